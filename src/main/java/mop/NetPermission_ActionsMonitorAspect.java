/*
 * Ties the NetPermission actions check into woven code as a singleton annotation-style AspectJ
 * aspect. Before each call to the two-argument NetPermission constructor, it hands the actions
 * argument and both join-point static parts to MultiSpec_1RuntimeMonitor. The singleton is built
 * in the static initializer, and aspectOf reports a startup failure instead of returning null.
 */
package mop;

@org.aspectj.lang.annotation.Aspect
public class NetPermission_ActionsMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {

	public NetPermission_ActionsMonitorAspect(){
	}

	static java.util.concurrent.locks.ReentrantLock NetPermission_Actions_MOPLock = new java.util.concurrent.locks.ReentrantLock();
	static java.util.concurrent.locks.Condition NetPermission_Actions_MOPLock_cond = NetPermission_Actions_MOPLock.newCondition();

	/**
	 * Excludes join points inside any RVMObject, including the monitors and this aspect, and
	 * inside advice execution, so the checking code does not observe itself.
	 */
	@org.aspectj.lang.annotation.Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))", argNames = "")
	void MOP_CommonPointCut() {

	}

	/**
	 * args(.., actions) binds the last constructor argument, which for this two-String constructor
	 * is the second.
	 */
	@org.aspectj.lang.annotation.Pointcut(value = "((call(java.net.NetPermission.new(java.lang.String, java.lang.String)) && args(.., actions)) && MOP_CommonPointCut())", argNames = "actions")
	void NetPermission_Actions_construct(String actions) {
	}

	/**
	 * Declared above the static block so its null initializer runs first and cannot overwrite a
	 * failure recorded there.
	 */
	private static Throwable initFailureCause = null;

	static {
		try {

			postClinit();
		} catch (Throwable e) {

			// Catching Throwable stops class initialization from failing; aspectOf later throws
			// NoAspectBoundException carrying this cause.
			initFailureCause = e;
		}
	}

	public static NetPermission_ActionsMonitorAspect aspectOf() {
		if (perSingletonInstance == null) {
			throw new org.aspectj.lang.NoAspectBoundException("mop_NetPermission_ActionsMonitorAspect", initFailureCause);
		}
		return perSingletonInstance;
	}

	public static boolean hasAspect() {
		if (perSingletonInstance != null) {
			return true;
		}
		return false;
	}

	// Assigned by postClinit() from the static initializer, so no initializer here.
	public static NetPermission_ActionsMonitorAspect perSingletonInstance;

	private static void postClinit() {
		perSingletonInstance = new NetPermission_ActionsMonitorAspect();
	}

	@org.aspectj.lang.annotation.Before(value = "NetPermission_Actions_construct(actions)", argNames = "actions")
	public void beforeNetPermission_Actions_construct(String actions,
			org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart,
			org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
		mop.MultiSpec_1RuntimeMonitor.NetPermission_Actions_constructEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, actions);
	}
}
