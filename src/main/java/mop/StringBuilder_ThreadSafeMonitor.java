/*
 * Tracks one StringBuilder through two events, a use inside synchronized(sb) and a use outside it,
 * each carrying the calling thread. The state and the owner thread are updated directly rather
 * than through tables. The fail flag is recomputed after each event, so it is true exactly while
 * the state is 2.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import org.aspectj.lang.JoinPoint;

/**
 * Monitor for one StringBuilder. A use outside synchronized(sb) is unsafe; once one thread has
 * used the builder so, an unsafe use by any other thread is a violation.
 */
class StringBuilder_ThreadSafeMonitor extends AbstractSynchronizedMonitor implements RVMObject {

    /**
     * 0: no unsafe use yet; 1: used unsafely by owner only; 2: used unsafely by another thread.
     */
    int Prop_1_state;
    /** The first thread that used the builder outside synchronized(sb). */
    Thread owner;
    boolean StringBuilder_ThreadSafeMonitor_Prop_1_Category_fail;

    StringBuilder_ThreadSafeMonitor() {
        Prop_1_state = 0;
        StringBuilder_ThreadSafeMonitor_Prop_1_Category_fail = false;
    }

    @Override
    public final int getState() {
        return Prop_1_state;
    }

    /** A use inside synchronized(sb): 0 stays 0, and 1 or 2 goes to 1. */
    final boolean Prop_1_event_safe_oper(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, StringBuilder sb, Thread t) {
        RVM_lastevent = 0;
        // A synchronized use resets a reported state: 2 goes to 1, so a later unsafe use by
        // another thread is reported again. The owner is kept and still decides the next unsafe
        // use.
        Prop_1_state = Prop_1_state == 0 ? 0 : 1;
        StringBuilder_ThreadSafeMonitor_Prop_1_Category_fail = (Prop_1_state == 2);
        return true;
    }

    /**
     * A use outside synchronized(sb): the first makes t the owner; later ones go to 1 when t is
     * the owner and to 2 otherwise, so every unsafe use by another thread is reported.
     */
    final boolean Prop_1_event_unsafe_oper(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, StringBuilder sb, Thread t) {
        RVM_lastevent = 1;
        // State 0 is left on the first unsafe use and is never entered again, so the owner is set
        // once.
        if (Prop_1_state == 0) {
            owner = t;
        }
        // Threads are compared by reference. Trace: A unsafe 0 to 1 with owner A; B unsafe 1 to 2
        // (fail); A unsafe 2 to 1; B unsafe 1 to 2 (fail again).
        Prop_1_state = t == owner ? 1 : 2;
        StringBuilder_ThreadSafeMonitor_Prop_1_Category_fail = (Prop_1_state == 2);
        return true;
    }

    final void Prop_1_handler_fail(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        // Prints the property with the source line of the join point, then the advice text, both
        // at CRITICAL level.
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification StringBuilder_ThreadSafe has been violated on line " + ViolationRecorder.getLineOfCode(thisJoinPointStaticPart) + ". Documentation for this property can be found at https://props.example/StringBuilder_ThreadSafe.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "StringBuilder is not safe for use by multiple threads; synchronize on it or use StringBuffer when it is shared.");
    }

    @Override
    protected final void terminateInternal(int idnum) {
        // The property has no final state, so the monitor never terminates.
    }
}
