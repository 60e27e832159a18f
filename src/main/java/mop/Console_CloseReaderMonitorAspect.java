/*
 * Sends two events for Console_CloseReader to MultiSpec_1RuntimeMonitor: getreader, carrying the
 * Reader returned by Console.reader(), and close, carrying the target of any close() call on a
 * Reader.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Sees the Reader that Console.reader() returns, and close() on a Reader. Console+ also covers
 * a JDK in which Console has subclasses.
 */
@Aspect
public class Console_CloseReaderMonitorAspect implements RVMObject {
    static ReentrantLock Console_CloseReader_MOPLock = new ReentrantLock();
    static Condition Console_CloseReader_MOPLock_cond = Console_CloseReader_MOPLock.newCondition();

    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    /**
     * argNames is empty because this pointcut binds nothing; the Reader comes from the returning
     * clause of the advice.
     */
    @Pointcut(value = "call(java.io.Reader java.io.Console+.reader()) && MOP_CommonPointCut()", argNames = "")
    void Console_CloseReader_getreader() {
    }

    /**
     * Matches close() on any Closeable, but the Reader-typed target(r) narrows it at run time to
     * Reader targets, so closing a stream or a Writer sends nothing here.
     */
    @Pointcut(value = "call(* java.io.Closeable+.close()) && target(r) && MOP_CommonPointCut()", argNames = "r")
    void Console_CloseReader_close(java.io.Reader r) {
    }

    /**
     * After returning, so a reader() call that throws sends no event; the returned Reader becomes
     * the monitor's parameter.
     */
    @AfterReturning(pointcut = "Console_CloseReader_getreader()", returning = "r", argNames = "r")
    public void Console_CloseReader_getreaderAdvice(java.io.Reader r, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Console_CloseReader_getreaderEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, r);
    }

    /**
     * Before advice, so the event is seen even if the call then throws.
     */
    @Before(value = "Console_CloseReader_close(r)", argNames = "r")
    public void Console_CloseReader_closeAdvice(java.io.Reader r, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Console_CloseReader_closeEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, r);
    }

}
