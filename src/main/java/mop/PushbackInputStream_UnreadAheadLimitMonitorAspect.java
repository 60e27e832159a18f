/*
 * Works out, for every PushbackInputStream whose construction it sees, whether each unread fits in
 * the pushback buffer. Creation records the buffer size, and reads take bytes out of the count.
 * Each unread is checked against the room left before the call runs, then sent as safeunread or
 * unsafeunread. Every advice holds the lock over both the count change and the event, so counts
 * and events from different threads stay in the same order.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.io.PushbackInputStream;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Events of PushbackInputStream_UnreadAheadLimit. The aspect counts, for each stream, the bytes
 * pushed back and not yet read again, and so tells a safe unread from an unsafe one. skip(),
 * readAllBytes(), readNBytes() and transferTo() are not counted.
 */
@Aspect
public class PushbackInputStream_UnreadAheadLimitMonitorAspect implements RVMObject {
    /**
     * Guards the buffers map and the int pairs inside it; fits and taken read and change the
     * pairs, so they expect the caller to hold it.
     */
    static ReentrantLock PushbackInputStream_UnreadAheadLimit_MOPLock = new ReentrantLock();

    /**
     * For each stream, under the lock: { size of the pushback buffer, bytes in it }.
     */
    static final MultiSpec_1RuntimeMonitor.BindingMap<int[]> PushbackInputStream_UnreadAheadLimit_buffers = new MultiSpec_1RuntimeMonitor.BindingMap<>();

    /**
     * Leaves out join points inside RVMObject types and inside advice, so the aspect's own calls
     * raise no events.
     */
    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    private static void created(PushbackInputStream p, int size) {
        // A new pair starts as {0, 0}, and only the size is set, so a new stream starts with an
        // empty buffer.
        PushbackInputStream_UnreadAheadLimit_buffers.getOrCreate(() -> new int[2], p)[0] = size;
    }

    /**
     * Adds amount bytes to the buffer of s when they fit, and tells whether they did. A stream
     * made where the aspect did not see it is taken to have room.
     */
    private static boolean fits(PushbackInputStream s, int amount) {
        int[] buffer = PushbackInputStream_UnreadAheadLimit_buffers.get(s);
        if (buffer == null) {
            return true;
        }
        // Example with size 1: unread(int) on an empty buffer gives 0 + 1 > 1, false, so it fits
        // and the count becomes 1. A second unread gives 1 + 1 > 1, so it does not fit, and the
        // count stays 1 because the unread that throws pushes nothing back.
        if (buffer[1] + amount > buffer[0]) {
            return false;
        }
        buffer[1] += amount;
        return true;
    }

    /**
     * Takes n bytes that were read out of the buffer of p.
     */
    private static void taken(PushbackInputStream p, int n) {
        int[] buffer = PushbackInputStream_UnreadAheadLimit_buffers.get(p);
        // A read that returns -1 at end of stream, or 0 bytes, leaves the count alone.
        if (buffer != null && n > 0) {
            // Clamped so the count never drops below zero: with a count of 2, a read of 5 bytes
            // gives 0, the other 3 bytes having come from the stream beneath.
            buffer[1] -= Math.min(buffer[1], n);
        }
    }

