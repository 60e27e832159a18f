/*
 * Intercepts each call to Integer.decode(String) made outside monitor code and advice. It hands
 * the string argument, along with the join point's static parts, to the shared runtime monitor as
 * a decode event. The static initializer first creates a lock and its condition, then builds the
 * single aspect instance. If any of those steps throws, the cause is kept and aspectOf reports it
 * instead of returning an instance.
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
public class Integer_BadDecodeArgMonitorAspect implements RVMObject {
	
	static ReentrantLock Integer_BadDecodeArg_MOPLock;
	static Condition Integer_BadDecodeArg_MOPLock_cond;
	
	
	// Define pointcuts
	@Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin())")
	void MOP_CommonPointCut() {
	}

	/**
	 * Binds the string argument; decode is static, so there is no receiver. The common pointcut
	 * keeps monitor code and advice bodies from triggering events.
	 */
	@Pointcut(value = "call(* java.lang.Integer.decode(java.lang.String)) && args(nm) && MOP_CommonPointCut()", argNames = "nm")
	void Integer_BadDecodeArg_decode(String nm) {
	}

	// definition of all event advice 
	@Before(value = "Integer_BadDecodeArg_decode(nm)", argNames = "nm")
    public void beforeDecode(String nm, JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart) {
		// Null fills the Integer position of the decode event, since only the string argument is
		// bound here.
		mop.MultiSpec_1RuntimeMonitor.Integer_BadDecodeArg_decodeEvent(staticPart, enclosingStaticPart,  null, nm);
	}
	
    /**
     * When no instance exists, this throws NoAspectBoundException carrying the saved initializer
     * failure, so a failed static setup surfaces at the first lookup rather than as a null.
     */
    public static Integer_BadDecodeArgMonitorAspect aspectOf() {
		if(perSingletonInstance == null)
			throw new NoAspectBoundException("mop_Integer_BadDecodeArgMonitorAspect", initFailureCause);
        return perSingletonInstance;
	}

    public static boolean hasAspect() {
        return perSingletonInstance != null;
    }

	private static Throwable initFailureCause;
	static {
		try {
			Integer_BadDecodeArg_MOPLock = new ReentrantLock();
			Integer_BadDecodeArg_MOPLock_cond = Integer_BadDecodeArg_MOPLock.newCondition();

			postClinit();
		}
		catch (Throwable t) {
			initFailureCause = t;
		}
	}
	
    private static void postClinit() {
		perSingletonInstance = new Integer_BadDecodeArgMonitorAspect();
	}

    public static Integer_BadDecodeArgMonitorAspect perSingletonInstance;

}
