/*
 * Adds before advice to mark(int) and reset() calls on input streams, and passes each call as an
 * event to MultiSpec_1RuntimeMonitor, together with the call's static join point parts and the
 * target stream. Both pointcuts include MOP_CommonPointCut. It keeps the advice from firing inside
 * classes that implement RVMObject or inside other advice, so monitoring code is never reported on
 * itself.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Sees mark() and reset() on an InputStream. A ByteArrayInputStream without a mark resets to
 * its start, so its reset() is left out.
 */
@Aspect
public class InputStream_UnmarkedResetMonitorAspect implements RVMObject {
    /**
     * The lock is static, so every woven call shares this one lock and the condition made from it
     * on the next line.
     */
    static ReentrantLock InputStream_UnmarkedReset_MOPLock = new ReentrantLock();
    static Condition InputStream_UnmarkedReset_MOPLock_cond = InputStream_UnmarkedReset_MOPLock.newCondition();

    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    /**
     * target(i) binds the stream the call is made on, and InputStream+ also matches calls whose
     * receiver is typed as any subclass.
     */
    @Pointcut(value = "call(void java.io.InputStream+.mark(int)) && target(i) && MOP_CommonPointCut()", argNames = "i")
    void InputStream_UnmarkedReset_mark(java.io.InputStream i) {
    }

    /**
     * !target(ByteArrayInputStream) is tested against the runtime type, so a ByteArrayInputStream
     * held through a plain InputStream reference is still left out.
     */
    @Pointcut(value = "call(void java.io.InputStream+.reset()) && target(i) && !target(java.io.ByteArrayInputStream) && MOP_CommonPointCut()", argNames = "i")
    void InputStream_UnmarkedReset_reset(java.io.InputStream i) {
    }

    @Before(value = "InputStream_UnmarkedReset_mark(i)", argNames = "i")
    public void InputStream_UnmarkedReset_markAdvice(java.io.InputStream i, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.InputStream_UnmarkedReset_markEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, i);
    }

    /**
     * Before advice, so the event is seen even if the call then throws.
     */
    @Before(value = "InputStream_UnmarkedReset_reset(i)", argNames = "i")
    public void InputStream_UnmarkedReset_resetAdvice(java.io.InputStream i, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.InputStream_UnmarkedReset_resetEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, i);
    }

}
