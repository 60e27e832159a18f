/*
 * Holds NavigableMap_ModificationMonitor instances and fans out eight events to them: map
 * creation, two get-collection events, iterator creation, three modifications and iterator use.
 * Every event method runs the same single pass, dropping terminated monitors, forwarding the
 * event's parameters to each activated monitor's Prop_1 method, ORing that monitor's match
 * category into matchNavigableMapModificationMonitorProp1 and calling its match handler when it
 * matched. Each method clears the flag first, so it only describes the latest event.
 */
package mop;

final class NavigableMap_ModificationMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<NavigableMap_ModificationMonitor> {
	NavigableMap_ModificationMonitor_Set() {
		this.size = 0;
		// Starts empty with room for four monitors.
		this.elements = new NavigableMap_ModificationMonitor[4];
	}
	
	/**
	 * True after an event if at least one activated monitor reached the match category on it.
	 */
	boolean matchNavigableMapModificationMonitorProp1;

	final void event_create(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.util.NavigableMap c, java.util.NavigableMap m) {
		// Without this reset a match from an earlier event would still read true after an event
		// nobody matched.
		this.matchNavigableMapModificationMonitorProp1 = false;
		// size is read once; n counts survivors and is the next write slot, never above the read
		// index.
		int size = this.size, n = 0;
		// compact live monitors to the front, dispatching the event to active ones
		for(int i = 0; i < size; i++) {
			NavigableMap_ModificationMonitor monitor = this.elements[i];
			// Surviving monitors keep their order: [A, B terminated, C] becomes [A, C] with n at
			// 2.
			if(!monitor.isTerminated()) {
				this.elements[n] = monitor;
				n = n + 1;
			
				// Inactive monitors stay in the set but do not see the event.
				if(monitor.isActivated())
				{
					{				
						monitor.Prop_1_event_create(staticPart, enclosingStaticPart, c, m);
						// Compound OR so a later non-matching monitor cannot clear an earlier
						// match; false, true, false gives true.
						this.matchNavigableMapModificationMonitorProp1|= monitor.NavigableMap_ModificationMonitor_Prop_1_Category_match;
						if(monitor.NavigableMap_ModificationMonitor_Prop_1_Category_match)
						{
							// The handler runs before the next monitor processes the event, so
							// handler effects follow array order.
							monitor.Prop_1_handler_match(staticPart, enclosingStaticPart);
						}
					}
				}
			}
		}
		// Null the tail: size 3 with n 2 clears slot 2 so the dropped monitor is not retained.
		for(int i = n; i < size; i++) {
			this.elements[i] = null;
		}
		// size is written only after compaction finishes.
		this.size = n;
	}

	/**
	 * Binds both the map c and the collection t; getset2 has the same signature and differs only
	 * in the monitor method it calls.
	 */
	final void event_getset1(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.util.NavigableMap c, java.util.Collection t) {
		this.matchNavigableMapModificationMonitorProp1 = false;
		int size = this.size, n = 0;
		// compact live monitors to the front, dispatching the event to active ones
		for(int i = 0; i < size; i++) {
			NavigableMap_ModificationMonitor monitor = this.elements[i];
			if(!monitor.isTerminated()) {
				this.elements[n] = monitor;
				n = n + 1;
			
				if(monitor.isActivated())
				{
					 {
						monitor.Prop_1_event_getset1(staticPart, enclosingStaticPart, c, t);
						this.matchNavigableMapModificationMonitorProp1|= monitor.NavigableMap_ModificationMonitor_Prop_1_Category_match;
						if(monitor.NavigableMap_ModificationMonitor_Prop_1_Category_match)
						{
							monitor.Prop_1_handler_match(staticPart, enclosingStaticPart);
						}
					}
				}
			}
		}
		for(int i = n; i < size; i++) {
			this.elements[i] = null;
		}
		this.size = n;
	}

	final void event_getset2(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.util.NavigableMap c, java.util.Collection t) {
		this.matchNavigableMapModificationMonitorProp1 = false;
		int size = this.size, n = 0;
		// compact live monitors to the front, dispatching the event to active ones
		for(int i = 0; i < size; i++) {
			NavigableMap_ModificationMonitor monitor = this.elements[i];
			if(!monitor.isTerminated()) {
				this.elements[n] = monitor;
				n = n + 1;
			
				if(monitor.isActivated())
				{
					 {
						monitor.Prop_1_event_getset2(staticPart, enclosingStaticPart, c, t);
						this.matchNavigableMapModificationMonitorProp1|= monitor.NavigableMap_ModificationMonitor_Prop_1_Category_match;
						if(monitor.NavigableMap_ModificationMonitor_Prop_1_Category_match)
						{
							monitor.Prop_1_handler_match(staticPart, enclosingStaticPart);
						}
					}
				}
			}
		}
		for(int i = n; i < size; i++) {
			this.elements[i] = null;
		}
		this.size = n;
	}

