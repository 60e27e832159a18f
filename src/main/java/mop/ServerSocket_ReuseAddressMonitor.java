/*
 * Tracks each ServerSocket from creation through bind and reports a setReuseAddress() call made
 * only after binding. Each event method writes its number to RVM_lastevent, maps Prop_1_state
 * through its own table and sets the match flag when the state becomes 3. Every later event moves
 * the state to the sink 4. The handler prints two CRITICAL lines, the first with the join point's
 * line.
 */
package mop;

/**
 * SO_REUSEADDR must be set on a ServerSocket before it is bound; changing it afterwards has no
 * defined behaviour.
 */
class ServerSocket_ReuseAddressMonitor extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor
		implements com.runtimeverification.rvmonitor.java.rt.RVMObject {
	/**
	 * Defaults to 0, and no table holds a value outside 0 to 4, so every lookup stays in bounds.
	 */
	int Prop_1_state;
	/**
	 * Each table maps the state (0 start, 1 unbound, 2 bound, 3 match, 4 sink) to the next one.
	 * Every event moves 3 to 4, so a server socket is reported once.
	 */
	static final int[] Prop_1_transition_create_bound = { 2, 1, 2, 4, 4 };
	/**
	 * Creating with no arguments maps 0 to 1; a create in state 2 keeps 2, and from 3 or 4 it goes
	 * to the sink.
	 */
	static final int[] Prop_1_transition_create_unbound = { 1, 1, 2, 4, 4 };
	/**
	 * Trace: a socket created unbound goes 0 to 1 on create and 1 to 2 on bind; bind in state 0
	 * stays 0.
	 */
	static final int[] Prop_1_transition_bind = { 0, 2, 2, 4, 4 };
	/**
	 * setReuseAddress before bind keeps state 1; after bind it maps 2 to 3, the match.
	 */
	static final int[] Prop_1_transition_set = { 0, 1, 3, 4, 4 };

	/**
	 * Set only by the event that entered 3; the next event moves 3 to 4 and clears it.
	 */
	boolean ServerSocket_ReuseAddressMonitor_Prop_1_Category_match = false;

	public final int getState() {
		return Prop_1_state;
	}

	final boolean Prop_1_event_create_bound(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.net.ServerSocket ss) {
		RVM_lastevent = 0;
		Prop_1_state = Prop_1_transition_create_bound[Prop_1_state];
		ServerSocket_ReuseAddressMonitor_Prop_1_Category_match = (Prop_1_state == 3);
		return true;
	}

	final boolean Prop_1_event_create_unbound(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.net.ServerSocket ss) {
		RVM_lastevent = 1;
		Prop_1_state = Prop_1_transition_create_unbound[Prop_1_state];
		ServerSocket_ReuseAddressMonitor_Prop_1_Category_match = (Prop_1_state == 3);
		return true;
	}

	final boolean Prop_1_event_bind(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.net.ServerSocket ss) {
		RVM_lastevent = 2;
		Prop_1_state = Prop_1_transition_bind[Prop_1_state];
		ServerSocket_ReuseAddressMonitor_Prop_1_Category_match = (Prop_1_state == 3);
		return true;
	}

	final boolean Prop_1_event_set(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.net.ServerSocket ss) {
		// Either boolean counts, since the argument is not passed in, so turning the option off
		// after bind is reported too.
		RVM_lastevent = 3;
		Prop_1_state = Prop_1_transition_set[Prop_1_state];
		ServerSocket_ReuseAddressMonitor_Prop_1_Category_match = (Prop_1_state == 3);
		return true;
	}

	final void Prop_1_handler_match(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart) {
		// staticPart supplies the line shown in the report.
		com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(
				com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL,
				"Specification ServerSocket_ReuseAddress has been violated on line "
						+ com.runtimeverification.rvmonitor.java.rt.ViolationRecorder.getLineOfCode(staticPart)
						+ ". Documentation for this property can be found at https://props.example/ServerSocket_ReuseAddress.mop");
		com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(
				com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL,
				"setReuseAddress() was called after the ServerSocket was bound; SO_REUSEADDR must be set before bind(), and its behaviour afterwards is not defined.");
	}

	/**
	 * The monitor holds nothing of its server socket, so termination has nothing to release.
	 */
	protected final void terminateInternal(int idnum) {
	}
}
