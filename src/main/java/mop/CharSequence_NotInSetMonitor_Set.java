/*
 * Keeps a compacting array of CharSequence_NotInSetMonitor instances and passes set add and addAll
 * events to them. Each event method walks slots 0 to size-1 and slides the monitors that are not
 * terminated to the front in their original order. It forwards the event only to kept monitors
 * that are activated, then nulls the vacated tail and lowers size.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

final class CharSequence_NotInSetMonitor_Set extends AbstractMonitorSet<CharSequence_NotInSetMonitor> {

    CharSequence_NotInSetMonitor_Set() {
        this.size = 0;
        // Starts empty with room for four monitors.
        this.elements = new CharSequence_NotInSetMonitor[4];
    }

    final void event_set_add(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart) {
        // last is the write index for in-place compaction. For example, with size 3 and
        // elements[1] terminated, elements[0] stays put, elements[2] moves to slot 1, last ends at
        // 2, slot 2 is nulled and size becomes 2.
        int last = 0;
        for (int i = 0; i < size; i++) {
            CharSequence_NotInSetMonitor monitor = elements[i];
            // Terminated monitors are dropped here; a kept monitor that is not activated stays in
            // the set but gets no event.
            if (!monitor.isTerminated()) {
                elements[last++] = monitor;
                if (monitor.isActivated()) {
                    monitor.event_set_add(staticPart, enclosingStaticPart);
                }
            }
        }
        // Clearing the stale tail slots drops references to removed monitors so they can be
        // garbage collected.
        for (int i = last; i < size; i++) {
            elements[i] = null;
        }
        size = last;
    }

    /**
     * Uses the same compaction as event_set_add and passes the collection c through unchanged.
     */
    final void event_set_addall(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.util.Collection c) {
        int last = 0;
        for (int i = 0; i < size; i++) {
            CharSequence_NotInSetMonitor monitor = elements[i];
            if (!monitor.isTerminated()) {
                elements[last++] = monitor;
                if (monitor.isActivated()) {
                    monitor.event_set_addall(staticPart, enclosingStaticPart, c);
                }
            }
        }
        for (int i = last; i < size; i++) {
            elements[i] = null;
        }
        size = last;
    }

}
