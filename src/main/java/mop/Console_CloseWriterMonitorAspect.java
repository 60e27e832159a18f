/*
 * Sends two events for Console_CloseWriter to MultiSpec_1RuntimeMonitor: getwriter, carrying the
 * PrintWriter returned by Console.writer(), and close, carrying the target of any close() call on
 * a Writer.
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
 * Sees the PrintWriter that Console.writer() returns, and close() on a Writer. Console+ also
 * covers a JDK in which Console has subclasses.
 */
@Aspect
public class Console_CloseWriterMonitorAspect implements RVMObject {
    static ReentrantLock Console_CloseWriter_MOPLock = new ReentrantLock();
    static Condition Console_CloseWriter_MOPLock_cond = Console_CloseWriter_MOPLock.newCondition();

    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    /**
     * Matches only a declared return type of PrintWriter; argNames is empty because the writer is
     * bound by the advice's returning clause.
     */
    @Pointcut(value = "call(java.io.PrintWriter java.io.Console+.writer()) && MOP_CommonPointCut()", argNames = "")
    void Console_CloseWriter_getwriter() {
    }

    /**
     * Matches close() on any Closeable, and the Writer-typed target(w) keeps only Writer targets.
     * Every Writer is reported, not only a PrintWriter, and a close on one never obtained leaves
     * its monitor at state 0.
     */
    @Pointcut(value = "call(* java.io.Closeable+.close()) && target(w) && MOP_CommonPointCut()", argNames = "w")
    void Console_CloseWriter_close(java.io.Writer w) {
    }

    /**
     * After returning, so a writer() call that throws sends no event.
     */
    @AfterReturning(pointcut = "Console_CloseWriter_getwriter()", returning = "w", argNames = "w")
    public void Console_CloseWriter_getwriterAdvice(java.io.Writer w, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Console_CloseWriter_getwriterEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, w);
    }

    /**
     * Before advice, so the event is seen even if the call then throws.
     */
    @Before(value = "Console_CloseWriter_close(w)", argNames = "w")
    public void Console_CloseWriter_closeAdvice(java.io.Writer w, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Console_CloseWriter_closeEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, w);
    }

}
