/*
 * Singleton AspectJ aspect that runs after the static initializer of java.net.Authenticator or any
 * subclass finishes, and passes the join point's static parts and signature to
 * MultiSpec_1RuntimeMonitor's staticinit event. Join points are filtered through
 * MOP_CommonPointCut, so monitor code and advice bodies are not observed. The single instance is
 * created in the class's static initializer, and aspectOf hands it out or reports why creation
 * failed.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class Authenticator_OverrideGetPasswordAuthenticationMonitorAspect implements
		RVMObject {
	// Declare slice lock and condition
	static ReentrantLock Authenticator_OverrideGetPasswordAuthentication_MOPLock = new ReentrantLock();
	static Condition Authenticator_OverrideGetPasswordAuthentication_MOPLock_cond = Authenticator_OverrideGetPasswordAuthentication_MOPLock.newCondition();

	/**
	 * <pre>
	 * skip Pointcut
	 * 
	 * This pointcut is used to skip the collections of the base aspect pointcuts
	 * (i.e., we don&apos;t want to include code within mop).
	 * </pre>
	 */
	@Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
	void MOP_CommonPointCut() {
	}

	// Static initialization of Authenticator and its subclasses
	@Pointcut("staticinitialization(java.net.Authenticator+) && MOP_CommonPointCut()")
	void Authenticator_OverrideGetPasswordAuthentication_staticinit() {
	}

	/**
	 * Runs only after the initializer has completed; the signature passed on is read from the join
	 * point's static part.
	 */
	@After("Authenticator_OverrideGetPasswordAuthentication_staticinit()")
	public void Authenticator_OverrideGetPasswordAuthentication_staticinitAdvice(
			JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint thisJoinPoint,
			JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor
				.Authenticator_OverrideGetPasswordAuthentication_staticinitEvent(
						thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart,
						thisJoinPoint.getStaticPart().getSignature());
	}

	public static Authenticator_OverrideGetPasswordAuthenticationMonitorAspect aspectOf() {
		if (ajc$perSingletonInstance == null)
			throw new NoAspectBoundException(
					"mop_Authenticator_OverrideGetPasswordAuthenticationMonitorAspect",
					ajc$initFailureCause);
		return ajc$perSingletonInstance;
	}

	public static boolean hasAspect() {
		return ajc$perSingletonInstance != null;
	}

	/**
	 * Holds whatever postClinit threw, so aspectOf can attach it as the cause when no instance
	 * exists.
	 */
	private static Throwable ajc$initFailureCause;

	public static Authenticator_OverrideGetPasswordAuthenticationMonitorAspect ajc$perSingletonInstance;

	static {
		try {
			postClinit();
		} catch (Throwable t) {
			// Keeping the throwable instead of rethrowing lets class loading finish; the failure
			// shows up later through aspectOf.
			ajc$initFailureCause = t;
		}
	}

	private static void postClinit() {
		ajc$perSingletonInstance = new Authenticator_OverrideGetPasswordAuthenticationMonitorAspect();
	}

}
