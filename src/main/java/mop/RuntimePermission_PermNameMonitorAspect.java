/*
 * Watches each call to the one-argument RuntimePermission constructor and, once it returns
 * normally, passes the name, the new object and both join-point static parts to
 * MultiSpec_1RuntimeMonitor. The common pointcut leaves out join points inside RVMObject subtypes
 * and advice execution, and adds the condition from BaseAspect.notwithin. One aspect instance is
 * made in the static initializer and handed out by aspectOf.
 */
package mop;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class RuntimePermission_PermNameMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {
	public RuntimePermission_PermNameMonitorAspect() {
	}

	// Declarations for the Lock
	static ReentrantLock RuntimePermission_PermName_MOPLock = new ReentrantLock();
	static Condition RuntimePermission_PermName_MOPLock_cond = RuntimePermission_PermName_MOPLock.newCondition();

	//Pointcut to capture all the events related to the property
	@Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))", argNames = "")
	void MOP_CommonPointCut() {}

	//Capturing the actual pointcut related to the property
	@Pointcut(value = "((call(java.lang.RuntimePermission.new(java.lang.String)) && args(name)) && MOP_CommonPointCut())", argNames = "name")
	void RuntimePermission_PermName_constructor_runtimeperm(String name) {}

	/**
	 * Fires only after a normal return, with r bound to the constructed permission; a constructor
	 * that throws produces no event.
	 */
	@AfterReturning(pointcut = "RuntimePermission_PermName_constructor_runtimeperm(name)", returning = "r", argNames = "name,r")
	public void RuntimePermission_PermName_constructor_runtimeperm_Call_MOP_After(String name,  RuntimePermission r, org.aspectj.lang.JoinPoint.StaticPart MOP_PCStaticPart, org.aspectj.lang.JoinPoint.StaticPart MOP_PCEncStaticPart) {
		MultiSpec_1RuntimeMonitor.RuntimePermission_PermName_constructor_runtimepermEvent(
		MOP_PCStaticPart, MOP_PCEncStaticPart, name, r);
	}

//Aspect body of the property
private static Throwable ajc$initFailureCause;

	// Single instance of the Aspect
	public static RuntimePermission_PermNameMonitorAspect aspectOf() {

		// A null instance means construction in the static initializer failed, and its saved cause
		// is attached to the exception.
		if (ajc$perSingletonInstance == null) {
			throw new org.aspectj.lang.NoAspectBoundException("mop_RuntimePermission_PermNameMonitorAspect",ajc$initFailureCause);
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
	public static RuntimePermission_PermNameMonitorAspect ajc$perSingletonInstance;

	// for init of static fields
	private static void ajc$postClinit() {
		ajc$perSingletonInstance = new RuntimePermission_PermNameMonitorAspect();
	}

static {
	try {
		// Catching every Throwable lets the class finish loading; the failure shows up only when
		// aspectOf is called.
		ajc$postClinit();
	} catch (Throwable t) {
		ajc$initFailureCause = t;
	}
}
	  
}