	/**
	 * The loop counter is idx because i names the Iterator parameter passed to the monitor.
	 */
	final void event_getiter(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.util.Collection t, java.util.Iterator i) {
		this.matchNavigableMapModificationMonitorProp1 = false;
		int size = this.size, n = 0;
		// compact live monitors to the front, dispatching the event to active ones
		for(int idx = 0; idx < size; idx++) {
			NavigableMap_ModificationMonitor monitor = this.elements[idx];
			if(!monitor.isTerminated()) {
				this.elements[n] = monitor;
				n = n + 1;
			
				if(monitor.isActivated())
				{
					 {				
						monitor.Prop_1_event_getiter(staticPart, enclosingStaticPart, t, i);
						this.matchNavigableMapModificationMonitorProp1|= monitor.NavigableMap_ModificationMonitor_Prop_1_Category_match;
						if(monitor.NavigableMap_ModificationMonitor_Prop_1_Category_match)
						{
							monitor.Prop_1_handler_match(staticPart, enclosingStaticPart);
						}
					}
				}
			}
		}
		for(int idx = n; idx < size; idx++) {
			this.elements[idx] = null;
		}
		this.size = n;
	}

	/**
	 * modify1 and modify2 carry only the map c, while modify3 carries only the collection t.
	 */
	final void event_modify1(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.util.NavigableMap c) {
		this.matchNavigableMapModificationMonitorProp1 = false;
		int size = this.size, n = 0;
		// compact live monitors to the front, dispatching the event to active ones
		for(int i = 0; i < size; i++) {
			NavigableMap_ModificationMonitor monitor = this.elements[i];
			if(!monitor.isTerminated()) {
				this.elements[n] = monitor;
				n = n + 1;
			
				if(monitor.isActivated())
				{
					 {
						monitor.Prop_1_event_modify1(staticPart, enclosingStaticPart, c);
						this.matchNavigableMapModificationMonitorProp1|= monitor.NavigableMap_ModificationMonitor_Prop_1_Category_match;
						if(monitor.NavigableMap_ModificationMonitor_Prop_1_Category_match)
						{
							monitor.Prop_1_handler_match(staticPart, enclosingStaticPart);
						}
					}
				}
			}
		}
		// Same tail clearing as every other event method, leaving every slot from size onward
		// null.
		for(int i = n; i < size; i++) {
			this.elements[i] = null;
		}
		this.size = n;
	}

	final void event_modify2(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.util.NavigableMap c) {
		this.matchNavigableMapModificationMonitorProp1 = false;
		int size = this.size, n = 0;
		// compact live monitors to the front, dispatching the event to active ones
		for(int i = 0; i < size; i++) {
			NavigableMap_ModificationMonitor monitor = this.elements[i];
			if(!monitor.isTerminated()) {
				this.elements[n] = monitor;
				n = n + 1;
			
				if(monitor.isActivated())
				{
					 {
						monitor.Prop_1_event_modify2(staticPart, enclosingStaticPart, c);
						this.matchNavigableMapModificationMonitorProp1|= monitor.NavigableMap_ModificationMonitor_Prop_1_Category_match;
						if(monitor.NavigableMap_ModificationMonitor_Prop_1_Category_match)
						{
							monitor.Prop_1_handler_match(staticPart, enclosingStaticPart);
						}
					}
				}
			}
		}
		for(int i = n; i < size; i++) {
			this.elements[i] = null;
		}
		this.size = n;
	}

	final void event_modify3(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.util.Collection t) {
		this.matchNavigableMapModificationMonitorProp1 = false;
		int size = this.size, n = 0;
		// compact live monitors to the front, dispatching the event to active ones
		for(int i = 0; i < size; i++) {
			NavigableMap_ModificationMonitor monitor = this.elements[i];
			if(!monitor.isTerminated()) {
				this.elements[n] = monitor;
				n = n + 1;
			
				if(monitor.isActivated())
				{
					 {
						// The monitor decides whether t is relevant; every activated monitor
						// receives the event.
						monitor.Prop_1_event_modify3(staticPart, enclosingStaticPart, t);
						this.matchNavigableMapModificationMonitorProp1|= monitor.NavigableMap_ModificationMonitor_Prop_1_Category_match;
						if(monitor.NavigableMap_ModificationMonitor_Prop_1_Category_match)
						{
							monitor.Prop_1_handler_match(staticPart, enclosingStaticPart);
						}
					}
				}
			}
		}
		for(int i = n; i < size; i++) {
			this.elements[i] = null;
		}
		this.size = n;
	}

	/**
	 * Only the iterator is bound, so the monitor method receives i alone; idx again avoids the
	 * parameter name.
	 */
	final void event_useiter(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.util.Iterator i) {
		this.matchNavigableMapModificationMonitorProp1 = false;
		int size = this.size, n = 0;
		// compact live monitors to the front, dispatching the event to active ones
		for(int idx = 0; idx < size; idx++) {
			NavigableMap_ModificationMonitor monitor = this.elements[idx];
			if(!monitor.isTerminated()) {
				this.elements[n] = monitor;
				n = n + 1;
			
				if(monitor.isActivated())
				{
					 {
						monitor.Prop_1_event_useiter(staticPart, enclosingStaticPart, i);
						this.matchNavigableMapModificationMonitorProp1|= monitor.NavigableMap_ModificationMonitor_Prop_1_Category_match;
						if(monitor.NavigableMap_ModificationMonitor_Prop_1_Category_match)
						{
							monitor.Prop_1_handler_match(staticPart, enclosingStaticPart);
						}
					}
				}
			}
		}
		for(int idx = n; idx < size; idx++) {
			this.elements[idx] = null;
		}
		this.size = n;
	}
}
