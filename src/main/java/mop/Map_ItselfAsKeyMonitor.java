/*
 * Checks insertions into a Map and logs a pair of CRITICAL messages when the map itself is the
 * key. event_put checks one key and event_putall checks every key of the source map. Both compare
 * by reference with ==, so an equal but distinct map is not reported. The last event, 0 or 1, is
 * stored in RVM_lastevent for terminateInternal, and reset sets it to -1.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.util.Iterator;
import java.util.Map;

import org.aspectj.lang.JoinPoint;

class Map_ItselfAsKeyMonitor extends AbstractSynchronizedMonitor implements Cloneable, RVMObject {

    @Override
    protected Object clone() {
        try {
            Map_ItselfAsKeyMonitor ret = (Map_ItselfAsKeyMonitor)super.clone();
            return ret;
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }

    @Override
    public final int getState() {
        return -1;
    }



    final boolean event_put(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, Map m, Object key, Object v){
        RVM_lastevent = 0;
        // Identity check only: m.put(m, v) is reported, while a key that equals m but is another
        // object is not.
        if (key == m) {
            RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification Map_ItselfAsKey has been violated on line "+ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/Map_ItselfAsKey.mop");
            RVMLogging.out.println(RVMLogging.Level.CRITICAL, "A map cannot contain itself as a key.");
            return true;
        }
        return true;
    }

    final boolean event_putall(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, Map m, Map t){
        RVM_lastevent = 1;
        // t must be non-null, since t.entrySet() on null throws NullPointerException. Every
        // matching entry logs, with no early return.
        for (Iterator entryIter = t.entrySet().iterator(); entryIter.hasNext();) {
            Map.Entry entry = (Map.Entry) entryIter.next();
            if (entry.getKey() == m) {
                RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification Map_ItselfAsKey has been violated on line "+ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/Map_ItselfAsKey.mop");
                RVMLogging.out.println(RVMLogging.Level.CRITICAL, "A map cannot contain itself as a key.");
            }
        }
        return true;
    }

    final void reset() {
        RVM_lastevent = -1;
    }

    @Override
    protected final void terminateInternal(int idnum) {
        // Each case returns with no action, as does any other value.
        switch(RVM_lastevent){
            case -1:
            return;
            case 0:
            return;
            case 1:
            return;
        }
    }

}
