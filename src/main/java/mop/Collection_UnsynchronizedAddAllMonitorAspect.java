/*
 * Feeds the addAll monitors through MultiSpec_1RuntimeMonitor. Before each woven
 * addAll(Collection) call it sends enter with the receiver and the argument. After the call,
 * whether it returns or throws, it sends leave. Before any add*, remove*, clear or retainAll on a
 * Collection it sends modify.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.Collection;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class Collection_UnsynchronizedAddAllMonitorAspect implements RVMObject {
    static ReentrantLock Collection_UnsynchronizedAddAll_MOPLock = new ReentrantLock();

    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    /**
     * addAll itself matches add*, so a single addAll call yields both a modify of its receiver and
     * an enter.
     */
    @Pointcut(value = "(call(* java.util.Collection+.add*(..)) || call(* java.util.Collection+.remove*(..)) || call(* java.util.Collection+.clear()) || call(* java.util.Collection+.retainAll(..))) && target(c) && MOP_CommonPointCut()", argNames = "c")
    void Collection_UnsynchronizedAddAll_modify(Collection c) {
    }

    /**
     * Declared before enter, so that at an addAll call (which is also a modification of its
     * target) it runs first: x.addAll(x) does not modify x inside its own window.
     */
    @Before(value = "Collection_UnsynchronizedAddAll_modify(c)", argNames = "c")
    public void Collection_UnsynchronizedAddAll_modifyAdvice(Collection c, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        // Because this is before-advice, a modification that then throws still counts.
        MultiSpec_1RuntimeMonitor.Collection_UnsynchronizedAddAll_modifyEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, c);
    }

    /**
     * Only the one-argument addAll(Collection) form matches; List.addAll(int, Collection) does
     * not.
     */
    @Pointcut(value = "call(boolean java.util.Collection+.addAll(java.util.Collection)) && target(c1) && args(c2) && MOP_CommonPointCut()", argNames = "c1,c2")
    void Collection_UnsynchronizedAddAll_addAll(Collection c1, Collection c2) {
    }

    @Before(value = "Collection_UnsynchronizedAddAll_addAll(c1, c2)", argNames = "c1,c2")
    public void Collection_UnsynchronizedAddAll_enterAdvice(Collection c1, Collection c2, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        // Example: for x.addAll(y) the events are modify(x), then enter(x, y), and later leave(x,
        // y).
        MultiSpec_1RuntimeMonitor.Collection_UnsynchronizedAddAll_enterEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, c1, c2);
    }

    /** After, so that the window closes whether addAll returns or throws. */
    @After(value = "Collection_UnsynchronizedAddAll_addAll(c1, c2)", argNames = "c1,c2")
    public void Collection_UnsynchronizedAddAll_leaveAdvice(Collection c1, Collection c2, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        // If this did not run when addAll throws, the window would stay open and later unrelated
        // modifications would be reported.
        MultiSpec_1RuntimeMonitor.Collection_UnsynchronizedAddAll_leaveEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, c1, c2);
    }

}
