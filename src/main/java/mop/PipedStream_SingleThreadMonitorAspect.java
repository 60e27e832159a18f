/*
 * Catches the four ways two piped streams become connected, and every write and read on piped
 * streams. Each is forwarded to MultiSpec_1RuntimeMonitor for PipedStream_SingleThread. A
 * connection is sent after the call returns normally, with both ends bound. Writes and reads are
 * sent before the call, with the calling thread added as a parameter. MOP_CommonPointCut leaves
 * out calls from RVMObject types and from advice.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Events of PipedStream_SingleThread: the four ways to connect a pair, and each write and read
 * with the thread that makes it.
 */
@Aspect
public class PipedStream_SingleThreadMonitorAspect implements RVMObject {
    static ReentrantLock PipedStream_SingleThread_MOPLock = new ReentrantLock();

    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    /**
     * The input end is the constructor argument and the output end is the returned object. The
     * event gets them in output, input order.
     */
    @AfterReturning(pointcut = "call(java.io.PipedOutputStream.new(java.io.PipedInputStream)) && args(i) && MOP_CommonPointCut()", returning = "o", argNames = "i,o")
    public void PipedStream_SingleThread_create1(PipedInputStream i, PipedOutputStream o, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.PipedStream_SingleThread_create1Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, o, i);
    }

    /**
     * Matches both PipedInputStream constructors that take a source. The event gets them in input,
     * output order.
     */
    @AfterReturning(pointcut = "call(java.io.PipedInputStream.new(java.io.PipedOutputStream, ..)) && args(o, ..) && MOP_CommonPointCut()", returning = "i", argNames = "o,i")
    public void PipedStream_SingleThread_create2(PipedOutputStream o, PipedInputStream i, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.PipedStream_SingleThread_create2Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, i, o);
    }

    /**
     * connect on the input side: the target is the input end and the argument is the output end. A
     * connect that throws adds no event.
     */
    @AfterReturning(pointcut = "call(void java.io.PipedInputStream+.connect(java.io.PipedOutputStream)) && target(i) && args(o) && MOP_CommonPointCut()", argNames = "i,o")
    public void PipedStream_SingleThread_create3(PipedInputStream i, PipedOutputStream o, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.PipedStream_SingleThread_create3Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, i, o);
    }

    /**
     * connect on the output side, with the output end as the target; it is passed on in output,
     * input order.
     */
    @AfterReturning(pointcut = "call(void java.io.PipedOutputStream+.connect(java.io.PipedInputStream)) && target(o) && args(i) && MOP_CommonPointCut()", argNames = "o,i")
    public void PipedStream_SingleThread_create4(PipedOutputStream o, PipedInputStream i, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.PipedStream_SingleThread_create4Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, o, i);
    }

    /**
     * Before the write and the read, so that the report comes before a call that may deadlock.
     */
    @Before(value = "call(* java.io.OutputStream+.write(..)) && target(o) && MOP_CommonPointCut()", argNames = "o")
    public void PipedStream_SingleThread_write(PipedOutputStream o, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        // Thread.currentThread() is read inside the advice, which runs on the thread making the
        // write, so the event names the writer.
        MultiSpec_1RuntimeMonitor.PipedStream_SingleThread_writeEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, o, Thread.currentThread());
    }

    /**
     * Because i is bound as a PipedInputStream, only reads whose target is a PipedInputStream
     * match.
     */
    @Before(value = "call(* java.io.InputStream+.read(..)) && target(i) && MOP_CommonPointCut()", argNames = "i")
    public void PipedStream_SingleThread_read(PipedInputStream i, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        // Names the reading thread the same way the write advice names the writer.
        MultiSpec_1RuntimeMonitor.PipedStream_SingleThread_readEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, i, Thread.currentThread());
    }

}
