/*
 * Holds a compacting array of ListIterator_hasNextPreviousMonitor instances and delivers each
 * event to them. Every event method follows the same order of steps: reset the fail flag, drop
 * terminated monitors by sliding the rest down, call the matching event on each activated
 * survivor, record and handle any fail, then null the vacated tail and update size. The four
 * hasNext/hasPrevious variants also pass the observed boolean result through to the monitor, while
 * next and previous pass only the iterator.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import org.aspectj.lang.JoinPoint;

@SuppressWarnings("all")
final class ListIterator_hasNextPreviousMonitor_Set extends AbstractMonitorSet<ListIterator_hasNextPreviousMonitor>{
	/**
	 * After each event call, true only if some activated monitor reported fail on that event; it
	 * is reset at the start of every call.
	 */
	boolean failListIteratorhasNextPreviousMonitorProp1;

	/**
	 * Begins with size 0 and a four-slot array; only indices below size are read.
	 */
	ListIterator_hasNextPreviousMonitor_Set(){
		this.size = 0;
		this.elements = new ListIterator_hasNextPreviousMonitor[4];
	}

	/**
	 * Forwards result unchanged; this class does not itself check it against the event name.
	 */
	final void event_hasnexttrue(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, java.util.ListIterator iter, boolean result) {
		// Cleared first so a fail from a previous event does not carry over.
		failListIteratorhasNextPreviousMonitorProp1 = false;
		int MOP_lastValidPos = 0;
		for(int MOP_i = 0; MOP_i < size; MOP_i++) {
			ListIterator_hasNextPreviousMonitor monitor = elements[MOP_i];
			// A monitor terminated by the event delivered below is still kept here and is removed
			// on the next sweep.
			if (!monitor.isTerminated()) {
				// Example: for size 4 with [A, B, C terminated, D], A and B stay in place and D
				// moves to slot 2, so lastValidPos ends at 3.
				elements[MOP_lastValidPos] = monitor;
				MOP_lastValidPos++;
				{
					// Inactive monitors keep their slot but receive nothing.
					if(monitor.isActivated()){
						monitor.Prop_1_event_hasnexttrue(staticPart, enclosingStaticPart, iter, result); 
						// Once true within a sweep, the flag stays true for the rest of it.
						failListIteratorhasNextPreviousMonitorProp1 = failListIteratorhasNextPreviousMonitorProp1 || monitor.ListIterator_hasNextPreviousMonitor_Prop_1_Category_fail; 
						if(monitor.ListIterator_hasNextPreviousMonitor_Prop_1_Category_fail){
							// Called per failing monitor inside the loop, so several handlers may
							// run for one event, in array order.
							monitor.Prop_1_handler_fail(staticPart, enclosingStaticPart); 
						} 
					}
				}
			}
		}
		// For the example above this nulls slot 3, the one D was copied from.
		for(int i = MOP_lastValidPos; i < size; i++){
			elements[i] = null;
		}
		size = MOP_lastValidPos;
	}

	/**
	 * Same sweep as event_hasnexttrue, delivering the false variant with result.
	 */
	final void event_hasnextfalse(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, java.util.ListIterator iter, boolean result) {
		failListIteratorhasNextPreviousMonitorProp1 = false;
		int MOP_lastValidPos = 0;
		for(int MOP_i = 0; MOP_i < size; MOP_i++) {
			ListIterator_hasNextPreviousMonitor monitor = elements[MOP_i];
			if (!monitor.isTerminated()) {
				elements[MOP_lastValidPos] = monitor;
				MOP_lastValidPos++;
				{
					if(monitor.isActivated()){
						monitor.Prop_1_event_hasnextfalse(staticPart, enclosingStaticPart, iter, result); 
						failListIteratorhasNextPreviousMonitorProp1 = failListIteratorhasNextPreviousMonitorProp1 || monitor.ListIterator_hasNextPreviousMonitor_Prop_1_Category_fail; 
						if(monitor.ListIterator_hasNextPreviousMonitor_Prop_1_Category_fail){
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
	 * Same sweep without a result argument.
	 */
	final void event_next(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, java.util.ListIterator iter) {
		failListIteratorhasNextPreviousMonitorProp1 = false;
		int MOP_lastValidPos = 0;
		for(int MOP_i = 0; MOP_i < size; MOP_i++) {
			ListIterator_hasNextPreviousMonitor monitor = elements[MOP_i];
			if (!monitor.isTerminated()) {
				elements[MOP_lastValidPos] = monitor;
				MOP_lastValidPos++;
				{
					if(monitor.isActivated()){
						monitor.Prop_1_event_next(staticPart, enclosingStaticPart, iter); 
						failListIteratorhasNextPreviousMonitorProp1 = failListIteratorhasNextPreviousMonitorProp1 || monitor.ListIterator_hasNextPreviousMonitor_Prop_1_Category_fail; 
						if(monitor.ListIterator_hasNextPreviousMonitor_Prop_1_Category_fail){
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
	 * Same sweep for hasPrevious returning true, with result forwarded.
	 */
	final void event_hasprevioustrue(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, java.util.ListIterator iter, boolean result) {
		failListIteratorhasNextPreviousMonitorProp1 = false;
		int MOP_lastValidPos = 0;
		for(int MOP_i = 0; MOP_i < size; MOP_i++) {
			ListIterator_hasNextPreviousMonitor monitor = elements[MOP_i];
			if (!monitor.isTerminated()) {
				elements[MOP_lastValidPos] = monitor;
				MOP_lastValidPos++;
				{
					if(monitor.isActivated()){
						monitor.Prop_1_event_hasprevioustrue(staticPart, enclosingStaticPart, iter, result); 
						failListIteratorhasNextPreviousMonitorProp1 = failListIteratorhasNextPreviousMonitorProp1 || monitor.ListIterator_hasNextPreviousMonitor_Prop_1_Category_fail; 
						if(monitor.ListIterator_hasNextPreviousMonitor_Prop_1_Category_fail){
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
	 * Same sweep for hasPrevious returning false, with result forwarded.
	 */
	final void event_haspreviousfalse(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, java.util.ListIterator iter, boolean result) {
		failListIteratorhasNextPreviousMonitorProp1 = false;
		int MOP_lastValidPos = 0;
		for(int MOP_i = 0; MOP_i < size; MOP_i++) {
			ListIterator_hasNextPreviousMonitor monitor = elements[MOP_i];
			if (!monitor.isTerminated()) {
				elements[MOP_lastValidPos] = monitor;
				MOP_lastValidPos++;
				{
					if(monitor.isActivated()){
						monitor.Prop_1_event_haspreviousfalse(staticPart, enclosingStaticPart, iter, result); 
						failListIteratorhasNextPreviousMonitorProp1 = failListIteratorhasNextPreviousMonitorProp1 || monitor.ListIterator_hasNextPreviousMonitor_Prop_1_Category_fail; 
						if(monitor.ListIterator_hasNextPreviousMonitor_Prop_1_Category_fail){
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
	 * Same sweep for previous, with no result argument.
	 */
	final void event_previous(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, java.util.ListIterator iter) {
		failListIteratorhasNextPreviousMonitorProp1 = false;
		int MOP_lastValidPos = 0;
		for(int MOP_i = 0; MOP_i < size; MOP_i++) {
			ListIterator_hasNextPreviousMonitor monitor = elements[MOP_i];
			if (!monitor.isTerminated()) {
				elements[MOP_lastValidPos] = monitor;
				MOP_lastValidPos++;
				{
					if(monitor.isActivated()){
						monitor.Prop_1_event_previous(staticPart, enclosingStaticPart, iter); 
						failListIteratorhasNextPreviousMonitorProp1 = failListIteratorhasNextPreviousMonitorProp1 || monitor.ListIterator_hasNextPreviousMonitor_Prop_1_Category_fail; 
						if(monitor.ListIterator_hasNextPreviousMonitor_Prop_1_Category_fail){
							monitor.Prop_1_handler_fail(staticPart, enclosingStaticPart); 
						} 
					}
				}
			}
		}
		// Clears vacated slots so dropped monitors are no longer referenced.
		for(int i = MOP_lastValidPos; i < size; i++){
			elements[i] = null;
		}
		// Size becomes the survivor count, and the array length is unchanged.
		size = MOP_lastValidPos;
	}

}
