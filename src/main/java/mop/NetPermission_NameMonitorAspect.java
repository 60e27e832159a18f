/*
 * Ties the NetPermission name check into woven code as a singleton annotation-style AspectJ
 * aspect. Before each call to either the one- or two-argument NetPermission constructor, it passes
 * the name and both join-point static parts to MultiSpec_1RuntimeMonitor. The singleton is created
 * in the static initializer, and aspectOf reports a startup failure rather than returning null.
 */
package mop;

@org.aspectj.lang.annotation.Aspect
public class NetPermission_NameMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {

	public NetPermission_NameMonitorAspect(){
	}

	static java.util.concurrent.locks.ReentrantLock NetPermission_Name_MOPLock = new java.util.concurrent.locks.ReentrantLock();
	static java.util.concurrent.locks.Condition NetPermission_Name_MOPLock_cond = NetPermission_Name_MOPLock.newCondition();

	/**
	 * Leaves out join points within any RVMObject, including the monitors and this aspect, and
	 * within advice execution, so monitoring code is not itself monitored.
	 */
	@org.aspectj.lang.annotation.Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))", argNames = "")
	void MOP_CommonPointCut() {

	}

	/**
	 * args(name, ..) binds the first argument, so both the single-String and the two-String
	 * constructors supply the name.
	 */
	@org.aspectj.lang.annotation.Pointcut(value = "(((call(java.net.NetPermission.new(java.lang.String)) || call(java.net.NetPermission.new(java.lang.String, java.lang.String))) && args(name, ..)) && MOP_CommonPointCut())", argNames = "name")
	void NetPermission_Name_construct(String name) {
	}

	/**
	 * Placed before the static block so its null initializer cannot overwrite a failure the block
	 * records.
	 */
	private static Throwable initFailureCause = null;

	static {
		try {

			postClinit();
		} catch (Throwable e) {

			// Swallowing the Throwable keeps class loading alive; aspectOf then throws
			// NoAspectBoundException with this cause.
			initFailureCause = e;
		}
	}

	public static NetPermission_NameMonitorAspect aspectOf() {
		if (perSingletonInstance == null) {
			throw new org.aspectj.lang.NoAspectBoundException("mop_NetPermission_NameMonitorAspect", initFailureCause);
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
	public static NetPermission_NameMonitorAspect perSingletonInstance;

	private static void postClinit() {
		perSingletonInstance = new NetPermission_NameMonitorAspect();
	}

	@org.aspectj.lang.annotation.Before(value = "NetPermission_Name_construct(name)", argNames = "name")
	public void beforeNetPermission_Name_construct(String name,
			org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart,
			org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
		mop.MultiSpec_1RuntimeMonitor.NetPermission_Name_constructEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, name);
	}
}
