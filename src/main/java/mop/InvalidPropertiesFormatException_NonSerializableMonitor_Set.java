/*
 * Groups the non-serializable monitors for one binding and delivers serialize and deserialize
 * events to them. Each event method walks the array once: terminated monitors are dropped, live
 * ones are shifted down over the gaps in their original order, and those that are activated
 * receive the event. The freed tail slots are then nulled and size is reduced.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.InvalidPropertiesFormatException;

import org.aspectj.lang.JoinPoint;

final class InvalidPropertiesFormatException_NonSerializableMonitor_Set extends AbstractMonitorSet<InvalidPropertiesFormatException_NonSerializableMonitor> {
    /**
     * Initial capacity of the monitor array.
     */
    private static final int INITIAL_SIZE = 4;

    InvalidPropertiesFormatException_NonSerializableMonitor_Set() {
        size = 0;
        elements = new InvalidPropertiesFormatException_NonSerializableMonitor[INITIAL_SIZE];
    }

    /**
     * The boolean returned by the monitor's event method is ignored here; reporting happens inside
     * the monitor.
     */
    final void event_serialize(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStatic, ObjectOutputStream out, InvalidPropertiesFormatException obj) {
            InvalidPropertiesFormatException_NonSerializableMonitor monitor;
        int num_terminated_moved_or_defined_monitors = 0;
        for(int c = 0; c < size; c++) {
            monitor = elements[c];
            if(monitor.isTerminated()) {
                num_terminated_moved_or_defined_monitors++;
            } else {
                elements[c - num_terminated_moved_or_defined_monitors] = monitor;
                if (monitor.isActivated()) {
                    monitor.event_serialize(staticPart, enclosingStatic, out, obj);
                }
            }
        }
        // Clearing slots from the new size up to the old one drops references to terminated
        // monitors; with size 3 and one monitor terminated, only index 2 is nulled.
        for (int c = size - num_terminated_moved_or_defined_monitors; c < size; c++) {
            elements[c] = null;
        }
        size -= num_terminated_moved_or_defined_monitors;
    }

    /**
     * Same compaction as event_serialize, differing only in the monitor method invoked.
     */
    final void event_deserialize(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStatic, ObjectInputStream in, InvalidPropertiesFormatException obj) {
            InvalidPropertiesFormatException_NonSerializableMonitor monitor;
        int num_terminated_moved_or_defined_monitors = 0;
        for(int c = 0; c < size; c++) {
            monitor = elements[c];
            if(monitor.isTerminated()) {
                num_terminated_moved_or_defined_monitors++;
            } else {
                elements[c - num_terminated_moved_or_defined_monitors] = monitor;
                if (monitor.isActivated()) {
                    monitor.event_deserialize(staticPart, enclosingStatic, in, obj);
                }
            }
        }
        for (int c = size - num_terminated_moved_or_defined_monitors; c < size; c++) {
            elements[c] = null;
        }
        size -= num_terminated_moved_or_defined_monitors;
    }
}
