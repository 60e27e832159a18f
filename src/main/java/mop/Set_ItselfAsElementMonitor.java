/*
 * Checks a single rule: a set must not be added to itself. The only state it keeps is the last
 * event index, and getState always returns -1. event_add reports a critical violation when the
 * element is the very same object as the set. event_addall reports once for each element of the
 * source collection that is the set. terminateInternal does nothing for any recorded event.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.util.Collection;
import java.util.Set;

import org.aspectj.lang.JoinPoint;

class Set_ItselfAsElementMonitor extends
		AbstractSynchronizedMonitor
		implements Cloneable,
		RVMObject {
	Set_ItselfAsElementMonitor() {
	}

	/**
	 * Shallow copy through Object.clone. Because the class implements Cloneable, the checked
	 * exception is turned into an InternalError rather than declared.
	 */
	protected Object clone() {
		try {
			Set_ItselfAsElementMonitor ret = (Set_ItselfAsElementMonitor) (super.clone());

			return ret;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	public final int getState() {
		return -1;
	}

	final boolean event_add(JoinPoint.StaticPart staticPart,
			JoinPoint.StaticPart enclosingStaticPart, Set s, Object elem) {
		// Index 0 marks add as the last event seen, which is what terminateInternal switches on.
		RVM_lastevent = 0;

		// Identity, not equals: a distinct set with equal contents is not a violation. In that
		// case the method returns false, the only false result in this class.
		if (!(elem == s)) {
			return false;
		}

		{
			RVMLogging
					.out
					.println(
							RVMLogging.Level.CRITICAL,
							"Specification Set_ItselfAsElement has been violated on line "
									+ ViolationRecorder
											.getLineOfCode(staticPart)
									+ ". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/Set_ItselfAsElement.mop");
			RVMLogging.out.println(RVMLogging.Level.CRITICAL,
					"A set cannot contain itself as an element.");
		}

		return true;
	}

	final boolean event_addall(JoinPoint.StaticPart staticPart,
			JoinPoint.StaticPart enclosingStaticPart, Set s, Collection src) {
		RVM_lastevent = 1;

		// Each element is compared by identity. A source list holding the set twice produces two
		// reports, and an empty source produces none.
		for (Object o : src) {
			if (o == s) {
				RVMLogging
						.out
						.println(
								RVMLogging.Level.CRITICAL,
								"Specification Set_ItselfAsElement has been violated on line "
										+ ViolationRecorder
												.getLineOfCode(staticPart)
										+ ". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/Set_ItselfAsElement.mop");
				RVMLogging.out.println(RVMLogging.Level.CRITICAL,
						"A set cannot contain itself as an element.");
			}

		}

		// Returns true whether or not a violation was logged.
		return true;
	}

	final void reset() {
		RVM_lastevent = -1;
	}

	protected final void terminateInternal(int idnum) {

		// Every recorded event, and the reset value -1, returns without action.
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
