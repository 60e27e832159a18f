/*
 * Sends three kinds of map events to MultiSpec_1RuntimeMonitor. Create is sent after a woven
 * newSetFromMap call returns. Bad_create is sent before such a call when its map is non-empty.
 * Access is sent before any woven call on a Map made from outside Map code. The bad_create
 * pointcut is a static boolean if() method, which AspectJ evaluates at each matching call.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class Collections_NewSetFromMapMonitorAspect implements RVMObject {
    static ReentrantLock Collections_NewSetFromMap_MOPLock = new ReentrantLock();

    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    /**
     * Matches only the static call on Collections; args(map) binds its single argument.
     */
    @Pointcut(value = "call(* java.util.Collections.newSetFromMap(java.util.Map)) && args(map) && MOP_CommonPointCut()", argNames = "map")
    void Collections_NewSetFromMap_create(Map map) {
    }

    /** After returning: from here on the map backs the set. */
    @AfterReturning(pointcut = "Collections_NewSetFromMap_create(map)", argNames = "map")
    public void Collections_NewSetFromMap_createAdvice(Map map, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        // A call that throws produces no create, so a non-empty map is never marked as wrapped.
        MultiSpec_1RuntimeMonitor.Collections_NewSetFromMap_createEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, map);
    }

    /** The map given is not empty (the JDK then throws IllegalArgumentException). */
    @Pointcut(value = "call(* java.util.Collections.newSetFromMap(java.util.Map)) && args(map) && MOP_CommonPointCut() && if()", argNames = "map")
    public static boolean Collections_NewSetFromMap_bad_create(Map map) {
        // A null map fails this test, so it never produces bad_create.
        return map != null && !map.isEmpty();
    }

    @Before(value = "Collections_NewSetFromMap_bad_create(map)", argNames = "map")
    public void Collections_NewSetFromMap_bad_createAdvice(Map map, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        // Runs before the call, so the event is recorded even though the call then throws.
        MultiSpec_1RuntimeMonitor.Collections_NewSetFromMap_bad_createEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, map);
    }

    /** The program's calls on the map; a map's own code calling itself is left out. */
    @Pointcut(value = "call(* java.util.Map+.*(..)) && target(map) && !within(java.util.Map+) && MOP_CommonPointCut()", argNames = "map")
    void Collections_NewSetFromMap_access(Map map) {
    }

    @Before(value = "Collections_NewSetFromMap_access(map)", argNames = "map")
    public void Collections_NewSetFromMap_accessAdvice(Map map, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        // Every method of the map counts, reads such as get or size as well as writes.
        MultiSpec_1RuntimeMonitor.Collections_NewSetFromMap_accessEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, map);
    }

}
