/*
 * An AspectJ singleton aspect that intercepts calls to IDN.toASCII in either its one-argument or
 * two-argument form. Before each call it forwards the input string to
 * MultiSpec_1RuntimeMonitor.IDN_ToAscii_toasciiEvent. The common pointcut leaves out join points
 * inside RVMObject types, advice execution and whatever BaseAspect.notwithin excludes, so the
 * monitoring code does not trigger itself.
 */
package mop;

@org.aspectj.lang.annotation.Aspect
public class IDN_ToAsciiMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {
	static java.util.concurrent.locks.ReentrantLock IDN_ToAscii_MOPLock = new java.util.concurrent.locks.ReentrantLock();
	static java.util.concurrent.locks.Condition IDN_ToAscii_MOPLock_cond = IDN_ToAscii_MOPLock.newCondition();

	public IDN_ToAsciiMonitorAspect() {}

	
	// Common pointcut
	@org.aspectj.lang.annotation.Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))",argNames = "")
	void MOP_CommonPointCut() {}

	// Pointcut for IDN_ToAscii_toascii
	@org.aspectj.lang.annotation.Pointcut(value = "(((call(* java.net.IDN.toASCII(java.lang.String)) || call(* java.net.IDN.toASCII(java.lang.String, int))) && args(input, ..)) && MOP_CommonPointCut())",argNames = "input")
	void IDN_ToAscii_toascii(java.lang.String input) {}
	
	// Advice for IDN_ToAscii_toascii
	@org.aspectj.lang.annotation.Before(value = "IDN_ToAscii_toascii(input)",argNames = "input")
	public void IDN_ToAscii_toasciiAdvice(java.lang.String input, final org.aspectj.lang.JoinPoint.StaticPart staticPart, final org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart) {
		{
			// This is before-advice, so the check is logged even if toASCII then throws. The
			// args(input, ..) binding takes the first argument, and in both overloads that
			// argument is the string.
			MultiSpec_1RuntimeMonitor.IDN_ToAscii_toasciiEvent(staticPart, enclosingStaticPart, input);
		}
	}
	
	public static IDN_ToAsciiMonitorAspect aspectOf() {
		// A null instance means the static initializer failed; the stored cause is carried inside
		// NoAspectBoundException.
		if (ajc$perSingletonInstance == null) 
			throw new org.aspectj.lang.NoAspectBoundException("mop_IDN_ToAsciiMonitorAspect", ajc$initFailureCause);
		return ajc$perSingletonInstance;
	}

	public static boolean hasAspect() {
		if (ajc$perSingletonInstance == null)
			return false;
		else
			return true;
	}

	private static Throwable ajc$initFailureCause;

	public static IDN_ToAsciiMonitorAspect ajc$perSingletonInstance;
	static {
		// Any Throwable from construction is caught, so loading the class still succeeds;
		// afterwards hasAspect returns false and aspectOf throws.
		try {
			ajc$postClinit();
		} catch (Throwable t) {
			ajc$initFailureCause = t;
		}
	}

	private static void ajc$postClinit() {
		ajc$perSingletonInstance = new IDN_ToAsciiMonitorAspect();
	}
}
