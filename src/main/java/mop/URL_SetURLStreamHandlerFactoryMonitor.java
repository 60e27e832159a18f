/*
 * Counts calls of URL.setURLStreamHandlerFactory in a three-state machine and raises the match
 * category on the second call and every later one. The single event method steps the state,
 * records event 0 in RVM_lastevent and recomputes the match flag; Prop_1_handler_match only logs.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import org.aspectj.lang.JoinPoint;

/**
 * The whole JVM: state 0 is no factory set, 1 set once, 2 set again (match), on every call after
 * the first.
 */
class URL_SetURLStreamHandlerFactoryMonitor extends AbstractSynchronizedMonitor implements RVMObject {
	int Prop_1_state = 0;

	/**
	 * Example: the first call goes from 0 to 1 without a match, the second from 1 to 2 with a
	 * match, and a third stays at 2 and matches again.
	 */
	static final int[] Prop_1_transition_set = { 1, 2, 2 };

	/**
	 * True after every call but the first, since only the first leaves the state below 2.
	 */
	boolean URL_SetURLStreamHandlerFactoryMonitor_Prop_1_Category_match = false;

	@Override
	public final int getState() {
		return Prop_1_state;
	}

	/**
	 * Takes no parameter object, since the property is about a static method and not about an
	 * instance; always returns true.
	 */
	final boolean Prop_1_event_set(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart) {
		RVM_lastevent = 0;
		Prop_1_state = Prop_1_transition_set[Prop_1_state];
		URL_SetURLStreamHandlerFactoryMonitor_Prop_1_Category_match = Prop_1_state == 2;
		return true;
	}

	final void Prop_1_handler_match(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart) {
		RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification URL_SetURLStreamHandlerFactory has been violated on line " + ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://props.example/URL_SetURLStreamHandlerFactory.mop");
		RVMLogging.out.println(RVMLogging.Level.CRITICAL, "URL.setURLStreamHandlerFactory() can be called at most once in a given Java Virtual Machine.");
	}

	@Override
	protected final void terminateInternal(int idnum) {
		// One monitor for the whole JVM, holding no parameter: nothing to release.
	}

}
