/*
 * Runs before every Socket.setTrafficClass(int) call made outside the monitoring runtime and
 * forwards the target socket, the value and the join-point data to MultiSpec_1RuntimeMonitor. The
 * static initializer creates a lock and its condition, then the singleton instance that aspectOf
 * returns. Any failure during that setup is kept so that aspectOf can report it later.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.net.Socket;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/* AspectJ interface */
@Aspect
public class Socket_TrafficClassMonitorAspect implements RVMObject {

    static ReentrantLock Socket_TrafficClass_MOPLock;
    static Condition Socket_TrafficClass_MOPLock_cond;

    /* Declarations for the Aspect */
    private static Throwable initFailureCause;

    /* Aspect instantiation */
    public static Socket_TrafficClassMonitorAspect ajc$perSingletonInstance;

    static {
        try {
            // The lock and condition are created before postClinit, so they exist whenever the
            // singleton does.
            Socket_TrafficClass_MOPLock = new ReentrantLock();
            Socket_TrafficClass_MOPLock_cond = Socket_TrafficClass_MOPLock.newCondition();
            postClinit();
        } catch (Throwable a) {
            // Any Throwable is stored rather than rethrown, so class loading still completes but
            // ajc$perSingletonInstance stays null.
            initFailureCause = a;
        }
    }


    /* Advice for method pointcuts */

    @Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))", argNames = "")
    void MOP_CommonPointCut() {}

    /**
     * Binds the call target to socket and the single int argument to tc. MOP_CommonPointCut
     * excludes calls from RVMObject types, from advice execution and from whatever
     * mop.BaseAspect.notwithin() excludes.
     */
    @Pointcut(value = "((call(void java.net.Socket.setTrafficClass(int)) && (target(socket) && args(tc))) && MOP_CommonPointCut())", argNames = "socket,tc")
    void Socket_TrafficClass_settc(Socket socket, int tc) {}

    @Before(value = "Socket_TrafficClass_settc(socket, tc)", argNames = "socket,tc")
    public void beforeSettc(Socket socket, int tc, JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart) {

        // staticPart is what the monitor uses to report the violating line of code.
        MultiSpec_1RuntimeMonitor.Socket_TrafficClass_settcEvent(staticPart, enclosingStaticPart, socket, tc);

    }

    public static Socket_TrafficClassMonitorAspect aspectOf() {
        // A null instance means the static initializer failed, and the stored cause is attached to
        // the exception.
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("mop_Socket_TrafficClassMonitorAspect",initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        // True exactly when postClinit completed during class initialization.
        if (ajc$perSingletonInstance != null) {
            return true;
        } else {
            return false;
        }
    }

    private static void postClinit() {
        ajc$perSingletonInstance = new Socket_TrafficClassMonitorAspect();
    }

}
