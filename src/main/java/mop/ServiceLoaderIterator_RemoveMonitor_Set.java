/*
 * Holds ServiceLoaderIterator_RemoveMonitor instances and delivers create and remove events to
 * them. create carries both the ServiceLoader and its iterator, while remove carries only the
 * iterator. Each handler clears the set-wide match flag and packs the non-terminated monitors at
 * the front of the array. It runs the Prop_1 transition on activated monitors, ORs each one's
 * match category into the flag and calls that monitor's match handler right away.
 */
package mop;

/**
 * This class represents a set of ServiceLoaderIterator_RemoveMonitor.
 *
 */
final class ServiceLoaderIterator_RemoveMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<ServiceLoaderIterator_RemoveMonitor> {
    ServiceLoaderIterator_RemoveMonitor_Set() {
        this.size = 0;
        this.elements = new ServiceLoaderIterator_RemoveMonitor[4];
    }

    /**
     * True after an event only if at least one activated monitor matched during that event; both
     * handlers clear it before their loop.
     */
    boolean matchServiceLoaderIteratorRemoveMonitorProp1 = false;

//    implemented event handlers
    final void event_create(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.util.ServiceLoader serviceLoader, java.util.Iterator iter) {
        // Cleared first so a match from an earlier event is not carried into this one.
        matchServiceLoaderIteratorRemoveMonitorProp1 = false;
        
        int id = 0;
        for(int i = 0; i < size; i++) {
            ServiceLoaderIterator_RemoveMonitor monitor = this.elements[i];
            if(!monitor.isTerminated()) {
                this.elements[id++] = monitor;
                if (monitor.isActivated()) {
                    ServiceLoaderIterator_RemoveMonitor monitorCopy = monitor;
                    // The category is read after this transition, so a match produced by this
                    // event is seen in the same iteration.
                    monitor.Prop_1_event_create(staticPart, enclosingStaticPart, serviceLoader, iter);
                    matchServiceLoaderIteratorRemoveMonitorProp1 |= monitorCopy.ServiceLoaderIterator_RemoveMonitor_Prop_1_Category_match;
                    // The match handler runs once for each matching monitor: two matches on one
                    // event give two handler calls.
                    if (monitorCopy.ServiceLoaderIterator_RemoveMonitor_Prop_1_Category_match) {
                        monitorCopy.Prop_1_handler_match(staticPart, enclosingStaticPart);
                    }   
                }
            }
        }
        for(int i = id; i < size; i++) {
            this.elements[i] = null;
        }
        this.size = id;
    }

    /**
     * Same pass as event_create, except that only the iterator reaches the transition.
     */
    final void event_remove(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.util.Iterator iter) {
        matchServiceLoaderIteratorRemoveMonitorProp1 = false;
        
        int id = 0;
        for(int i = 0; i < size; i++) {
            ServiceLoaderIterator_RemoveMonitor monitor = this.elements[i];
            if(!monitor.isTerminated()) {
                this.elements[id++] = monitor;
                if (monitor.isActivated()) {
                    ServiceLoaderIterator_RemoveMonitor monitorCopy = monitor;
                    monitor.Prop_1_event_remove(staticPart, enclosingStaticPart, iter);
                    matchServiceLoaderIteratorRemoveMonitorProp1 |= monitorCopy.ServiceLoaderIterator_RemoveMonitor_Prop_1_Category_match;
                    if (monitorCopy.ServiceLoaderIterator_RemoveMonitor_Prop_1_Category_match) {
                        monitorCopy.Prop_1_handler_match(staticPart, enclosingStaticPart);
                    }   
                }
            }
        }
        // Nulls the slots past the survivors so dropped monitors are not held, then sets size to
        // the survivor count.
        for(int i = id; i < size; i++) {
            this.elements[i] = null;
        }
        this.size = id;
    }
}
