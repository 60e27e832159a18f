/*
 * Checks the encoding name of each URLEncoder.encode call and logs two critical messages,
 * including the caller's line, when it is neither utf-8 nor utf8 in any letter case.
 */
package mop;

class URLEncoder_EncodeUTF8Monitor extends
		com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor
		implements Cloneable, com.runtimeverification.rvmonitor.java.rt.RVMObject {
	protected Object clone() {
		try {
			return (URLEncoder_EncodeUTF8Monitor) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	public final int getState() {
		return -1;
	}

	/**
	 * Returns true whether or not the check passes; a null enc throws NullPointerException from
	 * equalsIgnoreCase before anything is logged.
	 */
	final boolean event_encode(org.aspectj.lang.JoinPoint.StaticPart sp,
			org.aspectj.lang.JoinPoint.StaticPart esp, java.lang.String enc) {
		// Records 0 as the last event seen; reset() sets it back to -1.
		RVM_lastevent = 0;
		// Case is ignored, so "UTF-8" and "Utf8" pass while "UTF_8" or "ISO-8859-1" reach the
		// logging branch.
		if (enc.equalsIgnoreCase("utf-8") || enc.equalsIgnoreCase("utf8")) {
		} else {
			com.runtimeverification.rvmonitor.java.rt.RVMLogging.out
					.println(
							com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL,
							"Specification URLEncoder_EncodeUTF8 has been violated on line "
									+
									com.runtimeverification.rvmonitor.java.rt.ViolationRecorder
											.getLineOfCode(sp)
									+
									". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/URLEncoder_EncodeUTF8.mop");
			com.runtimeverification.rvmonitor.java.rt.RVMLogging.out
					.println(
							com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL,
							"The used encoding '" + enc +
									"' may introduce incompatibilites.");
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
