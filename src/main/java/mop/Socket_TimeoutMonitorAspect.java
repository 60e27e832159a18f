/*
 * AspectJ aspect that intercepts every setSoTimeout(int) call on Socket or its subclasses and
 * forwards the int argument to MultiSpec_1RuntimeMonitor.Socket_Timeout_setEvent before the call
 * runs. The common pointcut excludes runtime-monitor objects and advice execution, so the
 * monitoring code does not trigger itself. The single instance is created in a static block, and
 * aspectOf reports any failure from that step.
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
public class Socket_TimeoutMonitorAspect implements  RVMObject {
	public Socket_TimeoutMonitorAspect() {}

	// Declarations for the Lock
	static ReentrantLock Socket_Timeout_MOPLock = new ReentrantLock();
	/**
	 * Condition tied to Socket_Timeout_MOPLock; it must be used while that lock is held.
	 */
	static Condition Socket_Timeout_MOPLock_cond = Socket_Timeout_MOPLock.newCondition();

	/**
	 * Throws NoAspectBoundException with the stored cause if the static initializer failed to
	 * create the instance.
	 */
	public static Socket_TimeoutMonitorAspect aspectOf() {
		if (ajc$perSingletonInstance == null)
		throw new NoAspectBoundException(
			"mop_Socket_TimeoutMonitorAspect",
			ajc$initFailureCause);
		return ajc$perSingletonInstance;
	}
	public static boolean hasAspect() {
		return ajc$perSingletonInstance != null;
	}

	// Pointcuts and advice
	@Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin())")
	void MOP_CommonPointCut() {}
	
	/**
	 * Binds the int passed to setSoTimeout as timeout; the argNames entry must match the parameter
	 * name for the binding to work.
	 */
	@Pointcut(value = "(call(* java.net.Socket+.setSoTimeout(int)) && args(timeout)) && MOP_CommonPointCut()", argNames = "timeout")
	void Socket_Timeout_set(int timeout) {}
	
	/**
	 * Runs before the call, so a negative timeout is reported even if setSoTimeout then throws.
	 */
	@Before(value = "Socket_Timeout_set(timeout)", argNames = "timeout")
	public void beforeSocketTimeoutSet(int timeout, JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart) {
		MultiSpec_1RuntimeMonitor.Socket_Timeout_setEvent(staticPart, enclosingStaticPart, timeout);
	}

	private static Throwable ajc$initFailureCause;
	public static Socket_TimeoutMonitorAspect ajc$perSingletonInstance;
	static {
		// Any Throwable during construction is stored rather than thrown, leaving the instance
		// null; hasAspect then returns false.
		try {
			ajc$perSingletonInstance = new Socket_TimeoutMonitorAspect();
		} catch (Throwable e) {
			ajc$initFailureCause = e;
		}
	}
}
