/*
 * Forwards a thread start event to each activated, non-terminated monitor in the set, compacting
 * out terminated ones in the same pass. It sets matchThreadStartOnceMonitorProp1 if any monitor
 * matched and calls that monitor's match handler at once.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

final class Thread_StartOnceMonitor_Set extends AbstractMonitorSet<Thread_StartOnceMonitor> {
    Thread_StartOnceMonitor_Set() {
        size = 0;
        elements = new Thread_StartOnceMonitor[4];
    }

    /**
     * Reset on every event_start call, so it reflects only the latest start.
     */
    boolean matchThreadStartOnceMonitorProp1;
    final void event_start(org.aspectj.lang.JoinPoint.StaticPart creation, org.aspectj.lang.JoinPoint.StaticPart call, Thread t) {
        matchThreadStartOnceMonitorProp1 = false;
        int last = 0;
        for (int i = 0; i < size; ++i) {
            final Thread_StartOnceMonitor monitor = elements[i];
            if (!monitor.isTerminated()) {
                elements[last++] = monitor;
                if (monitor.isActivated()) {
                    monitor.Prop_1_event_start(creation, call, t);
                    matchThreadStartOnceMonitorProp1 |= monitor.Thread_StartOnceMonitor_Prop_1_Category_match;
                    if (monitor.Thread_StartOnceMonitor_Prop_1_Category_match) {
                        monitor.Prop_1_handler_match(creation, call);
                    }
                }
            }
        }
        // Nulls the freed tail so removed monitors are no longer held.
        for (int i = last; i < size; ++i) {
            elements[i] = null;
        }
        size = last;
    }

}
