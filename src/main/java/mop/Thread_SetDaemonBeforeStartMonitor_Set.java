/*
 * Delivers thread start and setDaemon events to every live monitor in the set and records whether
 * any reported a fail verdict. Both methods compact out terminated monitors while walking the
 * array and send the event only to activated ones. Each monitor's fail flag is ORed into
 * failThreadSetDaemonBeforeStartMonitorProp1, and its fail handler runs immediately when the flag
 * is set. The flag is reset at the start of each call, so it reflects only that event.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

final class Thread_SetDaemonBeforeStartMonitor_Set extends AbstractMonitorSet<Thread_SetDaemonBeforeStartMonitor> {
    Thread_SetDaemonBeforeStartMonitor_Set() {
        size = 0;
        elements = new Thread_SetDaemonBeforeStartMonitor[4];
    }

    /**
     * Fail summary for the last event call; false when no activated monitor failed, including when
     * the set is empty.
     */
    boolean failThreadSetDaemonBeforeStartMonitorProp1;
    final void event_start(org.aspectj.lang.JoinPoint.StaticPart start, org.aspectj.lang.JoinPoint.StaticPart call, Thread t) {
        failThreadSetDaemonBeforeStartMonitorProp1 = false;
        int last = 0;
        for (int i = 0; i < size; ++i) {
            final Thread_SetDaemonBeforeStartMonitor monitor = elements[i];
            if (!monitor.isTerminated()) {
                elements[last++] = monitor;
                if (monitor.isActivated()) {
                    monitor.Prop_1_event_start(start, call, t);
                    failThreadSetDaemonBeforeStartMonitorProp1 |= monitor.Thread_SetDaemonBeforeStartMonitor_Prop_1_Category_fail;
                    if (monitor.Thread_SetDaemonBeforeStartMonitor_Prop_1_Category_fail) {
                        monitor.Prop_1_handler_fail(start, call);
                    }
                }
            }
        }
        // Clears slots past the kept monitors and shrinks size; three monitors with the last one
        // terminated leave size 2 and slot 2 null.
        for (int i = last; i < size; ++i) {
            elements[i] = null;
        }
        size = last;
    }

    /**
     * Same pass as event_start; the setDaemon part is what each monitor and its fail handler
     * receive.
     */
    final void event_setDaemon(org.aspectj.lang.JoinPoint.StaticPart setDaemon, org.aspectj.lang.JoinPoint.StaticPart call, Thread t) {
        failThreadSetDaemonBeforeStartMonitorProp1 = false;
        int last = 0;
        for (int i = 0; i < size; ++i) {
            final Thread_SetDaemonBeforeStartMonitor monitor = elements[i];
            if (!monitor.isTerminated()) {
                elements[last++] = monitor;
                if (monitor.isActivated()) {
                    monitor.Prop_1_event_setDaemon(setDaemon, call, t);
                    failThreadSetDaemonBeforeStartMonitorProp1 |= monitor.Thread_SetDaemonBeforeStartMonitor_Prop_1_Category_fail;
                    if (monitor.Thread_SetDaemonBeforeStartMonitor_Prop_1_Category_fail) {
                        monitor.Prop_1_handler_fail(setDaemon, call);
                    }
                }
            }
        }
        for (int i = last; i < size; ++i) {
            elements[i] = null;
        }
        size = last;
    }

}
