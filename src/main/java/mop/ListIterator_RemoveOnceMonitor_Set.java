/*
 * Holds the list-iterator remove-once monitors for one binding and delivers remove, next and
 * previous events to them. Every event method resets the set-wide fail flag, then walks the array
 * once, removing terminated monitors by shifting live ones down in order. Each activated live
 * monitor receives the event, and its fail handler is called immediately if its fail flag is then
 * set. The tail left by removed monitors is nulled and size is reduced, so only kept monitors
 * remain below size.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.util.ListIterator;

import org.aspectj.lang.JoinPoint;

final class ListIterator_RemoveOnceMonitor_Set extends AbstractMonitorSet<ListIterator_RemoveOnceMonitor> {
    /**
     * Initial capacity of the monitor array.
     */
    private static final int INITIAL_SIZE = 4;
    
    ListIterator_RemoveOnceMonitor_Set() {
        size = 0;
        elements = new ListIterator_RemoveOnceMonitor[INITIAL_SIZE];
    }
    /**
     * Reset on entry to each event method and ORed with every activated monitor's fail flag, it
     * tells whether the latest event failed for any monitor in the set.
     */
    boolean failListIteratorRemoveOnceMonitorProp1;

    /**
     * Example: with size 3 and elements [A, B, C], B terminated and A and C activated, A stays at
     * 0 and gets remove, and the count becomes 1 at B. C then moves to 1 and gets remove, slot 2
     * is nulled and size becomes 2.
     */
    final void event_remove(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStatic, ListIterator i) {
            ListIterator_RemoveOnceMonitor monitor;
        failListIteratorRemoveOnceMonitorProp1 = false;
        int num_terminated_moved_or_defined_monitors = 0;
    for(int c = 0; c < size; c++) {
        monitor = elements[c]; 
        if(monitor.isTerminated()) {
            num_terminated_moved_or_defined_monitors++;
        } else {
                elements[c - num_terminated_moved_or_defined_monitors] = monitor;
                
                if (monitor.isActivated()) {

                
                ListIterator_RemoveOnceMonitor monitorCopy = monitor;
                monitor.Prop_1_event_remove(staticPart, enclosingStatic, i);
                failListIteratorRemoveOnceMonitorProp1 |= monitorCopy.ListIterator_RemoveOnceMonitor_Prop_1_Category_fail; 
                
                if (monitorCopy.ListIterator_RemoveOnceMonitor_Prop_1_Category_fail) {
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

    final void event_next(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStatic, ListIterator i) {
            ListIterator_RemoveOnceMonitor monitor;
        failListIteratorRemoveOnceMonitorProp1 = false;
        int num_terminated_moved_or_defined_monitors = 0;
    for(int c = 0; c < size; c++) {
        monitor = elements[c]; 
        if(monitor.isTerminated()) {
            num_terminated_moved_or_defined_monitors++;
        } else {
                elements[c - num_terminated_moved_or_defined_monitors] = monitor;
                
                if (monitor.isActivated()) {

                
                // Alias of monitor, used to read the fail flag after the event has updated it.
                ListIterator_RemoveOnceMonitor monitorCopy = monitor;
                monitor.Prop_1_event_next(staticPart, enclosingStatic, i);
                failListIteratorRemoveOnceMonitorProp1 |= monitorCopy.ListIterator_RemoveOnceMonitor_Prop_1_Category_fail; 
                
                if (monitorCopy.ListIterator_RemoveOnceMonitor_Prop_1_Category_fail) {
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

    /**
     * Previous exists only on list iterators and goes through the same dispatch and compaction as
     * next and remove.
     */
    final void event_previous(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStatic, ListIterator i) {
            ListIterator_RemoveOnceMonitor monitor;
        failListIteratorRemoveOnceMonitorProp1 = false;
        int num_terminated_moved_or_defined_monitors = 0;
    for(int c = 0; c < size; c++) {
        monitor = elements[c]; 
        if(monitor.isTerminated()) {
            num_terminated_moved_or_defined_monitors++;
        } else {
                elements[c - num_terminated_moved_or_defined_monitors] = monitor;
                
                if (monitor.isActivated()) {

                
                ListIterator_RemoveOnceMonitor monitorCopy = monitor;
                monitor.Prop_1_event_previous(staticPart, enclosingStatic, i);
                failListIteratorRemoveOnceMonitorProp1 |= monitorCopy.ListIterator_RemoveOnceMonitor_Prop_1_Category_fail; 
                
                if (monitorCopy.ListIterator_RemoveOnceMonitor_Prop_1_Category_fail) {
                    monitorCopy.Prop_1_handler_fail(staticPart, enclosingStatic);
                }
                }
                
            }
        }

        // Nulling slots from the new size to the old size lets removed monitors be reclaimed; when
        // nothing was terminated, the loop runs zero times.
        for (int c = size - num_terminated_moved_or_defined_monitors; c < size; c++) {
            elements[c] = null;
        }

        size -= num_terminated_moved_or_defined_monitors;
    }
    
}
