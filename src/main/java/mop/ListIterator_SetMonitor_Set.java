/*
 * Keeps a compacting array of ListIterator_SetMonitor instances and passes each ListIterator event
 * on to them. All six event methods run the same sweep: clear the shared fail flag, walk slots 0
 * to size-1, slide each monitor that is not terminated down over any terminated ones, deliver the
 * event only to activated ones, then null the leftover tail and shrink size. The fail flag is
 * shared by all six methods, so after any call it describes only that last event.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import org.aspectj.lang.JoinPoint;

@SuppressWarnings("all")
final class ListIterator_SetMonitor_Set extends AbstractMonitorSet<ListIterator_SetMonitor>{
	/**
	 * True after an event call when at least one activated monitor reported fail for that event;
	 * false when the set is empty or none did.
	 */
	boolean failListIteratorSetMonitorProp1;

	/**
	 * Starts empty with four slots; the sweeps read only indices below size, so the initial nulls
	 * are never touched.
	 */
	ListIterator_SetMonitor_Set(){
		this.size = 0;
		this.elements = new ListIterator_SetMonitor[4];
	}

	final void event_create(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, java.util.ListIterator iter) {
		// Reset first so the flag reflects this event alone and not an earlier one.
		failListIteratorSetMonitorProp1 = false;
		int MOP_lastValidPos = 0;
		// Every slot below size must hold a monitor, because a null there would throw at the
		// isTerminated call.
		for(int MOP_i = 0; MOP_i < size; MOP_i++) {
			ListIterator_SetMonitor monitor = elements[MOP_i];
			// Termination is checked before delivery, so a monitor that this very event terminates
			// stays in the set until the next sweep drops it.
			if (!monitor.isTerminated()) {
				// Example: with size 3 and [A, B terminated, C], A stays in slot 0, B is skipped,
				// and C moves to slot 1, leaving lastValidPos at 2.
				elements[MOP_lastValidPos] = monitor;
				MOP_lastValidPos++;
				{
					// Monitors that are not activated are kept but do not see the event.
					if(monitor.isActivated()){
						monitor.Prop_1_event_create(staticPart, enclosingStaticPart, iter); 
						// The OR keeps the flag true once any monitor in this sweep has failed, so
						// later monitors cannot clear it.
						failListIteratorSetMonitorProp1 = failListIteratorSetMonitorProp1 || monitor.ListIterator_SetMonitor_Prop_1_Category_fail; 
						if(monitor.ListIterator_SetMonitor_Prop_1_Category_fail){
							// Handlers run inside the loop in array order, each before later
							// monitors receive the event.
							monitor.Prop_1_handler_fail(staticPart, enclosingStaticPart); 
						} 
					}
				}
			}
		}
		// Nulls the slots vacated by compaction, slot 2 in the example above, so dropped monitors
		// are no longer held by the array.
		for(int i = MOP_lastValidPos; i < size; i++){
			elements[i] = null;
		}
		// Only the logical size shrinks; the array keeps its length.
		size = MOP_lastValidPos;
	}

	/**
	 * Same sweep as event_create, except that it calls the monitor's remove handling.
	 */
	final void event_remove(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, java.util.ListIterator iter) {
		failListIteratorSetMonitorProp1 = false;
		int MOP_lastValidPos = 0;
		for(int MOP_i = 0; MOP_i < size; MOP_i++) {
			ListIterator_SetMonitor monitor = elements[MOP_i];
			if (!monitor.isTerminated()) {
				elements[MOP_lastValidPos] = monitor;
				MOP_lastValidPos++;
				{
					if(monitor.isActivated()){
						monitor.Prop_1_event_remove(staticPart, enclosingStaticPart, iter); 
						failListIteratorSetMonitorProp1 = failListIteratorSetMonitorProp1 || monitor.ListIterator_SetMonitor_Prop_1_Category_fail; 
						if(monitor.ListIterator_SetMonitor_Prop_1_Category_fail){
							monitor.Prop_1_handler_fail(staticPart, enclosingStaticPart); 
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
	 * Same sweep, delivering add to each activated survivor.
	 */
	final void event_add(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, java.util.ListIterator iter) {
		failListIteratorSetMonitorProp1 = false;
		int MOP_lastValidPos = 0;
		for(int MOP_i = 0; MOP_i < size; MOP_i++) {
			ListIterator_SetMonitor monitor = elements[MOP_i];
			if (!monitor.isTerminated()) {
				elements[MOP_lastValidPos] = monitor;
				MOP_lastValidPos++;
				{
					if(monitor.isActivated()){
						monitor.Prop_1_event_add(staticPart, enclosingStaticPart, iter); 
						failListIteratorSetMonitorProp1 = failListIteratorSetMonitorProp1 || monitor.ListIterator_SetMonitor_Prop_1_Category_fail; 
						if(monitor.ListIterator_SetMonitor_Prop_1_Category_fail){
							monitor.Prop_1_handler_fail(staticPart, enclosingStaticPart); 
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
	 * Same sweep, delivering next.
	 */
	final void event_next(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, java.util.ListIterator iter) {
		failListIteratorSetMonitorProp1 = false;
		int MOP_lastValidPos = 0;
		for(int MOP_i = 0; MOP_i < size; MOP_i++) {
			ListIterator_SetMonitor monitor = elements[MOP_i];
			if (!monitor.isTerminated()) {
				elements[MOP_lastValidPos] = monitor;
				MOP_lastValidPos++;
				{
					if(monitor.isActivated()){
						monitor.Prop_1_event_next(staticPart, enclosingStaticPart, iter); 
						failListIteratorSetMonitorProp1 = failListIteratorSetMonitorProp1 || monitor.ListIterator_SetMonitor_Prop_1_Category_fail; 
						if(monitor.ListIterator_SetMonitor_Prop_1_Category_fail){
							monitor.Prop_1_handler_fail(staticPart, enclosingStaticPart); 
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
	 * Same sweep, delivering previous.
	 */
	final void event_previous(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, java.util.ListIterator iter) {
		failListIteratorSetMonitorProp1 = false;
		int MOP_lastValidPos = 0;
		for(int MOP_i = 0; MOP_i < size; MOP_i++) {
			ListIterator_SetMonitor monitor = elements[MOP_i];
			if (!monitor.isTerminated()) {
				elements[MOP_lastValidPos] = monitor;
				MOP_lastValidPos++;
				{
					if(monitor.isActivated()){
						monitor.Prop_1_event_previous(staticPart, enclosingStaticPart, iter); 
						failListIteratorSetMonitorProp1 = failListIteratorSetMonitorProp1 || monitor.ListIterator_SetMonitor_Prop_1_Category_fail; 
						if(monitor.ListIterator_SetMonitor_Prop_1_Category_fail){
							monitor.Prop_1_handler_fail(staticPart, enclosingStaticPart); 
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
	 * Same sweep, delivering set; the tail clearing and size update at the end follow the same
	 * example as event_create.
	 */
	final void event_set(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, java.util.ListIterator iter) {
		failListIteratorSetMonitorProp1 = false;
		int MOP_lastValidPos = 0;
		for(int MOP_i = 0; MOP_i < size; MOP_i++) {
			ListIterator_SetMonitor monitor = elements[MOP_i];
			if (!monitor.isTerminated()) {
				elements[MOP_lastValidPos] = monitor;
				MOP_lastValidPos++;
				{
					if(monitor.isActivated()){
						monitor.Prop_1_event_set(staticPart, enclosingStaticPart, iter); 
						failListIteratorSetMonitorProp1 = failListIteratorSetMonitorProp1 || monitor.ListIterator_SetMonitor_Prop_1_Category_fail; 
						if(monitor.ListIterator_SetMonitor_Prop_1_Category_fail){
							monitor.Prop_1_handler_fail(staticPart, enclosingStaticPart); 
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

}
