/*
 * Routes object-stream traffic that involves InvalidPropertiesFormatException to the shared
 * runtime monitor. Writing such an exception raises a serialize event before the write runs, and a
 * read that returns one raises a deserialize event afterwards. Both pointcuts exclude monitor code
 * and advice execution. The static initializer builds a lock, its condition and the single aspect
 * instance in that order, saving any throwable so aspectOf can report it.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.InvalidPropertiesFormatException;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class InvalidPropertiesFormatException_NonSerializableMonitorAspect implements RVMObject {
	
	static ReentrantLock InvalidPropertiesFormatException_NonSerializable_MOPLock;
	static Condition InvalidPropertiesFormatException_NonSerializable_MOPLock_cond;
	
	
	// Define pointcuts
	@Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin())")
	void MOP_CommonPointCut() {
	}

	/**
	 * Because of the typed args binding, the advice runs only for writeObject calls on an
	 * ObjectOutputStream or subtype whose argument is an InvalidPropertiesFormatException at run
	 * time; other objects pass through untouched.
	 */
	@Pointcut(value = "call(* java.io.ObjectOutputStream+.writeObject(..)) && target(out) && args(obj) && MOP_CommonPointCut()", argNames = "out,obj")
	void InvalidPropertiesFormatException_NonSerializable_serialize(ObjectOutputStream out, InvalidPropertiesFormatException obj) {
	}

	// definition of all event advice 
	@Before(value = "InvalidPropertiesFormatException_NonSerializable_serialize(out, obj)", argNames = "out,obj")
    public void beforeSerialize(ObjectOutputStream out, InvalidPropertiesFormatException obj, JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart) {
		// As before advice, this reports the violation ahead of the actual write, so it is logged
		// even if writeObject then throws.
		mop.MultiSpec_1RuntimeMonitor.InvalidPropertiesFormatException_NonSerializable_serializeEvent(staticPart, enclosingStaticPart,  out, obj);
	}

	@Pointcut(value = "call(* java.io.ObjectInputStream+.readObject(..)) && target(in) && MOP_CommonPointCut()", argNames = "in")
	void InvalidPropertiesFormatException_NonSerializable_deserialize(ObjectInputStream in) {
	}

	// definition of all event advice 
	@AfterReturning(pointcut ="InvalidPropertiesFormatException_NonSerializable_deserialize(in)" , returning = "obj", argNames = "in,obj")
    public void afterDeserialize(ObjectInputStream in, InvalidPropertiesFormatException obj, JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart) {
		// Runs only after readObject returns normally, and only when the returned object is an
		// InvalidPropertiesFormatException, as matched through the typed returning binding; a read
		// that throws raises no event.
		mop.MultiSpec_1RuntimeMonitor.InvalidPropertiesFormatException_NonSerializable_deserializeEvent(staticPart, enclosingStaticPart,  in, obj);
	}
	
    public static InvalidPropertiesFormatException_NonSerializableMonitorAspect aspectOf() {
		if(perSingletonInstance == null)
			throw new NoAspectBoundException("mop_InvalidPropertiesFormatException_NonSerializableMonitorAspect", initFailureCause);
        return perSingletonInstance;
	}

    public static boolean hasAspect() {
        return perSingletonInstance != null;
    }

	private static Throwable initFailureCause;
	static {
		// The lock is made before postClinit, so a failure in either step leaves
		// perSingletonInstance null and the throwable in initFailureCause instead of failing class
		// loading.
		try {
			InvalidPropertiesFormatException_NonSerializable_MOPLock = new ReentrantLock();
			InvalidPropertiesFormatException_NonSerializable_MOPLock_cond = InvalidPropertiesFormatException_NonSerializable_MOPLock.newCondition();

			postClinit();
		}
		catch (Throwable t) {
			initFailureCause = t;
		}
	}
	
    private static void postClinit() {
		perSingletonInstance = new InvalidPropertiesFormatException_NonSerializableMonitorAspect();
	}

    public static InvalidPropertiesFormatException_NonSerializableMonitorAspect perSingletonInstance;

}
