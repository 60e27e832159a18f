/*
 * Intercepts calls that pass a backlog to java.net.ServerSocket and forwards the backlog to
 * MultiSpec_1RuntimeMonitor, along with the call site's static part and enclosing static part.
 * Calls to bind(SocketAddress, int) on ServerSocket or a subtype become set events. Calls to the
 * ServerSocket(int, int) and ServerSocket(int, int, InetAddress) constructors become construct
 * events. A single instance is created during class initialization. If that throws, aspectOf
 * reports the stored cause through NoAspectBoundException and hasAspect returns false.
 */
package mop;

@org.aspectj.lang.annotation.Aspect
public class ServerSocket_BacklogMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {
	ServerSocket_BacklogMonitorAspect() {
	}

	// Declarations for the Lock
	static java.util.concurrent.locks.ReentrantLock ServerSocket_Backlog_MOPLock = new java.util.concurrent.locks.ReentrantLock();
	static java.util.concurrent.locks.Condition ServerSocket_Backlog_MOPLock_cond = ServerSocket_Backlog_MOPLock
			.newCondition();

	// Declarations for Aspect, Pointcut, and Advice
	@org.aspectj.lang.annotation.Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))", argNames = "")
	void MOP_CommonPointCut() {
	}

	/**
	 * args(*, backlog) binds the int second argument of bind to the advice parameter.
	 */
	@org.aspectj.lang.annotation.Pointcut(value = "((call(* java.net.ServerSocket+.bind(java.net.SocketAddress, int)) && args(*, backlog)) && MOP_CommonPointCut())", argNames = "backlog")
	void ServerSocket_Backlog_set(int backlog) {
	}

	@org.aspectj.lang.annotation.Before(value = "ServerSocket_Backlog_set(backlog)", argNames = "backlog")
	public void beforeServerSocketBacklogSet(int backlog,
			org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart,
			org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.ServerSocket_Backlog_setEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, backlog);

	}

	/**
	 * In both constructors the backlog is the second argument; the trailing .. lets the
	 * three-argument form match the same args pattern.
	 */
	@org.aspectj.lang.annotation.Pointcut(value = "(((call(java.net.ServerSocket.new(int, int)) || call(java.net.ServerSocket.new(int, int, java.net.InetAddress))) && args(*, backlog, ..)) && MOP_CommonPointCut())", argNames = "backlog")
	void ServerSocket_Backlog_construct(int backlog) {
	}

	@org.aspectj.lang.annotation.Before(value = "ServerSocket_Backlog_construct(backlog)", argNames = "backlog")
	public void beforeServerSocketBacklogConstruct(int backlog,
			org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart,
			org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.ServerSocket_Backlog_constructEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, backlog);

	}

	public static ServerSocket_BacklogMonitorAspect aspectOf() {
		if (perSingletonInstance == null)
			throw new org.aspectj.lang.NoAspectBoundException("mop_ServerSocket_BacklogMonitorAspect",
					initFailureCause);
		return perSingletonInstance;
	}

	public static boolean hasAspect() {
		if (perSingletonInstance != null)
			return true;
		else
			return false;
	}

	// Declarations for Per-aspect Instances of This Aspect
	public static ServerSocket_BacklogMonitorAspect perSingletonInstance;

	// Declarations for Init Failure
	private static Throwable initFailureCause;

	// Declarations for Static initializer
	static {
		// Catching Throwable keeps a failed instance creation from failing this class's
		// initialization.
		try {
			postClinit();
		} catch (Throwable t) {
			initFailureCause = t;
		}
	}

	// Fields and Methods for Per-aspect Instances of This Aspect
	private static void postClinit() {
		perSingletonInstance = new ServerSocket_BacklogMonitorAspect();
	}
}
