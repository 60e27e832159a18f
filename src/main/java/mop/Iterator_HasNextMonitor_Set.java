/*
 * Holds the hasNext-property monitors for one binding and dispatches three events to them: hasNext
 * returning true, hasNext returning false, and next. Each dispatch compacts terminated monitors
 * out of the array and runs the event on every activated live monitor. When a monitor's violation
 * flag is set, its violation handler is called straight away, and all such flags are also folded
 * into one set-level flag. Terminated monitors are removed and never see the event; inactive ones
 * are kept but skipped.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.util.Iterator;

import org.aspectj.lang.JoinPoint;

final class Iterator_HasNextMonitor_Set extends AbstractMonitorSet<Iterator_HasNextMonitor> {
    /**
     * Initial capacity of the monitor array.
     */
    private static final int INITIAL_SIZE = 4;
    
    Iterator_HasNextMonitor_Set() {
        size = 0;
        elements = new Iterator_HasNextMonitor[INITIAL_SIZE];
    }
    /**
     * Cleared at the start of every event and ORed with each activated monitor's violation flag,
     * so afterwards it is true only if at least one monitor reported a violation on that event.
     */
    boolean violationIteratorHasNextMonitorProp1;

    final void event_hasnexttrue(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStatic, Iterator i, boolean b) {
            Iterator_HasNextMonitor monitor;
        violationIteratorHasNextMonitorProp1 = false;
        int num_terminated_moved_or_defined_monitors = 0;
    for(int c = 0; c < size; c++) {
        monitor = elements[c]; 
        if(monitor.isTerminated()) {
            num_terminated_moved_or_defined_monitors++;
        } else {
                elements[c - num_terminated_moved_or_defined_monitors] = monitor;
                
                if (monitor.isActivated()) {

                
                // This is the same reference as monitor; the flag is read from it right after the
                // event, so the set-wide result and the handler both see the state that event
                // produced.
                Iterator_HasNextMonitor monitorCopy = monitor;
                monitor.Prop_1_event_hasnexttrue(staticPart, enclosingStatic, i, b);
                violationIteratorHasNextMonitorProp1 |= monitorCopy.Iterator_HasNextMonitor_Prop_1_Category_violation; 
                
                // The handler runs per monitor inside the loop: with three activated monitors of
                // which two end in violation, the handler is called twice and the set flag ends
                // true.
                if (monitorCopy.Iterator_HasNextMonitor_Prop_1_Category_violation) {
                    monitorCopy.Prop_1_handler_violation(staticPart, enclosingStatic);
                }
                }
                
            }
        }

        // Example: size 4 with the monitors at 1 and 3 terminated gives a count of 2, so indices 2
        // and 3 are nulled and size becomes 2.
        for (int c = size - num_terminated_moved_or_defined_monitors; c < size; c++) {
            elements[c] = null;
        }

        size -= num_terminated_moved_or_defined_monitors;
    }

    final void event_hasnextfalse(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStatic, Iterator i, boolean b) {
            Iterator_HasNextMonitor monitor;
        violationIteratorHasNextMonitorProp1 = false;
        int num_terminated_moved_or_defined_monitors = 0;
    for(int c = 0; c < size; c++) {
        monitor = elements[c]; 
        if(monitor.isTerminated()) {
            num_terminated_moved_or_defined_monitors++;
        } else {
                elements[c - num_terminated_moved_or_defined_monitors] = monitor;
                
                if (monitor.isActivated()) {

                
                Iterator_HasNextMonitor monitorCopy = monitor;
                monitor.Prop_1_event_hasnextfalse(staticPart, enclosingStatic, i, b);
                violationIteratorHasNextMonitorProp1 |= monitorCopy.Iterator_HasNextMonitor_Prop_1_Category_violation; 
                
                if (monitorCopy.Iterator_HasNextMonitor_Prop_1_Category_violation) {
                    monitorCopy.Prop_1_handler_violation(staticPart, enclosingStatic);
                }
                }
                
            }
        }

        for (int c = size - num_terminated_moved_or_defined_monitors; c < size; c++) {
            elements[c] = null;
        }

        size -= num_terminated_moved_or_defined_monitors;
    }

    /**
     * Next takes no boolean, but otherwise follows the same dispatch and compaction as the hasNext
     * events.
     */
    final void event_next(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStatic, Iterator i) {
            Iterator_HasNextMonitor monitor;
        violationIteratorHasNextMonitorProp1 = false;
        int num_terminated_moved_or_defined_monitors = 0;
    for(int c = 0; c < size; c++) {
        monitor = elements[c]; 
        if(monitor.isTerminated()) {
            num_terminated_moved_or_defined_monitors++;
        } else {
                elements[c - num_terminated_moved_or_defined_monitors] = monitor;
                
                if (monitor.isActivated()) {

                
                Iterator_HasNextMonitor monitorCopy = monitor;
                monitor.Prop_1_event_next(staticPart, enclosingStatic, i);
                violationIteratorHasNextMonitorProp1 |= monitorCopy.Iterator_HasNextMonitor_Prop_1_Category_violation; 
                
                if (monitorCopy.Iterator_HasNextMonitor_Prop_1_Category_violation) {
                    monitorCopy.Prop_1_handler_violation(staticPart, enclosingStatic);
                }
                }
                
            }
        }

        for (int c = size - num_terminated_moved_or_defined_monitors; c < size; c++) {
            elements[c] = null;
        }

        size -= num_terminated_moved_or_defined_monitors;
    }
    
}
