/*
 * Sends System_WrongKeyOrValue events to MultiSpec_1RuntimeMonitor. The map returned by
 * System.getenv() is sent as createMap. Puts, putAll and lookups on any Map are checked for null
 * or non-String arguments, and only offending calls send an event. Each map's monitor state
 * decides whether the event counts, so these checks need not know which map is the environment
 * map.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class System_WrongKeyOrValueMonitorAspect implements RVMObject {
    static ReentrantLock System_WrongKeyOrValue_MOPLock = new ReentrantLock();
    static Condition System_WrongKeyOrValue_MOPLock_cond = System_WrongKeyOrValue_MOPLock.newCondition();

    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    @Pointcut("call(java.util.Map java.lang.System.getenv()) && MOP_CommonPointCut()")
    void System_WrongKeyOrValue_createMap() {
    }

    /**
     * After-returning advice, so the event carries the map that getenv() actually returned.
     */
    @AfterReturning(pointcut = "System_WrongKeyOrValue_createMap()", returning = "env", argNames = "env")
    public void System_WrongKeyOrValue_createMapAdvice(Map env, JoinPoint.StaticPart sp, JoinPoint.EnclosingStaticPart esp) {
        MultiSpec_1RuntimeMonitor.System_WrongKeyOrValue_createMapEvent(sp, esp, env);
    }

    /**
     * args(key, value) binds only two-argument calls; put and putIfAbsent on any Map
     * implementation match.
     */
    @Pointcut(value = "(call(* java.util.Map+.put(..)) || call(* java.util.Map+.putIfAbsent(..))) && target(env) && args(key, value) && MOP_CommonPointCut()", argNames = "env,key,value")
    void System_WrongKeyOrValue_nullPut(Map env, Object key, Object value) {
    }

    @Before(value = "System_WrongKeyOrValue_nullPut(env, key, value)", argNames = "env,key,value")
    public void System_WrongKeyOrValue_nullPutAdvice(Map env, Object key, Object value, JoinPoint.StaticPart sp, JoinPoint.EnclosingStaticPart esp) {
        // Only a null key or value sends an event; a non-String argument to a put sends none.
        if (key == null || value == null) {
            MultiSpec_1RuntimeMonitor.System_WrongKeyOrValue_nullPutEvent(sp, esp, env, key, value);
        }
    }

    @Pointcut(value = "call(* java.util.Map+.putAll(java.util.Map)) && target(env) && args(entries) && MOP_CommonPointCut()", argNames = "env,entries")
    void System_WrongKeyOrValue_nullPutAll(Map env, Map entries) {
    }

    @Before(value = "System_WrongKeyOrValue_nullPutAll(env, entries)", argNames = "env,entries")
    public void System_WrongKeyOrValue_nullPutAllAdvice(Map env, Map entries, JoinPoint.StaticPart sp, JoinPoint.EnclosingStaticPart esp) {
        // A null argument sends no event.
        if (entries == null) {
            return;
        }
        // The entries are walked: containsKey(null) may itself throw on some maps.
        for (Object o : entries.entrySet()) {
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
            // The first entry with a null key or value sends one event for the whole call and ends
            // the walk; an empty map sends none.
            if (e.getKey() == null || e.getValue() == null) {
                MultiSpec_1RuntimeMonitor.System_WrongKeyOrValue_nullPutEvent(sp, esp, env, entries);
                return;
            }
        }
    }

    /**
     * args(key, ..) binds the first argument: the key for get, containsKey, remove and
     * getOrDefault, but the value for containsValue. The default argument of getOrDefault is not
     * checked.
     */
    @Pointcut(value = "(call(* java.util.Map+.get(Object)) || call(* java.util.Map+.containsKey(Object)) || call(* java.util.Map+.containsValue(Object)) || call(* java.util.Map+.remove(Object)) || call(* java.util.Map+.getOrDefault(Object, *))) && target(env) && args(key, ..) && MOP_CommonPointCut()", argNames = "env,key")
    void System_WrongKeyOrValue_query(Map env, Object key) {
    }

    /**
     * A null key or value in a query is nullQuery, one that is not a String notStringQuery.
     */
    @Before(value = "System_WrongKeyOrValue_query(env, key)", argNames = "env,key")
    public void System_WrongKeyOrValue_queryAdvice(Map env, Object key, JoinPoint.StaticPart sp, JoinPoint.EnclosingStaticPart esp) {
        // Null is tested first, since null is also not an instance of String and would otherwise
        // count as notStringQuery. Trace: get(null) is nullQuery, get(42) is notStringQuery,
        // get("PATH") sends nothing.
        if (key == null) {
            MultiSpec_1RuntimeMonitor.System_WrongKeyOrValue_nullQueryEvent(sp, esp, env, key);
        } else if (!(key instanceof String)) {
            MultiSpec_1RuntimeMonitor.System_WrongKeyOrValue_notStringQueryEvent(sp, esp, env, key);
        }
    }
}
