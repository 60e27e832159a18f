/*
 * Forwards shutdown-hook activity to MultiSpec_1RuntimeMonitor. Each Runtime.addShutdownHook and
 * removeShutdownHook call is sent with its Thread argument. Each run() that begins in woven code
 * is sent with the current thread. All three use before advice, so events go out even when the
 * call then throws, as addShutdownHook does once shutdown is under way.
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
public class ShutdownHook_LateRegisterMonitorAspect implements RVMObject {
    /**
     * Static lock shared by every use of this aspect; the Condition below is bound to it.
     */
    static ReentrantLock ShutdownHook_LateRegister_MOPLock = new ReentrantLock();
    static Condition ShutdownHook_LateRegister_MOPLock_cond = ShutdownHook_LateRegister_MOPLock.newCondition();

    /**
     * Excludes join points inside RVMObject types and inside advice, so the monitoring does not
     * report its own calls.
     */
    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    /**
     * args binds the hook thread; the Runtime target is not bound, so hooks are told apart by
     * thread only.
     */
    @Pointcut(value = "call(void java.lang.Runtime.addShutdownHook(java.lang.Thread)) && args(t) && MOP_CommonPointCut()", argNames = "t")
    void ShutdownHook_LateRegister_register(Thread t) {
    }

    @Before(value = "ShutdownHook_LateRegister_register(t)", argNames = "t")
    public void ShutdownHook_LateRegister_registerAdvice(Thread t, JoinPoint.StaticPart sp, JoinPoint.EnclosingStaticPart esp) {
        MultiSpec_1RuntimeMonitor.ShutdownHook_LateRegister_registerEvent(sp, esp, t);
    }

    /**
     * Matched whatever the call returns, since the event is sent before the call runs.
     */
    @Pointcut(value = "call(boolean java.lang.Runtime.removeShutdownHook(java.lang.Thread)) && args(t) && MOP_CommonPointCut()", argNames = "t")
    void ShutdownHook_LateRegister_unregister(Thread t) {
    }

    @Before(value = "ShutdownHook_LateRegister_unregister(t)", argNames = "t")
    public void ShutdownHook_LateRegister_unregisterAdvice(Thread t, JoinPoint.StaticPart sp, JoinPoint.EnclosingStaticPart esp) {
        MultiSpec_1RuntimeMonitor.ShutdownHook_LateRegister_unregisterEvent(sp, esp, t);
    }

    /**
     * The hook begins to run: a run() of a Thread or Runnable class in woven code, on the hook's
     * own thread (a lambda body is not seen).
     */
    @Pointcut("execution(void java.lang.Runnable+.run()) && MOP_CommonPointCut()")
    void ShutdownHook_LateRegister_start() {
    }

    @Before("ShutdownHook_LateRegister_start()")
    public void ShutdownHook_LateRegister_startAdvice(JoinPoint.StaticPart sp, JoinPoint.EnclosingStaticPart esp) {
        // Thread.currentThread() stands for the thread being run; a run() called directly on some
        // other thread would report that other thread.
        MultiSpec_1RuntimeMonitor.ShutdownHook_LateRegister_startEvent(sp, esp, Thread.currentThread());
    }
}
