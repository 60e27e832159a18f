/*
 * Intercepts hashCode and equals calls whose target is a CharSequence other than String or
 * CharBuffer. Before each call runs, it forwards the event with only static join-point data to
 * MultiSpec_1RuntimeMonitor. The shared pointcut skips join points inside RVMObject implementors,
 * inside advice, and wherever BaseAspect.notwithin excludes, so the monitoring code does not
 * trigger itself. The aspect is a singleton built in the static initializer. If construction
 * fails, the cause is kept and surfaced by aspectOf.
 */
package mop;

import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class CharSequence_UndefinedHashCodeMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {
	// Declarations for the Lock
	static java.util.concurrent.locks.ReentrantLock CharSequence_UndefinedHashCode_MOPLock = new java.util.concurrent.locks.ReentrantLock();
	static java.util.concurrent.locks.Condition CharSequence_UndefinedHashCode_MOPLock_cond = CharSequence_UndefinedHashCode_MOPLock.newCondition();

	/**
	 * Every event pointcut in this aspect is combined with this one. The monitor and aspect
	 * classes implement RVMObject, so their own calls are excluded.
	 */
	@Pointcut("(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))")
	void MOP_CommonPointCut() {
	}

	// Pointcut for CharSequence_UndefinedHashCode_hashCode
	@Pointcut("((call(int java.lang.Object.hashCode()) && target(java.lang.CharSequence) && (!target(String) && !target(java.nio.CharBuffer))) && MOP_CommonPointCut())")
	void CharSequence_UndefinedHashCode_hashCode() {
	}

	/**
	 * Runs before the hashCode call and binds neither the target nor the result, so the event
	 * carries only the call site.
	 */
	@Before("CharSequence_UndefinedHashCode_hashCode()")
	public void CharSequence_UndefinedHashCode_hashCode_advice(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart) {
		MultiSpec_1RuntimeMonitor.CharSequence_UndefinedHashCode_hashCodeEvent(staticPart, enclosingStaticPart);
	}
	// Pointcut for CharSequence_UndefinedHashCode_equals
	@Pointcut("((call(boolean java.lang.Object.equals(java.lang.Object)) && target(java.lang.CharSequence) && (!target(String) && !target(java.nio.CharBuffer))) && MOP_CommonPointCut())")
	void CharSequence_UndefinedHashCode_equals() {
	}

	/**
	 * Runs before equals. The argument passed to equals is not bound and does not reach the
	 * monitor.
	 */
	@Before("CharSequence_UndefinedHashCode_equals()")
	public void CharSequence_UndefinedHashCode_equals_advice(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart) {
		MultiSpec_1RuntimeMonitor.CharSequence_UndefinedHashCode_equalsEvent(staticPart, enclosingStaticPart);
	}

	/**
	 * Throws NoAspectBoundException when static initialization left no instance, attaching the
	 * recorded failure cause (null if none was recorded).
	 */
	public static CharSequence_UndefinedHashCodeMonitorAspect aspectOf() {
		if (perSingletonInstance == null) {
			throw new org.aspectj.lang.NoAspectBoundException("mop_CharSequence_UndefinedHashCodeMonitorAspect", initFailureCause);
		}
		return perSingletonInstance;
	}

	public static boolean hasAspect() {
		// True only when postClinit completed and set the singleton.
		if (perSingletonInstance != null)
			return true;
		else
			return false;
	}
	
	private static Throwable initFailureCause;
	public static CharSequence_UndefinedHashCodeMonitorAspect perSingletonInstance;

	static {
		// Catching Throwable keeps class initialization from failing; the error is reported later
		// through aspectOf instead.
		try {
			postClinit();
		} catch (Throwable t) {
			initFailureCause = t;
		}
	}

	private static void postClinit() {
		perSingletonInstance = new CharSequence_UndefinedHashCodeMonitorAspect();
	}
}
