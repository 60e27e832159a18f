/*
 * Weaves before-advice into calls to mark and reset on readers whose runtime type is a
 * PushbackReader, InputStreamReader, FileReader or PipedReader. Each such call is forwarded as an
 * event to MultiSpec_1RuntimeMonitor, along with the reader and the static join point data. The
 * class is a singleton aspect: the static initializer builds the lock, its condition and the one
 * instance, and aspectOf hands that instance out.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.io.Reader;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class Reader_MarkResetMonitorAspect implements RVMObject {
	
	static ReentrantLock Reader_MarkReset_MOPLock;
	static Condition Reader_MarkReset_MOPLock_cond ;
	
	// Pointcut
	
	@Pointcut(value="(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))", argNames="")
	void MOP_CommonPointCut() {
		
	}
	
	/**
	 * Reader+ accepts any subclass, but the target tests narrow the match to the four listed
	 * reader classes. The common pointcut keeps out calls made from monitor classes and from
	 * advice.
	 */
	@Pointcut(value="((call(* java.io.Reader+.reset(..)) && (target(r) && (target(java.io.PushbackReader) || (target(java.io.InputStreamReader) || (target(java.io.FileReader) || target(java.io.PipedReader)))))) && MOP_CommonPointCut())", argNames="r")
	void Reader_MarkReset_reset(Reader r) {}
	
	/**
	 * Runs before the call, so the event is already recorded even if reset then throws.
	 */
	@Before(value="Reader_MarkReset_reset(r)", argNames="r")
	public void beforeReset(Reader r, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
	MultiSpec_1RuntimeMonitor.Reader_MarkReset_resetEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, r);

}
	
	@Pointcut(value="((call(* java.io.Reader+.mark(..)) && (target(r) && (target(java.io.PushbackReader) || (target(java.io.InputStreamReader) || (target(java.io.FileReader) || target(java.io.PipedReader)))))) && MOP_CommonPointCut())", argNames="r")
	void Reader_MarkReset_mark(Reader r) {}
	
	@Before(value="Reader_MarkReset_mark(r)", argNames="r")
	public void beforeMark(Reader r, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
	MultiSpec_1RuntimeMonitor.Reader_MarkReset_markEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, r);

}
	
	
	/**
	 * When the static initializer failed, this throws NoAspectBoundException carrying the saved
	 * initialization error.
	 */
	public static Reader_MarkResetMonitorAspect aspectOf() {
		if (ajc$perSingletonInstance == null) {
			throw new NoAspectBoundException("mop_Reader_MarkResetMonitorAspect", ajc$initFailureCause);
		}
		return ajc$perSingletonInstance;
	}

	public static Reader_MarkResetMonitorAspect ajc$perSingletonInstance;

	public static boolean hasAspect() {
		if (ajc$perSingletonInstance != null)
			return true;
		return false;
	}

	private static Throwable ajc$initFailureCause;

	static {
		// The condition is created from the lock, so the lock must exist first. Any throwable is
		// kept rather than rethrown, which leaves the instance null so hasAspect returns false.
		try {
			Reader_MarkReset_MOPLock = new ReentrantLock();
			Reader_MarkReset_MOPLock_cond  = Reader_MarkReset_MOPLock.newCondition();
			ajc$postClinit();
		} catch (Throwable t) {
			ajc$initFailureCause = t;
		}
	}

	private static void ajc$postClinit() {
		ajc$perSingletonInstance = new Reader_MarkResetMonitorAspect();
	}

}
