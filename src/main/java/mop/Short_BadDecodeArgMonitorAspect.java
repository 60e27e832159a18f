/*
 * Intercepts every call to Short.decode(String) outside monitor code and, before the call runs,
 * passes the string to MultiSpec_1RuntimeMonitor. The static initializer creates a lock, its
 * condition and the single aspect instance. aspectOf reports a failed setup.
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
public class Short_BadDecodeArgMonitorAspect implements
		RVMObject {
	static ReentrantLock Short_BadDecodeArg_MOPLock;
	static Condition Short_BadDecodeArg_MOPLock_cond;
	private static Throwable ajc$initFailureCause;
	public static Short_BadDecodeArgMonitorAspect ajc$perSingletonInstance;

	// A failure during setup is kept and reported by aspectOf().
	static {
		try {
			Short_BadDecodeArg_MOPLock = new ReentrantLock();
			Short_BadDecodeArg_MOPLock_cond = Short_BadDecodeArg_MOPLock.newCondition();
			ajc$postClinit();
		} catch (Throwable e) {
			ajc$initFailureCause = e;
		}
	}

	@Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))", argNames = "")
	void MOP_CommonPointCut() {
	}

	/**
	 * Only args(nm) is bound. Short.decode is static, so there is no target object to capture.
	 */
	@Pointcut(value = "((call(* java.lang.Short.decode(java.lang.String)) && args(nm)) && MOP_CommonPointCut())", argNames = "nm")
	void Short_BadDecodeArg_decode(String nm) {
	}

	@Before(value = "Short_BadDecodeArg_decode(nm)", argNames = "nm")
	public void beforeShortBadDecodeArgDecode(String nm,
			JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
		// null fills the Short parameter because a static call has no receiver; the monitor's
		// decode check does not read that parameter.
		MultiSpec_1RuntimeMonitor.Short_BadDecodeArg_decodeEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, null, nm);
	}

	/**
	 * Throws NoAspectBoundException with the stored setup failure when no instance exists.
	 */
	public static Short_BadDecodeArgMonitorAspect aspectOf() {
		if (ajc$perSingletonInstance == null) {
			throw new NoAspectBoundException("mop_Short_BadDecodeArgMonitorAspect", ajc$initFailureCause);
		}
		return ajc$perSingletonInstance;
	}

	public static boolean hasAspect() {
		return ajc$perSingletonInstance != null;
	}

	/**
	 * Called from the static initializer only after the lock and condition are in place.
	 */
	private static void ajc$postClinit() {
		ajc$perSingletonInstance = new Short_BadDecodeArgMonitorAspect();
	}
}
