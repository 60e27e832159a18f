/*
 * Follows one Socket through a table-driven state machine and flags a getInputStream() call made
 * from an unusable state. Each event method uses the current state as the index into its own table
 * and stores the result, then recomputes the fail flag. Prop_1_handler_fail prints the report. The
 * tables must keep one entry per state, because the state is the only index used.
 */
package mop;

/**
 * getInputStream() needs a Socket that is connected, not closed and whose input is not shut
 * down; otherwise the JDK throws.
 */
class Socket_InputStreamUnavailableMonitor extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor
		implements com.runtimeverification.rvmonitor.java.rt.RVMObject {
	/**
	 * Starts at 0, the Java default, before any event and is the index into every table below.
	 */
	int Prop_1_state;
	/**
	 * States: 0 start, 1 unconnected, 2 connected, 3 closed or input shut down, 4 fail, 5 sink.
	 * Each table maps a state to the next one; every event moves 4 to the sink, so a binding
	 * is reported once.
	 */
	static final int[] Prop_1_transition_create_connected = { 2, 1, 2, 3, 5, 5 };
	static final int[] Prop_1_transition_create_unconnected = { 1, 1, 2, 3, 5, 5 };
	/**
	 * Connect moves 1 to 2 but leaves 0 at 0 and a closed 3 at 3, so connecting again after close
	 * never clears the closed state.
	 */
	static final int[] Prop_1_transition_connect = { 0, 2, 2, 3, 5, 5 };
	/**
	 * Fail is entered only by get from 1 or 3. For example, new Socket() gives 1 and
	 * getInputStream() then gives 4; from 0 it stays 0, so a Socket whose creation was not seen is
	 * never flagged.
	 */
	static final int[] Prop_1_transition_get = { 0, 4, 2, 4, 5, 5 };
	static final int[] Prop_1_transition_close = { 0, 3, 3, 3, 5, 5 };
	/**
	 * Shutdown closes the input only from 2; an unconnected Socket stays at 1 and still fails on
	 * get.
	 */
	static final int[] Prop_1_transition_shutdown = { 0, 1, 3, 3, 5, 5 };

	/**
	 * True only right after the event that entered 4, because every event method reassigns it.
	 */
	boolean Socket_InputStreamUnavailableMonitor_Prop_1_Category_fail = false;

	public final int getState() {
		return Prop_1_state;
	}

	final boolean Prop_1_event_create_connected(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.net.Socket s) {
		// Events are numbered 0 to 5 in the same order as the tables above.
		RVM_lastevent = 0;
		Prop_1_state = Prop_1_transition_create_connected[Prop_1_state];
		// For example, new Socket(host, 80) gives 2, shutdownInput() gives 3, and getInputStream()
		// gives 4 and sets this true; the next event moves to 5 and clears it.
		Socket_InputStreamUnavailableMonitor_Prop_1_Category_fail = (Prop_1_state == 4);
		return true;
	}

	final boolean Prop_1_event_create_unconnected(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.net.Socket s) {
		RVM_lastevent = 1;
		Prop_1_state = Prop_1_transition_create_unconnected[Prop_1_state];
		Socket_InputStreamUnavailableMonitor_Prop_1_Category_fail = (Prop_1_state == 4);
		return true;
	}

	final boolean Prop_1_event_connect(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.net.Socket s) {
		RVM_lastevent = 2;
		Prop_1_state = Prop_1_transition_connect[Prop_1_state];
		Socket_InputStreamUnavailableMonitor_Prop_1_Category_fail = (Prop_1_state == 4);
		return true;
	}

	final boolean Prop_1_event_get(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.net.Socket s) {
		RVM_lastevent = 3;
		Prop_1_state = Prop_1_transition_get[Prop_1_state];
		Socket_InputStreamUnavailableMonitor_Prop_1_Category_fail = (Prop_1_state == 4);
		return true;
	}

	final boolean Prop_1_event_close(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.net.Socket s) {
		RVM_lastevent = 4;
		Prop_1_state = Prop_1_transition_close[Prop_1_state];
		Socket_InputStreamUnavailableMonitor_Prop_1_Category_fail = (Prop_1_state == 4);
		return true;
	}

	final boolean Prop_1_event_shutdown(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.net.Socket s) {
		RVM_lastevent = 5;
		Prop_1_state = Prop_1_transition_shutdown[Prop_1_state];
		Socket_InputStreamUnavailableMonitor_Prop_1_Category_fail = (Prop_1_state == 4);
		return true;
	}

	final void Prop_1_handler_fail(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart) {
		// Logs two CRITICAL lines: the first names the specification and the source line taken
		// from staticPart, and the second says why getInputStream() could not work.
		com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(
				com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL,
				"Specification Socket_InputStreamUnavailable has been violated on line "
						+ com.runtimeverification.rvmonitor.java.rt.ViolationRecorder.getLineOfCode(staticPart)
						+ ". Documentation for this property can be found at https://props.example/Socket_InputStreamUnavailable.mop");
		com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(
				com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL,
				"getInputStream() was called on a Socket that is not connected, is closed, or whose input has been shut down.");
	}

	/**
	 * The monitor holds nothing of its parameters, so termination has nothing to release.
	 */
	protected final void terminateInternal(int idnum) {
	}
}
