/*
 * Forwards the construction and the later initialization of ObjectStreamClass descriptors to
 * MultiSpec_1RuntimeMonitor. Each event is sent after the call returns normally, with the
 * descriptor as the only bound object.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.io.ObjectStreamClass;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Events of ObjectStreamClass_Initialize: a blank class descriptor made, and its initialization by
 * initProxy(), initNonProxy() or readNonProxy(). These members are package-private in java.io,
 * which the load-time weaver does not weave, so the events come only where those calls are woven.
 * endProg comes from a shutdown hook (see MultiSpec_1RuntimeMonitor).
 */
@Aspect
public class ObjectStreamClass_InitializeMonitorAspect implements RVMObject {
    static ReentrantLock ObjectStreamClass_Initialize_MOPLock = new ReentrantLock();

    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    /**
     * Matches the no-argument constructor only, and the returned value bound as c is the new
     * descriptor. The enclosing part is typed EnclosingStaticPart here, unlike the StaticPart used
     * by the collection aspects.
     */
    @AfterReturning(pointcut = "call(java.io.ObjectStreamClass.new()) && MOP_CommonPointCut()", returning = "c", argNames = "c")
    public void ObjectStreamClass_Initialize_create(ObjectStreamClass c, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.ObjectStreamClass_Initialize_createEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, c);
    }

    /**
     * The descriptor is the call's target, and an initialization that throws sends no event.
     */
    @AfterReturning(pointcut = "(call(void java.io.ObjectStreamClass.initProxy(..)) || call(void java.io.ObjectStreamClass.initNonProxy(..)) || call(void java.io.ObjectStreamClass.readNonProxy(..))) && target(c) && MOP_CommonPointCut()", argNames = "c")
    public void ObjectStreamClass_Initialize_init(ObjectStreamClass c, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.ObjectStreamClass_Initialize_initEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, c);
    }

}
