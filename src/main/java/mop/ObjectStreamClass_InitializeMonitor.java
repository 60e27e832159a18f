/*
 * Tracks, for one ObjectStreamClass, whether a create event is followed by an init event before
 * another create or the end of the program, using a four-state table machine. Each event method
 * records the object weakly the first time it sees it and stores its event code in RVM_lastevent.
 * It then moves Prop_1_state through the matching transition table and sets the violation flag
 * when the state becomes 2, after which the owning set calls the violation handler.
 * terminateInternal uses the last event code and whether the object is still alive to decide when
 * the monitor can be retired, and reset returns the monitor to state 0.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.io.ObjectStreamClass;
import java.lang.ref.WeakReference;

import org.aspectj.lang.JoinPoint;

//Monitor
class ObjectStreamClass_InitializeMonitor extends AbstractSynchronizedMonitor
  implements Cloneable, RVMObject,
  IObjectStreamClass_InitializeMonitor {
    
    /**
     * Copies through the superclass clone and wraps a CloneNotSupportedException in an
     * InternalError, so callers need not handle a checked exception.
     */
    protected Object clone() {
        try {
            ObjectStreamClass_InitializeMonitor ret = (ObjectStreamClass_InitializeMonitor) super.clone();
            return ret;
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }
    
    //Fields for timestamp
    private final long tau;
    
    /**
     * Held weakly so the monitor does not keep the watched ObjectStreamClass reachable; the first
     * create or init event sets it and nothing later changes it.
     */
    WeakReference Ref_c = null;
    
    //Fields for states
    int Prop_1_state;
    /**
     * Indexed by the current state, giving the next state. A second create before any init moves
     * state 1 to 2, the violation state, and state 3 absorbs every later event.
     */
    static final int[] Prop_1_transition_create = { 1, 2, 3, 3 };
    /**
     * init sends states 0 and 1 back to 0, so create then init returns to the start and the cycle
     * can repeat; from state 2 it goes to 3.
     */
    static final int[] Prop_1_transition_init = { 0, 0, 3, 3 };
    /**
     * endProg after a create with no init (state 1) reaches state 2 and raises the violation; from
     * state 0 it stays at 0.
     */
    static final int[] Prop_1_transition_endProg = { 0, 2, 3, 3 };
    
    //Constructor
    ObjectStreamClass_InitializeMonitor(long tau) {
        this.tau = tau;
        Prop_1_state = 0;
    }
    
    public final int getState() {
        return Prop_1_state;
    }
    
    //Fields for partiality
    private long disable = -1;
    
    //Getters for partiality
    public final long getTau() {
        return tau;
    }
    
    public final long getDisable() {
        return disable;
    }
    
    public final void setDisable(long disable) {
        this.disable = disable;
    }
    
    /**
     * Recomputed on every event, and state 2 can only be entered once, so this is true only for
     * the single event that moved into state 2; the set reads it right after each event call.
     */
    boolean ObjectStreamClass_InitializeMonitor_Prop_1_Category_violation = false;
    
    //Methods for events
    final boolean Prop_1_event_create(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, ObjectStreamClass c_quote) {
        if (Ref_c == null) {
            Ref_c = new WeakReference(c_quote);
        }
        
        RVM_lastevent = 0;
        
        // Example: create, create moves 0 to 1 to 2, so the flag set below becomes true; create,
        // init, create moves through 1, 0, 1 with no violation.
        Prop_1_state = Prop_1_transition_create[Prop_1_state];
        ObjectStreamClass_InitializeMonitor_Prop_1_Category_violation = (Prop_1_state == 2);
        return true;
    }
    
    final boolean Prop_1_event_init(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, ObjectStreamClass c_quote) {
        if (Ref_c == null) {
            Ref_c = new WeakReference(c_quote);
        }
        
        RVM_lastevent = 1;
        
        Prop_1_state = Prop_1_transition_init[Prop_1_state];
        ObjectStreamClass_InitializeMonitor_Prop_1_Category_violation = (Prop_1_state == 2);
        return true;
    }
    
    final boolean Prop_1_event_endProg(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        if (Ref_c != null) {
            ObjectStreamClass c = (ObjectStreamClass) Ref_c.get();
        }
        
        RVM_lastevent = 2;
        
        Prop_1_state = Prop_1_transition_endProg[Prop_1_state];
        ObjectStreamClass_InitializeMonitor_Prop_1_Category_violation = (Prop_1_state == 2);
        return true;
    }
    
    final void Prop_1_handler_violation(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        RVMLogging.out.println(
          RVMLogging.Level.CRITICAL,
          "Specification ObjectStreamClass_Initialize has been violated on line " + ViolationRecorder.getLineOfCode(thisJoinPointStaticPart) +
            ". Documentation for this property can be found at https://specs.example/props/ObjectStreamClass_Initialize.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "An ObjectStreamClass object was instantiated, but was not initialized using initProxy(), initNonProxy() or readNonProxy()");
    }
    
    //reset
    final void reset() {
        // Clears the last event, the state and the flag together so a reused monitor behaves as if
        // newly built.
        RVM_lastevent = -1;
        Prop_1_state = 0;
        ObjectStreamClass_InitializeMonitor_Prop_1_Category_violation = false;
    }
    
    //Termination
    //Fields for termination
    boolean alive_parameters_0 = true;
    
    /**
     * idnum 0 marks the ObjectStreamClass parameter as gone. After init or endProg with the
     * parameter gone, the monitor is marked terminated. After create (code 0), or before any
     * event, it stays alive, so a later endProg can still move state 1 to 2 and report the
     * violation.
     */
    protected final void terminateInternal(int idnum) {
        switch (idnum) {
            case 0:
                alive_parameters_0 = false;
                break;
        }
        switch (RVM_lastevent) {
            case -1:
                return;
            case 0:
                return;
            case 1: {
                if (!(alive_parameters_0)) {
                    RVM_terminated = true;
                    return;
                }
            }
            break;
            case 2: {
                if (!(alive_parameters_0)) {
                    RVM_terminated = true;
                    return;
                }
            }
            break;
        }
        return;
    }
    
    //for statistics
    public static int getNumberOfEvents() {
        // Matches the three transition tables (create, init, endProg); the state count of 4
        // matches the states 0 to 3 in each table.
        return 3;
    }
    
    public static int getNumberOfStates() {
        return 4;
    }
    
}
