/*
 * Holds Long_BadParsingArgsMonitor instances and passes both parseLong events on to them.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import org.aspectj.lang.JoinPoint;

final class Long_BadParsingArgsMonitor_Set extends AbstractMonitorSet<Long_BadParsingArgsMonitor> {

    Long_BadParsingArgsMonitor_Set() {
        this.size = 0;
        this.elements = new Long_BadParsingArgsMonitor[4];
    }

    final void event_bad_arg(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, String s, int radix){
        // Compacts while dispatching. Live monitors move down to index last, terminated ones are
        // dropped, and only activated ones get the event, so [dead, a, b] becomes [a, b, null]
        // with size 2.
        int last = 0;
        for(int i = 0; i < size; i++) {
            Long_BadParsingArgsMonitor monitor = elements[i];
            if(!monitor.isTerminated()) {
                elements[last] = monitor;
                last++;
                if(monitor.isActivated()) {
                    monitor.event_bad_arg(staticPart, enclosingStaticPart, s, radix);
                }
            }
        }
        // Clears slots past the new size so removed monitors can be collected.
        for(int i = last; i < size; i++) {
            elements[i] = null;
        }
        size = last;
    }

    final void event_bad_arg2(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, String s){
        // Same compaction as event_bad_arg; only the forwarded event differs.
        int last = 0;
        for(int i = 0; i < size; i++) {
            Long_BadParsingArgsMonitor monitor = elements[i];
            if(!monitor.isTerminated()) {
                elements[last] = monitor;
                last++;
                if(monitor.isActivated()) {
                    monitor.event_bad_arg2(staticPart, enclosingStaticPart, s);
                }
            }
        }
        for(int i = last; i < size; i++) {
            elements[i] = null;
        }
        size = last;
    }
}
