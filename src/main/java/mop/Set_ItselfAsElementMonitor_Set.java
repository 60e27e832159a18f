/*
 * Holds Set_ItselfAsElementMonitor instances and fans add and addall events out to each one.
 * Terminated monitors are dropped in the same pass, and only activated ones receive events.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.util.Collection;
import java.util.Set;

import org.aspectj.lang.JoinPoint;

final class Set_ItselfAsElementMonitor_Set extends
		AbstractMonitorSet<Set_ItselfAsElementMonitor> {
	/**
	 * Starts with capacity 4 and no monitors.
	 */
	Set_ItselfAsElementMonitor_Set() {
		this.size = 0;
		this.elements = new Set_ItselfAsElementMonitor[4];
	}

	final void event_add(JoinPoint.StaticPart staticPart,
			JoinPoint.StaticPart enclosingStaticPart, Set s, Object elem) {
		int numAlive = 0;
		for (int i = 0; i < size; i++) {
			Set_ItselfAsElementMonitor monitor = elements[i];

			// Live monitors are shifted down over terminated ones, keeping their relative order.
			if (!monitor.isTerminated()) {
				elements[numAlive++] = monitor;
			} else {
				continue;
			}

			if (monitor.isActivated()) {
				// The monitor's boolean result is ignored here.
				monitor.event_add(staticPart, enclosingStaticPart, s, elem);
			}
		}

		// Clears slots beyond the surviving count before size shrinks.
		for (int i = numAlive; i < size; i++) {
			elements[i] = null;
		}

		size = numAlive;
	}

	final void event_addall(JoinPoint.StaticPart staticPart,
			JoinPoint.StaticPart enclosingStaticPart, Set s, Collection src) {
		int numAlive = 0;
		for (int i = 0; i < size; i++) {
			Set_ItselfAsElementMonitor monitor = elements[i];

			if (!monitor.isTerminated()) {
				elements[numAlive++] = monitor;
			} else {
				continue;
			}

			if (monitor.isActivated()) {
				monitor.event_addall(staticPart, enclosingStaticPart, s, src);
			}
		}

		for (int i = numAlive; i < size; i++) {
			elements[i] = null;
		}

		size = numAlive;
	}
}
