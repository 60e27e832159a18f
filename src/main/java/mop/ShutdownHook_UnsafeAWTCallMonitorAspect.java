/*
 * Feeds MultiSpec_1RuntimeMonitor the events of the shutdown-hook AWT rule. Hook registration and
 * removal bind the Thread argument, a woven run() binds the current thread, and calls to
 * EventQueue.invokeLater or invokeAndWait bind the calling thread. The start and AWT events use
 * Thread.currentThread(), so they reach the same monitor as the registration only when the code
 * runs on the registered hook thread itself. The AWT advice surrounds the call, which lets the
 * monitor decide before the work is queued.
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
public class ShutdownHook_UnsafeAWTCallMonitorAspect implements RVMObject {
    static ReentrantLock ShutdownHook_UnsafeAWTCall_MOPLock = new ReentrantLock();
    static Condition ShutdownHook_UnsafeAWTCall_MOPLock_cond = ShutdownHook_UnsafeAWTCall_MOPLock.newCondition();

    /**
     * Matches nothing inside RVMObject types or advice bodies, so calls made by the monitors and
     * these aspects never feed back as events.
     */
    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    @Pointcut(value = "call(void java.lang.Runtime.addShutdownHook(java.lang.Thread)) && args(t) && MOP_CommonPointCut()", argNames = "t")
    void ShutdownHook_UnsafeAWTCall_register(Thread t) {
    }

    /**
     * Runs before the call, so a registration that then throws is still recorded.
     */
    @Before(value = "ShutdownHook_UnsafeAWTCall_register(t)", argNames = "t")
    public void ShutdownHook_UnsafeAWTCall_registerAdvice(Thread t, JoinPoint.StaticPart sp, JoinPoint.EnclosingStaticPart esp) {
        MultiSpec_1RuntimeMonitor.ShutdownHook_UnsafeAWTCall_registerEvent(sp, esp, t);
    }

    @Pointcut(value = "call(boolean java.lang.Runtime.removeShutdownHook(java.lang.Thread)) && args(t) && MOP_CommonPointCut()", argNames = "t")
    void ShutdownHook_UnsafeAWTCall_unregister(Thread t) {
    }

    @Before(value = "ShutdownHook_UnsafeAWTCall_unregister(t)", argNames = "t")
    public void ShutdownHook_UnsafeAWTCall_unregisterAdvice(Thread t, JoinPoint.StaticPart sp, JoinPoint.EnclosingStaticPart esp) {
        MultiSpec_1RuntimeMonitor.ShutdownHook_UnsafeAWTCall_unregisterEvent(sp, esp, t);
    }

    /**
     * The hook begins to run: a run() of a Thread or Runnable class in woven code, on the hook's
     * own thread (a lambda body is not seen).
     */
    @Pointcut("execution(void java.lang.Runnable+.run()) && MOP_CommonPointCut()")
    void ShutdownHook_UnsafeAWTCall_start() {
    }

    /**
     * A run() of any woven Runnable passes through here; threads that were never registered stay
     * in the monitor's start state.
     */
    @Before("ShutdownHook_UnsafeAWTCall_start()")
    public void ShutdownHook_UnsafeAWTCall_startAdvice(JoinPoint.StaticPart sp, JoinPoint.EnclosingStaticPart esp) {
        MultiSpec_1RuntimeMonitor.ShutdownHook_UnsafeAWTCall_startEvent(sp, esp, Thread.currentThread());
    }

    @Pointcut("(call(* java.awt.EventQueue.invokeLater(..)) || call(* java.awt.EventQueue.invokeAndWait(..))) && MOP_CommonPointCut()")
    void ShutdownHook_UnsafeAWTCall_awtcall() {
    }

    /**
     * Skips the hand-off to the event-dispatch thread when the calling thread is a running shutdown
     * hook.
     */
    @Around("ShutdownHook_UnsafeAWTCall_awtcall()")
    public Object ShutdownHook_UnsafeAWTCall_awtcallAdvice(ProceedingJoinPoint pjp, JoinPoint.StaticPart sp, JoinPoint.EnclosingStaticPart esp) throws Throwable {
        // Both matched methods return void, so returning null skips the call with no value owed to
        // the caller; otherwise proceed() queues the work as usual.
        if (MultiSpec_1RuntimeMonitor.ShutdownHook_UnsafeAWTCall_awtcallEvent(sp, esp, Thread.currentThread())) {
            return null;
        }
        return pjp.proceed();
    }
}
