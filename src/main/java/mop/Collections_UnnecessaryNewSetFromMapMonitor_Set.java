/*
 * Holds an ordered group of monitors for the unneeded newSetFromMap property. One event method
 * forwards each unnecessary call to every live, activated monitor, and that monitor logs the
 * violation. Terminated monitors are compacted out in place during the same pass, and the freed
 * tail is nulled. Unlike the other sets, it keeps no result flag.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import org.aspectj.lang.JoinPoint;

final class Collections_UnnecessaryNewSetFromMapMonitor_Set extends
		AbstractMonitorSet<Collections_UnnecessaryNewSetFromMapMonitor> {

	Collections_UnnecessaryNewSetFromMapMonitor_Set() {
		this.size = 0;
		this.elements = new Collections_UnnecessaryNewSetFromMapMonitor[4];
	}

	final void event_unnecessary(JoinPoint.StaticPart unnecessary_aspectLocation, JoinPoint.StaticPart enclosing1_aspectLocation) {
		int size = this.size, deletedMonitors = 0;
		for (int i = 0; i < size; ++i) {
			Collections_UnnecessaryNewSetFromMapMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				// Shifts each live monitor left past the removed ones and keeps order. Example:
				// for [A terminated, B], B moves to index 0.
				elements[i - deletedMonitors] = monitor;
				if (monitor.isActivated()) {
					// The boolean returned by the monitor is not used here.
					monitor.event_unnecessary(unnecessary_aspectLocation, enclosing1_aspectLocation);
				}
			} else {
				++deletedMonitors;
			}
		}

		// shrink size
		for (int i = size - deletedMonitors; i < size; ++i) {
			// Clears the slots left behind by compaction, so removed monitors are no longer
			// referenced from the array.
			elements[i] = null;
		}
		this.size -= deletedMonitors;
	}

}
