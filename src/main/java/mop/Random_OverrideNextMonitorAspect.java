/*
 * Turns the static initialization of java.util.Random and its subclasses into a staticinit event
 * for the shared runtime monitor, passing the signature of the initialized type. A single aspect
 * instance is built during class setup and served by aspectOf.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class Random_OverrideNextMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {
	public Random_OverrideNextMonitorAspect() {
	}
	static java.util.concurrent.locks.ReentrantLock Random_OverrideNext_MOPLock;
	static java.util.concurrent.locks.Condition Random_OverrideNext_MOPLock_cond;

		/**
		 * Excludes code inside monitoring classes, advice bodies and whatever BaseAspect.notwithin
		 * excludes, so monitoring code is not itself observed.
		 */
		@Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))", argNames = "")
		void MOP_CommonPointCut() {
		}

			@Pointcut(value = "(staticinitialization(java.util.Random+) && MOP_CommonPointCut())", argNames = "")
			void Random_OverrideNext_staticinit() {
			}

			/**
			 * Runs after the class initializer finishes; the signature is taken from the join
			 * point's static part.
			 */
			@After(value = "Random_OverrideNext_staticinit()", argNames = "")
			public void Random_OverrideNext_staticinitAdvice(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint thisJoinPoint, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
				mop.MultiSpec_1RuntimeMonitor.Random_OverrideNext_staticinitEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, thisJoinPoint.getStaticPart().getSignature());
			}

	// Aspect part
	private static Throwable ajc$initFailureCause;
	public static mop.Random_OverrideNextMonitorAspect ajc$perSingletonInstance = null;
	private static void ajc$postClinit() {
		ajc$perSingletonInstance = new mop.Random_OverrideNextMonitorAspect();
	}
	/**
	 * Throws NoAspectBoundException carrying the recorded cause when setup failed and left the
	 * instance null.
	 */
	public static Random_OverrideNextMonitorAspect aspectOf() {
		if (ajc$perSingletonInstance == null) {
			throw new org.aspectj.lang.NoAspectBoundException("mop_Random_OverrideNextMonitorAspect", ajc$initFailureCause);
		}
		return ajc$perSingletonInstance;
	}
	public static boolean hasAspect() {
		return (ajc$perSingletonInstance != null);
	}

	static {
		// A failure during setup is caught and stored rather than rethrown, so the class still
		// loads and the failure surfaces later through aspectOf.
		try {
			Random_OverrideNext_MOPLock = new java.util.concurrent.locks.ReentrantLock();
			Random_OverrideNext_MOPLock_cond = Random_OverrideNext_MOPLock.newCondition();
			ajc$postClinit();
		} catch (Throwable e) {
			ajc$initFailureCause = e;
		}
	}
}
