/*
 * Weaves a before-advice into calls to URLEncoder.encode(String, String) made outside the
 * monitoring code and forwards the encoding argument to MultiSpec_1RuntimeMonitor. The static
 * initializer builds the lock and its condition, then the single aspect instance. aspectOf returns
 * that instance, or throws with the recorded cause if setup failed.
 */
package mop;

@org.aspectj.lang.annotation.Aspect
public class URLEncoder_EncodeUTF8MonitorAspect
		implements
			com.runtimeverification.rvmonitor.java.rt.RVMObject {
	public URLEncoder_EncodeUTF8MonitorAspect() {
	}

	static java.util.concurrent.locks.ReentrantLock URLEncoder_EncodeUTF8_MOPLock;
	static java.util.concurrent.locks.Condition URLEncoder_EncodeUTF8_MOPLock_cond;

	/**
	 * Excludes join points inside RVMObject types, such as the monitors and this aspect, as well
	 * as advice execution and whatever BaseAspect.notwithin() rules out, so monitoring code does
	 * not trigger itself.
	 */
	@org.aspectj.lang.annotation.Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))", argNames = "")
	void MOP_CommonPointCut() {
	}

	/**
	 * args(*, enc) binds only the second argument, the encoding name, and leaves the string being
	 * encoded uncaptured.
	 */
	@org.aspectj.lang.annotation.Pointcut(value = "((call(* java.net.URLEncoder.encode(java.lang.String, java.lang.String)) && args(*, enc)) && MOP_CommonPointCut())", argNames = "enc")
	void URLEncoder_EncodeUTF8_encode(java.lang.String enc) {
	}

	@org.aspectj.lang.annotation.Before(value = "URLEncoder_EncodeUTF8_encode(enc)", argNames = "enc")
	public void URLEncoder_EncodeUTF8_encodeAdvice(
			java.lang.String enc, org.aspectj.lang.JoinPoint.StaticPart sp,
			org.aspectj.lang.JoinPoint.StaticPart esp) {
		MultiSpec_1RuntimeMonitor.URLEncoder_EncodeUTF8_encodeEvent(sp, esp,
				enc);
	}
	
	private static Throwable ajc$initFailureCause;

	static {
		try {
			URLEncoder_EncodeUTF8_MOPLock =
					new java.util.concurrent.locks.ReentrantLock();
			URLEncoder_EncodeUTF8_MOPLock_cond =
					URLEncoder_EncodeUTF8_MOPLock.newCondition();
			// Runs only after the lock is built, so if lock creation throws, no instance is
			// created and aspectOf reports that failure.
			ajc$postClinit();
		} catch (Throwable e) {
			ajc$initFailureCause = e;
		}
	}

	public static URLEncoder_EncodeUTF8MonitorAspect aspectOf() {
		if (ajc$perSingletonInstance == null) {
			throw new org.aspectj.lang.NoAspectBoundException(
					"mop_URLEncoder_EncodeUTF8MonitorAspect",
					ajc$initFailureCause);
		}
		return ajc$perSingletonInstance;
	}

	public static boolean hasAspect() {
		return ajc$perSingletonInstance != null;
	}

	private static void ajc$postClinit() {
		ajc$perSingletonInstance = new URLEncoder_EncodeUTF8MonitorAspect();
	}

	public static URLEncoder_EncodeUTF8MonitorAspect ajc$perSingletonInstance;
}
