/*
 * Turns stream use and closing in application code into events of
 * InputStream_ManipulateAfterClose. Calls to read*, skip*, available(), reset() and transferTo on
 * an InputStream are sent before they run. close() is sent after it finishes, whether it returned
 * or threw. Both advices pass the stream and the join point data to MultiSpec_1RuntimeMonitor, so
 * the monitor sees uses and closes in the order the program makes them.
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
 * Sees reads, skips, available() and reset() on an InputStream, and its close(). Closing a
 * ByteArrayInputStream has no effect, so that close is left out.
 */
@Aspect
public class InputStream_ManipulateAfterCloseMonitorAspect implements RVMObject {
    static ReentrantLock InputStream_ManipulateAfterClose_MOPLock = new ReentrantLock();
    static Condition InputStream_ManipulateAfterClose_MOPLock_cond = InputStream_ManipulateAfterClose_MOPLock.newCondition();

    /**
     * Excludes join points inside RVMObject types and advice bodies, along with whatever
     * BaseAspect.notwithin() excludes, so monitoring code never sends events.
     */
    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    /**
     * The read* and skip* patterns also catch readAllBytes, readNBytes and skipNBytes by name.
     * available, reset and transferTo are matched only by their exact signatures.
     */
    @Pointcut(value = "(call(* java.io.InputStream+.read*(..)) || call(* java.io.InputStream+.skip*(..)) || call(int java.io.InputStream+.available()) || call(void java.io.InputStream+.reset()) || call(long java.io.InputStream+.transferTo(java.io.OutputStream))) && target(i) && MOP_CommonPointCut()", argNames = "i")
    void InputStream_ManipulateAfterClose_manipulate(java.io.InputStream i) {
    }

    /**
     * close is matched through Closeable+, so a close called through a Closeable-typed reference
     * still counts, because target(i) checks that the object is an InputStream.
     */
    @Pointcut(value = "call(* java.io.Closeable+.close()) && target(i) && !target(java.io.ByteArrayInputStream) && MOP_CommonPointCut()", argNames = "i")
    void InputStream_ManipulateAfterClose_close(java.io.InputStream i) {
    }

    /**
     * Before advice, so the event is seen even if the call then throws.
     */
    @Before(value = "InputStream_ManipulateAfterClose_manipulate(i)", argNames = "i")
    public void InputStream_ManipulateAfterClose_manipulateAdvice(java.io.InputStream i, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.InputStream_ManipulateAfterClose_manipulateEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, i);
    }

    /**
     * After advice, whether close() returned or threw: the stream counts as closed either way.
     */
    @After(value = "InputStream_ManipulateAfterClose_close(i)", argNames = "i")
    public void InputStream_ManipulateAfterClose_closeAdvice(java.io.InputStream i, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        // The stream is passed on even if close() threw, so the monitor moves to closed either
        // way.
        MultiSpec_1RuntimeMonitor.InputStream_ManipulateAfterClose_closeEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, i);
    }

}
