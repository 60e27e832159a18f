/*
 * Gives each ProcessBuilder an owner thread and sends every use of the builder to the monitor as
 * safe_oper or unsafe_oper. The constructor call and each later method call both go through use().
 * use() looks up or records the owner in owners under the lock, then compares it with the current
 * thread outside the lock.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.annotation.SuppressAjWarnings;

@Aspect
public class ProcessBuilder_ThreadSafeMonitorAspect implements RVMObject {
    /**
     * Guards owners, so that looking up a builder's owner and creating it is one step.
     */
    static ReentrantLock ProcessBuilder_ThreadSafe_MOPLock = new ReentrantLock();
    static Condition ProcessBuilder_ThreadSafe_MOPLock_cond = ProcessBuilder_ThreadSafe_MOPLock.newCondition();

    /**
     * Each builder's owner: the thread of its first event.
     */
    private static final MultiSpec_1RuntimeMonitor.BindingMap<WeakReference<Thread>> owners = new MultiSpec_1RuntimeMonitor.BindingMap<>();

    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    @Pointcut("call(java.lang.ProcessBuilder.new(..)) && MOP_CommonPointCut()")
    void ProcessBuilder_ThreadSafe_create() {
    }

    /**
     * Runs after the constructor returns, so the creating thread records itself as owner at the
     * first event.
     */
    @AfterReturning(pointcut = "ProcessBuilder_ThreadSafe_create()", returning = "p", argNames = "p")
    public void ProcessBuilder_ThreadSafe_createAdvice(ProcessBuilder p, JoinPoint.StaticPart sp, JoinPoint.EnclosingStaticPart esp) {
        use(p, sp, esp);
    }

    /**
     * Matches every method called on a ProcessBuilder, such as command(), environment() or
     * start().
     */
    @Pointcut(value = "call(* java.lang.ProcessBuilder.*(..)) && target(p) && MOP_CommonPointCut()", argNames = "p")
    void ProcessBuilder_ThreadSafe_oper(ProcessBuilder p) {
    }

    @Before(value = "ProcessBuilder_ThreadSafe_oper(p)", argNames = "p")
    @SuppressAjWarnings("unmatchedSuperTypeInCall")
    public void ProcessBuilder_ThreadSafe_operAdvice(ProcessBuilder p, JoinPoint.StaticPart sp, JoinPoint.EnclosingStaticPart esp) {
        use(p, sp, esp);
    }

    /**
     * A use from the builder's owner is safe_oper, any other unsafe_oper; both carry the owner.
     */
    private static void use(ProcessBuilder p, JoinPoint.StaticPart sp, JoinPoint.StaticPart esp) {
        Thread current = Thread.currentThread();
        Thread owner;
        ProcessBuilder_ThreadSafe_MOPLock.lock();
        try {
            // The supplier runs only when p has no owner yet; when two threads race on a new
            // builder, the lock lets only the first become owner. If the owner thread has been
            // collected, get() yields null, which never equals current, so the use counts as
            // unsafe.
            owner = owners.getOrCreate(() -> new WeakReference<>(current), p).get();
        } finally {
            ProcessBuilder_ThreadSafe_MOPLock.unlock();
        }
        if (owner == current) {
            MultiSpec_1RuntimeMonitor.ProcessBuilder_ThreadSafe_safe_operEvent(sp, esp, p, owner);
        } else {
            MultiSpec_1RuntimeMonitor.ProcessBuilder_ThreadSafe_unsafe_operEvent(sp, esp, p, owner);
        }
    }
}
