/*
 * Singleton aspect that runs before each call to URLDecoder.decode(String, String). It passes the
 * second argument, the encoding name, to MultiSpec_1RuntimeMonitor. The static initializer creates
 * the lock, its condition and the instance. A failure there is kept and later raised by aspectOf
 * inside a NoAspectBoundException, so the aspect never hands out a null instance.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class URLDecoder_DecodeUTF8MonitorAspect implements RVMObject {
	static ReentrantLock URLDecoder_DecodeUTF8_MOPLock;
	static Condition URLDecoder_DecodeUTF8_MOPLock_cond;

	/**
	 * Holds the Throwable from a failed static initializer for aspectOf to report.
	 */
	private static Throwable ajc_initFailureCause;

	public static URLDecoder_DecodeUTF8MonitorAspect aspectOf() {
		if (URLDecoder_DecodeUTF8MonitorAspect.ajc$perSingletonInstance == null)
			throw new NoAspectBoundException("mop_URLDecoder_DecodeUTF8MonitorAspect", ajc_initFailureCause);

		return URLDecoder_DecodeUTF8MonitorAspect.ajc$perSingletonInstance;
	}

	public static boolean hasAspect() {
		return (URLDecoder_DecodeUTF8MonitorAspect.ajc$perSingletonInstance != null) ? true : false;
	}

	public static URLDecoder_DecodeUTF8MonitorAspect ajc$perSingletonInstance;

	private static void ajc$postClinit() {
		ajc$perSingletonInstance = new URLDecoder_DecodeUTF8MonitorAspect();
	}

	static {
		// The condition is built from the lock, so the lock must exist first.
		try {
			URLDecoder_DecodeUTF8_MOPLock = new ReentrantLock();
			URLDecoder_DecodeUTF8_MOPLock_cond = URLDecoder_DecodeUTF8_MOPLock.newCondition();
			ajc$postClinit();
		} catch (Throwable t) {
			ajc_initFailureCause = t;
		}
	}

	/**
	 * Leaves out RVMObject types and advice execution, so monitoring code raises no events of its
	 * own.
	 */
	@Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))",argNames = "")
	void MOP_CommonPointCut() {		
	}
	/**
	 * args(*, enc) binds the second argument only; the one-argument decode overload does not
	 * match.
	 */
	@Pointcut(value = "((call(* java.net.URLDecoder.decode(java.lang.String, java.lang.String)) && args(*, enc)) && MOP_CommonPointCut())", argNames = "enc")
	void URLDecoder_DecodeUTF8_decode(String enc) {
		
	}
	/**
	 * Before advice, so the encoding is checked before decode runs, even if decode then throws.
	 */
	@Before(value = "URLDecoder_DecodeUTF8_decode(enc)", argNames = "enc")
	public void URLDecoder_DecodeUTF8_decodeAdvice(String enc, JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart) {
		MultiSpec_1RuntimeMonitor.URLDecoder_DecodeUTF8_decodeEvent(staticPart, enclosingStaticPart, enc);
	}
}
