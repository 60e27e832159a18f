package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Sends each call of the static URL.setURLStreamHandlerFactory to the one monitor of the JVM.
 */
@Aspect
public class URL_SetURLStreamHandlerFactoryMonitorAspect implements RVMObject {
	static ReentrantLock URL_SetURLStreamHandlerFactory_MOPLock = new ReentrantLock();

	@Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
	void MOP_CommonPointCut() {
	}

	@Pointcut("call(* java.net.URL.setURLStreamHandlerFactory(java.net.URLStreamHandlerFactory)) && MOP_CommonPointCut()")
	void URL_SetURLStreamHandlerFactory_set() {
	}

	/**
	 * Before the call: a second call throws Error, so it would never return to after advice.
	 */
	@Before("URL_SetURLStreamHandlerFactory_set()")
	public void URL_SetURLStreamHandlerFactory_setAdvice(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.URL_SetURLStreamHandlerFactory_setEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart);
	}

	/**
	 * The singleton that the woven call sites ask for; the weaver adds none to an aspect class that
	 * it does not weave itself (as in the tests, which weave only the monitored program).
	 */
	public static URL_SetURLStreamHandlerFactoryMonitorAspect aspectOf() {
		if (ajc$perSingletonInstance == null) {
			throw new NoAspectBoundException("mop_URL_SetURLStreamHandlerFactoryMonitorAspect", ajc$initFailureCause);
		}
		return ajc$perSingletonInstance;
	}

	public static boolean hasAspect() {
		return ajc$perSingletonInstance != null;
	}

	private static Throwable ajc$initFailureCause;
	public static URL_SetURLStreamHandlerFactoryMonitorAspect ajc$perSingletonInstance;

	static {
		try {
			ajc$perSingletonInstance = new URL_SetURLStreamHandlerFactoryMonitorAspect();
		} catch (Throwable t) {
			ajc$initFailureCause = t;
		}
	}

}
