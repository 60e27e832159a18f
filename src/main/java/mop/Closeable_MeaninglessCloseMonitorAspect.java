/*
 * Binds the meaningless-close property to program execution with AspectJ. The pointcut selects
 * close() calls on in-memory stream and writer targets, and the before advice forwards each one,
 * with its static join point parts, to MultiSpec_1RuntimeMonitor. A single instance is created in
 * the static initializer and exposed through aspectOf and hasAspect.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class Closeable_MeaninglessCloseMonitorAspect implements RVMObject {

	static ReentrantLock Closeable_MeaninglessClose_MOPLock;
	static Condition Closeable_MeaninglessClose_MOPLock_cond;


    /**
     * Excludes join points inside RVMObject types, such as the monitors, and inside advice, so
     * monitoring code does not raise its own events.
     */
    @Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))", argNames = "")
    void MOP_CommonPointCut() {
    }

    /**
     * Matches only calls whose runtime target is one of the four listed classes, so close() on any
     * other Closeable is not reported.
     */
    @Pointcut(value = "((call(* java.io.Closeable+.close()) && (target(java.io.ByteArrayInputStream) || (target(java.io.ByteArrayOutputStream) || (target(java.io.CharArrayWriter) || target(java.io.StringWriter))))) && MOP_CommonPointCut())", argNames = "")
    void Closeable_MeaninglessClose_close() {
    }

	/**
	 * Before advice, so the event is raised even if close() then throws.
	 */
	@Before(value = "Closeable_MeaninglessClose_close()",  argNames = "")
	public void Closeable_MeaninglessClose_closeAdvice(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
	
		MultiSpec_1RuntimeMonitor.Closeable_MeaninglessClose_closeEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart);
	}

	private static Throwable ajc$initFailureCause;

	public static Closeable_MeaninglessCloseMonitorAspect ajc$perSingletonInstance;
	
	static {
		// A failure here is kept rather than thrown, which leaves the singleton null so that
		// aspectOf later reports it as the cause.
		try {
			Closeable_MeaninglessClose_MOPLock = new ReentrantLock();
			Closeable_MeaninglessClose_MOPLock_cond = Closeable_MeaninglessClose_MOPLock.newCondition();
			ajc$postClinit();
		} catch (Throwable t) {
			ajc$initFailureCause = t;
		}
	}
	
	public static Closeable_MeaninglessCloseMonitorAspect aspectOf() {
		if (ajc$perSingletonInstance == null)
			throw new NoAspectBoundException("mop_Closeable_MeaninglessCloseMonitorAspect", ajc$initFailureCause);
		return ajc$perSingletonInstance;
	}
	
	public static boolean hasAspect() {
		if (ajc$perSingletonInstance != null) return true;
		else return false;
	}
	
	private static void ajc$postClinit() {
		ajc$perSingletonInstance = new Closeable_MeaninglessCloseMonitorAspect();
	}
	
}
