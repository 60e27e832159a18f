/*
 * Watches each call to the two-argument RuntimePermission constructor and, after it returns
 * normally, hands the name, actions, new object and both join-point static parts to
 * MultiSpec_1RuntimeMonitor. AspectJ binds the advice through the two pointcuts below. A single
 * instance is built in the static initializer and served by aspectOf and hasAspect.
 */
package mop;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class RuntimePermission_NullActionMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {
	public RuntimePermission_NullActionMonitorAspect() {
	}

	// Declarations for the Lock
	static ReentrantLock RuntimePermission_NullAction_MOPLock = new ReentrantLock();
	static Condition RuntimePermission_NullAction_MOPLock_cond = RuntimePermission_NullAction_MOPLock.newCondition();

	//Pointcut to capture all the events related to the property
	@Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))", argNames = "")
	void MOP_CommonPointCut() {}

	//Capturing the actual pointcut related to the property
	@Pointcut(value = "((call(java.lang.RuntimePermission.new(java.lang.String, java.lang.String)) && args(name, actions)) && MOP_CommonPointCut())", argNames = "name,actions")
	void RuntimePermission_NullAction_constructor_runtimeperm(String name, String actions) {}

	/**
	 * Runs only when the constructor returns without throwing: name and actions are bound by args
	 * and r by returning, so a call that throws produces no event.
	 */
	@AfterReturning(pointcut = "RuntimePermission_NullAction_constructor_runtimeperm(name, actions)", returning = "r", argNames = "name,actions,r")
	public void RuntimePermission_NullAction_constructor_runtimeperm_Call_MOP_After(String name, String actions,  RuntimePermission r, org.aspectj.lang.JoinPoint.StaticPart MOP_PCStaticPart, org.aspectj.lang.JoinPoint.StaticPart MOP_PCEncStaticPart) {
		MultiSpec_1RuntimeMonitor.RuntimePermission_NullAction_constructor_runtimepermEvent(
		MOP_PCStaticPart, MOP_PCEncStaticPart, name, actions, r);
	}

//Aspect body of the property
private static Throwable ajc$initFailureCause;

	// Single instance of the Aspect
	public static RuntimePermission_NullActionMonitorAspect aspectOf() {

		// ajc$perSingletonInstance stays null only when construction in the static initializer
		// threw, and the stored cause travels with the exception.
		if (ajc$perSingletonInstance == null) {
			throw new org.aspectj.lang.NoAspectBoundException("mop_RuntimePermission_NullActionMonitorAspect",ajc$initFailureCause);
		}

		return ajc$perSingletonInstance;
	}

	// Checking the instance of the Aspect
	public static boolean hasAspect() {
		if (! (ajc$perSingletonInstance == null)) {
			return true;
		}
		return false;
	}

	// Singleton instance
	public static RuntimePermission_NullActionMonitorAspect ajc$perSingletonInstance;

	// for init of static fields
	private static void ajc$postClinit() {
		ajc$perSingletonInstance = new RuntimePermission_NullActionMonitorAspect();
	}

static {
	try {
		// Any Throwable from construction is kept rather than rethrown, so class loading completes
		// and the failure surfaces later through aspectOf.
		ajc$postClinit();
	} catch (Throwable t) {
		ajc$initFailureCause = t;
	}
}
	  
}
