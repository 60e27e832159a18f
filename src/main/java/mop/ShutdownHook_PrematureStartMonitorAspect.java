/*
 * Forwards shutdown-hook registration and thread starts to MultiSpec_1RuntimeMonitor. Each
 * addShutdownHook call is split into a good or bad register event, judged by the hook's state at
 * the moment of the call. Removal calls go out as unregister events with the thread. Every
 * Thread.start() call in woven code goes out as a userstart event with its thread.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class ShutdownHook_PrematureStartMonitorAspect implements RVMObject {
    /**
     * Static lock shared by every use of this aspect; the Condition below is bound to it.
     */
    static ReentrantLock ShutdownHook_PrematureStart_MOPLock = new ReentrantLock();
    static Condition ShutdownHook_PrematureStart_MOPLock_cond = ShutdownHook_PrematureStart_MOPLock.newCondition();

    /**
     * Excludes join points inside RVMObject types and inside advice, so the monitoring does not
     * report its own calls.
     */
    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    @Pointcut(value = "call(void java.lang.Runtime.addShutdownHook(java.lang.Thread)) && args(t) && MOP_CommonPointCut()", argNames = "t")
    void ShutdownHook_PrematureStart_register(Thread t) {
    }

    /**
     * An unstarted thread is a good hook; anything else, a started or finished thread or null, a
     * bad one.
     */
    @Before(value = "ShutdownHook_PrematureStart_register(t)", argNames = "t")
    public void ShutdownHook_PrematureStart_registerAdvice(Thread t, JoinPoint.StaticPart sp, JoinPoint.EnclosingStaticPart esp) {
        // Read before the call runs, so the state is the one the program passed in; the null check
        // comes first so getState() is never called on null.
        if (t != null && t.getState() == Thread.State.NEW) {
            MultiSpec_1RuntimeMonitor.ShutdownHook_PrematureStart_good_registerEvent(sp, esp, t);
        } else {
            MultiSpec_1RuntimeMonitor.ShutdownHook_PrematureStart_bad_registerEvent(sp, esp, t);
        }
    }

    @Pointcut(value = "call(boolean java.lang.Runtime.removeShutdownHook(java.lang.Thread)) && args(t) && MOP_CommonPointCut()", argNames = "t")
    void ShutdownHook_PrematureStart_unregister(Thread t) {
    }

    @Before(value = "ShutdownHook_PrematureStart_unregister(t)", argNames = "t")
    public void ShutdownHook_PrematureStart_unregisterAdvice(Thread t, JoinPoint.StaticPart sp, JoinPoint.EnclosingStaticPart esp) {
        MultiSpec_1RuntimeMonitor.ShutdownHook_PrematureStart_unregisterEvent(sp, esp, t);
    }

    /**
     * Thread+ covers subclasses, and every start() is sent whether or not the thread is a hook;
     * matching starts to registered hooks is left to the receiving monitor.
     */
    @Pointcut(value = "call(void java.lang.Thread+.start()) && target(t) && MOP_CommonPointCut()", argNames = "t")
    void ShutdownHook_PrematureStart_userstart(Thread t) {
    }

    @Before(value = "ShutdownHook_PrematureStart_userstart(t)", argNames = "t")
    public void ShutdownHook_PrematureStart_userstartAdvice(Thread t, JoinPoint.StaticPart sp, JoinPoint.EnclosingStaticPart esp) {
        MultiSpec_1RuntimeMonitor.ShutdownHook_PrematureStart_userstartEvent(sp, esp, t);
    }
}
