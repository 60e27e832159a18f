/*
 * Holds the traffic-class monitors in an array that starts with room for four and delivers each
 * settc event to them.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.net.Socket;

import org.aspectj.lang.JoinPoint;

final class Socket_TrafficClassMonitor_Set extends AbstractMonitorSet<Socket_TrafficClassMonitor> {
    Socket_TrafficClassMonitor_Set() {
        this.size = 0;
        this.elements = new Socket_TrafficClassMonitor[4];
    }


	/**
	 * Compacts the array in place while dispatching. Terminated monitors are dropped, live ones
	 * shift down to index last, and only activated ones get the event. For example, size 3 with
	 * the middle monitor terminated leaves size 2 with the third monitor's former slot nulled.
	 */
	final void event_settc(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, Socket socket, int tc) {
		int last = 0;
		for (int i = 0; i < this.size; i++) {
			Socket_TrafficClassMonitor monitor = this.elements[i];
			if (!monitor.isTerminated()) {
				elements[last++] = monitor;
				if (monitor.isActivated()) {
					monitor.event_settc(staticPart,enclosingStaticPart, socket, tc); } 
			}
		}
		for (int i = last; i < this.size; i++) {
			this.elements[i] = null;
		}
		this.size = last;
	}
}
