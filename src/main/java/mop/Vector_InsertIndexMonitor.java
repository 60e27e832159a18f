/*
 * Checks the index of each Vector.insertElementAt call against the vector's current size and logs
 * two critical messages, including the caller's line, when it is out of range.
 */
package mop;

class Vector_InsertIndexMonitor extends
		com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor
		implements Cloneable, com.runtimeverification.rvmonitor.java.rt.RVMObject {
	protected Object clone() {
		try {
			return (Vector_InsertIndexMonitor) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	public final int getState() {
		return -1;
	}

	final boolean event_insert(org.aspectj.lang.JoinPoint.StaticPart sp,
			org.aspectj.lang.JoinPoint.StaticPart esp, java.util.Vector v,
			int index) {
		RVM_lastevent = 0;
		// Valid indices run from 0 to size inclusive, because inserting at size appends: for a
		// 3-element vector, 3 passes while 4 or -1 log. A negative index short-circuits before
		// v.size(), so v is read only for non-negative indices.
		if (0 <= index && index <= v.size()) {
		} else {
			com.runtimeverification.rvmonitor.java.rt.RVMLogging.out
					.println(
							com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL,
							"Specification Vector_InsertIndex has been violated on line "
									+
									com.runtimeverification.rvmonitor.java.rt.ViolationRecorder
											.getLineOfCode(sp)
									+
									". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/Vector_InsertIndex.mop");
			com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(
					com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL,
					"The index passed to insertElementAt() is invalid.");
			return true;
		}
		return true;
	}

	final void reset() {
		RVM_lastevent = -1;
	}

	protected final void terminateInternal(int idnum) {
		switch (RVM_lastevent) {
			case 0 :
				break;
			case -1 :
				break;
			default :
		}
	}
}
