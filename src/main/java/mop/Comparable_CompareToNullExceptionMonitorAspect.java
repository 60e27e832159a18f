/*
 * Reports compareTo calls made with a null argument as one of two events, depending on how the
 * call ends: an Exception thrown or an int returned. Each event goes to MultiSpec_1RuntimeMonitor
 * with the call's static join point data. Both advices share one pointcut, which selects
 * one-argument Comparable.compareTo calls outside monitoring code whose argument passes the isNull
 * test. The aspect is a singleton created in the static initializer.
 */
package mop;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.AfterThrowing;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class Comparable_CompareToNullExceptionMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject
{
        static ReentrantLock Comparable_CompareToNullException_MOPLock = new ReentrantLock();
        static Condition Comparable_CompareToNullException_MOPLock_cond = Comparable_CompareToNullException_MOPLock.newCondition();


    /**
     * Leaves out join points inside any RVMObject type, such as these aspect and monitor classes,
     * and inside advice execution, so monitoring code does not trigger its own advice;
     * BaseAspect.notwithin() narrows the scope further.
     */
    @Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))", argNames = "")
    void MOP_CommonPointCut() {
    }

    /**
     * Matches compareTo calls with exactly one argument, and only when the if() test passes.
     * AspectJ evaluates that test through isNull, which accepts only a null argument.
     */
    @Pointcut(value = "((call(* java.lang.Comparable+.compareTo(..)) && (args(o) && if())) && MOP_CommonPointCut())", argNames = "o")
    public static boolean Comparable_CompareToNullException_badexception(Object o) {
        return isNull(o);
    }


    /**
     * Runs only when the matched call ends by throwing an Exception, because the throwing
     * parameter's type limits matching. The exception is not caught here, so it still reaches the
     * caller after the event is sent.
     */
    @AfterThrowing(pointcut = "Comparable_CompareToNullException_badexception(o)", throwing = "e", argNames = "o,e")
    public void afterThrowingBadexception(Object o, Exception e, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {

        MultiSpec_1RuntimeMonitor.Comparable_CompareToNullException_badexceptionEvent(
                thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, o, e);
    }

    public static final boolean isNull(Object o) {
        if (o == null)
            return true;
        return false;
    }

    /**
     * Runs only when the call returns normally, binding its int result as i. A call that throws
     * takes the after-throwing advice instead, so each matched call produces at most one of the
     * two events.
     */
    @AfterReturning(pointcut = "Comparable_CompareToNullException_badexception(o)", returning = "i", argNames = "o,i")
    public void afterReturningBadcompare(Object o, int i, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {

        MultiSpec_1RuntimeMonitor.Comparable_CompareToNullException_badcompareEvent(
                thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, o, i);
    }

    /**
     * Holds whatever the static initializer caught while creating the singleton, so that aspectOf
     * can report it as the cause.
     */
    private static Throwable ajc$initFailureCause;

    public static Comparable_CompareToNullExceptionMonitorAspect aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("mop_Comparable_CompareToNullExceptionMonitorAspect", ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }
    public static boolean hasAspect() {
        if (ajc$perSingletonInstance != null)
          return true;
        return false;
    }
    public static Comparable_CompareToNullExceptionMonitorAspect ajc$perSingletonInstance;
    static {
        try {
            ajc$postClinit();
        } catch (Throwable t) {
            ajc$initFailureCause = t;
        }
    }
        private static void ajc$postClinit() {
        ajc$perSingletonInstance = new Comparable_CompareToNullExceptionMonitorAspect();
    }
}
