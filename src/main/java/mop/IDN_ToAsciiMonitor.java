/*
 * Checks the string passed to IDN.toASCII and logs two critical lines when any character is above
 * code 127. The monitor keeps no verdict state: getState is always -1, and RVM_lastevent only
 * records that the single event (0) happened or that reset ran (-1).
 */
package mop;

class IDN_ToAsciiMonitor extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor implements Cloneable, com.runtimeverification.rvmonitor.java.rt.RVMObject {

    protected Object clone() {
	    try {
		    IDN_ToAsciiMonitor ret = (IDN_ToAsciiMonitor) super.clone();
		    return ret;
		} catch (CloneNotSupportedException e) {
		    throw new InternalError(e.toString());
		}
	}

	/**
	 * Stops at the first character above 127, so "é" (233) fails at once. Code 127 itself passes,
	 * and an empty string passes.
	 */
	private boolean isAsciiSafe(String str) {
	    for (int i=0;i<str.length();i++) {
	            if (str.charAt(i) > 127) {
                return false;
	            }
	    }
	    return true;
	}

	@Override
	public final int getState() {
		return -1;
	}

    final boolean event_toascii(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.lang.String s) {
	RVM_lastevent = 0;
	// The event returns true whether or not the input is flagged, so a violation is only logged
	// and never reported back to the caller.
	if(!isAsciiSafe(s)) {
		com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL,
		"Specification IDN_ToAscii has been violated on line " + com.runtimeverification.rvmonitor.java.rt.ViolationRecorder.getLineOfCode(staticPart) + ". " + "Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/IDN_ToAscii.mop");
		com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, "The input to IDN.toASCII() should not be used in an internationalized domain name.");
	}
	return true;
}
	final void reset() {
		RVM_lastevent = -1;
	}

	@Override
	protected final void terminateInternal(int idnum) {
		// Both recorded values return without doing anything, so termination needs no cleanup.
		switch(RVM_lastevent){
		case -1:
			return;
		case 0:
			return;
		}
	}
	}
