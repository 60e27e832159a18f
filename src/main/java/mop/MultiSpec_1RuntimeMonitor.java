package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.function.Supplier;

import org.aspectj.lang.JoinPoint;

/**
 * Where the aspects' advice sends each event: under the spec's lock it finds the monitor set of
 * the event's parameter binding and hands the event on to it.
 */
public final class MultiSpec_1RuntimeMonitor implements RVMObject {

    private MultiSpec_1RuntimeMonitor() {
    }

    /**
     * Monitor sets by parameter binding. The parameter objects are held weakly, so monitoring
     * keeps none of them alive, and are compared by identity.
     */
    static final class BindingMap<S> {
        private final HashMap<Binding, S> map = new HashMap<>();
        private int putsSinceSweep;

        S get(Object... params) {
            return map.get(new Binding(params));
        }

        S getOrCreate(Supplier<S> create, Object... params) {
            Binding binding = new Binding(params);
            S set = map.get(binding);
            if (set == null) {
                set = create.get();
                if (++putsSinceSweep >= 1024) {
                    putsSinceSweep = 0;
                    map.keySet().removeIf(Binding::isStale);
                }
                map.put(binding, set);
            }
            return set;
        }
    }

    private static final class Binding {
        private final WeakReference<?>[] refs;
        private final int hash;

        Binding(Object[] params) {
            refs = new WeakReference<?>[params.length];
            int h = 1;
            for (int i = 0; i < params.length; i++) {
                refs[i] = params[i] == null ? null : new WeakReference<>(params[i]);
                h = 31 * h + System.identityHashCode(params[i]);
            }
            hash = h;
        }

