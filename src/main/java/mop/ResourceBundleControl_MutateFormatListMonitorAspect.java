/*
 * Turns getFormats results and List mutations into the two events of
 * ResourceBundleControl_MutateFormatList, passed with their join point parts to
 * MultiSpec_1RuntimeMonitor. create fires after getFormats returns normally and binds the returned
 * List. mutate fires before any call of a mutating List method on any list target. The monitor's
 * mutate table leaves state 0 unchanged, so only lists first returned by getFormats can match.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.List;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.annotation.SuppressAjWarnings;

@Aspect
public class ResourceBundleControl_MutateFormatListMonitorAspect implements RVMObject {
    static ReentrantLock ResourceBundleControl_MutateFormatList_MOPLock = new ReentrantLock();
    static Condition ResourceBundleControl_MutateFormatList_MOPLock_cond = ResourceBundleControl_MutateFormatList_MOPLock.newCondition();

    /**
     * Leaves out the monitoring classes, advice execution and whatever mop.BaseAspect.notwithin
     * excludes.
     */
    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    /**
     * The execution also catches the calls that ResourceBundle.getBundle makes to a woven Control
     * subclass.
     */
    @Pointcut("(call(java.util.List java.util.ResourceBundle.Control+.getFormats(String)) || execution(java.util.List java.util.ResourceBundle.Control+.getFormats(String))) && MOP_CommonPointCut()")
    void ResourceBundleControl_MutateFormatList_create() {
    }

    /**
     * A call from woven code into a woven Control subclass matches both the call and the
     * execution, so create can fire twice for one return. Since create sends every state to 1, the
     * second event changes nothing.
     */
    @AfterReturning(pointcut = "ResourceBundleControl_MutateFormatList_create()", returning = "formatList", argNames = "formatList")
    public void ResourceBundleControl_MutateFormatList_createAdvice(List formatList, JoinPoint.StaticPart sp, JoinPoint.EnclosingStaticPart esp) {
        MultiSpec_1RuntimeMonitor.ResourceBundleControl_MutateFormatList_createEvent(sp, esp, formatList);
    }

    /**
     * The wildcards take in whole families of methods, so addAll, removeIf and removeAll count as
     * well. Neither the arguments nor the returned value are looked at.
     */
    @Pointcut(value = "(call(* java.util.List+.add*(..)) || call(* java.util.List+.remove*(..)) || call(* java.util.List+.retainAll(..)) || call(* java.util.List+.set(..)) || call(* java.util.List+.clear()) || call(* java.util.List+.sort(..)) || call(* java.util.List+.replaceAll(..))) && target(formatList) && MOP_CommonPointCut()", argNames = "formatList")
    void ResourceBundleControl_MutateFormatList_mutate(List formatList) {
    }

    /**
     * Quiets the AspectJ warning about call sites typed as a supertype of List, such as
     * Collection, which these call pointcuts do not match.
     */
    @SuppressAjWarnings("unmatchedSuperTypeInCall")
    @Before(value = "ResourceBundleControl_MutateFormatList_mutate(formatList)", argNames = "formatList")
    public void ResourceBundleControl_MutateFormatList_mutateAdvice(List formatList, JoinPoint.StaticPart sp, JoinPoint.EnclosingStaticPart esp) {
        MultiSpec_1RuntimeMonitor.ResourceBundleControl_MutateFormatList_mutateEvent(sp, esp, formatList);
    }
}
