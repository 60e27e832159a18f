/*
 * Keeps one tokenizer's state for the StringTokenizer_HasMoreElements property. Three events move
 * the state through a table indexed by the current state: a check that returned true, a check that
 * returned false, and a next call. After each event the violation flag is set exactly when the new
 * state is 2, and the handler reports the source line.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.util.StringTokenizer;

import org.aspectj.lang.JoinPoint;

/**
 * Monitor for one StringTokenizer: each nextToken()/nextElement() must directly follow a
 * hasMoreTokens()/hasMoreElements() that returned true.
 */
class StringTokenizer_HasMoreElementsMonitor extends AbstractSynchronizedMonitor implements RVMObject {

    /** 0: not checked; 1: checked, a token is there; 2: violation. Tables are indexed by state. */
    int Prop_1_state;
    /**
     * Any true check arms the monitor, even from state 2, so the monitor recovers after a
     * violation.
     */
    static final int Prop_1_transition_hasnexttrue[] = {1, 1, 1};
    /**
     * A false check disarms the monitor, so a next call right after it is a violation.
     */
    static final int Prop_1_transition_hasnextfalse[] = {0, 0, 0};
    /**
     * A next call consumes the arm: 1 goes back to 0, while 0 or 2 goes to 2. Trace:
     * hasMoreTokens() true 0 to 1, nextToken() 1 to 0, nextToken() again 0 to 2 (violation).
     */
    static final int Prop_1_transition_next[] = {2, 0, 2};
    boolean StringTokenizer_HasMoreElementsMonitor_Prop_1_Category_violation;

    StringTokenizer_HasMoreElementsMonitor() {
        Prop_1_state = 0;
        StringTokenizer_HasMoreElementsMonitor_Prop_1_Category_violation = false;
    }

    @Override
    public final int getState() {
        return Prop_1_state;
    }

    final boolean Prop_1_event_hasnexttrue(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, StringTokenizer i, boolean b) {
        RVM_lastevent = 0;
        Prop_1_state = Prop_1_transition_hasnexttrue[Prop_1_state];
        StringTokenizer_HasMoreElementsMonitor_Prop_1_Category_violation = (Prop_1_state == 2);
        return true;
    }

    final boolean Prop_1_event_hasnextfalse(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, StringTokenizer i, boolean b) {
        RVM_lastevent = 1;
        Prop_1_state = Prop_1_transition_hasnextfalse[Prop_1_state];
        StringTokenizer_HasMoreElementsMonitor_Prop_1_Category_violation = (Prop_1_state == 2);
        return true;
    }

    final boolean Prop_1_event_next(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, StringTokenizer i) {
        RVM_lastevent = 2;
        Prop_1_state = Prop_1_transition_next[Prop_1_state];
        // The flag is true for every next call made without a fresh true check, so each such call
        // is reported, not just the first.
        StringTokenizer_HasMoreElementsMonitor_Prop_1_Category_violation = (Prop_1_state == 2);
        return true;
    }

    final void Prop_1_handler_violation(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        // Prints the property with the source line of the join point, then the advice text.
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification StringTokenizer_HasMoreElements has been violated on line " + ViolationRecorder.getLineOfCode(thisJoinPointStaticPart) + ". Documentation for this property can be found at https://props.example/StringTokenizer_HasMoreElements.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "nextToken()/nextElement() was called without a preceding hasMoreTokens()/hasMoreElements() that returned true; it throws NoSuchElementException when no tokens remain.");
    }

    @Override
    protected final void terminateInternal(int idnum) {
        // The property has no final state, so the monitor never terminates.
    }
}
