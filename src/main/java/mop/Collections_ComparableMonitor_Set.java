/*
 * Holds the live Collections_ComparableMonitor instances and delivers an event to each of them.
 * Each event method makes one pass over the array. In that pass it drops terminated monitors by
 * shifting the survivors left, and it forwards the event only to survivors that are activated. The
 * same array is compacted while it is walked, so the kept monitors keep their relative order. The
 * size field always counts only live entries once a pass ends.
 */
package mop;

/** This class represents a set of Collections_ComparableMonitor instances.
 *  It has some methods to traverse through it. */
final class Collections_ComparableMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<Collections_ComparableMonitor> {
	
	Collections_ComparableMonitor_Set() {
		size = 0;
		// Starts with room for four monitors; size 0 means every slot is empty.
		elements = new Collections_ComparableMonitor[4];
	}
	
	final void event_invalid_sort(org.aspectj.lang.JoinPoint.StaticPart MOP_CurrentJoinPoint, org.aspectj.lang.JoinPoint.StaticPart MOP_EnclosingJoinPoint, java.util.List list, java.util.Comparator comp) {
			
		// Write index for the compaction; it never passes the read index i, so no entry is
		// overwritten before it is read.
		int last = 0;
		for (int i = 0; i < size; i++) {
			Collections_ComparableMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				// Kept even when not activated, so an inactive monitor stays in the set until it
				// terminates.
				elements[last++] = monitor;

				if (monitor.isActivated()) {
					monitor.event_invalid_sort(MOP_CurrentJoinPoint, MOP_EnclosingJoinPoint, list, comp);
				}
			}
		}
		// Clears the slots vacated by removed monitors. For example, size 3 with [A terminated, B,
		// C] ends with last 2, array [B, C, null] and size 2.
		for (int i = last; i < size; i++) {
			elements[i] = null;
		}
		size = last;
	}
	/**
	 * Same compaction pass as event_invalid_sort, but it forwards the collection argument of min
	 * or max.
	 */
	final void event_invalid_minmax(org.aspectj.lang.JoinPoint.StaticPart MOP_CurrentJoinPoint, org.aspectj.lang.JoinPoint.StaticPart MOP_EnclosingJoinPoint, java.util.Collection col, java.util.Comparator comp) {
			
		int last = 0;
		for (int i = 0; i < size; i++) {
			Collections_ComparableMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[last++] = monitor;

				if (monitor.isActivated()) {
					monitor.event_invalid_minmax(MOP_CurrentJoinPoint, MOP_EnclosingJoinPoint, col, comp);
				}
			}
		}
		for (int i = last; i < size; i++) {
			elements[i] = null;
		}
		size = last;
	}
}
