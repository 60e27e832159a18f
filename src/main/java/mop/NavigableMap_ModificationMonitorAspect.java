/*
 * Turns calls on navigable maps, the maps derived from them, their collection views and iterators
 * over those views into NavigableMap_Modification events. Each advice passes the bound objects and
 * the static join point parts straight to a static method of MultiSpec_1RuntimeMonitor, and the
 * aspect keeps no state between events. Creation, view, iterator and modification events go out
 * only after the call returns normally, so a call that throws sends nothing. Iterator use is sent
 * before hasNext or next runs.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.Collection;
import java.util.Iterator;
import java.util.NavigableMap;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Reports the maps derived from a NavigableMap, their collection views, iterators over those,
 * their use, and modifications of the derived map or its views.
 */
@Aspect
public class NavigableMap_ModificationMonitorAspect implements RVMObject {
    static ReentrantLock NavigableMap_Modification_MOPLock = new ReentrantLock();
    static Condition NavigableMap_Modification_MOPLock_cond = NavigableMap_Modification_MOPLock.newCondition();

    /**
     * Shared by every pointcut. It excludes join points inside any RVMObject type, which covers
     * this aspect and the monitor classes, and inside advice bodies, so the collection calls made
     * while monitoring are not reported themselves. mop.BaseAspect.notwithin() narrows it further.
     */
    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    /**
     * c is the map derived from the receiver m.
     */
    @Pointcut(value = "(call(* java.util.NavigableMap+.descendingMap()) || call(* java.util.NavigableMap+.subMap(..)) || call(* java.util.NavigableMap+.headMap(..)) || call(* java.util.NavigableMap+.tailMap(..))) && target(m) && MOP_CommonPointCut()", argNames = "m")
    void NavigableMap_Modification_create(NavigableMap m) {
    }

    @AfterReturning(pointcut = "NavigableMap_Modification_create(m)", returning = "c", argNames = "m,c")
    public void NavigableMap_Modification_createAdvice(NavigableMap m, NavigableMap c, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        // The event takes the derived map c first and its source m second, which is the reverse of
        // the advice's parameter order.
        MultiSpec_1RuntimeMonitor.NavigableMap_Modification_createEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, c, m);
    }

    /**
     * keySet, values and entrySet are matched on any Map, but the target is bound to a
     * NavigableMap parameter. Only receivers that are NavigableMap instances at run time therefore
     * send the event.
     */
    @Pointcut(value = "(call(* java.util.Map+.keySet()) || call(* java.util.Map+.values()) || call(* java.util.Map+.entrySet())) && target(c) && MOP_CommonPointCut()", argNames = "c")
    void NavigableMap_Modification_getset1(NavigableMap c) {
    }

    @AfterReturning(pointcut = "NavigableMap_Modification_getset1(c)", returning = "t", argNames = "c,t")
    public void NavigableMap_Modification_getset1Advice(NavigableMap c, Collection t, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.NavigableMap_Modification_getset1Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, c, t);
    }

    /**
     * navigableKeySet and descendingKeySet go to a separate event from getset1, but they carry the
     * same pair of map and returned view.
     */
    @Pointcut(value = "(call(* java.util.NavigableMap+.navigableKeySet()) || call(* java.util.NavigableMap+.descendingKeySet())) && target(c) && MOP_CommonPointCut()", argNames = "c")
    void NavigableMap_Modification_getset2(NavigableMap c) {
    }

    @AfterReturning(pointcut = "NavigableMap_Modification_getset2(c)", returning = "t", argNames = "c,t")
    public void NavigableMap_Modification_getset2Advice(NavigableMap c, Collection t, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.NavigableMap_Modification_getset2Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, c, t);
    }

    /**
     * Matches iterator() on every Collection and descendingIterator() on any NavigableSet. The
     * pointcut itself does not check that t came from a map.
     */
    @Pointcut(value = "(call(java.util.Iterator java.util.Collection+.iterator()) || call(java.util.Iterator java.util.NavigableSet+.descendingIterator())) && target(t) && MOP_CommonPointCut()", argNames = "t")
    void NavigableMap_Modification_getiter(Collection t) {
    }

    @AfterReturning(pointcut = "NavigableMap_Modification_getiter(t)", returning = "i", argNames = "t,i")
    public void NavigableMap_Modification_getiterAdvice(Collection t, Iterator i, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.NavigableMap_Modification_getiterEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, t, i);
    }

    /**
     * The wildcards cover put, putAll and putIfAbsent, and compute, computeIfAbsent and
     * computeIfPresent. Any normal return counts, so a remove of an absent key, which leaves the
     * map unchanged, is still reported as a modification.
     */
    @Pointcut(value = "(call(* java.util.Map+.put*(..)) || call(* java.util.Map+.remove(..)) || call(void java.util.Map+.clear()) || call(* java.util.Map+.compute*(..)) || call(* java.util.Map+.merge(..))) && target(c) && MOP_CommonPointCut()", argNames = "c")
    void NavigableMap_Modification_modify1(NavigableMap c) {
    }

    @AfterReturning(value = "NavigableMap_Modification_modify1(c)", argNames = "c")
    public void NavigableMap_Modification_modify1Advice(NavigableMap c, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.NavigableMap_Modification_modify1Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, c);
    }

    /**
     * Sent even when the map was empty and the poll returned null.
     */
    @Pointcut(value = "(call(* java.util.NavigableMap+.pollFirstEntry()) || call(* java.util.NavigableMap+.pollLastEntry())) && target(c) && MOP_CommonPointCut()", argNames = "c")
    void NavigableMap_Modification_modify2(NavigableMap c) {
    }

    @AfterReturning(value = "NavigableMap_Modification_modify2(c)", argNames = "c")
    public void NavigableMap_Modification_modify2Advice(NavigableMap c, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.NavigableMap_Modification_modify2Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, c);
    }

    /**
     * Covers modifications made through a view rather than through the map. remove* also matches
     * removeAll and removeIf, and poll* matches pollFirst and pollLast on navigable key sets; add
     * is not matched.
     */
    @Pointcut(value = "(call(* java.util.Collection+.remove*(..)) || call(* java.util.Collection+.retainAll(..)) || call(void java.util.Collection+.clear()) || call(* java.util.NavigableSet+.poll*())) && target(t) && MOP_CommonPointCut()", argNames = "t")
    void NavigableMap_Modification_modify3(Collection t) {
    }

    @AfterReturning(value = "NavigableMap_Modification_modify3(t)", argNames = "t")
    public void NavigableMap_Modification_modify3Advice(Collection t, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.NavigableMap_Modification_modify3Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, t);
    }

    @Pointcut(value = "(call(boolean java.util.Iterator+.hasNext()) || call(* java.util.Iterator+.next())) && target(i) && MOP_CommonPointCut()", argNames = "i")
    void NavigableMap_Modification_useiter(Iterator i) {
    }

    /**
     * Runs before the call rather than after it, so the use is reported even when hasNext or next
     * then throws, for instance with a ConcurrentModificationException.
     */
    @Before(value = "NavigableMap_Modification_useiter(i)", argNames = "i")
    public void NavigableMap_Modification_useiterAdvice(Iterator i, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.NavigableMap_Modification_useiterEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, i);
    }

}
