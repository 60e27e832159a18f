/*
 * Declares AspectJ pointcuts and before advice for calls to Byte.parseByte(String) and
 * Byte.parseByte(String, int). The advice passes the string, the radix and the call's static join
 * point data to the matching event method on MultiSpec_1RuntimeMonitor. Because it runs before the
 * call, the check happens even when parseByte then throws.
 */
package mop;

// monitor aspect with some synchronization code
// and the pointcuts

@org.aspectj.lang.annotation.Aspect
public class Byte_BadParsingArgsMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {
		
	public Byte_BadParsingArgsMonitorAspect() {
	}

	static java.util.concurrent.locks.ReentrantLock Byte_BadParsingArgs_MOPLock = new java.util.concurrent.locks.ReentrantLock();
	static java.util.concurrent.locks.Condition Byte_BadParsingArgs_MOPLock_cond = Byte_BadParsingArgs_MOPLock.newCondition();

	// common pointcut: not within the monitoring library
	// and not in advice execution
	@org.aspectj.lang.annotation.Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+)" + " && " + "(!adviceexecution()" + " && " + "mop.BaseAspect.notwithin()))", argNames = "")
	void MOP_CommonPointCut() {}

	/**
	 * args(s) binds the string argument. The common pointcut is ANDed in, so calls made from
	 * monitoring classes or during advice execution are not intercepted.
	 */
	@org.aspectj.lang.annotation.Pointcut(value = "((call(* java.lang.Byte.parseByte(java.lang.String)) && args(s)) && MOP_CommonPointCut())", argNames = "s")
	void Byte_BadParsingArgs_bad_arg2(String s) {}

	@org.aspectj.lang.annotation.Before(value = "Byte_BadParsingArgs_bad_arg2(s)", argNames = "s")
	public void Byte_BadParsingArgs_bad_arg2Advice(String s, org.aspectj.lang.JoinPoint.StaticPart RVM_staticinfo, org.aspectj.lang.JoinPoint.StaticPart RVM_enclosing_staticinfo) {
		// The call site's static part is forwarded so the monitor can report the source line of
		// the parseByte call.
		MultiSpec_1RuntimeMonitor.Byte_BadParsingArgs_bad_arg2Event(RVM_staticinfo, RVM_enclosing_staticinfo, s);
	}
	@org.aspectj.lang.annotation.Pointcut(value = "((call(* java.lang.Byte.parseByte(java.lang.String, int)) && args(s, radix)) && MOP_CommonPointCut())", argNames = "s,radix")
	void Byte_BadParsingArgs_bad_arg(String s, int radix) {}

	@org.aspectj.lang.annotation.Before(value = "Byte_BadParsingArgs_bad_arg(s, radix)", argNames = "s,radix")
	public void Byte_BadParsingArgs_bad_argAdvice(String s, int radix, org.aspectj.lang.JoinPoint.StaticPart RVM_staticinfo, org.aspectj.lang.JoinPoint.StaticPart RVM_enclosing_staticinfo) {
		// The radix is forwarded unchanged; range checking happens in the monitor, not here.
		MultiSpec_1RuntimeMonitor.Byte_BadParsingArgs_bad_argEvent(RVM_staticinfo, RVM_enclosing_staticinfo, s, radix);
	}
}
