/*
 * Holds ServerSocket_ReuseAddressMonitor instances and delivers four events to them: create_bound,
 * create_unbound, bind and set. Each handler makes the same pass. It clears the set-wide match
 * flag, packs the non-terminated monitors at the front of the array and runs the Prop_1 transition
 * on the activated ones. It then ORs each monitor's match category into the flag and calls that
 * monitor's match handler at once. Finally it nulls the slots past the new size, so the flag
 * describes only the latest event.
 */
package mop;

/**
 * This class represents a set of ServerSocket_ReuseAddressMonitor.
 *
 */
final class ServerSocket_ReuseAddressMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<ServerSocket_ReuseAddressMonitor> {
    ServerSocket_ReuseAddressMonitor_Set() {
        this.size = 0;
        this.elements = new ServerSocket_ReuseAddressMonitor[4];
    }

    /**
     * True after an event only if at least one activated monitor reached the match category during
     * that event; all four handlers clear it first.
     */
    boolean matchServerSocketReuseAddressMonitorProp1 = false;

//    implemented event handlers
    final void event_create_bound(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.net.ServerSocket ss) {
        // Clearing it first keeps a match from an earlier event from being reported for this one.
        matchServerSocketReuseAddressMonitorProp1 = false;
        
        int id = 0;
        // i reads and id writes; because id never exceeds i, compaction never overwrites a monitor
        // that has not yet been read.
        for(int i = 0; i < size; i++) {
            ServerSocket_ReuseAddressMonitor monitor = this.elements[i];
            if(!monitor.isTerminated()) {
                // A terminated monitor is not copied forward, so it drops out without receiving
                // the event; a monitor that is live but not activated is kept but skipped.
                this.elements[id++] = monitor;
                if (monitor.isActivated()) {
                    // This is the same reference as monitor. The category is read after the
                    // transition, so it reflects the state this event produced.
                    ServerSocket_ReuseAddressMonitor monitorCopy = monitor;
                    monitor.Prop_1_event_create_bound(staticPart, enclosingStaticPart, ss);
                    matchServerSocketReuseAddressMonitorProp1 |= monitorCopy.ServerSocket_ReuseAddressMonitor_Prop_1_Category_match;
                    // The handler is called once for each matching monitor, so two monitors
                    // matching on one event give two handler calls.
                    if (monitorCopy.ServerSocket_ReuseAddressMonitor_Prop_1_Category_match) {
                        monitorCopy.Prop_1_handler_match(staticPart, enclosingStaticPart);
                    }   
                }
            }
        }
        // Nulls the tail so dropped monitors are not held by the array: with size 5 and id 3,
        // slots 3 and 4 are cleared.
        for(int i = id; i < size; i++) {
            this.elements[i] = null;
        }
        this.size = id;
    }

    final void event_create_unbound(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.net.ServerSocket ss) {
        // Same pass as event_create_bound; only the transition method called differs.
        matchServerSocketReuseAddressMonitorProp1 = false;
        
        int id = 0;
        for(int i = 0; i < size; i++) {
            ServerSocket_ReuseAddressMonitor monitor = this.elements[i];
            if(!monitor.isTerminated()) {
                this.elements[id++] = monitor;
                if (monitor.isActivated()) {
                    ServerSocket_ReuseAddressMonitor monitorCopy = monitor;
                    monitor.Prop_1_event_create_unbound(staticPart, enclosingStaticPart, ss);
                    matchServerSocketReuseAddressMonitorProp1 |= monitorCopy.ServerSocket_ReuseAddressMonitor_Prop_1_Category_match;
                    if (monitorCopy.ServerSocket_ReuseAddressMonitor_Prop_1_Category_match) {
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
     * Same pass as event_create_bound, calling the bind transition.
     */
    final void event_bind(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.net.ServerSocket ss) {
        matchServerSocketReuseAddressMonitorProp1 = false;
        
        int id = 0;
        for(int i = 0; i < size; i++) {
            ServerSocket_ReuseAddressMonitor monitor = this.elements[i];
            if(!monitor.isTerminated()) {
                this.elements[id++] = monitor;
                if (monitor.isActivated()) {
                    ServerSocket_ReuseAddressMonitor monitorCopy = monitor;
                    monitor.Prop_1_event_bind(staticPart, enclosingStaticPart, ss);
                    matchServerSocketReuseAddressMonitorProp1 |= monitorCopy.ServerSocket_ReuseAddressMonitor_Prop_1_Category_match;
                    if (monitorCopy.ServerSocket_ReuseAddressMonitor_Prop_1_Category_match) {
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
     * Same pass as event_create_bound, calling the set transition.
     */
    final void event_set(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.net.ServerSocket ss) {
        matchServerSocketReuseAddressMonitorProp1 = false;
        
        int id = 0;
        for(int i = 0; i < size; i++) {
            ServerSocket_ReuseAddressMonitor monitor = this.elements[i];
            if(!monitor.isTerminated()) {
                this.elements[id++] = monitor;
                if (monitor.isActivated()) {
                    ServerSocket_ReuseAddressMonitor monitorCopy = monitor;
                    monitor.Prop_1_event_set(staticPart, enclosingStaticPart, ss);
                    matchServerSocketReuseAddressMonitorProp1 |= monitorCopy.ServerSocket_ReuseAddressMonitor_Prop_1_Category_match;
                    if (monitorCopy.ServerSocket_ReuseAddressMonitor_Prop_1_Category_match) {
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
}