    @AfterReturning(pointcut = "call(java.io.PushbackInputStream.new(java.io.InputStream)) && MOP_CommonPointCut()", returning = "p", argNames = "p")
    public void PushbackInputStream_UnreadAheadLimit_create(PushbackInputStream p, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        PushbackInputStream_UnreadAheadLimit_MOPLock.lock();
        try {
            // The one-argument constructor gives a buffer of 1 byte.
            created(p, 1);
            MultiSpec_1RuntimeMonitor.PushbackInputStream_UnreadAheadLimit_createEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, p);
        } finally {
            PushbackInputStream_UnreadAheadLimit_MOPLock.unlock();
        }
    }

    /**
     * Runs after returning only; a constructor that throws, as it does for a size of 0 or less,
     * sends no event and stores no pair.
     */
    @AfterReturning(pointcut = "call(java.io.PushbackInputStream.new(java.io.InputStream, int)) && args(*, size) && MOP_CommonPointCut()", returning = "p", argNames = "size,p")
    public void PushbackInputStream_UnreadAheadLimit_createSized(int size, PushbackInputStream p, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        PushbackInputStream_UnreadAheadLimit_MOPLock.lock();
        try {
            created(p, size);
            MultiSpec_1RuntimeMonitor.PushbackInputStream_UnreadAheadLimit_createEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, size, p);
        } finally {
            PushbackInputStream_UnreadAheadLimit_MOPLock.unlock();
        }
    }

    /**
     * Binding target(p) to a PushbackInputStream parameter takes in only calls whose target is a
     * PushbackInputStream at run time.
     */
    @AfterReturning(pointcut = "call(int java.io.InputStream+.read()) && target(p) && MOP_CommonPointCut()", returning = "ret", argNames = "p,ret")
    public void PushbackInputStream_UnreadAheadLimit_read1(PushbackInputStream p, int ret, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        PushbackInputStream_UnreadAheadLimit_MOPLock.lock();
        try {
            // read() gives one byte or -1 at end of stream, so either one byte is taken or none.
            taken(p, ret == -1 ? 0 : 1);
            MultiSpec_1RuntimeMonitor.PushbackInputStream_UnreadAheadLimit_read1Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, p, ret);
        } finally {
            PushbackInputStream_UnreadAheadLimit_MOPLock.unlock();
        }
    }

    /**
     * Matches read(byte[]) and read(byte[], int, int); ret is the number of bytes read, or -1.
     */
    @AfterReturning(pointcut = "call(int java.io.InputStream+.read(byte[], ..)) && target(p) && MOP_CommonPointCut()", returning = "ret", argNames = "p,ret")
    public void PushbackInputStream_UnreadAheadLimit_read2(PushbackInputStream p, int ret, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        PushbackInputStream_UnreadAheadLimit_MOPLock.lock();
        try {
            taken(p, ret);
            MultiSpec_1RuntimeMonitor.PushbackInputStream_UnreadAheadLimit_read2Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, p, ret);
        } finally {
            PushbackInputStream_UnreadAheadLimit_MOPLock.unlock();
        }
    }

    /**
     * Before each unread, which throws when the buffer has no room.
     */
    @Before(value = "call(void java.io.PushbackInputStream+.unread(int)) && target(s) && args(i) && MOP_CommonPointCut()", argNames = "s,i")
    public void PushbackInputStream_UnreadAheadLimit_unreadByte(PushbackInputStream s, int i, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        PushbackInputStream_UnreadAheadLimit_MOPLock.lock();
        try {
            // Checked before the call, because an unread that does not fit throws, and advice
            // after returning would not run.
            if (fits(s, 1)) {
                MultiSpec_1RuntimeMonitor.PushbackInputStream_UnreadAheadLimit_safeunreadEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, s, i);
            } else {
                MultiSpec_1RuntimeMonitor.PushbackInputStream_UnreadAheadLimit_unsafeunreadEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, s, i);
            }
        } finally {
            PushbackInputStream_UnreadAheadLimit_MOPLock.unlock();
        }
    }

    @Before(value = "call(void java.io.PushbackInputStream+.unread(byte[])) && target(s) && args(b) && MOP_CommonPointCut()", argNames = "s,b")
    public void PushbackInputStream_UnreadAheadLimit_unreadArray(PushbackInputStream s, byte[] b, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        PushbackInputStream_UnreadAheadLimit_MOPLock.lock();
        try {
            // The whole array is pushed back, so its length is the amount: an 8-byte array on an
            // empty buffer of 4 is unsafe.
            if (fits(s, b.length)) {
                MultiSpec_1RuntimeMonitor.PushbackInputStream_UnreadAheadLimit_safeunreadEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, s, b);
            } else {
                MultiSpec_1RuntimeMonitor.PushbackInputStream_UnreadAheadLimit_unsafeunreadEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, s, b);
            }
        } finally {
            PushbackInputStream_UnreadAheadLimit_MOPLock.unlock();
        }
    }

    /**
     * args(*, *, len) binds only the length, since the offset does not change how many bytes go
     * back.
     */
    @Before(value = "call(void java.io.PushbackInputStream+.unread(byte[], int, int)) && target(s) && args(*, *, len) && MOP_CommonPointCut()", argNames = "s,len")
    public void PushbackInputStream_UnreadAheadLimit_unreadRange(PushbackInputStream s, int len, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        PushbackInputStream_UnreadAheadLimit_MOPLock.lock();
        try {
            if (fits(s, len)) {
                MultiSpec_1RuntimeMonitor.PushbackInputStream_UnreadAheadLimit_safeunreadEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, s);
            } else {
                MultiSpec_1RuntimeMonitor.PushbackInputStream_UnreadAheadLimit_unsafeunreadEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, s);
            }
        } finally {
            PushbackInputStream_UnreadAheadLimit_MOPLock.unlock();
        }
    }

}
