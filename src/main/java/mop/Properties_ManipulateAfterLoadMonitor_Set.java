/*
 * Forwards events about an input stream used with properties to each live monitor in the set and
 * records whether any monitor reached its match category. event_manipulate and event_close run the
 * same pass. The pass clears the match flag, compacts terminated monitors out while keeping order,
 * and steps activated monitors with the stream. It then folds each monitor's match into the flag
 * and runs that monitor's match handler straight away. The flag reflects only the most recent
 * event call.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.io.InputStream;

final class Properties_ManipulateAfterLoadMonitor_Set
    extends AbstractMonitorSet<Properties_ManipulateAfterLoadMonitor>
{
    Properties_ManipulateAfterLoadMonitor_Set(){
        size = 0;
        // Four initial slots; after each event this class nulls every entry at index size and
        // beyond.
        elements = new Properties_ManipulateAfterLoadMonitor[4];
    }
    boolean matchPropertiesManipulateAfterLoadMonitorProp1 = false;
    final void event_manipulate(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, InputStream fis){
        int n = 0;
        // Reset at entry, so an empty set, or one with no activated monitor, leaves it false.
        matchPropertiesManipulateAfterLoadMonitorProp1 = false;
        for(int i = 0; i < size; i++) {
            Properties_ManipulateAfterLoadMonitor monitor = elements[i];
            if(!monitor.isTerminated()) {
                elements[n] = monitor;
                n++;
                
                if(monitor.isActivated()) {
                    
                    monitor.Prop_1_event_manipulate(staticPart, enclosingStaticPart, fis);
                    // Read after the monitor's event step, since that step is what sets the
                    // category field.
                    matchPropertiesManipulateAfterLoadMonitorProp1 |= monitor.Properties_ManipulateAfterLoadMonitor_Prop_1_Category_match;
                    
                    if(monitor.Properties_ManipulateAfterLoadMonitor_Prop_1_Category_match) {
                        monitor.Prop_1_handler_match(staticPart, enclosingStaticPart);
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
     * A close event goes through the same dispatch as a manipulation; only the monitor step
     * differs.
     */
    final void event_close(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, InputStream fis){
        int n = 0;
        matchPropertiesManipulateAfterLoadMonitorProp1 = false;
        for(int i = 0; i < size; i++) {
            Properties_ManipulateAfterLoadMonitor monitor = elements[i];
            if(!monitor.isTerminated()) {
                elements[n] = monitor;
                n++;
                
                if(monitor.isActivated()) {
                    
                    monitor.Prop_1_event_close(staticPart, enclosingStaticPart, fis);
                    matchPropertiesManipulateAfterLoadMonitorProp1 |= monitor.Properties_ManipulateAfterLoadMonitor_Prop_1_Category_match;
                    
                    if(monitor.Properties_ManipulateAfterLoadMonitor_Prop_1_Category_match) {
                        monitor.Prop_1_handler_match(staticPart, enclosingStaticPart);
                    }
                }
            }
        }
        
        // Clearing the tail means the array no longer references dropped monitors; for example,
        // four monitors with none terminated leave n equal to size, and this loop does nothing.
        for(int i = n; i < size; i++) {
            elements[i] = null;
        }
        size = n;
    }
    
}
