/*
 * Checks the string arguments given to Byte.parseByte, with and without a radix, and logs pairs of
 * CRITICAL lines when a problem is found instead of throwing. Each event method records its event
 * index in RVM_lastevent. It then checks for a null or empty string, a radix out of range, and
 * characters that are not digits in the radix. Only a leading minus sign is let through. Beyond
 * that index the monitor keeps no state, so getState reports -1 and terminateInternal takes no
 * action.
 */
package mop;

class Byte_BadParsingArgsMonitor extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor implements Cloneable, com.runtimeverification.rvmonitor.java.rt.RVMObject {
	protected Object clone() {
		try {
			Byte_BadParsingArgsMonitor ret = (Byte_BadParsingArgsMonitor) super.clone();
			return ret;
		}
		catch (CloneNotSupportedException e) {
			// Turns the checked clone exception into an unchecked error, so callers of clone need
			// not handle it.
			throw new InternalError(e.toString());
		}
	}
	
	final public int getState() {
		// No finite-state position is tracked by this monitor, so -1 is reported.
		return -1;
	}
	
	Byte_BadParsingArgsMonitor () {
	}

	final boolean event_bad_arg(org.aspectj.lang.JoinPoint.StaticPart RVM_staticinfo, org.aspectj.lang.JoinPoint.StaticPart RVM_enclosing_staticinfo, String s, int radix) {
		// Index 0 marks the radix form; terminateInternal switches on this value.
		RVM_lastevent = 0;
		// Returning right after logging keeps the loop below from dereferencing a null string.
		if (s == null || s.length() == 0){
			com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, "Specification Byte_BadParsingArgs has been violated on line "+com.runtimeverification.rvmonitor.java.rt.ViolationRecorder.getLineOfCode(RVM_staticinfo)+". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/Byte_BadParsingArgs.mop");
			com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, "Wrong argument to Byte.parseByte(String s, int radix)");
			return true;
		}
		// For a radix out of range Character.digit returns -1 for every character, so the loop would
		// log once per character.
		if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX){
			com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, "Specification Byte_BadParsingArgs has been violated on line "+com.runtimeverification.rvmonitor.java.rt.ViolationRecorder.getLineOfCode(RVM_staticinfo)+". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/Byte_BadParsingArgs.mop");
			com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, "Wrong argument to Byte.parseByte(String s, int radix)");
			return true;
		}
		// Each character is tested on its own, so a string with three bad characters logs three
		// pairs of lines. For "1g" with radix 16, digit('g',16) is -1 and one pair is logged,
		// while "1f" logs nothing.
		for (int i = 0;i < s.length();i++) {
			if (Character.digit(s.charAt(i), radix) == -1) {
				// A minus sign is accepted only at index 0 and only when more characters follow.
				// "-5" logs nothing, "-" alone logs, and "5-" logs for its second character.
				if (!(i == 0 && s.length() > 1 && s.charAt(0) == '-')) {
				com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, "Specification Byte_BadParsingArgs has been violated on line "+com.runtimeverification.rvmonitor.java.rt.ViolationRecorder.getLineOfCode(RVM_staticinfo)+". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/Byte_BadParsingArgs.mop");
				com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, "Wrong argument to Byte.parseByte(String s, int radix)");
			}
			}
		}
		// True is returned whether or not anything was logged.
		return true;
	}

	final boolean event_bad_arg2(org.aspectj.lang.JoinPoint.StaticPart RVM_staticinfo, org.aspectj.lang.JoinPoint.StaticPart RVM_enclosing_staticinfo, String s) {
		// Index 1 marks the one-argument form.
		RVM_lastevent = 1;
		if (s == null || s.length() == 0){
			com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, "Specification Byte_BadParsingArgs has been violated on line "+com.runtimeverification.rvmonitor.java.rt.ViolationRecorder.getLineOfCode(RVM_staticinfo)+". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/Byte_BadParsingArgs.mop");
			com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, "Wrong argument to Byte.parseByte(String s)");
			return true;
		}
		for (int i = 0;i < s.length();i++) {
			// Radix 10 is fixed here to match parseByte(String), so only characters that
			// Character.digit maps to 0-9 pass.
			if (Character.digit(s.charAt(i), 10) == -1) {
				if (!(i == 0 && s.length() > 1 && s.charAt(0) == '-')) {
				com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, "Specification Byte_BadParsingArgs has been violated on line "+com.runtimeverification.rvmonitor.java.rt.ViolationRecorder.getLineOfCode(RVM_staticinfo)+". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/Byte_BadParsingArgs.mop");
				com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, "Wrong argument to Byte.parseByte(String s)");
			}
			}
		}
		return true;
	}

	final void reset() {
		// Only the last event index is cleared; the flagless monitor holds no other state.
		RVM_lastevent = -1;
	}
	
	final protected void terminateInternal(int tau){
		// Every case, including -1 after reset, returns without further action.
		switch(RVM_lastevent){
		case -1:
		return;
		case 0:return;
		case 1:return;
		}
		return;
	}
}
