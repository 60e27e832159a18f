/*
 * Turns calls in the program into the close and manipulate events of the
 * RandomAccessFile_ManipulateAfterClose monitor. Each event is forwarded with the file and the
 * join point parts to MultiSpec_1RuntimeMonitor.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Events of RandomAccessFile_ManipulateAfterClose: close() that returned, and each read, write, seek, skip or length call.
 */
@Aspect
public class RandomAccessFile_ManipulateAfterCloseMonitorAspect implements RVMObject {
    static ReentrantLock RandomAccessFile_ManipulateAfterClose_MOPLock = new ReentrantLock();

    /**
     * Leaves out join points inside RVMObject types and inside advice, so the monitors never
     * trigger themselves.
     */
    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    /**
     * Matches close() on any Closeable, but binding target(p) to a RandomAccessFile parameter
     * keeps only RandomAccessFile targets. It runs after returning only, so a close that throws
     * sends no event.
     */
    @AfterReturning(pointcut = "call(* java.io.Closeable+.close()) && target(p) && MOP_CommonPointCut()", argNames = "p")
    public void RandomAccessFile_ManipulateAfterClose_close(RandomAccessFile p, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.RandomAccessFile_ManipulateAfterClose_closeEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, p);
    }

    /**
     * Before the call, which throws on a closed RandomAccessFile.
     */
    @Before(value = "(call(* java.io.RandomAccessFile+.read*(..)) || call(* java.io.RandomAccessFile+.write*(..)) || call(* java.io.RandomAccessFile+.seek(long)) || call(* java.io.RandomAccessFile+.skipBytes(int)) || call(* java.io.RandomAccessFile+.length()) || call(* java.io.RandomAccessFile+.setLength(long)) || call(* java.io.RandomAccessFile+.getFilePointer())) && target(p) && MOP_CommonPointCut()", argNames = "p")
    public void RandomAccessFile_ManipulateAfterClose_manipulate(RandomAccessFile p, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        // read* and write* take in readInt, readLine, readFully, writeBytes and the like;
        // getFilePointer() and setLength() are events too.
        MultiSpec_1RuntimeMonitor.RandomAccessFile_ManipulateAfterClose_manipulateEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, p);
    }

}
