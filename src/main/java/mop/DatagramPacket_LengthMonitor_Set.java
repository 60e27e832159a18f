/*
 * Holds DatagramPacket_LengthMonitor instances and forwards the two constructor events to the
 * activated ones. Each event method walks the array once, moving surviving monitors down, skipping
 * terminated ones, then nulling the leftover tail and lowering size. No violation state is
 * collected here; each monitor logs its own problems.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import org.aspectj.lang.JoinPoint;

final class DatagramPacket_LengthMonitor_Set extends
        AbstractMonitorSet<DatagramPacket_LengthMonitor> {

    /**
     * Starts empty with room for four monitors.
     */
    DatagramPacket_LengthMonitor_Set() {
        this.size = 0;
        this.elements = new DatagramPacket_LengthMonitor[4];
    }

    final void event_construct_len(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart,
            byte[] buffer, int bufferLength) {
        int last = 0;
        // Drop terminated monitors, compacting the array in place.
        for (int i = 0; i < size; i++) {
            DatagramPacket_LengthMonitor monitor = elements[i];
            if (!monitor.isTerminated()) {
                elements[last++] = monitor;
                if (monitor.isActivated()) {
                    // Passes the length-only arguments through unchanged; the monitor supplies the
                    // zero offset.
                    monitor.event_construct_len(staticPart, enclosingStaticPart, buffer, bufferLength);
                }
            }
        }
        // Clears slots past the survivors so dropped monitors are no longer referenced by the
        // array.
        for (int i = last; i < size; i++) {
            elements[i] = null;
        }
        size = last;
    }

    final void event_construct_offlen(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart,
            byte[] buffer, int bufferOffset, int bufferLength) {
        int last = 0;
        // Drop terminated monitors, compacting the array in place.
        for (int i = 0; i < size; i++) {
            DatagramPacket_LengthMonitor monitor = elements[i];
            if (!monitor.isTerminated()) {
                elements[last++] = monitor;
                if (monitor.isActivated()) {
                    // Passes the offset and length arguments through unchanged to each activated
                    // monitor.
                    monitor.event_construct_offlen(staticPart, enclosingStaticPart, buffer, bufferOffset, bufferLength);
                }
            }
        }
        for (int i = last; i < size; i++) {
            elements[i] = null;
        }
        size = last;
    }

}
