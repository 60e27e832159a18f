/*
 * Flags class definitions whose binary name starts with "java." under the
 * ClassLoader_UnsafeClassDefinition property. The defineClass handler records event index 0 in
 * RVM_lastevent. When the name matches, it prints two CRITICAL messages with the source line from
 * ViolationRecorder. The monitor has no state, so reset sets RVM_lastevent to -1, getState returns
 * -1 and terminateInternal does nothing.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

class ClassLoader_UnsafeClassDefinitionMonitor extends AbstractSynchronizedMonitor implements Cloneable, RVMObject {
	/**
	 * Makes a shallow copy; CloneNotSupportedException is unexpected because the class implements
	 * Cloneable.
	 */
	protected Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	/**
	 * Logs a violation and returns true only when name starts with "java.". Any other name, or a
	 * null one, returns false with no log.
	 */
	final boolean event_defineClass(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, String name) {
		RVM_lastevent = 0;
// The prefix test is case-sensitive and needs the dot. "java.lang.Foo" matches, while "javax.Foo"
// and "Java.Foo" do not.
if(name != null && name.startsWith("java.")){
{
				RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification ClassLoader_UnsafeClassDefinition has been violated on line " + ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/ClassLoader_UnsafeClassDefinition.mop");
RVMLogging.out.println(RVMLogging.Level.CRITICAL, "An invalid binary name is used");
			}
			return true;
		}
		return false;
	}

  final void reset(){
    RVM_lastevent = -1;
	}
  
  /**
   * Has no cases because no parameter ids are bound.
   */
  protected final void terminateInternal(int idnum) {
    switch(idnum){
    }
  }
  
  public final int getState() {
    return -1;
  }

}
