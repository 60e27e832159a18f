/*
 * Keeps an array of StringBuilder_ThreadSafeMonitor instances and delivers the safe and unsafe
 * operation events to them, each carrying the StringBuilder and the thread. Both methods compact
 * the array in a single pass, keeping only non-terminated monitors at the front. Each kept,
 * activated monitor handles the event and adds its fail flag to the shared field. If that flag is
 * set, its fail handler is called straight away.
 */
package mop;

final class StringBuilder_ThreadSafeMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<StringBuilder_ThreadSafeMonitor> {
	
/**
 * Reset to false at the start of every event and turned true by any activated monitor that fails,
 * so it holds the result of the latest event only.
 */
boolean failStringBuilderThreadSafeMonitorProp1;
	
	StringBuilder_ThreadSafeMonitor_Set() {
		this.size = 0;
		this.elements = new StringBuilder_ThreadSafeMonitor[4];
	}
	
	final void event_safe_oper(org.aspectj.lang.JoinPoint.StaticPart staticPart,org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.lang.StringBuilder sb, java.lang.Thread t) {
		failStringBuilderThreadSafeMonitorProp1 = false;
		int num_alive_parameters = 0 ;
		for(int i_ = 0; i_ < size; i_++) {
			StringBuilder_ThreadSafeMonitor monitor = elements[i_];
			if(!monitor.isTerminated()) {
				elements[num_alive_parameters] = monitor;
				num_alive_parameters++;
			
			if(monitor.isActivated()){
					StringBuilder_ThreadSafeMonitor tempMonitor = monitor;
					monitor.Prop_1_event_safe_oper(staticPart, enclosingStaticPart, sb, t);
					
					failStringBuilderThreadSafeMonitorProp1 |= tempMonitor.StringBuilder_ThreadSafeMonitor_Prop_1_Category_fail;
					
					if(tempMonitor.StringBuilder_ThreadSafeMonitor_Prop_1_Category_fail)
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
	final void event_unsafe_oper(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.lang.StringBuilder sb, java.lang.Thread t) {
		failStringBuilderThreadSafeMonitorProp1 = false;
		int num_alive_parameters = 0 ;
		for(int i_ = 0; i_ < size; i_++) {
			StringBuilder_ThreadSafeMonitor monitor = elements[i_];
			if(!monitor.isTerminated()) {
				elements[num_alive_parameters] = monitor;
				num_alive_parameters++;
			
			if(monitor.isActivated()){
					StringBuilder_ThreadSafeMonitor tempMonitor = monitor;
					monitor.Prop_1_event_unsafe_oper(staticPart, enclosingStaticPart, sb, t);
					
					failStringBuilderThreadSafeMonitorProp1 |= tempMonitor.StringBuilder_ThreadSafeMonitor_Prop_1_Category_fail;
					
					if(tempMonitor.StringBuilder_ThreadSafeMonitor_Prop_1_Category_fail)
					{
						tempMonitor.Prop_1_handler_fail(staticPart, enclosingStaticPart);
					}
				
			}
		}}
		
		// Nulling the slots from the surviving count up to the old size lets dropped monitors be
		// collected; with size 5 and 3 survivors, slots 3 and 4 are cleared.
		for(int i_ = num_alive_parameters; i_ < size; i_++) {
			elements[i_] = null;
		}
		size = num_alive_parameters;
	}
}
