/*
 * Passes remove() and next() calls on plain iterators to MultiSpec_1RuntimeMonitor as
 * Iterator_RemoveOnce events. remove() is reported before it runs and next() after it returns. A
 * next() that throws, such as at the end of iteration, therefore never counts as giving something
 * to remove. Both pointcuts bind the call's target as i.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.annotation.SuppressAjWarnings;

/**
 * Singleton aspect. Calls made through a ListIterator-typed reference are left to
 * ListIterator_RemoveOnce, since previous() also makes a remove() legal.
 * The weaver's unmatchedSuperTypeInCall warning is suppressed on advice whose pointcut, by
 * design, leaves out calls made through a supertype reference.
 */
@Aspect
public class Iterator_RemoveOnceMonitorAspect implements RVMObject {
    /**
     * One static lock for the Iterator_RemoveOnce property, shared across all threads.
     */
    static ReentrantLock Iterator_RemoveOnce_MOPLock = new ReentrantLock();

    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    /**
     * The void return type in the signature, together with the ListIterator exclusion, narrows
     * this to remove() called through a non-list iterator reference.
     */
    @Pointcut(value = "call(void java.util.Iterator+.remove()) && !call(* java.util.ListIterator+.remove()) && target(i) && MOP_CommonPointCut()", argNames = "i")
    void Iterator_RemoveOnce_remove(Iterator i) {
    }

    /**
     * Same shape as the next() pointcut in the hasNext aspect. Both can match the same call, and
     * each sends its own event.
     */
    @Pointcut(value = "call(* java.util.Iterator+.next()) && !call(* java.util.ListIterator+.next()) && target(i) && MOP_CommonPointCut()", argNames = "i")
    void Iterator_RemoveOnce_next(Iterator i) {
    }

    /**
     * Before the call, so the report comes ahead of an IllegalStateException.
     */
    @SuppressAjWarnings("unmatchedSuperTypeInCall")
    @Before(value = "Iterator_RemoveOnce_remove(i)", argNames = "i")
    public void beforeRemove(Iterator i, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Iterator_RemoveOnce_removeEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, i);
    }

    /**
     * After a next() that returned: only that makes a remove() legal.
     */
    @SuppressAjWarnings("unmatchedSuperTypeInCall")
    @AfterReturning(pointcut = "Iterator_RemoveOnce_next(i)", argNames = "i")
    public void afterNext(Iterator i, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Iterator_RemoveOnce_nextEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, i);
    }

}
