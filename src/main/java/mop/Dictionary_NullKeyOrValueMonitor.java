/*
 * Checks one Dictionary put call: it records the event code, and when the key or the value is null
 * it logs two WARNING lines naming the caller's source line and returns true; otherwise it returns
 * false and logs nothing. RVM_lastevent is -1 after reset and 0 after a put, and terminateInternal
 * does nothing for either value.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

@SuppressWarnings("all")
class Dictionary_NullKeyOrValueMonitor extends AbstractSynchronizedMonitor
		implements Cloneable, RVMObject {
	/**
	 * Shallow copy through Object.clone; because the class implements Cloneable, the catch branch
	 * is not expected to run.
	 */
	@Override
	protected Object clone() {
		try {
			Dictionary_NullKeyOrValueMonitor ret = (Dictionary_NullKeyOrValueMonitor) super
					.clone();
			return ret;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	/**
	 * No state machine is kept, so a fixed -1 is reported.
	 */
	public final int getState() {
		return -1;
	}

	final boolean event_putnull(
			org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart,
			org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart,
			java.util.Dictionary d, java.lang.Object key, java.lang.Object value) {
		// Recorded before the null check, so the last event is set even when no violation is
		// found.
		RVM_lastevent = 0;
		// Either null is enough to report: a null key with value 5 logs, and only two non-null
		// arguments return false.
		if (key != null && value != null) {
			return false;
		}
		RVMLogging.out
				.println(
						RVMLogging.Level.WARNING,
						"Specification Dictionary_NullKeyOrValue has been violated on line "
								+ ViolationRecorder
										.getLineOfCode(thisJoinPointStaticPart)
								+ ". Documentation for this property can be found at https://specs.example/props/Dictionary_NullKeyOrValue.mop");
		RVMLogging.out.println(RVMLogging.Level.WARNING,
				"Dictionary allow neither null key nor null value.");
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
		}
	}

}
