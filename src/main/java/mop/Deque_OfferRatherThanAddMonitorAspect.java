/*
 * Turns two kinds of call in application code into events of the Deque_OfferRatherThanAdd
 * property. After a LinkedBlockingDeque is built with an int capacity, the new deque is sent as a
 * create event. Before any add, addFirst or addLast whose target is a Deque, that deque is sent as
 * an add event. Both events go to MultiSpec_1RuntimeMonitor together with the join point data.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.Deque;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Singleton aspect. Only deques made with a capacity get a monitor, so add events on other deques
 * reach none.
 */
@Aspect
public class Deque_OfferRatherThanAddMonitorAspect implements RVMObject {
    static ReentrantLock Deque_OfferRatherThanAdd_MOPLock = new ReentrantLock();

    /**
     * Excludes join points inside RVMObject types, such as these aspects and monitors, and inside
     * advice bodies, along with whatever BaseAspect.notwithin() excludes. This keeps the advice
     * from triggering itself.
     */
    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    /**
     * Only the int constructor matches, so new LinkedBlockingDeque() with no argument sends no
     * create event.
     */
    @Pointcut(value = "call(java.util.concurrent.LinkedBlockingDeque+.new(int)) && MOP_CommonPointCut()", argNames = "")
    void Deque_OfferRatherThanAdd_create() {
    }

    /**
     * target(d) binds the receiver and also keeps only receivers that are Deques at run time. An
     * add on a list therefore never matches.
     */
    @Pointcut(value = "(call(* java.util.Collection+.add(..)) || call(* java.util.Deque+.addFirst(..)) || call(* java.util.Deque+.addLast(..))) && target(d) && MOP_CommonPointCut()", argNames = "d")
    void Deque_OfferRatherThanAdd_add(Deque d) {
    }

    /**
     * LinkedBlockingDeque(int) is the JDK's deque whose capacity the caller restricts; the new deque
     * gets its monitor here.
     */
    @AfterReturning(pointcut = "Deque_OfferRatherThanAdd_create()", returning = "d", argNames = "d")
    public void afterCreate(Deque d, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        // The returned value is the new deque, so the deque is passed on and not the capacity.
        MultiSpec_1RuntimeMonitor.Deque_OfferRatherThanAdd_createEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, d);
    }

    /**
     * Before the call, so the report comes even when add then throws IllegalStateException. add()
     * is matched through any Collection-typed reference, such as a BlockingQueue.
     */
    @Before(value = "Deque_OfferRatherThanAdd_add(d)", argNames = "d")
    public void beforeAdd(Deque d, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Deque_OfferRatherThanAdd_addEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, d);
    }

}
