/*
 * Keeps a list of Socket_ReuseSocketMonitor instances and forwards close, bind and connect events
 * to them. Each event method removes terminated monitors in place while keeping order. It passes
 * the event only to activated monitors and ORs their match results into
 * matchSocketReuseSocketMonitorProp1. For each monitor that matched, it runs that monitor's match
 * handler.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.net.Socket;

import org.aspectj.lang.JoinPoint;

final class Socket_ReuseSocketMonitor_Set extends
		AbstractMonitorSet<Socket_ReuseSocketMonitor> {
	/**
	 * Starts empty with four slots; entries at index size and beyond are not treated as monitors.
	 */
	Socket_ReuseSocketMonitor_Set() {
		this.size = 0;
		this.elements = new Socket_ReuseSocketMonitor[4];
	}

	/**
	 * Set only by the event methods: false at the start of each, then true if any activated
	 * monitor matched on that event.
	 */
	boolean matchSocketReuseSocketMonitorProp1;

	/**
	 * Survivors are moved down to index numAlive; a monitor that is alive but not activated keeps
	 * its slot and is skipped.
	 */
	final void event_close(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart,
			Socket s) {
		this.matchSocketReuseSocketMonitorProp1 = false;
		int numAlive = 0;
		for (int i = 0; i < size; i++) {
			Socket_ReuseSocketMonitor monitor = elements[i];
			if (monitor.isTerminated()) {
				continue;
			}

			elements[numAlive++] = monitor;
			if (monitor.isActivated()) {
				Socket_ReuseSocketMonitor mon = monitor;
				monitor.Prop_1_event_close(staticPart, enclosingStaticPart, s);
				// Checked after the step so the handler reacts to this event's outcome, not an
				// earlier one.
				this.matchSocketReuseSocketMonitorProp1 |= mon.Socket_ReuseSocketMonitor_Prop_1_Category_match;
				if (mon.Socket_ReuseSocketMonitor_Prop_1_Category_match) {
					mon.Prop_1_handler_match(staticPart, enclosingStaticPart);
				}
			}
		}
		// Clears the slots freed by compaction; for example, size 4 with 1 alive nulls slots 1 to
		// 3.
		for (int i = numAlive; i < size; i++) {
			elements[i] = null;
		}
		size = numAlive;
	}

	/**
	 * Identical pass to event_close, forwarding Prop_1_event_bind.
	 */
	final void event_bind(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart,
			Socket s) {
		this.matchSocketReuseSocketMonitorProp1 = false;
		int numAlive = 0;
		for (int i = 0; i < size; i++) {
			Socket_ReuseSocketMonitor monitor = elements[i];
			if (monitor.isTerminated()) {
				continue;
			}

			elements[numAlive++] = monitor;
			if (monitor.isActivated()) {
				Socket_ReuseSocketMonitor mon = monitor;
				monitor.Prop_1_event_bind(staticPart, enclosingStaticPart, s);
				this.matchSocketReuseSocketMonitorProp1 |= mon.Socket_ReuseSocketMonitor_Prop_1_Category_match;
				if (mon.Socket_ReuseSocketMonitor_Prop_1_Category_match) {
					mon.Prop_1_handler_match(staticPart, enclosingStaticPart);
				}
			}
		}
		for (int i = numAlive; i < size; i++) {
			elements[i] = null;
		}
		size = numAlive;
	}

	/**
	 * Identical pass to event_close, forwarding Prop_1_event_connect.
	 */
	final void event_connect(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart,
			Socket s) {
		this.matchSocketReuseSocketMonitorProp1 = false;
		int numAlive = 0;
		for (int i = 0; i < size; i++) {
			Socket_ReuseSocketMonitor monitor = elements[i];
			if (monitor.isTerminated()) {
				continue;
			}

			elements[numAlive++] = monitor;
			if (monitor.isActivated()) {
				Socket_ReuseSocketMonitor mon = monitor;
				monitor.Prop_1_event_connect(staticPart, enclosingStaticPart, s);
				this.matchSocketReuseSocketMonitorProp1 |= mon.Socket_ReuseSocketMonitor_Prop_1_Category_match;
				if (mon.Socket_ReuseSocketMonitor_Prop_1_Category_match) {
					mon.Prop_1_handler_match(staticPart, enclosingStaticPart);
				}
			}
		}
		for (int i = numAlive; i < size; i++) {
			elements[i] = null;
		}
		size = numAlive;
	}
}
