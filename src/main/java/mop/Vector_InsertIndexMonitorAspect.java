/*
 * Weaves a before-advice into calls to insertElementAt(Object, int) on Vector and its subclasses
 * made outside the monitoring code, and passes the target vector and index to
 * MultiSpec_1RuntimeMonitor. The static initializer builds the lock and its condition, then the
 * single aspect instance. aspectOf returns that instance, or throws with the recorded setup
 * failure.
 */
package mop;

@org.aspectj.lang.annotation.Aspect
public class Vector_InsertIndexMonitorAspect
		implements
			com.runtimeverification.rvmonitor.java.rt.RVMObject {
	public Vector_InsertIndexMonitorAspect() {
	}

	static java.util.concurrent.locks.ReentrantLock Vector_InsertIndex_MOPLock;
	static java.util.concurrent.locks.Condition Vector_InsertIndex_MOPLock_cond;

	@org.aspectj.lang.annotation.Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))", argNames = "")
	void MOP_CommonPointCut() {
	}

	/**
	 * target(v) binds the receiving vector and args(.., index) binds the last argument, the int
	 * index, while the inserted element is not captured.
	 */
	@org.aspectj.lang.annotation.Pointcut(value = "((call(* java.util.Vector+.insertElementAt(java.lang.Object, int)) && (target(v) && args(.., index))) && MOP_CommonPointCut())", argNames = "v,index")
	void Vector_InsertIndex_insert(java.util.Vector v,
			int index) {
	}

	/**
	 * Fires before the call, while the vector still has its pre-insertion size.
	 */
	@org.aspectj.lang.annotation.Before(value = "Vector_InsertIndex_insert(v, index)", argNames = "v,index")
	public void Vector_InsertIndex_insertAdvice(
			java.util.Vector v, int index,
			org.aspectj.lang.JoinPoint.StaticPart sp,
			org.aspectj.lang.JoinPoint.StaticPart esp) {
		MultiSpec_1RuntimeMonitor.Vector_InsertIndex_insertEvent(sp, esp, v,
				index);
	}

	private static Throwable ajc$initFailureCause;

	static {
		try {
			Vector_InsertIndex_MOPLock = new java.util.concurrent.locks.ReentrantLock();
			Vector_InsertIndex_MOPLock_cond = Vector_InsertIndex_MOPLock.newCondition();
			ajc$postClinit();
		} catch (Throwable e) {
			ajc$initFailureCause = e;
		}
	}

	public static Vector_InsertIndexMonitorAspect aspectOf() {
		if (ajc$perSingletonInstance == null) {
			throw new org.aspectj.lang.NoAspectBoundException(
					"mop_Vector_InsertIndexMonitorAspect",
					ajc$initFailureCause);
		}
		return ajc$perSingletonInstance;
	}

	public static boolean hasAspect() {
		return ajc$perSingletonInstance != null;
	}

	private static void ajc$postClinit() {
		ajc$perSingletonInstance = new Vector_InsertIndexMonitorAspect();
	}

	public static Vector_InsertIndexMonitorAspect ajc$perSingletonInstance;
}
