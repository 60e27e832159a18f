/*
 * Turns calls on navigable maps, their set views and iterators over those views into
 * NavigableMap_UnsafeIterator events for MultiSpec_1RuntimeMonitor. Each advice forwards its bound
 * objects and the static join point parts unchanged, and nothing is stored between events.
 * Obtaining a view, obtaining an iterator and modifying the map or set are reported only after the
 * call returns normally. Iterator use is reported before the call.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Reports the set views of a NavigableMap, iterators over them, their use, and modifications of
 * the map or the set.
 */
@Aspect
public class NavigableMap_UnsafeIteratorMonitorAspect implements RVMObject {
    static ReentrantLock NavigableMap_UnsafeIterator_MOPLock = new ReentrantLock();
    static Condition NavigableMap_UnsafeIterator_MOPLock_cond = NavigableMap_UnsafeIterator_MOPLock.newCondition();

    /**
     * Keeps the monitor classes, this aspect and advice bodies from producing events, so
     * monitoring does not observe itself.
     */
    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    /**
     * values() is not matched here, unlike in the NavigableMap_Modification aspect.
     */
    @Pointcut(value = "(call(* java.util.Map+.keySet()) || call(* java.util.Map+.entrySet()) || call(* java.util.NavigableMap+.navigableKeySet()) || call(* java.util.NavigableMap+.descendingKeySet())) && target(m) && MOP_CommonPointCut()", argNames = "m")
    void NavigableMap_UnsafeIterator_getset(NavigableMap m) {
    }

    /**
     * The returned view is bound as a Set, so the advice runs only when the returned value is a
     * Set instance.
     */
    @AfterReturning(pointcut = "NavigableMap_UnsafeIterator_getset(m)", returning = "set", argNames = "m,set")
    public void NavigableMap_UnsafeIterator_getsetAdvice(NavigableMap m, Set set, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.NavigableMap_UnsafeIterator_getsetEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, m, set);
    }

    /**
     * Binding the target to Set means iterators over lists or other non-Set collections send no
     * event. Any Set's iterator does send one, whether or not the set is a map view.
     */
    @Pointcut(value = "(call(java.util.Iterator java.util.Collection+.iterator()) || call(java.util.Iterator java.util.NavigableSet+.descendingIterator())) && target(s) && MOP_CommonPointCut()", argNames = "s")
    void NavigableMap_UnsafeIterator_getiter(Set s) {
    }

    @AfterReturning(pointcut = "NavigableMap_UnsafeIterator_getiter(s)", returning = "i", argNames = "s,i")
    public void NavigableMap_UnsafeIterator_getiterAdvice(Set s, Iterator i, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.NavigableMap_UnsafeIterator_getiterEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, s, i);
    }

    /**
     * Map-level changes and pollFirstEntry/pollLastEntry are folded into one modifyMap event,
     * whereas the NavigableMap_Modification aspect sends them as modify1 and modify2. Any normal
     * return counts, even a remove of an absent key or a poll on an empty map.
     */
    @Pointcut(value = "((call(* java.util.Map+.put*(..)) || call(* java.util.Map+.remove(..)) || call(void java.util.Map+.clear()) || call(* java.util.Map+.compute*(..)) || call(* java.util.Map+.merge(..))) || (call(* java.util.NavigableMap+.pollFirstEntry()) || call(* java.util.NavigableMap+.pollLastEntry()))) && target(m) && MOP_CommonPointCut()", argNames = "m")
    void NavigableMap_UnsafeIterator_modifyMap(NavigableMap m) {
    }

    @AfterReturning(value = "NavigableMap_UnsafeIterator_modifyMap(m)", argNames = "m")
    public void NavigableMap_UnsafeIterator_modifyMapAdvice(NavigableMap m, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.NavigableMap_UnsafeIterator_modifyMapEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, m);
    }

    /**
     * Covers changes made through the set itself. removeAll and removeIf fall under remove*, and
     * pollFirst/pollLast fall under poll* when the set is a NavigableSet.
     */
    @Pointcut(value = "(call(* java.util.Collection+.remove*(..)) || call(* java.util.Collection+.retainAll(..)) || call(void java.util.Collection+.clear()) || call(* java.util.NavigableSet+.poll*())) && target(set) && MOP_CommonPointCut()", argNames = "set")
    void NavigableMap_UnsafeIterator_modifySet(Set set) {
    }

    @AfterReturning(value = "NavigableMap_UnsafeIterator_modifySet(set)", argNames = "set")
    public void NavigableMap_UnsafeIterator_modifySetAdvice(Set set, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.NavigableMap_UnsafeIterator_modifySetEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, set);
    }

    @Pointcut(value = "(call(boolean java.util.Iterator+.hasNext()) || call(* java.util.Iterator+.next())) && target(i) && MOP_CommonPointCut()", argNames = "i")
    void NavigableMap_UnsafeIterator_useiter(Iterator i) {
    }

    /**
     * Sent before hasNext or next runs, so a use that throws is still reported.
     */
    @Before(value = "NavigableMap_UnsafeIterator_useiter(i)", argNames = "i")
    public void NavigableMap_UnsafeIterator_useiterAdvice(Iterator i, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.NavigableMap_UnsafeIterator_useiterEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, i);
    }

}
