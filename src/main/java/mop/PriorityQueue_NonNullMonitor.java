/*
 * Checks one rule on each insertion into a priority queue: a null element is reported as a
 * critical violation on the shared logging stream, with the source line taken from the join point.
 * One overload handles a single element and another scans a whole collection. Each records which
 * event ran last in RVM_lastevent, and reset and terminateInternal also work with that field. The
 * monitor keeps no automaton state, so getState returns a fixed value and termination only
 * returns.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

class PriorityQueue_NonNullMonitor
    extends AbstractSynchronizedMonitor
    implements Cloneable, RVMObject
{
    /**
     * Object.clone makes a shallow field copy, so a clone shares every referenced object with this
     * monitor.
     */
    protected Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // this should never happen
            // since we are Cloneable
            throw new InternalError(e.toString());
        }
    }
    public final int getState() {
        // Always -1, because the check is a plain null test with no states to track.
        return -1;
    }
    //dispatch logic
    final boolean event_insertnull(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, Object e ){
        boolean MOP_match = false;
        // 0 marks the single-element event; the collection overload uses 1 and reset uses -1.
        RVM_lastevent = 0;
        
        // violated when the inserted element is null
        MOP_match = (e == null);
        if(MOP_match) {
            RVMLogging.out.println(RVMLogging.Level.CRITICAL , "Specification PriorityQueue_NonNull has been violated on line " + ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/PriorityQueue_NonNull.mop");
            RVMLogging.out.println(RVMLogging.Level.CRITICAL , "PriorityQueue does not permit null.");
        }
        // True only when e was null: offer(null) gives true and add(x) with a non-null x gives
        // false.
        return MOP_match;
    }

    final boolean event_insertnull(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.util.Collection c ){
        RVM_lastevent = 1;
        
        // report once for every null element of the collection
        for (Object o : c) {
            // Each null element logs its own pair of lines, so a collection holding two nulls
            // prints four critical lines.
            if(o == null) {
                RVMLogging.out.println(RVMLogging.Level.CRITICAL , "Specification PriorityQueue_NonNull has been violated on line " + ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/PriorityQueue_NonNull.mop");
                RVMLogging.out.println(RVMLogging.Level.CRITICAL , "PriorityQueue does not permit null.");
            }
        }
        // Unlike the single-element overload, the result is true even when no element was null.
        return true;
    }
    final void reset() {
        RVM_lastevent = -1;
    }

    protected final void terminateInternal(int lastevent) {
        // Every recorded event, including the reset value -1, ends the same way, with nothing
        // released or reported.
        switch(RVM_lastevent) {
            case -1:
            return;
            case 0:
            return;
            case 1:
            return;
        }
        return;
    }
    
}
