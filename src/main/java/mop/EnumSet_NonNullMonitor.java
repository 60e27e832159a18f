/*
 * Checks insertions into an EnumSet for null. One overload tests the single element of an add; the
 * other walks every element of a collection passed to addAll. The single-element check logs two
 * CRITICAL lines with the call's source line and returns true only for null. The collection check
 * logs once per null element and always returns true. RVM_lastevent is 0 or 1 for the overload
 * last used and -1 after reset; terminateInternal does nothing for any of them.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.util.Iterator;

@SuppressWarnings("all")
class EnumSet_NonNullMonitor extends AbstractSynchronizedMonitor implements
		Cloneable, RVMObject {
	@Override
	protected Object clone() {
		try {
			EnumSet_NonNullMonitor ret = (EnumSet_NonNullMonitor) super.clone();
			return ret;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	public final int getState() {
		return -1;
	}

	final boolean event_insertnull(
			org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart,
			org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart,
			java.lang.Object e) {
		// Code 0 marks the single-element overload and is recorded before the null test.
		RVM_lastevent = 0;
		// A non-null element returns false without logging.
		if (e != null) {
			return false;
		}
		RVMLogging.out
				.println(
						RVMLogging.Level.CRITICAL,
						"Specification EnumSet_NonNull has been violated on line "
								+ ViolationRecorder
										.getLineOfCode(thisJoinPointStaticPart)
								+ ". Documentation for this property can be found at https://specs.example/props/EnumSet_NonNull.mop");
		RVMLogging.out.println(RVMLogging.Level.CRITICAL,
				"EnumSet does not permit null.");
		return true;

	}

	/**
	 * Example: a collection [A, null, null] logs two pairs of lines, and an empty one logs
	 * nothing.
	 */
	final boolean event_insertnull(
			org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart,
			org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart,
			java.util.Collection c) {
		// Code 1 marks the collection overload.
		RVM_lastevent = 1;
		for (Iterator I = c.iterator(); I.hasNext();) {
			Object e = I.next();
			if (e == null) {
				RVMLogging.out
						.println(
								RVMLogging.Level.CRITICAL,
								"Specification EnumSet_NonNull has been violated on line "
										+ ViolationRecorder
												.getLineOfCode(thisJoinPointStaticPart)
										+ ". Documentation for this property can be found at https://specs.example/props/EnumSet_NonNull.mop");
				RVMLogging.out.println(RVMLogging.Level.CRITICAL,
						"EnumSet does not permit null.");
			}
		}
		// Returned whether or not a null was found.
		return true;

	}

	final void reset() {
		RVM_lastevent = -1;
	}

	protected final void terminateInternal(int idnum) {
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
