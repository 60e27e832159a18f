/*
 * Dispatches process-builder map events to every live monitor in the set and records whether any
 * of them reached its match category. Each of the four event methods resets
 * matchProcessBuilderNullKeyOrValueMonitorProp1 and then walks the array. During the walk it drops
 * terminated monitors while keeping order, feeds the event to activated ones, and runs a monitor's
 * match handler right after that monitor reports a match. The flag describes only the latest event
 * call and is overwritten by the next one.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.util.Map;

final class ProcessBuilder_NullKeyOrValueMonitor_Set
    extends AbstractMonitorSet<ProcessBuilder_NullKeyOrValueMonitor>
{
    ProcessBuilder_NullKeyOrValueMonitor_Set(){
        size = 0;
        // Initial capacity is four, and size tracks how many leading slots are in use.
        elements = new ProcessBuilder_NullKeyOrValueMonitor[4];
    }
    /**
     * Set on each event call: true if at least one activated monitor matched during the latest
     * dispatch, and false otherwise, including when the set is empty.
     */
    boolean matchProcessBuilderNullKeyOrValueMonitorProp1 = false;
    final void event_createMap(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, Map p){
        int n = 0;
        // Cleared first so that a match from an earlier event does not carry over.
        matchProcessBuilderNullKeyOrValueMonitorProp1 = false;
        for(int i = 0; i < size; i++) {
            ProcessBuilder_NullKeyOrValueMonitor monitor = elements[i];
            // Terminated monitors are not copied forward, so they leave the set here.
            if(!monitor.isTerminated()) {
                elements[n] = monitor;
                n++;
                
                // Monitors that are live but not activated keep their slot but see no event.
                if(monitor.isActivated()) {
                    
                    monitor.Prop_1_event_createMap(staticPart, enclosingStaticPart, p);
                    // The OR accumulates across monitors: with three activated monitors where only
                    // the second matches, the flag ends true.
                    matchProcessBuilderNullKeyOrValueMonitorProp1 |= monitor.ProcessBuilder_NullKeyOrValueMonitor_Prop_1_Category_match;
                    
                    // The handler runs for each matching monitor right after its own event step,
                    // so two matching monitors each run their handler once.
                    if(monitor.ProcessBuilder_NullKeyOrValueMonitor_Prop_1_Category_match) {
                        monitor.Prop_1_handler_match(staticPart, enclosingStaticPart);
                    }
                }
            }
        }
        
        // Nulls the tail after compaction; for example, size 3 with the middle monitor terminated
        // gives n = 2, sets slot 2 to null and sets size to 2.
        for(int i = n; i < size; i++) {
            elements[i] = null;
        }
        size = n;
    }
    
    final void event_nullPut(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, Map m, Object k, Object v){
        int n = 0;
        matchProcessBuilderNullKeyOrValueMonitorProp1 = false;
        for(int i = 0; i < size; i++) {
            ProcessBuilder_NullKeyOrValueMonitor monitor = elements[i];
            if(!monitor.isTerminated()) {
                elements[n] = monitor;
                n++;
                
                if(monitor.isActivated()) {
                    
                    monitor.Prop_1_event_nullPut(staticPart, enclosingStaticPart, m, k, v);
                    matchProcessBuilderNullKeyOrValueMonitorProp1 |= monitor.ProcessBuilder_NullKeyOrValueMonitor_Prop_1_Category_match;
                    
                    if(monitor.ProcessBuilder_NullKeyOrValueMonitor_Prop_1_Category_match) {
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
     * Same dispatch as the key-and-value overload, but each monitor receives a whole map p in
     * place of a single key and value.
     */
    final void event_nullPut(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, Map m, Map p){
        int n = 0;
        matchProcessBuilderNullKeyOrValueMonitorProp1 = false;
        for(int i = 0; i < size; i++) {
            ProcessBuilder_NullKeyOrValueMonitor monitor = elements[i];
            if(!monitor.isTerminated()) {
                elements[n] = monitor;
                n++;
                
                if(monitor.isActivated()) {
                    
                    monitor.Prop_1_event_nullPut(staticPart, enclosingStaticPart, m, p);
                    matchProcessBuilderNullKeyOrValueMonitorProp1 |= monitor.ProcessBuilder_NullKeyOrValueMonitor_Prop_1_Category_match;
                    
                    if(monitor.ProcessBuilder_NullKeyOrValueMonitor_Prop_1_Category_match) {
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
     * Query events follow the same order of reset, compaction and per-monitor handler as the put
     * events.
     */
    final void event_nullQuery(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, Map q, Object k){
        int n = 0;
        matchProcessBuilderNullKeyOrValueMonitorProp1 = false;
        for(int i = 0; i < size; i++) {
            ProcessBuilder_NullKeyOrValueMonitor monitor = elements[i];
            if(!monitor.isTerminated()) {
                elements[n] = monitor;
                n++;
                
                if(monitor.isActivated()) {
                    
                    monitor.Prop_1_event_nullQuery(staticPart, enclosingStaticPart, q, k);
                    matchProcessBuilderNullKeyOrValueMonitorProp1 |= monitor.ProcessBuilder_NullKeyOrValueMonitor_Prop_1_Category_match;
                    
                    if(monitor.ProcessBuilder_NullKeyOrValueMonitor_Prop_1_Category_match) {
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
    
}
