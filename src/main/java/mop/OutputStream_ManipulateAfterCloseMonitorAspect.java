/*
 * Turns calls on OutputStreams into the two events of OutputStream_ManipulateAfterClose. Each
 * event goes, with the join point parts and the stream, to a static method of
 * MultiSpec_1RuntimeMonitor. Writes and flushes are sent before the call runs, and closes after it
 * ends. Every pointcut is joined with MOP_CommonPointCut, which leaves out calls made from
 * RVMObject types and from advice, so the monitoring code does not feed itself events.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Sees writes and flush() on an OutputStream, and its close(). Closing a ByteArrayOutputStream
 * has no effect, so that close is left out.
 */
@Aspect
public class OutputStream_ManipulateAfterCloseMonitorAspect implements RVMObject {
    static ReentrantLock OutputStream_ManipulateAfterClose_MOPLock = new ReentrantLock();
    static Condition OutputStream_ManipulateAfterClose_MOPLock_cond = OutputStream_ManipulateAfterClose_MOPLock.newCondition();

    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    /**
     * write* matches any method whose name starts with write on an OutputStream subtype, such as
     * writeInt on a DataOutputStream, and not only write itself. flush must return void and take
     * no arguments.
     */
    @Pointcut(value = "(call(* java.io.OutputStream+.write*(..)) || call(void java.io.OutputStream+.flush())) && target(os) && MOP_CommonPointCut()", argNames = "os")
    void OutputStream_ManipulateAfterClose_manipulate(java.io.OutputStream os) {
    }

    /**
     * close() is matched on any Closeable, but target(os) is bound to an OutputStream parameter.
     * That limits the match at run time to targets that are OutputStreams.
     */
    @Pointcut(value = "call(* java.io.Closeable+.close()) && target(os) && !target(java.io.ByteArrayOutputStream) && MOP_CommonPointCut()", argNames = "os")
    void OutputStream_ManipulateAfterClose_close(java.io.OutputStream os) {
    }

    /**
     * Before advice, so the event is seen even if the call then throws.
     */
    @Before(value = "OutputStream_ManipulateAfterClose_manipulate(os)", argNames = "os")
    public void OutputStream_ManipulateAfterClose_manipulateAdvice(java.io.OutputStream os, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        // The stream is passed last, after the two static parts, in the order the event method
        // takes them.
        MultiSpec_1RuntimeMonitor.OutputStream_ManipulateAfterClose_manipulateEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, os);
    }

    /**
     * After advice, whether close() returned or threw: the stream counts as closed either way.
     */
    @After(value = "OutputStream_ManipulateAfterClose_close(os)", argNames = "os")
    public void OutputStream_ManipulateAfterClose_closeAdvice(java.io.OutputStream os, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        // Passes the same three values as the write advice, so both events carry the stream the
        // same way.
        MultiSpec_1RuntimeMonitor.OutputStream_ManipulateAfterClose_closeEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, os);
    }

}
