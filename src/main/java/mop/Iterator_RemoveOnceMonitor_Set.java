/*
 * Holds the remove-once monitors for one binding and delivers remove and next events to them. Both
 * methods clear the set-wide fail flag and compact away terminated monitors in place, keeping
 * their order. They pass the event to activated survivors and raise the fail handler of any
 * monitor whose fail flag is set after its event. Finally they null the vacated tail and shrink
 * size.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.util.Iterator;

import org.aspectj.lang.JoinPoint;

final class Iterator_RemoveOnceMonitor_Set extends AbstractMonitorSet<Iterator_RemoveOnceMonitor> {
    /**
     * Initial capacity of the monitor array.
     */
    private static final int INITIAL_SIZE = 4;
    
    Iterator_RemoveOnceMonitor_Set() {
        size = 0;
        elements = new Iterator_RemoveOnceMonitor[INITIAL_SIZE];
    }
    /**
     * True after an event only if some activated monitor had its fail flag set on that event; it
     * is reset to false at the start of each dispatch, so it never carries over.
     */
    boolean failIteratorRemoveOnceMonitorProp1;

    final void event_remove(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStatic, Iterator i) {
            Iterator_RemoveOnceMonitor monitor;
        failIteratorRemoveOnceMonitorProp1 = false;
        int num_terminated_moved_or_defined_monitors = 0;
    for(int c = 0; c < size; c++) {
        monitor = elements[c]; 
        if(monitor.isTerminated()) {
            num_terminated_moved_or_defined_monitors++;
        } else {
                elements[c - num_terminated_moved_or_defined_monitors] = monitor;
                
                if (monitor.isActivated()) {

                
                Iterator_RemoveOnceMonitor monitorCopy = monitor;
                monitor.Prop_1_event_remove(staticPart, enclosingStatic, i);
                failIteratorRemoveOnceMonitorProp1 |= monitorCopy.Iterator_RemoveOnceMonitor_Prop_1_Category_fail; 
                
                // The handler is called right after the monitor's own event, before later monitors
                // are visited, so failure reports follow array order.
                if (monitorCopy.Iterator_RemoveOnceMonitor_Prop_1_Category_fail) {
                    monitorCopy.Prop_1_handler_fail(staticPart, enclosingStatic);
                }
                }
                
            }
        }

        for (int c = size - num_terminated_moved_or_defined_monitors; c < size; c++) {
            elements[c] = null;
        }

        // Subtracting the terminated count makes size equal the number of monitors kept; with none
        // terminated, size is unchanged and the clearing loop above does nothing.
        size -= num_terminated_moved_or_defined_monitors;
    }

    /**
     * Same steps as event_remove, but invoking the monitor's next transition.
     */
    final void event_next(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStatic, Iterator i) {
            Iterator_RemoveOnceMonitor monitor;
        failIteratorRemoveOnceMonitorProp1 = false;
        int num_terminated_moved_or_defined_monitors = 0;
    for(int c = 0; c < size; c++) {
        monitor = elements[c]; 
        if(monitor.isTerminated()) {
            num_terminated_moved_or_defined_monitors++;
        } else {
                elements[c - num_terminated_moved_or_defined_monitors] = monitor;
                
                if (monitor.isActivated()) {

                
                Iterator_RemoveOnceMonitor monitorCopy = monitor;
                monitor.Prop_1_event_next(staticPart, enclosingStatic, i);
                failIteratorRemoveOnceMonitorProp1 |= monitorCopy.Iterator_RemoveOnceMonitor_Prop_1_Category_fail; 
                
                if (monitorCopy.Iterator_RemoveOnceMonitor_Prop_1_Category_fail) {
                    monitorCopy.Prop_1_handler_fail(staticPart, enclosingStatic);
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
