/*
 * Holds the monitors tied to a socket in a packed array and hands each socket event to them in one
 * pass per call. Each pass drops terminated monitors while preserving order, delivers the event to
 * activated ones, and calls the match handler for every monitor whose match category is set after
 * the event. A shared match flag records whether any monitor matched during the most recent event.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.net.Socket;

final class Socket_LargeReceiveBufferMonitor_Set extends AbstractMonitorSet<Socket_LargeReceiveBufferMonitor> {
	
	/**
	 * Reset at the start of each event method and OR-ed with every activated monitor's match
	 * category, so it is true only if some monitor matched on the latest event.
	 */
	boolean matchSocketLargeReceiveBufferMonitorProp1;
	
	/**
	 * Begins with no monitors and a four-slot backing array.
	 */
	Socket_LargeReceiveBufferMonitor_Set() {
		this.size = 0;
		this.elements = new Socket_LargeReceiveBufferMonitor[4];
	}

	/**
	 * Live monitors are copied down to index cur while the loop runs, and only activated ones
	 * receive the event; an unactivated live monitor is kept but skipped.
	 */
	final void event_create_connected(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, Socket s) {
		matchSocketLargeReceiveBufferMonitorProp1 = false;
		
		int cur = 0;
		for (int i = 0; i < this.size; i++) {
			Socket_LargeReceiveBufferMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[cur] = monitor;
				cur++; 
				{
					if (monitor.isActivated()) {
						monitor.Prop_1_event_create_connected(staticPart, enclosingStaticPart, s);
						matchSocketLargeReceiveBufferMonitorProp1 |= monitor.Socket_LargeReceiveBufferMonitor_Prop_1_Category_match;
						// Checked per monitor right after its own event call, so handlers fire in
						// array order, interleaved with event delivery.
						if (monitor.Socket_LargeReceiveBufferMonitor_Prop_1_Category_match) {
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
	
		// Trailing slots were nulled above, so nothing past the new size still refers to a dropped
		// monitor.
		this.size = cur;
	}
	
	/**
	 * Same pass as event_create_connected, for create_unconnected.
	 */
	final void event_create_unconnected(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, Socket s) {
		matchSocketLargeReceiveBufferMonitorProp1 = false;
		
		int cur = 0;
		for (int i = 0; i < this.size; i++) {
			Socket_LargeReceiveBufferMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[cur] = monitor;
				cur++; 
				{
					if (monitor.isActivated()) {
						monitor.Prop_1_event_create_unconnected(staticPart, enclosingStaticPart, s);
						matchSocketLargeReceiveBufferMonitorProp1 |= monitor.Socket_LargeReceiveBufferMonitor_Prop_1_Category_match;
						if (monitor.Socket_LargeReceiveBufferMonitor_Prop_1_Category_match) {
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
	 * Same pass, for connect.
	 */
	final void event_connect(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, Socket s) {
		matchSocketLargeReceiveBufferMonitorProp1 = false;
		
		int cur = 0;
		for (int i = 0; i < this.size; i++) {
			Socket_LargeReceiveBufferMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[cur] = monitor;
				cur++; 
				{
					if (monitor.isActivated()) {
						monitor.Prop_1_event_connect(staticPart, enclosingStaticPart, s);
						matchSocketLargeReceiveBufferMonitorProp1 |= monitor.Socket_LargeReceiveBufferMonitor_Prop_1_Category_match;
						if (monitor.Socket_LargeReceiveBufferMonitor_Prop_1_Category_match) {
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
	 * Unlike the other events, this one carries receiveBufferSize, passed unchanged to each
	 * activated monitor.
	 */
	final void event_set(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, Socket s, int receiveBufferSize) {
		matchSocketLargeReceiveBufferMonitorProp1 = false;
		
		int cur = 0;
		for (int i = 0; i < this.size; i++) {
			Socket_LargeReceiveBufferMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[cur] = monitor;
				cur++; 
				{
					if (monitor.isActivated()) {
						monitor.Prop_1_event_set(staticPart, enclosingStaticPart, s, receiveBufferSize);
						matchSocketLargeReceiveBufferMonitorProp1 |= monitor.Socket_LargeReceiveBufferMonitor_Prop_1_Category_match;
						if (monitor.Socket_LargeReceiveBufferMonitor_Prop_1_Category_match) {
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
	
		// Example: three monitors with only the first terminated end as the other two in slots 0
		// and 1, and size becomes 2.
		this.size = cur;
	}
	

}
