/*
 * Checks insertions into an EnumMap for null. One overload handles the first argument of a put;
 * the other scans a whole map passed to putAll. The single-value check logs two CRITICAL lines
 * with the call's source line and returns true only for null. The map check logs once for each
 * null key it finds and always returns true. RVM_lastevent holds 0 or 1 for the overload last used
 * and -1 after reset; terminateInternal does nothing for any of these values.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.util.Iterator;
import java.util.Map;

@SuppressWarnings("all")
class EnumMap_NonNullMonitor extends AbstractSynchronizedMonitor implements
		Cloneable, RVMObject {
	@Override
	protected Object clone() {
		try {
			EnumMap_NonNullMonitor ret = (EnumMap_NonNullMonitor) super.clone();
			return ret;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	public final int getState() {
		return -1;
	}

	/**
	 * The aspect binds e to the first put argument, the key. A non-null e returns false without
	 * logging.
	 */
	final boolean event_insertnull(
			org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart,
			org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart,
			java.lang.Object e) {
		// Code 0 marks the single-value overload; it is set before the check.
		RVM_lastevent = 0;
		if (e != null) {
			return false;
		}
		RVMLogging.out
				.println(
						RVMLogging.Level.CRITICAL,
						"Specification EnumMap_NonNull has been violated on line "
								+ ViolationRecorder
										.getLineOfCode(thisJoinPointStaticPart)
								+ ". Documentation for this property can be found at https://specs.example/props/EnumMap_NonNull.mop");
		RVMLogging.out.println(RVMLogging.Level.CRITICAL,
				"EnumMap does not permit null.");
		return true;

	}

	/**
	 * Example: a map with one null key among three entries logs one pair of lines, and an empty
	 * map logs nothing; both return true.
	 */
	final boolean event_insertnull(
			org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart,
			org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart,
			java.util.Map m) {
		RVM_lastevent = 1;
		// Only keys are tested; entries with null values are not reported.
		for (Iterator I = m.entrySet().iterator(); I.hasNext();) {
			Map.Entry e = (Map.Entry) I.next();
			if (e.getKey() == null) {
				RVMLogging.out
						.println(
								RVMLogging.Level.CRITICAL,
								"Specification EnumMap_NonNull has been violated on line "
										+ ViolationRecorder
												.getLineOfCode(thisJoinPointStaticPart)
										+ ". Documentation for this property can be found at https://specs.example/props/EnumMap_NonNull.mop");
				RVMLogging.out.println(RVMLogging.Level.CRITICAL,
						"EnumMap does not permit null.");
			}
		}
		// Returned whether or not a null key was found, unlike the single-value overload.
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
