/*
 * Keeps a list of Socket_SetTimeoutBeforeBlockingOutputMonitor instances and forwards four events
 * to them. The events are getting an output stream from a socket, entering and leaving a call on a
 * stream, and setting a socket timeout. Each event method compacts out terminated monitors in
 * place and steps only the activated ones. It ORs their fail results into
 * failSocketSetTimeoutBeforeBlockingOutputMonitorProp1 and runs the fail handler of every monitor
 * that reported failure.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.io.OutputStream;
import java.net.Socket;

import org.aspectj.lang.JoinPoint;

final class Socket_SetTimeoutBeforeBlockingOutputMonitor_Set extends
		AbstractMonitorSet<Socket_SetTimeoutBeforeBlockingOutputMonitor> {
	/**
	 * Starts empty with four slots; size marks how many leading entries are live monitors.
	 */
	Socket_SetTimeoutBeforeBlockingOutputMonitor_Set() {
		this.size = 0;
		this.elements = new Socket_SetTimeoutBeforeBlockingOutputMonitor[4];
	}

	/**
	 * Reset to false at the start of every event method, then set if any activated monitor failed
	 * on that event.
	 */
	boolean failSocketSetTimeoutBeforeBlockingOutputMonitorProp1;

	/**
	 * Supplies both the socket and its output stream, linking the two for the monitors' later
	 * stream events.
	 */
	final void event_getoutput(JoinPoint.StaticPart staticPart,
			JoinPoint.StaticPart enclosingStaticPart, Socket s,
			OutputStream st) {
		this.failSocketSetTimeoutBeforeBlockingOutputMonitorProp1 = false;
		int numAlive = 0;
		for (int i = 0; i < size; i++) {
			Socket_SetTimeoutBeforeBlockingOutputMonitor monitor = elements[i];
			// A terminated monitor is skipped and not copied forward, which removes it from the
			// set.
			if (monitor.isTerminated()) {
				continue;
			}

			// An alive monitor that is not activated keeps its slot but is not stepped.
			elements[numAlive++] = monitor;
			if (monitor.isActivated()) {
				Socket_SetTimeoutBeforeBlockingOutputMonitor mon = monitor;
				monitor.Prop_1_event_getoutput(staticPart, enclosingStaticPart, s, st);
				// Taken after the step so the handler call below matches this event's outcome.
				this.failSocketSetTimeoutBeforeBlockingOutputMonitorProp1 |= mon.Socket_SetTimeoutBeforeBlockingOutputMonitor_Prop_1_Category_fail;
				if (mon.Socket_SetTimeoutBeforeBlockingOutputMonitor_Prop_1_Category_fail) {
					mon.Prop_1_handler_fail(staticPart, enclosingStaticPart);
				}
			}
		}
		// Nulls the slots emptied by compaction; for example, size 6 with 4 alive clears slots 4
		// and 5.
		for (int i = numAlive; i < size; i++) {
			elements[i] = null;
		}
		size = numAlive;
	}

	/**
	 * Same compaction and dispatch as event_getoutput, forwarding Prop_1_event_enter with only the
	 * stream.
	 */
	final void event_enter(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart,
			OutputStream st) {
		this.failSocketSetTimeoutBeforeBlockingOutputMonitorProp1 = false;
		int numAlive = 0;
		for (int i = 0; i < size; i++) {
			Socket_SetTimeoutBeforeBlockingOutputMonitor monitor = elements[i];
			if (monitor.isTerminated()) {
				continue;
			}

			elements[numAlive++] = monitor;
			if (monitor.isActivated()) {
				Socket_SetTimeoutBeforeBlockingOutputMonitor mon = monitor;
				monitor.Prop_1_event_enter(staticPart, enclosingStaticPart, st);
				this.failSocketSetTimeoutBeforeBlockingOutputMonitorProp1 |= mon.Socket_SetTimeoutBeforeBlockingOutputMonitor_Prop_1_Category_fail;
				if (mon.Socket_SetTimeoutBeforeBlockingOutputMonitor_Prop_1_Category_fail) {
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
	 * Same pass, forwarding Prop_1_event_leave with the stream.
	 */
	final void event_leave(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart,
			OutputStream st) {
		this.failSocketSetTimeoutBeforeBlockingOutputMonitorProp1 = false;
		int numAlive = 0;
		for (int i = 0; i < size; i++) {
			Socket_SetTimeoutBeforeBlockingOutputMonitor monitor = elements[i];
			if (monitor.isTerminated()) {
				continue;
			}

			elements[numAlive++] = monitor;
			if (monitor.isActivated()) {
				Socket_SetTimeoutBeforeBlockingOutputMonitor mon = monitor;
				monitor.Prop_1_event_leave(staticPart, enclosingStaticPart, st);
				this.failSocketSetTimeoutBeforeBlockingOutputMonitorProp1 |= mon.Socket_SetTimeoutBeforeBlockingOutputMonitor_Prop_1_Category_fail;
				if (mon.Socket_SetTimeoutBeforeBlockingOutputMonitor_Prop_1_Category_fail) {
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
	 * Same pass, forwarding the socket and timeout to Prop_1_event_set without checking the value.
	 */
	final void event_set(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart,
			Socket s, int timeout) {
		this.failSocketSetTimeoutBeforeBlockingOutputMonitorProp1 = false;
		int numAlive = 0;
		for (int i = 0; i < size; i++) {
			Socket_SetTimeoutBeforeBlockingOutputMonitor monitor = elements[i];
			if (monitor.isTerminated()) {
				continue;
			}

			elements[numAlive++] = monitor;
			if (monitor.isActivated()) {
				Socket_SetTimeoutBeforeBlockingOutputMonitor mon = monitor;
				monitor.Prop_1_event_set(staticPart, enclosingStaticPart, s, timeout);
				this.failSocketSetTimeoutBeforeBlockingOutputMonitorProp1 |= mon.Socket_SetTimeoutBeforeBlockingOutputMonitor_Prop_1_Category_fail;
				if (mon.Socket_SetTimeoutBeforeBlockingOutputMonitor_Prop_1_Category_fail) {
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
