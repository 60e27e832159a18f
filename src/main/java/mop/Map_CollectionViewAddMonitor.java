package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.util.Collection;
import java.util.Map;

import org.aspectj.lang.JoinPoint;

/**
 * Monitor for one map m and one of its collection views t (keySet, values or entrySet). Those
 * views do not support add or addAll, so every add on a view is reported.
 */
class Map_CollectionViewAddMonitor extends AbstractSynchronizedMonitor implements Cloneable, RVMObject {

    /**
     * States: 0 start, 1 view taken, 2 add on the view (match). Every add on a view reports.
     */
    static final int Prop_1_transition_getset[] = {1, 1, 1};
    static final int Prop_1_transition_add[] = {0, 2, 2};

    int Prop_1_state = 0;
    boolean Map_CollectionViewAddMonitor_Prop_1_Category_match = false;

    protected Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }

    public final int getState() {
        return Prop_1_state;
    }

    final boolean Prop_1_event_getset(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Map m, Collection t) {
        RVM_lastevent = 0;
        Prop_1_state = Prop_1_transition_getset[Prop_1_state];
        Map_CollectionViewAddMonitor_Prop_1_Category_match = Prop_1_state == 2;
        return true;
    }

    final boolean Prop_1_event_add(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Collection t) {
        RVM_lastevent = 1;
        Prop_1_state = Prop_1_transition_add[Prop_1_state];
        Map_CollectionViewAddMonitor_Prop_1_Category_match = Prop_1_state == 2;
        return true;
    }

    final void Prop_1_handler_match(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification Map_CollectionViewAdd has been violated on line " + ViolationRecorder.getLineOfCode(thisJoinPointStaticPart) + ". Documentation for this property can be found at https://props.example/Map_CollectionViewAdd.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "The collection views returned by Map.keySet(), values() and entrySet() do not support the add or addAll operations.");
    }

    final void reset() {
        RVM_lastevent = -1;
        Prop_1_state = 0;
        Map_CollectionViewAddMonitor_Prop_1_Category_match = false;
    }

    protected final void terminateInternal(int idnum) {
        // Nothing to release: the monitor holds its parameters, if at all, only weakly.
    }
}
