/*
 * Singleton aspect that raises a staticinit event after any URLConnection type finishes static
 * initialization. The event goes through MultiSpec_1RuntimeMonitor and carries the join point's
 * signature. The static initializer builds the lock, its condition and the instance. If that
 * fails, the error is kept and reported by aspectOf through a NoAspectBoundException.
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
public class URLConnection_OverrideGetPermissionMonitorAspect implements RVMObject {
	static ReentrantLock URLConnection_OverrideGetPermission_MOPLock;
	static Condition URLConnection_OverrideGetPermission_MOPLock_cond;

	/**
	 * Non-null only when static setup threw; used as the cause in aspectOf.
	 */
	private static Throwable ajc_initFailureCause;

	public static URLConnection_OverrideGetPermissionMonitorAspect aspectOf() {
		if (URLConnection_OverrideGetPermissionMonitorAspect.ajc$perSingletonInstance == null)
			throw new NoAspectBoundException("mop_URLConnection_OverrideGetPermissionMonitorAspect", ajc_initFailureCause);

		return URLConnection_OverrideGetPermissionMonitorAspect.ajc$perSingletonInstance;
	}

	public static boolean hasAspect() {
		return (URLConnection_OverrideGetPermissionMonitorAspect.ajc$perSingletonInstance != null) ? true : false;
	}

	public static URLConnection_OverrideGetPermissionMonitorAspect ajc$perSingletonInstance;

	private static void ajc$postClinit() {
		ajc$perSingletonInstance = new URLConnection_OverrideGetPermissionMonitorAspect();
	}

	static {
		// The lock is created before its condition, since the condition comes from it.
		try {
			URLConnection_OverrideGetPermission_MOPLock = new ReentrantLock();
			URLConnection_OverrideGetPermission_MOPLock_cond = URLConnection_OverrideGetPermission_MOPLock.newCondition();
			ajc$postClinit();
		} catch (Throwable t) {
			ajc_initFailureCause = t;
		}
	}

	/**
	 * Filters out join points in RVMObject types and advice bodies, so monitor code does not
	 * trigger itself.
	 */
	@Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))",argNames = "")
	void MOP_CommonPointCut() {		
	}
	@Pointcut(value = "(staticinitialization(java.net.URLConnection+) && MOP_CommonPointCut())", argNames = "")
	void URLConnection_OverrideGetPermission_staticinit() {
		
	}
	/**
	 * After advice, so the check runs once the class's static initializer has finished.
	 */
	@After(value = "URLConnection_OverrideGetPermission_staticinit()", argNames = "")
	public void URLConnection_OverrideGetPermission_staticinitAdvice(JoinPoint.StaticPart staticPart, JoinPoint joinPoint, JoinPoint.StaticPart enclosingStaticPart) {
		// The signature of a staticinitialization join point has the initialized class as its
		// declaring type, and the monitor starts its superclass walk from that class.
		MultiSpec_1RuntimeMonitor.URLConnection_OverrideGetPermission_staticinitEvent(staticPart, enclosingStaticPart, joinPoint.getStaticPart().getSignature());
	}
}
