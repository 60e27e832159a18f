/*
 * Tracks one password object through a four-state automaton driven by read, obliterate and endProg
 * events, and flags a violation whenever the state becomes 2. Each transition table is indexed by
 * the current state, so every event is one array lookup. The object is held only through a weak
 * reference, and terminateInternal uses whether that parameter is still alive to decide when the
 * monitor can be marked terminated.
 */
package mop;

import java.lang.ref.WeakReference;

import org.aspectj.lang.JoinPoint;

class Console_FillZeroPasswordMonitor extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor implements Cloneable, com.runtimeverification.rvmonitor.java.rt.RVMObject, IConsole_FillZeroPasswordMonitor
{
    protected Object clone(){
        try{
            return (Console_FillZeroPasswordMonitor) super.clone();
        }
        catch(CloneNotSupportedException e){
            throw new InternalError(e.toString());
        }
    }

    /**
     * Set by the first read or obliterate event and kept from then on; because it is weak, the
     * monitor does not keep the object alive.
     */
    WeakReference Ref_pwd = null;


    int Prop_1_state;
    /**
     * Indexed by the current state: read moves 0 to 1 and 1 to 2, so two reads with no obliterate
     * between them reach the violation state.
     */
    final static int Prop_1_transition_read[] = {1, 2, 3, 3};
    /**
     * Obliterate sends states 0 and 1 back to 0, so read, obliterate, endProg goes 0, 1, 0, 0 and
     * never violates.
     */
    final static int Prop_1_transition_obliterate[] = {0, 0, 3, 3};
    /**
     * endProg leaves 0 alone but sends 1 to 2, so a read followed by endProg with no obliterate is
     * a violation.
     */
    final static int Prop_1_transition_endProg[] = {0, 2, 3, 3};
    /**
     * Recomputed after every event as state == 2, so it is true only for the event that entered
     * state 2; every event then moves state 2 to 3, which all events keep.
     */
    boolean Console_FillZeroPasswordMonitor_Prop_1_Category_violation;


    public final int getState(){
        return Prop_1_state;

    }

    /**
     * Starts in state 0 with no violation. tau never changes afterwards.
     */
    Console_FillZeroPasswordMonitor (final long tau) {
        this.tau = tau;
        Prop_1_state = 0;
        Console_FillZeroPasswordMonitor_Prop_1_Category_violation = false;
    }





    /**
     * Starts at -1 and changes only through setDisable.
     */
    private long disable = -1;



    public final long getTau(){
        return tau;
    }

    private final long tau;



    public final long getDisable(){
        return disable;
    }

    public final void setDisable(long time){
        this.disable = time;
    }

    final boolean Prop_1_event_read(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Object o)
    {

        if( Ref_pwd == null ) Ref_pwd = new WeakReference<Object>(o);




        RVM_lastevent = 0;





        Prop_1_state = Prop_1_transition_read[Prop_1_state];
        Console_FillZeroPasswordMonitor_Prop_1_Category_violation = (Prop_1_state == 2);
        return true;

    }

    final boolean Prop_1_event_obliterate(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Object o)
    {

        if( Ref_pwd == null ) Ref_pwd = new WeakReference<Object>(o);




        RVM_lastevent = 1;





        Prop_1_state = Prop_1_transition_obliterate[Prop_1_state];
        Console_FillZeroPasswordMonitor_Prop_1_Category_violation = (Prop_1_state == 2);
        return true;

    }

    final boolean Prop_1_event_endProg(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart)
    {
        Object o = null;
        if( Ref_pwd != null ) o = Ref_pwd.get();




        RVM_lastevent = 2;





        Prop_1_state = Prop_1_transition_endProg[Prop_1_state];
        Console_FillZeroPasswordMonitor_Prop_1_Category_violation = (Prop_1_state == 2);
        return true;

    }


    final void Prop_1_handler_violation (JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL,"Specification Console_FillZeroPassword has been violated on line " + com.runtimeverification.rvmonitor.java.rt.ViolationRecorder.getLineOfCode(thisJoinPointStaticPart) + ". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/Console_FillZeroPassword.mop");


        com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, "A password has never been obliterated.");

    }



    /**
     * Returns the automaton to state 0 and clears the verdict, but leaves Ref_pwd as it is.
     */
    final void reset() {
        RVM_lastevent = -1;

        Prop_1_state = 0;
        Console_FillZeroPasswordMonitor_Prop_1_Category_violation = false;
    }

    /**
     * These counts match the three transition tables of four entries each.
     */
    public static int getNumberOfEvents() {
        return 3;
    }

    public static int getNumberOfStates() {
        return 4;
    }

    boolean alive_parameters_0 = true;


     /**
      * First records that parameter 0 has died, when idnum is 0. The monitor is then marked
      * terminated only if the last event was obliterate or endProg and the parameter is dead;
      * after a read, or before any event, it stays alive.
      */
     protected final void terminateInternal(int idnum) {
        switch(idnum){
            case 0:
            alive_parameters_0 = false;
        break;
        }
        switch(RVM_lastevent) {
            case -1:
            return;

            case 0:


            return;

            case 1:

            if(!(alive_parameters_0)){
                RVM_terminated = true;
                return;
            }
            break;

            case 2:

            if(!(alive_parameters_0)){
                RVM_terminated = true;
                return;
            }
            break;

        }
        return;
    }
}
