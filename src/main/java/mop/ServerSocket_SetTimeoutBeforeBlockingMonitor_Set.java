/*
 * Holds ServerSocket_SetTimeoutBeforeBlockingMonitor instances and delivers enter, leave and set
 * events to them; set also carries the timeout value. Each handler clears the set-wide fail flag
 * and packs the non-terminated monitors at the front of the array. It runs the matching Prop_1
 * transition on activated monitors, folds each monitor's fail category into the flag and calls
 * that monitor's fail handler when it failed. The flag therefore reflects only the latest event.
 */
package mop;

/**
 * This class represents a set of ServerSocket_SetTimeoutBeforeBlockingMonitor.
 *
 */
final class ServerSocket_SetTimeoutBeforeBlockingMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<ServerSocket_SetTimeoutBeforeBlockingMonitor> {
    ServerSocket_SetTimeoutBeforeBlockingMonitor_Set() {
        this.size = 0;
        this.elements = new ServerSocket_SetTimeoutBeforeBlockingMonitor[4];
    }

    /**
     * True after an event only if some activated monitor reached the fail category during that
     * event; each of the three handlers clears it first.
     */
    boolean failServerSocketSetTimeoutBeforeBlockingMonitorProp1 = false;

//    implemented event handlers
    final void event_enter(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.net.ServerSocket socket) {
        // Cleared first so a failure from an earlier event is not reported again.
        failServerSocketSetTimeoutBeforeBlockingMonitorProp1 = false;
        
        int id = 0;
        for(int i = 0; i < size; i++) {
            ServerSocket_SetTimeoutBeforeBlockingMonitor monitor = this.elements[i];
            if(!monitor.isTerminated()) {
                this.elements[id++] = monitor;
                // A monitor that is live but not yet activated keeps its slot but does not see the
                // event.
                if (monitor.isActivated()) {
                    ServerSocket_SetTimeoutBeforeBlockingMonitor monitorCopy = monitor;
                    monitor.Prop_1_event_enter(staticPart, enclosingStaticPart, socket);
                    // The flag is accumulated with OR across monitors: if only the second of three
                    // fails, it goes false, then true, and stays true after the third.
                    failServerSocketSetTimeoutBeforeBlockingMonitorProp1 |= monitorCopy.ServerSocket_SetTimeoutBeforeBlockingMonitor_Prop_1_Category_fail;
                    // The fail handler runs once for each failing monitor, right after that
                    // monitor's transition.
                    if (monitorCopy.ServerSocket_SetTimeoutBeforeBlockingMonitor_Prop_1_Category_fail) {
                        monitorCopy.Prop_1_handler_fail(staticPart, enclosingStaticPart);
                    }   
                }
            }
        }
        // Clears the slots past the survivors so dropped monitors are not held, then shrinks size
        // to the survivor count.
        for(int i = id; i < size; i++) {
            this.elements[i] = null;
        }
        this.size = id;
    }

    /**
     * Same pass as event_enter, calling the leave transition.
     */
    final void event_leave(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.net.ServerSocket socket) {
        failServerSocketSetTimeoutBeforeBlockingMonitorProp1 = false;
        
        int id = 0;
        for(int i = 0; i < size; i++) {
            ServerSocket_SetTimeoutBeforeBlockingMonitor monitor = this.elements[i];
            if(!monitor.isTerminated()) {
                this.elements[id++] = monitor;
                if (monitor.isActivated()) {
                    ServerSocket_SetTimeoutBeforeBlockingMonitor monitorCopy = monitor;
                    monitor.Prop_1_event_leave(staticPart, enclosingStaticPart, socket);
                    failServerSocketSetTimeoutBeforeBlockingMonitorProp1 |= monitorCopy.ServerSocket_SetTimeoutBeforeBlockingMonitor_Prop_1_Category_fail;
                    if (monitorCopy.ServerSocket_SetTimeoutBeforeBlockingMonitor_Prop_1_Category_fail) {
                        monitorCopy.Prop_1_handler_fail(staticPart, enclosingStaticPart);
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
     * The timeout is passed to each monitor's transition unchanged; this set does not inspect it.
     */
    final void event_set(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.net.ServerSocket socket, int timeout) {
        failServerSocketSetTimeoutBeforeBlockingMonitorProp1 = false;
        
        int id = 0;
        for(int i = 0; i < size; i++) {
            ServerSocket_SetTimeoutBeforeBlockingMonitor monitor = this.elements[i];
            if(!monitor.isTerminated()) {
                this.elements[id++] = monitor;
                if (monitor.isActivated()) {
                    ServerSocket_SetTimeoutBeforeBlockingMonitor monitorCopy = monitor;
                    monitor.Prop_1_event_set(staticPart, enclosingStaticPart, socket, timeout);
                    failServerSocketSetTimeoutBeforeBlockingMonitorProp1 |= monitorCopy.ServerSocket_SetTimeoutBeforeBlockingMonitor_Prop_1_Category_fail;
                    if (monitorCopy.ServerSocket_SetTimeoutBeforeBlockingMonitor_Prop_1_Category_fail) {
                        monitorCopy.Prop_1_handler_fail(staticPart, enclosingStaticPart);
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
