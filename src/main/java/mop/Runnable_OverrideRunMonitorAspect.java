/*
 * Fires after the static initializer of every class that implements Runnable, outside the
 * monitor's own classes and advice. It hands the class's signature to MultiSpec_1RuntimeMonitor as
 * a staticinit event. As a singleton aspect it builds its lock, condition and instance in the
 * static initializer, and aspectOf returns that instance.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class Runnable_OverrideRunMonitorAspect implements RVMObject {
	
	static ReentrantLock Runnable_OverrideRun_MOPLock;
	static Condition Runnable_OverrideRun_MOPLock_cond ;
	
	// Pointcut
	
	@Pointcut(value="(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))", argNames="")
	void MOP_CommonPointCut() {
		
	}
	
	@Pointcut(value="(staticinitialization(java.lang.Runnable+) && MOP_CommonPointCut())", argNames="")
	void Runnable_OverrideRun_staticinit() {}
	
	/**
	 * As after advice it runs whether the static initializer completes normally or throws, so each
	 * initialized class is checked.
	 */
	@After(value="Runnable_OverrideRun_staticinit()", argNames="")
	public void Runnable_OverrideRun_staticinitAdvice(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint thisJoinPoint, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
	// The signature's declaring type is the class being initialized, which the monitor inspects
	// for run().
	MultiSpec_1RuntimeMonitor.Runnable_OverrideRun_staticinitEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, thisJoinPoint.getStaticPart().getSignature());

}
	
	
	public static Runnable_OverrideRunMonitorAspect aspectOf() {
		if (ajc$perSingletonInstance == null) {
			throw new NoAspectBoundException("mop_Runnable_OverrideRunMonitorAspect", ajc$initFailureCause);
		}
		return ajc$perSingletonInstance;
	}

	public static Runnable_OverrideRunMonitorAspect ajc$perSingletonInstance;

	public static boolean hasAspect() {
		if (ajc$perSingletonInstance != null)
			return true;
		return false;
	}

	private static Throwable ajc$initFailureCause;

	static {
		// A failure here leaves the instance null, so hasAspect returns false and aspectOf throws
		// with the recorded cause.
		try {
			Runnable_OverrideRun_MOPLock = new ReentrantLock();
			Runnable_OverrideRun_MOPLock_cond  = Runnable_OverrideRun_MOPLock.newCondition();
			ajc$postClinit();
		} catch (Throwable t) {
			ajc$initFailureCause = t;
		}
	}

	private static void ajc$postClinit() {
		ajc$perSingletonInstance = new Runnable_OverrideRunMonitorAspect();
	}

}
