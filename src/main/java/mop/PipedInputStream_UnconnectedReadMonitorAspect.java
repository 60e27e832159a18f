/*
 * Maps constructor calls, connect calls and reads on PipedInputStreams to the events of
 * PipedInputStream_UnconnectedRead. Each event goes, with the join point parts and the stream, to
 * MultiSpec_1RuntimeMonitor. Creating and connecting are sent after the call returns normally, so
 * a constructor or connect that throws adds no event; reads are sent before the call. Every
 * pointcut is joined with MOP_CommonPointCut, which leaves out calls from RVMObject types and from
 * advice.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.io.PipedInputStream;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Events of PipedInputStream_UnconnectedRead. A stream made by a constructor without a source is
 * unconnected; the other constructors and both connect() methods connect it.
 */
@Aspect
public class PipedInputStream_UnconnectedReadMonitorAspect implements RVMObject {
    static ReentrantLock PipedInputStream_UnconnectedRead_MOPLock = new ReentrantLock();

    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    /**
     * Catches both constructors without a source. The new stream is taken from the returned value,
     * because it does not exist before the call.
     */
    @AfterReturning(pointcut = "(call(java.io.PipedInputStream.new()) || call(java.io.PipedInputStream.new(int))) && MOP_CommonPointCut()", returning = "p", argNames = "p")
    public void PipedInputStream_UnconnectedRead_create(PipedInputStream p, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.PipedInputStream_UnconnectedRead_createEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, p);
    }

    /**
     * new(PipedOutputStream, ..) matches both constructors that take a source, with or without a
     * size.
     */
    @AfterReturning(pointcut = "call(java.io.PipedInputStream.new(java.io.PipedOutputStream, ..)) && MOP_CommonPointCut()", returning = "p", argNames = "p")
    public void PipedInputStream_UnconnectedRead_create_io(PipedInputStream p, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.PipedInputStream_UnconnectedRead_create_ioEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, p);
    }

    /**
     * Here the PipedInputStream is the argument of a PipedOutputStream constructor. The new output
     * stream is not bound.
     */
    @AfterReturning(pointcut = "call(java.io.PipedOutputStream.new(java.io.PipedInputStream)) && args(p) && MOP_CommonPointCut()", argNames = "p")
    public void PipedInputStream_UnconnectedRead_create_oi(PipedInputStream p, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.PipedInputStream_UnconnectedRead_create_oiEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, p);
    }

    /**
     * connect on the input side, with the stream as the target. A connect that throws, for example
     * on a pipe already connected, adds no event.
     */
    @AfterReturning(pointcut = "call(void java.io.PipedInputStream+.connect(java.io.PipedOutputStream)) && target(p) && MOP_CommonPointCut()", argNames = "p")
    public void PipedInputStream_UnconnectedRead_connect1(PipedInputStream p, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.PipedInputStream_UnconnectedRead_connect1Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, p);
    }

    /**
     * connect on the output side, with the input stream as its argument.
     */
    @AfterReturning(pointcut = "call(void java.io.PipedOutputStream+.connect(java.io.PipedInputStream)) && args(p) && MOP_CommonPointCut()", argNames = "p")
    public void PipedInputStream_UnconnectedRead_connect2(PipedInputStream p, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.PipedInputStream_UnconnectedRead_connect2Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, p);
    }

    /**
     * Before the read, which throws on an unconnected pipe.
     */
    @Before(value = "call(* java.io.InputStream+.read(..)) && target(p) && MOP_CommonPointCut()", argNames = "p")
    public void PipedInputStream_UnconnectedRead_read(PipedInputStream p, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        // Because p is bound as a PipedInputStream, only reads whose target is a PipedInputStream
        // match, but every read overload does.
        MultiSpec_1RuntimeMonitor.PipedInputStream_UnconnectedRead_readEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, p);
    }

}
