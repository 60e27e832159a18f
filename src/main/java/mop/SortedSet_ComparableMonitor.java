/*
 * Checks each element inserted by an add or addAll event and logs two critical lines for every
 * element that is not Comparable. check does both the test and the logging, so a report happens
 * inside the event call itself. The monitor keeps no flag or state between events; only
 * RVM_lastevent changes.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;

/**
 * Stateless checker: each event logs once for every element that is not Comparable (null
 * included), so getState always reports -1.
 */
class SortedSet_ComparableMonitor extends AbstractSynchronizedMonitor implements Cloneable, RVMObject {

	/**
	 * Shallow copy through Object.clone. Because the class implements Cloneable, the InternalError
	 * branch is not reached.
	 */
	protected Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	public final int getState() {
		return -1;
	}

	final boolean event_add(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, Object e) {
		RVM_lastevent = 0;
		check(staticPart, e);
		return true;
	}

	/**
	 * Each failing element is logged separately, so duplicates are logged once per occurrence. An
	 * empty collection logs nothing.
	 */
	final boolean event_addall(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, Collection c) {
		RVM_lastevent = 1;
		for (Object e : c) {
			check(staticPart, e);
		}
		return true;
	}

	private void check(JoinPoint.StaticPart staticPart, Object e) {
		// Only the runtime type is tested; compareTo is never called, so elements that are
		// Comparable but cannot be compared with each other pass.
		if (!(e instanceof Comparable)) {
			RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification SortedSet_Comparable has been violated on line " + ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://props.example/SortedSet_Comparable.mop");
			RVMLogging.out.println(RVMLogging.Level.CRITICAL, "A non-comparable object is being inserted into a SortedSet object.");
		}
	}

	/**
	 * Resets only the last-event marker, since there is no other state.
	 */
	final void reset() {
		RVM_lastevent = -1;
	}

	protected final void terminateInternal(int idnum) {
		// Nothing to release: the monitor keeps no state.
	}
}
