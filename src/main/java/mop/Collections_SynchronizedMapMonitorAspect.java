/*
 * Links each synchronized map to the views it returns and to each iterator over those views, and
 * reports map creation, view creation, iterator creation and iterator use to
 * MultiSpec_1RuntimeMonitor. A view or iterator is reported only if a chain of remember calls
 * leads back to a map returned by Collections.synchronizedMap. Events past sync therefore need the
 * calls in the order sync, createSet, createIter and then access. Every lookup and insert in the
 * shared binding table happens under Collections_SynchronizedMap_MOPLock.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Whether the map's lock is held decides between the iterator events, and the map is not at hand
 * at v.iterator() or i.next(): the advice remembers, by identity and weakly, the synchronized map
 * of each of its views and of each iterator over them.
 */
@Aspect
public class Collections_SynchronizedMapMonitorAspect implements RVMObject {
    /**
     * Guards Collections_SynchronizedMap_mapOf. It is held only for one lookup or insert and is
     * released before any event is sent.
     */
    static ReentrantLock Collections_SynchronizedMap_MOPLock = new ReentrantLock();

    /**
     * Synchronized map -> itself, view -> its map, iterator -> its view's map. The map is held
     * weakly here too, so that no entry keeps its own key alive.
     */
    private static final MultiSpec_1RuntimeMonitor.BindingMap<WeakReference<Map>> Collections_SynchronizedMap_mapOf = new MultiSpec_1RuntimeMonitor.BindingMap<>();

    /**
     * Returns null both when o was never remembered and when its map has been collected; callers
     * treat both cases as not monitored.
     */
    private static Map mapOf(Object o) {
        Collections_SynchronizedMap_MOPLock.lock();
        try {
            WeakReference<Map> ref = Collections_SynchronizedMap_mapOf.get(o);
            return ref == null ? null : ref.get();
        } finally {
            Collections_SynchronizedMap_MOPLock.unlock();
        }
    }

    private static void remember(Object o, Map m) {
        Collections_SynchronizedMap_MOPLock.lock();
        try {
            Collections_SynchronizedMap_mapOf.getOrCreate(() -> new WeakReference<>(m), o);
        } finally {
            Collections_SynchronizedMap_MOPLock.unlock();
        }
    }

    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    @Pointcut("call(* java.util.Collections.synchronizedMap(java.util.Map)) && MOP_CommonPointCut()")
    void Collections_SynchronizedMap_sync() {
    }

    @AfterReturning(pointcut = "Collections_SynchronizedMap_sync()", returning = "t", argNames = "t")
    public void Collections_SynchronizedMap_syncAdvice(Map t, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        // A synchronized map is bound to itself, so createSetAdvice can test mapOf(m) == m to tell
        // a synchronized map apart from any other Map.
        remember(t, t);
        MultiSpec_1RuntimeMonitor.Collections_SynchronizedMap_syncEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, t);
    }

    @Pointcut(value = "(call(* java.util.Map+.keySet()) || call(* java.util.Map+.values()) || call(* java.util.Map+.entrySet())) && target(m) && MOP_CommonPointCut()", argNames = "m")
    void Collections_SynchronizedMap_createSet(Map m) {
    }

    @AfterReturning(pointcut = "Collections_SynchronizedMap_createSet(m)", returning = "t", argNames = "m,t")
    public void Collections_SynchronizedMap_createSetAdvice(Map m, Collection t, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        // Identity test: views of ordinary maps, and views of maps whose entry has been cleared,
        // send no event.
        if (mapOf(m) == m) {
            remember(t, m);
            MultiSpec_1RuntimeMonitor.Collections_SynchronizedMap_createSetEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, m, t);
        }
    }

    @Pointcut(value = "call(* java.util.Collection+.iterator()) && target(v) && MOP_CommonPointCut()", argNames = "v")
    void Collections_SynchronizedMap_createIter(Collection v) {
    }

    @AfterReturning(pointcut = "Collections_SynchronizedMap_createIter(v)", returning = "i", argNames = "v,i")
    public void Collections_SynchronizedMap_createIterAdvice(Collection v, Iterator i, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        Map m = mapOf(v);
        // Iterators over collections that were never tied to a synchronized map are ignored.
        if (m == null) {
            return;
        }
        // Bound before the event is sent, so that later hasNext, next or remove calls on i can
        // find the map.
        remember(i, m);
        // Thread.holdsLock checks the intrinsic lock of m itself, the one taken by synchronized
        // (m); holding another object's lock or a java.util.concurrent lock does not count.
        if (Thread.holdsLock(m)) {
            MultiSpec_1RuntimeMonitor.Collections_SynchronizedMap_syncCreateIterEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, v, i);
        } else {
            MultiSpec_1RuntimeMonitor.Collections_SynchronizedMap_asyncCreateIterEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, v, i);
        }
    }

    @Pointcut(value = "(call(* java.util.Iterator+.hasNext()) || call(* java.util.Iterator+.next()) || call(* java.util.Iterator+.remove())) && target(i) && MOP_CommonPointCut()", argNames = "i")
    void Collections_SynchronizedMap_accessIter(Iterator i) {
    }

    /** Only a use outside the map's lock is an event. */
    @Before(value = "Collections_SynchronizedMap_accessIter(i)", argNames = "i")
    public void Collections_SynchronizedMap_accessIterAdvice(Iterator i, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        Map m = mapOf(i);
        // A use inside the lock sends nothing, so it leaves the monitor's state unchanged.
        if (m != null && !Thread.holdsLock(m)) {
            MultiSpec_1RuntimeMonitor.Collections_SynchronizedMap_accessIterEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, i);
        }
    }

}
