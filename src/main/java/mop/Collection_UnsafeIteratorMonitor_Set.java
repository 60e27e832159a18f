/*
 * Dispatches the three unsafe-iterator events, create, modify and useiter, to every live monitor
 * in the set. Each dispatch runs the same pass: it skips and drops terminated monitors, gives
 * activated ones the event, ORs their match flags into matchCollectionUnsafeIteratorMonitorProp1
 * and runs the match handler of each monitor that matched.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.util.Collection;
import java.util.Iterator;

import org.aspectj.lang.JoinPoint;

final class Collection_UnsafeIteratorMonitor_Set extends AbstractMonitorSet<Collection_UnsafeIteratorMonitor> {

	/**
	 * Describes only the most recent event delivered, since each event method clears it first.
	 */
	boolean matchCollectionUnsafeIteratorMonitorProp1;

	Collection_UnsafeIteratorMonitor_Set() {
		this.size = 0;
		this.elements = new Collection_UnsafeIteratorMonitor[4];
	}

	final void event_create(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, Collection c, Iterator i) {
		matchCollectionUnsafeIteratorMonitorProp1 = false;
		int last = 0;
		// The loop index is i_ because i is the Iterator parameter.
		for(int i_ = 0; i_ < size; i_++) {
			Collection_UnsafeIteratorMonitor m = elements[i_];
			if(m.isTerminated()) {
				continue;
			}
			elements[last] = m;
			last++;
			if(m.isActivated()) {
				m.Prop_1_event_create(staticPart, enclosingStaticPart, c, i);
				matchCollectionUnsafeIteratorMonitorProp1 |= m.Collection_UnsafeIteratorMonitor_Prop_1_Category_match;
				// For example, with monitors B and C both activated and only C matching, C's
				// handler runs and the set's flag ends true.
				if(m.Collection_UnsafeIteratorMonitor_Prop_1_Category_match) {
					m.Prop_1_handler_match(staticPart, enclosingStaticPart);
				}
			}
		}
		for(int i_ = last ; i_ < size; i_++) {
			elements[i_] = null;
		}
		size = last;
	}

	/**
	 * Only the collection is passed. A monitor that is not activated still keeps its place but
	 * sees nothing.
	 */
	final void event_modify(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, Collection c) {
		matchCollectionUnsafeIteratorMonitorProp1 = false;
		int last = 0;
		for(int i = 0; i < size; i++) {
			Collection_UnsafeIteratorMonitor m = elements[i];
			if(m.isTerminated()) {
				continue;
			}
			elements[last] = m;
			last++;
			if(m.isActivated()) {
				m.Prop_1_event_modify(staticPart, enclosingStaticPart, c);
				matchCollectionUnsafeIteratorMonitorProp1 |= m.Collection_UnsafeIteratorMonitor_Prop_1_Category_match;
				if(m.Collection_UnsafeIteratorMonitor_Prop_1_Category_match) {
					m.Prop_1_handler_match(staticPart, enclosingStaticPart);
				}
			}
		}
		for(int i = last ; i < size; i++) {
			elements[i] = null;
		}
		size = last;
	}

	/**
	 * The same pass as event_create, with only the iterator. The index is again i_, leaving the
	 * parameter name i free.
	 */
	final void event_useiter(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, Iterator i) {
		matchCollectionUnsafeIteratorMonitorProp1 = false;
		int last = 0;
		for(int i_ = 0; i_ < size; i_++) {
			Collection_UnsafeIteratorMonitor m = elements[i_];
			if(m.isTerminated()) {
				continue;
			}
			elements[last] = m;
			last++;
			if(m.isActivated()) {
				m.Prop_1_event_useiter(staticPart, enclosingStaticPart, i);
				matchCollectionUnsafeIteratorMonitorProp1 |= m.Collection_UnsafeIteratorMonitor_Prop_1_Category_match;
				if(m.Collection_UnsafeIteratorMonitor_Prop_1_Category_match) {
					m.Prop_1_handler_match(staticPart, enclosingStaticPart);
				}
			}
		}
		for(int i_ = last ; i_ < size; i_++) {
			elements[i_] = null;
		}
		size = last;
	}
}
