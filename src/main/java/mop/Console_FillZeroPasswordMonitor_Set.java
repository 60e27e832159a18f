/*
 * Keeps a list of monitors and hands each of three events (read, obliterate and end of program) to
 * the live ones, pruning terminated monitors during the same pass. Every event method follows one
 * pattern: it clears the set-wide violation flag, then walks the array. It moves each surviving
 * monitor down into place and feeds the event to those that are activated. It ORs each monitor's
 * violation flag into the set flag and runs that monitor's violation handler when it fired.
 * Finally it nulls the vacated tail and shrinks size.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import org.aspectj.lang.JoinPoint;

final class Console_FillZeroPasswordMonitor_Set extends
        AbstractMonitorSet<Console_FillZeroPasswordMonitor> {

    /**
     * True after an event pass when at least one activated monitor reported a violation during
     * that pass; it is reset at the start of every event, so it never carries over between events.
     */
    boolean violationConsoleFillZeroPasswordMonitorProp1;

    Console_FillZeroPasswordMonitor_Set() {
        this.size = 0;
        // Starts empty with room for four monitors.
        this.elements = new Console_FillZeroPasswordMonitor[4];
    }

    final void event_read(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, Object target) {
        // Cleared first so the flag describes only this event, not an earlier one.
        violationConsoleFillZeroPasswordMonitorProp1 = false;
        int last = 0;
        // Drop terminated monitors, compacting the array in place.
        for (int i = 0; i < size; i++) {
            Console_FillZeroPasswordMonitor monitor = elements[i];
            if (!monitor.isTerminated()) {
                // Because last never exceeds i, this write never overwrites an unvisited slot;
                // e.g. with size 3 and element 1 terminated, element 0 stays, element 2 moves to
                // index 1 and last ends at 2.
                elements[last++] = monitor;
                // Monitors that are not activated stay in the set but receive no event.
                if (monitor.isActivated()) {
                    Console_FillZeroPasswordMonitor activeMonitor = monitor;
                    monitor.Prop_1_event_read(staticPart, enclosingStaticPart, target);
                    // The OR keeps the flag true once any monitor in this pass has violated, even
                    // if later monitors do not.
                    violationConsoleFillZeroPasswordMonitorProp1 = violationConsoleFillZeroPasswordMonitorProp1
                            || activeMonitor.Console_FillZeroPasswordMonitor_Prop_1_Category_violation;
                    // The handler runs immediately after this monitor processed the event, once
                    // per violating monitor.
                    if (activeMonitor.Console_FillZeroPasswordMonitor_Prop_1_Category_violation) {
                        activeMonitor.Prop_1_handler_violation(staticPart, enclosingStaticPart);
                    }
                }
            }
        }
        // Clears slots past the survivors so dropped monitors are no longer referenced; in the
        // example above index 2 is nulled and size becomes 2.
        for (int i = last; i < size; i++) {
            elements[i] = null;
        }
        size = last;
    }

    /**
     * Same compaction and violation pass as event_read, forwarding the obliterate event with its
     * target.
     */
    final void event_obliterate(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, Object target) {
        violationConsoleFillZeroPasswordMonitorProp1 = false;
        int last = 0;
        // Drop terminated monitors, compacting the array in place.
        for (int i = 0; i < size; i++) {
            Console_FillZeroPasswordMonitor monitor = elements[i];
            if (!monitor.isTerminated()) {
                elements[last++] = monitor;
                if (monitor.isActivated()) {
                    Console_FillZeroPasswordMonitor activeMonitor = monitor;
                    monitor.Prop_1_event_obliterate(staticPart, enclosingStaticPart, target);
                    violationConsoleFillZeroPasswordMonitorProp1 = violationConsoleFillZeroPasswordMonitorProp1
                            || activeMonitor.Console_FillZeroPasswordMonitor_Prop_1_Category_violation;
                    if (activeMonitor.Console_FillZeroPasswordMonitor_Prop_1_Category_violation) {
                        activeMonitor.Prop_1_handler_violation(staticPart, enclosingStaticPart);
                    }
                }
            }
        }
        for (int i = last; i < size; i++) {
            elements[i] = null;
        }
        size = last;
    }

    /**
     * Same pass again for the end-of-program event, which carries no target object.
     */
    final void event_endProg(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart) {
        violationConsoleFillZeroPasswordMonitorProp1 = false;
        int last = 0;
        // Drop terminated monitors, compacting the array in place.
        for (int i = 0; i < size; i++) {
            Console_FillZeroPasswordMonitor monitor = elements[i];
            if (!monitor.isTerminated()) {
                elements[last++] = monitor;
                if (monitor.isActivated()) {
                    Console_FillZeroPasswordMonitor activeMonitor = monitor;
                    monitor.Prop_1_event_endProg(staticPart, enclosingStaticPart);
                    violationConsoleFillZeroPasswordMonitorProp1 = violationConsoleFillZeroPasswordMonitorProp1
                            || activeMonitor.Console_FillZeroPasswordMonitor_Prop_1_Category_violation;
                    if (activeMonitor.Console_FillZeroPasswordMonitor_Prop_1_Category_violation) {
                        activeMonitor.Prop_1_handler_violation(staticPart, enclosingStaticPart);
                    }
                }
            }
        }
        for (int i = last; i < size; i++) {
            elements[i] = null;
        }
        size = last;
    }
}
