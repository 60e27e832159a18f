/*
 * Keeps a growable array of monitors and forwards both compareTo outcome events to them, pruning
 * terminated monitors during the same pass. The array starts with four slots, and size counts the
 * occupied prefix of elements.
 */
package mop;

import org.aspectj.lang.JoinPoint;

final class Comparable_CompareToNullExceptionMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<Comparable_CompareToNullExceptionMonitor> {
    Comparable_CompareToNullExceptionMonitor_Set() {
        this.size = 0;
        this.elements = new Comparable_CompareToNullExceptionMonitor[4];
    }

    /**
     * Compacts in place while dispatching: live monitors shift left to index numAlive, and only
     * activated ones receive the event. With [A terminated, B, C] and size 3, B moves to slot 0, C
     * to slot 1, slot 2 is cleared, and size becomes 2.
     */
    final void event_badexception(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Object o, Exception e) {
        int numAlive = 0;
        for(int i = 0; i < this.size; i++){
            Comparable_CompareToNullExceptionMonitor monitor = elements[i];
            if(!monitor.isTerminated()){
                elements[numAlive++] = monitor;
                if (monitor.isActivated()) {
                    monitor.event_badexception(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, o, e);
                }
            }
        }
        // Clearing the vacated tail drops the references to pruned monitors, so they can be
        // garbage collected.
        for(int i = numAlive; i < this.size; i++){
            elements[i] = null;
        }
        this.size = numAlive;
    }

    /**
     * Does the same prune-and-dispatch pass as event_badexception, for the normal-return event
     * that carries the compareTo result.
     */
    final void event_badcompare(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Object o, int result) {
        int numAlive = 0;
        for(int i = 0; i < this.size; i++){
            Comparable_CompareToNullExceptionMonitor monitor = elements[i];
            if(!monitor.isTerminated()){
                elements[numAlive++] = monitor;
                if (monitor.isActivated()) {
                    monitor.event_badcompare(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, o, result);
                }
            }
        }
        for(int i = numAlive; i < this.size; i++){
            elements[i] = null;
        }
        this.size = numAlive;
    }
}
