/*
 * Delivers create, bad_create and access events to each live Collections_NewSetFromMapMonitor.
 * Afterwards it records whether any monitor is in the match category. Every event method first
 * clears the shared flag. It then compacts away terminated monitors while walking the array, and
 * for each activated survivor it calls the matching Prop_1 event method. Next it reads that
 * monitor's match field, ORs it into the flag, and calls Prop_1_handler_match when the field is
 * set. The flag therefore describes only the most recent event, and the handlers run in array
 * order during the pass.
 */
package mop;

/** This class represents a set of Collections_NewSetFromMapMonitor instances.
 *  It has some methods to traverse through it. */
final class Collections_NewSetFromMapMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<Collections_NewSetFromMapMonitor> {
	

	/** Whether any monitor reached the match category during the last event. */

	boolean matchCollectionsNewSetFromMapMonitorProp1;

	Collections_NewSetFromMapMonitor_Set() {
		this.size = 0;
		// Capacity starts at four, with no live monitors.
		this.elements = new Collections_NewSetFromMapMonitor[4];
	}
	
	final void event_create(org.aspectj.lang.JoinPoint.StaticPart MOP_CurrentJoinPoint, org.aspectj.lang.JoinPoint.StaticPart MOP_EnclosingJoinPoint, java.util.Map map) {
		
		// Cleared first so that a match from an earlier event does not carry over. With no
		// activated monitors it stays false.
		matchCollectionsNewSetFromMapMonitorProp1 = false;
			
		int last = 0;
		for (int i = 0; i < size; i++) {
			Collections_NewSetFromMapMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				// Inactive monitors are kept, so only termination removes an entry.
				elements[last++] = monitor;
				if (monitor.isActivated()) {
					// Same reference as monitor; the match field is read from it after the event
					// call.
					Collections_NewSetFromMapMonitor localMonitor = monitor;
					monitor.Prop_1_event_create(MOP_CurrentJoinPoint, MOP_EnclosingJoinPoint, map);
					// OR keeps the flag true once any monitor matches. For example, match fields
					// false, true and false across three monitors leave it true.
					matchCollectionsNewSetFromMapMonitorProp1 |= localMonitor.Collections_NewSetFromMapMonitor_Prop_1_Category_match;
					
					// The handler runs per monitor, right after that monitor processes the event.
					if (localMonitor.Collections_NewSetFromMapMonitor_Prop_1_Category_match) {
						localMonitor.Prop_1_handler_match(MOP_CurrentJoinPoint, MOP_EnclosingJoinPoint);
					}
				}
			}
		}
		// Nulls the slots left behind by removed monitors.
		for (int i = last; i < size; i++) {
			elements[i] = null;
		}
		// Size now counts only the monitors that were not terminated.
		size = last;
	}
	/**
	 * Same pass as event_create, calling Prop_1_event_bad_create on each activated monitor.
	 */
	final void event_bad_create(org.aspectj.lang.JoinPoint.StaticPart MOP_CurrentJoinPoint, org.aspectj.lang.JoinPoint.StaticPart MOP_EnclosingJoinPoint, java.util.Map map) {
		
		matchCollectionsNewSetFromMapMonitorProp1 = false;
			
		int last = 0;
		for (int i = 0; i < size; i++) {
			Collections_NewSetFromMapMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[last++] = monitor;
				if (monitor.isActivated()) {
					Collections_NewSetFromMapMonitor localMonitor = monitor;
					monitor.Prop_1_event_bad_create(MOP_CurrentJoinPoint, MOP_EnclosingJoinPoint, map);
					matchCollectionsNewSetFromMapMonitorProp1 |= localMonitor.Collections_NewSetFromMapMonitor_Prop_1_Category_match;
					
					if (localMonitor.Collections_NewSetFromMapMonitor_Prop_1_Category_match) {
						localMonitor.Prop_1_handler_match(MOP_CurrentJoinPoint, MOP_EnclosingJoinPoint);
					}
				}
			}
		}
		for (int i = last; i < size; i++) {
			elements[i] = null;
		}
		size = last;
	}
	/**
	 * Same pass again, calling Prop_1_event_access. The flag and the handler calls reflect only
	 * this access event.
	 */
	final void event_access(org.aspectj.lang.JoinPoint.StaticPart MOP_CurrentJoinPoint, org.aspectj.lang.JoinPoint.StaticPart MOP_EnclosingJoinPoint, java.util.Map map) {
		
		matchCollectionsNewSetFromMapMonitorProp1 = false;
			
		int last = 0;
		for (int i = 0; i < size; i++) {
			Collections_NewSetFromMapMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[last++] = monitor;
				if (monitor.isActivated()) {
					Collections_NewSetFromMapMonitor localMonitor = monitor;
					monitor.Prop_1_event_access(MOP_CurrentJoinPoint, MOP_EnclosingJoinPoint, map);
					matchCollectionsNewSetFromMapMonitorProp1 |= localMonitor.Collections_NewSetFromMapMonitor_Prop_1_Category_match;
					
					if (localMonitor.Collections_NewSetFromMapMonitor_Prop_1_Category_match) {
						localMonitor.Prop_1_handler_match(MOP_CurrentJoinPoint, MOP_EnclosingJoinPoint);
					}
				}
			}
		}
		for (int i = last; i < size; i++) {
			elements[i] = null;
		}
		size = last;
	}
}
