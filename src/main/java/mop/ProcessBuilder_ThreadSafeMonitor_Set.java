/*
 * Forwards process-builder operation events, each tagged with the calling thread, to every live
 * monitor in the set and tracks whether any monitor entered its fail category. Both event methods
 * share one pass. The pass resets the fail flag, compacts out terminated monitors in order, and
 * steps each activated monitor. It then folds that monitor's fail category into the flag and calls
 * its fail handler at once when the category is set. Slots past the surviving count are cleared so
 * the array holds no dropped monitors.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

final class ProcessBuilder_ThreadSafeMonitor_Set
    extends AbstractMonitorSet<ProcessBuilder_ThreadSafeMonitor>
{
    ProcessBuilder_ThreadSafeMonitor_Set(){
        size = 0;
        elements = new ProcessBuilder_ThreadSafeMonitor[4];
    }
    /**
     * Describes only the latest safe_oper or unsafe_oper call, because each call starts it at
     * false.
     */
    boolean failProcessBuilderThreadSafeMonitorProp1 = false;
    final void event_safe_oper(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, ProcessBuilder p, Thread t){
        int n = 0;
        failProcessBuilderThreadSafeMonitorProp1 = false;
        for(int i = 0; i < size; i++) {
            ProcessBuilder_ThreadSafeMonitor monitor = elements[i];
            if(!monitor.isTerminated()) {
                elements[n] = monitor;
                n++;
                
                if(monitor.isActivated()) {
                    
                    monitor.Prop_1_event_safe_oper(staticPart, enclosingStaticPart, p, t);
                    failProcessBuilderThreadSafeMonitorProp1 |= monitor.ProcessBuilder_ThreadSafeMonitor_Prop_1_Category_fail;
                    
                    // Fail handling is per monitor, and any later monitors in the same pass are
                    // still stepped afterwards.
                    if(monitor.ProcessBuilder_ThreadSafeMonitor_Prop_1_Category_fail) {
                        monitor.Prop_1_handler_fail(staticPart, enclosingStaticPart);
                    }
                }
            }
        }
        
        for(int i = n; i < size; i++) {
            elements[i] = null;
        }
        size = n;
    }
    
    /**
     * Differs from event_safe_oper only in which monitor step it invokes; the compaction and fail
     * tracking are identical.
     */
    final void event_unsafe_oper(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, ProcessBuilder p, Thread t){
        int n = 0;
        failProcessBuilderThreadSafeMonitorProp1 = false;
        for(int i = 0; i < size; i++) {
            ProcessBuilder_ThreadSafeMonitor monitor = elements[i];
            if(!monitor.isTerminated()) {
                elements[n] = monitor;
                n++;
                
                if(monitor.isActivated()) {
                    
                    monitor.Prop_1_event_unsafe_oper(staticPart, enclosingStaticPart, p, t);
                    failProcessBuilderThreadSafeMonitorProp1 |= monitor.ProcessBuilder_ThreadSafeMonitor_Prop_1_Category_fail;
                    
                    if(monitor.ProcessBuilder_ThreadSafeMonitor_Prop_1_Category_fail) {
                        monitor.Prop_1_handler_fail(staticPart, enclosingStaticPart);
                    }
                }
            }
        }
        
        // For example, size 2 with the first monitor terminated moves the second to slot 0, clears
        // slot 1 and sets size to 1.
        for(int i = n; i < size; i++) {
            elements[i] = null;
        }
        size = n;
    }
    
}
