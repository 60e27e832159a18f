/*
 * Turns calls on a StringTokenizer into the three events of StringTokenizer_HasMoreElements.
 * Checks are caught after they return, so their result can be passed on; next calls are caught
 * before they run. Both kinds of event go to MultiSpec_1RuntimeMonitor keyed by the tokenizer.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.StringTokenizer;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Singleton aspect. The calls through an Enumeration reference count too; target(i) keeps only
 * those on a StringTokenizer.
 */
@Aspect
public class StringTokenizer_HasMoreElementsMonitorAspect implements RVMObject {
    static ReentrantLock StringTokenizer_HasMoreElements_MOPLock = new ReentrantLock();
    static Condition StringTokenizer_HasMoreElements_MOPLock_cond = StringTokenizer_HasMoreElements_MOPLock.newCondition();

    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    /**
     * Both check methods count the same; the monitor sees no difference between hasMoreTokens()
     * and hasMoreElements().
     */
    @Pointcut(value = "(call(boolean java.util.StringTokenizer.hasMoreTokens()) || call(boolean java.util.Enumeration.hasMoreElements())) && target(i) && MOP_CommonPointCut()", argNames = "i")
    void StringTokenizer_HasMoreElements_hasnext(StringTokenizer i) {
    }

    /** The result picks the event: hasnexttrue or hasnextfalse. */
    @AfterReturning(pointcut = "StringTokenizer_HasMoreElements_hasnext(i)", returning = "b", argNames = "i,b")
    public void StringTokenizer_HasMoreElements_hasnextAdvice(StringTokenizer i, boolean b, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        // After-returning advice, so a check that throws sends no event and the monitor state is
        // left as it was.
        if (b) {
            MultiSpec_1RuntimeMonitor.StringTokenizer_HasMoreElements_hasnexttrueEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, i, b);
        } else {
            MultiSpec_1RuntimeMonitor.StringTokenizer_HasMoreElements_hasnextfalseEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, i, b);
        }
    }

    /**
     * nextToken(..) covers both the no-argument form and the form that takes new delimiters, so
     * both must follow a true check.
     */
    @Pointcut(value = "(call(* java.util.StringTokenizer.nextToken(..)) || call(* java.util.Enumeration.nextElement())) && target(i) && MOP_CommonPointCut()", argNames = "i")
    void StringTokenizer_HasMoreElements_next(StringTokenizer i) {
    }

    /** Runs before the call, so the report comes before a NoSuchElementException. */
    @Before(value = "StringTokenizer_HasMoreElements_next(i)", argNames = "i")
    public void StringTokenizer_HasMoreElements_nextAdvice(StringTokenizer i, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.StringTokenizer_HasMoreElements_nextEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, i);
    }

}
