/*
 * Holds the null-compare monitors in a growable array that starts with four slots, and forwards
 * each nullcompare event to them.
 */
package mop;

import org.aspectj.lang.JoinPoint;

final class Comparable_CompareToNullMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<Comparable_CompareToNullMonitor> {
    Comparable_CompareToNullMonitor_Set() {
        this.size = 0;
        this.elements = new Comparable_CompareToNullMonitor[4];
    }

    /**
     * Each pass keeps the monitors that are not terminated, packed at the front in their original
     * order, and sends the event only to activated ones. It then clears the leftover slots and
     * shrinks size to the number of survivors.
     */
    final void event_nullcompare(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Object o) {
        int numAlive = 0;
        for(int i = 0; i < this.size; i++){
            Comparable_CompareToNullMonitor monitor = elements[i];
            if(!monitor.isTerminated()){
                elements[numAlive++] = monitor;
                if (monitor.isActivated()) {
                    monitor.event_nullcompare(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, o);
                }
            }
        }
        for(int i = numAlive; i < this.size; i++){
            elements[i] = null;
        }
        this.size = numAlive;
    }
}
