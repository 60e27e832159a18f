/*
 * When a class's static initialization event arrives, checks whether that class itself declares
 * equals(Object) without declaring hashCode(). If so, it logs two CRITICAL lines naming the source
 * line and the class. The class comes from the event's signature, and getState returns -1 because
 * no automaton state is kept.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;

class Collection_HashCodeMonitor extends AbstractSynchronizedMonitor implements Cloneable, RVMObject {
    protected Object clone() {
        try {
            Collection_HashCodeMonitor ret = (Collection_HashCodeMonitor) super.clone();
            return ret;
        }
        catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }

    public final int getState() {
        return -1;
    }



	final boolean event_staticinit(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, Signature sig) {
		RVM_lastevent = 0;
	    Class klass = sig.getDeclaringType();
	    
	    if(klass != null) {
	        Method equals_method = null;
	        Method hashcode_method = null;
	        
	        // getDeclaredMethod sees only methods declared by klass itself, not inherited ones. If
	        // equals is missing, the first call throws, hashCode is never looked up and nothing is
	        // reported.
	        try {
	            equals_method = klass.getDeclaredMethod("equals", Object.class);
	            // A null parameter-type array is treated as an empty one, so this looks up the
	            // no-argument hashCode().
	            hashcode_method = klass.getDeclaredMethod("hashCode", (Class[]) null);
	        }
	        catch(NoSuchMethodException ex) {
	            // a method not declared by the class leaves its reference null
	        }
	        
	        // Example: a class that declares equals(Object) but inherits hashCode gets
	        // equals_method set and hashcode_method null, so it is reported.
	        if(equals_method != null && hashcode_method == null) {
				RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification Collection_HashCode has been violated on line " + ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://specs.example/props/Collection_HashCode.mop");
				RVMLogging.out.println(RVMLogging.Level.CRITICAL, klass.getName() + " overrides equals() but does not override hashCode().");
	        }
	    }

		return true;
	}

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
