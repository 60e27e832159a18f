package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.Scanner;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Events of Scanner_SearchAfterClose: close() that returned, and each search operation.
 */
@Aspect
public class Scanner_SearchAfterCloseMonitorAspect implements RVMObject {
    static ReentrantLock Scanner_SearchAfterClose_MOPLock = new ReentrantLock();

    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    @AfterReturning(pointcut = "call(void java.util.Scanner.close()) && target(s) && MOP_CommonPointCut()", argNames = "s")
    public void Scanner_SearchAfterClose_close(Scanner s, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Scanner_SearchAfterClose_closeEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, s);
    }

    /**
     * Before the call, which throws IllegalStateException on a closed Scanner.
     */
    @Before(value = "(call(* java.util.Scanner.hasNext*(..)) || call(* java.util.Scanner.next*(..)) || call(* java.util.Scanner.find*(..)) || call(java.util.Scanner java.util.Scanner.skip(..)) || call(* java.util.Scanner.tokens())) && target(s) && MOP_CommonPointCut()", argNames = "s")
    public void Scanner_SearchAfterClose_search(Scanner s, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Scanner_SearchAfterClose_searchEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, s);
    }

    /**
     * The single instance that woven advice asks for. It is written here because the weaver does
     * not weave an aspect that its include list leaves out, as the tests' aop.xml does.
     */
    private static final Scanner_SearchAfterCloseMonitorAspect INSTANCE = new Scanner_SearchAfterCloseMonitorAspect();

    public static Scanner_SearchAfterCloseMonitorAspect aspectOf() {
        return INSTANCE;
    }

    public static boolean hasAspect() {
        return true;
    }

}
