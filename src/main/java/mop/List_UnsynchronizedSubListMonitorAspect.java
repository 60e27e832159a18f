package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.annotation.SuppressAjWarnings;

/**
 * Singleton aspect for a list, its sub-lists, and the structural changes made to the list.
 * The weaver's unmatchedSuperTypeInCall warning is suppressed on advice whose pointcut, by
 * design, leaves out calls made through a supertype reference.
 */
@Aspect
public class List_UnsynchronizedSubListMonitorAspect implements RVMObject {
    static ReentrantLock List_UnsynchronizedSubList_MOPLock = new ReentrantLock();

    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    @Pointcut(value = "call(java.util.List java.util.List+.subList(int, int)) && target(l1) && MOP_CommonPointCut()", argNames = "l1")
    void List_UnsynchronizedSubList_createsublist(List l1) {
    }

    @Pointcut(value = "(call(* java.util.Collection+.add*(..)) || call(* java.util.Collection+.remove*(..)) || call(void java.util.Collection+.clear()) || call(boolean java.util.Collection+.retainAll(..))) && target(l1) && MOP_CommonPointCut()", argNames = "l1")
    void List_UnsynchronizedSubList_modifybackinglist(List l1) {
    }

    @Pointcut(value = "call(* java.util.Collection+.*(..)) && target(l2) && MOP_CommonPointCut()", argNames = "l2")
    void List_UnsynchronizedSubList_usesublist(List l2) {
    }

    @AfterReturning(pointcut = "List_UnsynchronizedSubList_createsublist(l1)", returning = "l2", argNames = "l1,l2")
    public void afterCreatesublist(List l1, List l2, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.List_UnsynchronizedSubList_createsublistEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, l1, l2);
    }

    /**
     * A change made through the sub-list has the sub-list as its target, so it is no change of
     * the backing list for that sub-list's monitor.
     */
    @AfterReturning(pointcut = "List_UnsynchronizedSubList_modifybackinglist(l1)", argNames = "l1")
    public void afterModifybackinglist(List l1, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.List_UnsynchronizedSubList_modifybackinglistEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, l1);
    }

    @SuppressAjWarnings("unmatchedSuperTypeInCall")
    @Before(value = "List_UnsynchronizedSubList_usesublist(l2)", argNames = "l2")
    public void beforeUsesublist(List l2, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.List_UnsynchronizedSubList_usesublistEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, l2);
    }

}
