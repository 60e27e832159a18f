/*
 * Turns getSecurityContext() calls and the three SecurityManager checks that take a context into
 * events for MultiSpec_1RuntimeMonitor, each carrying the SecurityManager and a context object.
 * The get event fires after the call returns and uses its return value as the context. The check
 * event fires before the check runs and uses the check's last argument. Both paths pass the static
 * join-point parts along for line reporting.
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

@Aspect
public class SecurityManager_PermissionMonitorAspect implements RVMObject {
    /**
     * One static lock for the specification, with a Condition made from it; awaiting or signalling
     * that Condition needs this lock held.
     */
    static ReentrantLock SecurityManager_Permission_MOPLock = new ReentrantLock();
    static Condition SecurityManager_Permission_MOPLock_cond = SecurityManager_Permission_MOPLock.newCondition();

    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    /**
     * Matches the declared return type Object on SecurityManager and on any subclass that
     * overrides the method.
     */
    @Pointcut(value = "call(Object java.lang.SecurityManager+.getSecurityContext()) && target(sm) && MOP_CommonPointCut()", argNames = "sm")
    void SecurityManager_Permission_get(SecurityManager sm) {
    }

    /**
     * A get that throws has produced no context, so only a normal return counts; the returned
     * value is passed on unchanged.
     */
    @AfterReturning(pointcut = "SecurityManager_Permission_get(sm)", returning = "context", argNames = "sm,context")
    public void SecurityManager_Permission_getAdvice(SecurityManager sm, Object context, JoinPoint.StaticPart sp, JoinPoint.EnclosingStaticPart esp) {
        MultiSpec_1RuntimeMonitor.SecurityManager_Permission_getEvent(sp, esp, sm, context);
    }

    /**
     * The checks that take a context as their last argument.
     */
    @Pointcut(value = "(call(void java.lang.SecurityManager+.checkPermission(java.security.Permission, Object)) || call(void java.lang.SecurityManager+.checkRead(String, Object)) || call(void java.lang.SecurityManager+.checkConnect(String, int, Object))) && target(sm) && args(.., context) && MOP_CommonPointCut()", argNames = "sm,context")
    void SecurityManager_Permission_check(SecurityManager sm, Object context) {
    }

    /**
     * Runs before the check, so the event is recorded even when the check then throws; args(..,
     * context) binds the final argument of whichever of the three checks matched.
     */
    @Before(value = "SecurityManager_Permission_check(sm, context)", argNames = "sm,context")
    public void SecurityManager_Permission_checkAdvice(SecurityManager sm, Object context, JoinPoint.StaticPart sp, JoinPoint.EnclosingStaticPart esp) {
        MultiSpec_1RuntimeMonitor.SecurityManager_Permission_checkEvent(sp, esp, sm, context);
    }
}
