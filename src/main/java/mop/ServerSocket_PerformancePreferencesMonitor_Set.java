/*
 * Keeps a packed array of monitors, starting at capacity 4, and dispatches four server-socket
 * events to them: create-bound, create-unbound, bind and set. Each event clears the shared match
 * flag, then walks the array. It moves live monitors forward, lets activated ones process the
 * event, ORs each one's Prop_1 category match into the flag, and calls that monitor's match
 * handler immediately when it matched. After the walk, slots past the survivors are nulled and
 * size is cut to their count, so the flag reflects only the latest event.
 */
package mop;

final class ServerSocket_PerformancePreferencesMonitor_Set
		extends
		com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<ServerSocket_PerformancePreferencesMonitor> {
	/**
	 * Set by each event method to whether any activated monitor matched Prop_1 on that event; it
	 * stays false when the set is empty.
	 */
	boolean matchServerSocketPerformancePreferencesMonitorProp1;

	ServerSocket_PerformancePreferencesMonitor_Set() {
		this.size = 0;
		this.elements = new ServerSocket_PerformancePreferencesMonitor[4];
	}

	final void event_create_bound(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart,
			java.net.ServerSocket server) {
		// Must be cleared before the loop because the updates below only OR values in.
		this.matchServerSocketPerformancePreferencesMonitorProp1 = false;
		int j = 0;
		for (int i = 0; i < size; i++) {
			ServerSocket_PerformancePreferencesMonitor monitor = elements[i];
			// Terminated monitors are neither counted nor sent the event; live but inactive
			// monitors are kept in place without receiving it.
			if (!monitor.isTerminated()) {
				elements[j] = elements[i];
				j++;
				if (monitor.isActivated()) {
					monitor.Prop_1_event_create_bound(staticPart,
							enclosingStaticPart, server);
					// Example: two activated monitors reporting true then false leave the flag
					// true, and only the first gets Prop_1_handler_match.
					this.matchServerSocketPerformancePreferencesMonitorProp1 |= monitor.ServerSocket_PerformancePreferencesMonitor_Prop_1_Category_match;
					if (monitor.ServerSocket_PerformancePreferencesMonitor_Prop_1_Category_match) {
						monitor.Prop_1_handler_match(staticPart,
								enclosingStaticPart);
					}
				}
			}
		}
		// Nulling the tail after compaction lets terminated monitors be garbage collected.
		for (int i = j; i < size; i++) {
			elements[i] = null;
		}
		size = j;
	}

	final void event_create_unbound(
			org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart,
			java.net.ServerSocket server) {
		this.matchServerSocketPerformancePreferencesMonitorProp1 = false;
		int j = 0;
		for (int i = 0; i < size; i++) {
			ServerSocket_PerformancePreferencesMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[j] = elements[i];
				j++;
				if (monitor.isActivated()) {
					monitor.Prop_1_event_create_unbound(
							staticPart, enclosingStaticPart, server);
					this.matchServerSocketPerformancePreferencesMonitorProp1 |= monitor.ServerSocket_PerformancePreferencesMonitor_Prop_1_Category_match;
					if (monitor.ServerSocket_PerformancePreferencesMonitor_Prop_1_Category_match) {
						monitor.Prop_1_handler_match(staticPart,
								enclosingStaticPart);
					}
				}
			}
		}
		for (int i = j; i < size; i++) {
			elements[i] = null;
		}
		size = j;
	}

	final void event_bind(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart,
			java.net.ServerSocket server) {
		this.matchServerSocketPerformancePreferencesMonitorProp1 = false;
		int j = 0;
		for (int i = 0; i < size; i++) {
			ServerSocket_PerformancePreferencesMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[j] = elements[i];
				j++;
				if (monitor.isActivated()) {
					monitor.Prop_1_event_bind(staticPart,
							enclosingStaticPart, server);
					this.matchServerSocketPerformancePreferencesMonitorProp1 |= monitor.ServerSocket_PerformancePreferencesMonitor_Prop_1_Category_match;
					if (monitor.ServerSocket_PerformancePreferencesMonitor_Prop_1_Category_match) {
						monitor.Prop_1_handler_match(staticPart,
								enclosingStaticPart);
					}
				}
			}
		}
		for (int i = j; i < size; i++) {
			elements[i] = null;
		}
		size = j;
	}

	/**
	 * Unlike the other three events, set carries only the server socket.
	 */
	final void event_set(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart,
			java.net.ServerSocket server) {
		this.matchServerSocketPerformancePreferencesMonitorProp1 = false;
		int j = 0;
		for (int i = 0; i < size; i++) {
			ServerSocket_PerformancePreferencesMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[j] = elements[i];
				j++;
				if (monitor.isActivated()) {
					monitor.Prop_1_event_set(staticPart,
							enclosingStaticPart, server);
					this.matchServerSocketPerformancePreferencesMonitorProp1 |= monitor.ServerSocket_PerformancePreferencesMonitor_Prop_1_Category_match;
					if (monitor.ServerSocket_PerformancePreferencesMonitor_Prop_1_Category_match) {
						monitor.Prop_1_handler_match(staticPart,
								enclosingStaticPart);
					}
				}
			}
		}
		for (int i = j; i < size; i++) {
			elements[i] = null;
		}
		size = j;
	}
}
