/*
 * AspectJ aspect that intercepts calls to getContent on java.net.ContentHandler or any subclass
 * and reports each one, before it runs, to the shared runtime monitor. A common pointcut keeps
 * calls made from the monitoring runtime, from advice bodies and from places excluded by
 * BaseAspect out of the match.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class ContentHandler_GetContentMonitorAspect implements RVMObject {

    static ReentrantLock ContentHandler_GetContent_MOPLock = new ReentrantLock();

    static Condition ContentHandler_GetContent_MOPLock_cond = ContentHandler_GetContent_MOPLock
            .newCondition();

    /* Excludes the monitoring runtime itself and advice bodies from instrumentation. */
    @Pointcut("(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))")
    void MOP_CommonPointCut() {
    }

    /**
     * Matches any argument list and return type, as long as the common exclusions also hold.
     */
    @Pointcut("(call(* java.net.ContentHandler+.getContent(..)) && MOP_CommonPointCut())")
    void ContentHandler_GetContent_get_content() {
    }

    @Before("ContentHandler_GetContent_get_content()")
    public void beforeGetContent(JoinPoint.StaticPart thisJoinPointStaticPart,
            JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        // Passes only the static join point parts; no target or arguments are needed for this
        // property.
        MultiSpec_1RuntimeMonitor.ContentHandler_GetContent_get_contentEvent(thisJoinPointStaticPart,
                thisEnclosingJoinPointStaticPart);
    }

}
