/*
 * Holds Long_BadDecodeArgMonitor instances and passes each decode event on to them.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import org.aspectj.lang.JoinPoint;

final class Long_BadDecodeArgMonitor_Set extends AbstractMonitorSet<Long_BadDecodeArgMonitor> {

    Long_BadDecodeArgMonitor_Set() {
        this.size = 0;
        this.elements = new Long_BadDecodeArgMonitor[4];
    }

    final void event_decode(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, Long l, String nm){
        // Compacts the array while dispatching. Live monitors shift down to index last, terminated
        // ones are dropped, and only activated ones receive the event; [a, dead, c] becomes [a, c,
        // null] with size 2.
        int last = 0;
        for(int i = 0; i < size; i++) {
            Long_BadDecodeArgMonitor monitor = elements[i];
            if(!monitor.isTerminated()) {
                elements[last] = monitor;
                last++;
                if(monitor.isActivated()) {
                    monitor.event_decode(staticPart, enclosingStaticPart, l, nm);
                }
            }
        }
        // Nulls the vacated tail so dropped monitors are not kept reachable.
        for(int i = last; i < size; i++) {
            elements[i] = null;
        }
        size = last;
    }
}
