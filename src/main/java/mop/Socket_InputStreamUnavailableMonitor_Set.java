/*
 * Routes socket events to a compact array of monitors, with one method per event kind, and each
 * call carries the join-point static parts and the java.net.Socket involved. Each event method
 * makes a single pass. It forwards the event to every activated monitor and runs the fail handler
 * of any monitor whose fail category is set afterwards. In the same pass it packs the surviving
 * monitors to the front of the array, so terminated ones drop out. The aggregate fail flag is
 * shared state that every event call rewrites, so it describes only the latest event.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.net.Socket;

final class Socket_InputStreamUnavailableMonitor_Set extends AbstractMonitorSet<Socket_InputStreamUnavailableMonitor> {
	
	/**
	 * True after an event method returns if at least one activated monitor reported failure for
	 * that event. Every event method resets it first, so it never carries over between calls.
	 */
	boolean failSocketInputStreamUnavailableMonitorProp1;
	
	/**
	 * Starts empty with four slots; size counts the used prefix of elements, and slots past it are
	 * unused.
	 */
	Socket_InputStreamUnavailableMonitor_Set() {
		this.size = 0;
		this.elements = new Socket_InputStreamUnavailableMonitor[4];
	}

	/**
	 * Forwards create_connected. The filter, compact and report pattern here is repeated by every
	 * event method in this class.
	 */
	final void event_create_connected(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, Socket s) {
		failSocketInputStreamUnavailableMonitorProp1 = false;
		
		// cur is the compaction write index and never passes i, so copying elements[i] down to
		// elements[cur] never overwrites a monitor the loop has not yet visited.
		int cur = 0;
		for (int i = 0; i < this.size; i++) {
			Socket_InputStreamUnavailableMonitor monitor = elements[i];
			// A terminated monitor is not copied, which removes it, whether or not it was
			// activated.
			if (!monitor.isTerminated()) {
				elements[cur] = monitor;
				cur++; 
				{
					// A live monitor that is not activated keeps its slot but receives no event
					// and cannot raise the fail flag.
					if (monitor.isActivated()) {
						monitor.Prop_1_event_create_connected(staticPart, enclosingStaticPart, s);
						// The flag is OR-accumulated, so one failing monitor keeps it true even
						// when later monitors do not fail.
						failSocketInputStreamUnavailableMonitorProp1 |= monitor.Socket_InputStreamUnavailableMonitor_Prop_1_Category_fail;
						// The handler runs right away for this monitor, before any later monitor
						// in the array sees the event.
						if (monitor.Socket_InputStreamUnavailableMonitor_Prop_1_Category_fail) {
							monitor.Prop_1_handler_fail(staticPart, enclosingStaticPart);
						}
					}
				}
			}
		}
		
		// clear the slots freed by dropping terminated monitors
		for (int i = cur; i < this.size; i++) {
			elements[i] = null;
		}
	
		// Example: size 5 holding A, B, C, D, E with B and D terminated leaves A, C, E in slots 0
		// to 2 in their old order, nulls in slots 3 and 4, and size 3.
		this.size = cur;
	}
	
	/**
	 * Same single pass as event_create_connected, forwarding create_unconnected instead.
	 */
	final void event_create_unconnected(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, Socket s) {
		failSocketInputStreamUnavailableMonitorProp1 = false;
		
		int cur = 0;
		for (int i = 0; i < this.size; i++) {
			Socket_InputStreamUnavailableMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[cur] = monitor;
				cur++; 
				{
					if (monitor.isActivated()) {
						monitor.Prop_1_event_create_unconnected(staticPart, enclosingStaticPart, s);
						failSocketInputStreamUnavailableMonitorProp1 |= monitor.Socket_InputStreamUnavailableMonitor_Prop_1_Category_fail;
						if (monitor.Socket_InputStreamUnavailableMonitor_Prop_1_Category_fail) {
							monitor.Prop_1_handler_fail(staticPart, enclosingStaticPart);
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
	 * Same pass, forwarding connect to each activated monitor.
	 */
	final void event_connect(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, Socket s) {
		failSocketInputStreamUnavailableMonitorProp1 = false;
		
		int cur = 0;
		for (int i = 0; i < this.size; i++) {
			Socket_InputStreamUnavailableMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[cur] = monitor;
				cur++; 
				{
					if (monitor.isActivated()) {
						monitor.Prop_1_event_connect(staticPart, enclosingStaticPart, s);
						failSocketInputStreamUnavailableMonitorProp1 |= monitor.Socket_InputStreamUnavailableMonitor_Prop_1_Category_fail;
						if (monitor.Socket_InputStreamUnavailableMonitor_Prop_1_Category_fail) {
							monitor.Prop_1_handler_fail(staticPart, enclosingStaticPart);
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
	 * Same pass, forwarding get; removal of terminated monitors happens here too.
	 */
	final void event_get(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, Socket s) {
		failSocketInputStreamUnavailableMonitorProp1 = false;
		
		int cur = 0;
		for (int i = 0; i < this.size; i++) {
			Socket_InputStreamUnavailableMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[cur] = monitor;
				cur++; 
				{
					if (monitor.isActivated()) {
						monitor.Prop_1_event_get(staticPart, enclosingStaticPart, s);
						failSocketInputStreamUnavailableMonitorProp1 |= monitor.Socket_InputStreamUnavailableMonitor_Prop_1_Category_fail;
						if (monitor.Socket_InputStreamUnavailableMonitor_Prop_1_Category_fail) {
							monitor.Prop_1_handler_fail(staticPart, enclosingStaticPart);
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
	 * Same pass, forwarding close.
	 */
	final void event_close(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, Socket s) {
		failSocketInputStreamUnavailableMonitorProp1 = false;
		
		int cur = 0;
		for (int i = 0; i < this.size; i++) {
			Socket_InputStreamUnavailableMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[cur] = monitor;
				cur++; 
				{
					if (monitor.isActivated()) {
						monitor.Prop_1_event_close(staticPart, enclosingStaticPart, s);
						failSocketInputStreamUnavailableMonitorProp1 |= monitor.Socket_InputStreamUnavailableMonitor_Prop_1_Category_fail;
						if (monitor.Socket_InputStreamUnavailableMonitor_Prop_1_Category_fail) {
							monitor.Prop_1_handler_fail(staticPart, enclosingStaticPart);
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
	 * Same pass, forwarding shutdown.
	 */
	final void event_shutdown(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, Socket s) {
		failSocketInputStreamUnavailableMonitorProp1 = false;
		
		int cur = 0;
		for (int i = 0; i < this.size; i++) {
			Socket_InputStreamUnavailableMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[cur] = monitor;
				cur++; 
				{
					if (monitor.isActivated()) {
						monitor.Prop_1_event_shutdown(staticPart, enclosingStaticPart, s);
						failSocketInputStreamUnavailableMonitorProp1 |= monitor.Socket_InputStreamUnavailableMonitor_Prop_1_Category_fail;
						if (monitor.Socket_InputStreamUnavailableMonitor_Prop_1_Category_fail) {
							monitor.Prop_1_handler_fail(staticPart, enclosingStaticPart);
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
	

}
