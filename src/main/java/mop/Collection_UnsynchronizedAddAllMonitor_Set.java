/*
 * Dispatches the enter, modify and leave events of the unsynchronized-addAll property to the live
 * monitors of the set, compacting out terminated monitors. After each activated monitor takes an
 * event, its fail flag is ORed into failCollectionUnsynchronizedAddAllMonitorProp1, and when the
 * flag is set, that monitor's fail handler runs at once.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;

final class Collection_UnsynchronizedAddAllMonitor_Set extends AbstractMonitorSet<Collection_UnsynchronizedAddAllMonitor> {

	/**
	 * True when any activated monitor failed on the latest event. Each event method resets it to
	 * false before the pass.
	 */
	boolean failCollectionUnsynchronizedAddAllMonitorProp1;

	Collection_UnsynchronizedAddAllMonitor_Set() {
		this.size = 0;
		this.elements = new Collection_UnsynchronizedAddAllMonitor[4];
	}

	/**
	 * Enter passes the two collections, c1 and c2, unchanged to each monitor's Prop_1_event_enter.
	 */
	final void event_enter(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, Collection c1, Collection c2) {
		failCollectionUnsynchronizedAddAllMonitorProp1 = false;
		int last = 0;
		for(int i = 0; i < size; i++) {
			Collection_UnsynchronizedAddAllMonitor m = elements[i];
			if(m.isTerminated()) {
				continue;
			}
			elements[last] = m;
			last++;
			if(m.isActivated()) {
				m.Prop_1_event_enter(staticPart, enclosingStaticPart, c1, c2);
				failCollectionUnsynchronizedAddAllMonitorProp1 |= m.Collection_UnsynchronizedAddAllMonitor_Prop_1_Category_fail;
				// The handler sees only the join point parts, not the collections.
				if(m.Collection_UnsynchronizedAddAllMonitor_Prop_1_Category_fail) {
					m.Prop_1_handler_fail(staticPart, enclosingStaticPart);
				}
			}
		}
		for(int i = last ; i < size; i++) {
			elements[i] = null;
		}
		size = last;
	}

	/**
	 * Modify carries a single collection. The pass and the compaction are the same as for enter.
	 */
	final void event_modify(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, Collection c) {
		failCollectionUnsynchronizedAddAllMonitorProp1 = false;
		int last = 0;
		for(int i = 0; i < size; i++) {
			Collection_UnsynchronizedAddAllMonitor m = elements[i];
			if(m.isTerminated()) {
				continue;
			}
			elements[last] = m;
			last++;
			if(m.isActivated()) {
				m.Prop_1_event_modify(staticPart, enclosingStaticPart, c);
				failCollectionUnsynchronizedAddAllMonitorProp1 |= m.Collection_UnsynchronizedAddAllMonitor_Prop_1_Category_fail;
				if(m.Collection_UnsynchronizedAddAllMonitor_Prop_1_Category_fail) {
					m.Prop_1_handler_fail(staticPart, enclosingStaticPart);
				}
			}
		}
		for(int i = last ; i < size; i++) {
			elements[i] = null;
		}
		size = last;
	}

	/**
	 * Leave takes the same two collections as enter. Example of compaction: size 4 with the second
	 * monitor terminated ends with size 3, the last three survivors moved down and elements[3]
	 * nulled.
	 */
	final void event_leave(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, Collection c1, Collection c2) {
		failCollectionUnsynchronizedAddAllMonitorProp1 = false;
		int last = 0;
		for(int i = 0; i < size; i++) {
			Collection_UnsynchronizedAddAllMonitor m = elements[i];
			if(m.isTerminated()) {
				continue;
			}
			elements[last] = m;
			last++;
			if(m.isActivated()) {
				m.Prop_1_event_leave(staticPart, enclosingStaticPart, c1, c2);
				failCollectionUnsynchronizedAddAllMonitorProp1 |= m.Collection_UnsynchronizedAddAllMonitor_Prop_1_Category_fail;
				if(m.Collection_UnsynchronizedAddAllMonitor_Prop_1_Category_fail) {
					m.Prop_1_handler_fail(staticPart, enclosingStaticPart);
				}
			}
		}
		for(int i = last ; i < size; i++) {
			elements[i] = null;
		}
		size = last;
	}
}
