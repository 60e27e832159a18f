/*
 * Records the kind of the last token in Prop_1_state and checks each field read against it. The
 * four nexttoken events overwrite the state through token, and the sval and nval events compare it
 * with their single valid state through access. A failing read only raises the fail flag, and the
 * next event recomputes it. The int token passed to the nexttoken events is not read.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.io.StreamTokenizer;

import org.aspectj.lang.JoinPoint;

/**
 * Reports a read of sval when the current token is not a word, or of nval when it is not a
 * number. The caller sends a nexttoken event for the kind of token that nextToken() returned.
 */
class StreamTokenizer_AccessInvalidFieldMonitor extends AbstractSynchronizedMonitor implements Cloneable, RVMObject {

    /**
     * States: 0 no token, 1 word, 2 number, 3 end of line or of stream; the token sets the state.
     * A read of the field that holds no value for the token fails, and leaves the state as it is,
     * so that a later read of the right field is not reported.
     */
    int Prop_1_state;

    /**
     * Set by access when the state differs from the valid one, and cleared by every token event.
     */
    boolean StreamTokenizer_AccessInvalidFieldMonitor_Prop_1_Category_fail = false;

    public final int getState() {
        return Prop_1_state;
    }

    /**
     * Overwrites the state rather than stepping through a table, so any token kind may follow any
     * other.
     */
    private boolean token(int state, int event) {
        RVM_lastevent = event;
        Prop_1_state = state;
        StreamTokenizer_AccessInvalidFieldMonitor_Prop_1_Category_fail = false;
        return true;
    }

    /**
     * Example: after nexttoken_num the state is 2. An sval read compares 2 with 1 and fails; a
     * later nval read compares 2 with 2 and clears the flag.
     */
    private boolean access(int valid, int event) {
        RVM_lastevent = event;
        StreamTokenizer_AccessInvalidFieldMonitor_Prop_1_Category_fail = (Prop_1_state != valid);
        return true;
    }

    /**
     * Event numbers follow declaration order: word 0, num 1, eol 2, eof 3, sval 4, nval 5.
     */
    final boolean Prop_1_event_nexttoken_word(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, StreamTokenizer tokenizer, int token) {
        return token(1, 0);
    }

    final boolean Prop_1_event_nexttoken_num(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, StreamTokenizer tokenizer, int token) {
        return token(2, 1);
    }

    final boolean Prop_1_event_nexttoken_eol(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, StreamTokenizer tokenizer, int token) {
        // End of line and end of stream share state 3, which neither field read accepts; only the
        // event number differs.
        return token(3, 2);
    }

    final boolean Prop_1_event_nexttoken_eof(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, StreamTokenizer tokenizer, int token) {
        return token(3, 3);
    }

    final boolean Prop_1_event_sval(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, StreamTokenizer tokenizer) {
        // Before any token the state is 0, so reading sval or nval first also fails.
        return access(1, 4);
    }

    final boolean Prop_1_event_nval(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, StreamTokenizer tokenizer) {
        return access(2, 5);
    }

    /**
     * The location comes from thisJoinPointStaticPart, which is the invalid field read.
     */
    final void Prop_1_handler_fail(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification StreamTokenizer_AccessInvalidField has been violated on line " + ViolationRecorder.getLineOfCode(thisJoinPointStaticPart) + ". Documentation for this property can be found at https://props.example/StreamTokenizer_AccessInvalidField.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "StreamTokenizer.sval holds a value only when ttype is TT_WORD or a quote character, and nval only when ttype is TT_NUMBER.");
    }

    /**
     * Nothing to end: the monitor holds no parameter, and its binding holds the tokenizer weakly.
     */
    protected final void terminateInternal(int idnum) {
    }

}
