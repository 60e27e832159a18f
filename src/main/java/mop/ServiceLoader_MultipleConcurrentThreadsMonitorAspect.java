/*
 * Forwards ServiceLoader activity to MultiSpec_1RuntimeMonitor with the current thread attached.
 * Each loader returned by a static load method becomes a create event. Each iterator(), stream(),
 * findFirst() or reload() call on a loader is sent twice, as a gooduse and as a baduse event. The
 * two use pointcuts match the same calls, so telling the owning thread from others rests on the
 * receiving monitor.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.ServiceLoader;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Reports each ServiceLoader with the thread that loaded it, and each use of a loader with the
 * thread that uses it.
 */
@Aspect
public class ServiceLoader_MultipleConcurrentThreadsMonitorAspect implements RVMObject {
    /**
     * Static lock shared by every use of this aspect; the Condition below is bound to it.
     */
    static ReentrantLock ServiceLoader_MultipleConcurrentThreads_MOPLock = new ReentrantLock();
    static Condition ServiceLoader_MultipleConcurrentThreads_MOPLock_cond = ServiceLoader_MultipleConcurrentThreads_MOPLock.newCondition();

    /**
     * Excludes join points inside RVMObject types and inside advice, so the monitors and these
     * aspects do not raise events of their own.
     */
    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    /**
     * The load methods are static, so there is no target; the loading thread is the current one.
     */
    @Pointcut(value = "call(java.util.ServiceLoader java.util.ServiceLoader.load*(..)) && MOP_CommonPointCut()", argNames = "")
    void ServiceLoader_MultipleConcurrentThreads_create() {
    }

    /**
     * After returning, so the event carries the loader actually returned; a load call that throws
     * sends nothing. The advice runs on the calling thread, so Thread.currentThread() is the
     * loading thread.
     */
    @AfterReturning(pointcut = "ServiceLoader_MultipleConcurrentThreads_create()", returning = "s", argNames = "s")
    public void ServiceLoader_MultipleConcurrentThreads_createAdvice(ServiceLoader s, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.ServiceLoader_MultipleConcurrentThreads_createEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, Thread.currentThread(), s);
    }

    /**
     * A use by any thread: gooduse reaches the loader's monitor only from the thread that loaded it,
     * baduse only from another thread.
     */
    @Pointcut(value = "(call(* java.util.ServiceLoader.iterator()) || call(* java.util.ServiceLoader.stream()) || call(* java.util.ServiceLoader.findFirst()) || call(void java.util.ServiceLoader.reload())) && target(s) && MOP_CommonPointCut()", argNames = "s")
    void ServiceLoader_MultipleConcurrentThreads_gooduse(ServiceLoader s) {
    }

    @Before(value = "ServiceLoader_MultipleConcurrentThreads_gooduse(s)", argNames = "s")
    public void ServiceLoader_MultipleConcurrentThreads_gooduseAdvice(ServiceLoader s, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        // Before advice runs on the thread making the call, so Thread.currentThread() names the
        // user of the loader.
        MultiSpec_1RuntimeMonitor.ServiceLoader_MultipleConcurrentThreads_gooduseEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, s, Thread.currentThread());
    }

    /**
     * Same calls and the same binding as the gooduse pointcut; the separate name gives the baduse
     * event its own advice.
     */
    @Pointcut(value = "(call(* java.util.ServiceLoader.iterator()) || call(* java.util.ServiceLoader.stream()) || call(* java.util.ServiceLoader.findFirst()) || call(void java.util.ServiceLoader.reload())) && target(s) && MOP_CommonPointCut()", argNames = "s")
    void ServiceLoader_MultipleConcurrentThreads_baduse(ServiceLoader s) {
    }

    @Before(value = "ServiceLoader_MultipleConcurrentThreads_baduse(s)", argNames = "s")
    public void ServiceLoader_MultipleConcurrentThreads_baduseAdvice(ServiceLoader s, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        // Arguments go in the same order as for gooduse: loader first, then thread.
        MultiSpec_1RuntimeMonitor.ServiceLoader_MultipleConcurrentThreads_baduseEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, s, Thread.currentThread());
    }

}
