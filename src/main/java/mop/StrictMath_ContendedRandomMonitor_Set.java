/*
 * Keeps an array of StrictMath_ContendedRandomMonitor instances and delivers the two thread-use
 * events to them. Each event method makes one pass over the first size slots. Every non-terminated
 * monitor is moved down to the next free slot. If it is activated, it receives the event, its fail
 * flag is folded into the shared field, and its fail handler runs when that flag is set.
 * Terminated monitors get no event and are dropped from the set.
 */
package mop;

final class StrictMath_ContendedRandomMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<StrictMath_ContendedRandomMonitor> {
	
/**
 * Cleared at the start of each event and set when any activated monitor fails during it, so it
 * describes only the latest event.
 */
boolean failStrictMathContendedRandomMonitorProp1;
	
	StrictMath_ContendedRandomMonitor_Set() {
		this.size = 0;
		this.elements = new StrictMath_ContendedRandomMonitor[4];
	}
	
	final void event_onethread_use(org.aspectj.lang.JoinPoint.StaticPart staticPart,org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.lang.Thread t) {
		failStrictMathContendedRandomMonitorProp1 = false;
		int num_alive_parameters = 0 ;
		for(int i_ = 0; i_ < size; i_++) {
			StrictMath_ContendedRandomMonitor monitor = elements[i_];
			if(!monitor.isTerminated()) {
				// The write index never passes i_, so compaction happens in place: for slots A, T,
				// B with T terminated, B moves to slot 1 and size ends at 2.
				elements[num_alive_parameters] = monitor;
				num_alive_parameters++;
			
			if(monitor.isActivated()){
					StrictMath_ContendedRandomMonitor tempMonitor = monitor;
					monitor.Prop_1_event_onethread_use(staticPart, enclosingStaticPart, t);
					
					failStrictMathContendedRandomMonitorProp1 |= tempMonitor.StrictMath_ContendedRandomMonitor_Prop_1_Category_fail;
					
					if(tempMonitor.StrictMath_ContendedRandomMonitor_Prop_1_Category_fail)
					{
						tempMonitor.Prop_1_handler_fail(staticPart, enclosingStaticPart);
					}
				
			}
		}}
		
		// drop terminated monitors from the compacted tail
		for(int i_ = num_alive_parameters; i_ < size; i_++) {
			elements[i_] = null;
		}
		size = num_alive_parameters;
	}
	final void event_otherthread_use(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.lang.Thread t) {
		failStrictMathContendedRandomMonitorProp1 = false;
		int num_alive_parameters = 0 ;
		for(int i_ = 0; i_ < size; i_++) {
			StrictMath_ContendedRandomMonitor monitor = elements[i_];
			if(!monitor.isTerminated()) {
				elements[num_alive_parameters] = monitor;
				num_alive_parameters++;
			
			if(monitor.isActivated()){
					StrictMath_ContendedRandomMonitor tempMonitor = monitor;
					monitor.Prop_1_event_otherthread_use(staticPart, enclosingStaticPart, t);
					
					failStrictMathContendedRandomMonitorProp1 |= tempMonitor.StrictMath_ContendedRandomMonitor_Prop_1_Category_fail;
					
					if(tempMonitor.StrictMath_ContendedRandomMonitor_Prop_1_Category_fail)
					{
						tempMonitor.Prop_1_handler_fail(staticPart, enclosingStaticPart);
					}
				
			}
		}}
		
		for(int i_ = num_alive_parameters; i_ < size; i_++) {
			elements[i_] = null;
		}
		size = num_alive_parameters;
	}
}
