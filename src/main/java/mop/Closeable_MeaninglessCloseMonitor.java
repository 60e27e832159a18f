/*
 * A property monitor whose single close event is itself the violation. event_close records the
 * event in RVM_lastevent and writes two CRITICAL log lines, the first naming the source line taken
 * from the join point. No automaton is kept, so getState reports -1, and reset and
 * terminateInternal only deal with RVM_lastevent.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import org.aspectj.lang.JoinPoint;

class Closeable_MeaninglessCloseMonitor extends AbstractSynchronizedMonitor implements Cloneable, RVMObject {
    protected Object clone() {
        try {
            Closeable_MeaninglessCloseMonitor ret = (Closeable_MeaninglessCloseMonitor) super.clone();
            return ret;
        }
        catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }

    public final int getState() {
        return -1;
    }



	/**
	 * Each call reports on its own, independent of earlier events, and the result is always true.
	 */
	final boolean event_close(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart) {
		RVM_lastevent = 0;
		RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification Closeable_MeaninglessClose has been violated on line " + ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://specs.example/props/Closeable_MeaninglessClose.mop");
		RVMLogging.out.println(RVMLogging.Level.CRITICAL, "close() has no effect.");
		return true;
	}

    /**
     * -1 marks that no event has been seen since the reset.
     */
    final void reset() {
        RVM_lastevent = -1;
    }
    
    protected final void terminateInternal(int idnum) {
        switch(RVM_lastevent) {
            case -1: 
            return;
            case 0: 
            return;
        }
    }
}
