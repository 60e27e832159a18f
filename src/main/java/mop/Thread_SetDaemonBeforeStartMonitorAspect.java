/*
 * Sends the two Thread_SetDaemonBeforeStart events to MultiSpec_1RuntimeMonitor, keyed by the
 * target thread. One is sent before each start() call and one before each setDaemon(boolean) call
 * on a Thread or subclass, outside the monitoring code.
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
public class Thread_SetDaemonBeforeStartMonitorAspect implements RVMObject {
    static ReentrantLock Thread_SetDaemonBeforeStart_MOPLock = new ReentrantLock();
    static Condition Thread_SetDaemonBeforeStart_MOPLock_cond = Thread_SetDaemonBeforeStart_MOPLock.newCondition();

    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    @Pointcut(value = "call(void java.lang.Thread+.start()) && target(t) && MOP_CommonPointCut()", argNames = "t")
    void Thread_SetDaemonBeforeStart_start(Thread t) {
    }

    /**
     * Before advice, so the start event is sent even when start() then throws, as it does for a
     * thread that was already started.
     */
    @Before(value = "Thread_SetDaemonBeforeStart_start(t)", argNames = "t")
    public void Thread_SetDaemonBeforeStart_startAdvice(Thread t, JoinPoint.StaticPart sp, JoinPoint.EnclosingStaticPart esp) {
        MultiSpec_1RuntimeMonitor.Thread_SetDaemonBeforeStart_startEvent(sp, esp, t);
    }

    @Pointcut(value = "call(void java.lang.Thread+.setDaemon(boolean)) && target(t) && MOP_CommonPointCut()", argNames = "t")
    void Thread_SetDaemonBeforeStart_setDaemon(Thread t) {
    }

    /**
     * The boolean argument is not bound, so setDaemon(false) counts the same as setDaemon(true).
     */
    @Before(value = "Thread_SetDaemonBeforeStart_setDaemon(t)", argNames = "t")
    public void Thread_SetDaemonBeforeStart_setDaemonAdvice(Thread t, JoinPoint.StaticPart sp, JoinPoint.EnclosingStaticPart esp) {
        MultiSpec_1RuntimeMonitor.Thread_SetDaemonBeforeStart_setDaemonEvent(sp, esp, t);
    }
}
