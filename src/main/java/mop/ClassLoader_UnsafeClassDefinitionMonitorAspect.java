/*
 * Intercepts calls to defineClass on ClassLoader or any subclass whose first parameter is a
 * String. It binds that name and forwards it with static join-point data to
 * MultiSpec_1RuntimeMonitor before the call runs. The shared pointcut excludes RVMObject
 * implementors, advice execution, and whatever BaseAspect.notwithin excludes. The aspect is a
 * singleton built in the static initializer, and a construction failure is kept for aspectOf to
 * report.
 */
package mop;

import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class ClassLoader_UnsafeClassDefinitionMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {
	// Declarations for the Lock
	static java.util.concurrent.locks.ReentrantLock ClassLoader_UnsafeClassDefinition_MOPLock = new java.util.concurrent.locks.ReentrantLock();
	static java.util.concurrent.locks.Condition ClassLoader_UnsafeClassDefinition_MOPLock_cond = ClassLoader_UnsafeClassDefinition_MOPLock.newCondition();

	@Pointcut("(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))")
	void MOP_CommonPointCut() {
	}

	// Pointcut for ClassLoader_UnsafeClassDefinition_defineClass
	@Pointcut(value = "((call(* java.lang.ClassLoader+.defineClass(java.lang.String, ..)) && args(name, ..)) && MOP_CommonPointCut())", argNames = "name")
	void ClassLoader_UnsafeClassDefinition_defineClass(String name) {
	}

	/**
	 * Forwards the bound name before defineClass executes.
	 */
	@Before(value = "ClassLoader_UnsafeClassDefinition_defineClass(name)", argNames = "name")
	public void ClassLoader_UnsafeClassDefinition_defineClass_advice(String name, org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart) {
		MultiSpec_1RuntimeMonitor.ClassLoader_UnsafeClassDefinition_defineClassEvent(staticPart, enclosingStaticPart, name);
	}

	/**
	 * Throws NoAspectBoundException with the recorded cause if the singleton is missing.
	 */
	public static ClassLoader_UnsafeClassDefinitionMonitorAspect aspectOf() {
		if (perSingletonInstance == null) {
			throw new org.aspectj.lang.NoAspectBoundException("mop_ClassLoader_UnsafeClassDefinitionMonitorAspect", initFailureCause);
		}
		return perSingletonInstance;
	}

	public static boolean hasAspect() {
		if (perSingletonInstance != null)
			return true;
		else
			return false;
	}
	
	private static Throwable initFailureCause;
	public static ClassLoader_UnsafeClassDefinitionMonitorAspect perSingletonInstance;

	static {
		// Catching Throwable prevents an ExceptionInInitializerError; the cause is reported later
		// through aspectOf.
		try {
			postClinit();
		} catch (Throwable t) {
			initFailureCause = t;
		}
	}

	private static void postClinit() {
		perSingletonInstance = new ClassLoader_UnsafeClassDefinitionMonitorAspect();
	}
}
