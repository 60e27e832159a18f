/*
 * Follows one Socket through a table-driven state machine and flags a large setReceiveBufferSize()
 * made after the Socket is connected. Each event method uses the current state as the index into
 * its table, stores the result and recomputes the match flag. Prop_1_handler_match prints the
 * report. The tables need one entry per state.
 */
package mop;

/**
 * A receive buffer larger than 64K must be requested before the Socket is connected: the TCP
 * window is negotiated then.
 */
class Socket_LargeReceiveBufferMonitor extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor
		implements com.runtimeverification.rvmonitor.java.rt.RVMObject {
	/**
	 * Starts at 0, the Java default, and is the index into each table.
	 */
	int Prop_1_state;
	/**
	 * States: 0 start, 1 unconnected, 2 connected, 3 match, 4 sink.
	 * Each table maps a state to the next one; every event moves 3 to the sink, so a binding
	 * is reported once.
	 */
	static final int[] Prop_1_transition_create_connected = { 2, 1, 2, 4, 4 };
	static final int[] Prop_1_transition_create_unconnected = { 1, 1, 2, 4, 4 };
	/**
	 * Connect moves 1 to 2 but leaves 0 alone, so only a Socket whose creation was seen can later
	 * match.
	 */
	static final int[] Prop_1_transition_connect = { 0, 2, 2, 4, 4 };
	/**
	 * Match is entered only by set from 2. For example, new Socket(host, 80) gives 2 and
	 * setReceiveBufferSize(131072) then gives 3; after new Socket() the same call stays at 1,
	 * because it comes before connecting.
	 */
	static final int[] Prop_1_transition_set = { 0, 1, 3, 4, 4 };

	/**
	 * True only right after the event that entered 3, because each event reassigns it.
	 */
	boolean Socket_LargeReceiveBufferMonitor_Prop_1_Category_match = false;

	public final int getState() {
		return Prop_1_state;
	}

	final boolean Prop_1_event_create_connected(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.net.Socket s) {
		RVM_lastevent = 0;
		Prop_1_state = Prop_1_transition_create_connected[Prop_1_state];
		Socket_LargeReceiveBufferMonitor_Prop_1_Category_match = (Prop_1_state == 3);
		return true;
	}

	final boolean Prop_1_event_create_unconnected(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.net.Socket s) {
		RVM_lastevent = 1;
		Prop_1_state = Prop_1_transition_create_unconnected[Prop_1_state];
		Socket_LargeReceiveBufferMonitor_Prop_1_Category_match = (Prop_1_state == 3);
		return true;
	}

	final boolean Prop_1_event_connect(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.net.Socket s) {
		RVM_lastevent = 2;
		Prop_1_state = Prop_1_transition_connect[Prop_1_state];
		Socket_LargeReceiveBufferMonitor_Prop_1_Category_match = (Prop_1_state == 3);
		return true;
	}

	/**
	 * Only a size above 64K counts; a smaller one makes no transition.
	 */
	final boolean Prop_1_event_set(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.net.Socket s, int receiveBufferSize) {
		// The bound is exclusive: 65536 returns here and 65537 goes on.
		if (!(receiveBufferSize > 65536)) {
			// Cleared so the flag never stays true across a call that made no transition.
			Socket_LargeReceiveBufferMonitor_Prop_1_Category_match = false;
			return false;
		}
		// RVM_lastevent and the state change only after the size check passes.
		RVM_lastevent = 3;
		Prop_1_state = Prop_1_transition_set[Prop_1_state];
		Socket_LargeReceiveBufferMonitor_Prop_1_Category_match = (Prop_1_state == 3);
		return true;
	}

	final void Prop_1_handler_match(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart) {
		// Logs two CRITICAL lines: the specification and the source line from staticPart, and then
		// the ordering rule.
		com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(
				com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL,
				"Specification Socket_LargeReceiveBuffer has been violated on line "
						+ com.runtimeverification.rvmonitor.java.rt.ViolationRecorder.getLineOfCode(staticPart)
						+ ". Documentation for this property can be found at https://props.example/Socket_LargeReceiveBuffer.mop");
		com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(
				com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL,
				"A receive buffer larger than 64K was set after the Socket was connected; it must be requested before connecting to the remote peer.");
	}

	/**
	 * The monitor holds nothing of its parameters, so termination has nothing to release.
	 */
	protected final void terminateInternal(int idnum) {
	}
}
