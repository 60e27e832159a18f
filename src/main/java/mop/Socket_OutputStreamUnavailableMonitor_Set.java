/*
 * Delivers socket events to a set of monitors stored in a packed array, one method for each event
 * kind. A call clears the shared fail flag and walks the array once. During that walk it keeps
 * only monitors that are not terminated, sliding them toward the front in their original order. It
 * forwards the event with the socket to those that are activated and invokes the fail handler of
 * each one left in the fail category. The flag then says whether this single event caused any
 * failure.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.net.Socket;

final class Socket_OutputStreamUnavailableMonitor_Set extends AbstractMonitorSet<Socket_OutputStreamUnavailableMonitor> {
	
	/**
	 * Aggregate over one event call only: cleared on entry and OR-ed with each activated monitor's
	 * fail category, so it stays true once any monitor fails.
	 */
	boolean failSocketOutputStreamUnavailableMonitorProp1;
	
	/**
	 * Created empty; elements has capacity four, and only indices below size hold monitors.
	 */
	Socket_OutputStreamUnavailableMonitor_Set() {
		this.size = 0;
		this.elements = new Socket_OutputStreamUnavailableMonitor[4];
	}

	/**
	 * Handles create_connected. This method and the five after it differ only in which monitor
	 * event method they call.
	 */
	final void event_create_connected(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, Socket s) {
		failSocketOutputStreamUnavailableMonitorProp1 = false;
		
		// Because cur only grows when a monitor survives, cur is at most i, so the in-place copy
		// is one-directional and never loses an unvisited entry.
		int cur = 0;
		for (int i = 0; i < this.size; i++) {
			Socket_OutputStreamUnavailableMonitor monitor = elements[i];
			// Termination is tested before activation, so terminated monitors are removed even if
			// they never became activated.
			if (!monitor.isTerminated()) {
				elements[cur] = monitor;
				cur++; 
				{
					// Non-activated monitors stay in the set for later events but get neither this
					// event nor a chance to fail.
					if (monitor.isActivated()) {
						monitor.Prop_1_event_create_connected(staticPart, enclosingStaticPart, s);
						failSocketOutputStreamUnavailableMonitorProp1 |= monitor.Socket_OutputStreamUnavailableMonitor_Prop_1_Category_fail;
						// The fail handler runs per failing monitor immediately after its event
						// call; several failing monitors mean several handler calls.
						if (monitor.Socket_OutputStreamUnavailableMonitor_Prop_1_Category_fail) {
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
	
		// Example: with size 4 and the monitors at indices 1 and 3 terminated, the survivors move
		// to 0 and 1, indices 2 and 3 become null, and size becomes 2.
		this.size = cur;
	}
	
	/**
	 * Identical pass for create_unconnected.
	 */
	final void event_create_unconnected(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, Socket s) {
		failSocketOutputStreamUnavailableMonitorProp1 = false;
		
		int cur = 0;
		for (int i = 0; i < this.size; i++) {
			Socket_OutputStreamUnavailableMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[cur] = monitor;
				cur++; 
				{
					if (monitor.isActivated()) {
						monitor.Prop_1_event_create_unconnected(staticPart, enclosingStaticPart, s);
						failSocketOutputStreamUnavailableMonitorProp1 |= monitor.Socket_OutputStreamUnavailableMonitor_Prop_1_Category_fail;
						if (monitor.Socket_OutputStreamUnavailableMonitor_Prop_1_Category_fail) {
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
	 * Identical pass for connect.
	 */
	final void event_connect(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, Socket s) {
		failSocketOutputStreamUnavailableMonitorProp1 = false;
		
		int cur = 0;
		for (int i = 0; i < this.size; i++) {
			Socket_OutputStreamUnavailableMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[cur] = monitor;
				cur++; 
				{
					if (monitor.isActivated()) {
						monitor.Prop_1_event_connect(staticPart, enclosingStaticPart, s);
						failSocketOutputStreamUnavailableMonitorProp1 |= monitor.Socket_OutputStreamUnavailableMonitor_Prop_1_Category_fail;
						if (monitor.Socket_OutputStreamUnavailableMonitor_Prop_1_Category_fail) {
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
	 * Identical pass for get.
	 */
	final void event_get(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, Socket s) {
		failSocketOutputStreamUnavailableMonitorProp1 = false;
		
		int cur = 0;
		for (int i = 0; i < this.size; i++) {
			Socket_OutputStreamUnavailableMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[cur] = monitor;
				cur++; 
				{
					if (monitor.isActivated()) {
						monitor.Prop_1_event_get(staticPart, enclosingStaticPart, s);
						failSocketOutputStreamUnavailableMonitorProp1 |= monitor.Socket_OutputStreamUnavailableMonitor_Prop_1_Category_fail;
						if (monitor.Socket_OutputStreamUnavailableMonitor_Prop_1_Category_fail) {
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
	 * Identical pass for close.
	 */
	final void event_close(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, Socket s) {
		failSocketOutputStreamUnavailableMonitorProp1 = false;
		
		int cur = 0;
		for (int i = 0; i < this.size; i++) {
			Socket_OutputStreamUnavailableMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[cur] = monitor;
				cur++; 
				{
					if (monitor.isActivated()) {
						monitor.Prop_1_event_close(staticPart, enclosingStaticPart, s);
						failSocketOutputStreamUnavailableMonitorProp1 |= monitor.Socket_OutputStreamUnavailableMonitor_Prop_1_Category_fail;
						if (monitor.Socket_OutputStreamUnavailableMonitor_Prop_1_Category_fail) {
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
	 * Identical pass for shutdown.
	 */
	final void event_shutdown(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, Socket s) {
		failSocketOutputStreamUnavailableMonitorProp1 = false;
		
		int cur = 0;
		for (int i = 0; i < this.size; i++) {
			Socket_OutputStreamUnavailableMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[cur] = monitor;
				cur++; 
				{
					if (monitor.isActivated()) {
						monitor.Prop_1_event_shutdown(staticPart, enclosingStaticPart, s);
						failSocketOutputStreamUnavailableMonitorProp1 |= monitor.Socket_OutputStreamUnavailableMonitor_Prop_1_Category_fail;
						if (monitor.Socket_OutputStreamUnavailableMonitor_Prop_1_Category_fail) {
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
	
		// If every monitor had terminated, cur is 0 and the set ends empty with all former slots
		// nulled.
		this.size = cur;
	}
	

}
