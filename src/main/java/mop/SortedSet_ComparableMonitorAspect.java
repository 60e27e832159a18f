/*
 * Intercepts addAll, add and offer calls whose target is a SortedSet and forwards the argument,
 * with the join-point data, to MultiSpec_1RuntimeMonitor as an addall or add event. Only the
 * argument reaches the monitor, not the set itself. Class loading builds a lock, its condition and
 * the singleton instance. If that setup throws, the cause is stored and surfaced by aspectOf.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.Collection;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/* AspectJ interface */
@Aspect
public class SortedSet_ComparableMonitorAspect implements RVMObject {

    static ReentrantLock SortedSet_Comparable_MOPLock;
    static Condition SortedSet_Comparable_MOPLock_cond;

    /* Declarations for the Aspect */
    private static Throwable initFailureCause;

    /* Aspect instantiation */
    public static SortedSet_ComparableMonitorAspect ajc$perSingletonInstance;

    static {
        try {
            // Created before postClinit, so both exist whenever the singleton does.
            SortedSet_Comparable_MOPLock = new ReentrantLock();
            SortedSet_Comparable_MOPLock_cond = SortedSet_Comparable_MOPLock.newCondition();
            postClinit();
        } catch (Throwable a) {
            // Catching every Throwable keeps class loading from failing; the instance then stays
            // null and hasAspect returns false.
            initFailureCause = a;
        }
    }


    /* Advice for method pointcuts */

    @Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))", argNames = "")
    void MOP_CommonPointCut() {}

    /**
     * Matches addAll(Collection) on any Collection subtype when the runtime target is a SortedSet.
     * target(java.util.SortedSet) is only a type test here, so the set is not bound or forwarded.
     */
    @Pointcut(value = "((call(* java.util.Collection+.addAll(java.util.Collection)) && (target(java.util.SortedSet) && args(c))) && MOP_CommonPointCut())", argNames = "c")
    void SortedSet_Comparable_addall(Collection c) {}

    @Before(value = "SortedSet_Comparable_addall(c)", argNames = "c")
    public void beforeAddall(Collection c, JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart) {

        // Because this is before-advice, the monitor sees c before any of its elements reach the
        // set.
        MultiSpec_1RuntimeMonitor.SortedSet_Comparable_addallEvent(staticPart, enclosingStaticPart, c);

    }

    /**
     * Only add(Object) and offer(Object) are matched, so an addAll call raises the addall event
     * alone.
     */
    @Pointcut(value = "(((call(* java.util.Collection+.add(java.lang.Object)) || call(* java.util.Queue+.offer(java.lang.Object))) && (target(java.util.SortedSet) && args(e))) && MOP_CommonPointCut())", argNames = "e")
    void SortedSet_Comparable_add(Object e) {}

    @Before(value = "SortedSet_Comparable_add(e)", argNames = "e")
    public void beforeAdd(Object e, JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart) {

        // The element is forwarded as received, before add or offer runs, so the event is recorded
        // even if the call then throws.
        MultiSpec_1RuntimeMonitor.SortedSet_Comparable_addEvent(staticPart, enclosingStaticPart, e);

    }

    public static SortedSet_ComparableMonitorAspect aspectOf() {
        // A null instance means the static initializer threw, and initFailureCause becomes the
        // exception's cause.
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("mop_SortedSet_ComparableMonitorAspect",initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        if (ajc$perSingletonInstance != null) {
            return true;
        } else {
            return false;
        }
    }

    private static void postClinit() {
        ajc$perSingletonInstance = new SortedSet_ComparableMonitorAspect();
    }

}
