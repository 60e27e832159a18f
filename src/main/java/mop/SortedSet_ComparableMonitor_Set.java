/*
 * Keeps SortedSet_Comparable monitors in an array that starts with room for four and fans add and
 * addall events out to them. Each pass also prunes terminated monitors.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;

final class SortedSet_ComparableMonitor_Set extends AbstractMonitorSet<SortedSet_ComparableMonitor> {
    SortedSet_ComparableMonitor_Set() {
        this.size = 0;
        this.elements = new SortedSet_ComparableMonitor[4];
    }


	/**
	 * A monitor that is not terminated keeps a slot, moved down to index last, but it receives e
	 * only if activated. A live but inactive monitor therefore stays in the set without seeing
	 * this event.
	 */
	final void event_add(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, Object e) {
		int last = 0;
		for (int i = 0; i < this.size; i++) {
			SortedSet_ComparableMonitor monitor = this.elements[i];
			if (!monitor.isTerminated()) {
				elements[last++] = monitor;
				if (monitor.isActivated()) {
					monitor.event_add(staticPart,enclosingStaticPart, e); } 
			}
		}
		for (int i = last; i < this.size; i++) {
			this.elements[i] = null;
		}
		this.size = last;
	}

	/**
	 * Slots from last to the old size are cleared before size shrinks. For example, monitors A, B
	 * (terminated) and C become A, C and null with size 2.
	 */
	final void event_addall(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, Collection c) {
		int last = 0;
		for (int i = 0; i < this.size; i++) {
			SortedSet_ComparableMonitor monitor = this.elements[i];
			if (!monitor.isTerminated()) {
				elements[last++] = monitor;
				if (monitor.isActivated()) {
					monitor.event_addall(staticPart,enclosingStaticPart, c); } 
			}
		}
		for (int i = last; i < this.size; i++) {
			this.elements[i] = null;
		}
		this.size = last;
	}

}
