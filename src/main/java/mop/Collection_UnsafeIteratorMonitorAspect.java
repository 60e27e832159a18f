/*
 * Turns three kinds of woven calls into events for MultiSpec_1RuntimeMonitor. A call to iterator()
 * on a Collection becomes create after it returns, carrying the collection and the new iterator. A
 * successful add*, remove*, clear or retainAll becomes modify. A call to hasNext or next on an
 * Iterator becomes useiter before it runs. No create is sent for collections whose runtime class
 * is in java.util.concurrent.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class Collection_UnsafeIteratorMonitorAspect implements RVMObject {
    static ReentrantLock Collection_UnsafeIterator_MOPLock = new ReentrantLock();

    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    /**
     * Only methods named iterator() match, so listIterator() and other ways of obtaining an
     * iterator produce no create.
     */
    @Pointcut(value = "call(* java.util.Collection+.iterator()) && target(c) && MOP_CommonPointCut()", argNames = "c")
    void Collection_UnsafeIterator_create(Collection c) {
    }

    /**
     * After returning, so that the new iterator is bound. The collections of java.util.concurrent
     * are left out: Iterator.remove leaves the behavior unspecified "unless an overriding class
     * has specified a concurrent modification policy", and those do.
     */
    @AfterReturning(pointcut = "Collection_UnsafeIterator_create(c)", returning = "i", argNames = "c,i")
    public void Collection_UnsafeIterator_createAdvice(Collection c, Iterator i, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        // The test uses the runtime class name. A subclass declared outside java.util.concurrent,
        // or a wrapper around a concurrent collection, is therefore still monitored.
        if (c.getClass().getName().startsWith("java.util.concurrent.")) {
            return;
        }
        MultiSpec_1RuntimeMonitor.Collection_UnsafeIterator_createEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, c, i);
    }

    /**
     * The name patterns also cover addAll, removeAll and removeIf. The iterator's own remove() has
     * an Iterator target, so it never matches here.
     */
    @Pointcut(value = "(call(* java.util.Collection+.add*(..)) || call(* java.util.Collection+.remove*(..)) || call(* java.util.Collection+.clear()) || call(* java.util.Collection+.retainAll(..))) && target(c) && MOP_CommonPointCut()", argNames = "c")
    void Collection_UnsafeIterator_modify(Collection c) {
    }

    /** After returning: a modification that throws does not count. */
    @AfterReturning(pointcut = "Collection_UnsafeIterator_modify(c)", argNames = "c")
    public void Collection_UnsafeIterator_modifyAdvice(Collection c, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Collection_UnsafeIterator_modifyEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, c);
    }

    /**
     * Only hasNext and next count as using the iterator; remove and forEachRemaining do not.
     */
    @Pointcut(value = "(call(* java.util.Iterator+.hasNext()) || call(* java.util.Iterator+.next())) && target(i) && MOP_CommonPointCut()", argNames = "i")
    void Collection_UnsafeIterator_useiter(Iterator i) {
    }

    @Before(value = "Collection_UnsafeIterator_useiter(i)", argNames = "i")
    public void Collection_UnsafeIterator_useiterAdvice(Iterator i, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        // Because this is before-advice, a next() that then throws is still recorded as a use.
        MultiSpec_1RuntimeMonitor.Collection_UnsafeIterator_useiterEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, i);
    }

}
