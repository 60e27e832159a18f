/*
 * Holds the NavigableSet_ModificationMonitor instances for one parameter binding and relays six
 * event kinds to them: create, getiter1, getiter2, modify1, modify2 and useiter, whose arguments
 * are NavigableSet and Iterator references. Each event method runs the same single pass.
 * Terminated monitors are squeezed out by copying live ones toward the front. Each live activated
 * monitor steps on the event, and if it then reports a Prop_1 category match, its handler is
 * called at once with the same call-site data. After the pass the leftover tail is nulled and size
 * is cut to the number of survivors.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

final class NavigableSet_ModificationMonitor_Set extends
		AbstractMonitorSet<NavigableSet_ModificationMonitor> {
	/**
	 * True after an event pass in which any monitor matched Prop_1; each event method clears it
	 * first, so it must be read before the next event arrives.
	 */
	boolean matchNavigableSetModificationMonitorProp1;

	NavigableSet_ModificationMonitor_Set() {
		this.size = 0;
		// Empty set with an initial capacity of four; only elements[0..size) are meaningful.
		this.elements = new NavigableSet_ModificationMonitor[4];
	}

	final void event_create(org.aspectj.lang.JoinPoint.StaticPart create_callsite,
			org.aspectj.lang.JoinPoint.StaticPart create_enclosing_callsite, java.util.NavigableSet ns,
			java.util.NavigableSet sub_ns) {
		// Cleared up front so the flag reflects only the monitors stepped by this event.
		matchNavigableSetModificationMonitorProp1 = false;
		int last_alive = 0;
		// Compaction is safe in place because last_alive never passes i. Example: size 4 with slot
		// 0 terminated moves slots 1, 2 and 3 down to 0, 1 and 2, leaving last_alive at 3.
		for (int i = 0; i < this.size; i++) {
			NavigableSet_ModificationMonitor monitor = this.elements[i];
			if (!monitor.isTerminated()) {
				this.elements[last_alive++] = monitor;

				// Inactive live monitors are kept for later events but are not stepped now.
				if (monitor.isActivated()) {
					NavigableSet_ModificationMonitor monitor_copy = monitor;

					monitor.Prop_1_event_create(create_callsite, create_enclosing_callsite, ns,
							sub_ns);

					matchNavigableSetModificationMonitorProp1 |= monitor_copy.NavigableSet_ModificationMonitor_Prop_1_Category_match;
					// The handler runs right after this monitor's own step and before the next
					// monitor is visited, so handlers fire in set order.
					if (monitor_copy.NavigableSet_ModificationMonitor_Prop_1_Category_match) {
						monitor_copy.Prop_1_handler_match(create_callsite,
								create_enclosing_callsite);
					}
				}
			}
		}
		// In the example above slot 3 is nulled and size becomes 3; when no monitor terminated,
		// last_alive equals size and this loop does nothing.
		for (int i = last_alive; i < this.size; i++) {
			this.elements[i] = null;
		}
		this.size = last_alive;
	}

	/**
	 * Takes the same arguments as event_getiter2 but drives Prop_1_event_getiter1 rather than
	 * Prop_1_event_getiter2, so the two entry points are not interchangeable.
	 */
	final void event_getiter1(org.aspectj.lang.JoinPoint.StaticPart getiter1_callsite,
			org.aspectj.lang.JoinPoint.StaticPart getiter1_enclosing_callsite,
			java.util.NavigableSet sub_ns, java.util.Iterator i) {
		matchNavigableSetModificationMonitorProp1 = false;
		int last_alive = 0;
		// Index named i2 because i is the iterator argument forwarded to each monitor.
		for (int i2 = 0; i2 < this.size; i2++) {
			NavigableSet_ModificationMonitor monitor = this.elements[i2];
			if (!monitor.isTerminated()) {
				this.elements[last_alive++] = monitor;

				if (monitor.isActivated()) {
					NavigableSet_ModificationMonitor monitor_copy = monitor;

					monitor.Prop_1_event_getiter1(getiter1_callsite, getiter1_enclosing_callsite,
							sub_ns, i);

					matchNavigableSetModificationMonitorProp1 |= monitor_copy.NavigableSet_ModificationMonitor_Prop_1_Category_match;
					if (monitor_copy.NavigableSet_ModificationMonitor_Prop_1_Category_match) {
						monitor_copy.Prop_1_handler_match(getiter1_callsite,
								getiter1_enclosing_callsite);
					}
				}
			}
		}
		for (int i2 = last_alive; i2 < this.size; i2++) {
			this.elements[i2] = null;
		}
		this.size = last_alive;
	}

	final void event_getiter2(org.aspectj.lang.JoinPoint.StaticPart getiter2_callsite,
			org.aspectj.lang.JoinPoint.StaticPart getiter2_enclosing_callsite,
			java.util.NavigableSet sub_ns, java.util.Iterator i) {
		matchNavigableSetModificationMonitorProp1 = false;
		int last_alive = 0;
		for (int i2 = 0; i2 < this.size; i2++) {
			NavigableSet_ModificationMonitor monitor = this.elements[i2];
			if (!monitor.isTerminated()) {
				this.elements[last_alive++] = monitor;

				if (monitor.isActivated()) {
					NavigableSet_ModificationMonitor monitor_copy = monitor;

					monitor.Prop_1_event_getiter2(getiter2_callsite, getiter2_enclosing_callsite,
							sub_ns, i);

					matchNavigableSetModificationMonitorProp1 |= monitor_copy.NavigableSet_ModificationMonitor_Prop_1_Category_match;
					if (monitor_copy.NavigableSet_ModificationMonitor_Prop_1_Category_match) {
						monitor_copy.Prop_1_handler_match(getiter2_callsite,
								getiter2_enclosing_callsite);
					}
				}
			}
		}
		for (int i2 = last_alive; i2 < this.size; i2++) {
			this.elements[i2] = null;
		}
		this.size = last_alive;
	}

	final void event_modify1(org.aspectj.lang.JoinPoint.StaticPart modify1_callsite,
			org.aspectj.lang.JoinPoint.StaticPart modify1_enclosing_callsite, java.util.NavigableSet ns) {
		matchNavigableSetModificationMonitorProp1 = false;
		int last_alive = 0;
		for (int i = 0; i < this.size; i++) {
			NavigableSet_ModificationMonitor monitor = this.elements[i];
			if (!monitor.isTerminated()) {
				this.elements[last_alive++] = monitor;

				if (monitor.isActivated()) {
					NavigableSet_ModificationMonitor monitor_copy = monitor;

					monitor.Prop_1_event_modify1(modify1_callsite, modify1_enclosing_callsite, ns);

					matchNavigableSetModificationMonitorProp1 |= monitor_copy.NavigableSet_ModificationMonitor_Prop_1_Category_match;
					if (monitor_copy.NavigableSet_ModificationMonitor_Prop_1_Category_match) {
						monitor_copy.Prop_1_handler_match(modify1_callsite,
								modify1_enclosing_callsite);
					}
				}
			}
		}
		for (int i = last_alive; i < this.size; i++) {
			this.elements[i] = null;
		}
		this.size = last_alive;
	}

	final void event_modify2(org.aspectj.lang.JoinPoint.StaticPart modify2_callsite,
			org.aspectj.lang.JoinPoint.StaticPart modify2_enclosing_callsite, java.util.NavigableSet ns) {
		matchNavigableSetModificationMonitorProp1 = false;
		int last_alive = 0;
		for (int i = 0; i < this.size; i++) {
			NavigableSet_ModificationMonitor monitor = this.elements[i];
			if (!monitor.isTerminated()) {
				this.elements[last_alive++] = monitor;

				if (monitor.isActivated()) {
					NavigableSet_ModificationMonitor monitor_copy = monitor;

					monitor.Prop_1_event_modify2(modify2_callsite, modify2_enclosing_callsite, ns);

					matchNavigableSetModificationMonitorProp1 |= monitor_copy.NavigableSet_ModificationMonitor_Prop_1_Category_match;
					if (monitor_copy.NavigableSet_ModificationMonitor_Prop_1_Category_match) {
						monitor_copy.Prop_1_handler_match(modify2_callsite,
								modify2_enclosing_callsite);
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
		matchNavigableSetModificationMonitorProp1 = false;
		int last_alive = 0;
		for (int i2 = 0; i2 < this.size; i2++) {
			NavigableSet_ModificationMonitor monitor = this.elements[i2];
			if (!monitor.isTerminated()) {
				this.elements[last_alive++] = monitor;

				if (monitor.isActivated()) {
					NavigableSet_ModificationMonitor monitor_copy = monitor;

					monitor.Prop_1_event_useiter(useiter_callsite, useiter_enclosing_callsite, i);

					matchNavigableSetModificationMonitorProp1 |= monitor_copy.NavigableSet_ModificationMonitor_Prop_1_Category_match;
					if (monitor_copy.NavigableSet_ModificationMonitor_Prop_1_Category_match) {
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
