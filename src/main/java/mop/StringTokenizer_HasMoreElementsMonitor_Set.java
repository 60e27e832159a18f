/*
 * Keeps an array of StringTokenizer_HasMoreElementsMonitor instances and delivers three tokenizer
 * events to them. The true and false results of a has-more check carry the tokenizer and the
 * boolean, while the next event carries only the tokenizer. Every method does one compacting pass
 * over the first size slots, skipping and removing terminated monitors. Each activated survivor
 * handles the event, adds its violation flag to the shared field and, when the flag is set, runs
 * its violation handler.
 */
package mop;

final class StringTokenizer_HasMoreElementsMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<StringTokenizer_HasMoreElementsMonitor> {
	
/**
 * Holds whether any activated monitor reported a violation during the latest event; each event
 * method clears it before its pass, so earlier violations do not carry over.
 */
boolean violationStringTokenizerHasMoreElementsMonitorProp1;
	
	StringTokenizer_HasMoreElementsMonitor_Set() {
		this.size = 0;
		this.elements = new StringTokenizer_HasMoreElementsMonitor[4];
	}
	
	final void event_hasnexttrue(org.aspectj.lang.JoinPoint.StaticPart staticPart,org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.util.StringTokenizer i, boolean b) {
		violationStringTokenizerHasMoreElementsMonitorProp1 = false;
		int num_alive_parameters = 0 ;
		for(int i_ = 0; i_ < size; i_++) {
			StringTokenizer_HasMoreElementsMonitor monitor = elements[i_];
			if(!monitor.isTerminated()) {
				elements[num_alive_parameters] = monitor;
				num_alive_parameters++;
			
			if(monitor.isActivated()){
					StringTokenizer_HasMoreElementsMonitor tempMonitor = monitor;
					// The flag is read straight after this call, so it reflects the state this
					// event left, and the handler runs before the next monitor is processed.
					monitor.Prop_1_event_hasnexttrue(staticPart, enclosingStaticPart, i, b);
					
					violationStringTokenizerHasMoreElementsMonitorProp1 |= tempMonitor.StringTokenizer_HasMoreElementsMonitor_Prop_1_Category_violation;
					
					if(tempMonitor.StringTokenizer_HasMoreElementsMonitor_Prop_1_Category_violation)
					{
						tempMonitor.Prop_1_handler_violation(staticPart, enclosingStaticPart);
					}
				
			}
		}}
		
		// drop terminated monitors from the compacted tail
		for(int i_ = num_alive_parameters; i_ < size; i_++) {
			elements[i_] = null;
		}
		size = num_alive_parameters;
	}
	final void event_hasnextfalse(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.util.StringTokenizer i, boolean b) {
		violationStringTokenizerHasMoreElementsMonitorProp1 = false;
		int num_alive_parameters = 0 ;
		for(int i_ = 0; i_ < size; i_++) {
			StringTokenizer_HasMoreElementsMonitor monitor = elements[i_];
			if(!monitor.isTerminated()) {
				elements[num_alive_parameters] = monitor;
				num_alive_parameters++;
			
			if(monitor.isActivated()){
					StringTokenizer_HasMoreElementsMonitor tempMonitor = monitor;
					monitor.Prop_1_event_hasnextfalse(staticPart, enclosingStaticPart, i, b);
					
					violationStringTokenizerHasMoreElementsMonitorProp1 |= tempMonitor.StringTokenizer_HasMoreElementsMonitor_Prop_1_Category_violation;
					
					if(tempMonitor.StringTokenizer_HasMoreElementsMonitor_Prop_1_Category_violation)
					{
						tempMonitor.Prop_1_handler_violation(staticPart, enclosingStaticPart);
					}
				
			}
		}}
		
		for(int i_ = num_alive_parameters; i_ < size; i_++) {
			elements[i_] = null;
		}
		size = num_alive_parameters;
	}
	final void event_next(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.util.StringTokenizer i) {
		violationStringTokenizerHasMoreElementsMonitorProp1 = false;
		int num_alive_parameters = 0 ;
		for(int i_ = 0; i_ < size; i_++) {
			StringTokenizer_HasMoreElementsMonitor monitor = elements[i_];
			if(!monitor.isTerminated()) {
				elements[num_alive_parameters] = monitor;
				num_alive_parameters++;
			
			if(monitor.isActivated()){
					StringTokenizer_HasMoreElementsMonitor tempMonitor = monitor;
					// Only the tokenizer is forwarded here, since the next event has no boolean
					// argument.
					monitor.Prop_1_event_next(staticPart, enclosingStaticPart, i);
					
					violationStringTokenizerHasMoreElementsMonitorProp1 |= tempMonitor.StringTokenizer_HasMoreElementsMonitor_Prop_1_Category_violation;
					
					if(tempMonitor.StringTokenizer_HasMoreElementsMonitor_Prop_1_Category_violation)
					{
						tempMonitor.Prop_1_handler_violation(staticPart, enclosingStaticPart);
					}
				
			}
		}}
		
		// Slots past the surviving count are cleared and size shrinks, so the next event scans
		// only live monitors.
		for(int i_ = num_alive_parameters; i_ < size; i_++) {
			elements[i_] = null;
		}
		size = num_alive_parameters;
	}
}
