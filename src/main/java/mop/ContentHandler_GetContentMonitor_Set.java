/*
 * Holds ContentHandler_GetContentMonitor instances and forwards the get_content event to the
 * activated ones. It compacts away terminated monitors in the same pass, the way the other monitor
 * sets do.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import org.aspectj.lang.JoinPoint;

final class ContentHandler_GetContentMonitor_Set extends
        AbstractMonitorSet<ContentHandler_GetContentMonitor> {

    ContentHandler_GetContentMonitor_Set() {
        this.size = 0;
        this.elements = new ContentHandler_GetContentMonitor[4];
    }

    final void event_get_content(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart) {
        int last = 0;
        // Drop terminated monitors, compacting the array in place.
        for (int i = 0; i < size; i++) {
            ContentHandler_GetContentMonitor monitor = elements[i];
            if (!monitor.isTerminated()) {
                elements[last++] = monitor;
                if (monitor.isActivated()) {
                    // No violation flag or handler is tracked here; the monitor does its own
                    // logging.
                    monitor.event_get_content(staticPart, enclosingStaticPart);
                }
            }
        }
        for (int i = last; i < size; i++) {
            elements[i] = null;
        }
        size = last;
    }

}
