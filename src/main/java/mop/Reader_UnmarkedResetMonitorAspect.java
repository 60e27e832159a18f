/*
 * Turns Reader mark and reset calls into Reader_UnmarkedReset events and passes each, with its
 * join point parts, to MultiSpec_1RuntimeMonitor. mark is seen only after a normal return, so a
 * mark that throws, as on a Reader without mark support, does not mark the reader. reset is seen
 * before the call, so a reset that throws is still reported.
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
 * Events of Reader_UnmarkedReset: mark() that returned, and reset(). A StringReader or
 * CharArrayReader never marked resets to its start, as its documentation says, so it is left out.
 */
@Aspect
public class Reader_UnmarkedResetMonitorAspect implements RVMObject {
    static ReentrantLock Reader_UnmarkedReset_MOPLock = new ReentrantLock();

    /**
     * Leaves out join points inside the monitoring classes, inside advice, and those excluded by
     * mop.BaseAspect.notwithin.
     */
    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    @AfterReturning(pointcut = "call(void java.io.Reader+.mark(int)) && target(r) && MOP_CommonPointCut() && !target(java.io.StringReader) && !target(java.io.CharArrayReader)", argNames = "r")
    public void Reader_UnmarkedReset_mark(Reader r, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Reader_UnmarkedReset_markEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, r);
    }

    /**
     * Before the reset, which may throw on an unmarked reader.
     */
    @Before(value = "call(void java.io.Reader+.reset()) && target(r) && MOP_CommonPointCut() && !target(java.io.StringReader) && !target(java.io.CharArrayReader)", argNames = "r")
    public void Reader_UnmarkedReset_reset(Reader r, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Reader_UnmarkedReset_resetEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, r);
    }

}
