/*
 * Turns Reader calls into Reader_ReadAheadLimit events and does the counting that the monitor
 * leaves out. mark records the limit and zeroes the count, each read adds the characters it
 * returned, and the reset advice compares the two. Depending on that comparison it sends either
 * badreset or goodreset to MultiSpec_1RuntimeMonitor. Every advice holds
 * Reader_ReadAheadLimit_MOPLock around both its count update and its event, so threads sharing a
 * reader see counts and events in one order.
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
 * Events of Reader_ReadAheadLimit. The aspect counts, for each marked reader, the characters
 * read since the mark, and so tells a bad reset (more than the readAheadLimit) from a good one.
 * readLine() and skip() are not counted. A StringReader or CharArrayReader ignores the limit, as
 * its documentation says, so it is left out.
 */
@Aspect
public class Reader_ReadAheadLimitMonitorAspect implements RVMObject {
    static ReentrantLock Reader_ReadAheadLimit_MOPLock = new ReentrantLock();

    /**
     * For each marked reader, under the lock: { readAheadLimit, characters read since the mark }.
     */
    static final MultiSpec_1RuntimeMonitor.BindingMap<int[]> Reader_ReadAheadLimit_marks = new MultiSpec_1RuntimeMonitor.BindingMap<>();

    /**
     * Leaves out the monitoring classes, advice execution and whatever mop.BaseAspect.notwithin
     * excludes.
     */
    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    /**
     * Must be called under the lock. Readers with no mark entry are skipped, as are counts of 0 or
     * less, such as -1 at end of stream or 0 from an empty buffer.
     */
    private static void read(Reader r, int n) {
        int[] mark = Reader_ReadAheadLimit_marks.get(r);
        if (mark != null && n > 0) {
            mark[1] += n;
        }
    }

    /**
     * Runs only after a normal return, so a mark that throws, as on a Reader without mark support,
     * leaves any earlier mark entry as it was.
     */
    @AfterReturning(pointcut = "call(void java.io.Reader+.mark(int)) && target(r) && args(readAheadLimit) && MOP_CommonPointCut() && !target(java.io.StringReader) && !target(java.io.CharArrayReader)", argNames = "r,readAheadLimit")
    public void Reader_ReadAheadLimit_mark(Reader r, int readAheadLimit, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        Reader_ReadAheadLimit_MOPLock.lock();
        try {
            // A new mark replaces the old limit and starts the count at zero, whether or not the
            // reader was marked before.
            int[] mark = Reader_ReadAheadLimit_marks.getOrCreate(() -> new int[2], r);
            mark[0] = readAheadLimit;
            mark[1] = 0;
            MultiSpec_1RuntimeMonitor.Reader_ReadAheadLimit_markEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, r, readAheadLimit);
        } finally {
            Reader_ReadAheadLimit_MOPLock.unlock();
        }
    }

    @AfterReturning(pointcut = "call(int java.io.Reader+.read()) && target(r) && MOP_CommonPointCut() && !target(java.io.StringReader) && !target(java.io.CharArrayReader)", returning = "value", argNames = "r,value")
    public void Reader_ReadAheadLimit_read1(Reader r, int value, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        Reader_ReadAheadLimit_MOPLock.lock();
        try {
            // read() returns one character or -1 at end of stream, so it counts as 1 or 0.
            read(r, value == -1 ? 0 : 1);
            MultiSpec_1RuntimeMonitor.Reader_ReadAheadLimit_read1Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, r, value);
        } finally {
            Reader_ReadAheadLimit_MOPLock.unlock();
        }
    }

    @AfterReturning(pointcut = "(call(int java.io.Reader+.read(char[], ..)) || call(int java.io.Reader+.read(java.nio.CharBuffer))) && target(r) && MOP_CommonPointCut() && !target(java.io.StringReader) && !target(java.io.CharArrayReader)", returning = "n", argNames = "r,n")
    public void Reader_ReadAheadLimit_readn(Reader r, int n, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        Reader_ReadAheadLimit_MOPLock.lock();
        try {
            // n is the number of characters read, or -1 at end of stream, which read ignores.
            // Example: after mark(10), a read(char[]) returning 8 and a read() returning a
            // character leave the count at 9.
            read(r, n);
            MultiSpec_1RuntimeMonitor.Reader_ReadAheadLimit_readnEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, r, n);
        } finally {
            Reader_ReadAheadLimit_MOPLock.unlock();
        }
    }

    /**
     * Before the reset, which may throw after too long a read. A good reset goes back to the mark,
     * so the count starts again; after a bad one the mark stays invalid.
     */
    @Before(value = "call(void java.io.Reader+.reset()) && target(r) && MOP_CommonPointCut() && !target(java.io.StringReader) && !target(java.io.CharArrayReader)", argNames = "r")
    public void Reader_ReadAheadLimit_reset(Reader r, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        Reader_ReadAheadLimit_MOPLock.lock();
        try {
            int[] mark = Reader_ReadAheadLimit_marks.get(r);
            // Only strictly more than the limit is bad: with limit 10, a count of 10 gives a good
            // reset and 11 a bad one. A reader never marked takes the good branch here; that case
            // belongs to Reader_UnmarkedReset.
            if (mark != null && mark[1] > mark[0]) {
                // The count is left as it is, so every further reset before a new mark is bad too.
                MultiSpec_1RuntimeMonitor.Reader_ReadAheadLimit_badresetEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, r);
            } else {
                if (mark != null) {
                    mark[1] = 0;
                }
                MultiSpec_1RuntimeMonitor.Reader_ReadAheadLimit_goodresetEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, r);
            }
        } finally {
            Reader_ReadAheadLimit_MOPLock.unlock();
        }
    }

}
