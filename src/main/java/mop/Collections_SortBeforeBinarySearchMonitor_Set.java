/*
 * Holds an ordered group of monitors and forwards six list events to them: two sorts, a
 * modification, two binary searches and a bad binary search. Each event method makes one pass over
 * the elements array. In that pass it removes terminated monitors in place, keeping the order of
 * the rest, and sends the event to every live monitor that is activated. It then nulls the freed
 * tail slots and lowers size. The shared fail flag ends up true only if at least one monitor
 * reached the fail category on that call, and each such monitor's fail handler runs at once with
 * the same two join point locations.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.util.Comparator;
import java.util.List;

import org.aspectj.lang.JoinPoint;

final class Collections_SortBeforeBinarySearchMonitor_Set extends
		AbstractMonitorSet<Collections_SortBeforeBinarySearchMonitor> {

	Collections_SortBeforeBinarySearchMonitor_Set() {
		this.size = 0;
		// Starts with room for four monitors. size counts the used prefix of elements, and the
		// event methods keep every slot past size null.
		this.elements = new Collections_SortBeforeBinarySearchMonitor[4];
	}

	/**
	 * Result of the most recent event call only. Every event method resets it to false before its
	 * pass, so a failure never carries over to the next event.
	 */
	boolean failCollectionsSortBeforeBinarySearchMonitorProp1;

	final void event_sort1(JoinPoint.StaticPart sort1_aspectLocation, JoinPoint.StaticPart enclosing1_aspectLocation, List t) {
		// Clearing first means an empty set, or one whose monitors are all terminated or inactive,
		// reports no failure.
		failCollectionsSortBeforeBinarySearchMonitorProp1 = false;
		// The loop bound is a local copy of size because this.size is lowered only after the pass.
		// deletedMonitors counts the terminated monitors seen so far and is the distance each
		// later live monitor moves left.
		int size = this.size, deletedMonitors = 0;
		for (int i = 0; i < size; ++i) {
			Collections_SortBeforeBinarySearchMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				// Compacts in place and keeps relative order. Example: for [A, B terminated, C], B
				// raises deletedMonitors to 1, so C at index 2 is written to index 1, giving [A,
				// C, C] before the tail is cleared.
				elements[i - deletedMonitors] = monitor;
				// Inactive monitors stay in the set but do not receive the event.
				if (monitor.isActivated()) {
					monitor.Prop_1_event_sort1(sort1_aspectLocation, enclosing1_aspectLocation,t);
					// The OR means one failing monitor is enough to set the flag, and later
					// monitors that do not fail cannot clear it.
					failCollectionsSortBeforeBinarySearchMonitorProp1 |= monitor.Collections_SortBeforeBinarySearchMonitor_Prop_1_Category_fail;
					// The handler runs for each failing monitor separately, in array order, during
					// the same pass.
					if(monitor.Collections_SortBeforeBinarySearchMonitor_Prop_1_Category_fail){
						monitor.Prop_1_handler_fail(sort1_aspectLocation, enclosing1_aspectLocation);
					}
				}
			} else {
				// The slot of a terminated monitor is either overwritten by a later live monitor
				// or nulled below.
				++deletedMonitors;
			}
		}

		// shrink size
		for (int i = size - deletedMonitors; i < size; ++i) {
			// Clears the duplicate references left by compaction. In the [A, B, C] example, i runs
			// from 2 to 2, so index 2 is nulled and the array becomes [A, C, null].
			elements[i] = null;
		}
		// After the pass, size equals the count of live monitors, including inactive ones.
		this.size -= deletedMonitors;
	}

	/**
	 * Same pass as event_sort1, but the comparator is passed to each monitor along with the list.
	 */
	final void event_sort2(JoinPoint.StaticPart sort2_aspectLocation, JoinPoint.StaticPart enclosing2_aspectLocation, List t,Comparator c) {
		failCollectionsSortBeforeBinarySearchMonitorProp1 = false;
		int size = this.size, deletedMonitors = 0;
		for (int i = 0; i < size; ++i) {
			Collections_SortBeforeBinarySearchMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[i - deletedMonitors] = monitor;
				if (monitor.isActivated()) {
					monitor.Prop_1_event_sort2(sort2_aspectLocation, enclosing2_aspectLocation,t,c);
					failCollectionsSortBeforeBinarySearchMonitorProp1 |= monitor.Collections_SortBeforeBinarySearchMonitor_Prop_1_Category_fail;
					if(monitor.Collections_SortBeforeBinarySearchMonitor_Prop_1_Category_fail){
						monitor.Prop_1_handler_fail(sort2_aspectLocation, enclosing2_aspectLocation);
					}
				}
			} else {
				++deletedMonitors;
			}
		}

		// shrink size
		for (int i = size - deletedMonitors; i < size; ++i) {
			elements[i] = null;
		}
		this.size -= deletedMonitors;
	}

	/**
	 * Same pass, forwarding the modified list to each activated monitor.
	 */
	final void event_modify(JoinPoint.StaticPart modify_aspectLocation, JoinPoint.StaticPart enclosing3_aspectLocation, List list) {
		failCollectionsSortBeforeBinarySearchMonitorProp1 = false;
		int size = this.size, deletedMonitors = 0;
		for (int i = 0; i < size; ++i) {
			Collections_SortBeforeBinarySearchMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[i - deletedMonitors] = monitor;
				if (monitor.isActivated()) {
					monitor.Prop_1_event_modify(modify_aspectLocation, enclosing3_aspectLocation,list);
					failCollectionsSortBeforeBinarySearchMonitorProp1 |= monitor.Collections_SortBeforeBinarySearchMonitor_Prop_1_Category_fail;
					if(monitor.Collections_SortBeforeBinarySearchMonitor_Prop_1_Category_fail){
						monitor.Prop_1_handler_fail(modify_aspectLocation, enclosing3_aspectLocation);
					}
				}
			} else {
				++deletedMonitors;
			}
		}

		// shrink size
		for (int i = size - deletedMonitors; i < size; ++i) {
			elements[i] = null;
		}
		this.size -= deletedMonitors;
	}

	/**
	 * Same pass for a binary search without a comparator.
	 */
	final void event_bsearch1(JoinPoint.StaticPart bsearch1_aspectLocation, JoinPoint.StaticPart enclosing4_aspectLocation, List t) {
		failCollectionsSortBeforeBinarySearchMonitorProp1 = false;
		int size = this.size, deletedMonitors = 0;
		for (int i = 0; i < size; ++i) {
			Collections_SortBeforeBinarySearchMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[i - deletedMonitors] = monitor;
				if (monitor.isActivated()) {
					monitor.Prop_1_event_bsearch1(bsearch1_aspectLocation, enclosing4_aspectLocation,t);
					failCollectionsSortBeforeBinarySearchMonitorProp1 |= monitor.Collections_SortBeforeBinarySearchMonitor_Prop_1_Category_fail;
					if(monitor.Collections_SortBeforeBinarySearchMonitor_Prop_1_Category_fail){
						monitor.Prop_1_handler_fail(bsearch1_aspectLocation, enclosing4_aspectLocation);
					}
				}
			} else {
				++deletedMonitors;
			}
		}

		// shrink size
		for (int i = size - deletedMonitors; i < size; ++i) {
			elements[i] = null;
		}
		this.size -= deletedMonitors;
	}

	/**
	 * Same pass for a binary search with a comparator, forwarding both the list and the
	 * comparator.
	 */
	final void event_bsearch2(JoinPoint.StaticPart bsearch2_aspectLocation, JoinPoint.StaticPart enclosing5_aspectLocation, List list, Comparator c) {
		failCollectionsSortBeforeBinarySearchMonitorProp1 = false;
		int size = this.size, deletedMonitors = 0;
		for (int i = 0; i < size; ++i) {
			Collections_SortBeforeBinarySearchMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[i - deletedMonitors] = monitor;
				if (monitor.isActivated()) {
					monitor.Prop_1_event_bsearch2(bsearch2_aspectLocation, enclosing5_aspectLocation,list,c);
					failCollectionsSortBeforeBinarySearchMonitorProp1 |= monitor.Collections_SortBeforeBinarySearchMonitor_Prop_1_Category_fail;
					if(monitor.Collections_SortBeforeBinarySearchMonitor_Prop_1_Category_fail){
						monitor.Prop_1_handler_fail(bsearch2_aspectLocation, enclosing5_aspectLocation);
					}
				}
			} else {
				++deletedMonitors;
			}
		}

		// shrink size
		for (int i = size - deletedMonitors; i < size; ++i) {
			elements[i] = null;
		}
		this.size -= deletedMonitors;
	}

	/**
	 * Same pass again. The handler gets the bad search location, so any report points at this call
	 * site.
	 */
	final void event_bad_bsearch2(JoinPoint.StaticPart bad_bsearch_aspectLocation, JoinPoint.StaticPart enclosing6_aspectLocation, List list, Comparator c) {
		failCollectionsSortBeforeBinarySearchMonitorProp1 = false;
		int size = this.size, deletedMonitors = 0;
		for (int i = 0; i < size; ++i) {
			Collections_SortBeforeBinarySearchMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[i - deletedMonitors] = monitor;
				if (monitor.isActivated()) {
					monitor.Prop_1_event_bad_bsearch2(bad_bsearch_aspectLocation, enclosing6_aspectLocation,list,c);
					failCollectionsSortBeforeBinarySearchMonitorProp1 |= monitor.Collections_SortBeforeBinarySearchMonitor_Prop_1_Category_fail;
					if(monitor.Collections_SortBeforeBinarySearchMonitor_Prop_1_Category_fail){
						monitor.Prop_1_handler_fail(bad_bsearch_aspectLocation, enclosing6_aspectLocation);
					}
				}
			} else {
				++deletedMonitors;
			}
		}

		// shrink size
		for (int i = size - deletedMonitors; i < size; ++i) {
			elements[i] = null;
		}
		this.size -= deletedMonitors;
	}

}
