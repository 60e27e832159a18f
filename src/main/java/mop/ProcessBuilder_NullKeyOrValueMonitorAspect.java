/*
 * Watches the maps returned by ProcessBuilder.environment() for null keys and values. When
 * environment() returns, its map is sent as a createMap event. Before each put, putIfAbsent,
 * putAll or key lookup on any Map, the advice checks the arguments for null, and only a null sends
 * a nullPut or nullQuery event with that map. The advice keeps no state of its own and forwards
 * the join point parts and the map to MultiSpec_1RuntimeMonitor.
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
public class ProcessBuilder_NullKeyOrValueMonitorAspect implements RVMObject {
    static ReentrantLock ProcessBuilder_NullKeyOrValue_MOPLock = new ReentrantLock();
    static Condition ProcessBuilder_NullKeyOrValue_MOPLock_cond = ProcessBuilder_NullKeyOrValue_MOPLock.newCondition();

    /**
     * Leaves out join points inside RVMObject types, which every monitor class here implements,
     * and inside advice, so the monitoring code never raises its own events;
     * mop.BaseAspect.notwithin() narrows it further.
     */
    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    @Pointcut("call(java.util.Map java.lang.ProcessBuilder.environment()) && MOP_CommonPointCut()")
    void ProcessBuilder_NullKeyOrValue_createMap() {
    }

    /**
     * Runs after returning only, so an environment() call that throws sends nothing; env is the
     * map it returned.
     */
    @AfterReturning(pointcut = "ProcessBuilder_NullKeyOrValue_createMap()", returning = "env", argNames = "env")
    public void ProcessBuilder_NullKeyOrValue_createMapAdvice(Map env, JoinPoint.StaticPart sp, JoinPoint.EnclosingStaticPart esp) {
        MultiSpec_1RuntimeMonitor.ProcessBuilder_NullKeyOrValue_createMapEvent(sp, esp, env);
    }

    /**
     * args(key, value) binds only two-argument calls, so only put and putIfAbsent with a key and a
     * value match, on any Map and not just environment maps.
     */
    @Pointcut(value = "(call(* java.util.Map+.put(..)) || call(* java.util.Map+.putIfAbsent(..))) && target(env) && args(key, value) && MOP_CommonPointCut()", argNames = "env,key,value")
    void ProcessBuilder_NullKeyOrValue_nullPut(Map env, Object key, Object value) {
    }

    @Before(value = "ProcessBuilder_NullKeyOrValue_nullPut(env, key, value)", argNames = "env,key,value")
    public void ProcessBuilder_NullKeyOrValue_nullPutAdvice(Map env, Object key, Object value, JoinPoint.StaticPart sp, JoinPoint.EnclosingStaticPart esp) {
        if (key == null || value == null) {
            MultiSpec_1RuntimeMonitor.ProcessBuilder_NullKeyOrValue_nullPutEvent(sp, esp, env, key, value);
        }
    }

    @Pointcut(value = "call(* java.util.Map+.putAll(java.util.Map)) && target(env) && args(entries) && MOP_CommonPointCut()", argNames = "env,entries")
    void ProcessBuilder_NullKeyOrValue_nullPutAll(Map env, Map entries) {
    }

    @Before(value = "ProcessBuilder_NullKeyOrValue_nullPutAll(env, entries)", argNames = "env,entries")
    public void ProcessBuilder_NullKeyOrValue_nullPutAllAdvice(Map env, Map entries, JoinPoint.StaticPart sp, JoinPoint.EnclosingStaticPart esp) {
        if (entries == null) {
            return;
        }
        // The entries are walked: containsKey(null) may itself throw on some maps.
        for (Object o : entries.entrySet()) {
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
            // Example: putAll of {"A"="1", "B"=null} sends one event at the B entry, carrying the
            // whole entries map, and then stops looking.
            if (e.getKey() == null || e.getValue() == null) {
                MultiSpec_1RuntimeMonitor.ProcessBuilder_NullKeyOrValue_nullPutEvent(sp, esp, env, entries);
                return;
            }
        }
    }

    /**
     * args(key, ..) binds only the first argument, so getOrDefault is checked on its key and not
     * on its default, and the argument of containsValue is bound as key too.
     */
    @Pointcut(value = "(call(* java.util.Map+.get(Object)) || call(* java.util.Map+.containsKey(Object)) || call(* java.util.Map+.containsValue(Object)) || call(* java.util.Map+.remove(Object)) || call(* java.util.Map+.getOrDefault(Object, *))) && target(env) && args(key, ..) && MOP_CommonPointCut()", argNames = "env,key")
    void ProcessBuilder_NullKeyOrValue_nullQuery(Map env, Object key) {
    }

    @Before(value = "ProcessBuilder_NullKeyOrValue_nullQuery(env, key)", argNames = "env,key")
    public void ProcessBuilder_NullKeyOrValue_nullQueryAdvice(Map env, Object key, JoinPoint.StaticPart sp, JoinPoint.EnclosingStaticPart esp) {
        if (key == null) {
            MultiSpec_1RuntimeMonitor.ProcessBuilder_NullKeyOrValue_nullQueryEvent(sp, esp, env, key);
        }
    }
}
