/*
 * Checks PriorityQueue insertions: the single-element event tests one object, and the collection
 * event tests every element. For each object that is not Comparable, it logs two CRITICAL lines
 * through RVMLogging, one of them with the source line from ViolationRecorder. It has no state
 * machine: it only records the last event id, getState is fixed and termination does nothing.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.util.Collection;

class PriorityQueue_NonComparableMonitor extends AbstractSynchronizedMonitor implements Cloneable, RVMObject {
    protected Object clone() {
        try {
            // The class implements Cloneable, so super.clone succeeds; the catch only turns the
            // checked exception into an InternalError.
            PriorityQueue_NonComparableMonitor ret = (PriorityQueue_NonComparableMonitor) super.clone();
            return ret;
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }

    public final int getState() {
        // There is no state machine, so the state is reported as -1.
        return -1;
    }

    final boolean event_insertnull(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart,
        Object e) {
        // Event id 0 marks the single-element event for terminateInternal.
        RVM_lastevent = 0;
        // A null element is not an instance of Comparable, so inserting null is reported as well.
        if (!(e instanceof Comparable)) {
            RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification PriorityQueue_NonComparable has been violated on line " + ViolationRecorder.getLineOfCode(staticPart)+ ". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/PriorityQueue_NonComparable.mop");
            RVMLogging.out.println(RVMLogging.Level.CRITICAL, "PriorityQueue does not permit non-comparable objects.");
        }

        // The result is true whether or not a violation was logged.
        return true;
    }

    final boolean event_insertnull(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart,
        Collection c) {
        RVM_lastevent = 1;
        // Each non-comparable element logs its own pair of lines. A collection of three elements,
        // two of them not Comparable, logs four lines; an empty collection logs none.
        for (Object e : c) {


            if (!(e instanceof Comparable)) {
                RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification PriorityQueue_NonComparable has been violated on line " + ViolationRecorder.getLineOfCode(staticPart)+ ". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/PriorityQueue_NonComparable.mop");
                RVMLogging.out.println(RVMLogging.Level.CRITICAL, "PriorityQueue does not permit non-comparable objects.");
            }

        }

        return true;
    }

    final void reset() {
        // -1 means no event has been seen, matching the first case in terminateInternal.
        RVM_lastevent = -1;
    }

    protected final void terminateInternal(int idnum) {
        // Every case, -1, 0 and 1, returns at once, so termination takes no action.
        switch (RVM_lastevent) {
            case -1:
                return;
            case 0:
                return;
            case 1:
                return;
        }
    }

}
