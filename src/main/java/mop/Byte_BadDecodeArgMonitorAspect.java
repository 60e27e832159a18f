/*
 * Singleton AspectJ aspect that intercepts calls to Byte.decode(String) outside monitoring code
 * and, before each call runs, hands the argument to MultiSpec_1RuntimeMonitor's decode event. As
 * in the other monitor aspects, the static initializer builds the single instance and records any
 * failure for aspectOf to report.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class Byte_BadDecodeArgMonitorAspect implements RVMObject {
    // Declare slice lock and condition
    static ReentrantLock Byte_BadDecodeArg_MOPLock = new ReentrantLock();
    static Condition Byte_BadDecodeArg_MOPLock_cond = Byte_BadDecodeArg_MOPLock.newCondition();

    /**
     * <pre>
     * skip Pointcut
     * 
     * This pointcut is used to skip the collections of the base aspect pointcuts
     * (i.e., we don&apos;t want to include code within mop).
     * </pre>
     */
    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    @Pointcut(value = "call(java.lang.Byte java.lang.Byte.decode(java.lang.String)) && args(nm) && MOP_CommonPointCut()", argNames = "nm")
    void Byte_BadDecodeArg_decode(String nm) {
    }

    /**
     * Before advice runs ahead of the call, so no decoded Byte exists yet; null fills that
     * parameter, and the monitor reads only nm.
     */
    @Before(value = "Byte_BadDecodeArg_decode(nm)", argNames = "nm")
    public void Byte_BadDecodeArg_decodeAdvice(String nm, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Byte_BadDecodeArg_decodeEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, null, nm);
    }

    public static Byte_BadDecodeArgMonitorAspect aspectOf() {
        // An instance is missing only when postClinit threw; the stored cause travels with the
        // exception.
        if(ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("mop_Byte_BadDecodeArgMonitorAspect", ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    private static Throwable ajc$initFailureCause;
    public static Byte_BadDecodeArgMonitorAspect ajc$perSingletonInstance;

    static {
        try {
            postClinit();
        } catch (Throwable t) {
            // Recording the throwable instead of rethrowing lets the aspect class load even when
            // the instance cannot be created.
            ajc$initFailureCause = t;
        }
    }

    private static void postClinit() {
        ajc$perSingletonInstance = new Byte_BadDecodeArgMonitorAspect();
    }

}
