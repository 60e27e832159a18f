/*
 * Monitor state for one InputStream passed to Properties.loadFromXML. The close event moves it to
 * closed from any state, and a manipulate event moves a closed stream to match. Each step sets the
 * match flag from the new state, so the caller can report right after the step.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.io.InputStream;

import org.aspectj.lang.JoinPoint;

/**
 * Reports the use of an InputStream after Properties.loadFromXML(InputStream), which closes it
 * when it returns. The close event is that call.
 */
class Properties_ManipulateAfterLoadMonitor extends AbstractSynchronizedMonitor implements Cloneable, RVMObject {

    /**
     * Starts at 0, open, because a Java int field with no initializer is 0.
     */
    int Prop_1_state;
    /**
     * States: 0 open, 1 closed, 2 match. Closing again leaves it closed; every read, skip,
     * available or reset after the close is a match.
     */
    static final int[] Prop_1_transition_manipulate = { 0, 2, 2 };
    /**
     * Trace: manipulate, close, manipulate, close, manipulate gives 0, 1, 2, 1, 2, so a use before
     * the load is harmless and a close after a match returns to closed.
     */
    static final int[] Prop_1_transition_close = { 1, 1, 1 };

    boolean Properties_ManipulateAfterLoadMonitor_Prop_1_Category_match = false;

    public final int getState() {
        return Prop_1_state;
    }

    final boolean Prop_1_event_manipulate(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, InputStream fis) {
        RVM_lastevent = 0;
        Prop_1_state = Prop_1_transition_manipulate[Prop_1_state];
        // True only right after the step into state 2; a close clears it.
        Properties_ManipulateAfterLoadMonitor_Prop_1_Category_match = (Prop_1_state == 2);
        return true;
    }

    final boolean Prop_1_event_close(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, InputStream fis) {
        RVM_lastevent = 1;
        Prop_1_state = Prop_1_transition_close[Prop_1_state];
        Properties_ManipulateAfterLoadMonitor_Prop_1_Category_match = (Prop_1_state == 2);
        return true;
    }

    /**
     * Prints two CRITICAL lines, naming the source line of the use.
     */
    final void Prop_1_handler_match(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification Properties_ManipulateAfterLoad has been violated on line " + ViolationRecorder.getLineOfCode(thisJoinPointStaticPart) + ". Documentation for this property can be found at https://props.example/Properties_ManipulateAfterLoad.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Properties.loadFromXML(InputStream) closes the specified stream after it returns, so the stream must not be used afterwards.");
    }

    /**
     * Nothing to end: the monitor holds no parameter, and its binding holds the InputStream weakly.
     */
    protected final void terminateInternal(int idnum) {
    }

}
