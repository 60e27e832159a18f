/*
 * Forwards every woven call of close() on a Closeable to MultiSpec_1RuntimeMonitor as a close
 * event, before the call runs, together with the receiver and the join-point parts.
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
 * Sees every close() on a Closeable.
 */
@Aspect
public class Closeable_MultipleCloseMonitorAspect implements RVMObject {
    /**
     * A per-spec static lock and condition, created once when the aspect class is loaded.
     */
    static ReentrantLock Closeable_MultipleClose_MOPLock = new ReentrantLock();
    static Condition Closeable_MultipleClose_MOPLock_cond = Closeable_MultipleClose_MOPLock.newCondition();

    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    /**
     * Closeable+ covers Closeable and its subtypes, so a type that implements only AutoCloseable
     * is not matched.
     */
    @Pointcut(value = "call(* java.io.Closeable+.close()) && target(c) && MOP_CommonPointCut()", argNames = "c")
    void Closeable_MultipleClose_close(java.io.Closeable c) {
    }

    /**
     * Before advice, so the event is seen even if the call then throws.
     */
    @Before(value = "Closeable_MultipleClose_close(c)", argNames = "c")
    public void Closeable_MultipleClose_closeAdvice(java.io.Closeable c, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        // The receiver c becomes the monitor's parameter; nothing is filtered here.
        MultiSpec_1RuntimeMonitor.Closeable_MultipleClose_closeEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, c);
    }

}
