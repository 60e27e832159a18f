/*
 * Delivers TreeMap create, put and putAll events to every activated monitor in the set, compacting
 * out terminated monitors in the same walk. It keeps no verdict flag and calls no handler, and
 * each monitor's boolean result is discarded.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.util.Map;

final class TreeMap_ComparableMonitor_Set extends AbstractMonitorSet<TreeMap_ComparableMonitor> {
    /**
     * Starts empty with four slots.
     */
    TreeMap_ComparableMonitor_Set() {
        size = 0;
        elements = new TreeMap_ComparableMonitor[4];
    }

    final void event_create(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, Map m) {
        int last = 0;
        for(int i = 0; i < size; i++) {
            TreeMap_ComparableMonitor monitor = elements[i];
            // Terminated monitors are dropped; live but inactive ones stay in the set without
            // receiving the event.
            if(!monitor.isTerminated()) {
                elements[last++] = monitor;
                if (monitor.isActivated()) {
                    monitor.event_create(staticPart,enclosingStaticPart,m);
                }
            }
        }
        // Clearing the vacated tail drops the references; size 3 with index 0 terminated leaves
        // size 2 and slot 2 null.
        for (int i = last; i < size; i++) {
            elements[i] = null;
        }
        size = last;
    }

    final void event_put(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, Object key) {
        int last = 0;
        for(int i = 0; i < size; i++) {
            TreeMap_ComparableMonitor monitor = elements[i];
            if(!monitor.isTerminated()) {
                elements[last++] = monitor;
                if (monitor.isActivated()) {
                    // Only the key is checked; the put value never reaches the monitor.
                    monitor.event_put(staticPart,enclosingStaticPart,key);
                }
            }
        }
        for (int i = last; i < size; i++) {
            elements[i] = null;
        }
        size = last;
    }

    final void event_putall(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, Map m) {
        int last = 0;
        for(int i = 0; i < size; i++) {
            TreeMap_ComparableMonitor monitor = elements[i];
            if(!monitor.isTerminated()) {
                elements[last++] = monitor;
                if (monitor.isActivated()) {
                    monitor.event_putall(staticPart,enclosingStaticPart,m);
                }
            }
        }
        for (int i = last; i < size; i++) {
            elements[i] = null;
        }
        size = last;
    }

}
