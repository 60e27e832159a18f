/*
 * Hooks calls to add and addAll on any Set type and forwards them to MultiSpec_1RuntimeMonitor
 * with the call site's static information. add is filtered by argument type in its pointcut, so
 * its event carries no data. addAll forwards the added collection so the monitor can inspect it.
 */
package mop;

import java.util.Collection;

// monitor aspect with some synchronization code
// and the pointcuts

@org.aspectj.lang.annotation.Aspect
public class CharSequence_NotInSetMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {
		
	public CharSequence_NotInSetMonitorAspect() {
	}

	static java.util.concurrent.locks.ReentrantLock CharSequence_NotInSet_MOPLock = new java.util.concurrent.locks.ReentrantLock();
	static java.util.concurrent.locks.Condition CharSequence_NotInSet_MOPLock_cond = CharSequence_NotInSet_MOPLock.newCondition();

	// common pointcut: not within the monitoring library
	// and not in advice execution
	@org.aspectj.lang.annotation.Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+)" + " && " + "(!adviceexecution()" + " && " + "mop.BaseAspect.notwithin()))", argNames = "")
	void MOP_CommonPointCut() {}

	/**
	 * Only the argument is bound, not the target set, so every addAll call on a Set type is
	 * reported whatever the collection holds.
	 */
	@org.aspectj.lang.annotation.Pointcut(value = "((call(* java.util.Set+.addAll(java.util.Collection)) && args(c)) && MOP_CommonPointCut())", argNames = "c")
	void CharSequence_NotInSet_set_addall(Collection c) {}

	/**
	 * Silences the AspectJ lint warning raised because add and addAll are declared on a supertype
	 * of Set, such as Collection, rather than on Set itself.
	 */
	@org.aspectj.lang.annotation.SuppressAjWarnings("unmatchedSuperTypeInCall")
	@org.aspectj.lang.annotation.Before(value = "CharSequence_NotInSet_set_addall(c)", argNames = "c")
	public void CharSequence_NotInSet_set_addallAdvice(Collection c, org.aspectj.lang.JoinPoint.StaticPart RVM_staticinfo, org.aspectj.lang.JoinPoint.StaticPart RVM_enclosing_staticinfo) {
		MultiSpec_1RuntimeMonitor.CharSequence_NotInSet_set_addallEvent(RVM_staticinfo, RVM_enclosing_staticinfo, c);
	}
	/**
	 * The args tests are decided on the runtime type of the single argument. set.add(new
	 * StringBuilder()) matches, while set.add("x") does not.
	 */
	@org.aspectj.lang.annotation.Pointcut(value = "((call(* java.util.Set+.add(..)) && (args(CharSequence)  && (!args(String)) && (!args(java.nio.CharBuffer)))) && MOP_CommonPointCut())", argNames = "")
	void CharSequence_NotInSet_set_add() {}

	@org.aspectj.lang.annotation.SuppressAjWarnings("unmatchedSuperTypeInCall")
	@org.aspectj.lang.annotation.Before(value = "CharSequence_NotInSet_set_add()", argNames = "")
	public void CharSequence_NotInSet_set_addAdvice(org.aspectj.lang.JoinPoint.StaticPart RVM_staticinfo, org.aspectj.lang.JoinPoint.StaticPart RVM_enclosing_staticinfo) {
		// No argument is passed, because the pointcut has already made the only check the add
		// event needs.
		MultiSpec_1RuntimeMonitor.CharSequence_NotInSet_set_addEvent(RVM_staticinfo, RVM_enclosing_staticinfo);
	}
}
