/*
 * Forwards two kinds of call to MultiSpec_1RuntimeMonitor for
 * PasswordAuthentication_FillZeroPassword. The first is each char array returned by
 * PasswordAuthentication.getPassword(), and the second is each char array passed first to
 * Arrays.fill. Both advice methods take the array as Object, so a read and a later fill of the
 * same array hand over the same reference. Calls from RVMObject types and from advice are left out
 * through MOP_CommonPointCut.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Sends each password array returned by PasswordAuthentication.getPassword() (read) and each
 * Arrays.fill on a char array (obliterate) to the monitors; endProg comes from a shutdown hook.
 */
@Aspect
public class PasswordAuthentication_FillZeroPasswordMonitorAspect implements RVMObject {
	static ReentrantLock PasswordAuthentication_FillZeroPassword_MOPLock = new ReentrantLock();

	@Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
	void MOP_CommonPointCut() {
	}

	/**
	 * Only the call site is matched, with nothing bound, because the value of interest is the
	 * returned array.
	 */
	@Pointcut("call(char[] java.net.PasswordAuthentication.getPassword()) && MOP_CommonPointCut()")
	void PasswordAuthentication_FillZeroPassword_read() {
	}

	/**
	 * After returning, so the event carries the array that the caller now holds.
	 */
	@AfterReturning(pointcut = "PasswordAuthentication_FillZeroPassword_read()", returning = "pwd", argNames = "pwd")
	public void PasswordAuthentication_FillZeroPassword_readAdvice(Object pwd, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		// pwd is the returned char array, passed on as is.
		MultiSpec_1RuntimeMonitor.PasswordAuthentication_FillZeroPassword_readEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, pwd);
	}

	/**
	 * args(pwd, ..) binds the first argument, which is the array being filled. Because the
	 * remaining arguments are left open, the overloads with a range and with any fill value all
	 * match.
	 */
	@Pointcut(value = "call(* java.util.Arrays.fill(char[], ..)) && args(pwd, ..) && MOP_CommonPointCut()", argNames = "pwd")
	void PasswordAuthentication_FillZeroPassword_obliterate(Object pwd) {
	}

	@Before(value = "PasswordAuthentication_FillZeroPassword_obliterate(pwd)", argNames = "pwd")
	public void PasswordAuthentication_FillZeroPassword_obliterateAdvice(Object pwd, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		// Before advice, so the event is sent even if fill then throws, for example on a range
		// outside the array.
		MultiSpec_1RuntimeMonitor.PasswordAuthentication_FillZeroPassword_obliterateEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, pwd);
	}

}
