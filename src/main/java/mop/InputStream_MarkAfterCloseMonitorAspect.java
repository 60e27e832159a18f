/*
 * Turns mark() and close() calls on InputStreams in application code into events of
 * InputStream_MarkAfterClose. mark is sent before it runs. close is sent after it ends, whether it
 * returned or threw, so a mark that follows it always sees the stream as closed. Each advice
 * passes the stream and the join point data to MultiSpec_1RuntimeMonitor.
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
 * Sees mark() on an InputStream and its close(). Closing a ByteArrayInputStream has no effect,
 * so that close is left out.
 */
@Aspect
public class InputStream_MarkAfterCloseMonitorAspect implements RVMObject {
    static ReentrantLock InputStream_MarkAfterClose_MOPLock = new ReentrantLock();
    static Condition InputStream_MarkAfterClose_MOPLock_cond = InputStream_MarkAfterClose_MOPLock.newCondition();

    /**
     * Excludes join points inside RVMObject types and advice bodies, along with whatever
     * BaseAspect.notwithin() excludes, so the monitoring code sends no events of its own.
     */
    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    /**
     * Only the void mark(int) signature matches, on any InputStream subtype.
     */
    @Pointcut(value = "call(void java.io.InputStream+.mark(int)) && target(i) && MOP_CommonPointCut()", argNames = "i")
    void InputStream_MarkAfterClose_mark(java.io.InputStream i) {
    }

    /**
     * Matched through Closeable+, and target(i) keeps only objects that are InputStreams other
     * than ByteArrayInputStream.
     */
    @Pointcut(value = "call(* java.io.Closeable+.close()) && target(i) && !target(java.io.ByteArrayInputStream) && MOP_CommonPointCut()", argNames = "i")
    void InputStream_MarkAfterClose_close(java.io.InputStream i) {
    }

    @Before(value = "InputStream_MarkAfterClose_mark(i)", argNames = "i")
    public void InputStream_MarkAfterClose_markAdvice(java.io.InputStream i, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        // Runs before mark, so the event is reported at the line of the mark call.
        MultiSpec_1RuntimeMonitor.InputStream_MarkAfterClose_markEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, i);
    }

    /**
     * After advice, whether close() returned or threw: the stream counts as closed either way.
     */
    @After(value = "InputStream_MarkAfterClose_close(i)", argNames = "i")
    public void InputStream_MarkAfterClose_closeAdvice(java.io.InputStream i, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.InputStream_MarkAfterClose_closeEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, i);
    }

}
