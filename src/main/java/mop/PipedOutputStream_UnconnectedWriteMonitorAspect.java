/*
 * Maps constructor calls, connect calls and writes on PipedOutputStreams to the events of
 * PipedOutputStream_UnconnectedWrite. Each event goes, with the join point parts and the stream,
 * to MultiSpec_1RuntimeMonitor. Creating and connecting are sent after the call returns normally,
 * so a constructor or connect that throws adds no event; writes are sent before the call. Every
 * pointcut is joined with MOP_CommonPointCut, which leaves out calls from RVMObject types and from
 * advice.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.io.PipedOutputStream;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Events of PipedOutputStream_UnconnectedWrite. A stream made by the constructor without a sink
 * is unconnected; the other constructors and both connect() methods connect it.
 */
@Aspect
public class PipedOutputStream_UnconnectedWriteMonitorAspect implements RVMObject {
    static ReentrantLock PipedOutputStream_UnconnectedWrite_MOPLock = new ReentrantLock();

    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    /**
     * Only the no-argument constructor makes an unconnected stream. The new stream is taken from
     * the returned value, because it does not exist before the call.
     */
    @AfterReturning(pointcut = "call(java.io.PipedOutputStream.new()) && MOP_CommonPointCut()", returning = "pos", argNames = "pos")
    public void PipedOutputStream_UnconnectedWrite_create(PipedOutputStream pos, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.PipedOutputStream_UnconnectedWrite_createEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, pos);
    }

    /**
     * The constructor that takes a sink returns a stream that is already connected.
     */
    @AfterReturning(pointcut = "call(java.io.PipedOutputStream.new(java.io.PipedInputStream)) && MOP_CommonPointCut()", returning = "pos", argNames = "pos")
    public void PipedOutputStream_UnconnectedWrite_create_oi(PipedOutputStream pos, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.PipedOutputStream_UnconnectedWrite_create_oiEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, pos);
    }

    /**
     * Here the PipedOutputStream is the first argument of a PipedInputStream constructor. The
     * pattern matches both source-taking constructors, with or without a size.
     */
    @AfterReturning(pointcut = "call(java.io.PipedInputStream.new(java.io.PipedOutputStream, ..)) && args(pos, ..) && MOP_CommonPointCut()", argNames = "pos")
    public void PipedOutputStream_UnconnectedWrite_create_io(PipedOutputStream pos, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.PipedOutputStream_UnconnectedWrite_create_ioEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, pos);
    }

    /**
     * connect on the input side, with the output stream as its argument. A connect that throws,
     * for example on a pipe already connected, adds no event.
     */
    @AfterReturning(pointcut = "call(void java.io.PipedInputStream+.connect(java.io.PipedOutputStream)) && args(pos) && MOP_CommonPointCut()", argNames = "pos")
    public void PipedOutputStream_UnconnectedWrite_connect1(PipedOutputStream pos, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.PipedOutputStream_UnconnectedWrite_connect1Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, pos);
    }

    /**
     * connect on the output side, with the stream as the target.
     */
    @AfterReturning(pointcut = "call(void java.io.PipedOutputStream+.connect(java.io.PipedInputStream)) && target(pos) && MOP_CommonPointCut()", argNames = "pos")
    public void PipedOutputStream_UnconnectedWrite_connect2(PipedOutputStream pos, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.PipedOutputStream_UnconnectedWrite_connect2Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, pos);
    }

    /**
     * Before the write, which throws on an unconnected pipe.
     */
    @Before(value = "call(* java.io.OutputStream+.write(..)) && target(pos) && MOP_CommonPointCut()", argNames = "pos")
    public void PipedOutputStream_UnconnectedWrite_write(PipedOutputStream pos, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        // Only write calls match, not flush. Because pos is bound as a PipedOutputStream, only
        // writes whose target is a PipedOutputStream are seen.
        MultiSpec_1RuntimeMonitor.PipedOutputStream_UnconnectedWrite_writeEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, pos);
    }

}
