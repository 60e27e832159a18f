/*
 * Keeps Collections_CopySizeMonitor instances and passes bad_copy events to those that are live
 * and activated, compacting away terminated ones in the same pass.
 */
package mop;

/** This class represents a set of Collections_CopySizeMonitor instances.
 *  It has some methods to traverse through it. */
final class Collections_CopySizeMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<Collections_CopySizeMonitor> {
	
	Collections_CopySizeMonitor_Set() {
		size = 0;
		elements = new Collections_CopySizeMonitor[4];
	}
	
	/**
	 * Survivors shift left in order. Activated ones receive the event, and the boolean result of
	 * the monitor is ignored here.
	 */
	final void event_bad_copy(org.aspectj.lang.JoinPoint.StaticPart MOP_CurrentJoinPoint, org.aspectj.lang.JoinPoint.StaticPart MOP_EnclosingJoinPoint, java.util.List dest, java.util.List src) {
			
		int last = 0;
		for (int i = 0; i < size; i++) {
			Collections_CopySizeMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[last++] = monitor;

				if (monitor.isActivated()) {
					monitor.event_bad_copy(MOP_CurrentJoinPoint, MOP_EnclosingJoinPoint, dest, src);
				}
			}
		}
		// Nulls the tail after compaction and shrinks size to the number of live monitors.
		for (int i = last; i < size; i++) {
			elements[i] = null;
		}
		size = last;
	}
}
