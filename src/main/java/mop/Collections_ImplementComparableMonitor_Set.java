/*
 * Holds Collections_ImplementComparableMonitor instances and sends sort or min/max events to them.
 * Each pass removes terminated monitors in place, keeping the order of the rest. Only activated
 * survivors get the event. Their return values are ignored.
 */
package mop;

/** This class represents a set of Collections_ImplementComparableMonitor instances.
 *  It has some methods to traverse through it. */
final class Collections_ImplementComparableMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<Collections_ImplementComparableMonitor> {
	
	Collections_ImplementComparableMonitor_Set() {
		size = 0;
		elements = new Collections_ImplementComparableMonitor[4];
	}
	
	final void event_invalid_sort(org.aspectj.lang.JoinPoint.StaticPart MOP_CurrentJoinPoint, org.aspectj.lang.JoinPoint.StaticPart MOP_EnclosingJoinPoint, java.util.List list) {
			
		// last counts the survivors and is always at most i, so the compaction never overwrites an
		// unread slot.
		int last = 0;
		for (int i = 0; i < size; i++) {
			Collections_ImplementComparableMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[last++] = monitor;

				if (monitor.isActivated()) {
					monitor.event_invalid_sort(MOP_CurrentJoinPoint, MOP_EnclosingJoinPoint, list);
				}
			}
		}
		// Clears the trailing slots so removed monitors are no longer referenced from the array.
		for (int i = last; i < size; i++) {
			elements[i] = null;
		}
		size = last;
	}
	/**
	 * Same pass as event_invalid_sort, forwarding the collection of min or max.
	 */
	final void event_invalid_minmax(org.aspectj.lang.JoinPoint.StaticPart MOP_CurrentJoinPoint, org.aspectj.lang.JoinPoint.StaticPart MOP_EnclosingJoinPoint, java.util.Collection col) {
			
		int last = 0;
		for (int i = 0; i < size; i++) {
			Collections_ImplementComparableMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[last++] = monitor;

				if (monitor.isActivated()) {
					monitor.event_invalid_minmax(MOP_CurrentJoinPoint, MOP_EnclosingJoinPoint, col);
				}
			}
		}
		for (int i = last; i < size; i++) {
			elements[i] = null;
		}
		size = last;
	}
}
