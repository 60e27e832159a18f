/*
 * Declares the two advices with their pointcuts written inline rather than as named pointcut
 * methods. Each binds the Writer as w and passes it, with the two static join-point parts, to
 * MultiSpec_1RuntimeMonitor. Both exclude join points inside monitoring classes and advice through
 * MOP_CommonPointCut.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.io.Writer;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Events of Writer_ManipulateAfterClose: close() that returned, and each write(), append() or
 * flush(). Closing a StringWriter or CharArrayWriter has no effect, as their documentation says,
 * so they are left out.
 */
@Aspect
public class Writer_ManipulateAfterCloseMonitorAspect implements RVMObject {
    static ReentrantLock Writer_ManipulateAfterClose_MOPLock = new ReentrantLock();

    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    /**
     * The call pattern names Closeable+, but binding target(w) to a Writer parameter narrows it to
     * Writers, so closing a stream gives no event. After returning, so a close() that throws does
     * not count as closing.
     */
    @AfterReturning(pointcut = "call(* java.io.Closeable+.close()) && target(w) && MOP_CommonPointCut() && !target(java.io.StringWriter) && !target(java.io.CharArrayWriter)", argNames = "w")
    public void Writer_ManipulateAfterClose_close(Writer w, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Writer_ManipulateAfterClose_closeEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, w);
    }

    /**
     * Before the call, which throws on a closed Writer.
     */
    @Before(value = "(call(* java.io.Writer+.write(..)) || call(* java.io.Writer+.append(..)) || call(void java.io.Writer+.flush())) && target(w) && MOP_CommonPointCut() && !target(java.io.StringWriter) && !target(java.io.CharArrayWriter)", argNames = "w")
    public void Writer_ManipulateAfterClose_manipulate(Writer w, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Writer_ManipulateAfterClose_manipulateEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, w);
    }

}
