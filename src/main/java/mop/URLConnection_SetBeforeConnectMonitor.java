/*
 * A state machine for one connection that raises the fail category when a setup setter or a
 * request-property call reaches a connection that is already connected. The set and connect event
 * methods look up the next state in their tables, store it and RVM_lastevent, and recompute the
 * fail flag. Prop_1_handler_fail logs the violation.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.net.URLConnection;

import org.aspectj.lang.JoinPoint;

/**
 * One URLConnection: state 0 is not connected, 1 connected, 2 a setter called after the
 * connection was made (fail).
 */
class URLConnection_SetBeforeConnectMonitor extends AbstractSynchronizedMonitor implements RVMObject {
	int Prop_1_state = 0;

	/**
	 * Setters before any connect stay in 0, and once connected every setter goes to 2. Example:
	 * setDoOutput (0), getInputStream (1), setRequestProperty (2, fail).
	 */
	static final int[] Prop_1_transition_set = { 0, 2, 2 };
	/**
	 * Every connect event lands in 1, so a connect after a fail leaves state 2 and clears the
	 * flag, and the next setter fails again.
	 */
	static final int[] Prop_1_transition_connect = { 1, 1, 1 };

	/**
	 * True only right after a set event that ended in 2; a connect event always sets it false.
	 */
	boolean URLConnection_SetBeforeConnectMonitor_Prop_1_Category_fail = false;

	@Override
	public final int getState() {
		return Prop_1_state;
	}

	final boolean Prop_1_event_set(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, URLConnection o) {
		RVM_lastevent = 0;
		Prop_1_state = Prop_1_transition_set[Prop_1_state];
		URLConnection_SetBeforeConnectMonitor_Prop_1_Category_fail = Prop_1_state == 2;
		return true;
	}

	final boolean Prop_1_event_connect(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, URLConnection o) {
		RVM_lastevent = 1;
		Prop_1_state = Prop_1_transition_connect[Prop_1_state];
		URLConnection_SetBeforeConnectMonitor_Prop_1_Category_fail = Prop_1_state == 2;
		return true;
	}

	/**
	 * Logs two CRITICAL lines, with the source line taken from staticPart; the state is not
	 * changed here.
	 */
	final void Prop_1_handler_fail(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart) {
		RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification URLConnection_SetBeforeConnect has been violated on line " + ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://props.example/URLConnection_SetBeforeConnect.mop");
		RVMLogging.out.println(RVMLogging.Level.CRITICAL, "The setup parameters and request properties of a URLConnection must be set before the connection is made; setting them after connecting is an error.");
	}

	@Override
	protected final void terminateInternal(int idnum) {
		// The monitor holds no reference to its connection, so there is nothing to release.
	}

}
