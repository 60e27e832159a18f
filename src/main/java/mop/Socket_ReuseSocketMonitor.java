/*
 * Follows one Socket through a four-state machine. A close moves it to closed, and a bind or
 * connect on a closed socket reaches state 2, which sets the match flag. Each event method indexes
 * its own table with the current state, records its event number, and recomputes the flag. After a
 * match, any further event sends the state to the sink, so each socket is reported at most once.
 */
package mop;

/**
 * A closed Socket can't be bound or connected again; a new one is needed.
 */
class Socket_ReuseSocketMonitor extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor
		implements com.runtimeverification.rvmonitor.java.rt.RVMObject {
	/**
	 * Starts at 0 by field default and always stays between 0 and 3, a valid index into all three
	 * tables.
	 */
	int Prop_1_state;
	/**
	 * States: 0 start, 1 closed, 2 match, 3 sink.
	 * Each table maps a state to the next one; every event moves 2 to the sink, so a binding
	 * is reported once.
	 */
	static final int[] Prop_1_transition_close = { 1, 1, 3, 3 };
	/**
	 * A bind or connect before any close stays in start, so only reuse after a close counts.
	 * Example: close (0 to 1), then bind (1 to 2) matches; a second close (1 to 1) changes
	 * nothing.
	 */
	static final int[] Prop_1_transition_bind = { 0, 2, 3, 3 };
	/**
	 * The same as the bind table, so a connect on a closed socket is reported exactly like a bind.
	 */
	static final int[] Prop_1_transition_connect = { 0, 2, 3, 3 };

	/**
	 * True only right after the event that entered state 2; any following event moves to 3 and
	 * clears it.
	 */
	boolean Socket_ReuseSocketMonitor_Prop_1_Category_match = false;

	public final int getState() {
		return Prop_1_state;
	}

	final boolean Prop_1_event_close(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.net.Socket s) {
		// Event numbers follow declaration order: close 0, bind 1, connect 2.
		RVM_lastevent = 0;
		Prop_1_state = Prop_1_transition_close[Prop_1_state];
		Socket_ReuseSocketMonitor_Prop_1_Category_match = (Prop_1_state == 2);
		return true;
	}

	final boolean Prop_1_event_bind(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.net.Socket s) {
		RVM_lastevent = 1;
		Prop_1_state = Prop_1_transition_bind[Prop_1_state];
		Socket_ReuseSocketMonitor_Prop_1_Category_match = (Prop_1_state == 2);
		return true;
	}

	final boolean Prop_1_event_connect(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.net.Socket s) {
		RVM_lastevent = 2;
		Prop_1_state = Prop_1_transition_connect[Prop_1_state];
		Socket_ReuseSocketMonitor_Prop_1_Category_match = (Prop_1_state == 2);
		return true;
	}

	/**
	 * The location comes from staticPart, which is the bind or connect call that reused the
	 * socket; enclosingStaticPart is not read.
	 */
	final void Prop_1_handler_match(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart) {
		com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(
				com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL,
				"Specification Socket_ReuseSocket has been violated on line "
						+ com.runtimeverification.rvmonitor.java.rt.ViolationRecorder.getLineOfCode(staticPart)
						+ ". Documentation for this property can be found at https://props.example/Socket_ReuseSocket.mop");
		com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(
				com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL,
				"A closed Socket was bound or connected again; a closed socket can't be rebound or reconnected, so create a new one.");
	}

	/**
	 * The monitor holds nothing of its parameters, so termination has nothing to release.
	 */
	protected final void terminateInternal(int idnum) {
	}
}
