/*
 * Fans each Map-related event out to every live monitor in a set and records whether any of them
 * reached a match verdict. Every event method runs the same pass. It clears the shared flag and
 * walks the elements array, compacting the monitors that are not terminated toward the front. Each
 * activated survivor gets the event, its match flag is ORed into
 * matchSystemWrongKeyOrValueMonitorProp1, and its match handler runs at once. The flag therefore
 * describes only the most recent event call, so it must be read before the next event on this set.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.util.Map;

final class System_WrongKeyOrValueMonitor_Set extends AbstractMonitorSet<System_WrongKeyOrValueMonitor> {
    /**
     * Starts empty with room for four monitors; size counts the filled slots at the front of
     * elements.
     */
    System_WrongKeyOrValueMonitor_Set() {
        size = 0;
        elements = new System_WrongKeyOrValueMonitor[4];
    }

    /**
     * True after an event call when at least one activated monitor matched on that event; stays
     * false for an empty set or when every monitor is terminated or inactive.
     */
    boolean matchSystemWrongKeyOrValueMonitorProp1;
    final void event_createMap(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, Map newTM) {
        // Cleared first so a match from an earlier event does not carry over into this one.
        matchSystemWrongKeyOrValueMonitorProp1 = false;
        int last = 0;
        for (int i = 0; i < size; ++i) {
            final System_WrongKeyOrValueMonitor monitor = elements[i];
            // Terminated monitors are not copied back, so they fall out of the set; inactive ones
            // are kept but receive no event.
            if (!monitor.isTerminated()) {
                elements[last++] = monitor;
                if (monitor.isActivated()) {
                    monitor.Prop_1_event_createMap(staticPart, enclosingStaticPart, newTM);
                    // The OR keeps the flag true once any monitor has matched, even if later
                    // monitors do not.
                    matchSystemWrongKeyOrValueMonitorProp1 |= monitor.System_WrongKeyOrValueMonitor_Prop_1_Category_match;
                    if (monitor.System_WrongKeyOrValueMonitor_Prop_1_Category_match) {
                        // The handler runs right after this monitor's own event step, before the
                        // next monitor is visited, with the same two join point parts.
                        monitor.Prop_1_handler_match(staticPart, enclosingStaticPart);
                    }
                }
            }
        }
        // Nulls the slots past the survivors so dropped monitors are no longer referenced.
        // Example: size 4 with index 1 terminated moves entries 0, 2, 3 to slots 0, 1, 2, clears
        // slot 3 and sets size to 3.
        for (int i = last; i < size; ++i) {
            elements[i] = null;
        }
        size = last;
    }

    /**
     * Same pass as event_createMap, for a put carrying one key and one value, both handed to each
     * monitor.
     */
    final void event_nullPut(org.aspectj.lang.JoinPoint.StaticPart put, org.aspectj.lang.JoinPoint.StaticPart call, Map map , Object key , Object value) {
        matchSystemWrongKeyOrValueMonitorProp1 = false;
        int last = 0;
        for (int i = 0; i < size; ++i) {
            final System_WrongKeyOrValueMonitor monitor = elements[i];
            if (!monitor.isTerminated()) {
                elements[last++] = monitor;
                if (monitor.isActivated()) {
                    monitor.Prop_1_event_nullPut(put, call, map, key, value);
                    matchSystemWrongKeyOrValueMonitorProp1 |= monitor.System_WrongKeyOrValueMonitor_Prop_1_Category_match;
                    if (monitor.System_WrongKeyOrValueMonitor_Prop_1_Category_match) {
                        monitor.Prop_1_handler_match(put, call);
                    }
                }
            }
        }
        for (int i = last; i < size; ++i) {
            elements[i] = null;
        }
        size = last;
    }

    /**
     * Overload for a put whose source is a whole map; both the target map and put_map go to each
     * monitor.
     */
    final void event_nullPut(org.aspectj.lang.JoinPoint.StaticPart put, org.aspectj.lang.JoinPoint.StaticPart call, Map map , Map put_map) {
        matchSystemWrongKeyOrValueMonitorProp1 = false;
        int last = 0;
        for (int i = 0; i < size; ++i) {
            final System_WrongKeyOrValueMonitor monitor = elements[i];
            if (!monitor.isTerminated()) {
                elements[last++] = monitor;
                if (monitor.isActivated()) {
                    monitor.Prop_1_event_nullPut(put, call, map, put_map);
                    matchSystemWrongKeyOrValueMonitorProp1 |= monitor.System_WrongKeyOrValueMonitor_Prop_1_Category_match;
                    if (monitor.System_WrongKeyOrValueMonitor_Prop_1_Category_match) {
                        monitor.Prop_1_handler_match(put, call);
                    }
                }
            }
        }
        for (int i = last; i < size; ++i) {
            elements[i] = null;
        }
        size = last;
    }

    /**
     * Same pass for a query with a key; the get and call parts are also what the match handler
     * receives.
     */
    final void event_nullQuery(org.aspectj.lang.JoinPoint.StaticPart get, org.aspectj.lang.JoinPoint.StaticPart call, Map map , Object key) {
        matchSystemWrongKeyOrValueMonitorProp1 = false;
        int last = 0;
        for (int i = 0; i < size; ++i) {
            final System_WrongKeyOrValueMonitor monitor = elements[i];
            if (!monitor.isTerminated()) {
                elements[last++] = monitor;
                if (monitor.isActivated()) {
                    monitor.Prop_1_event_nullQuery(get, call, map, key);
                    matchSystemWrongKeyOrValueMonitorProp1 |= monitor.System_WrongKeyOrValueMonitor_Prop_1_Category_match;
                    if (monitor.System_WrongKeyOrValueMonitor_Prop_1_Category_match) {
                        monitor.Prop_1_handler_match(get, call);
                    }
                }
            }
        }
        for (int i = last; i < size; ++i) {
            elements[i] = null;
        }
        size = last;
    }

    /**
     * Same pass for the notStringQuery event, forwarding the map and key.
     */
    final void event_notStringQuery(org.aspectj.lang.JoinPoint.StaticPart get, org.aspectj.lang.JoinPoint.StaticPart call, Map map , Object key) {
        matchSystemWrongKeyOrValueMonitorProp1 = false;
        int last = 0;
        for (int i = 0; i < size; ++i) {
            final System_WrongKeyOrValueMonitor monitor = elements[i];
            if (!monitor.isTerminated()) {
                elements[last++] = monitor;
                if (monitor.isActivated()) {
                    monitor.Prop_1_event_notStringQuery(get, call, map, key);
                    matchSystemWrongKeyOrValueMonitorProp1 |= monitor.System_WrongKeyOrValueMonitor_Prop_1_Category_match;
                    if (monitor.System_WrongKeyOrValueMonitor_Prop_1_Category_match) {
                        monitor.Prop_1_handler_match(get, call);
                    }
                }
            }
        }
        for (int i = last; i < size; ++i) {
            elements[i] = null;
        }
        size = last;
    }

}
