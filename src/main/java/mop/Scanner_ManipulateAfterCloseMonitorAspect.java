/*
 * Turns Scanner construction, Scanner close and reads on Closeable sources into the three events
 * of Scanner_ManipulateAfterClose. Each is passed, with its join point parts, to
 * MultiSpec_1RuntimeMonitor. create and close are seen only after a normal return, so a Scanner
 * whose constructor or close throws makes no event. manipulate is seen before the call, so a read
 * that throws on the closed source is still reported.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.io.Closeable;
import java.util.Scanner;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Events of Scanner_ManipulateAfterClose: a Scanner made over a Closeable source, its close() that
 * returned, and each later use of the source. A String, File or Path source is not Closeable and
 * makes no event, nor does a ByteArrayInputStream, whose close has no effect.
 */
@Aspect
public class Scanner_ManipulateAfterCloseMonitorAspect implements RVMObject {
    static ReentrantLock Scanner_ManipulateAfterClose_MOPLock = new ReentrantLock();

    /**
     * Leaves out the monitoring classes, advice execution and whatever mop.BaseAspect.notwithin
     * excludes.
     */
    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    /**
     * Binding c as a Closeable in args(c, ..) matches only when the first constructor argument is
     * a Closeable at run time. The returning binding supplies the new Scanner, so the event
     * carries both the source and the Scanner.
     */
    @AfterReturning(pointcut = "call(java.util.Scanner.new(..)) && args(c, ..) && !args(java.io.ByteArrayInputStream, ..) && MOP_CommonPointCut()", returning = "s", argNames = "c,s")
    public void Scanner_ManipulateAfterClose_create(Closeable c, Scanner s, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Scanner_ManipulateAfterClose_createEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, c, s);
    }

    /**
     * Matches any Closeable close, narrowed at run time to Scanner targets by binding target(s) as
     * a Scanner.
     */
    @AfterReturning(pointcut = "call(* java.io.Closeable+.close()) && target(s) && MOP_CommonPointCut()", argNames = "s")
    public void Scanner_ManipulateAfterClose_close(Scanner s, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Scanner_ManipulateAfterClose_closeEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, s);
    }

    /**
     * Before the call, which throws on a closed source.
     */
    @Before(value = "(call(* java.io.InputStream+.read*(..)) || call(* java.io.InputStream+.skip*(..)) || call(int java.io.InputStream+.available()) || call(* java.io.Reader+.read*(..)) || call(long java.io.Reader+.skip(long)) || call(boolean java.io.Reader+.ready()) || call(int java.nio.channels.ReadableByteChannel+.read(..))) && target(c) && MOP_CommonPointCut()", argNames = "c")
    public void Scanner_ManipulateAfterClose_manipulate(Closeable c, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        // The event carries only the source, taken from reads and skips on InputStream and Reader,
        // InputStream.available, Reader.ready and channel reads on any Closeable target.
        MultiSpec_1RuntimeMonitor.Scanner_ManipulateAfterClose_manipulateEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, c);
    }

}
