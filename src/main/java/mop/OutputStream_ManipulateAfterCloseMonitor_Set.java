/*
 * Holds OutputStream_ManipulateAfterCloseMonitor instances and delivers manipulate and close
 * events to the activated ones, dropping terminated monitors in the same pass. After each delivery
 * it ORs the monitor's match flag into the set's flag and calls that monitor's match handler when
 * its flag is set.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.io.OutputStream;

import org.aspectj.lang.JoinPoint;

//Monitor Set
final class OutputStream_ManipulateAfterCloseMonitor_Set extends AbstractMonitorSet<OutputStream_ManipulateAfterCloseMonitor> {
    
    /**
     * Cleared at the start of each event, so afterwards it is true only if some monitor matched on
     * that event.
     */
    boolean matchOutputStreamManipulateAfterCloseMonitorProp1;
    
    OutputStream_ManipulateAfterCloseMonitor_Set() {
        size = 0;
        elements = new OutputStream_ManipulateAfterCloseMonitor[4];
    }
    
    final void event_manipulate(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, OutputStream os) {
        matchOutputStreamManipulateAfterCloseMonitorProp1 = false;
        // Example of the removal: with size 4 and elements[0] and elements[3] terminated,
        // elements[1] and elements[2] move to slots 0 and 1, slots 2 and 3 are nulled and size
        // becomes 2.
        int last = 0;
        for(int i = 0; i < size; i++){
            OutputStream_ManipulateAfterCloseMonitor monitor = elements[i];
            if(!monitor.isTerminated()){
                elements[last++] = monitor;
                
                // Inactive monitors stay in the array but skip this event.
                if(monitor.isActivated()){
                    monitor.Prop_1_event_manipulate(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, os);
                    matchOutputStreamManipulateAfterCloseMonitorProp1 |= monitor.OutputStream_ManipulateAfterCloseMonitor_Prop_1_Category_match;
                    if(monitor.OutputStream_ManipulateAfterCloseMonitor_Prop_1_Category_match) {
                        monitor.Prop_1_handler_match(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart);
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
     * Same single pass as event_manipulate, delivering close instead.
     */
    final void event_close(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, OutputStream os) {
        matchOutputStreamManipulateAfterCloseMonitorProp1 = false;
        int last = 0;
        for(int i = 0; i < size; i++){
            OutputStream_ManipulateAfterCloseMonitor monitor = elements[i];
            if(!monitor.isTerminated()){
                elements[last++] = monitor;
                
                if(monitor.isActivated()){
                    monitor.Prop_1_event_close(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, os);
                    matchOutputStreamManipulateAfterCloseMonitorProp1 |= monitor.OutputStream_ManipulateAfterCloseMonitor_Prop_1_Category_match;
                    if(monitor.OutputStream_ManipulateAfterCloseMonitor_Prop_1_Category_match) {
                        monitor.Prop_1_handler_match(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart);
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
