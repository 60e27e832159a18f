/*
 * Hooks the static initialization of every class that implements java.io.Serializable and reports
 * each such event to MultiSpec_1RuntimeMonitor, passing the join point's static part, the
 * enclosing static part and the initialized type's signature. AspectJ gets the single instance
 * through aspectOf, and the static initializer creates it via postClinit. If creation throws, the
 * error is kept, and aspectOf raises NoAspectBoundException carrying it instead of returning null.
 */
package mop;

@org.aspectj.lang.annotation.Aspect
public class Serializable_NoArgConstructorMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {
	Serializable_NoArgConstructorMonitorAspect() {
	}

	// Declarations for the Lock
	static java.util.concurrent.locks.ReentrantLock Serializable_NoArgConstructor_MOPLock = new java.util.concurrent.locks.ReentrantLock();
	static java.util.concurrent.locks.Condition Serializable_NoArgConstructor_MOPLock_cond = Serializable_NoArgConstructor_MOPLock.newCondition();

	// Declarations for Aspect, Pointcut, and Advice
	@org.aspectj.lang.annotation.Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))", argNames = "")
	void MOP_CommonPointCut() {
	}

	@org.aspectj.lang.annotation.Pointcut(value = "(staticinitialization(java.io.Serializable+) && MOP_CommonPointCut())", argNames = "")
	void Serializable_NoArgConstructor_staticinit() {
	}

	@org.aspectj.lang.annotation.After(value = "Serializable_NoArgConstructor_staticinit()", argNames = "")
	public void afterSerializableStaticInit(org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart,
			org.aspectj.lang.JoinPoint thisJoinPoint,
			org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.Serializable_NoArgConstructor_staticinitEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, thisJoinPoint.getStaticPart().getSignature());

	}

	public static Serializable_NoArgConstructorMonitorAspect aspectOf() {
		if (perSingletonInstance == null)
			throw new org.aspectj.lang.NoAspectBoundException("mop_Serializable_NoArgConstructorMonitorAspect",
					initFailureCause);
		return perSingletonInstance;
	}

	public static boolean hasAspect() {
		if (perSingletonInstance != null)
			return true;
		else
			return false;
	}

	// Declarations for Per-aspect Instances of This Aspect
	public static Serializable_NoArgConstructorMonitorAspect perSingletonInstance;

	// Declarations for Init Failure
	private static Throwable initFailureCause;

	// Declarations for Static initializer
	static {
		// Catching Throwable keeps a failure from escaping the class initializer; the cause is
		// stored for aspectOf to report.
		try {
			postClinit();
		} catch (Throwable t) {
			initFailureCause = t;
		}
	}

	// Fields and Methods for Per-aspect Instances of This Aspect
	private static void postClinit() {
		perSingletonInstance = new Serializable_NoArgConstructorMonitorAspect();
	}
}
