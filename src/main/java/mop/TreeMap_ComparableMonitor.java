/*
 * Checks that keys going into a TreeMap are Comparable and logs critical messages for each key
 * that is not. Three event methods cover building a map from another map, a single put, and a
 * putAll. The two map-based events check every key of the given map through validateAll, and the
 * put event checks one key. Each event records its number in RVM_lastevent and returns true, so
 * the monitor reaches no verdict and only logs.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.util.Iterator;
import java.util.Map;

class TreeMap_ComparableMonitor extends AbstractSynchronizedMonitor implements Cloneable, RVMObject {
    @Override
        protected Object clone() {
        try {
            return super.clone();
        } catch(CloneNotSupportedException ex) {
            throw new InternalError(ex.toString());
        }
    }

    private void validate(Object x, String violationMessage) {
        // A null key also fails instanceof, so it is reported as well.
        if(!(x instanceof Comparable)) {
            RVMLogging.out.println(RVMLogging.Level.CRITICAL, violationMessage);
            RVMLogging.out.println(RVMLogging.Level.CRITICAL, "A non-comparable object is being inserted into a TreeMap object.");
        }
    }

    private void validateAll(Map m, String violationMessage) {
        // Only keys are checked; values may be of any type.
        for (Iterator i = m.entrySet().iterator(); i.hasNext();) 
            validate(((Map.Entry)i.next()).getKey(), violationMessage);
    }

    public final int getState() {
        // Returns -1 regardless of which events have been seen.
        return -1;
    }

    final boolean event_create(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, Map m) {
        boolean MOP_result = true;
RVM_lastevent = 0;
// The message carries the source line of the intercepted call, taken from the static join point
// part.
String violationMessage = "Specification TreeMap_Comparable has been violated on line " + ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://props.example/TreeMap_Comparable.mop";
validateAll(m, violationMessage);
        return MOP_result;
    }

    final boolean event_put(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, Object key) {
        boolean MOP_result = true;
RVM_lastevent = 1;
String violationMessage = "Specification TreeMap_Comparable has been violated on line " + ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://props.example/TreeMap_Comparable.mop";
validate(key, violationMessage);
        return MOP_result;
    }

    final boolean event_putall(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, Map m) {
           boolean MOP_result = true;
RVM_lastevent = 2;
String violationMessage = "Specification TreeMap_Comparable has been violated on line " + ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://props.example/TreeMap_Comparable.mop";
validateAll(m, violationMessage);
        return MOP_result;
    }

    /**
     * Marks that no event has been recorded since the reset.
     */
    final void reset() {
RVM_lastevent = -1;
}

    protected final void terminateInternal(int lastevent) {
// None of the three event codes needs cleanup, so each case just breaks.
switch(lastevent) {
	case 0:
		break;

	case 1:
		break;

	case 2:
		break;

	
}
}

}
