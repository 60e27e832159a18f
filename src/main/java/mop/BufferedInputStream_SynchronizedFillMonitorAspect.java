/*
 * Attaches before-advice to woven calls of fill() whose target is a BufferedInputStream or a
 * subclass. Each call, with its join-point parts, is passed to MultiSpec_1RuntimeMonitor as a fill
 * event.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Sees fill() calls on a BufferedInputStream. The JDK's own fill() is private and runs inside
 * java.io, which is not woven, so in practice this sees a fill() that a subclass declares.
 */
@Aspect
public class BufferedInputStream_SynchronizedFillMonitorAspect implements RVMObject {
    /**
     * A per-spec static lock and its condition, created once when the aspect class is loaded and
     * shared by all uses.
     */
    static ReentrantLock BufferedInputStream_SynchronizedFill_MOPLock = new ReentrantLock();
    static Condition BufferedInputStream_SynchronizedFill_MOPLock_cond = BufferedInputStream_SynchronizedFill_MOPLock.newCondition();

    /**
     * Excludes join points inside RVMObject types, inside advice bodies, and in the packages that
     * BaseAspect excludes, so the monitors' own calls are never treated as events.
     */
    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    /**
     * call() matches at the call site and target(in) binds the receiver, so only calls made from
     * woven code are seen.
     */
    @Pointcut(value = "call(* java.io.BufferedInputStream+.fill()) && target(in) && MOP_CommonPointCut()", argNames = "in")
    void BufferedInputStream_SynchronizedFill_fill(java.io.BufferedInputStream in) {
    }

    /**
     * Before advice, so the event is seen even if the call then throws.
     */
    @Before(value = "BufferedInputStream_SynchronizedFill_fill(in)", argNames = "in")
    public void BufferedInputStream_SynchronizedFill_fillAdvice(java.io.BufferedInputStream in, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        // The stream is handed on as the event's parameter; this advice does no checking of its
        // own.
        MultiSpec_1RuntimeMonitor.BufferedInputStream_SynchronizedFill_fillEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, in);
    }

}
