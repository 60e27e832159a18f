/*
 * Passes the calls that change what ListIterator.set() may do to MultiSpec_1RuntimeMonitor as
 * ListIterator_Set events. The create event comes from a listIterator(..) call on any List, with
 * the returned iterator bound as iter. remove(), add(..), next() and previous() are reported after
 * they return, and set(..) before it runs. A call that throws therefore sends no event, except
 * set(), whose event is sent first.
 */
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
 * Singleton aspect. Only list iterators obtained from a woven listIterator() call are monitored.
 * The weaver's unmatchedSuperTypeInCall warning is suppressed on advice whose pointcut, by
 * design, leaves out calls made through a supertype reference.
 */
@Aspect
public class ListIterator_SetMonitorAspect implements RVMObject {
    /**
     * One static lock for the ListIterator_Set property.
     */
    static ReentrantLock ListIterator_Set_MOPLock = new ReentrantLock();

    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    /**
     * No target is bound, because the iterator to track is the return value, which only
     * after-returning advice can see. The (..) matches both listIterator() and listIterator(int).
     */
    @Pointcut(value = "call(java.util.ListIterator java.util.List+.listIterator(..)) && MOP_CommonPointCut()", argNames = "")
    void ListIterator_Set_create() {
    }

    @Pointcut(value = "call(void java.util.ListIterator+.remove()) && target(iter) && MOP_CommonPointCut()", argNames = "iter")
    void ListIterator_Set_remove(ListIterator iter) {
    }

    /**
     * add(..) takes any argument list, so the element type never affects matching.
     */
    @Pointcut(value = "call(void java.util.ListIterator+.add(..)) && target(iter) && MOP_CommonPointCut()", argNames = "iter")
    void ListIterator_Set_add(ListIterator iter) {
    }

    @Pointcut(value = "call(* java.util.ListIterator+.next()) && target(iter) && MOP_CommonPointCut()", argNames = "iter")
    void ListIterator_Set_next(ListIterator iter) {
    }

    @Pointcut(value = "call(* java.util.ListIterator+.previous()) && target(iter) && MOP_CommonPointCut()", argNames = "iter")
    void ListIterator_Set_previous(ListIterator iter) {
    }

    /**
     * set(..) likewise matches whatever argument it is given.
     */
    @Pointcut(value = "call(void java.util.ListIterator+.set(..)) && target(iter) && MOP_CommonPointCut()", argNames = "iter")
    void ListIterator_Set_set(ListIterator iter) {
    }

    /**
     * The list iterator that listIterator() returned gets its monitor here.
     */
    @AfterReturning(pointcut = "ListIterator_Set_create()", returning = "iter", argNames = "iter")
    public void afterCreate(ListIterator iter, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        // iter is the value that listIterator(..) returned. The list itself is not passed on.
        MultiSpec_1RuntimeMonitor.ListIterator_Set_createEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, iter);
    }

    @SuppressAjWarnings("unmatchedSuperTypeInCall")
    @AfterReturning(pointcut = "ListIterator_Set_remove(iter)", argNames = "iter")
    public void afterRemove(ListIterator iter, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        // Sent only after remove() returns, so a remove() that throws leaves the state unchanged.
        MultiSpec_1RuntimeMonitor.ListIterator_Set_removeEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, iter);
    }

    @AfterReturning(pointcut = "ListIterator_Set_add(iter)", argNames = "iter")
    public void afterAdd(ListIterator iter, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        // Likewise sent only after add(..) returns normally.
        MultiSpec_1RuntimeMonitor.ListIterator_Set_addEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, iter);
    }

    @SuppressAjWarnings("unmatchedSuperTypeInCall")
    @AfterReturning(pointcut = "ListIterator_Set_next(iter)", argNames = "iter")
    public void afterNext(ListIterator iter, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        // A next() that throws NoSuchElementException sends no event, so it does not make set()
        // legal.
        MultiSpec_1RuntimeMonitor.ListIterator_Set_nextEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, iter);
    }

    @AfterReturning(pointcut = "ListIterator_Set_previous(iter)", argNames = "iter")
    public void afterPrevious(ListIterator iter, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        // Same as afterNext, but for a backward move.
        MultiSpec_1RuntimeMonitor.ListIterator_Set_previousEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, iter);
    }

    /**
     * Before the call, so the report comes ahead of an IllegalStateException.
     */
    @Before(value = "ListIterator_Set_set(iter)", argNames = "iter")
    public void beforeSet(ListIterator iter, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.ListIterator_Set_setEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, iter);
    }

}
