/*
 * Turns calls in the program into the two events of the Properties_ManipulateAfterLoad monitor.
 * Each advice sends the stream and the join point parts to MultiSpec_1RuntimeMonitor and keeps
 * nothing itself.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.io.InputStream;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Events of Properties_ManipulateAfterLoad: Properties.loadFromXML(InputStream) that returned, which
 * closes the stream, and each later use of the stream. Closing a ByteArrayInputStream has no
 * effect, so that stream is left out.
 */
@Aspect
public class Properties_ManipulateAfterLoadMonitorAspect implements RVMObject {
    static ReentrantLock Properties_ManipulateAfterLoad_MOPLock = new ReentrantLock();

    /**
     * Leaves out join points inside RVMObject types and inside advice, so the monitors never
     * trigger themselves.
     */
    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    /**
     * Runs after returning only, so a loadFromXML that throws sends no close. !args(...) tests the
     * runtime type, so subclasses of ByteArrayInputStream are left out too. Properties+ takes in
     * subclasses of Properties.
     */
    @AfterReturning(pointcut = "call(void java.util.Properties+.loadFromXML(java.io.InputStream)) && args(fis) && !args(java.io.ByteArrayInputStream) && MOP_CommonPointCut()", argNames = "fis")
    public void Properties_ManipulateAfterLoad_close(InputStream fis, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Properties_ManipulateAfterLoad_closeEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, fis);
    }

    /**
     * Before the call, which may throw on a closed stream.
     */
    @Before(value = "(call(* java.io.InputStream+.read*(..)) || call(* java.io.InputStream+.skip*(..)) || call(int java.io.InputStream+.available()) || call(void java.io.InputStream+.reset()) || call(long java.io.InputStream+.transferTo(..))) && target(fis) && MOP_CommonPointCut()", argNames = "fis")
    public void Properties_ManipulateAfterLoad_manipulate(InputStream fis, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        // read* also takes in readAllBytes and readNBytes, and skip* takes in skipNBytes; mark()
        // is not an event.
        MultiSpec_1RuntimeMonitor.Properties_ManipulateAfterLoad_manipulateEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, fis);
    }

}
