/*
 * Holds the decode monitors for one parameter binding and forwards a decode event to each live
 * one, compacting out terminated monitors in the same pass.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import org.aspectj.lang.JoinPoint;

final class Integer_BadDecodeArgMonitor_Set extends AbstractMonitorSet<Integer_BadDecodeArgMonitor> {
    /**
     * Initial capacity of the monitor array.
     */
    private static final int INITIAL_SIZE = 4;

    Integer_BadDecodeArgMonitor_Set() {
        size = 0;
        elements = new Integer_BadDecodeArgMonitor[INITIAL_SIZE];
    }

    /**
     * Example: with size 4 and elements [A, B, C, D] where B is terminated, A stays at 0, C moves
     * to 1 and D moves to 2; slot 3 is then cleared and size becomes 3. Order is kept, and
     * monitors that are not activated stay in the array without receiving the event.
     */
    final void event_decode(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStatic, Integer i, String nm) {
            Integer_BadDecodeArgMonitor monitor;
        int num_terminated_moved_or_defined_monitors = 0;
        for(int c = 0; c < size; c++) {
            monitor = elements[c];
            if(monitor.isTerminated()) {
                num_terminated_moved_or_defined_monitors++;
            } else {
                elements[c - num_terminated_moved_or_defined_monitors] = monitor;
                if (monitor.isActivated()) {
                    monitor.event_decode(staticPart, enclosingStatic, i, nm);
                }
            }
        }
        for (int c = size - num_terminated_moved_or_defined_monitors; c < size; c++) {
            elements[c] = null;
        }
        size -= num_terminated_moved_or_defined_monitors;
    }
}
