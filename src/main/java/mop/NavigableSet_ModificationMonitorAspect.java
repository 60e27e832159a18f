/*
 * Turns calls on navigable sets, their descending and subset views and iterators over those views
 * into NavigableSet_Modification events. Each advice forwards its bound objects and static join
 * point parts to MultiSpec_1RuntimeMonitor without keeping state. View creation, iterator creation
 * and modifications are sent after the call returns normally, and iterator use is sent before it.
 * The pointcuts select by type alone, so any NavigableSet, original or view, can be bound as ns or
 * as sub_ns depending on the call.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.Iterator;
import java.util.NavigableSet;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Reports the descending and subset views of a NavigableSet, iterators over them, their use,
 * and modifications of the backing set.
 */
@Aspect
public class NavigableSet_ModificationMonitorAspect implements RVMObject {
    static ReentrantLock NavigableSet_Modification_MOPLock = new ReentrantLock();
    static Condition NavigableSet_Modification_MOPLock_cond = NavigableSet_Modification_MOPLock.newCondition();

    /**
     * Excludes join points in RVMObject types, which include this aspect and the monitors, and in
     * advice bodies, so monitoring code is not itself reported.
     */
    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    @Pointcut(value = "(call(* java.util.NavigableSet+.descendingSet()) || call(* java.util.NavigableSet+.subSet(..)) || call(* java.util.NavigableSet+.headSet(..)) || call(* java.util.NavigableSet+.tailSet(..))) && target(ns) && MOP_CommonPointCut()", argNames = "ns")
    void NavigableSet_Modification_create(NavigableSet ns) {
    }

    /**
     * Sent only when the view is returned normally. The source ns comes first and the view sub_ns
     * second, the reverse of the NavigableMap_Modification create event.
     */
    @AfterReturning(pointcut = "NavigableSet_Modification_create(ns)", returning = "sub_ns", argNames = "ns,sub_ns")
    public void NavigableSet_Modification_createAdvice(NavigableSet ns, NavigableSet sub_ns, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.NavigableSet_Modification_createEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, ns, sub_ns);
    }

    /**
     * Matches ascending iterators only, since descendingIterator has its own event, getiter2. Any
     * NavigableSet receiver matches, whether a view or an original set.
     */
    @Pointcut(value = "call(java.util.Iterator java.util.Collection+.iterator()) && target(sub_ns) && MOP_CommonPointCut()", argNames = "sub_ns")
    void NavigableSet_Modification_getiter1(NavigableSet sub_ns) {
    }

    @AfterReturning(pointcut = "NavigableSet_Modification_getiter1(sub_ns)", returning = "i", argNames = "sub_ns,i")
    public void NavigableSet_Modification_getiter1Advice(NavigableSet sub_ns, Iterator i, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.NavigableSet_Modification_getiter1Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, sub_ns, i);
    }

    /**
     * Kept apart from getiter1 so the two iterator kinds reach separate event methods, although
     * NavigableSet_ModificationMonitor gives both the same transitions.
     */
    @Pointcut(value = "call(java.util.Iterator java.util.NavigableSet+.descendingIterator()) && target(sub_ns) && MOP_CommonPointCut()", argNames = "sub_ns")
    void NavigableSet_Modification_getiter2(NavigableSet sub_ns) {
    }

    @AfterReturning(pointcut = "NavigableSet_Modification_getiter2(sub_ns)", returning = "i", argNames = "sub_ns,i")
    public void NavigableSet_Modification_getiter2Advice(NavigableSet sub_ns, Iterator i, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.NavigableSet_Modification_getiter2Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, sub_ns, i);
    }

    /**
     * Unlike the map aspects, this also matches add*, covering add and addAll; remove* covers
     * remove, removeAll and removeIf. Any normal return counts, even an add of an existing element
     * that leaves the set unchanged.
     */
    @Pointcut(value = "(call(* java.util.Collection+.add*(..)) || call(* java.util.Collection+.remove*(..)) || call(* java.util.Collection+.retainAll(..)) || call(void java.util.Collection+.clear())) && target(ns) && MOP_CommonPointCut()", argNames = "ns")
    void NavigableSet_Modification_modify1(NavigableSet ns) {
    }

    @AfterReturning(value = "NavigableSet_Modification_modify1(ns)", argNames = "ns")
    public void NavigableSet_Modification_modify1Advice(NavigableSet ns, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.NavigableSet_Modification_modify1Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, ns);
    }

    /**
     * Sent even when the set was empty and null was returned.
     */
    @Pointcut(value = "(call(* java.util.NavigableSet+.pollFirst()) || call(* java.util.NavigableSet+.pollLast())) && target(ns) && MOP_CommonPointCut()", argNames = "ns")
    void NavigableSet_Modification_modify2(NavigableSet ns) {
    }

    @AfterReturning(value = "NavigableSet_Modification_modify2(ns)", argNames = "ns")
    public void NavigableSet_Modification_modify2Advice(NavigableSet ns, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.NavigableSet_Modification_modify2Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, ns);
    }

    @Pointcut(value = "(call(boolean java.util.Iterator+.hasNext()) || call(* java.util.Iterator+.next())) && target(i) && MOP_CommonPointCut()", argNames = "i")
    void NavigableSet_Modification_useiter(Iterator i) {
    }

    /**
     * Runs before hasNext or next, so the use is reported even if that call then throws.
     */
    @Before(value = "NavigableSet_Modification_useiter(i)", argNames = "i")
    public void NavigableSet_Modification_useiterAdvice(Iterator i, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.NavigableSet_Modification_useiterEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, i);
    }

}
