/*
 * Intercepts calls to Character.toCodePoint(char, char) and Character.charCount(int), binds their
 * arguments, and forwards them with static join-point data to MultiSpec_1RuntimeMonitor before the
 * call runs. The shared pointcut excludes join points inside RVMObject implementors, inside advice
 * execution, and wherever BaseAspect.notwithin excludes, which stops monitoring code from
 * re-entering the advice. The aspect is a singleton created during static initialization. A
 * construction failure is recorded and rethrown from aspectOf.
 */
package mop;

import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class Character_ValidateCharMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {
	// Declarations for the Lock
	static java.util.concurrent.locks.ReentrantLock Character_ValidateChar_MOPLock = new java.util.concurrent.locks.ReentrantLock();
	static java.util.concurrent.locks.Condition Character_ValidateChar_MOPLock_cond = Character_ValidateChar_MOPLock.newCondition();

	/**
	 * Each event pointcut here is combined with this filter so that monitor classes, which
	 * implement RVMObject, do not report on themselves.
	 */
	@Pointcut("(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))")
	void MOP_CommonPointCut() {
	}

	// Pointcut for Character_ValidateChar_toCodePoint
	@Pointcut(value = "((call(* java.lang.Character.toCodePoint(char, char)) && args(high, low)) && MOP_CommonPointCut())", argNames = "high,low")
	void Character_ValidateChar_toCodePoint(char high, char low) {
	}

	/**
	 * The argNames order high,low must match the parameter order for AspectJ to bind the chars
	 * correctly.
	 */
	@Before(value = "Character_ValidateChar_toCodePoint(high, low)", argNames = "high,low")
	public void Character_ValidateChar_toCodePoint_advice(char high, char low, org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart) {
		// The call argument order is static part, enclosing static part, high, low, which differs
		// from the advice's own parameter order.
		MultiSpec_1RuntimeMonitor.Character_ValidateChar_toCodePointEvent(staticPart, enclosingStaticPart, high, low);
	}
	// Pointcut for Character_ValidateChar_charCount
	@Pointcut(value = "((call(* java.lang.Character.charCount(int)) && args(codePoint)) && MOP_CommonPointCut())", argNames = "codePoint")
	void Character_ValidateChar_charCount(int codePoint) {
	}

	/**
	 * Binds the int passed to charCount and forwards it before the call.
	 */
	@Before(value = "Character_ValidateChar_charCount(codePoint)", argNames = "codePoint")
	public void Character_ValidateChar_charCount_advice(int codePoint, org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart) {
		MultiSpec_1RuntimeMonitor.Character_ValidateChar_charCountEvent(staticPart, enclosingStaticPart, codePoint);
	}

	/**
	 * Throws NoAspectBoundException with the stored cause if the singleton was never created.
	 */
	public static Character_ValidateCharMonitorAspect aspectOf() {
		if (perSingletonInstance == null) {
			throw new org.aspectj.lang.NoAspectBoundException("mop_Character_ValidateCharMonitorAspect", initFailureCause);
		}
		return perSingletonInstance;
	}

	/**
	 * Reports whether static initialization produced the singleton.
	 */
	public static boolean hasAspect() {
		if (perSingletonInstance != null)
			return true;
		else
			return false;
	}
	
	private static Throwable initFailureCause;
	public static Character_ValidateCharMonitorAspect perSingletonInstance;

	static {
		// Catches any Throwable so that class loading succeeds. The failure is kept for aspectOf.
		try {
			postClinit();
		} catch (Throwable t) {
			initFailureCause = t;
		}
	}

	private static void postClinit() {
		perSingletonInstance = new Character_ValidateCharMonitorAspect();
	}
}
