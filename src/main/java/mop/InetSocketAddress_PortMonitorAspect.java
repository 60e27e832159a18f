/*
 * An AspectJ singleton aspect that intercepts three InetSocketAddress constructors and the
 * createUnresolved factory. Before each call it passes the port argument to
 * MultiSpec_1RuntimeMonitor.InetSocketAddress_Port_constructEvent. The common pointcut leaves out
 * join points inside RVMObject types and advice execution, plus whatever BaseAspect.notwithin
 * excludes. The single instance is created during static initialization, and a failure there is
 * kept for aspectOf to report.
 */
package mop;

@org.aspectj.lang.annotation.Aspect
public class InetSocketAddress_PortMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {
	static java.util.concurrent.locks.ReentrantLock InetSocketAddress_Port_MOPLock = new java.util.concurrent.locks.ReentrantLock();
	static java.util.concurrent.locks.Condition InetSocketAddress_Port_MOPLock_cond = InetSocketAddress_Port_MOPLock.newCondition();

	public InetSocketAddress_PortMonitorAspect() {}

	
	// Common pointcut
	@org.aspectj.lang.annotation.Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))",argNames = "")
	void MOP_CommonPointCut() {}

	// Pointcut for InetSocketAddress_Port_construct
	@org.aspectj.lang.annotation.Pointcut(value = "(((call(java.net.InetSocketAddress.new(int)) || (call(java.net.InetSocketAddress.new(java.net.InetAddress, int)) || (call(java.net.InetSocketAddress.new(java.lang.String, int)) || call(* java.net.InetSocketAddress.createUnresolved(java.lang.String, int))))) && args(.., port)) && MOP_CommonPointCut())",argNames = "port")
	void InetSocketAddress_Port_construct(int port) {}
	
	// Advice for InetSocketAddress_Port_construct
	@org.aspectj.lang.annotation.Before(value = "InetSocketAddress_Port_construct(port)",argNames = "port")
	public void InetSocketAddress_Port_constructAdvice(int port, final org.aspectj.lang.JoinPoint.StaticPart staticPart, final org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart) {
		{
			// args(.., port) binds the last argument, which in all four matched signatures is the
			// int port. This runs before construction, so a port the constructor would reject is
			// still logged first.
			MultiSpec_1RuntimeMonitor.InetSocketAddress_Port_constructEvent(staticPart, enclosingStaticPart, port);
		}
	}
	
	public static InetSocketAddress_PortMonitorAspect aspectOf() {
		// A null instance means static construction threw; the saved cause is attached to
		// NoAspectBoundException.
		if (ajc$perSingletonInstance == null) 
			throw new org.aspectj.lang.NoAspectBoundException("mop_InetSocketAddress_PortMonitorAspect", ajc$initFailureCause);
		return ajc$perSingletonInstance;
	}

	public static boolean hasAspect() {
		if (ajc$perSingletonInstance == null)
			return false;
		else
			return true;
	}

	private static Throwable ajc$initFailureCause;

	public static InetSocketAddress_PortMonitorAspect ajc$perSingletonInstance;
	static {
		// Catching every Throwable keeps class loading from failing; afterwards hasAspect returns
		// false.
		try {
			ajc$postClinit();
		} catch (Throwable t) {
			ajc$initFailureCause = t;
		}
	}

	private static void ajc$postClinit() {
		ajc$perSingletonInstance = new InetSocketAddress_PortMonitorAspect();
	}
}
