/*
 * Holds Map_CollectionViewAddMonitor instances and passes getset and add events to each activated
 * one. Right after a monitor reports a match, its Prop_1 match handler is called. Both events
 * compact the array as they go, dropping terminated monitors, and both refresh the shared match
 * flag.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.util.Collection;
import java.util.Map;

import org.aspectj.lang.JoinPoint;

final class Map_CollectionViewAddMonitor_Set extends AbstractMonitorSet<Map_CollectionViewAddMonitor> {
    
        /**
         * True after an event if any activated monitor matched it. It is reset to false at the
         * start of each event, so it reflects only the latest one.
         */
        boolean matchMapCollectionViewAddMonitorProp1;



    Map_CollectionViewAddMonitor_Set() {
        this.size = 0;
        this.elements = new Map_CollectionViewAddMonitor[4];
    }

    final void event_getset(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, Map m, Collection t){
        // Cleared before the loop, so with no live activated monitors it stays false.
        matchMapCollectionViewAddMonitorProp1 = false;
        int last = 0;
        Map_CollectionViewAddMonitor monitor;
        for(int i = 0; i < size; i++) {
            monitor = elements[i];
            if(!monitor.isTerminated()) {
                elements[last] = monitor;
                last++;
                if(monitor.isActivated()) {
                    monitor.Prop_1_event_getset(staticPart, enclosingStaticPart, m, t);
                    // Non-short-circuit OR accumulates across monitors: once any monitor matches,
                    // the flag stays true for the rest of the loop.
                    matchMapCollectionViewAddMonitorProp1 = monitor.Map_CollectionViewAddMonitor_Prop_1_Category_match | matchMapCollectionViewAddMonitorProp1;
                    if (monitor.Map_CollectionViewAddMonitor_Prop_1_Category_match) {
                        // The handler fires for each matching monitor, inside the loop, before
                        // later monitors see the event.
                        monitor.Prop_1_handler_match(staticPart, enclosingStaticPart);
                    }
                }
            }
        }
        // Nulls vacated slots so that size and contents agree.
        for(int i = last; i < size; i++) {
            elements[i] = null;
        }
        size = last;
    }

    final void event_add(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, Collection t){
        // Same sequence as event_getset, with only the collection passed on.
        matchMapCollectionViewAddMonitorProp1 = false;
        int last = 0;
        Map_CollectionViewAddMonitor monitor;
        for(int i = 0; i < size; i++) {
            monitor = elements[i];
            if(!monitor.isTerminated()) {
                elements[last] = monitor;
                last++;
                if(monitor.isActivated()) {
                    monitor.Prop_1_event_add(staticPart, enclosingStaticPart, t);
                    matchMapCollectionViewAddMonitorProp1 = monitor.Map_CollectionViewAddMonitor_Prop_1_Category_match | matchMapCollectionViewAddMonitorProp1;
                    if (monitor.Map_CollectionViewAddMonitor_Prop_1_Category_match) {
                        monitor.Prop_1_handler_match(staticPart, enclosingStaticPart);
                    }
                }
            }
        }
        for(int i = last; i < size; i++) {
            elements[i] = null;
        }
        size = last;
    }
}
