/*
 * Adds a check before every call to wait, notify or notifyAll whose target's monitor the calling
 * thread does not hold, and forwards each such call as an event to MultiSpec_1RuntimeMonitor. The
 * static initializer builds a lock with a condition and then the single aspect instance. If
 * anything there throws, the cause is stored and aspectOf later reports it inside a
 * NoAspectBoundException. hasAspect lets callers check for the instance without that exception.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

// Aspect
@Aspect
public class Object_MonitorOwnerMonitorAspect implements RVMObject {
    
    static ReentrantLock Object_MonitorOwner_MOPLock;
    
    static Condition Object_MonitorOwner_MOPLock_cond;
    
    static {
        // Any failure, including creating the single instance, is caught so class loading still
        // completes; ajc$perSingletonInstance then stays null.
        try {
            Object_MonitorOwner_MOPLock = new ReentrantLock();
            Object_MonitorOwner_MOPLock_cond = Object_MonitorOwner_MOPLock.newCondition();
            // Runs after the lock and condition are built, so the instance exists only if both
            // were created.
            ajc$postClinit();
        } catch (Throwable exc) {
            ajc$initFailureCause = exc;
        }
    }
    
    // Pointcut
    @Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))", argNames = "") void MOP_CommonPointCut() {
    }
    
    /**
     * Matches wait on any object whose monitor the caller does not hold (the if() test is this
     * method's body). The common pointcut keeps
     * RVMObject classes and advice bodies out, so the runtime's own calls are not monitored.
     */
    @Pointcut(value = "((call(* java.lang.Object+.wait(..)) && (target(o) && if())) && MOP_CommonPointCut())", argNames = "o") public static boolean Object_MonitorOwner_bad_wait(
      Object o) {
        return !Thread.holdsLock(o);
    }
    
    /**
     * Runs before the call, so the event is reported before wait throws
     * IllegalMonitorStateException for a caller that does not own the monitor.
     */
    @Before(value = "Object_MonitorOwner_bad_wait(o)", argNames = "o") public void Object_MonitorOwner_bad_waitAdvice(
      Object o,
      JoinPoint.StaticPart thisJoinPointStaticPart,
      JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Object_MonitorOwner_bad_waitEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, o);
    }
    
    /**
     * Matches notify and notifyAll alike. The body is the if() test, true when the caller does not
     * hold the target's monitor, so both calls map to one bad_notify event.
     */
    @Pointcut(value = "(((call(* java.lang.Object+.notify(..)) || call(* java.lang.Object+.notifyAll(..))) && (target(o) && if())) && MOP_CommonPointCut())", argNames = "o") public static boolean Object_MonitorOwner_bad_notify(
      Object o) {
        return !Thread.holdsLock(o);
    }
    
    @Before(value = "Object_MonitorOwner_bad_notify(o)", argNames = "o") public void Object_MonitorOwner_bad_notifyAdvice(
      Object o,
      JoinPoint.StaticPart thisJoinPointStaticPart,
      JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Object_MonitorOwner_bad_notifyEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, o);
    }
    
    /**
     * Set only when the static initializer fails; aspectOf passes it on as the cause.
     */
    private static Throwable ajc$initFailureCause;
    
    public static Object_MonitorOwnerMonitorAspect ajc$perSingletonInstance;
    
    /**
     * Throws rather than returning null when initialization failed, carrying the stored failure
     * cause.
     */
    public static Object_MonitorOwnerMonitorAspect aspectOf() {
        if (Object_MonitorOwnerMonitorAspect.ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("mop_Object_MonitorOwnerMonitorAspect", Object_MonitorOwnerMonitorAspect.ajc$initFailureCause);
        }
        return Object_MonitorOwnerMonitorAspect.ajc$perSingletonInstance;
    }
    
    public static boolean hasAspect() {
        if (Object_MonitorOwnerMonitorAspect.ajc$perSingletonInstance == null) return false;
        return true;
    }
    
    private static void ajc$postClinit() {
        Object_MonitorOwnerMonitorAspect.ajc$perSingletonInstance = new Object_MonitorOwnerMonitorAspect();
    }
    
}
