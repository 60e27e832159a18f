/*
 * Turns three kinds of join point into events for Throwable_InitCauseOnce: building a Throwable or
 * subclass without a Throwable argument, building one with such an argument, and calling
 * initCause. Both creation events fire after the constructor returns, with the new object bound
 * through returning. The initCause event fires before the call, with the target bound. Each advice
 * only hands the static parts and the throwable to MultiSpec_1RuntimeMonitor.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class Throwable_InitCauseOnceMonitorAspect implements RVMObject {
    static ReentrantLock Throwable_InitCauseOnce_MOPLock = new ReentrantLock();
    static Condition Throwable_InitCauseOnce_MOPLock_cond = Throwable_InitCauseOnce_MOPLock.newCondition();

    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    /**
     * The negated call drops any constructor with a Throwable-typed parameter in any position, so
     * the two creation pointcuts never match the same call. new Exception("m") lands here; new
     * Exception("m", e) does not.
     */
    @Pointcut("call(java.lang.Throwable+.new(..)) && !call(java.lang.Throwable+.new(.., java.lang.Throwable+, ..)) && MOP_CommonPointCut()")
    void Throwable_InitCauseOnce_createWithoutThrowable() {
    }

    /**
     * After returning, so the new throwable exists and is bound as tb; a constructor that throws
     * produces no event.
     */
    @AfterReturning(pointcut = "Throwable_InitCauseOnce_createWithoutThrowable()", returning = "tb", argNames = "tb")
    public void Throwable_InitCauseOnce_createWithoutThrowableAdvice(Throwable tb, JoinPoint.StaticPart sp, JoinPoint.EnclosingStaticPart esp) {
        MultiSpec_1RuntimeMonitor.Throwable_InitCauseOnce_createWithoutThrowableEvent(sp, esp, tb);
    }

    /**
     * A constructor that takes a Throwable counts as one that sets the cause.
     */
    @Pointcut("call(java.lang.Throwable+.new(.., java.lang.Throwable+, ..)) && MOP_CommonPointCut()")
    void Throwable_InitCauseOnce_createWithThrowable() {
    }

    @AfterReturning(pointcut = "Throwable_InitCauseOnce_createWithThrowable()", returning = "tb", argNames = "tb")
    public void Throwable_InitCauseOnce_createWithThrowableAdvice(Throwable tb, JoinPoint.StaticPart sp, JoinPoint.EnclosingStaticPart esp) {
        MultiSpec_1RuntimeMonitor.Throwable_InitCauseOnce_createWithThrowableEvent(sp, esp, tb);
    }

    @Pointcut(value = "call(* java.lang.Throwable+.initCause(java.lang.Throwable)) && target(tb) && MOP_CommonPointCut()", argNames = "tb")
    void Throwable_InitCauseOnce_initCause(Throwable tb) {
    }

    /**
     * Before the call, because initCause throws when the cause is already set; after advice would
     * miss exactly the call that breaks the property.
     */
    @Before(value = "Throwable_InitCauseOnce_initCause(tb)", argNames = "tb")
    public void Throwable_InitCauseOnce_initCauseAdvice(Throwable tb, JoinPoint.StaticPart sp, JoinPoint.EnclosingStaticPart esp) {
        MultiSpec_1RuntimeMonitor.Throwable_InitCauseOnce_initCauseEvent(sp, esp, tb);
    }
}
