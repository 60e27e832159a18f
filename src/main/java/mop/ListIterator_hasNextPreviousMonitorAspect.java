package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.ListIterator;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.annotation.SuppressAjWarnings;

/**
 * Singleton aspect for the moves of a list iterator and the checks that make them safe.
 * The weaver's unmatchedSuperTypeInCall warning is suppressed on advice whose pointcut, by
 * design, leaves out calls made through a supertype reference.
 */
@Aspect
public class ListIterator_hasNextPreviousMonitorAspect implements RVMObject {
    static ReentrantLock ListIterator_hasNextPrevious_MOPLock = new ReentrantLock();

    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    @Pointcut(value = "call(boolean java.util.ListIterator+.hasNext()) && target(iter) && MOP_CommonPointCut()", argNames = "iter")
    void ListIterator_hasNextPrevious_hasnext(ListIterator iter) {
    }

    @Pointcut(value = "call(boolean java.util.ListIterator+.hasPrevious()) && target(iter) && MOP_CommonPointCut()", argNames = "iter")
    void ListIterator_hasNextPrevious_hasprevious(ListIterator iter) {
    }

    @Pointcut(value = "call(* java.util.ListIterator+.next()) && target(iter) && MOP_CommonPointCut()", argNames = "iter")
    void ListIterator_hasNextPrevious_next(ListIterator iter) {
    }

    @Pointcut(value = "call(* java.util.ListIterator+.previous()) && target(iter) && MOP_CommonPointCut()", argNames = "iter")
    void ListIterator_hasNextPrevious_previous(ListIterator iter) {
    }

    /**
     * One advice for both hasNext events: an if() pointcut cannot see the returned value.
     */
    @SuppressAjWarnings("unmatchedSuperTypeInCall")
    @AfterReturning(pointcut = "ListIterator_hasNextPrevious_hasnext(iter)", returning = "result", argNames = "iter,result")
    public void afterHasnext(ListIterator iter, boolean result, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        if (result) {
            MultiSpec_1RuntimeMonitor.ListIterator_hasNextPrevious_hasnexttrueEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, iter, result);
        } else {
            MultiSpec_1RuntimeMonitor.ListIterator_hasNextPrevious_hasnextfalseEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, iter, result);
        }
    }

    @AfterReturning(pointcut = "ListIterator_hasNextPrevious_hasprevious(iter)", returning = "result", argNames = "iter,result")
    public void afterHasprevious(ListIterator iter, boolean result, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        if (result) {
            MultiSpec_1RuntimeMonitor.ListIterator_hasNextPrevious_hasprevioustrueEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, iter, result);
        } else {
            MultiSpec_1RuntimeMonitor.ListIterator_hasNextPrevious_haspreviousfalseEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, iter, result);
        }
    }

    /**
     * Before the call, so the report comes ahead of a NoSuchElementException.
     */
    @SuppressAjWarnings("unmatchedSuperTypeInCall")
    @Before(value = "ListIterator_hasNextPrevious_next(iter)", argNames = "iter")
    public void beforeNext(ListIterator iter, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.ListIterator_hasNextPrevious_nextEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, iter);
    }

    @Before(value = "ListIterator_hasNextPrevious_previous(iter)", argNames = "iter")
    public void beforePrevious(ListIterator iter, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.ListIterator_hasNextPrevious_previousEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, iter);
    }

}
