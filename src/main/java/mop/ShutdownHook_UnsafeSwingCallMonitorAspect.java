/*
 * Feeds MultiSpec_1RuntimeMonitor the events of the shutdown-hook Swing rule. Registration and
 * removal bind the hook Thread passed to Runtime, while run() starts and SwingUtilities calls bind
 * Thread.currentThread(). The later events therefore line up with a registration only when they
 * happen on the hook thread itself. The two Swing methods have separate pointcuts and advice so
 * each reports its own event. Both use around advice so the monitor can veto the call before it
 * runs.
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
public class ShutdownHook_UnsafeSwingCallMonitorAspect implements RVMObject {
    static ReentrantLock ShutdownHook_UnsafeSwingCall_MOPLock = new ReentrantLock();
    static Condition ShutdownHook_UnsafeSwingCall_MOPLock_cond = ShutdownHook_UnsafeSwingCall_MOPLock.newCondition();

    /**
     * Leaves out join points inside RVMObject types and inside advice, so the monitoring code does
     * not trigger its own events.
     */
    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    @Pointcut(value = "call(void java.lang.Runtime.addShutdownHook(java.lang.Thread)) && args(Thread_c) && MOP_CommonPointCut()", argNames = "Thread_c")
    void ShutdownHook_UnsafeSwingCall_register(Thread Thread_c) {
    }

    /**
     * Before advice, so the registration counts even if addShutdownHook throws afterwards.
     */
    @Before(value = "ShutdownHook_UnsafeSwingCall_register(Thread_c)", argNames = "Thread_c")
    public void ShutdownHook_UnsafeSwingCall_registerAdvice(Thread Thread_c, JoinPoint.StaticPart sp, JoinPoint.EnclosingStaticPart esp) {
        MultiSpec_1RuntimeMonitor.ShutdownHook_UnsafeSwingCall_registerEvent(sp, esp, Thread_c);
    }

    @Pointcut(value = "call(boolean java.lang.Runtime.removeShutdownHook(java.lang.Thread)) && args(Thread_c) && MOP_CommonPointCut()", argNames = "Thread_c")
    void ShutdownHook_UnsafeSwingCall_unregister(Thread Thread_c) {
    }

    /**
     * Runs before removeShutdownHook, so the event is recorded whatever that call returns.
     */
    @Before(value = "ShutdownHook_UnsafeSwingCall_unregister(Thread_c)", argNames = "Thread_c")
    public void ShutdownHook_UnsafeSwingCall_unregisterAdvice(Thread Thread_c, JoinPoint.StaticPart sp, JoinPoint.EnclosingStaticPart esp) {
        MultiSpec_1RuntimeMonitor.ShutdownHook_UnsafeSwingCall_unregisterEvent(sp, esp, Thread_c);
    }

    /**
     * The hook begins to run: a run() of a Thread or Runnable class in woven code, on the hook's
     * own thread (a lambda body is not seen).
     */
    @Pointcut("execution(void java.lang.Runnable+.run()) && MOP_CommonPointCut()")
    void ShutdownHook_UnsafeSwingCall_start() {
    }

    /**
     * Every woven Runnable run() arrives here; the monitor keeps threads that were never
     * registered in their start state.
     */
    @Before("ShutdownHook_UnsafeSwingCall_start()")
    public void ShutdownHook_UnsafeSwingCall_startAdvice(JoinPoint.StaticPart sp, JoinPoint.EnclosingStaticPart esp) {
        MultiSpec_1RuntimeMonitor.ShutdownHook_UnsafeSwingCall_startEvent(sp, esp, Thread.currentThread());
    }

    @Pointcut("call(* javax.swing.SwingUtilities.invokeAndWait(..)) && MOP_CommonPointCut()")
    void ShutdownHook_UnsafeSwingCall_swingcall1() {
    }

    /**
     * Skips SwingUtilities.invokeAndWait when the calling thread is a running shutdown hook.
     */
    @Around("ShutdownHook_UnsafeSwingCall_swingcall1()")
    public Object ShutdownHook_UnsafeSwingCall_swingcall1Advice(ProceedingJoinPoint pjp, JoinPoint.StaticPart sp, JoinPoint.EnclosingStaticPart esp) throws Throwable {
        // A true result skips invokeAndWait by returning null, which fits its void return; the
        // caller then goes on as if the call had finished.
        if (MultiSpec_1RuntimeMonitor.ShutdownHook_UnsafeSwingCall_swingcall1Event(sp, esp, Thread.currentThread())) {
            return null;
        }
        return pjp.proceed();
    }

    @Pointcut("call(* javax.swing.SwingUtilities.invokeLater(..)) && MOP_CommonPointCut()")
    void ShutdownHook_UnsafeSwingCall_swingcall2() {
    }

    /**
     * Skips SwingUtilities.invokeLater when the calling thread is a running shutdown hook.
     */
    @Around("ShutdownHook_UnsafeSwingCall_swingcall2()")
    public Object ShutdownHook_UnsafeSwingCall_swingcall2Advice(ProceedingJoinPoint pjp, JoinPoint.StaticPart sp, JoinPoint.EnclosingStaticPart esp) throws Throwable {
        // Same decision for invokeLater: null skips queuing the task, and proceed() queues it.
        if (MultiSpec_1RuntimeMonitor.ShutdownHook_UnsafeSwingCall_swingcall2Event(sp, esp, Thread.currentThread())) {
            return null;
        }
        return pjp.proceed();
    }
}
