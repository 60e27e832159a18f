/*
 * Delivers StreamTokenizer events to every live, activated monitor it holds: the four nexttoken
 * events, which carry the token, and the sval and nval events, which carry only the tokenizer.
 * After each monitor steps, the set checks that monitor's Prop_1 fail flag and runs its fail
 * handler at once if the flag is set. All six dispatch methods follow one pattern: clear the
 * set-wide fail flag, compact the array by dropping terminated monitors, step and check each
 * activated survivor, and null out the freed tail. The set-wide flag therefore describes only the
 * most recent event.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.io.StreamTokenizer;

import org.aspectj.lang.JoinPoint;

final class StreamTokenizer_AccessInvalidFieldMonitor_Set extends AbstractMonitorSet<StreamTokenizer_AccessInvalidFieldMonitor> {
    /**
     * True when at least one activated monitor reported Prop_1 fail during the latest dispatch. It
     * starts false and is reset at the start of every event method.
     */
    boolean failStreamTokenizerAccessInvalidFieldMonitorProp1;
    
    StreamTokenizer_AccessInvalidFieldMonitor_Set() {
        this.size = 0;
        this.elements = new StreamTokenizer_AccessInvalidFieldMonitor[4];
    }


	final void event_nexttoken_word(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, StreamTokenizer tokenizer, int token) {
		// Cleared first so that a failure from an earlier event cannot carry into this one.
		failStreamTokenizerAccessInvalidFieldMonitorProp1 = false;
		int last = 0;
		for (int i = 0; i < this.size; i++) {
			StreamTokenizer_AccessInvalidFieldMonitor monitor = this.elements[i];
			if (!monitor.isTerminated()) {
				elements[last++] = monitor;
				if (monitor.isActivated()) {
					monitor.Prop_1_event_nexttoken_word(staticPart,enclosingStaticPart, tokenizer, token);
					// OR accumulation keeps the flag true once any monitor in this pass fails. For
					// example, per-monitor results false, true, false leave it true.
					failStreamTokenizerAccessInvalidFieldMonitorProp1 |= monitor.StreamTokenizer_AccessInvalidFieldMonitor_Prop_1_Category_fail;
					if(monitor.StreamTokenizer_AccessInvalidFieldMonitor_Prop_1_Category_fail) {
						// The handler runs for each failing monitor right after its own step,
						// before later monitors in the array are stepped.
						monitor.Prop_1_handler_fail(staticPart,enclosingStaticPart); } 
				} 
			}
		}
		// Nulling the tail keeps removed monitors out of the array. Without it, stale references
		// would remain beyond the new size.
		for (int i = last; i < this.size; i++) {
			this.elements[i] = null;
		}
		this.size = last;
	}

	/**
	 * Same pass as event_nexttoken_word, except that monitors step through
	 * Prop_1_event_nexttoken_num.
	 */
	final void event_nexttoken_num(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, StreamTokenizer tokenizer, int token) {
		failStreamTokenizerAccessInvalidFieldMonitorProp1 = false;
		int last = 0;
		for (int i = 0; i < this.size; i++) {
			StreamTokenizer_AccessInvalidFieldMonitor monitor = this.elements[i];
			if (!monitor.isTerminated()) {
				elements[last++] = monitor;
				if (monitor.isActivated()) {
					monitor.Prop_1_event_nexttoken_num(staticPart,enclosingStaticPart, tokenizer, token);
					failStreamTokenizerAccessInvalidFieldMonitorProp1 |= monitor.StreamTokenizer_AccessInvalidFieldMonitor_Prop_1_Category_fail;
					if(monitor.StreamTokenizer_AccessInvalidFieldMonitor_Prop_1_Category_fail) {
						monitor.Prop_1_handler_fail(staticPart,enclosingStaticPart); } 
				} 
			}
		}
		for (int i = last; i < this.size; i++) {
			this.elements[i] = null;
		}
		this.size = last;
	}

	/**
	 * Same pass, stepping Prop_1_event_nexttoken_eol with the given token.
	 */
	final void event_nexttoken_eol(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, StreamTokenizer tokenizer, int token) {
		failStreamTokenizerAccessInvalidFieldMonitorProp1 = false;
		int last = 0;
		for (int i = 0; i < this.size; i++) {
			StreamTokenizer_AccessInvalidFieldMonitor monitor = this.elements[i];
			if (!monitor.isTerminated()) {
				elements[last++] = monitor;
				if (monitor.isActivated()) {
					monitor.Prop_1_event_nexttoken_eol(staticPart,enclosingStaticPart, tokenizer, token);
					failStreamTokenizerAccessInvalidFieldMonitorProp1 |= monitor.StreamTokenizer_AccessInvalidFieldMonitor_Prop_1_Category_fail;
					if(monitor.StreamTokenizer_AccessInvalidFieldMonitor_Prop_1_Category_fail) {
						monitor.Prop_1_handler_fail(staticPart,enclosingStaticPart); } 
				} 
			}
		}
		for (int i = last; i < this.size; i++) {
			this.elements[i] = null;
		}
		this.size = last;
	}

	/**
	 * Same pass, stepping Prop_1_event_nexttoken_eof with the given token.
	 */
	final void event_nexttoken_eof(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, StreamTokenizer tokenizer, int token) {
		failStreamTokenizerAccessInvalidFieldMonitorProp1 = false;
		int last = 0;
		for (int i = 0; i < this.size; i++) {
			StreamTokenizer_AccessInvalidFieldMonitor monitor = this.elements[i];
			if (!monitor.isTerminated()) {
				elements[last++] = monitor;
				if (monitor.isActivated()) {
					monitor.Prop_1_event_nexttoken_eof(staticPart,enclosingStaticPart, tokenizer, token);
					failStreamTokenizerAccessInvalidFieldMonitorProp1 |= monitor.StreamTokenizer_AccessInvalidFieldMonitor_Prop_1_Category_fail;
					if(monitor.StreamTokenizer_AccessInvalidFieldMonitor_Prop_1_Category_fail) {
						monitor.Prop_1_handler_fail(staticPart,enclosingStaticPart); } 
				} 
			}
		}
		for (int i = last; i < this.size; i++) {
			this.elements[i] = null;
		}
		this.size = last;
	}

	/**
	 * Unlike the nexttoken events, no token value is passed; only the tokenizer is forwarded to
	 * Prop_1_event_sval.
	 */
	final void event_sval(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, StreamTokenizer tokenizer) {
		failStreamTokenizerAccessInvalidFieldMonitorProp1 = false;
		int last = 0;
		for (int i = 0; i < this.size; i++) {
			StreamTokenizer_AccessInvalidFieldMonitor monitor = this.elements[i];
			if (!monitor.isTerminated()) {
				elements[last++] = monitor;
				if (monitor.isActivated()) {
					monitor.Prop_1_event_sval(staticPart,enclosingStaticPart, tokenizer);
					failStreamTokenizerAccessInvalidFieldMonitorProp1 |= monitor.StreamTokenizer_AccessInvalidFieldMonitor_Prop_1_Category_fail;
					if(monitor.StreamTokenizer_AccessInvalidFieldMonitor_Prop_1_Category_fail) {
						monitor.Prop_1_handler_fail(staticPart,enclosingStaticPart); } 
				} 
			}
		}
		for (int i = last; i < this.size; i++) {
			this.elements[i] = null;
		}
		this.size = last;
	}

	/**
	 * Same shape as event_sval, but monitors step through Prop_1_event_nval.
	 */
	final void event_nval(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, StreamTokenizer tokenizer) {
		failStreamTokenizerAccessInvalidFieldMonitorProp1 = false;
		int last = 0;
		for (int i = 0; i < this.size; i++) {
			StreamTokenizer_AccessInvalidFieldMonitor monitor = this.elements[i];
			if (!monitor.isTerminated()) {
				elements[last++] = monitor;
				if (monitor.isActivated()) {
					monitor.Prop_1_event_nval(staticPart,enclosingStaticPart, tokenizer);
					failStreamTokenizerAccessInvalidFieldMonitorProp1 |= monitor.StreamTokenizer_AccessInvalidFieldMonitor_Prop_1_Category_fail;
					if(monitor.StreamTokenizer_AccessInvalidFieldMonitor_Prop_1_Category_fail) {
						monitor.Prop_1_handler_fail(staticPart,enclosingStaticPart); } 
				} 
			}
		}
		for (int i = last; i < this.size; i++) {
			this.elements[i] = null;
		}
		this.size = last;
	}

}
