/*
 * Keeps a per-monitor state of whether a socket is inside a blocking accept() and reports a
 * positive setSoTimeout() that arrives while it is. The enter and leave events bracket the
 * blocking call, and the set event is filtered by its timeout value. Each event method writes
 * RVM_lastevent, steps Prop_1_state through its table and sets the fail flag when the state
 * reaches 3. The handler logs two CRITICAL lines, the first with the join point's line.
 */
package mop;

/**
 * SO_TIMEOUT must be set on a ServerSocket before accept() blocks on it, or it has no effect on
 * that accept().
 */
class ServerSocket_SetTimeoutBeforeBlockingMonitor extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor
		implements com.runtimeverification.rvmonitor.java.rt.RVMObject {
	/**
	 * Starts at 0; enter leads from 0 to 2 directly, so no create event is needed before tracking
	 * starts.
	 */
	int Prop_1_state;
	/**
	 * Each table maps the state (0 start, 1 idle, 2 blocking in accept(), 3 fail, 4 sink) to the
	 * next one. Every event moves 3 to 4, so a server socket is reported once.
	 */
	static final int[] Prop_1_transition_enter = { 2, 2, 2, 4, 4 };
	/**
	 * leave maps 2 to 1 and leaves 0 and 1 unchanged, so a set after the blocking call has
	 * returned is not a fail.
	 */
	static final int[] Prop_1_transition_leave = { 0, 1, 1, 4, 4 };
	/**
	 * Trace: enter 0 to 2, then a positive set maps 2 to 3, the fail; a set in 0 or 1 stays put.
	 */
	static final int[] Prop_1_transition_set = { 0, 1, 3, 4, 4 };

	/**
	 * True only just after the event that entered 3; the next event moves 3 to 4 and clears it.
	 */
	boolean ServerSocket_SetTimeoutBeforeBlockingMonitor_Prop_1_Category_fail = false;

	public final int getState() {
		return Prop_1_state;
	}

	final boolean Prop_1_event_enter(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.net.ServerSocket socket) {
		RVM_lastevent = 0;
		Prop_1_state = Prop_1_transition_enter[Prop_1_state];
		ServerSocket_SetTimeoutBeforeBlockingMonitor_Prop_1_Category_fail = (Prop_1_state == 3);
		return true;
	}

	final boolean Prop_1_event_leave(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.net.ServerSocket socket) {
		RVM_lastevent = 1;
		Prop_1_state = Prop_1_transition_leave[Prop_1_state];
		ServerSocket_SetTimeoutBeforeBlockingMonitor_Prop_1_Category_fail = (Prop_1_state == 3);
		return true;
	}

	/**
	 * Only a positive timeout enables SO_TIMEOUT; zero or less makes no transition.
	 */
	final boolean Prop_1_event_set(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.net.ServerSocket socket, int timeout) {
		// Example: a timeout of 0 or -5 is ignored and 1 counts. A filtered call clears the flag,
		// keeps Prop_1_state and RVM_lastevent, and is the only path that returns false.
		if (!(timeout > 0)) {
			ServerSocket_SetTimeoutBeforeBlockingMonitor_Prop_1_Category_fail = false;
			return false;
		}
		RVM_lastevent = 2;
		Prop_1_state = Prop_1_transition_set[Prop_1_state];
		ServerSocket_SetTimeoutBeforeBlockingMonitor_Prop_1_Category_fail = (Prop_1_state == 3);
		return true;
	}

	final void Prop_1_handler_fail(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart) {
		// The reported line comes from staticPart.
		com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(
				com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL,
				"Specification ServerSocket_SetTimeoutBeforeBlocking has been violated on line "
						+ com.runtimeverification.rvmonitor.java.rt.ViolationRecorder.getLineOfCode(staticPart)
						+ ". Documentation for this property can be found at https://props.example/ServerSocket_SetTimeoutBeforeBlocking.mop");
		com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(
				com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL,
				"setSoTimeout() was called while accept() was blocking on the ServerSocket; the timeout must be set before the blocking operation to have effect.");
	}

	/**
	 * The monitor holds nothing of its server socket, so termination has nothing to release.
	 */
	protected final void terminateInternal(int idnum) {
	}
}
