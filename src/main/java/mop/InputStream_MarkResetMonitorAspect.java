/*
 * Singleton AspectJ aspect that intercepts calls to mark() and reset() whose runtime target is
 * FileInputStream, PushbackInputStream, ObjectInputStream, PipedInputStream or
 * SequenceInputStream. It excludes calls made from within RVMObject types and from advice. Before
 * each such call runs, it hands the join point's static parts to MultiSpec_1RuntimeMonitor. The
 * static initializer builds a lock with its condition and then the singleton. If anything throws,
 * the error is kept and aspectOf reports it instead of returning an instance.
 */
package mop;

@org.aspectj.lang.annotation.Aspect
public class InputStream_MarkResetMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {
	// Declarations for the Lock
	static java.util.concurrent.locks.ReentrantLock InputStream_MarkReset_MOPLock;
	/**
	 * Created from its lock inside the static initializer, so it exists only if the lock was built
	 * first.
	 */
	static java.util.concurrent.locks.Condition InputStream_MarkReset_MOPLock_cond;



	// Pointcut for MOP_CommonPointCut
	@org.aspectj.lang.annotation.Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))", argNames = "")
	void
	MOP_CommonPointCut()
	{
	}

	/**
	 * Set only by postClinit, and stays null if static initialization failed.
	 */
	public static InputStream_MarkResetMonitorAspect ajc$perSingletonInstance;
	public static InputStream_MarkResetMonitorAspect aspectOf() {
		// When the singleton was never built, this throws NoAspectBoundException carrying
		// initFailureCause, so the original startup error is reported.
		if(ajc$perSingletonInstance == null)
			throw new org.aspectj.lang.NoAspectBoundException("mop_InputStream_MarkResetMonitorAspect", initFailureCause);
		return ajc$perSingletonInstance;
	}

	public static boolean hasAspect() {
		if(ajc$perSingletonInstance != null)
			return true;
		return false;
	}

	// Pointcut for InputStream_MarkReset_mark_or_reset
	@org.aspectj.lang.annotation.Pointcut(value = "(((call(* java.io.InputStream+.mark(..)) || call(* java.io.InputStream+.reset(..))) && (target(java.io.FileInputStream) || (target(java.io.PushbackInputStream) || (target(java.io.ObjectInputStream) || (target(java.io.PipedInputStream) || target(java.io.SequenceInputStream)))))) && MOP_CommonPointCut())", argNames = "")
	void
	InputStream_MarkReset_mark_or_reset()
	{
	}

	// Before advice for InputStream_MarkReset_mark_or_reset
	@org.aspectj.lang.annotation.Before(value = "InputStream_MarkReset_mark_or_reset()", argNames = "")
	public void
	beforeMarkOrReset(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart) {
		// Only the static join point parts are passed on; the target stream is not forwarded.
		MultiSpec_1RuntimeMonitor.InputStream_MarkReset_mark_or_resetEvent(staticPart, enclosingStaticPart);
	}
	/**
	 * Holds the Throwable caught in the static initializer and stays null when initialization
	 * succeeds.
	 */
	private static Throwable initFailureCause;
	static {
		try {
			InputStream_MarkReset_MOPLock = new java.util.concurrent.locks.ReentrantLock();
			InputStream_MarkReset_MOPLock_cond = InputStream_MarkReset_MOPLock.newCondition();
			// Runs last, so the singleton is created only after the lock and condition exist.
			postClinit();
		} catch (Throwable t) {
			initFailureCause = t;
		}
	}
	private static void postClinit() {
		ajc$perSingletonInstance = new InputStream_MarkResetMonitorAspect();
	}

}
