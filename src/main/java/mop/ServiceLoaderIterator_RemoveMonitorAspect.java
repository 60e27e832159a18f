/*
 * Forwards two kinds of calls to MultiSpec_1RuntimeMonitor. The first is each iterator() call on a
 * ServiceLoader, sent with the loader and the Iterator it returned. The second is each remove() on
 * any Iterator. Pairing a removed iterator with its loader, and so deciding which removes count,
 * is left to the receiving monitor. This aspect filters nothing beyond the shared pointcut.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.Iterator;
import java.util.ServiceLoader;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Reports the iterators a ServiceLoader returns and every Iterator.remove() call.
 */
@Aspect
public class ServiceLoaderIterator_RemoveMonitorAspect implements RVMObject {
    /**
     * Static lock shared by all uses of this aspect; the Condition below is bound to it.
     */
    static ReentrantLock ServiceLoaderIterator_Remove_MOPLock = new ReentrantLock();
    static Condition ServiceLoaderIterator_Remove_MOPLock_cond = ServiceLoaderIterator_Remove_MOPLock.newCondition();

    /**
     * Excludes join points inside RVMObject types and inside advice, so the monitoring does not
     * report its own calls.
     */
    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    @Pointcut(value = "call(java.util.Iterator java.util.ServiceLoader.iterator()) && target(serviceLoader) && MOP_CommonPointCut()", argNames = "serviceLoader")
    void ServiceLoaderIterator_Remove_create(ServiceLoader serviceLoader) {
    }

    /**
     * After returning, so only an iterator actually returned is reported; an iterator() call that
     * throws sends no create event.
     */
    @AfterReturning(pointcut = "ServiceLoaderIterator_Remove_create(serviceLoader)", returning = "iter", argNames = "serviceLoader,iter")
    public void ServiceLoaderIterator_Remove_createAdvice(ServiceLoader serviceLoader, Iterator iter, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.ServiceLoaderIterator_Remove_createEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, serviceLoader, iter);
    }

    /**
     * Before the call, so the remove is reported although the iterator then throws.
     */
    @Pointcut(value = "call(void java.util.Iterator+.remove()) && target(iter) && MOP_CommonPointCut()", argNames = "iter")
    void ServiceLoaderIterator_Remove_remove(Iterator iter) {
    }

    /**
     * Matches remove() on every Iterator type, not only loader iterators, so this event fires for
     * all removes in woven code.
     */
    @Before(value = "ServiceLoaderIterator_Remove_remove(iter)", argNames = "iter")
    public void ServiceLoaderIterator_Remove_removeAdvice(Iterator iter, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.ServiceLoaderIterator_Remove_removeEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, iter);
    }

}
