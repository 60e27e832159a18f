/*
 * Tracks a SocketImpl and its OutputStream through a five-state machine to catch a write or flush
 * on that stream after the SocketImpl was closed. Each event method reads the next state from its
 * table and records the event number (0 to 2) in RVM_lastevent. It raises the match flag only when
 * the new state is 3. The match handler only logs.
 */
package mop;

/**
 * The OutputStream of a SocketImpl must not be used once the SocketImpl is closed: closing a
 * socket closes its streams.
 */
class SocketImpl_CloseOutputMonitor extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor
		implements com.runtimeverification.rvmonitor.java.rt.RVMObject {
	/**
	 * Left at Java's default of 0, the start state.
	 */
	int Prop_1_state;
	/**
	 * States: 0 start, 1 open, 2 closed, 3 match, 4 sink.
	 * Each table maps a state to the next one; every event moves 3 to the sink, so a binding
	 * is reported once.
	 */
	static final int[] Prop_1_transition_getoutput = { 1, 1, 2, 4, 4 };
	/**
	 * A close before any stream was fetched stays at 0, since there is nothing to guard yet.
	 */
	static final int[] Prop_1_transition_close = { 0, 2, 2, 4, 4 };
	/**
	 * Use matters only after close: get, close, use traces 0, 1, 2, 3, while a use that comes
	 * while the socket is open stays at 1.
	 */
	static final int[] Prop_1_transition_use = { 0, 1, 3, 4, 4 };

	/**
	 * Cleared again by the next event, which moves 3 to 4; no table leads back out of 4.
	 */
	boolean SocketImpl_CloseOutputMonitor_Prop_1_Category_match = false;

	public final int getState() {
		return Prop_1_state;
	}

	final boolean Prop_1_event_getoutput(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.net.SocketImpl i, java.io.OutputStream o) {
		RVM_lastevent = 0;
		Prop_1_state = Prop_1_transition_getoutput[Prop_1_state];
		SocketImpl_CloseOutputMonitor_Prop_1_Category_match = (Prop_1_state == 3);
		return true;
	}

	final boolean Prop_1_event_close(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.net.SocketImpl i) {
		RVM_lastevent = 1;
		Prop_1_state = Prop_1_transition_close[Prop_1_state];
		SocketImpl_CloseOutputMonitor_Prop_1_Category_match = (Prop_1_state == 3);
		return true;
	}

	final boolean Prop_1_event_use(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.io.OutputStream o) {
		RVM_lastevent = 2;
		Prop_1_state = Prop_1_transition_use[Prop_1_state];
		SocketImpl_CloseOutputMonitor_Prop_1_Category_match = (Prop_1_state == 3);
		return true;
	}

	final void Prop_1_handler_match(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart) {
		// Only logs; the aspect's before advice cannot stop the call, so the write or flush goes
		// ahead.
		com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(
				com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL,
				"Specification SocketImpl_CloseOutput has been violated on line "
						+ com.runtimeverification.rvmonitor.java.rt.ViolationRecorder.getLineOfCode(staticPart)
						+ ". Documentation for this property can be found at https://props.example/SocketImpl_CloseOutput.mop");
		com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(
				com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL,
				"The OutputStream of a SocketImpl was used after the SocketImpl was closed.");
	}

	/**
	 * The monitor holds nothing of its parameters, so termination has nothing to release.
	 */
	protected final void terminateInternal(int idnum) {
	}
}
