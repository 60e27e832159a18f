/*
 * Intercepts each call to setSoTimeout(int) on ServerSocket or a subclass and passes the timeout,
 * with the join point's static parts, to MultiSpec_1RuntimeMonitor.ServerSocket_Timeout_setEvent.
 * One aspect instance is built during static initialization. aspectOf returns it, or throws
 * NoAspectBoundException carrying the Throwable that stopped it from being built.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class ServerSocket_TimeoutMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {
    // Declarations for the Lock
    static java.util.concurrent.locks.ReentrantLock ServerSocket_Timeout_MOPLock = new java.util.concurrent.locks.ReentrantLock();
    static java.util.concurrent.locks.Condition ServerSocket_Timeout_MOPLock_cond = ServerSocket_Timeout_MOPLock.newCondition();

    @SuppressWarnings("unused")
    private static Throwable initFailureCause;

    /**
     * perSingletonInstance stays null only when postClinit threw; the saved cause goes into the
     * exception so the initialization failure stays visible.
     */
    public static ServerSocket_TimeoutMonitorAspect aspectOf() {
        if (perSingletonInstance == null) {
            throw new org.aspectj.lang.NoAspectBoundException("mop_ServerSocket_TimeoutMonitorAspect", initFailureCause);
        }
        return perSingletonInstance;
    }

    // Singleton aspect instance
    public static ServerSocket_TimeoutMonitorAspect perSingletonInstance = null;

    public static boolean hasAspect() {
        if (perSingletonInstance != null) {
            return true;
        }
        else {
            return false;
        }
    }

    static {
        // Catching every Throwable keeps class initialization from failing; initFailureCause holds
        // the cause for aspectOf.
        try {
            postClinit();
            
        }
        catch (Throwable t) {
        initFailureCause = t;
        }
    }
    
    private static void postClinit() {
        perSingletonInstance = new ServerSocket_TimeoutMonitorAspect();
    }
    

    // Keeps monitor code and advice execution out of instrumentation
    @org.aspectj.lang.annotation.Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))", argNames = "")
    void MOP_CommonPointCut() {}

    /**
     * The + makes subclasses' setSoTimeout calls match as well; args(timeout) binds the single int
     * argument.
     */
    @org.aspectj.lang.annotation.Pointcut(value = "((call(* java.net.ServerSocket+.setSoTimeout(int)) && args(timeout)) && MOP_CommonPointCut())", argNames = "timeout")
    void ServerSocket_Timeout_set(int timeout) {}

    // Advice
    @org.aspectj.lang.annotation.Before(value = "ServerSocket_Timeout_set(timeout)", argNames = "timeout")
    public void ServerSocket_TimeoutMonitorAspect_BeforeAdvice(int timeout, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        // Being before-advice, this reports the value before setSoTimeout runs, even if the call
        // then throws.
        MultiSpec_1RuntimeMonitor.ServerSocket_Timeout_setEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, timeout);
    }
    
    

}
