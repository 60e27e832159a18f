/*
 * Holds Object_MonitorOwner monitors and passes bad_notify and bad_wait events to each activated
 * one, removing terminated monitors in the same pass. Each monitor logs its own violation, so
 * unlike the other sets there is no set-level flag and no handler call.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import org.aspectj.lang.JoinPoint;

//Monitor Set
final class Object_MonitorOwnerMonitor_Set extends AbstractMonitorSet<Object_MonitorOwnerMonitor> {
    
    Object_MonitorOwnerMonitor_Set() {
        size = 0;
        elements = new Object_MonitorOwnerMonitor[4];
    }
    
    final void event_bad_notify(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Object o) {
        // Removes terminated monitors in place: live monitors are copied down to index last,
        // keeping their order, and the tail is nulled.
        int last = 0;
        for(int i = 0; i < size; i++){
            Object_MonitorOwnerMonitor monitor = elements[i];
            if(!monitor.isTerminated()){
                elements[last++] = monitor;
                
                if(monitor.isActivated()){
                    monitor.event_bad_notify(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, o);
                }
            }
        }        
        for(int i = last; i < size; i++){
            elements[i] = null;
        }
        size = last;
    }
    
    /**
     * Same single pass as event_bad_notify, delivering bad_wait instead.
     */
    final void event_bad_wait(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Object o) {
        int last = 0;
        for(int i = 0; i < size; i++){
            Object_MonitorOwnerMonitor monitor = elements[i];
            if(!monitor.isTerminated()){
                elements[last++] = monitor;
                
                if(monitor.isActivated()){
                    monitor.event_bad_wait(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, o);
                }
            }
        }        
        for(int i = last; i < size; i++){
            elements[i] = null;
        }
        size = last;
    }
    
}
