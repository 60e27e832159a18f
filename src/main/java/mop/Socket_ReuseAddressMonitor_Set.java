/*
 * Keeps a list of Socket_ReuseAddressMonitor instances and passes each socket event to them. Every
 * event method makes one pass that removes terminated monitors in place and sends the event to the
 * activated ones that remain. It ORs their match flags into matchSocketReuseAddressMonitorProp1
 * and runs the match handler of each monitor that matched. The four event methods differ only in
 * which Prop_1 event they forward, so the flag always describes the most recent event dispatched.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.net.Socket;

import org.aspectj.lang.JoinPoint;

final class Socket_ReuseAddressMonitor_Set extends
		AbstractMonitorSet<Socket_ReuseAddressMonitor> {
	/**
	 * Starts empty with a four-slot backing array; size, not the array length, marks how many
	 * leading entries are live.
	 */
	Socket_ReuseAddressMonitor_Set() {
		this.size = 0;
		this.elements = new Socket_ReuseAddressMonitor[4];
	}

	/**
	 * True after an event call when at least one activated monitor matched on that event; each
	 * event method resets it first, so it never carries over from an earlier event.
	 */
	boolean matchSocketReuseAddressMonitorProp1;

	/**
	 * Single pass over the live prefix: survivors are copied down to index numAlive in their
	 * original order. For example, with size 3 and the middle monitor terminated, the array
	 * becomes [a, c] and size drops to 2.
	 */
	final void event_create_connected(JoinPoint.StaticPart staticPart,
			JoinPoint.StaticPart enclosingStaticPart, Socket s) {
		// Cleared before the loop so the OR below reports only matches caused by this event.
		this.matchSocketReuseAddressMonitorProp1 = false;
		int numAlive = 0;
		for (int i = 0; i < size; i++) {
			Socket_ReuseAddressMonitor monitor = elements[i];
			// A terminated monitor is dropped simply by not being copied forward, and it receives
			// no event.
			if (monitor.isTerminated()) {
				continue;
			}

			// Alive monitors are kept even when not activated; only activated ones are sent the
			// event.
			elements[numAlive++] = monitor;
			if (monitor.isActivated()) {
				Socket_ReuseAddressMonitor mon = monitor;
				monitor.Prop_1_event_create_connected(staticPart, enclosingStaticPart, s);
				// The match field is read after the monitor has stepped, so it reflects the
				// transition caused by this event.
				this.matchSocketReuseAddressMonitorProp1 |= mon.Socket_ReuseAddressMonitor_Prop_1_Category_match;
				if (mon.Socket_ReuseAddressMonitor_Prop_1_Category_match) {
					mon.Prop_1_handler_match(staticPart, enclosingStaticPart);
				}
			}
		}
		// Nulls the vacated tail so dropped monitors stay unreachable from the array; with size 5
		// and 3 alive, slots 3 and 4 are cleared.
		for (int i = numAlive; i < size; i++) {
			elements[i] = null;
		}
		size = numAlive;
	}

	/**
	 * Same compaction and dispatch as event_create_connected, forwarding
	 * Prop_1_event_create_unconnected.
	 */
	final void event_create_unconnected(JoinPoint.StaticPart staticPart,
			JoinPoint.StaticPart enclosingStaticPart, Socket s) {
		this.matchSocketReuseAddressMonitorProp1 = false;
		int numAlive = 0;
		for (int i = 0; i < size; i++) {
			Socket_ReuseAddressMonitor monitor = elements[i];
			if (monitor.isTerminated()) {
				continue;
			}

			elements[numAlive++] = monitor;
			if (monitor.isActivated()) {
				Socket_ReuseAddressMonitor mon = monitor;
				monitor.Prop_1_event_create_unconnected(staticPart, enclosingStaticPart, s);
				this.matchSocketReuseAddressMonitorProp1 |= mon.Socket_ReuseAddressMonitor_Prop_1_Category_match;
				if (mon.Socket_ReuseAddressMonitor_Prop_1_Category_match) {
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
	 * Same pass as the other events, forwarding Prop_1_event_bind.
	 */
	final void event_bind(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart,
			Socket s) {
		this.matchSocketReuseAddressMonitorProp1 = false;
		int numAlive = 0;
		for (int i = 0; i < size; i++) {
			Socket_ReuseAddressMonitor monitor = elements[i];
			if (monitor.isTerminated()) {
				continue;
			}

			elements[numAlive++] = monitor;
			if (monitor.isActivated()) {
				Socket_ReuseAddressMonitor mon = monitor;
				monitor.Prop_1_event_bind(staticPart, enclosingStaticPart, s);
				this.matchSocketReuseAddressMonitorProp1 |= mon.Socket_ReuseAddressMonitor_Prop_1_Category_match;
				if (mon.Socket_ReuseAddressMonitor_Prop_1_Category_match) {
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
	 * Same pass as the other events, forwarding Prop_1_event_set.
	 */
	final void event_set(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart,
			Socket s) {
		this.matchSocketReuseAddressMonitorProp1 = false;
		int numAlive = 0;
		for (int i = 0; i < size; i++) {
			Socket_ReuseAddressMonitor monitor = elements[i];
			if (monitor.isTerminated()) {
				continue;
			}

			elements[numAlive++] = monitor;
			if (monitor.isActivated()) {
				Socket_ReuseAddressMonitor mon = monitor;
				monitor.Prop_1_event_set(staticPart, enclosingStaticPart, s);
				this.matchSocketReuseAddressMonitorProp1 |= mon.Socket_ReuseAddressMonitor_Prop_1_Category_match;
				if (mon.Socket_ReuseAddressMonitor_Prop_1_Category_match) {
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
