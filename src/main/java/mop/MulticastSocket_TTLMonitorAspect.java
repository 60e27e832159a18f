/*
 * Intercepts calls to setTimeToLive(int) and setTTL(byte) on MulticastSocket and its subclasses
 * and, before each call runs, hands the TTL argument and the static join-point parts to
 * MultiSpec_1RuntimeMonitor. AspectJ uses the single instance built in the static initializer, and
 * aspectOf reports an initialization failure instead of returning null.
 */
package mop;

import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class MulticastSocket_TTLMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {
	
	/**
	 * Created in the static block before the singleton, together with a condition bound to it.
	 */
	static java.util.concurrent.locks.ReentrantLock MulticastSocket_TTL_MOPLock;
	static java.util.concurrent.locks.Condition MulticastSocket_TTL_MOPLock_cond;
	

	public MulticastSocket_TTLMonitorAspect(){
	}
	
	/**
	 * Excludes join points inside RVMObject types, inside advice execution and those rejected by
	 * mop.BaseAspect.notwithin(), so calls made from monitor and aspect code are not themselves
	 * monitored.
	 */
	@Pointcut(value="(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))", argNames="")
	void MOP_CommonPointCut() {}

	@Pointcut(value="((call(* java.net.MulticastSocket+.setTimeToLive(int)) && args(ttl)) && MOP_CommonPointCut())",argNames="ttl")
	void MulticastSocket_TTL_set2(int ttl) {}

	@Before(value="MulticastSocket_TTL_set2(ttl)", argNames="ttl")
	public void MulticastSocket_TTL_set2Advice(int ttl,org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart) {
			MultiSpec_1RuntimeMonitor.MulticastSocket_TTL_set2Event(staticPart,enclosingStaticPart,ttl);
	}

	@Pointcut(value="((call(* java.net.MulticastSocket+.setTTL(byte)) && args(ttl)) && MOP_CommonPointCut())",argNames="ttl")
	void MulticastSocket_TTL_set1(byte ttl) {}

	@Before(value="MulticastSocket_TTL_set1(ttl)", argNames="ttl")
	public void MulticastSocket_TTL_set1Advice(byte ttl,org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart) {
				MultiSpec_1RuntimeMonitor.MulticastSocket_TTL_set1Event(staticPart,enclosingStaticPart,ttl);
	}

	public static MulticastSocket_TTLMonitorAspect aspectOf() {
		// The exception carries the stored cause when the static initializer failed.
		if(ajc$perSingletonInstance == null) { throw new org.aspectj.lang.NoAspectBoundException("mop_MulticastSocket_TTLMonitorAspect", ajc$initFailureCause); }
		return ajc$perSingletonInstance;
	}


	public static boolean hasAspect() {
		return ajc$perSingletonInstance != null;
	}

	private static Throwable ajc$initFailureCause;
	public static MulticastSocket_TTLMonitorAspect ajc$perSingletonInstance;

	static {
		try {
			MulticastSocket_TTL_MOPLock = new java.util.concurrent.locks.ReentrantLock();
			MulticastSocket_TTL_MOPLock_cond = MulticastSocket_TTL_MOPLock.newCondition();
			ajc$postClinit();
		} catch (Throwable throwable) {
			ajc$initFailureCause = throwable;
		}
	}

	private static void ajc$postClinit() {
		ajc$perSingletonInstance = new MulticastSocket_TTLMonitorAspect();
	}
}
