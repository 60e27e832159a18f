/*
 * Checks the string given to Long.decode and logs a pair of CRITICAL messages through RVMLogging
 * for each problem found. event_decode rejects null or empty input at once and flags whitespace.
 * It then strips an optional minus sign and a radix prefix, test-parses the rest with
 * Long.parseLong, and logs when the parse throws or when an unsigned string yields a negative
 * value. RVM_lastevent holds the last event handled; terminateInternal switches on it and reset
 * clears it.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import org.aspectj.lang.JoinPoint;

class Long_BadDecodeArgMonitor extends AbstractSynchronizedMonitor implements Cloneable, RVMObject {

    @Override
    protected Object clone() {
        try {
            Long_BadDecodeArgMonitor ret = (Long_BadDecodeArgMonitor)super.clone();
            return ret;
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }

    @Override
    public final int getState() {
        // Returns -1 on every call, whatever events have arrived.
        return -1;
    }



    final boolean event_decode(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, Long l, String nm){
        // Records decode as the last event before any check, so the marker is set even when the
        // method returns early.
        RVM_lastevent = 0;
        // Null or empty input ends the check after one logged violation, and this guard also keeps
        // the charAt(0) below in range.
        if (nm == null || nm.length() == 0) {
            RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification Long_BadDecodeArg has been violated on line "+ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/Long_BadDecodeArg.mop");
            RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Wrong argument to Long.decode(String nm)");
            return true;
        }
        
        // Each whitespace character logs its own pair of messages, and checking still goes on to
        // the parse below.
        for (int i = 0; i < nm.length(); i++) {
            if (Character.isWhitespace(nm.charAt(i))) {
                RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification Long_BadDecodeArg has been violated on line "+ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/Long_BadDecodeArg.mop");
                RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Wrong argument to Long.decode(String nm)");
            }
        }
        
        // Examples: "-0x1F" leaves check "1F" in radix 16, "#ff" leaves "ff" in radix 16, and
        // "017" leaves "17" in radix 8. A lone "0" stays in radix 10 because the length test
        // fails.
        int radix = 10;
        boolean negative = nm.charAt(0) == '-';
        int index = negative ? 1 : 0;
        String check = negative ? nm.substring(index) : nm;
        if ((check.startsWith("0x")) || (check.startsWith("0X"))) {
            check = check.substring(2);
            radix = 16;
        } else if (check.startsWith("#")) {
            check = check.substring(1);
            radix = 16;
        } else if (check.startsWith("0") && check.length() > 1) {
            check = check.substring(1);
            radix = 8;
        }
        try {
            // The stripped minus is put back, so the minimum value parses. Without it, a negative
            // result means check still carried a sign, as in "0x-5"; "--5" gives "--5" and throws.
            if (Long.parseLong(negative ? "-" + check : check, radix) < 0 && !negative) {
                RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification Long_BadDecodeArg has been violated on line "+ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/Long_BadDecodeArg.mop");
                RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Wrong argument to Long.decode(String nm)");
            }
        } catch(Exception e) {
            RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification Long_BadDecodeArg has been violated on line "+ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/Long_BadDecodeArg.mop");
            RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Wrong argument to Long.decode(String nm)");
        }
        // Returns true on each path, so violations show only in the log.
        return true;
    }

    final void reset() {
        RVM_lastevent = -1;
    }

    @Override
    protected final void terminateInternal(int idnum) {
        // Each case, and any other value, falls through to return with no action.
        switch(RVM_lastevent){
            case -1:
            return;
            case 0:
            return;
        }
    }

}
