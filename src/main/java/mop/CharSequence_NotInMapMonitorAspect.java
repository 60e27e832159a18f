/*
 * Intercepts put and putAll calls on any Map type and forwards them, with the call site's static
 * information, to MultiSpec_1RuntimeMonitor. Key filtering is split between the two. put is
 * filtered by key type in its pointcut, while putAll passes the whole incoming map so the monitor
 * can inspect its keys.
 */
package mop;

import java.util.Map;

// monitor aspect with some synchronization code
// and the pointcuts

@org.aspectj.lang.annotation.Aspect
public class CharSequence_NotInMapMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {
		
	public CharSequence_NotInMapMonitorAspect() {
	}

	static java.util.concurrent.locks.ReentrantLock CharSequence_NotInMap_MOPLock = new java.util.concurrent.locks.ReentrantLock();
	static java.util.concurrent.locks.Condition CharSequence_NotInMap_MOPLock_cond = CharSequence_NotInMap_MOPLock.newCondition();

	// common pointcut: not within the monitoring library
	// and not in advice execution
	@org.aspectj.lang.annotation.Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+)" + " && " + "(!adviceexecution()" + " && " + "mop.BaseAspect.notwithin()))", argNames = "")
	void MOP_CommonPointCut() {}

	/**
	 * target(map) binds the receiving map and args(m) the map being copied in; both are passed to
	 * the event.
	 */
	@org.aspectj.lang.annotation.Pointcut(value = "((call(* java.util.Map+.putAll(java.util.Map)) && (args(m) && target(map))) && MOP_CommonPointCut())", argNames = "map,m")
	void CharSequence_NotInMap_map_putall(Map map, Map m) {}

	@org.aspectj.lang.annotation.Before(value = "CharSequence_NotInMap_map_putall(map, m)", argNames = "map,m")
	public void CharSequence_NotInMap_map_putallAdvice(Map map, Map m, org.aspectj.lang.JoinPoint.StaticPart RVM_staticinfo, org.aspectj.lang.JoinPoint.StaticPart RVM_enclosing_staticinfo) {
		MultiSpec_1RuntimeMonitor.CharSequence_NotInMap_map_putallEvent(RVM_staticinfo, RVM_enclosing_staticinfo, map, m);
	}
	/**
	 * The args tests are decided on the runtime type of the first argument. put(new
	 * StringBuilder(), v) matches, while put("k", v) and a put with a CharBuffer key do not.
	 */
	@org.aspectj.lang.annotation.Pointcut(value = "((call(* java.util.Map+.put(..)) && (target(map) && (args(CharSequence, ..) && (!args(String, ..) && !args(java.nio.CharBuffer, ..))))) && MOP_CommonPointCut())", argNames = "map")
	void CharSequence_NotInMap_map_put(Map map) {}

	@org.aspectj.lang.annotation.Before(value = "CharSequence_NotInMap_map_put(map)", argNames = "map")
	public void CharSequence_NotInMap_map_putAdvice(Map map, org.aspectj.lang.JoinPoint.StaticPart RVM_staticinfo, org.aspectj.lang.JoinPoint.StaticPart RVM_enclosing_staticinfo) {
		// Only the map is passed on; the offending key is not forwarded.
		MultiSpec_1RuntimeMonitor.CharSequence_NotInMap_map_putEvent(RVM_staticinfo, RVM_enclosing_staticinfo, map);
	}
}
