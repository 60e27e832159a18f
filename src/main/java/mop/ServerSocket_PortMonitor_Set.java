/*
 * Holds ServerSocket_PortMonitor instances in an array and delivers construct_port events to them.
 * A single pass drops terminated monitors, packs the survivors at the front and forwards the event
 * only to activated ones.
 */
package mop;

/**
 * This class represents a set of ServerSocket_PortMonitor.
 *
 */
final class ServerSocket_PortMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<ServerSocket_PortMonitor> {
    ServerSocket_PortMonitor_Set() {
        this.size = 0;
        this.elements = new ServerSocket_PortMonitor[4];
    }

//    implemented event handlers
    final void event_construct_port(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, int port) {
        int id = 0;
        for(int i = 0; i < size; i++) {
            ServerSocket_PortMonitor monitor = this.elements[i];
            if(!monitor.isTerminated()) {
                // Survivors keep their order: with three monitors and the middle one terminated,
                // the array becomes [m0, m2, null] and size becomes 2.
                this.elements[id++] = monitor;
                if (monitor.isActivated()) {
                    monitor.event_construct_port(staticPart, enclosingStaticPart, port);   
                }
            }
        }
        for(int i = id; i < size; i++) {
            this.elements[i] = null;
        }
        this.size = id;
    }
}
