/*
 * Keeps a list of Socket_SetTimeoutBeforeBlockingInputMonitor instances and forwards four events
 * to them. The events are getting an input stream from a socket, entering and leaving a call on a
 * stream, and setting a socket timeout. Each event method removes terminated monitors in place and
 * steps the activated ones. It ORs their fail results into
 * failSocketSetTimeoutBeforeBlockingInputMonitorProp1 and calls the fail handler of each monitor
 * that reported failure. Which events carry the Socket, the InputStream or the timeout follows
 * each method's parameters.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.io.InputStream;
import java.net.Socket;

import org.aspectj.lang.JoinPoint;

final class Socket_SetTimeoutBeforeBlockingInputMonitor_Set extends
		AbstractMonitorSet<Socket_SetTimeoutBeforeBlockingInputMonitor> {
	/**
	 * Starts empty with four slots; only the first size entries are live.
	 */
	Socket_SetTimeoutBeforeBlockingInputMonitor_Set() {
		this.size = 0;
		this.elements = new Socket_SetTimeoutBeforeBlockingInputMonitor[4];
	}

	/**
	 * True after an event when at least one activated monitor reached the fail category on that
	 * event; cleared at the start of each event method.
	 */
	boolean failSocketSetTimeoutBeforeBlockingInputMonitorProp1;

	/**
	 * Carries both the socket and the stream obtained from it, so a monitor can tie later stream
	 * events back to the socket.
	 */
	final void event_getinput(JoinPoint.StaticPart staticPart,
			JoinPoint.StaticPart enclosingStaticPart, Socket s,
			InputStream st) {
		this.failSocketSetTimeoutBeforeBlockingInputMonitorProp1 = false;
		int numAlive = 0;
		for (int i = 0; i < size; i++) {
			Socket_SetTimeoutBeforeBlockingInputMonitor monitor = elements[i];
			// Terminated monitors are dropped by not being copied forward.
			if (monitor.isTerminated()) {
				continue;
			}

			// Kept monitors are moved down in their original order; for example, with size 3 and
			// only index 0 terminated, the survivors move to slots 0 and 1.
			elements[numAlive++] = monitor;
			if (monitor.isActivated()) {
				Socket_SetTimeoutBeforeBlockingInputMonitor mon = monitor;
				monitor.Prop_1_event_getinput(staticPart, enclosingStaticPart, s, st);
				// Read after the monitor steps, so it reflects failure caused by this event.
				this.failSocketSetTimeoutBeforeBlockingInputMonitorProp1 |= mon.Socket_SetTimeoutBeforeBlockingInputMonitor_Prop_1_Category_fail;
				if (mon.Socket_SetTimeoutBeforeBlockingInputMonitor_Prop_1_Category_fail) {
					mon.Prop_1_handler_fail(staticPart, enclosingStaticPart);
				}
			}
		}
		// Nulls the tail freed by compaction so removed monitors are not kept reachable.
		for (int i = numAlive; i < size; i++) {
			elements[i] = null;
		}
		size = numAlive;
	}

	/**
	 * Passes only the stream, because this event has no socket argument.
	 */
	final void event_enter(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart,
			InputStream st) {
		this.failSocketSetTimeoutBeforeBlockingInputMonitorProp1 = false;
		int numAlive = 0;
		for (int i = 0; i < size; i++) {
			Socket_SetTimeoutBeforeBlockingInputMonitor monitor = elements[i];
			if (monitor.isTerminated()) {
				continue;
			}

			elements[numAlive++] = monitor;
			if (monitor.isActivated()) {
				Socket_SetTimeoutBeforeBlockingInputMonitor mon = monitor;
				monitor.Prop_1_event_enter(staticPart, enclosingStaticPart, st);
				this.failSocketSetTimeoutBeforeBlockingInputMonitorProp1 |= mon.Socket_SetTimeoutBeforeBlockingInputMonitor_Prop_1_Category_fail;
				if (mon.Socket_SetTimeoutBeforeBlockingInputMonitor_Prop_1_Category_fail) {
					mon.Prop_1_handler_fail(staticPart, enclosingStaticPart);
				}
			}
		}
		for (int i = numAlive; i < size; i++) {
			elements[i] = null;
		}
		size = numAlive;
	}

	/**
	 * Same pass as event_enter, forwarding Prop_1_event_leave with the stream.
	 */
	final void event_leave(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart,
			InputStream st) {
		this.failSocketSetTimeoutBeforeBlockingInputMonitorProp1 = false;
		int numAlive = 0;
		for (int i = 0; i < size; i++) {
			Socket_SetTimeoutBeforeBlockingInputMonitor monitor = elements[i];
			if (monitor.isTerminated()) {
				continue;
			}

			elements[numAlive++] = monitor;
			if (monitor.isActivated()) {
				Socket_SetTimeoutBeforeBlockingInputMonitor mon = monitor;
				monitor.Prop_1_event_leave(staticPart, enclosingStaticPart, st);
				this.failSocketSetTimeoutBeforeBlockingInputMonitorProp1 |= mon.Socket_SetTimeoutBeforeBlockingInputMonitor_Prop_1_Category_fail;
				if (mon.Socket_SetTimeoutBeforeBlockingInputMonitor_Prop_1_Category_fail) {
					mon.Prop_1_handler_fail(staticPart, enclosingStaticPart);
				}
			}
		}
		for (int i = numAlive; i < size; i++) {
			elements[i] = null;
		}
		size = numAlive;
	}

	/**
	 * The timeout is handed to each activated monitor without being checked here.
	 */
	final void event_set(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart,
			Socket s, int timeout) {
		this.failSocketSetTimeoutBeforeBlockingInputMonitorProp1 = false;
		int numAlive = 0;
		for (int i = 0; i < size; i++) {
			Socket_SetTimeoutBeforeBlockingInputMonitor monitor = elements[i];
			if (monitor.isTerminated()) {
				continue;
			}

			elements[numAlive++] = monitor;
			if (monitor.isActivated()) {
				Socket_SetTimeoutBeforeBlockingInputMonitor mon = monitor;
				monitor.Prop_1_event_set(staticPart, enclosingStaticPart, s, timeout);
				this.failSocketSetTimeoutBeforeBlockingInputMonitorProp1 |= mon.Socket_SetTimeoutBeforeBlockingInputMonitor_Prop_1_Category_fail;
				if (mon.Socket_SetTimeoutBeforeBlockingInputMonitor_Prop_1_Category_fail) {
					mon.Prop_1_handler_fail(staticPart, enclosingStaticPart);
				}
			}
		}
		for (int i = numAlive; i < size; i++) {
			elements[i] = null;
		}
		size = numAlive;
	}
}
