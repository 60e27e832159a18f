/*
 * Binds before-advice to calls of add(Object) and addAll(Collection) on any Set subtype and passes
 * the target set and argument to MultiSpec_1RuntimeMonitor before the call runs. The common
 * pointcut leaves out join points within RVMObject types, inside advice execution, and wherever
 * mop.BaseAspect.notwithin() excludes them. The static initializer creates a lock, its condition
 * and then the single aspect instance. aspectOf throws if that instance was never made.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.annotation.SuppressAjWarnings;

@Aspect
public class Set_ItselfAsElementMonitorAspect implements
		RVMObject {
	/**
	 * Created once in the static initializer together with the condition below.
	 */
	static ReentrantLock Set_ItselfAsElement_MOPLock;
	static Condition Set_ItselfAsElement_MOPLock_cond;
	private static Throwable ajc$initFailureCause;
	public static Set_ItselfAsElementMonitorAspect ajc$perSingletonInstance;

	// A failure during setup is kept and reported by aspectOf().
	static {
		try {
			Set_ItselfAsElement_MOPLock = new ReentrantLock();
			Set_ItselfAsElement_MOPLock_cond = Set_ItselfAsElement_MOPLock.newCondition();
			// Runs after the lock is built. If building the lock throws, no instance is created
			// and aspectOf reports the stored cause.
			ajc$postClinit();
		} catch (Throwable e) {
			ajc$initFailureCause = e;
		}
	}

	/**
	 * Shared by both event pointcuts. Excluding RVMObject+ keeps calls made from monitor or aspect
	 * classes from being intercepted.
	 */
	@Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))", argNames = "")
	void MOP_CommonPointCut() {
	}

	/**
	 * target(s) binds the receiver and args(src) the single argument. Set+ matches any type that
	 * is or implements Set.
	 */
	@Pointcut(value = "((call(* java.util.Set+.addAll(java.util.Collection)) && (target(s) && args(src))) && MOP_CommonPointCut())", argNames = "s,src")
	void Set_ItselfAsElement_addall(Set s, Collection src) {
	}

	@SuppressAjWarnings("unmatchedSuperTypeInCall")
	@Before(value = "Set_ItselfAsElement_addall(s, src)", argNames = "s,src")
	public void beforeSetItselfAsElementAddall(Set s, Collection src,
			JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
		// Before-advice, so the source collection is examined before addAll copies its elements.
		MultiSpec_1RuntimeMonitor.Set_ItselfAsElement_addallEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, s, src);
	}

	@Pointcut(value = "((call(* java.util.Set+.add(java.lang.Object)) && (target(s) && args(elem))) && MOP_CommonPointCut())", argNames = "s,elem")
	void Set_ItselfAsElement_add(Set s, Object elem) {
	}

	@SuppressAjWarnings("unmatchedSuperTypeInCall")
	@Before(value = "Set_ItselfAsElement_add(s, elem)", argNames = "s,elem")
	public void beforeSetItselfAsElementAdd(Set s, Object elem,
			JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
		// The element is passed before add runs, so a violation is reported whether or not add
		// then succeeds.
		MultiSpec_1RuntimeMonitor.Set_ItselfAsElement_addEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, s, elem);
	}

	/**
	 * Throws NoAspectBoundException carrying the initialization failure when the singleton is
	 * null.
	 */
	public static Set_ItselfAsElementMonitorAspect aspectOf() {
		if (ajc$perSingletonInstance == null) {
			throw new NoAspectBoundException("mop_Set_ItselfAsElementMonitorAspect", ajc$initFailureCause);
		}
		return ajc$perSingletonInstance;
	}

	public static boolean hasAspect() {
		return ajc$perSingletonInstance != null;
	}

	private static void ajc$postClinit() {
		ajc$perSingletonInstance = new Set_ItselfAsElementMonitorAspect();
	}
}
