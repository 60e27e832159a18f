/*
 * Handles a static-initialization event for a class and walks up its superclass chain to the first
 * superclass that is not Serializable. It then checks by reflection that this superclass declares
 * a no-arg constructor the class may call. When it does not, the event method logs a critical
 * violation itself, with the join point's line, instead of leaving it to a handler. Interfaces and
 * Externalizable classes are skipped before the walk.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.io.Externalizable;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;

/**
 * Checks each Serializable class as it is initialized: its first superclass that is not
 * Serializable must have a no-arg constructor that the class can reach, or deserialization
 * fails. It holds no state apart from RVM_lastevent.
 */
class Serializable_NoArgConstructorMonitor extends AbstractSynchronizedMonitor implements Cloneable, RVMObject {

    public final int getState() {
        // There is no state machine, so a fixed -1 is returned.
        return -1;
    }

    final boolean event_staticinit(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Signature signature) {
        RVM_lastevent = 0;
        // The class whose static initializer fired, taken from the join-point signature.
        Class<?> c = signature.getDeclaringType();
        // An interface is never made, and an Externalizable class uses its own public no-arg
        // constructor.
        if (c.isInterface() || Externalizable.class.isAssignableFrom(c)) {
            return true;
        }
        Class<?> s = c.getSuperclass();
        // Example: for Sub extends Base implements Serializable, where Base extends Object, s
        // starts at Base and the loop stops at once. Object is not Serializable, so for a class
        // the walk ends at Object at the latest.
        while (s != null && Serializable.class.isAssignableFrom(s)) {
            s = s.getSuperclass();
        }
        if (reachable(s, c)) {
            return true;
        }
        // Reached only when reachable() is false; the method still returns true here, as on every
        // path.
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification Serializable_NoArgConstructor has been violated on line " + ViolationRecorder.getLineOfCode(thisJoinPointStaticPart) + ". Documentation for this property can be found at https://props.example/Serializable_NoArgConstructor.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "The first non-serializable superclass of a Serializable class must have a no-arg constructor accessible to the subclass; otherwise deserialization fails at runtime.");
        return true;
    }

    /**
     * Whether s has a no-arg constructor that c can call: public or protected, or package-private
     * with both in one package.
     */
    private static boolean reachable(Class<?> s, Class<?> c) {
        Constructor<?> constructor;
        try {
            // With no argument types this looks only at constructors declared by s itself; a
            // superclass declaring only Base(int) throws here and counts as unreachable.
            constructor = s.getDeclaredConstructor();
        } catch (NoSuchMethodException e) {
            return false;
        }
        int modifiers = constructor.getModifiers();
        if (Modifier.isPrivate(modifiers)) {
            return false;
        }
        // A package-private constructor counts only when the package names are equal: two classes
        // in com.a match, but com.a and com.a.b do not.
        return Modifier.isPublic(modifiers) || Modifier.isProtected(modifiers) || s.getPackageName().equals(c.getPackageName());
    }

    protected final void terminateInternal(int idnum) {
    }

}
