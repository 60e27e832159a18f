/*
 * Holds the ObjectStreamClass monitors that share one parameter binding and passes each of the
 * three events to them. Every event method walks the array once, removing terminated monitors in
 * place while it delivers the event to the activated ones. It ORs each monitor's violation flag
 * into the set's flag and calls that monitor's handler when its flag is set. The array starts with
 * four slots.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.io.ObjectStreamClass;

import org.aspectj.lang.JoinPoint;

//Monitor Set
final class ObjectStreamClass_InitializeMonitor_Set extends AbstractMonitorSet<ObjectStreamClass_InitializeMonitor> {
    
    /**
     * Reset to false at the start of each event, so after a call it tells whether any monitor
     * entered the violation state on that event.
     */
    boolean violationObjectStreamClassInitializeMonitorProp1;
    
    ObjectStreamClass_InitializeMonitor_Set() {
        size = 0;
        elements = new ObjectStreamClass_InitializeMonitor[4];
    }
    
    final void event_create(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, ObjectStreamClass c) {
        violationObjectStreamClassInitializeMonitorProp1 = false;
        // last is the next slot to write: live monitors are copied down to it, so terminated ones
        // are dropped in the same pass. Example: with size 3 and elements[1] terminated,
        // elements[2] moves to slot 1, slot 2 is nulled and size becomes 2.
        int last = 0;
        for(int i = 0; i < size; i++){
            ObjectStreamClass_InitializeMonitor monitor = elements[i];
            if(!monitor.isTerminated()){
                elements[last++] = monitor;
                
                // Inactive monitors are kept in the set but receive no event.
                if(monitor.isActivated()){
                    monitor.Prop_1_event_create(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, c);
                    violationObjectStreamClassInitializeMonitorProp1 |= monitor.ObjectStreamClass_InitializeMonitor_Prop_1_Category_violation;
                    if(monitor.ObjectStreamClass_InitializeMonitor_Prop_1_Category_violation) {
                        monitor.Prop_1_handler_violation(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart);
                    }
                }
            }
        }        
        // Clears the freed tail so dropped monitors are no longer reachable from the array.
        for(int i = last; i < size; i++){
            elements[i] = null;
        }
        size = last;
    }
    
    /**
     * Same single pass as event_create, delivering init instead.
     */
    final void event_init(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, ObjectStreamClass c) {
        violationObjectStreamClassInitializeMonitorProp1 = false;
        int last = 0;
        for(int i = 0; i < size; i++){
            ObjectStreamClass_InitializeMonitor monitor = elements[i];
            if(!monitor.isTerminated()){
                elements[last++] = monitor;
                
                if(monitor.isActivated()){
                    monitor.Prop_1_event_init(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, c);
                    violationObjectStreamClassInitializeMonitorProp1 |= monitor.ObjectStreamClass_InitializeMonitor_Prop_1_Category_violation;
                    if(monitor.ObjectStreamClass_InitializeMonitor_Prop_1_Category_violation) {
                        monitor.Prop_1_handler_violation(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart);
                    }
                }
            }
        }        
        for(int i = last; i < size; i++){
            elements[i] = null;
        }
        size = last;
    }
    
    /**
     * Same pass again; endProg carries no ObjectStreamClass, so each monitor advances on the event
     * alone.
     */
    final void event_endProg(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        violationObjectStreamClassInitializeMonitorProp1 = false;
        int last = 0;
        for(int i = 0; i < size; i++){
            ObjectStreamClass_InitializeMonitor monitor = elements[i];
            if(!monitor.isTerminated()){
                elements[last++] = monitor;
                
                if(monitor.isActivated()){
                    monitor.Prop_1_event_endProg(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart);
                    violationObjectStreamClassInitializeMonitorProp1 |= monitor.ObjectStreamClass_InitializeMonitor_Prop_1_Category_violation;
                    if(monitor.ObjectStreamClass_InitializeMonitor_Prop_1_Category_violation) {
                        monitor.Prop_1_handler_violation(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart);
                    }
                }
            }
        }        
        for(int i = last; i < size; i++){
            elements[i] = null;
        }
        size = last;
    }
    
}
