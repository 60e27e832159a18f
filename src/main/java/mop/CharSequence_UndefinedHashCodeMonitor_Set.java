/*
 * Keeps a compacting array of CharSequence_UndefinedHashCodeMonitor instances and passes equals
 * and hashCode events to them. Each event method moves the monitors that are not terminated to the
 * front in order and forwards the event to the activated ones. It then nulls the freed slots and
 * sets size to the kept count.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

final class CharSequence_UndefinedHashCodeMonitor_Set extends AbstractMonitorSet<CharSequence_UndefinedHashCodeMonitor> {

    CharSequence_UndefinedHashCodeMonitor_Set() {
        this.size = 0;
        // Starts empty with room for four monitors.
        this.elements = new CharSequence_UndefinedHashCodeMonitor[4];
    }

    final void event_equals(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart) {
        // last counts kept monitors and is the next write slot. For example, with size 2 and both
        // live, nothing moves and size stays 2.
        int last = 0;
        for (int i = 0; i < size; i++) {
            CharSequence_UndefinedHashCodeMonitor monitor = elements[i];
            if (!monitor.isTerminated()) {
                elements[last++] = monitor;
                if (monitor.isActivated()) {
                    monitor.event_equals(staticPart, enclosingStaticPart);
                }
            }
        }
        // Nulls the slots past the kept monitors so that no dropped monitor stays referenced.
        for (int i = last; i < size; i++) {
            elements[i] = null;
        }
        size = last;
    }

    /**
     * Uses the same compaction as event_equals and dispatches the hashCode event instead.
     */
    final void event_hashCode(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart) {
        int last = 0;
        for (int i = 0; i < size; i++) {
            CharSequence_UndefinedHashCodeMonitor monitor = elements[i];
            if (!monitor.isTerminated()) {
                elements[last++] = monitor;
                if (monitor.isActivated()) {
                    monitor.event_hashCode(staticPart, enclosingStaticPart);
                }
            }
        }
        for (int i = last; i < size; i++) {
            elements[i] = null;
        }
        size = last;
    }

}
