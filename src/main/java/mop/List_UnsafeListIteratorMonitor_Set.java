/*
 * Keeps a compacting array of List_UnsafeListIteratorMonitor instances and delivers list and
 * iterator events to them. Each event method resets the shared match flag, drops terminated
 * monitors while sliding the rest down, passes the event to activated survivors, ORs in their
 * match flags, and calls the match handler for each matching monitor in array order. It then nulls
 * vacated slots and sets size to the survivor count.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import org.aspectj.lang.JoinPoint;

@SuppressWarnings("all")
final class List_UnsafeListIteratorMonitor_Set extends AbstractMonitorSet<List_UnsafeListIteratorMonitor>{
	/**
	 * True after an event call only if some activated monitor matched on that event.
	 */
	boolean matchListUnsafeListIteratorMonitorProp1;

	/**
	 * Empty set with four slots; slots below size must be non-null or isTerminated would throw.
	 */
	List_UnsafeListIteratorMonitor_Set(){
		this.size = 0;
		this.elements = new List_UnsafeListIteratorMonitor[4];
	}

	/**
	 * Needs both the list and the iterator.
	 */
	final void event_create(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, java.util.List l, java.util.ListIterator i) {
		matchListUnsafeListIteratorMonitorProp1 = false;
		int MOP_lastValidPos = 0;
		for(int MOP_i = 0; MOP_i < size; MOP_i++) {
			List_UnsafeListIteratorMonitor monitor = elements[MOP_i];
			// Checked before delivery, so a monitor this event terminates is removed only on a
			// later sweep.
			if (!monitor.isTerminated()) {
				elements[MOP_lastValidPos] = monitor;
				MOP_lastValidPos++;
				{
					if(monitor.isActivated()){
						monitor.Prop_1_event_create(staticPart, enclosingStaticPart, l, i); 
						matchListUnsafeListIteratorMonitorProp1 = matchListUnsafeListIteratorMonitorProp1 || monitor.List_UnsafeListIteratorMonitor_Prop_1_Category_match; 
						if(monitor.List_UnsafeListIteratorMonitor_Prop_1_Category_match){
							monitor.Prop_1_handler_match(staticPart, enclosingStaticPart); 
						} 
					}
				}
			}
		}
		// The tail loop uses j because i already names the iterator parameter; with size 3 and one
		// terminated monitor, it nulls slot 2.
		for(int j = MOP_lastValidPos; j < size; j++){
			elements[j] = null;
		}
		size = MOP_lastValidPos;
	}

	/**
	 * Takes only the list, with the same sweep as event_create.
	 */
	final void event_modify(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, java.util.List l) {
		matchListUnsafeListIteratorMonitorProp1 = false;
		int MOP_lastValidPos = 0;
		for(int MOP_i = 0; MOP_i < size; MOP_i++) {
			List_UnsafeListIteratorMonitor monitor = elements[MOP_i];
			if (!monitor.isTerminated()) {
				elements[MOP_lastValidPos] = monitor;
				MOP_lastValidPos++;
				{
					if(monitor.isActivated()){
						monitor.Prop_1_event_modify(staticPart, enclosingStaticPart, l); 
						matchListUnsafeListIteratorMonitorProp1 = matchListUnsafeListIteratorMonitorProp1 || monitor.List_UnsafeListIteratorMonitor_Prop_1_Category_match; 
						if(monitor.List_UnsafeListIteratorMonitor_Prop_1_Category_match){
							monitor.Prop_1_handler_match(staticPart, enclosingStaticPart); 
						} 
					}
				}
			}
		}
		for(int i = MOP_lastValidPos; i < size; i++){
			elements[i] = null;
		}
		size = MOP_lastValidPos;
	}

	/**
	 * Takes only the iterator; i is the iterator here, so the tail loop again counts with j.
	 */
	final void event_useiter(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, java.util.ListIterator i) {
		matchListUnsafeListIteratorMonitorProp1 = false;
		int MOP_lastValidPos = 0;
		for(int MOP_i = 0; MOP_i < size; MOP_i++) {
			List_UnsafeListIteratorMonitor monitor = elements[MOP_i];
			if (!monitor.isTerminated()) {
				elements[MOP_lastValidPos] = monitor;
				MOP_lastValidPos++;
				{
					if(monitor.isActivated()){
						monitor.Prop_1_event_useiter(staticPart, enclosingStaticPart, i); 
						matchListUnsafeListIteratorMonitorProp1 = matchListUnsafeListIteratorMonitorProp1 || monitor.List_UnsafeListIteratorMonitor_Prop_1_Category_match; 
						if(monitor.List_UnsafeListIteratorMonitor_Prop_1_Category_match){
							// Runs within the loop for each matching monitor before the next one
							// gets the event.
							monitor.Prop_1_handler_match(staticPart, enclosingStaticPart); 
						} 
					}
				}
			}
		}
		for(int j = MOP_lastValidPos; j < size; j++){
			elements[j] = null;
		}
		// Size drops to the number of monitors kept.
		size = MOP_lastValidPos;
	}

}
