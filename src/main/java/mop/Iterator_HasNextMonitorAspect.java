/*
 * Turns hasNext() and next() calls on plain iterators into events for MultiSpec_1RuntimeMonitor.
 * hasNext() is seen after it returns, so its result can choose between the true and false events.
 * next() is seen before it runs. A hasNext() that throws gives no event, because after-returning
 * advice runs only on a normal return.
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
 * ListIterator_hasNextPrevious, since previous() changes what next() may do.
 * The weaver's unmatchedSuperTypeInCall warning is suppressed on advice whose pointcut, by
 * design, leaves out calls made through a supertype reference.
 */
@Aspect
public class Iterator_HasNextMonitorAspect implements RVMObject {
    /**
     * One class-wide lock for the Iterator_HasNext property, shared by every instance and thread.
     */
    static ReentrantLock Iterator_HasNext_MOPLock = new ReentrantLock();

    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    /**
     * The ListIterator exclusion goes by the reference type at the call site. A list iterator
     * reached through an Iterator-typed variable therefore still matches here.
     */
    @Pointcut(value = "call(boolean java.util.Iterator+.hasNext()) && !call(* java.util.ListIterator+.hasNext()) && target(i) && MOP_CommonPointCut()", argNames = "i")
    void Iterator_HasNext_hasnext(Iterator i) {
    }

    /**
     * The * return type lets next() match whatever element type the call site declares.
     */
    @Pointcut(value = "call(* java.util.Iterator+.next()) && !call(* java.util.ListIterator+.next()) && target(i) && MOP_CommonPointCut()", argNames = "i")
    void Iterator_HasNext_next(Iterator i) {
    }

    /**
     * One advice for both hasNext events: an if() pointcut cannot see the returned value.
     */
    @SuppressAjWarnings("unmatchedSuperTypeInCall")
    @AfterReturning(pointcut = "Iterator_HasNext_hasnext(i)", returning = "b", argNames = "i,b")
    public void afterHasnext(Iterator i, boolean b, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        // b is the value hasNext() returned. True sends hasnexttrue and false sends hasnextfalse.
        // For example, the final check that ends a loop returns false and sends hasnextfalse.
        if (b) {
            MultiSpec_1RuntimeMonitor.Iterator_HasNext_hasnexttrueEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, i, b);
        } else {
            MultiSpec_1RuntimeMonitor.Iterator_HasNext_hasnextfalseEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, i, b);
        }
    }

    /**
     * Before the call, so the report comes ahead of a NoSuchElementException.
     */
    @SuppressAjWarnings("unmatchedSuperTypeInCall")
    @Before(value = "Iterator_HasNext_next(i)", argNames = "i")
    public void beforeNext(Iterator i, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Iterator_HasNext_nextEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, i);
    }

}
