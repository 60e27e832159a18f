/*
 * Holds the NonComparable monitors and forwards each insertion event to the activated ones. In the
 * same pass it drops terminated monitors, nulls the freed slots and shrinks size.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.util.Collection;

final class PriorityQueue_NonComparableMonitor_Set extends
		AbstractMonitorSet<PriorityQueue_NonComparableMonitor> {

	PriorityQueue_NonComparableMonitor_Set() {
		this.size = 0;
		this.elements = new PriorityQueue_NonComparableMonitor[4];
	}

	/**
	 * Because e is typed Object, the call below resolves to the monitor's Object overload at
	 * compile time.
	 */
	final void event_insertnull(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart,
			Object e) {
		int numAlive = 0;
		for (int i = 0; i < size; i++) {
			PriorityQueue_NonComparableMonitor monitor = elements[i];
			if (!(monitor.isTerminated())) {
				elements[numAlive] = monitor;
				numAlive++;
				if (monitor.isActivated()) {
					monitor.event_insertnull(staticPart,enclosingStaticPart, e);
				}
			}
		}

		// Clears slots past the live monitors so the array no longer references dropped ones.
		for (int i = numAlive; i < size; i++) {
			elements[i] = null;
		}

		size = numAlive;

	}

	/**
	 * Because c is typed Collection, the call resolves to the monitor's overload that checks every
	 * element.
	 */
	final void event_insertnull(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart,
			Collection c) {
		int numAlive = 0;
		for (int i = 0; i < size; i++) {
			PriorityQueue_NonComparableMonitor monitor = elements[i];
			if (!(monitor.isTerminated())) {
				elements[numAlive] = monitor;
				numAlive++;
				if (monitor.isActivated()) {
					monitor.event_insertnull(staticPart,enclosingStaticPart, c);
				}
			}
		}

		for (int i = numAlive; i < size; i++) {
			elements[i] = null;
		}

		size = numAlive;

	}

}
