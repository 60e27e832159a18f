/*
 * Holds an ordered group of monitors and forwards five events to them: a map being synchronized, a
 * collection view being created from a map, an iterator being created in synchronized or
 * unsynchronized context, and an iterator being accessed. Each event method resets the shared
 * match flag, then makes one pass that removes terminated monitors in place while sending the
 * event to live, activated ones. Afterwards it nulls the freed tail slots and lowers size. The
 * flag is true after a call only if some monitor reached the match category, and that monitor's
 * match handler runs immediately with the call's locations.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.aspectj.lang.JoinPoint;

final class Collections_SynchronizedMapMonitor_Set extends
		AbstractMonitorSet<Collections_SynchronizedMapMonitor> {

	Collections_SynchronizedMapMonitor_Set() {
		this.size = 0;
		// Initial capacity of four. Slots at and past size are kept null by the event methods.
		this.elements = new Collections_SynchronizedMapMonitor[4];
	}

	/**
	 * Result of the most recent event call. Every event method clears it first, so it reports only
	 * whether this call produced a match.
	 */
	boolean matchCollectionsSynchronizedMapMonitorProp1;

	final void event_sync(JoinPoint.StaticPart sync_aspectLocation, JoinPoint.StaticPart enclosing1_aspectLocation, Map t) {
		matchCollectionsSynchronizedMapMonitorProp1 = false;
		// size is copied so the loop bound is fixed during compaction. deletedMonitors is how far
		// each live monitor shifts left.
		int size = this.size, deletedMonitors = 0;
		for (int i = 0; i < size; ++i) {
			Collections_SynchronizedMapMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				// Moves live monitors left over removed ones and keeps their order. Example: for
				// [A terminated, B], B at index 1 moves to index 0.
				elements[i - deletedMonitors] = monitor;
				if (monitor.isActivated()) {
					monitor.Prop_1_event_sync(sync_aspectLocation, enclosing1_aspectLocation,t);
					// Accumulated with OR, so any one matching monitor sets the flag for the whole
					// call.
					matchCollectionsSynchronizedMapMonitorProp1 |= monitor.Collections_SynchronizedMapMonitor_Prop_1_Category_match;
					// The match handler runs per monitor, with the sync call location and the
					// location of the enclosing code.
					if(monitor.Collections_SynchronizedMapMonitor_Prop_1_Category_match){
						monitor.Prop_1_handler_match(sync_aspectLocation, enclosing1_aspectLocation);
					}
				}
			} else {
				++deletedMonitors;
			}
		}

		// shrink size
		for (int i = size - deletedMonitors; i < size; ++i) {
			// Nulls the leftover tail. In the [A, B] example, index 1 is cleared and size drops
			// from 2 to 1.
			elements[i] = null;
		}
		this.size -= deletedMonitors;
	}

	/**
	 * Same pass, forwarding both the map and the collection created from it.
	 */
	final void event_createSet(JoinPoint.StaticPart createSet_aspectLocation, JoinPoint.StaticPart enclosing2_aspectLocation, Map m, Collection t) {
		matchCollectionsSynchronizedMapMonitorProp1 = false;
		int size = this.size, deletedMonitors = 0;
		for (int i = 0; i < size; ++i) {
			Collections_SynchronizedMapMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[i - deletedMonitors] = monitor;
				if (monitor.isActivated()) {
					monitor.Prop_1_event_createSet(createSet_aspectLocation, enclosing2_aspectLocation,m,t);
					matchCollectionsSynchronizedMapMonitorProp1 |= monitor.Collections_SynchronizedMapMonitor_Prop_1_Category_match;
					if(monitor.Collections_SynchronizedMapMonitor_Prop_1_Category_match){
						monitor.Prop_1_handler_match(createSet_aspectLocation, enclosing2_aspectLocation);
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
	 * Same pass. The loop index is named i_1 because the Iterator parameter already uses i, and
	 * Java does not let a local variable redeclare a parameter name in the same method.
	 */
	final void event_syncCreateIter(JoinPoint.StaticPart syncCreateIter_aspectLocation, JoinPoint.StaticPart enclosing3_aspectLocation, Collection v, Iterator i) {
		matchCollectionsSynchronizedMapMonitorProp1 = false;
		int size = this.size, deletedMonitors = 0;
		for (int i_1 = 0; i_1 < size; ++i_1) {
			Collections_SynchronizedMapMonitor monitor = elements[i_1];
			if (!monitor.isTerminated()) {
				elements[i_1 - deletedMonitors] = monitor;
				if (monitor.isActivated()) {
					monitor.Prop_1_event_syncCreateIter(syncCreateIter_aspectLocation, enclosing3_aspectLocation,v,i);
					matchCollectionsSynchronizedMapMonitorProp1 |= monitor.Collections_SynchronizedMapMonitor_Prop_1_Category_match;
					if(monitor.Collections_SynchronizedMapMonitor_Prop_1_Category_match){
						monitor.Prop_1_handler_match(syncCreateIter_aspectLocation, enclosing3_aspectLocation);
					}
				}
			} else {
				++deletedMonitors;
			}
		}

		// shrink size
		for (int i_1 = size - deletedMonitors; i_1 < size; ++i_1) {
			elements[i_1] = null;
		}
		this.size -= deletedMonitors;
	}

	/**
	 * Same pass for an iterator created outside synchronized context, forwarding the collection
	 * and the iterator.
	 */
	final void event_asyncCreateIter(JoinPoint.StaticPart asyncCreateIter_aspectLocation, JoinPoint.StaticPart enclosing4_aspectLocation, Collection v, Iterator i) {
		matchCollectionsSynchronizedMapMonitorProp1 = false;
		int size = this.size, deletedMonitors = 0;
		for (int i_1 = 0; i_1 < size; ++i_1) {
			Collections_SynchronizedMapMonitor monitor = elements[i_1];
			if (!monitor.isTerminated()) {
				elements[i_1 - deletedMonitors] = monitor;
				if (monitor.isActivated()) {
					monitor.Prop_1_event_asyncCreateIter(asyncCreateIter_aspectLocation, enclosing4_aspectLocation,v,i);
					matchCollectionsSynchronizedMapMonitorProp1 |= monitor.Collections_SynchronizedMapMonitor_Prop_1_Category_match;
					if(monitor.Collections_SynchronizedMapMonitor_Prop_1_Category_match){
						monitor.Prop_1_handler_match(asyncCreateIter_aspectLocation, enclosing4_aspectLocation);
					}
				}
			} else {
				++deletedMonitors;
			}
		}

		// shrink size
		for (int i_1 = size - deletedMonitors; i_1 < size; ++i_1) {
			elements[i_1] = null;
		}
		this.size -= deletedMonitors;
	}

	/**
	 * Same pass for an access through an iterator. Only the iterator is forwarded.
	 */
	final void event_accessIter(JoinPoint.StaticPart accessIter_aspectLocation, JoinPoint.StaticPart enclosing5_aspectLocation, Iterator i) {
		matchCollectionsSynchronizedMapMonitorProp1 = false;
		int size = this.size, deletedMonitors = 0;
		for (int i_1 = 0; i_1 < size; ++i_1) {
			Collections_SynchronizedMapMonitor monitor = elements[i_1];
			if (!monitor.isTerminated()) {
				elements[i_1 - deletedMonitors] = monitor;
				if (monitor.isActivated()) {
					monitor.Prop_1_event_accessIter(accessIter_aspectLocation, enclosing5_aspectLocation,i);
					matchCollectionsSynchronizedMapMonitorProp1 |= monitor.Collections_SynchronizedMapMonitor_Prop_1_Category_match;
					if(monitor.Collections_SynchronizedMapMonitor_Prop_1_Category_match){
						monitor.Prop_1_handler_match(accessIter_aspectLocation, enclosing5_aspectLocation);
					}
				}
			} else {
				++deletedMonitors;
			}
		}

		// shrink size
		for (int i_1 = size - deletedMonitors; i_1 < size; ++i_1) {
			elements[i_1] = null;
		}
		this.size -= deletedMonitors;
	}

}
