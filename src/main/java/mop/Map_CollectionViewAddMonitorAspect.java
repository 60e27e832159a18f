package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Reports the collection views a map returns and every add or addAll on a collection; the
 * monitors of the views decide.
 */
@Aspect
public class Map_CollectionViewAddMonitorAspect implements RVMObject {
    static ReentrantLock Map_CollectionViewAdd_MOPLock = new ReentrantLock();
    static Condition Map_CollectionViewAdd_MOPLock_cond = Map_CollectionViewAdd_MOPLock.newCondition();

    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    @Pointcut(value = "(call(* java.util.Map+.keySet()) || call(* java.util.Map+.values()) || call(* java.util.Map+.entrySet())) && target(m) && MOP_CommonPointCut()", argNames = "m")
    void Map_CollectionViewAdd_getset(Map m) {
    }

    @AfterReturning(pointcut = "Map_CollectionViewAdd_getset(m)", returning = "t", argNames = "m,t")
    public void Map_CollectionViewAdd_getsetAdvice(Map m, Collection t, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Map_CollectionViewAdd_getsetEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, m, t);
    }

    /**
     * Before the call, so the add is reported although the view then throws.
     */
    @Pointcut(value = "(call(boolean java.util.Collection+.add(java.lang.Object)) || call(boolean java.util.Collection+.addAll(java.util.Collection))) && target(t) && MOP_CommonPointCut()", argNames = "t")
    void Map_CollectionViewAdd_add(Collection t) {
    }

    @Before(value = "Map_CollectionViewAdd_add(t)", argNames = "t")
    public void Map_CollectionViewAdd_addAdvice(Collection t, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Map_CollectionViewAdd_addEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, t);
    }

}
