/*
 * Checks the string passed to Integer.decode and logs a violation for a null or empty string, for
 * each whitespace character, and for text whose sign, prefix or digits do not parse. It strips a
 * leading minus, then a hex prefix of "0x", "0X" or "#", or an octal leading zero. The rest is
 * parsed with Integer.parseInt in the chosen radix. It keeps no state beyond the last-event
 * marker, and every event returns true.
 */
package mop;

class Integer_BadDecodeArgMonitor extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor implements Cloneable,com.runtimeverification.rvmonitor.java.rt.RVMObject {
	protected Object clone() {
		try {
			Integer_BadDecodeArgMonitor ret = (Integer_BadDecodeArgMonitor) super.clone();
			return ret;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	@Override
	final public int getState() {
		// Returns -1 whatever events have arrived, because no state is tracked.
		return -1;
	}

	final boolean event_decode(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.lang.Integer value, java.lang.String nm) {
		// Marks that a decode event was seen since the last reset.
		RVM_lastevent = 0;
		// A null or empty nm goes to the final else branch and is reported once, so the
		// nm.charAt(0) calls below only ever see a non-empty string.
		if(nm != null && nm.length() != 0) {
			// every whitespace character is reported on its own
			for (int i = 0; i < nm.length(); i++) {
				if (Character.isWhitespace(nm.charAt(i))) {
					com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, "Specification Integer_BadDecodeArg has been violated on line "+com.runtimeverification.rvmonitor.java.rt.ViolationRecorder.getLineOfCode(staticPart)+". Documentation for this property can be found at https://props.example/Integer_BadDecodeArg.mop");
					com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, "Wrong argument to Integer.decode(String nm)");
				}
			}
		// digits drops the minus while nm keeps it, so "-0x1A" continues as "0x1A" and the sign is
		// restored only for parsing.
		String digits;
		if (nm.charAt(0) == '-') {
			digits = nm.substring(1);
		} else {
			digits = nm;
		}
		
		int radix = 10;
        // Prefixes are tried in this order: "0x1A" becomes "1A" in radix 16, which is 26, and
        // "#ff" becomes "ff", which is 255.
        if (digits.startsWith("0x") || digits.startsWith("0X")) {
        	digits = digits.substring(2);
        	radix = 16;
        } else if (digits.startsWith("#")) {
        	digits = digits.substring(1);
        	radix = 16;
			}
    	else if (digits.startsWith("0") && digits.length() > 1) {
    		// Only a zero followed by more characters means octal, so "017" parses as "17" in
    		// radix 8, which is 15, while a lone "0" stays radix 10.
    		digits = digits.substring(1);
    		radix = 8;
			}
    	try {		
    		// The stripped minus is put back, so "-2147483648" parses. Without a leading minus, a
    		// negative result means a sign followed the prefix, as in "0x-5", and is reported.
    		if (Integer.parseInt(nm.charAt(0) == '-' ? "-" + digits : digits, radix) < 0 && nm.charAt(0) != '-') {
    			com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, "Specification Integer_BadDecodeArg has been violated on line "+com.runtimeverification.rvmonitor.java.rt.ViolationRecorder.getLineOfCode(staticPart)+". Documentation for this property can be found at https://props.example/Integer_BadDecodeArg.mop");
    			com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, "Wrong argument to Integer.decode(String nm)");
    		}
    	} catch(Exception e) {
    		// Any parse failure logs here, for example "-" alone with empty digits, "08" where 8
    		// is not octal, or " 5", whose space was already reported by the loop, so one string
    		// can be reported twice.
    		com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, "Specification Integer_BadDecodeArg has been violated on line "+com.runtimeverification.rvmonitor.java.rt.ViolationRecorder.getLineOfCode(staticPart)+". Documentation for this property can be found at https://props.example/Integer_BadDecodeArg.mop");
    		com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, "Wrong argument to Integer.decode(String nm)");
    	}
		} else {
			// Reached only for a null or empty nm.
			com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, "Specification Integer_BadDecodeArg has been violated on line "+com.runtimeverification.rvmonitor.java.rt.ViolationRecorder.getLineOfCode(staticPart)+". Documentation for this property can be found at https://props.example/Integer_BadDecodeArg.mop");
			com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, "Wrong argument to Integer.decode(String nm)");
		}
		// Returns true even when violations were logged.
		return true;
	}


	// Clears the last event.
	final void reset() {
		// After this, terminateInternal sees -1, the state of no recorded event.
		RVM_lastevent = -1;
	}
	protected final void terminateInternal(int idnum) {
		// Both known values, -1 and 0, return without action, so termination does no work for this
		// monitor.
		switch(RVM_lastevent){
			case -1:
			return;
			case 0:
			return;
		}
	}
}
