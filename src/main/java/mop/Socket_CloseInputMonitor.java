/*
 * Follows a Socket and the InputStream it returned through a five-state machine, to catch reading
 * from that stream after the socket is closed. Each event method looks up the next state and
 * stores its event number (0 to 2) in RVM_lastevent. It sets the match flag only on entering state
 * 3, and the handler then logs the violation.
 */
package mop;

/**
 * The InputStream of a Socket must not be used once the Socket is closed: closing a socket
 * closes its InputStream.
 */
class Socket_CloseInputMonitor extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor
		implements com.runtimeverification.rvmonitor.java.rt.RVMObject {
	/**
	 * Zero by Java's default, the start state.
	 */
	int Prop_1_state;
	/**
	 * States: 0 start, 1 open, 2 closed, 3 match, 4 sink.
	 * Each table maps a state to the next one; every event moves 3 to the sink, so a binding
	 * is reported once.
	 */
	static final int[] Prop_1_transition_getinput = { 1, 1, 2, 4, 4 };
	/**
	 * Closing a socket whose stream was never fetched keeps it at 0; a second close at 2 stays at
	 * 2.
	 */
	static final int[] Prop_1_transition_close = { 0, 2, 2, 4, 4 };
	/**
	 * A read while the socket is open stays at 1; get, close, read goes 0, 1, 2, 3.
	 */
	static final int[] Prop_1_transition_use = { 0, 1, 3, 4, 4 };

	/**
	 * Cleared by the very next event, which moves 3 to the sink 4, where every table keeps it.
	 */
	boolean Socket_CloseInputMonitor_Prop_1_Category_match = false;

	public final int getState() {
		return Prop_1_state;
	}

	final boolean Prop_1_event_getinput(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.net.Socket s, java.io.InputStream i) {
		RVM_lastevent = 0;
		Prop_1_state = Prop_1_transition_getinput[Prop_1_state];
		Socket_CloseInputMonitor_Prop_1_Category_match = (Prop_1_state == 3);
		return true;
	}

	final boolean Prop_1_event_close(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.net.Socket s) {
		RVM_lastevent = 1;
		Prop_1_state = Prop_1_transition_close[Prop_1_state];
		Socket_CloseInputMonitor_Prop_1_Category_match = (Prop_1_state == 3);
		return true;
	}

	final boolean Prop_1_event_use(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.io.InputStream i) {
		RVM_lastevent = 2;
		Prop_1_state = Prop_1_transition_use[Prop_1_state];
		Socket_CloseInputMonitor_Prop_1_Category_match = (Prop_1_state == 3);
		return true;
	}

	final void Prop_1_handler_match(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart) {
		// Only logs; neither this monitor nor the before advice blocks the read.
		com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(
				com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL,
				"Specification Socket_CloseInput has been violated on line "
						+ com.runtimeverification.rvmonitor.java.rt.ViolationRecorder.getLineOfCode(staticPart)
						+ ". Documentation for this property can be found at https://props.example/Socket_CloseInput.mop");
		com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(
				com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL,
				"The InputStream of a Socket was used after the Socket was closed; closing a socket also closes its InputStream.");
	}

	/**
	 * The monitor holds nothing of its parameters, so termination has nothing to release.
	 */
	protected final void terminateInternal(int idnum) {
	}
}
