/*
 * Checks at run time that every object put into a TreeSet implements Comparable, and logs a
 * critical violation naming the caller's source line when one does not. event_add checks the
 * single added object, and event_addall checks each element of the added collection. Both record
 * which event fired in RVM_lastevent, and reset and terminateInternal read or clear that field.
 * getState always returns -1, so the monitor keeps no state between calls beyond the last event
 * index.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;

class TreeSet_ComparableMonitor extends AbstractSynchronizedMonitor implements Cloneable, RVMObject {

	TreeSet_ComparableMonitor() {

	}

	protected Object clone() {
		try {
			TreeSet_ComparableMonitor ret = (TreeSet_ComparableMonitor) super.clone();
			return ret;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	public final int getState() {
		return -1;
	}

	final boolean event_add(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, 
				Object e) {
		// Event index 0 marks add; terminateInternal switches on this value.
		RVM_lastevent = 0;

		//e is not comparable
		if(!(e instanceof Comparable)) {
			RVMLogging.out.println(RVMLogging.Level.CRITICAL,
			"Specification TreeSet_Comparable has been violated on line " + ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://specs.example/props/TreeSet_Comparable.mop");
			RVMLogging.out.println(RVMLogging.Level.CRITICAL, "A non-comparable object is being inserted into a TreeSet object.");
		}

		return true;
	}

	final boolean event_addall(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, 
				Collection sc) {
		RVM_lastevent = 1;

		// Each non-comparable element logs its own pair of messages, so a collection holding two
		// such elements logs twice; an empty collection logs nothing.
		for(Object e : sc) {
			//sc contains non-comparable element
			if(!(e instanceof Comparable)) {
				RVMLogging.out.println(RVMLogging.Level.CRITICAL,
				"Specification TreeSet_Comparable has been violated on line " + ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://specs.example/props/TreeSet_Comparable.mop");
				RVMLogging.out.println(RVMLogging.Level.CRITICAL, "A non-comparable object is being inserted into a TreeSet object.");
			}
		}

		return true;
	}

	/** this function set the state of this monitor. */
	final void reset() {
		RVM_lastevent = -1;
	}

	/**
	 * Every case returns at once, so ending the trace takes no action whichever event came last.
	 */
	protected final void terminateInternal(int RVM_termination_state) {
		switch (RVM_lastevent) {
			case -1 :
				return;
			case 0 : {
							return;
						}
			case 1 : {
							return;
						}
		}
	}

}
