/*
 * Intercepts every method call on a StringBuilder made outside the monitoring code. Each call is
 * classed by whether the calling thread holds the builder's monitor lock, and the builder and
 * thread are passed to MultiSpec_1RuntimeMonitor.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.annotation.SuppressAjWarnings;

/**
 * Singleton aspect. Every call on a StringBuilder is sent as safe_oper when the calling thread
 * holds the builder's lock, and as unsafe_oper otherwise, with the calling thread.
 */
@Aspect
public class StringBuilder_ThreadSafeMonitorAspect implements RVMObject {
    static ReentrantLock StringBuilder_ThreadSafe_MOPLock = new ReentrantLock();
    static Condition StringBuilder_ThreadSafe_MOPLock_cond = StringBuilder_ThreadSafe_MOPLock.newCondition();

    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    /**
     * The * return pattern matches method calls only, not constructor calls, so creating a builder
     * sends no event. Every method, including length() and toString(), counts as a use.
     */
    @Pointcut(value = "call(* java.lang.StringBuilder.*(..)) && target(sb) && MOP_CommonPointCut()", argNames = "sb")
    void StringBuilder_ThreadSafe_oper(StringBuilder sb) {
    }

    @Before(value = "StringBuilder_ThreadSafe_oper(sb)", argNames = "sb")
    @SuppressAjWarnings("unmatchedSuperTypeInCall")
    public void StringBuilder_ThreadSafe_operAdvice(StringBuilder sb, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        Thread t = Thread.currentThread();
        // Thread.holdsLock is true only while the current thread owns sb's intrinsic monitor, as
        // inside synchronized(sb); holding a java.util.concurrent lock does not count.
        if (Thread.holdsLock(sb)) {
            MultiSpec_1RuntimeMonitor.StringBuilder_ThreadSafe_safe_operEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, sb, t);
        } else {
            MultiSpec_1RuntimeMonitor.StringBuilder_ThreadSafe_unsafe_operEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, sb, t);
        }
    }

}
