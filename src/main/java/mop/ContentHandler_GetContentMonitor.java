/*
 * Monitor that treats every observed ContentHandler.getContent() call as a violation: its single
 * event logs two warnings with the offending source line and returns true unconditionally. It
 * keeps no state besides the last-event index, and termination does nothing for any value of that
 * index.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import org.aspectj.lang.JoinPoint;

class ContentHandler_GetContentMonitor extends
        AbstractSynchronizedMonitor implements Cloneable, RVMObject {

    /**
     * Shallow copy through Object.clone; since the class implements Cloneable the checked
     * exception cannot occur and is rethrown as InternalError.
     */
    protected Object clone() {
        try {
            ContentHandler_GetContentMonitor ret = (ContentHandler_GetContentMonitor) (super
                    .clone());
            return ret;
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }

    @Override
    public final int getState() {
        // Always -1, because there is no state machine to report.
        return -1;
    }

    final boolean event_get_content(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart) {
        // Records event index 0 before logging; reset sets it back to -1.
        RVM_lastevent = 0;
        RVMLogging.out
                .println(
                        RVMLogging.Level.WARNING,
                        "Specification ContentHandler_GetContent has been violated on line "
                                + ViolationRecorder.getLineOfCode(staticPart)
                                + ". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/ContentHandler_GetContent.mop");
        RVMLogging.out
                .println(RVMLogging.Level.WARNING,
                        "An application does not generally call ContentHandler.getContent().");
        // Returns true regardless, as there is no condition to check.
        return true;
    }

    final void reset() {
        RVM_lastevent = -1;
    }

    @Override
    protected final void terminateInternal(int lastevent) {
        // Every branch returns, so termination has nothing to release for any last event.
        switch (RVM_lastevent) {
        case -1:
            return;
        case 0:
            return;
        default:
            return;
        }
    }
}
