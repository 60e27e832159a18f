/*
 * Forwards two kinds of Scanner call to MultiSpec_1RuntimeMonitor, each with the Scanner and the
 * static join-point data. A close() counts only after it has returned normally. Each search call
 * is reported before it runs, so a search on a closed Scanner is seen before it can throw. The
 * aspect keeps no per-Scanner state and only passes events on.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.Scanner;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.annotation.SuppressAjWarnings;

/**
 * Events of Scanner_SearchAfterClose: close() that returned, and each search operation.
 */
@Aspect
public class Scanner_SearchAfterCloseMonitorAspect implements RVMObject {
    /**
     * Static, so one lock for this specification is shared by every thread and every Scanner.
     */
    static ReentrantLock Scanner_SearchAfterClose_MOPLock = new ReentrantLock();

    /**
     * Leaves out join points inside any RVMObject type, which includes this aspect, and inside
     * advice bodies, so the monitoring code's own calls never come back as events.
     */
    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    /**
     * The call pattern matches every Closeable, but target(s) with a Scanner parameter keeps only
     * calls whose target is a Scanner at run time; a close() that throws yields no event.
     */
    @AfterReturning(pointcut = "call(* java.io.Closeable+.close()) && target(s) && MOP_CommonPointCut()", argNames = "s")
    public void Scanner_SearchAfterClose_close(Scanner s, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Scanner_SearchAfterClose_closeEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, s);
    }

    /**
     * Before the call, which throws IllegalStateException on a closed Scanner.
     */
    @SuppressAjWarnings("unmatchedSuperTypeInCall")
    @Before(value = "(call(* java.util.Scanner.hasNext*(..)) || call(* java.util.Scanner.next*(..)) || call(* java.util.Scanner.find*(..)) || call(java.util.Scanner java.util.Scanner.skip(..)) || call(* java.util.Scanner.tokens())) && target(s) && MOP_CommonPointCut()", argNames = "s")
    public void Scanner_SearchAfterClose_search(Scanner s, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Scanner_SearchAfterClose_searchEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, s);
    }

}
