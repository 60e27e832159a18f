/*
 * Checks the arguments to Long.parseLong and logs a pair of CRITICAL messages for each problem.
 * event_bad_arg handles the two-argument form, and event_bad_arg2 handles the one-argument form
 * with radix fixed at 10. Each rejects null or empty strings at once, then scans every character
 * with Character.digit. The two events store 0 and 1 in RVM_lastevent, which terminateInternal
 * switches on and reset sets back to -1.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import org.aspectj.lang.JoinPoint;

class Long_BadParsingArgsMonitor extends AbstractSynchronizedMonitor implements Cloneable, RVMObject {

    @Override
    protected Object clone() {
        try {
            // Converts the checked CloneNotSupportedException into an InternalError.
            Long_BadParsingArgsMonitor ret = (Long_BadParsingArgsMonitor)super.clone();
            return ret;
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }

    @Override
    public final int getState() {
        return -1;
    }



    final boolean event_bad_arg(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, String s, int radix){
        RVM_lastevent = 0;
        // A radix outside Character.MIN_RADIX to MAX_RADIX (2 to 36) is rejected before the scan,
        // because Character.digit returns -1 for every character under such a radix.
        if ((s == null) || (s.length() == 0) || (radix < Character.MIN_RADIX) || (radix > Character.MAX_RADIX)) {
            RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification Long_BadParsingArgs has been violated on line "+ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/Long_BadParsingArgs.mop");
            RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Wrong argument to Long.parseLong(String s, int radix)");
            return true;
        }
        // Character.digit returns -1 for a character that is not a digit in this radix, so "1g" in
        // radix 16 logs once while "1f" passes. A lone "-" fails because the sign exemption needs
        // length above 1. Each bad character logs its own pair, with no early return.
        for (int i = 0; i < s.length(); i++) {
            // a leading minus sign and a trailing 'l'/'L' are tolerated
            if (Character.digit(s.charAt(i),radix) == -1
                    && !(i == 0 && s.length() > 1 && s.charAt(0) == '-')
                    && !(i == s.length() - 1 && (s.charAt(i) == 'l' || s.charAt(i) == 'L'))) {
                RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification Long_BadParsingArgs has been violated on line "+ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/Long_BadParsingArgs.mop");
                RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Wrong argument to Long.parseLong(String s, int radix)");
            }
        }
        // Returns true on each path, so results show only in the log.
        return true;
    }

    final boolean event_bad_arg2(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, String s){
        RVM_lastevent = 1;
        // Same empty check as event_bad_arg, with no radix to validate.
        if ((s == null) || (s.length() == 0)) {
            RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification Long_BadParsingArgs has been violated on line "+ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/Long_BadParsingArgs.mop");
            RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Wrong argument to Long.parseLong(String s)");
            return true;
        }
        // With radix 10, "-42L" passes: the sign is first, 'L' is last, and the rest are digits.
        // "4 2" logs once, for the space.
        for (int i = 0; i < s.length(); i++) {
            // a leading minus sign and a trailing 'l'/'L' are tolerated
            if (Character.digit(s.charAt(i),10) == -1
                    && !(i == 0 && s.length() > 1 && s.charAt(0) == '-')
                    && !(i == s.length() - 1 && (s.charAt(i) == 'l' || s.charAt(i) == 'L'))) {
                RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification Long_BadParsingArgs has been violated on line "+ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/Long_BadParsingArgs.mop");
                RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Wrong argument to Long.parseLong(String s)");
            }
        }
        return true;
    }

    final void reset() {
        RVM_lastevent = -1;
    }

    @Override
    protected final void terminateInternal(int idnum) {
        // Each case, and any other value, returns with no action.
        switch(RVM_lastevent){
            case -1:
            return;
            case 0:
            return;
            case 1:
            return;
        }
    }

}
