/*
 * Holds the monitors bound to one DatagramPacket in the base class's elements array, which starts
 * with room for four. It fans each setlength event out to those monitors, and drops terminated
 * ones in the same pass.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.net.DatagramPacket;

import org.aspectj.lang.JoinPoint;

final class DatagramPacket_SetLengthMonitor_Set extends
        AbstractMonitorSet<DatagramPacket_SetLengthMonitor> {

    DatagramPacket_SetLengthMonitor_Set() {
        this.size = 0;
        this.elements = new DatagramPacket_SetLengthMonitor[4];
    }

    final void event_setlength(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart,
            DatagramPacket packet, int newLength) {
        // last counts the live monitors kept so far; each one moves down to index last, so their
        // order is kept. Example: [A, B terminated, C] with size 3 becomes [A, C, null] with size
        // 2.
        int last = 0;
        // Drop terminated monitors, compacting the array in place.
        for (int i = 0; i < size; i++) {
            DatagramPacket_SetLengthMonitor monitor = elements[i];
            if (!monitor.isTerminated()) {
                elements[last++] = monitor;
                // A live monitor that is not yet activated is kept but gets no event.
                if (monitor.isActivated()) {
                    monitor.event_setlength(staticPart, enclosingStaticPart, packet, newLength);
                }
            }
        }
        // Clears the freed tail so the array no longer refers to dropped monitors.
        for (int i = last; i < size; i++) {
            elements[i] = null;
        }
        size = last;
    }

}
