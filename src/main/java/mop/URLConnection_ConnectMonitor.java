/*
 * A state machine for one connection that flags a connect() call made after the connection already
 * exists. The explicit and implicit event methods step Prop_1_state through their tables, store
 * RVM_lastevent and recompute the match flag. That flag is true only right after an explicit event
 * reached state 2, and Prop_1_handler_match logs the warning.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.net.URLConnection;

import org.aspectj.lang.JoinPoint;

/**
 * One URLConnection: state 0 is not connected, 1 connected (explicitly or implicitly), 2 an
 * explicit connect() on a connection that was already made (match).
 */
class URLConnection_ConnectMonitor extends AbstractSynchronizedMonitor implements RVMObject {
	int Prop_1_state = 0;

	/**
	 * Example: getInputStream (implicit) takes 0 to 1, then connect() (explicit) takes 1 to 2 and
	 * matches; a connect() made first only takes 0 to 1.
	 */
	static final int[] Prop_1_transition_explicit = { 1, 2, 2 };
	/**
	 * Implicit connects always lead to 1, so they never match. They also take a matched monitor
	 * back out of 2, and the next explicit connect() matches again.
	 */
	static final int[] Prop_1_transition_implicit = { 1, 1, 1 };

	boolean URLConnection_ConnectMonitor_Prop_1_Category_match = false;

	@Override
	public final int getState() {
		return Prop_1_state;
	}

	/**
	 * Records event 0 and always returns true; only the state is read, not the connection or the
	 * static parts.
	 */
	final boolean Prop_1_event_explicit(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, URLConnection o) {
		RVM_lastevent = 0;
		Prop_1_state = Prop_1_transition_explicit[Prop_1_state];
		URLConnection_ConnectMonitor_Prop_1_Category_match = Prop_1_state == 2;
		return true;
	}

	/**
	 * Records event 1; since every implicit transition ends in 1, this always leaves the match
	 * flag false.
	 */
	final boolean Prop_1_event_implicit(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, URLConnection o) {
		RVM_lastevent = 1;
		Prop_1_state = Prop_1_transition_implicit[Prop_1_state];
		URLConnection_ConnectMonitor_Prop_1_Category_match = Prop_1_state == 2;
		return true;
	}

	/**
	 * WARNING rather than CRITICAL: the JDK ignores the redundant call.
	 */
	final void Prop_1_handler_match(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart) {
		RVMLogging.out.println(RVMLogging.Level.WARNING, "Specification URLConnection_Connect has been violated on line " + ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://props.example/URLConnection_Connect.mop");
		RVMLogging.out.println(RVMLogging.Level.WARNING, "URLConnection.connect() is called although the connection has already been established; the call is ignored.");
	}

	@Override
	protected final void terminateInternal(int idnum) {
		// The monitor holds no reference to its connection, so there is nothing to release.
	}

}
