/*
 * Tracks one Socket through a table-driven state machine. Each event method reads the next state
 * from its own table using the current state, records which event ran, and recomputes the match
 * flag. The flag is true only when state 3 is reached, which happens when a bound socket gets
 * SO_REUSEADDR. A socket counts as bound either when it is created connected or when an
 * unconnected socket is later bound. Prop_1_handler_match writes the report, but nothing in this
 * class calls it; it only sets the flag the handler is chosen by.
 */
package mop;

/**
 * SO_REUSEADDR must be set on a Socket before it is bound; changing it afterwards has no
 * defined behaviour. A socket created connected is bound.
 */
class Socket_ReuseAddressMonitor extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor
		implements com.runtimeverification.rvmonitor.java.rt.RVMObject {
	/**
	 * Index into the four transition tables. It starts at 0 by Java field default and only ever
	 * holds 0 to 4, so every lookup stays in range.
	 */
	int Prop_1_state;
	/**
	 * States: 0 start, 1 unbound, 2 bound, 3 match, 4 sink.
	 * Each table maps a state to the next one; every event moves 3 to the sink, so a binding
	 * is reported once.
	 */
	static final int[] Prop_1_transition_create_connected = { 2, 1, 2, 4, 4 };
	/**
	 * From start, an unconnected constructor leads to unbound; a creation event in states 1 or 2
	 * leaves them unchanged.
	 */
	static final int[] Prop_1_transition_create_unconnected = { 1, 1, 2, 4, 4 };
	/**
	 * A bind seen in start stays in start, so a socket whose creation was not observed is never
	 * treated as bound.
	 */
	static final int[] Prop_1_transition_bind = { 0, 2, 2, 4, 4 };
	/**
	 * Example: create_unconnected (0 to 1), bind (1 to 2), set (2 to 3) raises the match; a set
	 * while unbound stays at 1 and is not reported.
	 */
	static final int[] Prop_1_transition_set = { 0, 1, 3, 4, 4 };

	/**
	 * Recomputed by every event, so it is true only right after the event that entered state 3;
	 * the next event moves to 4 and clears it.
	 */
	boolean Socket_ReuseAddressMonitor_Prop_1_Category_match = false;

	public final int getState() {
		return Prop_1_state;
	}

	final boolean Prop_1_event_create_connected(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.net.Socket s) {
		// Event numbers follow the declaration order of the event methods: create_connected 0,
		// create_unconnected 1, bind 2, set 3.
		RVM_lastevent = 0;
		Prop_1_state = Prop_1_transition_create_connected[Prop_1_state];
		Socket_ReuseAddressMonitor_Prop_1_Category_match = (Prop_1_state == 3);
		return true;
	}

	final boolean Prop_1_event_create_unconnected(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.net.Socket s) {
		RVM_lastevent = 1;
		Prop_1_state = Prop_1_transition_create_unconnected[Prop_1_state];
		Socket_ReuseAddressMonitor_Prop_1_Category_match = (Prop_1_state == 3);
		return true;
	}

	final boolean Prop_1_event_bind(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.net.Socket s) {
		RVM_lastevent = 2;
		Prop_1_state = Prop_1_transition_bind[Prop_1_state];
		Socket_ReuseAddressMonitor_Prop_1_Category_match = (Prop_1_state == 3);
		return true;
	}

	final boolean Prop_1_event_set(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.net.Socket s) {
		RVM_lastevent = 3;
		Prop_1_state = Prop_1_transition_set[Prop_1_state];
		Socket_ReuseAddressMonitor_Prop_1_Category_match = (Prop_1_state == 3);
		return true;
	}

	/**
	 * The reported location comes from staticPart, which is the setReuseAddress call;
	 * enclosingStaticPart is not read.
	 */
	final void Prop_1_handler_match(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart) {
		com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(
				com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL,
				"Specification Socket_ReuseAddress has been violated on line "
						+ com.runtimeverification.rvmonitor.java.rt.ViolationRecorder.getLineOfCode(staticPart)
						+ ". Documentation for this property can be found at https://props.example/Socket_ReuseAddress.mop");
		com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(
				com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL,
				"setReuseAddress() was called after the Socket was bound; SO_REUSEADDR must be set before bind(), and its behaviour afterwards is not defined.");
	}

	/**
	 * The monitor holds nothing of its parameters, so termination has nothing to release.
	 */
	protected final void terminateInternal(int idnum) {
	}
}
