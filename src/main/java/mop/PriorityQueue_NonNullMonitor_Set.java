/*
 * Holds the priority-queue monitors for one key and forwards each insertion event to them. Both
 * overloads compact the array while dispatching: terminated monitors are dropped, the rest keep
 * their order, and only activated ones receive the event.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.util.Collection;

final class PriorityQueue_NonNullMonitor_Set
    extends AbstractMonitorSet<PriorityQueue_NonNullMonitor>
{
    PriorityQueue_NonNullMonitor_Set(){
        size = 0;
        // Starts with four slots, and size counts the filled leading ones.
        elements = new PriorityQueue_NonNullMonitor[4];
    }
    
    final void event_insertnull(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, Object e){
        int n = 0;
        for(int i = 0; i < size; i++) {
            PriorityQueue_NonNullMonitor monitor = elements[i];
            if(!monitor.isTerminated()) {
                elements[n] = monitor;
                n++;
                
                if(monitor.isActivated()) {
                    
                    // The boolean result of the monitor's event step is not used here.
                    monitor.event_insertnull(staticPart, enclosingStaticPart, e);
                }
            }
        }
        
        // Clears slots past the new end so dropped monitors are no longer referenced; for example,
        // size 4 with the second and fourth terminated leaves [A, C, null, null] and size 2.
        for(int i = n; i < size; i++) {
            elements[i] = null;
        }
        size = n;
    }
    
    final void event_insertnull(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, Collection c){
        int n = 0;
        for(int i = 0; i < size; i++) {
            PriorityQueue_NonNullMonitor monitor = elements[i];
            if(!monitor.isTerminated()) {
                elements[n] = monitor;
                n++;
                
                if(monitor.isActivated()) {
                    
                    monitor.event_insertnull(staticPart, enclosingStaticPart, c);
                }
            }
        }
        
        for(int i = n; i < size; i++) {
            elements[i] = null;
        }
        size = n;
    }
    
}
