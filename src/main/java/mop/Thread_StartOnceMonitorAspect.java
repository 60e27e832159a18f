/*
 * Fires an event before every call of start() on a Thread or subclass. It passes the target thread
 * and the two static join-point parts to MultiSpec_1RuntimeMonitor.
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
public class Thread_StartOnceMonitorAspect implements RVMObject {
    static ReentrantLock Thread_StartOnce_MOPLock = new ReentrantLock();
    static Condition Thread_StartOnce_MOPLock_cond = Thread_StartOnce_MOPLock.newCondition();

    /**
     * Leaves out join points inside RVMObject types, inside advice bodies and wherever
     * mop.BaseAspect.notwithin() excludes them; every event pointcut is and-ed with it.
     */
    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    /**
     * Binds the called thread as t; the Thread+ pattern matches start() on Thread and on any
     * subclass.
     */
    @Pointcut(value = "call(void java.lang.Thread+.start()) && target(t) && MOP_CommonPointCut()", argNames = "t")
    void Thread_StartOnce_start(Thread t) {
    }

    /**
     * Before the call: a second start throws, so an after advice would never run.
     */
    @Before(value = "Thread_StartOnce_start(t)", argNames = "t")
    public void Thread_StartOnce_startAdvice(Thread t, JoinPoint.StaticPart sp, JoinPoint.EnclosingStaticPart esp) {
        MultiSpec_1RuntimeMonitor.Thread_StartOnce_startEvent(sp, esp, t);
    }
}
