package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Forwards Map.put and Map.putAll calls to MultiSpec_1RuntimeMonitor before they run.
 */
@Aspect
public class Map_ItselfAsKeyMonitorAspect implements RVMObject {
	static ReentrantLock Map_ItselfAsKey_MOPLock = new ReentrantLock();
	static Condition Map_ItselfAsKey_MOPLock_cond = Map_ItselfAsKey_MOPLock.newCondition();

	@Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
	void MOP_CommonPointCut() {
	}

	@Pointcut(value = "call(* java.util.Map+.put(java.lang.Object, java.lang.Object)) && target(m) && args(key, v) && MOP_CommonPointCut()", argNames = "m,key,v")
	void Map_ItselfAsKey_put(Map m, Object key, Object v) {
	}

	@Before(value = "Map_ItselfAsKey_put(m, key, v)", argNames = "m,key,v")
	public void Map_ItselfAsKey_putAdvice(Map m, Object key, Object v, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.Map_ItselfAsKey_putEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, m, key, v);
	}

	@Pointcut(value = "call(* java.util.Map+.putAll(java.util.Map)) && target(m) && args(t) && MOP_CommonPointCut()", argNames = "m,t")
	void Map_ItselfAsKey_putall(Map m, Map t) {
	}

	@Before(value = "Map_ItselfAsKey_putall(m, t)", argNames = "m,t")
	public void Map_ItselfAsKey_putallAdvice(Map m, Map t, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.Map_ItselfAsKey_putallEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, m, t);
	}

}
