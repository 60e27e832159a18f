/*
 * Keeps a compacting array of List_UnsynchronizedSubListMonitor instances and delivers each
 * sublist-related event to them. Every event method clears the shared match flag, compacts the
 * array by skipping terminated monitors, passes the event to activated survivors, and calls the
 * match handler for each one that matched, in array order. It then nulls the vacated tail and
 * updates size, so after each call the flag describes only that event.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import org.aspectj.lang.JoinPoint;

@SuppressWarnings("all")
final class List_UnsynchronizedSubListMonitor_Set extends AbstractMonitorSet<List_UnsynchronizedSubListMonitor>{
	/**
	 * True after an event call when at least one activated monitor reported match for that event;
	 * false for an empty set.
	 */
	boolean matchListUnsynchronizedSubListMonitorProp1;

	/**
	 * Starts with size 0 and four slots.
	 */
	List_UnsynchronizedSubListMonitor_Set(){
		this.size = 0;
		this.elements = new List_UnsynchronizedSubListMonitor[4];
	}

	/**
	 * Takes both lists; l1 and l2 are passed in the same order the monitor receives them.
	 */
	final void event_createsublist(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, java.util.List l1, java.util.List l2) {
		matchListUnsynchronizedSubListMonitorProp1 = false;
		int MOP_lastValidPos = 0;
		for(int MOP_i = 0; MOP_i < size; MOP_i++) {
			List_UnsynchronizedSubListMonitor monitor = elements[MOP_i];
			// A monitor this event terminates stays until the next sweep, since the check comes
			// before delivery.
			if (!monitor.isTerminated()) {
				// Example: size 2 with [A terminated, B] moves B to slot 0, so lastValidPos is 1.
				elements[MOP_lastValidPos] = monitor;
				MOP_lastValidPos++;
				{
					if(monitor.isActivated()){
						monitor.Prop_1_event_createsublist(staticPart, enclosingStaticPart, l1, l2); 
						// The OR means one matching monitor keeps the flag true for the rest of
						// the sweep.
						matchListUnsynchronizedSubListMonitorProp1 = matchListUnsynchronizedSubListMonitorProp1 || monitor.List_UnsynchronizedSubListMonitor_Prop_1_Category_match; 
						if(monitor.List_UnsynchronizedSubListMonitor_Prop_1_Category_match){
							monitor.Prop_1_handler_match(staticPart, enclosingStaticPart); 
						} 
					}
				}
			}
		}
		// For the example this nulls slot 1.
		for(int i = MOP_lastValidPos; i < size; i++){
			elements[i] = null;
		}
		size = MOP_lastValidPos;
	}

	/**
	 * Takes only l1, with the same sweep as event_createsublist.
	 */
	final void event_modifybackinglist(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, java.util.List l1) {
		matchListUnsynchronizedSubListMonitorProp1 = false;
		int MOP_lastValidPos = 0;
		for(int MOP_i = 0; MOP_i < size; MOP_i++) {
			List_UnsynchronizedSubListMonitor monitor = elements[MOP_i];
			if (!monitor.isTerminated()) {
				elements[MOP_lastValidPos] = monitor;
				MOP_lastValidPos++;
				{
					if(monitor.isActivated()){
						monitor.Prop_1_event_modifybackinglist(staticPart, enclosingStaticPart, l1); 
						matchListUnsynchronizedSubListMonitorProp1 = matchListUnsynchronizedSubListMonitorProp1 || monitor.List_UnsynchronizedSubListMonitor_Prop_1_Category_match; 
						if(monitor.List_UnsynchronizedSubListMonitor_Prop_1_Category_match){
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
	 * Takes only l2, with the same sweep.
	 */
	final void event_usesublist(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, java.util.List l2) {
		matchListUnsynchronizedSubListMonitorProp1 = false;
		int MOP_lastValidPos = 0;
		for(int MOP_i = 0; MOP_i < size; MOP_i++) {
			List_UnsynchronizedSubListMonitor monitor = elements[MOP_i];
			if (!monitor.isTerminated()) {
				elements[MOP_lastValidPos] = monitor;
				MOP_lastValidPos++;
				{
					if(monitor.isActivated()){
						monitor.Prop_1_event_usesublist(staticPart, enclosingStaticPart, l2); 
						matchListUnsynchronizedSubListMonitorProp1 = matchListUnsynchronizedSubListMonitorProp1 || monitor.List_UnsynchronizedSubListMonitor_Prop_1_Category_match; 
						if(monitor.List_UnsynchronizedSubListMonitor_Prop_1_Category_match){
							monitor.Prop_1_handler_match(staticPart, enclosingStaticPart); 
						} 
					}
				}
			}
		}
		// Clears slots vacated by compaction.
		for(int i = MOP_lastValidPos; i < size; i++){
			elements[i] = null;
		}
		// Logical size becomes the survivor count, and the array length is unchanged.
		size = MOP_lastValidPos;
	}

}
