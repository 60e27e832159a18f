/*
 * When a Runnable class is statically initialized, checks that a concrete Thread subclass has its
 * own run() and logs a critical violation when it does not. The monitor keeps no state beyond the
 * last event number, which reset sets to -1.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;

class Runnable_OverrideRunMonitor extends AbstractSynchronizedMonitor  implements Cloneable, RVMObject  {
	protected Object clone() { try { return (Runnable_OverrideRunMonitor)super.clone(); } catch (java.lang.CloneNotSupportedException e) { throw new java.lang.InternalError(e.toString()); } }

	public final int getState() { return -1; }

	/**
	 * Always returns true; a violation shows only in the log, not in the result. Throwing
	 * NoSuchMethodException routes the failing case into the same logging branch as a class with
	 * no public run().
	 */
	final boolean event_staticinit(JoinPoint.StaticPart staticinit_JoinPointStaticPart, JoinPoint.StaticPart enclosingJoinPointStaticPart, Signature sig) {

	RVM_lastevent = 0;
		Class sigClass = sig.getDeclaringType();
		// Only a Thread subclass can have run() declared by Thread, so a plain Runnable
		// implementation passes. Thread itself and abstract subclasses are excused.
		if (sigClass != null) {
			try {
				// getMethod finds public methods, inherited ones included: a concrete class whose
				// run() is still Thread's own has not overridden it.
				if (sigClass.getMethod("run").getDeclaringClass() == Thread.class && sigClass != Thread.class
						&& !java.lang.reflect.Modifier.isAbstract(sigClass.getModifiers())) {
					throw new NoSuchMethodException();
				}
			} catch (NoSuchMethodException e) {
				RVMLogging.out.println(RVMLogging.Level.CRITICAL,"Specification Runnable_OverrideRun has been violated on line " + ViolationRecorder.getLineOfCode(staticinit_JoinPointStaticPart) + ". Documentation for this property can be found at https://specs.example/props/Runnable_OverrideRun.mop");
				RVMLogging.out.println(RVMLogging.Level.CRITICAL,"A Runnable class should provide/override run() method.");
			}
		}
	return true;
	}

	final void reset() {
		RVM_lastevent = -1;
	}

	/**
	 * Switches on the field RVM_lastevent, not on the parameter. For -1 and 0 it returns without
	 * doing anything.
	 */
	protected final void terminateInternal(int lastevent) {
		switch(RVM_lastevent) {
			case -1:
			return;
			case 0:
			return;
			default:
		}
	}

}
