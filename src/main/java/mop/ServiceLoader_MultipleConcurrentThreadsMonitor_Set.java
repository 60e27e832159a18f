/*
 * Forwards create, gooduse and baduse events to every live monitor in the set and records whether
 * any monitor reported a Prop_1 match. Each event method scans elements in order and copies
 * non-terminated monitors down to the front. It calls the monitor's event only when that monitor
 * is activated, then nulls the leftover tail and shrinks size. The match flag is cleared at the
 * start of each event, so after a call it reflects only that event.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.util.ServiceLoader;

import org.aspectj.lang.JoinPoint;

final class ServiceLoader_MultipleConcurrentThreadsMonitor_Set extends
		AbstractMonitorSet<ServiceLoader_MultipleConcurrentThreadsMonitor> {
	/**
	 * True after an event when at least one activated monitor set its Prop_1 match flag during
	 * that event; false otherwise, including when the set is empty.
	 */
	boolean matchServiceLoaderMultipleConcurrentThreadsMonitorProp1 = false;

	ServiceLoader_MultipleConcurrentThreadsMonitor_Set() {
		this.size = 0;
		this.elements = new ServiceLoader_MultipleConcurrentThreadsMonitor[4];
	}

	final void event_create(JoinPoint.StaticPart staticPart,
			JoinPoint.StaticPart enclosingStaticPart, Thread t, ServiceLoader s) {
		// Reset first so a match from an earlier event does not carry over.
		matchServiceLoaderMultipleConcurrentThreadsMonitorProp1 = false;
		int numAlive = 0;
		for (int i = 0; i < size; i++) {
			ServiceLoader_MultipleConcurrentThreadsMonitor monitor = elements[i];

			if (!monitor.isTerminated()) {
				// Compaction in place: with size 3 and the middle monitor terminated, [A, B, C]
				// becomes [A, C, C] with numAlive 2, and the tail loop below clears the stale
				// slot.
				elements[numAlive++] = monitor;
			} else {
				continue;
			}

			if (monitor.isActivated()) {
				ServiceLoader_MultipleConcurrentThreadsMonitor m = monitor;
				monitor.Prop_1_event_create(staticPart, enclosingStaticPart, t, s);
				// OR-ing keeps the flag true once any monitor matches, even if later monitors do
				// not.
				matchServiceLoaderMultipleConcurrentThreadsMonitorProp1 |= m.ServiceLoader_MultipleConcurrentThreadsMonitor_Prop_1_Category_match;
				// The handler runs per matching monitor, so two matching monitors run it twice.
				if (m.ServiceLoader_MultipleConcurrentThreadsMonitor_Prop_1_Category_match)
					m.Prop_1_handler_match(staticPart, enclosingStaticPart);
			}
		}

		// Slots past numAlive hold stale or terminated references; nulling them means the array no
		// longer refers to those monitors.
		for (int i = numAlive; i < size; i++) {
			elements[i] = null;
		}

		size = numAlive;
	}

	final void event_gooduse(JoinPoint.StaticPart staticPart,
			JoinPoint.StaticPart enclosingStaticPart, ServiceLoader s, Thread t) {
		// Same scan as event_create, but delivers the gooduse event and its parameters in (s, t)
		// order.
		matchServiceLoaderMultipleConcurrentThreadsMonitorProp1 = false;
		int numAlive = 0;
		for (int i = 0; i < size; i++) {
			ServiceLoader_MultipleConcurrentThreadsMonitor monitor = elements[i];

			if (!monitor.isTerminated()) {
				elements[numAlive++] = monitor;
			} else {
				continue;
			}

			if (monitor.isActivated()) {
				ServiceLoader_MultipleConcurrentThreadsMonitor m = monitor;
				monitor.Prop_1_event_gooduse(staticPart, enclosingStaticPart, s, t);
				matchServiceLoaderMultipleConcurrentThreadsMonitorProp1 |= m.ServiceLoader_MultipleConcurrentThreadsMonitor_Prop_1_Category_match;
				if (m.ServiceLoader_MultipleConcurrentThreadsMonitor_Prop_1_Category_match)
					m.Prop_1_handler_match(staticPart, enclosingStaticPart);
			}
		}

		for (int i = numAlive; i < size; i++) {
			elements[i] = null;
		}

		size = numAlive;
	}

	final void event_baduse(JoinPoint.StaticPart staticPart,
			JoinPoint.StaticPart enclosingStaticPart, ServiceLoader s, Thread t) {
		// Same scan again for the baduse event, and it also clears the flag first.
		matchServiceLoaderMultipleConcurrentThreadsMonitorProp1 = false;
		int numAlive = 0;
		for (int i = 0; i < size; i++) {
			ServiceLoader_MultipleConcurrentThreadsMonitor monitor = elements[i];

			if (!monitor.isTerminated()) {
				elements[numAlive++] = monitor;
			} else {
				continue;
			}

			if (monitor.isActivated()) {
				ServiceLoader_MultipleConcurrentThreadsMonitor m = monitor;
				monitor.Prop_1_event_baduse(staticPart, enclosingStaticPart, s, t);
				matchServiceLoaderMultipleConcurrentThreadsMonitorProp1 |= m.ServiceLoader_MultipleConcurrentThreadsMonitor_Prop_1_Category_match;
				if (m.ServiceLoader_MultipleConcurrentThreadsMonitor_Prop_1_Category_match)
					m.Prop_1_handler_match(staticPart, enclosingStaticPart);
			}
		}

		for (int i = numAlive; i < size; i++) {
			elements[i] = null;
		}

		size = numAlive;
	}
}
