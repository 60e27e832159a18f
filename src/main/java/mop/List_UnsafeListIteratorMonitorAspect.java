package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.annotation.SuppressAjWarnings;

/**
 * Singleton aspect for a list, its list iterators, and the structural changes made to the list.
 * The weaver's unmatchedSuperTypeInCall warning is suppressed on advice whose pointcut, by
 * design, leaves out calls made through a supertype reference.
 */
@Aspect
public class List_UnsafeListIteratorMonitorAspect implements RVMObject {
    static ReentrantLock List_UnsafeListIterator_MOPLock = new ReentrantLock();

    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    @Pointcut(value = "call(java.util.ListIterator java.util.List+.listIterator(..)) && target(l) && MOP_CommonPointCut()", argNames = "l")
    void List_UnsafeListIterator_create(List l) {
    }

    @Pointcut(value = "(call(* java.util.Collection+.add*(..)) || call(* java.util.Collection+.remove*(..)) || call(void java.util.Collection+.clear()) || call(boolean java.util.Collection+.retainAll(..))) && target(l) && MOP_CommonPointCut()", argNames = "l")
    void List_UnsafeListIterator_modify(List l) {
    }

    @Pointcut(value = "(call(* java.util.ListIterator+.next()) || call(* java.util.ListIterator+.previous()) || call(void java.util.ListIterator+.remove()) || call(void java.util.ListIterator+.set(..)) || call(void java.util.ListIterator+.add(..))) && target(i) && MOP_CommonPointCut()", argNames = "i")
    void List_UnsafeListIterator_useiter(ListIterator i) {
    }

    @AfterReturning(pointcut = "List_UnsafeListIterator_create(l)", returning = "i", argNames = "l,i")
    public void afterCreate(List l, ListIterator i, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.List_UnsafeListIterator_createEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, l, i);
    }

    /**
     * Structural changes made through the list itself; the iterator's own add, remove and set are
     * ListIterator calls and do not count.
     */
    @AfterReturning(pointcut = "List_UnsafeListIterator_modify(l)", argNames = "l")
    public void afterModify(List l, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.List_UnsafeListIterator_modifyEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, l);
    }

    /**
     * Before the call, so the report comes ahead of a ConcurrentModificationException.
     */
    @SuppressAjWarnings("unmatchedSuperTypeInCall")
    @Before(value = "List_UnsafeListIterator_useiter(i)", argNames = "i")
    public void beforeUseiter(ListIterator i, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.List_UnsafeListIterator_useiterEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, i);
    }

}
