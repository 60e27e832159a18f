/*
 * Fires a set event before each call of the static URL.setURLStreamHandlerFactory made outside
 * monitoring code and advice. Only the two static join-point parts go to
 * MultiSpec_1RuntimeMonitor.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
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

	/**
	 * No target or args binding: the method is static and the property has no parameter, so the
	 * pointcut captures no values.
	 */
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

}
