/*
 * Keeps a packed array of monitors for a socket and relays each socket event to them. One loop per
 * call removes terminated monitors in place, keeping the order of the rest. The same loop passes
 * the event to activated monitors and invokes the match handler for any monitor whose match
 * category holds afterwards. A shared flag summarizes whether the latest event produced any match.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.net.Socket;

final class Socket_PerformancePreferencesMonitor_Set extends AbstractMonitorSet<Socket_PerformancePreferencesMonitor> {
	
	/**
	 * False at the start of each event method; OR-ed with every activated monitor's match
	 * category, so it reports whether at least one matched on that event.
	 */
	boolean matchSocketPerformancePreferencesMonitorProp1;
	
	/**
	 * Empty on creation, backed by an array of four slots.
	 */
	Socket_PerformancePreferencesMonitor_Set() {
		this.size = 0;
		this.elements = new Socket_PerformancePreferencesMonitor[4];
	}

	/**
	 * Relays create_connected; the other three event methods here follow the same loop with a
	 * different monitor call.
	 */
	final void event_create_connected(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, Socket s) {
		matchSocketPerformancePreferencesMonitorProp1 = false;
		
		int cur = 0;
		for (int i = 0; i < this.size; i++) {
			Socket_PerformancePreferencesMonitor monitor = elements[i];
			// Survivors are written to cur, which never exceeds i, so each live monitor is copied
			// before its old slot can be reused.
			if (!monitor.isTerminated()) {
				elements[cur] = monitor;
				cur++; 
				{
					// Monitors that are live but not activated stay in place without receiving the
					// event.
					if (monitor.isActivated()) {
						monitor.Prop_1_event_create_connected(staticPart, enclosingStaticPart, s);
						matchSocketPerformancePreferencesMonitorProp1 |= monitor.Socket_PerformancePreferencesMonitor_Prop_1_Category_match;
						// A match triggers this monitor's handler at once, before the loop moves
						// to the next monitor.
						if (monitor.Socket_PerformancePreferencesMonitor_Prop_1_Category_match) {
							monitor.Prop_1_handler_match(staticPart, enclosingStaticPart);
						}
					}
				}
			}
		}
		
		// clear the slots freed by dropping terminated monitors
		for (int i = cur; i < this.size; i++) {
			elements[i] = null;
		}
	
		// Example: size 3 with only the last monitor terminated keeps the first two, nulls slot 2
		// and sets size to 2.
		this.size = cur;
	}
	
	/**
	 * Same loop for create_unconnected.
	 */
	final void event_create_unconnected(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, Socket s) {
		matchSocketPerformancePreferencesMonitorProp1 = false;
		
		int cur = 0;
		for (int i = 0; i < this.size; i++) {
			Socket_PerformancePreferencesMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[cur] = monitor;
				cur++; 
				{
					if (monitor.isActivated()) {
						monitor.Prop_1_event_create_unconnected(staticPart, enclosingStaticPart, s);
						matchSocketPerformancePreferencesMonitorProp1 |= monitor.Socket_PerformancePreferencesMonitor_Prop_1_Category_match;
						if (monitor.Socket_PerformancePreferencesMonitor_Prop_1_Category_match) {
							monitor.Prop_1_handler_match(staticPart, enclosingStaticPart);
						}
					}
				}
			}
		}
		
		// clear the slots freed by dropping terminated monitors
		for (int i = cur; i < this.size; i++) {
			elements[i] = null;
		}
	
		this.size = cur;
	}

	
	/**
	 * Same loop for connect.
	 */
	final void event_connect(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, Socket s) {
		matchSocketPerformancePreferencesMonitorProp1 = false;
		
		int cur = 0;
		for (int i = 0; i < this.size; i++) {
			Socket_PerformancePreferencesMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[cur] = monitor;
				cur++; 
				{
					if (monitor.isActivated()) {
						monitor.Prop_1_event_connect(staticPart, enclosingStaticPart, s);
						matchSocketPerformancePreferencesMonitorProp1 |= monitor.Socket_PerformancePreferencesMonitor_Prop_1_Category_match;
						if (monitor.Socket_PerformancePreferencesMonitor_Prop_1_Category_match) {
							monitor.Prop_1_handler_match(staticPart, enclosingStaticPart);
						}
					}
				}
			}
		}
		
		// clear the slots freed by dropping terminated monitors
		for (int i = cur; i < this.size; i++) {
			elements[i] = null;
		}
	
		this.size = cur;
	}
	
	/**
	 * Same loop for set, which, unlike the other events, passes only the socket to each monitor.
	 */
	final void event_set(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, Socket s) {
		matchSocketPerformancePreferencesMonitorProp1 = false;
		
		int cur = 0;
		for (int i = 0; i < this.size; i++) {
			Socket_PerformancePreferencesMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[cur] = monitor;
				cur++; 
				{
					if (monitor.isActivated()) {
						monitor.Prop_1_event_set(staticPart, enclosingStaticPart, s);
						matchSocketPerformancePreferencesMonitorProp1 |= monitor.Socket_PerformancePreferencesMonitor_Prop_1_Category_match;
						if (monitor.Socket_PerformancePreferencesMonitor_Prop_1_Category_match) {
							monitor.Prop_1_handler_match(staticPart, enclosingStaticPart);
						}
					}
				}
			}
		}
		
		// clear the slots freed by dropping terminated monitors
		for (int i = cur; i < this.size; i++) {
			elements[i] = null;
		}
	
		// An empty set, with size 0, skips both loops and only clears the flag.
		this.size = cur;
	}
	

}
