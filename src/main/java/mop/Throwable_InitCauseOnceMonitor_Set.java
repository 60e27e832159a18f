/*
 * Routes the createWithoutThrowable, createWithThrowable and initCause events for a Throwable to
 * every activated monitor in the set. All three methods share one pass: it removes terminated
 * monitors by shifting survivors left and runs the matching event step on each activated survivor.
 * A monitor's match handler is called as soon as that monitor reports a match.
 * matchThrowableInitCauseOnceMonitorProp1 is cleared at the start of each call and ORed over all
 * monitors, so it tells whether this one event produced any match.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

final class Throwable_InitCauseOnceMonitor_Set extends AbstractMonitorSet<Throwable_InitCauseOnceMonitor> {
    Throwable_InitCauseOnceMonitor_Set() {
        size = 0;
        elements = new Throwable_InitCauseOnceMonitor[4];
    }

    /**
     * Any-match result of the latest event call only; an empty set, or one holding only terminated
     * monitors, leaves it false.
     */
    boolean matchThrowableInitCauseOnceMonitorProp1;
    final void event_createWithoutThrowable(org.aspectj.lang.JoinPoint.StaticPart createWithoutThrowable, org.aspectj.lang.JoinPoint.StaticPart call, Throwable tb) {
        matchThrowableInitCauseOnceMonitorProp1 = false;
        int last = 0;
        for (int i = 0; i < size; ++i) {
            final Throwable_InitCauseOnceMonitor monitor = elements[i];
            if (!monitor.isTerminated()) {
                // Survivors are written back at index last, which never exceeds i, so no monitor
                // is overwritten before it is read.
                elements[last++] = monitor;
                if (monitor.isActivated()) {
                    monitor.Prop_1_event_createWithoutThrowable(createWithoutThrowable, call, tb);
                    matchThrowableInitCauseOnceMonitorProp1 |= monitor.Throwable_InitCauseOnceMonitor_Prop_1_Category_match;
                    if (monitor.Throwable_InitCauseOnceMonitor_Prop_1_Category_match) {
                        monitor.Prop_1_handler_match(createWithoutThrowable, call);
                    }
                }
            }
        }
        // Example: size 2 with both monitors terminated leaves last at 0, nulls both slots and
        // empties the set.
        for (int i = last; i < size; ++i) {
            elements[i] = null;
        }
        size = last;
    }

    /**
     * Identical pass, handing the Throwable to each monitor's createWithThrowable step.
     */
    final void event_createWithThrowable(org.aspectj.lang.JoinPoint.StaticPart createWithThrowable, org.aspectj.lang.JoinPoint.StaticPart call, Throwable tb) {
        matchThrowableInitCauseOnceMonitorProp1 = false;
        int last = 0;
        for (int i = 0; i < size; ++i) {
            final Throwable_InitCauseOnceMonitor monitor = elements[i];
            if (!monitor.isTerminated()) {
                elements[last++] = monitor;
                if (monitor.isActivated()) {
                    monitor.Prop_1_event_createWithThrowable(createWithThrowable, call, tb);
                    matchThrowableInitCauseOnceMonitorProp1 |= monitor.Throwable_InitCauseOnceMonitor_Prop_1_Category_match;
                    if (monitor.Throwable_InitCauseOnceMonitor_Prop_1_Category_match) {
                        monitor.Prop_1_handler_match(createWithThrowable, call);
                    }
                }
            }
        }
        for (int i = last; i < size; ++i) {
            elements[i] = null;
        }
        size = last;
    }

    /**
     * Identical pass for initCause; t is handed to each monitor's initCause step.
     */
    final void event_initCause(org.aspectj.lang.JoinPoint.StaticPart initCause, org.aspectj.lang.JoinPoint.StaticPart call, Throwable t) {
        matchThrowableInitCauseOnceMonitorProp1 = false;
        int last = 0;
        for (int i = 0; i < size; ++i) {
            final Throwable_InitCauseOnceMonitor monitor = elements[i];
            if (!monitor.isTerminated()) {
                elements[last++] = monitor;
                if (monitor.isActivated()) {
                    monitor.Prop_1_event_initCause(initCause, call, t);
                    matchThrowableInitCauseOnceMonitorProp1 |= monitor.Throwable_InitCauseOnceMonitor_Prop_1_Category_match;
                    if (monitor.Throwable_InitCauseOnceMonitor_Prop_1_Category_match) {
                        monitor.Prop_1_handler_match(initCause, call);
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
