/*
 * Turns calls around shutdown hooks into events for MultiSpec_1RuntimeMonitor: registering or
 * removing a hook thread, any woven run() starting, and calls to System.exit or Runtime.exit.
 * Registration events carry the hook Thread argument, while start and exit events carry
 * Thread.currentThread(). The same Thread object therefore links a hook's registration to the code
 * it later runs. Only the exit advice can change the program: it asks the monitor first, then
 * either skips the exit or lets it proceed.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class ShutdownHook_SystemExitMonitorAspect implements RVMObject {
    static ReentrantLock ShutdownHook_SystemExit_MOPLock = new ReentrantLock();
    static Condition ShutdownHook_SystemExit_MOPLock_cond = ShutdownHook_SystemExit_MOPLock.newCondition();

    /**
     * Keeps the monitoring code out of its own events: join points inside RVMObject types (these
     * aspects and the monitors) and inside any advice are not matched, along with whatever
     * BaseAspect.notwithin() excludes.
     */
    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    @Pointcut(value = "call(void java.lang.Runtime.addShutdownHook(java.lang.Thread)) && args(thread) && MOP_CommonPointCut()", argNames = "thread")
    void ShutdownHook_SystemExit_register(Thread thread) {
    }

    /**
     * Before advice, so the registration is recorded even when addShutdownHook then throws.
     */
    @Before(value = "ShutdownHook_SystemExit_register(thread)", argNames = "thread")
    public void ShutdownHook_SystemExit_registerAdvice(Thread thread, JoinPoint.StaticPart sp, JoinPoint.EnclosingStaticPart esp) {
        MultiSpec_1RuntimeMonitor.ShutdownHook_SystemExit_registerEvent(sp, esp, thread);
    }

    @Pointcut(value = "call(boolean java.lang.Runtime.removeShutdownHook(java.lang.Thread)) && args(thread) && MOP_CommonPointCut()", argNames = "thread")
    void ShutdownHook_SystemExit_unregister(Thread thread) {
    }

    /**
     * Also before advice, so a removal is recorded whatever removeShutdownHook returns.
     */
    @Before(value = "ShutdownHook_SystemExit_unregister(thread)", argNames = "thread")
    public void ShutdownHook_SystemExit_unregisterAdvice(Thread thread, JoinPoint.StaticPart sp, JoinPoint.EnclosingStaticPart esp) {
        MultiSpec_1RuntimeMonitor.ShutdownHook_SystemExit_unregisterEvent(sp, esp, thread);
    }

    /**
     * The hook begins to run: a run() of a Thread or Runnable class in woven code, on the hook's
     * own thread (a lambda body is not seen).
     */
    @Pointcut("execution(void java.lang.Runnable+.run()) && MOP_CommonPointCut()")
    void ShutdownHook_SystemExit_start() {
    }

    @Before("ShutdownHook_SystemExit_start()")
    public void ShutdownHook_SystemExit_startAdvice(JoinPoint.StaticPart sp, JoinPoint.EnclosingStaticPart esp) {
        MultiSpec_1RuntimeMonitor.ShutdownHook_SystemExit_startEvent(sp, esp, Thread.currentThread());
    }

    @Pointcut("(call(void java.lang.System.exit(int)) || call(void java.lang.Runtime.exit(int))) && MOP_CommonPointCut()")
    void ShutdownHook_SystemExit_exit() {
    }

    /**
     * Skips the exit call when the calling thread is a running shutdown hook.
     */
    @Around("ShutdownHook_SystemExit_exit()")
    public Object ShutdownHook_SystemExit_exitAdvice(ProceedingJoinPoint pjp, JoinPoint.StaticPart sp, JoinPoint.EnclosingStaticPart esp) throws Throwable {
        // When the event reports a skip, returning null stands in for the void exit call, so the
        // caller carries on after it; otherwise proceed() runs the real exit.
        if (MultiSpec_1RuntimeMonitor.ShutdownHook_SystemExit_exitEvent(sp, esp, Thread.currentThread())) {
            return null;
        }
        return pjp.proceed();
    }
}
