/*
 * Turns mark(readlimit), reads and reset() on InputStreams into events of
 * InputStream_ReadAheadLimit. mark is sent before it runs, carrying its readlimit. Each read is
 * sent after it returns, carrying how many bytes it produced. Each reset() is sent as two events
 * in a fixed order. All events go to MultiSpec_1RuntimeMonitor with the stream and the join point
 * data. The monitor sums the read results between marks and compares the sum with the limit at
 * each reset.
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
 * Sees mark(readlimit), the bytes that reads return and reset() on an InputStream. The
 * readlimit of a ByteArrayInputStream has no meaning, so its marks are left out.
 */
@Aspect
public class InputStream_ReadAheadLimitMonitorAspect implements RVMObject {
    static ReentrantLock InputStream_ReadAheadLimit_MOPLock = new ReentrantLock();
    static Condition InputStream_ReadAheadLimit_MOPLock_cond = InputStream_ReadAheadLimit_MOPLock.newCondition();

    /**
     * Excludes join points inside RVMObject types and advice bodies, along with whatever
     * BaseAspect.notwithin() excludes, so the monitoring code's own stream calls are not counted.
     */
    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    /**
     * args(limit) binds the readlimit. Because ByteArrayInputStream marks are left out, such a
     * stream stays unmarked in the monitor, its reads are not counted and its resets are never
     * bad.
     */
    @Pointcut(value = "call(void java.io.InputStream+.mark(int)) && target(i) && args(limit) && !target(java.io.ByteArrayInputStream) && MOP_CommonPointCut()", argNames = "i,limit")
    void InputStream_ReadAheadLimit_mark(java.io.InputStream i, int limit) {
    }

    /**
     * Only the no-argument read matches, and its int result is either one byte or -1.
     */
    @Pointcut(value = "call(int java.io.InputStream+.read()) && target(i) && MOP_CommonPointCut()", argNames = "i")
    void InputStream_ReadAheadLimit_read1(java.io.InputStream i) {
    }

    /**
     * Covers read(byte[]), read(byte[], int, int) and readNBytes into an array, each of which
     * returns how many bytes it read. readNBytes returns 0 rather than -1 at the end of the
     * stream, and the monitor adds nothing for 0.
     */
    @Pointcut(value = "(call(int java.io.InputStream+.read(byte[], ..)) || call(int java.io.InputStream+.readNBytes(byte[], int, int))) && target(i) && MOP_CommonPointCut()", argNames = "i")
    void InputStream_ReadAheadLimit_readn(java.io.InputStream i) {
    }

    @Pointcut(value = "call(void java.io.InputStream+.reset()) && target(i) && MOP_CommonPointCut()", argNames = "i")
    void InputStream_ReadAheadLimit_reset(java.io.InputStream i) {
    }

    @Before(value = "InputStream_ReadAheadLimit_mark(i, limit)", argNames = "i,limit")
    public void InputStream_ReadAheadLimit_markAdvice(java.io.InputStream i, int limit, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        // Before advice, so the new limit and the zeroed count are in place ahead of the next
        // read.
        MultiSpec_1RuntimeMonitor.InputStream_ReadAheadLimit_markEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, i, limit);
    }

    @AfterReturning(pointcut = "InputStream_ReadAheadLimit_read1(i)", returning = "b", argNames = "i,b")
    public void InputStream_ReadAheadLimit_read1Advice(java.io.InputStream i, int b, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        // Runs only after a normal return, so a read that throws adds nothing. b is the byte read,
        // or -1.
        MultiSpec_1RuntimeMonitor.InputStream_ReadAheadLimit_read1Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, i, b);
    }

    @AfterReturning(pointcut = "InputStream_ReadAheadLimit_readn(i)", returning = "n", argNames = "i,n")
    public void InputStream_ReadAheadLimit_readnAdvice(java.io.InputStream i, int n, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        // n is the returned count, or -1 at the end of the stream.
        MultiSpec_1RuntimeMonitor.InputStream_ReadAheadLimit_readnEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, i, n);
    }

    /**
     * One reset() is a badreset or a goodreset, as the monitor's count decides; both events are
     * sent and the monitor acts on the one whose condition holds. Before advice, so the report
     * comes even if reset() then throws.
     */
    @Before(value = "InputStream_ReadAheadLimit_reset(i)", argNames = "i")
    public void InputStream_ReadAheadLimit_resetAdvice(java.io.InputStream i, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        // badreset goes first, so it tests the count before goodreset can zero it. Example:
        // mark(4), then 3 bytes read: 3 > 4 is false, and goodreset then zeroes the count.
        MultiSpec_1RuntimeMonitor.InputStream_ReadAheadLimit_badresetEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, i);
        MultiSpec_1RuntimeMonitor.InputStream_ReadAheadLimit_goodresetEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, i);
    }

}
