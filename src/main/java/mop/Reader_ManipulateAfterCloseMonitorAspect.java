/*
 * Turns Reader calls into the two events of Reader_ManipulateAfterClose and passes each, with its
 * join point parts, to MultiSpec_1RuntimeMonitor. The close advice runs only after a normal
 * return, so a close that throws leaves the Reader open. The manipulate advice runs before the
 * call, so a call on a closed Reader is seen even though that call throws.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.io.Reader;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Events of Reader_ManipulateAfterClose: close() that returned, and each read(), ready(), mark(), reset() or skip(), the calls that Reader.close() says throw afterwards.
 */
@Aspect
public class Reader_ManipulateAfterCloseMonitorAspect implements RVMObject {
    static ReentrantLock Reader_ManipulateAfterClose_MOPLock = new ReentrantLock();

    /**
     * Keeps the advice off join points inside the monitoring classes and inside advice itself,
     * together with whatever mop.BaseAspect.notwithin leaves out.
     */
    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    /**
     * The pointcut names any Closeable, but binding target(p) as a Reader limits it at run time to
     * Reader targets.
     */
    @AfterReturning(pointcut = "call(* java.io.Closeable+.close()) && target(p) && MOP_CommonPointCut()", argNames = "p")
    public void Reader_ManipulateAfterClose_close(Reader p, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Reader_ManipulateAfterClose_closeEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, p);
    }

    /**
     * Before the call, which throws on a closed Reader.
     */
    @Before(value = "(call(* java.io.Reader+.read(..)) || call(boolean java.io.Reader+.ready()) || call(void java.io.Reader+.mark(int)) || call(void java.io.Reader+.reset()) || call(long java.io.Reader+.skip(long))) && target(p) && MOP_CommonPointCut()", argNames = "p")
    public void Reader_ManipulateAfterClose_manipulate(Reader p, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Reader_ManipulateAfterClose_manipulateEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, p);
    }

}
