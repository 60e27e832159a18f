/*
 * Keeps a growable array of NavigableMap_UnsafeIteratorMonitor instances that share one parameter
 * binding, and passes each observed event on to them. Every event method makes one pass over the
 * array. The pass drops terminated monitors by moving survivors to the front, feeds the event to
 * each live activated monitor, and fires that monitor's match handler as soon as its category
 * match flag is set. The pass ends by clearing the vacated tail slots and shrinking size, so later
 * passes see only surviving monitors in elements[0..size).
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

final class NavigableMap_UnsafeIteratorMonitor_Set extends
		AbstractMonitorSet<NavigableMap_UnsafeIteratorMonitor> {
	/**
	 * Set true at the end of an event pass if at least one monitor reported a Prop_1 match during
	 * it; every pass clears it first, so it describes only the latest event.
	 */
	boolean matchNavigableMapUnsafeIteratorMonitorProp1;

	NavigableMap_UnsafeIteratorMonitor_Set() {
		this.size = 0;
		// Starts empty with room for four monitors; size, not the array length, says how many
		// slots hold monitors.
		this.elements = new NavigableMap_UnsafeIteratorMonitor[4];
	}

	final void event_getset(org.aspectj.lang.JoinPoint.StaticPart getset_callsite,
			org.aspectj.lang.JoinPoint.StaticPart getset_enclosing_callsite,
			java.util.NavigableMap m, java.util.Set set) {
		// Reset before dispatch so that a match from an earlier event does not carry over into
		// this one.
		matchNavigableMapUnsafeIteratorMonitorProp1 = false;
		int last_alive = 0;
		// In-place compaction: last_alive never exceeds i, so writing to elements[last_alive] only
		// touches slots already read. Example: size 5 with slots 1 and 3 terminated leaves the
		// other three monitors in slots 0..2 and last_alive at 3.
		for (int i = 0; i < this.size; i++) {
			NavigableMap_UnsafeIteratorMonitor monitor = this.elements[i];
			if (!monitor.isTerminated()) {
				this.elements[last_alive++] = monitor;

				// Live monitors that are not yet activated stay in the set but do not see this
				// event.
				if (monitor.isActivated()) {
					NavigableMap_UnsafeIteratorMonitor monitor_copy = monitor;

					monitor.Prop_1_event_getset(getset_callsite,
							getset_enclosing_callsite, m, set);

					// OR-accumulates, so one matching monitor is enough to leave the set-level
					// flag true after the loop.
					matchNavigableMapUnsafeIteratorMonitorProp1 |= monitor_copy.NavigableMap_UnsafeIteratorMonitor_Prop_1_Category_match;
					if (monitor_copy.NavigableMap_UnsafeIteratorMonitor_Prop_1_Category_match) {
						monitor_copy
								.Prop_1_handler_match(getset_callsite, getset_enclosing_callsite);
					}
				}
			}
		}
		// Nulls the duplicate references past the survivors so dropped monitors are no longer held
		// by the array; in the example above slots 3 and 4 are cleared and size becomes 3.
		for (int i = last_alive; i < this.size; i++) {
			this.elements[i] = null;
		}
		this.size = last_alive;
	}

	final void event_getiter(org.aspectj.lang.JoinPoint.StaticPart getiter_callsite,
			org.aspectj.lang.JoinPoint.StaticPart getiter_enclosing_callsite, java.util.Set s,
			java.util.Iterator i) {
		matchNavigableMapUnsafeIteratorMonitorProp1 = false;
		int last_alive = 0;
		// The loop index is i2 because i is the iterator argument passed on to each monitor.
		for (int i2 = 0; i2 < this.size; i2++) {
			NavigableMap_UnsafeIteratorMonitor monitor = this.elements[i2];
			if (!monitor.isTerminated()) {
				this.elements[last_alive++] = monitor;

				if (monitor.isActivated()) {
					NavigableMap_UnsafeIteratorMonitor monitor_copy = monitor;

					monitor.Prop_1_event_getiter(getiter_callsite, getiter_enclosing_callsite, s, i);

					matchNavigableMapUnsafeIteratorMonitorProp1 |= monitor_copy.NavigableMap_UnsafeIteratorMonitor_Prop_1_Category_match;
					if (monitor_copy.NavigableMap_UnsafeIteratorMonitor_Prop_1_Category_match) {
						monitor_copy.Prop_1_handler_match(getiter_callsite,
								getiter_enclosing_callsite);
					}
				}
			}
		}
		for (int i2 = last_alive; i2 < this.size; i2++) {
			this.elements[i2] = null;
		}
		this.size = last_alive;
	}

	final void event_modifyMap(org.aspectj.lang.JoinPoint.StaticPart modifyMap_callsite,
			org.aspectj.lang.JoinPoint.StaticPart modifyMap_enclosing_callsite,
			java.util.NavigableMap m) {
		matchNavigableMapUnsafeIteratorMonitorProp1 = false;
		int last_alive = 0;
		for (int i = 0; i < this.size; i++) {
			NavigableMap_UnsafeIteratorMonitor monitor = this.elements[i];
			if (!monitor.isTerminated()) {
				this.elements[last_alive++] = monitor;

				if (monitor.isActivated()) {
					NavigableMap_UnsafeIteratorMonitor monitor_copy = monitor;

					monitor.Prop_1_event_modifyMap(modifyMap_callsite, modifyMap_enclosing_callsite,
							m);

					matchNavigableMapUnsafeIteratorMonitorProp1 |= monitor_copy.NavigableMap_UnsafeIteratorMonitor_Prop_1_Category_match;
					if (monitor_copy.NavigableMap_UnsafeIteratorMonitor_Prop_1_Category_match) {
						monitor_copy.Prop_1_handler_match(modifyMap_callsite,
								modifyMap_enclosing_callsite);
					}
				}
			}
		}
		for (int i = last_alive; i < this.size; i++) {
			this.elements[i] = null;
		}
		this.size = last_alive;
	}

	final void event_modifySet(org.aspectj.lang.JoinPoint.StaticPart modifySet_callsite,
			org.aspectj.lang.JoinPoint.StaticPart modifySet_enclosing_callsite, java.util.Set set) {
		matchNavigableMapUnsafeIteratorMonitorProp1 = false;
		int last_alive = 0;
		for (int i = 0; i < this.size; i++) {
			NavigableMap_UnsafeIteratorMonitor monitor = this.elements[i];
			if (!monitor.isTerminated()) {
				this.elements[last_alive++] = monitor;

				if (monitor.isActivated()) {
					NavigableMap_UnsafeIteratorMonitor monitor_copy = monitor;

					monitor.Prop_1_event_modifySet(modifySet_callsite, modifySet_enclosing_callsite,
							set);

					matchNavigableMapUnsafeIteratorMonitorProp1 |= monitor_copy.NavigableMap_UnsafeIteratorMonitor_Prop_1_Category_match;
					if (monitor_copy.NavigableMap_UnsafeIteratorMonitor_Prop_1_Category_match) {
						monitor_copy.Prop_1_handler_match(modifySet_callsite,
								modifySet_enclosing_callsite);
					}
				}
			}
		}
		for (int i = last_alive; i < this.size; i++) {
			this.elements[i] = null;
		}
		this.size = last_alive;
	}

	final void event_useiter(org.aspectj.lang.JoinPoint.StaticPart useiter_callsite,
			org.aspectj.lang.JoinPoint.StaticPart useiter_enclosing_callsite, java.util.Iterator i) {
		matchNavigableMapUnsafeIteratorMonitorProp1 = false;
		int last_alive = 0;
		for (int i2 = 0; i2 < this.size; i2++) {
			NavigableMap_UnsafeIteratorMonitor monitor = this.elements[i2];
			if (!monitor.isTerminated()) {
				this.elements[last_alive++] = monitor;

				if (monitor.isActivated()) {
					NavigableMap_UnsafeIteratorMonitor monitor_copy = monitor;

					monitor.Prop_1_event_useiter(useiter_callsite, useiter_enclosing_callsite, i);

					matchNavigableMapUnsafeIteratorMonitorProp1 |= monitor_copy.NavigableMap_UnsafeIteratorMonitor_Prop_1_Category_match;
					if (monitor_copy.NavigableMap_UnsafeIteratorMonitor_Prop_1_Category_match) {
						monitor_copy.Prop_1_handler_match(useiter_callsite,
								useiter_enclosing_callsite);
					}
				}
			}
		}
		for (int i2 = last_alive; i2 < this.size; i2++) {
			this.elements[i2] = null;
		}
		this.size = last_alive;
	}
}
