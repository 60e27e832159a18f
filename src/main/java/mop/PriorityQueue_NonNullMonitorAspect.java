/*
 * Weaves before-advice into calls on priority queues so that each insertion reaches the runtime
 * monitor before the call proceeds. Calls to addAll pass the whole argument collection, and
 * single-argument add or offer calls pass the element. Both advice methods forward the bound
 * argument, together with the join point parts, to MultiSpec_1RuntimeMonitor.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.Collection;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class PriorityQueue_NonNullMonitorAspect implements RVMObject {
    public PriorityQueue_NonNullMonitorAspect(){}
    
    // Aspect to pick up events
    
    /** passive lock object and condition variable for synchronized specifications **/
    static ReentrantLock PriorityQueue_NonNull_MOPLock = new ReentrantLock();
    static Condition PriorityQueue_NonNull_MOPLock_cond = PriorityQueue_NonNull_MOPLock.newCondition();
    
    /**
     * Excludes join points inside RVMObject types and inside advice execution, so monitor code and
     * this aspect's own advice do not raise further events; BaseAspect.notwithin adds its own
     * exclusions.
     */
    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {  }
    
    /**
     * target matches the runtime receiver, so a PriorityQueue reached through a Collection or
     * Queue reference still triggers this advice.
     */
    @Pointcut(value = "target(java.util.PriorityQueue) && args(c) && ((call(* java.util.Collection+.addAll(java.util.Collection)))) && MOP_CommonPointCut()", argNames = "c")
    void PriorityQueue_NonNull_insertnull_4(Collection c) {  }
    /**
     * Runs before addAll executes, so the report is made even if the call itself then throws.
     */
    @Before(value = "PriorityQueue_NonNull_insertnull_4(c)", argNames = "c")
    public void PriorityQueue_NonNull5(Collection c, JoinPoint.StaticPart staticPart , JoinPoint.EnclosingStaticPart enclosingStaticPart) {
        MultiSpec_1RuntimeMonitor.PriorityQueue_NonNull_insertnullEvent(staticPart , enclosingStaticPart, c);
    }
    
    /**
     * Only add(Object) and offer(Object); addAll raises the collection event alone.
     */
    @Pointcut(value = "target(java.util.PriorityQueue) && args(e) && ( (call(* java.util.Collection+.add(java.lang.Object)) || call(* java.util.Queue+.offer(java.lang.Object))) ) && MOP_CommonPointCut()", argNames = "e")
    void PriorityQueue_NonNull_insertnull_3(Object e) {  }
    /**
     * The element is bound as Object, so a null argument reaches the monitor unchanged.
     */
    @Before(value = "PriorityQueue_NonNull_insertnull_3(e)", argNames = "e")
    public void PriorityQueue_NonNull10(Object e, JoinPoint.StaticPart staticPart , JoinPoint.EnclosingStaticPart enclosingStaticPart) {
        MultiSpec_1RuntimeMonitor.PriorityQueue_NonNull_insertnullEvent(staticPart , enclosingStaticPart, e);
    }
    
    
}