        boolean isStale() {
            for (WeakReference<?> ref : refs) {
                if (ref != null && ref.get() == null) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            return hash;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Binding) || ((Binding) o).refs.length != refs.length) {
                return false;
            }
            WeakReference<?>[] other = ((Binding) o).refs;
            for (int i = 0; i < refs.length; i++) {
                Object mine = refs[i] == null ? null : refs[i].get();
                Object theirs = other[i] == null ? null : other[i].get();
                if (mine != theirs || (mine == null && (refs[i] == null) != (other[i] == null))) {
                    return false;
                }
            }
            return true;
        }
    }

    // ==== issue 2 (build) ====

    private static Byte_BadDecodeArgMonitor_Set Byte_BadDecodeArg_Set;

    public static final void Byte_BadDecodeArg_decodeEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Byte b, String nm) {
        Byte_BadDecodeArgMonitorAspect.Byte_BadDecodeArg_MOPLock.lock();
        try {
            if (Byte_BadDecodeArg_Set == null) {
                Byte_BadDecodeArg_Set = new Byte_BadDecodeArgMonitor_Set();
                Byte_BadDecodeArg_Set.add(new Byte_BadDecodeArgMonitor());
            }
            Byte_BadDecodeArg_Set.event_decode(sp, esp, b, nm);
        } finally {
            Byte_BadDecodeArgMonitorAspect.Byte_BadDecodeArg_MOPLock.unlock();
        }
    }

    // ==== issue 3 (g1) ====

    // ==== issue 4 (g2) ====

    // ==== issue 5 (g3) ====

    private static Comparable_CompareToNullMonitor_Set Comparable_CompareToNull_Set;

    public static final void Comparable_CompareToNull_nullcompareEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Object o) {
        Comparable_CompareToNullMonitorAspect.Comparable_CompareToNull_MOPLock.lock();
        try {
            if (Comparable_CompareToNull_Set == null) {
                Comparable_CompareToNull_Set = new Comparable_CompareToNullMonitor_Set();
                Comparable_CompareToNull_Set.add(new Comparable_CompareToNullMonitor());
            }
            Comparable_CompareToNull_Set.event_nullcompare(sp, esp, o);
        } finally {
            Comparable_CompareToNullMonitorAspect.Comparable_CompareToNull_MOPLock.unlock();
        }
    }

    private static Comparable_CompareToNullExceptionMonitor_Set Comparable_CompareToNullException_Set;

    private static Comparable_CompareToNullExceptionMonitor_Set Comparable_CompareToNullException_set() {
        if (Comparable_CompareToNullException_Set == null) {
            Comparable_CompareToNullException_Set = new Comparable_CompareToNullExceptionMonitor_Set();
            Comparable_CompareToNullException_Set.add(new Comparable_CompareToNullExceptionMonitor());
        }
        return Comparable_CompareToNullException_Set;
    }

    public static final void Comparable_CompareToNullException_badexceptionEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Object o, Exception e) {
        Comparable_CompareToNullExceptionMonitorAspect.Comparable_CompareToNullException_MOPLock.lock();
        try {
            Comparable_CompareToNullException_set().event_badexception(sp, esp, o, e);
        } finally {
            Comparable_CompareToNullExceptionMonitorAspect.Comparable_CompareToNullException_MOPLock.unlock();
        }
    }

    public static final void Comparable_CompareToNullException_badcompareEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Object o, int result) {
        Comparable_CompareToNullExceptionMonitorAspect.Comparable_CompareToNullException_MOPLock.lock();
        try {
            Comparable_CompareToNullException_set().event_badcompare(sp, esp, o, result);
        } finally {
            Comparable_CompareToNullExceptionMonitorAspect.Comparable_CompareToNullException_MOPLock.unlock();
        }
    }

    private static Dictionary_NullKeyOrValueMonitor_Set Dictionary_NullKeyOrValue_Set;

    public static final void Dictionary_NullKeyOrValue_putnullEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Dictionary d, Object key, Object value) {
        Dictionary_NullKeyOrValueMonitorAspect.Dictionary_NullKeyOrValue_MOPLock.lock();
        try {
            if (Dictionary_NullKeyOrValue_Set == null) {
                Dictionary_NullKeyOrValue_Set = new Dictionary_NullKeyOrValueMonitor_Set();
                Dictionary_NullKeyOrValue_Set.add(new Dictionary_NullKeyOrValueMonitor());
            }
            Dictionary_NullKeyOrValue_Set.event_putnull(sp, esp, d, key, value);
        } finally {
            Dictionary_NullKeyOrValueMonitorAspect.Dictionary_NullKeyOrValue_MOPLock.unlock();
        }
    }

    private static EnumMap_NonNullMonitor_Set EnumMap_NonNull_Set;

    private static EnumMap_NonNullMonitor_Set EnumMap_NonNull_set() {
        if (EnumMap_NonNull_Set == null) {
            EnumMap_NonNull_Set = new EnumMap_NonNullMonitor_Set();
            EnumMap_NonNull_Set.add(new EnumMap_NonNullMonitor());
        }
        return EnumMap_NonNull_Set;
    }

    public static final void EnumMap_NonNull_insertnullEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Object e) {
        EnumMap_NonNullMonitorAspect.EnumMap_NonNull_MOPLock.lock();
        try {
            EnumMap_NonNull_set().event_insertnull(sp, esp, e);
        } finally {
            EnumMap_NonNullMonitorAspect.EnumMap_NonNull_MOPLock.unlock();
        }
    }

    public static final void EnumMap_NonNull_insertnullEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Map m) {
        EnumMap_NonNullMonitorAspect.EnumMap_NonNull_MOPLock.lock();
        try {
            EnumMap_NonNull_set().event_insertnull(sp, esp, m);
        } finally {
            EnumMap_NonNullMonitorAspect.EnumMap_NonNull_MOPLock.unlock();
        }
    }

    private static EnumSet_NonNullMonitor_Set EnumSet_NonNull_Set;

    private static EnumSet_NonNullMonitor_Set EnumSet_NonNull_set() {
        if (EnumSet_NonNull_Set == null) {
            EnumSet_NonNull_Set = new EnumSet_NonNullMonitor_Set();
            EnumSet_NonNull_Set.add(new EnumSet_NonNullMonitor());
        }
        return EnumSet_NonNull_Set;
    }

    public static final void EnumSet_NonNull_insertnullEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Object e) {
        EnumSet_NonNullMonitorAspect.EnumSet_NonNull_MOPLock.lock();
        try {
            EnumSet_NonNull_set().event_insertnull(sp, esp, e);
        } finally {
            EnumSet_NonNullMonitorAspect.EnumSet_NonNull_MOPLock.unlock();
        }
    }

    public static final void EnumSet_NonNull_insertnullEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Collection c) {
        EnumSet_NonNullMonitorAspect.EnumSet_NonNull_MOPLock.lock();
        try {
            EnumSet_NonNull_set().event_insertnull(sp, esp, c);
        } finally {
            EnumSet_NonNullMonitorAspect.EnumSet_NonNull_MOPLock.unlock();
        }
    }

    // Deque_OfferRatherThanAdd: only create makes a monitor, so add reaches bounded deques alone.
    private static final BindingMap<Deque_OfferRatherThanAddMonitor_Set> Deque_OfferRatherThanAdd_d_Map = new BindingMap<>();

    public static final void Deque_OfferRatherThanAdd_createEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Deque d) {
        Deque_OfferRatherThanAddMonitorAspect.Deque_OfferRatherThanAdd_MOPLock.lock();
        try {
            Deque_OfferRatherThanAdd_d_Map.getOrCreate(() -> {
                Deque_OfferRatherThanAddMonitor_Set set = new Deque_OfferRatherThanAddMonitor_Set();
                set.add(new Deque_OfferRatherThanAddMonitor());
                return set;
            }, d).event_create(sp, esp, d);
        } finally {
            Deque_OfferRatherThanAddMonitorAspect.Deque_OfferRatherThanAdd_MOPLock.unlock();
        }
    }

    public static final void Deque_OfferRatherThanAdd_addEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Deque d) {
        Deque_OfferRatherThanAddMonitorAspect.Deque_OfferRatherThanAdd_MOPLock.lock();
        try {
            Deque_OfferRatherThanAddMonitor_Set set = Deque_OfferRatherThanAdd_d_Map.get(d);
            if (set != null) {
                set.event_add(sp, esp, d);
            }
        } finally {
            Deque_OfferRatherThanAddMonitorAspect.Deque_OfferRatherThanAdd_MOPLock.unlock();
        }
    }

    // Iterator_HasNext: every event makes the iterator's monitor if it has none.
    private static final BindingMap<Iterator_HasNextMonitor_Set> Iterator_HasNext_i_Map = new BindingMap<>();

    private static Iterator_HasNextMonitor_Set Iterator_HasNext_set(java.util.Iterator i) {
        return Iterator_HasNext_i_Map.getOrCreate(() -> {
            Iterator_HasNextMonitor_Set set = new Iterator_HasNextMonitor_Set();
            set.add(new Iterator_HasNextMonitor());
            return set;
        }, i);
    }

    public static final void Iterator_HasNext_hasnexttrueEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Iterator i, boolean b) {
        Iterator_HasNextMonitorAspect.Iterator_HasNext_MOPLock.lock();
        try {
            Iterator_HasNext_set(i).event_hasnexttrue(sp, esp, i, b);
        } finally {
            Iterator_HasNextMonitorAspect.Iterator_HasNext_MOPLock.unlock();
        }
    }

    public static final void Iterator_HasNext_hasnextfalseEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Iterator i, boolean b) {
        Iterator_HasNextMonitorAspect.Iterator_HasNext_MOPLock.lock();
        try {
            Iterator_HasNext_set(i).event_hasnextfalse(sp, esp, i, b);
        } finally {
            Iterator_HasNextMonitorAspect.Iterator_HasNext_MOPLock.unlock();
        }
    }

    public static final void Iterator_HasNext_nextEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Iterator i) {
        Iterator_HasNextMonitorAspect.Iterator_HasNext_MOPLock.lock();
        try {
            Iterator_HasNext_set(i).event_next(sp, esp, i);
        } finally {
            Iterator_HasNextMonitorAspect.Iterator_HasNext_MOPLock.unlock();
        }
    }

    // Iterator_RemoveOnce: every event makes the iterator's monitor if it has none.
    private static final BindingMap<Iterator_RemoveOnceMonitor_Set> Iterator_RemoveOnce_i_Map = new BindingMap<>();

    private static Iterator_RemoveOnceMonitor_Set Iterator_RemoveOnce_set(java.util.Iterator i) {
        return Iterator_RemoveOnce_i_Map.getOrCreate(() -> {
            Iterator_RemoveOnceMonitor_Set set = new Iterator_RemoveOnceMonitor_Set();
            set.add(new Iterator_RemoveOnceMonitor());
            return set;
        }, i);
    }

    public static final void Iterator_RemoveOnce_removeEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Iterator i) {
        Iterator_RemoveOnceMonitorAspect.Iterator_RemoveOnce_MOPLock.lock();
        try {
            Iterator_RemoveOnce_set(i).event_remove(sp, esp, i);
        } finally {
            Iterator_RemoveOnceMonitorAspect.Iterator_RemoveOnce_MOPLock.unlock();
        }
    }

    public static final void Iterator_RemoveOnce_nextEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Iterator i) {
        Iterator_RemoveOnceMonitorAspect.Iterator_RemoveOnce_MOPLock.lock();
        try {
            Iterator_RemoveOnce_set(i).event_next(sp, esp, i);
        } finally {
            Iterator_RemoveOnceMonitorAspect.Iterator_RemoveOnce_MOPLock.unlock();
        }
    }

    // ListIterator_RemoveOnce: every event makes the iterator's monitor if it has none.
    private static final BindingMap<ListIterator_RemoveOnceMonitor_Set> ListIterator_RemoveOnce_i_Map = new BindingMap<>();

    private static ListIterator_RemoveOnceMonitor_Set ListIterator_RemoveOnce_set(java.util.ListIterator i) {
        return ListIterator_RemoveOnce_i_Map.getOrCreate(() -> {
            ListIterator_RemoveOnceMonitor_Set set = new ListIterator_RemoveOnceMonitor_Set();
            set.add(new ListIterator_RemoveOnceMonitor());
            return set;
        }, i);
    }

    public static final void ListIterator_RemoveOnce_removeEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.ListIterator i) {
        ListIterator_RemoveOnceMonitorAspect.ListIterator_RemoveOnce_MOPLock.lock();
        try {
            ListIterator_RemoveOnce_set(i).event_remove(sp, esp, i);
        } finally {
            ListIterator_RemoveOnceMonitorAspect.ListIterator_RemoveOnce_MOPLock.unlock();
        }
    }

    public static final void ListIterator_RemoveOnce_nextEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.ListIterator i) {
        ListIterator_RemoveOnceMonitorAspect.ListIterator_RemoveOnce_MOPLock.lock();
        try {
            ListIterator_RemoveOnce_set(i).event_next(sp, esp, i);
        } finally {
            ListIterator_RemoveOnceMonitorAspect.ListIterator_RemoveOnce_MOPLock.unlock();
        }
    }

    public static final void ListIterator_RemoveOnce_previousEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.ListIterator i) {
        ListIterator_RemoveOnceMonitorAspect.ListIterator_RemoveOnce_MOPLock.lock();
        try {
            ListIterator_RemoveOnce_set(i).event_previous(sp, esp, i);
        } finally {
            ListIterator_RemoveOnceMonitorAspect.ListIterator_RemoveOnce_MOPLock.unlock();
        }
    }

    // ListIterator_Set: only create makes a monitor; the other events reach existing ones.
    private static final BindingMap<ListIterator_SetMonitor_Set> ListIterator_Set_iter_Map = new BindingMap<>();

    public static final void ListIterator_Set_createEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.ListIterator iter) {
        ListIterator_SetMonitorAspect.ListIterator_Set_MOPLock.lock();
        try {
            ListIterator_Set_iter_Map.getOrCreate(() -> {
                ListIterator_SetMonitor_Set set = new ListIterator_SetMonitor_Set();
                set.add(new ListIterator_SetMonitor());
                return set;
            }, iter).event_create(sp, esp, iter);
        } finally {
            ListIterator_SetMonitorAspect.ListIterator_Set_MOPLock.unlock();
        }
    }

    public static final void ListIterator_Set_removeEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.ListIterator iter) {
        ListIterator_SetMonitorAspect.ListIterator_Set_MOPLock.lock();
        try {
            ListIterator_SetMonitor_Set set = ListIterator_Set_iter_Map.get(iter);
            if (set != null) {
                set.event_remove(sp, esp, iter);
            }
        } finally {
            ListIterator_SetMonitorAspect.ListIterator_Set_MOPLock.unlock();
        }
    }

    public static final void ListIterator_Set_addEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.ListIterator iter) {
        ListIterator_SetMonitorAspect.ListIterator_Set_MOPLock.lock();
        try {
            ListIterator_SetMonitor_Set set = ListIterator_Set_iter_Map.get(iter);
            if (set != null) {
                set.event_add(sp, esp, iter);
            }
        } finally {
            ListIterator_SetMonitorAspect.ListIterator_Set_MOPLock.unlock();
        }
    }

    public static final void ListIterator_Set_nextEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.ListIterator iter) {
        ListIterator_SetMonitorAspect.ListIterator_Set_MOPLock.lock();
        try {
            ListIterator_SetMonitor_Set set = ListIterator_Set_iter_Map.get(iter);
            if (set != null) {
                set.event_next(sp, esp, iter);
            }
        } finally {
            ListIterator_SetMonitorAspect.ListIterator_Set_MOPLock.unlock();
        }
    }

    public static final void ListIterator_Set_previousEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.ListIterator iter) {
        ListIterator_SetMonitorAspect.ListIterator_Set_MOPLock.lock();
        try {
            ListIterator_SetMonitor_Set set = ListIterator_Set_iter_Map.get(iter);
            if (set != null) {
                set.event_previous(sp, esp, iter);
            }
        } finally {
            ListIterator_SetMonitorAspect.ListIterator_Set_MOPLock.unlock();
        }
    }

    public static final void ListIterator_Set_setEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.ListIterator iter) {
        ListIterator_SetMonitorAspect.ListIterator_Set_MOPLock.lock();
        try {
            ListIterator_SetMonitor_Set set = ListIterator_Set_iter_Map.get(iter);
            if (set != null) {
                set.event_set(sp, esp, iter);
            }
        } finally {
            ListIterator_SetMonitorAspect.ListIterator_Set_MOPLock.unlock();
        }
    }

    // ListIterator_hasNextPrevious: every event makes the iterator's monitor if it has none.
    private static final BindingMap<ListIterator_hasNextPreviousMonitor_Set> ListIterator_hasNextPrevious_iter_Map = new BindingMap<>();

    private static ListIterator_hasNextPreviousMonitor_Set ListIterator_hasNextPrevious_set(java.util.ListIterator iter) {
        return ListIterator_hasNextPrevious_iter_Map.getOrCreate(() -> {
            ListIterator_hasNextPreviousMonitor_Set set = new ListIterator_hasNextPreviousMonitor_Set();
            set.add(new ListIterator_hasNextPreviousMonitor());
            return set;
        }, iter);
    }

    public static final void ListIterator_hasNextPrevious_hasnexttrueEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.ListIterator iter, boolean result) {
        ListIterator_hasNextPreviousMonitorAspect.ListIterator_hasNextPrevious_MOPLock.lock();
        try {
            ListIterator_hasNextPrevious_set(iter).event_hasnexttrue(sp, esp, iter, result);
        } finally {
            ListIterator_hasNextPreviousMonitorAspect.ListIterator_hasNextPrevious_MOPLock.unlock();
        }
    }

    public static final void ListIterator_hasNextPrevious_hasnextfalseEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.ListIterator iter, boolean result) {
        ListIterator_hasNextPreviousMonitorAspect.ListIterator_hasNextPrevious_MOPLock.lock();
        try {
            ListIterator_hasNextPrevious_set(iter).event_hasnextfalse(sp, esp, iter, result);
        } finally {
            ListIterator_hasNextPreviousMonitorAspect.ListIterator_hasNextPrevious_MOPLock.unlock();
        }
    }

    public static final void ListIterator_hasNextPrevious_hasprevioustrueEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.ListIterator iter, boolean result) {
        ListIterator_hasNextPreviousMonitorAspect.ListIterator_hasNextPrevious_MOPLock.lock();
        try {
            ListIterator_hasNextPrevious_set(iter).event_hasprevioustrue(sp, esp, iter, result);
        } finally {
            ListIterator_hasNextPreviousMonitorAspect.ListIterator_hasNextPrevious_MOPLock.unlock();
        }
    }

    public static final void ListIterator_hasNextPrevious_haspreviousfalseEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.ListIterator iter, boolean result) {
        ListIterator_hasNextPreviousMonitorAspect.ListIterator_hasNextPrevious_MOPLock.lock();
        try {
            ListIterator_hasNextPrevious_set(iter).event_haspreviousfalse(sp, esp, iter, result);
        } finally {
            ListIterator_hasNextPreviousMonitorAspect.ListIterator_hasNextPrevious_MOPLock.unlock();
        }
    }

    public static final void ListIterator_hasNextPrevious_nextEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.ListIterator iter) {
        ListIterator_hasNextPreviousMonitorAspect.ListIterator_hasNextPrevious_MOPLock.lock();
        try {
            ListIterator_hasNextPrevious_set(iter).event_next(sp, esp, iter);
        } finally {
            ListIterator_hasNextPreviousMonitorAspect.ListIterator_hasNextPrevious_MOPLock.unlock();
        }
    }

    public static final void ListIterator_hasNextPrevious_previousEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.ListIterator iter) {
        ListIterator_hasNextPreviousMonitorAspect.ListIterator_hasNextPrevious_MOPLock.lock();
        try {
            ListIterator_hasNextPrevious_set(iter).event_previous(sp, esp, iter);
        } finally {
            ListIterator_hasNextPreviousMonitorAspect.ListIterator_hasNextPrevious_MOPLock.unlock();
        }
    }

    // List_UnsafeListIterator: create makes the monitor of <l,i> and adds it to the sets of <l,i>,
    // <l> and <i>; modify reaches the monitors of l, useiter the monitor of i.
    private static final BindingMap<List_UnsafeListIteratorMonitor_Set> List_UnsafeListIterator_l_i_Map = new BindingMap<>();
    private static final BindingMap<List_UnsafeListIteratorMonitor_Set> List_UnsafeListIterator_l_Map = new BindingMap<>();
    private static final BindingMap<List_UnsafeListIteratorMonitor_Set> List_UnsafeListIterator_i_Map = new BindingMap<>();

    public static final void List_UnsafeListIterator_createEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.List l, java.util.ListIterator i) {
        List_UnsafeListIteratorMonitorAspect.List_UnsafeListIterator_MOPLock.lock();
        try {
            List_UnsafeListIteratorMonitor_Set set = List_UnsafeListIterator_l_i_Map.get(l, i);
            if (set == null) {
                List_UnsafeListIteratorMonitor monitor = new List_UnsafeListIteratorMonitor();
                set = List_UnsafeListIterator_l_i_Map.getOrCreate(List_UnsafeListIteratorMonitor_Set::new, l, i);
                set.add(monitor);
                List_UnsafeListIterator_l_Map.getOrCreate(List_UnsafeListIteratorMonitor_Set::new, l).add(monitor);
                List_UnsafeListIterator_i_Map.getOrCreate(List_UnsafeListIteratorMonitor_Set::new, i).add(monitor);
            }
            set.event_create(sp, esp, l, i);
        } finally {
            List_UnsafeListIteratorMonitorAspect.List_UnsafeListIterator_MOPLock.unlock();
        }
    }

    public static final void List_UnsafeListIterator_modifyEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.List l) {
        List_UnsafeListIteratorMonitorAspect.List_UnsafeListIterator_MOPLock.lock();
        try {
            List_UnsafeListIteratorMonitor_Set set = List_UnsafeListIterator_l_Map.get(l);
            if (set != null) {
                set.event_modify(sp, esp, l);
            }
        } finally {
            List_UnsafeListIteratorMonitorAspect.List_UnsafeListIterator_MOPLock.unlock();
        }
    }

    public static final void List_UnsafeListIterator_useiterEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.ListIterator i) {
        List_UnsafeListIteratorMonitorAspect.List_UnsafeListIterator_MOPLock.lock();
        try {
            List_UnsafeListIteratorMonitor_Set set = List_UnsafeListIterator_i_Map.get(i);
            if (set != null) {
                set.event_useiter(sp, esp, i);
            }
        } finally {
            List_UnsafeListIteratorMonitorAspect.List_UnsafeListIterator_MOPLock.unlock();
        }
    }

    // List_UnsynchronizedSubList: createsublist makes the monitor of <l1,l2> and adds it to the
    // sets of <l1,l2>, <l1> and <l2>; the other events reach the monitors of l1 or of l2.
    private static final BindingMap<List_UnsynchronizedSubListMonitor_Set> List_UnsynchronizedSubList_l1_l2_Map = new BindingMap<>();
    private static final BindingMap<List_UnsynchronizedSubListMonitor_Set> List_UnsynchronizedSubList_l1_Map = new BindingMap<>();
    private static final BindingMap<List_UnsynchronizedSubListMonitor_Set> List_UnsynchronizedSubList_l2_Map = new BindingMap<>();

    public static final void List_UnsynchronizedSubList_createsublistEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.List l1, java.util.List l2) {
        List_UnsynchronizedSubListMonitorAspect.List_UnsynchronizedSubList_MOPLock.lock();
        try {
            List_UnsynchronizedSubListMonitor_Set set = List_UnsynchronizedSubList_l1_l2_Map.get(l1, l2);
            if (set == null) {
                List_UnsynchronizedSubListMonitor monitor = new List_UnsynchronizedSubListMonitor();
                set = List_UnsynchronizedSubList_l1_l2_Map.getOrCreate(List_UnsynchronizedSubListMonitor_Set::new, l1, l2);
                set.add(monitor);
                List_UnsynchronizedSubList_l1_Map.getOrCreate(List_UnsynchronizedSubListMonitor_Set::new, l1).add(monitor);
                List_UnsynchronizedSubList_l2_Map.getOrCreate(List_UnsynchronizedSubListMonitor_Set::new, l2).add(monitor);
            }
            set.event_createsublist(sp, esp, l1, l2);
        } finally {
            List_UnsynchronizedSubListMonitorAspect.List_UnsynchronizedSubList_MOPLock.unlock();
        }
    }

    public static final void List_UnsynchronizedSubList_modifybackinglistEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.List l1) {
        List_UnsynchronizedSubListMonitorAspect.List_UnsynchronizedSubList_MOPLock.lock();
        try {
            List_UnsynchronizedSubListMonitor_Set set = List_UnsynchronizedSubList_l1_Map.get(l1);
            if (set != null) {
                set.event_modifybackinglist(sp, esp, l1);
            }
        } finally {
            List_UnsynchronizedSubListMonitorAspect.List_UnsynchronizedSubList_MOPLock.unlock();
        }
    }

    public static final void List_UnsynchronizedSubList_usesublistEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.List l2) {
        List_UnsynchronizedSubListMonitorAspect.List_UnsynchronizedSubList_MOPLock.lock();
        try {
            List_UnsynchronizedSubListMonitor_Set set = List_UnsynchronizedSubList_l2_Map.get(l2);
            if (set != null) {
                set.event_usesublist(sp, esp, l2);
            }
        } finally {
            List_UnsynchronizedSubListMonitorAspect.List_UnsynchronizedSubList_MOPLock.unlock();
        }
    }

    // ==== issue 6 (g4) ====

    // ==== issue 7 (g5) ====

    // ==== issue 8 (g6a) ====

    // ==== issue 9 (g6b) ====

    // ==== issue 10 (g7) ====

    // ==== issue 11 (g8a) ====

    // ==== issue 12 (g8b) ====

    // ==== issue 13 (g9a) ====

    // ==== issue 14 (g9b) ====

}
