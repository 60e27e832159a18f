package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class Math_ContendedRandomMonitorAspect implements RVMObject {
    static ReentrantLock Math_ContendedRandom_MOPLock = new ReentrantLock();
    static Condition Math_ContendedRandom_MOPLock_cond = Math_ContendedRandom_MOPLock.newCondition();

    /**
     * The first thread that called Math.random(), held weakly; once it is gone the next caller
     * becomes the owner.
     */
    private static WeakReference<Thread> owner = new WeakReference<>(null);

    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    @Pointcut("call(double java.lang.Math.random()) && MOP_CommonPointCut()")
    void Math_ContendedRandom_use() {
    }

    /**
     * A call from the owner is onethread_use, any other otherthread_use; both carry the owner so
     * that they reach its monitor.
     */
    @Before("Math_ContendedRandom_use()")
    public void Math_ContendedRandom_useAdvice(JoinPoint.StaticPart sp, JoinPoint.EnclosingStaticPart esp) {
        Thread current = Thread.currentThread();
        Thread first;
        Math_ContendedRandom_MOPLock.lock();
        try {
            first = owner.get();
            if (first == null) {
                first = current;
                owner = new WeakReference<>(current);
            }
        } finally {
            Math_ContendedRandom_MOPLock.unlock();
        }
        if (first == current) {
            MultiSpec_1RuntimeMonitor.Math_ContendedRandom_onethread_useEvent(sp, esp, first);
        } else {
            MultiSpec_1RuntimeMonitor.Math_ContendedRandom_otherthread_useEvent(sp, esp, first);
        }
    }
}
