/*
 * An AspectJ singleton aspect that intercepts calls to isReachable on InetAddress and its
 * subclasses, for both the (int) and the (NetworkInterface, int, int) forms. Before each call it
 * passes the integer arguments to the matching
 * MultiSpec_1RuntimeMonitor.InetAddress_IsReachable_isreachableEvent overload. The common pointcut
 * leaves out join points inside RVMObject types and advice execution, plus whatever
 * BaseAspect.notwithin excludes. The single instance is built in the static initializer; a failure
 * there is stored and later shown through aspectOf.
 */
package mop;

@org.aspectj.lang.annotation.Aspect
public class InetAddress_IsReachableMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {
	static java.util.concurrent.locks.ReentrantLock InetAddress_IsReachable_MOPLock = new java.util.concurrent.locks.ReentrantLock();
	static java.util.concurrent.locks.Condition InetAddress_IsReachable_MOPLock_cond = InetAddress_IsReachable_MOPLock.newCondition();

	public InetAddress_IsReachableMonitorAspect() {}

	
	// Common pointcut
	@org.aspectj.lang.annotation.Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))",argNames = "")
	void MOP_CommonPointCut() {}

	// Pointcut for InetAddress_IsReachable_isreachable_4
	@org.aspectj.lang.annotation.Pointcut(value = "((call(* java.net.InetAddress+.isReachable(java.net.NetworkInterface, int, int)) && args(*, ttl, timeout)) && MOP_CommonPointCut())",argNames = "ttl,timeout")
	void InetAddress_IsReachable_isreachable_4(int ttl, int timeout) {}
	
	// Advice for InetAddress_IsReachable_isreachable_4
	@org.aspectj.lang.annotation.Before(value = "InetAddress_IsReachable_isreachable_4(ttl, timeout)",argNames = "ttl,timeout")
	public void InetAddress_IsReachable_isreachable_4Advice(int ttl, int timeout, final org.aspectj.lang.JoinPoint.StaticPart staticPart, final org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart) {
		{
			// args(*, ttl, timeout) matches the NetworkInterface argument without binding it, so
			// only the two ints reach the monitor. The three-argument entry point is used.
			MultiSpec_1RuntimeMonitor.InetAddress_IsReachable_isreachableEvent(staticPart, enclosingStaticPart, ttl, timeout);
		}
	}

	// Pointcut for InetAddress_IsReachable_isreachable_3
	@org.aspectj.lang.annotation.Pointcut(value = "((call(* java.net.InetAddress+.isReachable(int)) && args(timeout)) && MOP_CommonPointCut())",argNames = "timeout")
	void InetAddress_IsReachable_isreachable_3(int timeout) {}
	
	// Advice for InetAddress_IsReachable_isreachable_3
	@org.aspectj.lang.annotation.Before(value = "InetAddress_IsReachable_isreachable_3(timeout)",argNames = "timeout")
	public void InetAddress_IsReachable_isreachable_3Advice(int timeout, final org.aspectj.lang.JoinPoint.StaticPart staticPart, final org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart) {
		{
			// The one-int form binds its only argument as timeout and calls the two-argument event
			// entry point.
			MultiSpec_1RuntimeMonitor.InetAddress_IsReachable_isreachableEvent(staticPart, enclosingStaticPart, timeout);
		}
	}
	
	public static InetAddress_IsReachableMonitorAspect aspectOf() {
		// Null here means construction failed; the stored cause travels inside the thrown
		// NoAspectBoundException.
		if (ajc$perSingletonInstance == null) 
			throw new org.aspectj.lang.NoAspectBoundException("mop_InetAddress_IsReachableMonitorAspect", ajc$initFailureCause);
		return ajc$perSingletonInstance;
	}

	public static boolean hasAspect() {
		if (ajc$perSingletonInstance == null)
			return false;
		else
			return true;
	}

	private static Throwable ajc$initFailureCause;

	public static InetAddress_IsReachableMonitorAspect ajc$perSingletonInstance;
	static {
		// Catching every Throwable lets the class load even if construction fails; hasAspect then
		// reports false.
		try {
			ajc$postClinit();
		} catch (Throwable t) {
			ajc$initFailureCause = t;
		}
	}

	private static void ajc$postClinit() {
		ajc$perSingletonInstance = new InetAddress_IsReachableMonitorAspect();
	}
}
