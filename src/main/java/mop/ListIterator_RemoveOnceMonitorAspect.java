/*
 * Passes remove(), next() and previous() calls on list iterators to MultiSpec_1RuntimeMonitor as
 * ListIterator_RemoveOnce events, each bound to the iterator the call targets. remove() is
 * reported before it runs, so a failing call is seen even when it throws. next() and previous()
 * are reported only after they return, so a move that throws gives nothing to remove.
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
 * Singleton aspect for remove(), next() and previous() called through a ListIterator-typed
 * reference.
 * The weaver's unmatchedSuperTypeInCall warning is suppressed on advice whose pointcut, by
 * design, leaves out calls made through a supertype reference.
 */
@Aspect
public class ListIterator_RemoveOnceMonitorAspect implements RVMObject {
    /**
     * One static lock for the ListIterator_RemoveOnce property.
     */
    static ReentrantLock ListIterator_RemoveOnce_MOPLock = new ReentrantLock();

    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    /**
     * Together with the ListIterator exclusions in the plain iterator aspect, this splits remove()
     * calls between the two aspects by the receiver's reference type.
     */
    @Pointcut(value = "call(void java.util.ListIterator+.remove()) && target(i) && MOP_CommonPointCut()", argNames = "i")
    void ListIterator_RemoveOnce_remove(ListIterator i) {
    }

    @Pointcut(value = "call(* java.util.ListIterator+.next()) && target(i) && MOP_CommonPointCut()", argNames = "i")
    void ListIterator_RemoveOnce_next(ListIterator i) {
    }

    /**
     * previous() is declared only on ListIterator, so this pointcut has no counterpart in the
     * plain iterator aspect.
     */
    @Pointcut(value = "call(* java.util.ListIterator+.previous()) && target(i) && MOP_CommonPointCut()", argNames = "i")
    void ListIterator_RemoveOnce_previous(ListIterator i) {
    }

    /**
     * Before the call, so the report comes ahead of an IllegalStateException.
     */
    @SuppressAjWarnings("unmatchedSuperTypeInCall")
    @Before(value = "ListIterator_RemoveOnce_remove(i)", argNames = "i")
    public void beforeRemove(ListIterator i, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.ListIterator_RemoveOnce_removeEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, i);
    }

    /**
     * After a next() or previous() that returned: only that makes a remove() legal.
     */
    @SuppressAjWarnings("unmatchedSuperTypeInCall")
    @AfterReturning(pointcut = "ListIterator_RemoveOnce_next(i)", argNames = "i")
    public void afterNext(ListIterator i, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.ListIterator_RemoveOnce_nextEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, i);
    }

    /**
     * Passes previous() calls to their own event. In ListIterator_RemoveOnceMonitor, that event
     * steps the state exactly as next does.
     */
    @AfterReturning(pointcut = "ListIterator_RemoveOnce_previous(i)", argNames = "i")
    public void afterPrevious(ListIterator i, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.ListIterator_RemoveOnce_previousEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, i);
    }

}
