/*
 * Monitor for Byte.decode arguments that checks the string itself instead of tracking a state
 * machine: each decode event logs a critical violation when the argument is null or empty,
 * contains whitespace, or cannot be parsed into a byte under decode's sign and radix prefixes.
 * Parsing is mirrored by stripping one leading minus and then a 0x, 0X, # or leading-zero prefix
 * to pick base 16, 8 or 10. The monitor keeps only the last event code, which reset and
 * terminateInternal use.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import org.aspectj.lang.JoinPoint;

class Byte_BadDecodeArgMonitor extends AbstractSynchronizedMonitor
    implements Cloneable, RVMObject {

    @Override
    protected Object clone() {
        try {
            Byte_BadDecodeArgMonitor ret = (Byte_BadDecodeArgMonitor) super.clone();
            return ret;
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }

    @Override
    public final int getState() {
        // The state is a fixed -1 no matter which events have been seen.
        return -1;
    }

    /**
     * Always returns true; violations are only logged, never signalled to the caller. One argument
     * can log more than once: " 5" is reported for the space and again when parsing it throws.
     */
    final boolean event_decode(JoinPoint.StaticPart decode_JoinPointStaticPart, JoinPoint.StaticPart decode_EnclosingStaticJoinPointStaticPart, Byte b, String nm) {
        RVM_lastevent = 0;


        final String specName = "Byte_BadDecodeArg";
        // Null is tested before length, so a null or empty argument reports once and skips the
        // character checks.
        if(nm == null || nm.length() == 0) {
            RVMLogging.out.println(RVMLogging.Level.CRITICAL,"Specification " + specName + " has been violated on line " + ViolationRecorder.getLineOfCode(decode_JoinPointStaticPart) + ". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/Byte_BadDecodeArg.mop");
            RVMLogging.out.println(RVMLogging.Level.CRITICAL,"Wrong argument to Byte.decode(String nm)");
        }
        else{
            // Each whitespace character is reported
            for(int i = 0; i < nm.length(); i++) {
                if(Character.isWhitespace(nm.charAt(i))) {
                    RVMLogging.out.println(RVMLogging.Level.CRITICAL,"Specification " + specName + " has been violated on line " + ViolationRecorder.getLineOfCode(decode_JoinPointStaticPart) + ". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/Byte_BadDecodeArg.mop");
                    RVMLogging.out.println(RVMLogging.Level.CRITICAL,"Wrong argument to Byte.decode(String nm)");
                }
            }

            String nmCopy = nm;
            // Only one leading minus is removed, so "--5" leaves "-5". With the sign put back
            // that is "--5", which throws and is reported by the catch below.
            if(nmCopy.charAt(0) == '-') {
                nmCopy = nmCopy.substring(1);
            }

            int base;
            if(nmCopy.startsWith("0x") || nmCopy.startsWith("0X")) {
                nmCopy = nmCopy.substring(2);
                base = 16;
            }
            else if(nmCopy.startsWith("#")) {
                nmCopy = nmCopy.substring(1);
                base = 16;
            }
            else if(nmCopy.startsWith("0") && nmCopy.length() > 1) {
                nmCopy = nmCopy.substring(1);
                base = 8;
            }
            else{
                base = 10;
            }
            // A lone "-" leaves an empty string here, so parsing "-" throws and is reported.
            try {
                // The stripped sign is put back, so "-0x80" gives -128, while values above 127
                // such as "0x80" throw here and are reported by the catch. Without a leading sign,
                // a negative result means a sign followed the prefix.
                byte nmByte = Byte.parseByte(nm.charAt(0) == '-' ? "-" + nmCopy : nmCopy, base);
                // Example: "0x-5" strips to "-5" in base 16, parses to -5 without a leading sign,
                // and is reported.
                if(nmByte < 0 && nm.charAt(0) != '-') {
                    RVMLogging.out.println(RVMLogging.Level.CRITICAL,"Specification " + specName + " has been violated on line " + ViolationRecorder.getLineOfCode(decode_JoinPointStaticPart) + ". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/Byte_BadDecodeArg.mop");
                    RVMLogging.out.println(RVMLogging.Level.CRITICAL,"Wrong argument to Byte.decode(String nm)");
                }
            } catch (Exception e) {
                RVMLogging.out.println(RVMLogging.Level.CRITICAL,"Specification " + specName + " has been violated on line " + ViolationRecorder.getLineOfCode(decode_JoinPointStaticPart) + ". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/Byte_BadDecodeArg.mop");
                RVMLogging.out.println(RVMLogging.Level.CRITICAL,"Wrong argument to Byte.decode(String nm)");
            }
        }

        return true;
    }

    /**
     * Marks that no event has been seen since the reset.
     */
    final void reset() {
        RVM_lastevent = -1;
    }

    @Override
    protected final void terminateInternal(int idnum) {
        // Both event codes return at once, so termination does no cleanup here.
        switch(RVM_lastevent) {
            case -1:
            return;
            case 0:
            return;
        }
    }

}
