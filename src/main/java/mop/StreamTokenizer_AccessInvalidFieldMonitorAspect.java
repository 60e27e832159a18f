/*
 * Turns StreamTokenizer activity into events for the StreamTokenizer_AccessInvalidField property
 * and passes them to MultiSpec_1RuntimeMonitor. After each nextToken() returns, the returned token
 * picks one of four events: word, number, end of line or end of file. Before each read of sval or
 * nval, a read event is sent for the same tokenizer. The monitor therefore sees, for each
 * tokenizer, the token kinds and the field reads in the order they happen.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.io.StreamTokenizer;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Events of StreamTokenizer_AccessInvalidField: each token that nextToken() returned, by its kind,
 * and each read of sval or nval.
 */
@Aspect
public class StreamTokenizer_AccessInvalidFieldMonitorAspect implements RVMObject {
    static ReentrantLock StreamTokenizer_AccessInvalidField_MOPLock = new ReentrantLock();

    /**
     * Keeps advice out of the monitor classes and out of advice bodies. Without it, the read of
     * t.sval inside the nexttoken advice would itself match the sval pointcut and send an extra
     * read event.
     */
    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    /**
     * A quoted string sets sval as a word does, so it is sent as a word. An ordinary character
     * sends no event.
     */
    @AfterReturning(pointcut = "call(int java.io.StreamTokenizer+.nextToken()) && target(t) && MOP_CommonPointCut()", returning = "token", argNames = "t,token")
    public void StreamTokenizer_AccessInvalidField_nexttoken(StreamTokenizer t, int token, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        // This advice runs only after nextToken() returns normally, so a call that throws sends no
        // event. The word test comes first, so any token that is 0 or more with sval set counts as
        // a word.
        if (token == StreamTokenizer.TT_WORD || (token >= 0 && t.sval != null)) {
            MultiSpec_1RuntimeMonitor.StreamTokenizer_AccessInvalidField_nexttoken_wordEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, t, token);
        } else if (token == StreamTokenizer.TT_NUMBER) {
            MultiSpec_1RuntimeMonitor.StreamTokenizer_AccessInvalidField_nexttoken_numEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, t, token);
        } else if (token == StreamTokenizer.TT_EOL) {
            // TT_EOL is '\n', which is 0 or more, so this branch is reached only when sval is
            // null; otherwise the word test above has already taken the token.
            MultiSpec_1RuntimeMonitor.StreamTokenizer_AccessInvalidField_nexttoken_eolEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, t, token);
        } else if (token == StreamTokenizer.TT_EOF) {
            MultiSpec_1RuntimeMonitor.StreamTokenizer_AccessInvalidField_nexttoken_eofEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, t, token);
        }
    }

    /**
     * Before advice, so the read event is sent ahead of the value being read, whatever kind the
     * last token was.
     */
    @Before(value = "get(java.lang.String java.io.StreamTokenizer.sval) && target(t) && MOP_CommonPointCut()", argNames = "t")
    public void StreamTokenizer_AccessInvalidField_sval(StreamTokenizer t, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.StreamTokenizer_AccessInvalidField_svalEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, t);
    }

    @Before(value = "get(double java.io.StreamTokenizer.nval) && target(t) && MOP_CommonPointCut()", argNames = "t")
    public void StreamTokenizer_AccessInvalidField_nval(StreamTokenizer t, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.StreamTokenizer_AccessInvalidField_nvalEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, t);
    }

}
