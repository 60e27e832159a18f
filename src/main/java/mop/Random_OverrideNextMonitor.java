/*
 * Checks, at each class's static initialization, whether a concrete proper subclass of
 * java.util.Random declares next(int) itself or inherits it from a class between it and Random.
 * The single event method does the whole check and prints the report directly. The monitor
 * therefore keeps no state and has no match flag or separate handler.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.util.Random;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;

/**
 * Checks each class of the Random family as it is initialized: a concrete subclass should
 * override next(int), on which all of Random's other methods are built.
 */
class Random_OverrideNextMonitor extends AbstractSynchronizedMonitor implements RVMObject {

    /**
     * Always -1, because the check is decided within one event and there are no states to report.
     */
    public final int getState() {
        return -1;
    }

    final boolean event_staticinit(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Signature sig) {
        RVM_lastevent = 0;
        Class<?> c = sig.getDeclaringType();
        // Returns early for Random itself, for classes outside its family, and for abstract
        // classes, leaving the check to their concrete subclasses.
        if (c == null || c == Random.class || !Random.class.isAssignableFrom(c) || java.lang.reflect.Modifier.isAbstract(c.getModifiers())) {
            return true;
        }
        // next is protected, so getMethod would never find it: look in each class up to Random.
        for (Class<?> k = c; k != Random.class; k = k.getSuperclass()) {
            try {
                k.getDeclaredMethod("next", int.class);
                return true;
            } catch (NoSuchMethodException e) {
                // not declared here; try the superclass
            }
        }
        // Reached only when no class from c up to, but not including, Random declares next(int).
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification Random_OverrideNext has been violated on line " + ViolationRecorder.getLineOfCode(sp) + ". Documentation for this property can be found at https://props.example/Random_OverrideNext.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "A subclass of java.util.Random should override next(int), on which all other random-producing methods of Random are built.");
        return true;
    }

    protected final void terminateInternal(int idnum) {
    }

}
