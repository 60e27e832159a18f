/*
 * Intercepts every call to Short.parseShort, in both the one-argument and radix forms, and passes
 * the arguments to MultiSpec_1RuntimeMonitor before the parse runs. Each call also hands over the
 * static join point data for the call and for its enclosing site. The aspect is a singleton that
 * the static initializer builds, and aspectOf returns it or reports why it could not be built.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class Short_BadParsingArgsMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {

    static java.util.concurrent.locks.ReentrantLock Short_BadParsingArgs_MOPLock = new java.util.concurrent.locks.ReentrantLock();
    static java.util.concurrent.locks.Condition Short_BadParsingArgs_MOPLock_cond = Short_BadParsingArgs_MOPLock.newCondition();

    public Short_BadParsingArgsMonitorAspect() {}

    // Advice
    @Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))", argNames = "")
    void MOP_CommonPointCut() {}

    /**
     * Matches only the one-string overload and binds its argument to s. Through the common
     * pointcut, code inside RVMObject types (this aspect included) and advice bodies are never
     * matched.
     */
    @Pointcut(value = "((call(* java.lang.Short.parseShort(java.lang.String)) && args(s)) && MOP_CommonPointCut())", argNames = "s")
    void Short_BadParsingArgs_bad_arg2(java.lang.String s) {}

    @Before(value = "Short_BadParsingArgs_bad_arg2(s)", argNames = "s")
    public void checkBadArg2(java.lang.String s, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        // Before-advice, so the monitor sees the string even when parseShort then throws
        // NumberFormatException.
        MultiSpec_1RuntimeMonitor.Short_BadParsingArgs_bad_arg2Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, s);
    }

    @Pointcut(value = "((call(* java.lang.Short.parseShort(java.lang.String, int)) && args(s, radix)) && MOP_CommonPointCut())", argNames = "s,radix")
    void Short_BadParsingArgs_bad_arg(java.lang.String s, int radix) {}

    @Before(value = "Short_BadParsingArgs_bad_arg(s, radix)", argNames = "s,radix")
    public void checkBadArg(java.lang.String s, int radix, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        // The radix is passed on exactly as given; nothing here checks its range.
        MultiSpec_1RuntimeMonitor.Short_BadParsingArgs_bad_argEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, s, radix);
    }

    // Aspect declaration
    public static Short_BadParsingArgsMonitorAspect aspectOf() {
        // The field is null when postClinit threw during class initialization, and the stored
        // cause goes into the exception.
        if (perSingletonInstance == null) {
            throw new org.aspectj.lang.NoAspectBoundException("mop_Short_BadParsingArgsMonitorAspect",initFailureCause);
        }
        return perSingletonInstance;
    }

    public static boolean hasAspect() {
        if (perSingletonInstance != null) {
            return true;
        }
        return false;
    }

    private static Throwable initFailureCause;
    
    static {
        // The failure is caught and kept, so the class still loads; it surfaces later through
        // aspectOf or as hasAspect returning false.
        try {
            postClinit();
        } catch (Throwable cause) {
            initFailureCause = cause;
        }
    }
    
    private static void postClinit() {
        perSingletonInstance = new Short_BadParsingArgsMonitorAspect();
    }
    
	public static Short_BadParsingArgsMonitorAspect perSingletonInstance;
}
