/*
 * Intercepts compareTo calls whose single argument is null and reports a nullcompare event to
 * MultiSpec_1RuntimeMonitor before the call runs, passing the call's static join point data. The
 * pointcut combines the call pattern, the isNull test and the shared exclusions for monitoring
 * code. The aspect is a singleton built in the static initializer.
 */
package mop;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class Comparable_CompareToNullMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject
{
        static ReentrantLock Comparable_CompareToNull_MOPLock = new ReentrantLock();
        static Condition Comparable_CompareToNull_MOPLock_cond = Comparable_CompareToNull_MOPLock.newCondition();

    /**
     * Keeps calls made from RVMObject types, such as these aspects and monitors, and from advice
     * execution out of scope, so monitoring does not intercept itself; BaseAspect.notwithin()
     * narrows the scope further.
     */
    @Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))", argNames = "")
    void MOP_CommonPointCut() {
    }

    /**
     * Matches one-argument compareTo calls, and only when isNull accepts the argument,
     * which happens only when it is null.
     */
    @Pointcut(value = "((call(* java.lang.Comparable+.compareTo(..)) && (args(o) && if())) && MOP_CommonPointCut())", argNames = "o")
    public static boolean Comparable_CompareToNull_nullcompare(Object o) {
        return isNull(o);
    }


    /**
     * Because this is before advice, the event is reported even if compareTo then throws on the
     * null argument.
     */
    @Before(value = "Comparable_CompareToNull_nullcompare(o)", argNames = "o")
    public void beforeNullcompare(Object o, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {

        MultiSpec_1RuntimeMonitor.Comparable_CompareToNull_nullcompareEvent(
                thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, o);
    }

    /**
     * Serves as the pointcut's if() test and returns true only for null.
     */
    public static final boolean isNull(Object o) {
        if (o == null)
            return true;
        return false;
    }

    private static Throwable ajc$initFailureCause;

    /**
     * Throws NoAspectBoundException, with the saved initialization error as its cause, if the
     * static initializer failed to create the instance.
     */
    public static Comparable_CompareToNullMonitorAspect aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("mop_Comparable_CompareToNullMonitorAspect", ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }
    public static boolean hasAspect() {
        if (ajc$perSingletonInstance != null)
          return true;
        return false;
    }
    public static Comparable_CompareToNullMonitorAspect ajc$perSingletonInstance;
    static {
        try {
            ajc$postClinit();
        } catch (Throwable t) {
            ajc$initFailureCause = t;
        }
    }
        private static void ajc$postClinit() {
        ajc$perSingletonInstance = new Comparable_CompareToNullMonitorAspect();
    }
}
