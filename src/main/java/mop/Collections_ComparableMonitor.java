/*
 * Checks that a comparator can handle every pair of elements given to a sort or a min/max call. It
 * logs CRITICAL lines for each pair where the comparator throws ClassCastException. Both events
 * record their index in RVM_lastevent, take a snapshot of the elements through toArray and hand it
 * to validate with a message naming the source line.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import org.aspectj.lang.JoinPoint;

class Collections_ComparableMonitor extends AbstractSynchronizedMonitor implements Cloneable, RVMObject {
    protected Object clone() {
        try {
            Collections_ComparableMonitor ret = (Collections_ComparableMonitor) super.clone();
            return ret;
        }
        catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }

    private void validate(Object[] elements, Comparator c, String fullmsg) {
        // A null comparator means natural ordering to the JDK; there is no comparator to check.
        if(c == null) {
            return;
        }
        // Every unordered pair i < j is tried once in each direction, so 4 elements give 6 pairs
        // and 12 compare calls, and the cost grows with the square of the size. Fewer than two
        // elements make no call.
        for(int i = 0; i < elements.length; i++) {
            Object o1 = elements[i];
            
            for(int j = i + 1; j < elements.length; j++) {
                Object o2 = elements[j];
                
                try{
                    // If this first call throws, the reverse call for the pair is skipped. Only
                    // ClassCastException is caught, so any other exception from the comparator
                    // propagates to the caller.
                    c.compare(o1, o2);
                    c.compare(o2, o1);
                }
                
                catch(ClassCastException e) {
					RVMLogging.out.println(RVMLogging.Level.CRITICAL, fullmsg);
					// The indexes are zero-based positions in the array from toArray.
					RVMLogging.out.println(RVMLogging.Level.CRITICAL, i + "-th element and " + j + "-th element are not comparable.");
                }
            }
        }
    
    }
    
    public final int getState() {
        return -1;
    }



	final boolean event_invalid_sort(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, List l, Comparator c) {
		RVM_lastevent = 0;
        validate(l.toArray(), c, "Specification Collections_Comparable has been violated on line " + ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://specs.example/props/Collections_Comparable.mop");
		return true;
	}

	/**
	 * The same check for min and max, recorded as event 1.
	 */
	final boolean event_invalid_minmax(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, Collection l, Comparator c) {
		RVM_lastevent = 1;
        validate(l.toArray(), c, "Specification Collections_Comparable has been violated on line " + ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://specs.example/props/Collections_Comparable.mop");
		return true;
	}

    final void reset() {
        RVM_lastevent = -1;
    }
    
    protected final void terminateInternal(int idnum) {
        switch(RVM_lastevent) {
            case -1: 
            return;
            case 0: 
            return;
            case 1: 
            return;
        }
    }
}
