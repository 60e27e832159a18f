/*
 * Holds monitors for a per-server-socket property, delivers create-bound, create-unbound, bind and
 * set events to them, and records whether any monitor matched. Every event method follows one
 * pattern: clear the match flag, then walk the array keeping non-terminated monitors packed at the
 * front. Each activated monitor processes the event, its Prop_1 category match is folded into the
 * flag, and its match handler is called at once. Finally the tail is nulled and size shrinks. Each
 * event overwrites the flag, so it describes only the most recent event.
 */
package mop;

final class ServerSocket_LargeReceiveBufferMonitor_Set
		extends
		com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<ServerSocket_LargeReceiveBufferMonitor> {
	/**
	 * True after an event when at least one activated monitor reported a Prop_1 match for it;
	 * false for an empty set or when every monitor is terminated or inactive.
	 */
	boolean matchServerSocketLargeReceiveBufferMonitorProp1;

	ServerSocket_LargeReceiveBufferMonitor_Set() {
		this.size = 0;
		this.elements = new ServerSocket_LargeReceiveBufferMonitor[4];
	}

	final void event_create_bound(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart,
			java.net.ServerSocket server) {
		// Reset first, since the |= below can only turn the flag on.
		this.matchServerSocketLargeReceiveBufferMonitorProp1 = false;
		int j = 0;
		for (int i = 0; i < size; i++) {
			ServerSocket_LargeReceiveBufferMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[j] = elements[i];
				j++;
				if (monitor.isActivated()) {
					monitor.Prop_1_event_create_bound(staticPart,
							enclosingStaticPart, server);
					// Example: three activated monitors reporting false, true, false leave the
					// flag true and run the handler on the second one only.
					this.matchServerSocketLargeReceiveBufferMonitorProp1 |= monitor.ServerSocket_LargeReceiveBufferMonitor_Prop_1_Category_match;
					// The handler runs inside the loop, right after that monitor's event and
					// before later monitors see the event.
					if (monitor.ServerSocket_LargeReceiveBufferMonitor_Prop_1_Category_match) {
						monitor.Prop_1_handler_match(staticPart,
								enclosingStaticPart);
					}
				}
			}
		}
		// Clearing the slots past the new size drops the references to terminated monitors.
		for (int i = j; i < size; i++) {
			elements[i] = null;
		}
		size = j;
	}

	final void event_create_unbound(
			org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart,
			java.net.ServerSocket server) {
		this.matchServerSocketLargeReceiveBufferMonitorProp1 = false;
		int j = 0;
		for (int i = 0; i < size; i++) {
			ServerSocket_LargeReceiveBufferMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[j] = elements[i];
				j++;
				if (monitor.isActivated()) {
					monitor.Prop_1_event_create_unbound(
							staticPart, enclosingStaticPart, server);
					this.matchServerSocketLargeReceiveBufferMonitorProp1 |= monitor.ServerSocket_LargeReceiveBufferMonitor_Prop_1_Category_match;
					if (monitor.ServerSocket_LargeReceiveBufferMonitor_Prop_1_Category_match) {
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
		this.matchServerSocketLargeReceiveBufferMonitorProp1 = false;
		int j = 0;
		for (int i = 0; i < size; i++) {
			ServerSocket_LargeReceiveBufferMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[j] = elements[i];
				j++;
				if (monitor.isActivated()) {
					monitor.Prop_1_event_bind(staticPart,
							enclosingStaticPart, server);
					this.matchServerSocketLargeReceiveBufferMonitorProp1 |= monitor.ServerSocket_LargeReceiveBufferMonitor_Prop_1_Category_match;
					if (monitor.ServerSocket_LargeReceiveBufferMonitor_Prop_1_Category_match) {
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

	final void event_set(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart,
			java.net.ServerSocket server, int receiveBufferSize) {
		// This event also carries receiveBufferSize, which is passed unchanged to each monitor.
		this.matchServerSocketLargeReceiveBufferMonitorProp1 = false;
		int j = 0;
		for (int i = 0; i < size; i++) {
			ServerSocket_LargeReceiveBufferMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[j] = elements[i];
				j++;
				if (monitor.isActivated()) {
					monitor.Prop_1_event_set(staticPart,
							enclosingStaticPart, server, receiveBufferSize);
					this.matchServerSocketLargeReceiveBufferMonitorProp1 |= monitor.ServerSocket_LargeReceiveBufferMonitor_Prop_1_Category_match;
					if (monitor.ServerSocket_LargeReceiveBufferMonitor_Prop_1_Category_match) {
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
