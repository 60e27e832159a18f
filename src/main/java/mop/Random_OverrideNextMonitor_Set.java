/*
 * Holds monitors for the Random override property and relays the static-initialization event, with
 * the class signature, to each activated monitor. Terminated monitors are dropped by compaction.
 */
package mop;

// remove empty slot in the middle of the array.
final class Random_OverrideNextMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<mop.Random_OverrideNextMonitor>{
	Random_OverrideNextMonitor_Set() {
		size = 0;
		elements = new mop.Random_OverrideNextMonitor[4];
	}
	/**
	 * Unlike the other sets, this one keeps no result flag and calls no handler; monitors react
	 * inside their own event method.
	 */
	final void event_staticinit(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, org.aspectj.lang.Signature sig) {
		int oldary_size = size;
		int newary_size = 0;
		for(int i = 0; i < oldary_size; i++) {
			mop.Random_OverrideNextMonitor monitor = (mop.Random_OverrideNextMonitor)elements[i];
			if (!monitor.isTerminated()) {
				elements[newary_size++] = monitor;
				if (monitor.isActivated()) {
					monitor.event_staticinit(staticPart, enclosingStaticPart, sig);
				}
			}
		}
		for(int i = newary_size; i < oldary_size; i++) {
			elements[i] = null;
		}
		size = newary_size;
	}
}
