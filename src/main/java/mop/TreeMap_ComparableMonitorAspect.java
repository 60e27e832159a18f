/*
 * Intercepts calls that build or fill a TreeMap and hands each one to MultiSpec_1RuntimeMonitor
 * before the call runs. Three before-advice methods cover the TreeMap(Map) constructor, put on a
 * TreeMap target, and putAll on a TreeMap target. Each passes the join point parts plus the map or
 * first argument. A single instance is created during static initialization; hasAspect and
 * aspectOf expose it, and aspectOf reports any failure from that step.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class TreeMap_ComparableMonitorAspect implements RVMObject {

    public TreeMap_ComparableMonitorAspect() {
}

/**
 * Excludes join points inside RVMObject types, so the monitor classes and this aspect are not
 * intercepted themselves. It also excludes advice execution and whatever
 * mop.BaseAspect.notwithin() rules out.
 */
@Pointcut("(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))") 
    void MOP_CommonPointCut() {}



    public static boolean hasAspect() {
                        if(perSingletonInstance != null)
            return true;
        else return false;
        }
    /**
     * Holds whatever postClinit threw during the static initializer below; it is kept instead of
     * thrown, and aspectOf passes it as the cause.
     */
    private static Throwable initFailureCause;
static {try {postClinit();} catch (Throwable t) {initFailureCause = t;}}
     static ReentrantLock TreeMap_Comparable_MOPLock = new ReentrantLock();
    static Condition TreeMap_Comparable_MOPLock_cond = TreeMap_Comparable_MOPLock.newCondition();

     /**
      * target(java.util.TreeMap) is tested at run time, so a putAll through a Map-typed reference
      * is still caught when the object is a TreeMap.
      */
     @Pointcut("((call(* java.util.Map+.putAll(java.util.Map)) && (args(m) && target(java.util.TreeMap))) && MOP_CommonPointCut())")    void TreeMap_Comparable_putall(java.util.Map m) {}

    @Before("TreeMap_Comparable_putall(m)")
    public void TreeMap_Comparable_putall_advice(java.util.Map m, org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart) {
        MultiSpec_1RuntimeMonitor.TreeMap_Comparable_putallEvent(staticPart, enclosingStaticPart, m);
    }
     /**
      * args(o, ..) binds only the first argument, the key; the value is not forwarded.
      */
     @Pointcut("((call(* java.util.Map+.put(java.lang.Object, java.lang.Object)) && (args(o, ..) && target(java.util.TreeMap))) && MOP_CommonPointCut())")    void TreeMap_Comparable_put(java.lang.Object o) {}

    @Before("TreeMap_Comparable_put(o)")
    public void TreeMap_Comparable_put_advice(java.lang.Object o, org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart) {
        MultiSpec_1RuntimeMonitor.TreeMap_Comparable_putEvent(staticPart, enclosingStaticPart, o);
    }
     /**
      * Matches only the constructor that takes a Map and binds that source map.
      */
     @Pointcut("((call(java.util.TreeMap.new(java.util.Map)) && args(m)) && MOP_CommonPointCut())")    void TreeMap_Comparable_create(java.util.Map m) {}

    @Before("TreeMap_Comparable_create(m)")
    public void TreeMap_Comparable_create_advice(java.util.Map m, org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart) {
        MultiSpec_1RuntimeMonitor.TreeMap_Comparable_createEvent(staticPart, enclosingStaticPart, m);
    }
    private static void postClinit() {
    	perSingletonInstance = new TreeMap_ComparableMonitorAspect();
    	
    	}

    public static TreeMap_ComparableMonitorAspect aspectOf() {
        // Null here means static initialization failed, so the stored cause is attached to the
        // exception.
        if(perSingletonInstance == null)
            throw new NoAspectBoundException("mop_TreeMap_ComparableMonitorAspect", initFailureCause);
        return perSingletonInstance;
    }

        // Set by postClinit() during static initialization; no initializer so it is not reset afterwards
        static TreeMap_ComparableMonitorAspect perSingletonInstance;

}
