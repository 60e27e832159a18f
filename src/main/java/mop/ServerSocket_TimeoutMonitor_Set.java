/*
 * Holds ServerSocket_TimeoutMonitor instances and delivers set events to them. Each pass drops
 * terminated monitors, packs survivors at the front, and calls event_set on activated ones.
 */
package mop;

/**
 * This class represents a set of ServerSocket_TimeoutMonitor.
 *
 */
final class ServerSocket_TimeoutMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<ServerSocket_TimeoutMonitor> {
    ServerSocket_TimeoutMonitor_Set() {
        this.size = 0;
        this.elements = new ServerSocket_TimeoutMonitor[4];
    }

//    implemented event handlers
    final void event_set(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, int timeout) {
        int id = 0;
        for(int i = 0; i < size; i++) {
            ServerSocket_TimeoutMonitor monitor = this.elements[i];
            if(!monitor.isTerminated()) {
                this.elements[id++] = monitor;
                // The boolean returned by event_set is not used here; a monitor that is live but
                // not activated is kept but skipped.
                if (monitor.isActivated()) {
                    monitor.event_set(staticPart, enclosingStaticPart, timeout);   
                }
            }
        }
        // Clears the vacated slots: with size 4 and two survivors, slots 2 and 3 become null and
        // size becomes 2.
        for(int i = id; i < size; i++) {
            this.elements[i] = null;
        }
        this.size = id;
    }
}
