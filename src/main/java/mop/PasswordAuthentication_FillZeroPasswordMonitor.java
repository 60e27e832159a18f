/*
 * Tracks one password object through a four-state machine driven by read, obliterate and endProg
 * events, using one lookup table per event indexed by the current state. Each event method records
 * its event code, advances Prop_1_state through its table and sets the violation flag when the new
 * state is 2. The caller checks that flag and calls the handler. terminateInternal combines the
 * last event code with whether the password is still alive to decide when the monitor can be
 * marked terminated.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.lang.ref.WeakReference;

import org.aspectj.lang.JoinPoint;

class PasswordAuthentication_FillZeroPasswordMonitor extends AbstractSynchronizedMonitor implements Cloneable, RVMObject, IPasswordAuthentication_FillZeroPasswordMonitor {
	WeakReference Ref_pwd = null;

	int Prop_1_state;
	/**
	 * A read from state 0 gives 1, and a read from 1 gives 2, the violating state, so two reads
	 * with no obliterate between them violate; state 3 is a sink in all three tables.
	 */
	static final int[] Prop_1_transition_read = { 1, 2, 3, 3 };
	/**
	 * Obliterate sends states 0 and 1 back to 0, which clears a pending read.
	 */
	static final int[] Prop_1_transition_obliterate = { 0, 0, 3, 3 };
	/**
	 * An endProg after a pending read (state 1) gives the violating state 2; from state 0 it stays
	 * at 0.
	 */
	static final int[] Prop_1_transition_endProg = { 0, 2, 3, 3 };
	
	boolean PasswordAuthentication_FillZeroPasswordMonitor_Prop_1_Category_violation = false;
	
	PasswordAuthentication_FillZeroPasswordMonitor(long tau) {
		super();
		this.tau = tau;
		Prop_1_state = 0;
		
	}

	@Override
	public final int getState() {
		return Prop_1_state;
	}

	/**
	 * Holds -1 until setDisable writes a value; like tau, it is only stored and returned here.
	 */
	private long disable = -1;

	private final long tau;

	@Override
	public final long getTau() {
		return this.tau;
	}

	@Override
	public final long getDisable() {
		return disable;
	}

	@Override
	public final void setDisable(long d) {
		this.disable = d;
	}

	final boolean Prop_1_event_read(JoinPoint.StaticPart RVM_staticinfo, JoinPoint.StaticPart RVM_enclStaticInfo, Object pwd) {
		// Only the first event carrying a password binds it, and it is held weakly so the monitor
		// does not keep the password reachable.
		if (Ref_pwd == null) {
			Ref_pwd = new WeakReference(pwd);
		}

		this.RVM_lastevent = 0;

		Prop_1_state = Prop_1_transition_read[Prop_1_state];

		// Recomputed on every event, so the flag is true only for the event that entered state 2;
		// the next event moves to sink 3 and clears it.
		PasswordAuthentication_FillZeroPasswordMonitor_Prop_1_Category_violation = (Prop_1_state == 2);
		
		
		return true;
	}

	final boolean Prop_1_event_obliterate(JoinPoint.StaticPart RVM_staticinfo, JoinPoint.StaticPart RVM_enclStaticInfo, Object pwd) {
		if (Ref_pwd == null) {
			Ref_pwd = new WeakReference(pwd);
		}

		this.RVM_lastevent = 1;

		Prop_1_state = Prop_1_transition_obliterate[Prop_1_state];

		PasswordAuthentication_FillZeroPasswordMonitor_Prop_1_Category_violation = (Prop_1_state == 2);
		
		
		return true;
	}

	final boolean Prop_1_event_endProg(JoinPoint.StaticPart RVM_staticinfo, JoinPoint.StaticPart RVM_enclStaticInfo) {
		Object pwd = null;

		if (Ref_pwd != null) {
			pwd = Ref_pwd.get();
		}

		this.RVM_lastevent = 2;

		Prop_1_state = Prop_1_transition_endProg[Prop_1_state];

		PasswordAuthentication_FillZeroPasswordMonitor_Prop_1_Category_violation = (Prop_1_state == 2);
		
		
		return true;
	}

	final void Prop_1_handler_violation(JoinPoint.StaticPart RVM_staticinfo, JoinPoint.StaticPart RVM_enclStaticInfo) {
		RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification PasswordAuthentication_FillZeroPassword has been violated on line " + ViolationRecorder.getLineOfCode(RVM_staticinfo) + ". Documentation for this property can be found at https://docs.example/props/PasswordAuthentication_FillZeroPassword.mop");
		RVMLogging.out.println(RVMLogging.Level.CRITICAL, "The password, obtained from PasswordAuthentication.getPassword(), has never been obliterated.");
		
	}

	final void reset() {
		RVM_lastevent = -1;
		Prop_1_state = 0;
		
		PasswordAuthentication_FillZeroPasswordMonitor_Prop_1_Category_violation = false;
		
	}
	
	/**
	 * Object.clone is shallow, so the copy shares this monitor's weak reference and starts from
	 * its current state.
	 */
	protected Object clone() {
		try {
			return (PasswordAuthentication_FillZeroPasswordMonitor) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}
	
	boolean alive_parameters_0 = true;

	@Override
	protected final void terminateInternal(int idnum) {
		switch(idnum){
			case 0:
				alive_parameters_0 = false;
				break;
		}
		// After a read the monitor stays alive even if the password was collected, since endProg
		// takes no password and can still move state 1 to the violating state 2.
		switch (RVM_lastevent) {
		case -1:
			return;
		case 0:
			// read

			return;
		// After obliterate or endProg, a collected password ends the monitor, because no further
		// event carrying that password can arrive.
		case 1:
			// obliterate
			if(!alive_parameters_0){
				RVM_terminated = true;
				return;
			}
			break;
		case 2:
			// endProg
			if(!alive_parameters_0){
				RVM_terminated = true;
				return;
			}
			break;
		}

	}
	
	public static int getNumberOfEvents() {
		return 3;
	}
	
	public static int getNumberOfStates() {
		return 4;
	}
	
	
}
