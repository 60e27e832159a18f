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

    // ==== issue 6 (g4) ====

    private static Vector_InsertIndexMonitor_Set Vector_InsertIndex_Set;

    public static final void Vector_InsertIndex_insertEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Vector v, int index) {
        Vector_InsertIndexMonitorAspect.Vector_InsertIndex_MOPLock.lock();
        try {
            if (Vector_InsertIndex_Set == null) {
                Vector_InsertIndex_Set = new Vector_InsertIndexMonitor_Set();
                Vector_InsertIndex_Set.add(new Vector_InsertIndexMonitor());
            }
            Vector_InsertIndex_Set.event_insert(sp, esp, v, index);
        } finally {
            Vector_InsertIndexMonitorAspect.Vector_InsertIndex_MOPLock.unlock();
        }
    }

    private static Set_ItselfAsElementMonitor_Set Set_ItselfAsElement_Set;

    public static final void Set_ItselfAsElement_addEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Set s, Object elem) {
        Set_ItselfAsElementMonitorAspect.Set_ItselfAsElement_MOPLock.lock();
        try {
            if (Set_ItselfAsElement_Set == null) {
                Set_ItselfAsElement_Set = new Set_ItselfAsElementMonitor_Set();
                Set_ItselfAsElement_Set.add(new Set_ItselfAsElementMonitor());
            }
            Set_ItselfAsElement_Set.event_add(sp, esp, s, elem);
        } finally {
            Set_ItselfAsElementMonitorAspect.Set_ItselfAsElement_MOPLock.unlock();
        }
    }

    public static final void Set_ItselfAsElement_addallEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Set s, java.util.Collection src) {
        Set_ItselfAsElementMonitorAspect.Set_ItselfAsElement_MOPLock.lock();
        try {
            if (Set_ItselfAsElement_Set == null) {
                Set_ItselfAsElement_Set = new Set_ItselfAsElementMonitor_Set();
                Set_ItselfAsElement_Set.add(new Set_ItselfAsElementMonitor());
            }
            Set_ItselfAsElement_Set.event_addall(sp, esp, s, src);
        } finally {
            Set_ItselfAsElementMonitorAspect.Set_ItselfAsElement_MOPLock.unlock();
        }
    }

    private static PriorityQueue_NonComparableMonitor_Set PriorityQueue_NonComparable_Set;

    public static final void PriorityQueue_NonComparable_insertnullEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Object e) {
        PriorityQueue_NonComparableMonitorAspect.PriorityQueue_NonComparable_MOPLock.lock();
        try {
            if (PriorityQueue_NonComparable_Set == null) {
                PriorityQueue_NonComparable_Set = new PriorityQueue_NonComparableMonitor_Set();
                PriorityQueue_NonComparable_Set.add(new PriorityQueue_NonComparableMonitor());
            }
            PriorityQueue_NonComparable_Set.event_insertnull(sp, esp, e);
        } finally {
            PriorityQueue_NonComparableMonitorAspect.PriorityQueue_NonComparable_MOPLock.unlock();
        }
    }

    public static final void PriorityQueue_NonComparable_insertnullEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Collection c) {
        PriorityQueue_NonComparableMonitorAspect.PriorityQueue_NonComparable_MOPLock.lock();
        try {
            if (PriorityQueue_NonComparable_Set == null) {
                PriorityQueue_NonComparable_Set = new PriorityQueue_NonComparableMonitor_Set();
                PriorityQueue_NonComparable_Set.add(new PriorityQueue_NonComparableMonitor());
            }
            PriorityQueue_NonComparable_Set.event_insertnull(sp, esp, c);
        } finally {
            PriorityQueue_NonComparableMonitorAspect.PriorityQueue_NonComparable_MOPLock.unlock();
        }
    }

    private static PriorityQueue_NonNullMonitor_Set PriorityQueue_NonNull_Set;

    public static final void PriorityQueue_NonNull_insertnullEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Object e) {
        PriorityQueue_NonNullMonitorAspect.PriorityQueue_NonNull_MOPLock.lock();
        try {
            if (PriorityQueue_NonNull_Set == null) {
                PriorityQueue_NonNull_Set = new PriorityQueue_NonNullMonitor_Set();
                PriorityQueue_NonNull_Set.add(new PriorityQueue_NonNullMonitor());
            }
            PriorityQueue_NonNull_Set.event_insertnull(sp, esp, e);
        } finally {
            PriorityQueue_NonNullMonitorAspect.PriorityQueue_NonNull_MOPLock.unlock();
        }
    }

    public static final void PriorityQueue_NonNull_insertnullEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Collection c) {
        PriorityQueue_NonNullMonitorAspect.PriorityQueue_NonNull_MOPLock.lock();
        try {
            if (PriorityQueue_NonNull_Set == null) {
                PriorityQueue_NonNull_Set = new PriorityQueue_NonNullMonitor_Set();
                PriorityQueue_NonNull_Set.add(new PriorityQueue_NonNullMonitor());
            }
            PriorityQueue_NonNull_Set.event_insertnull(sp, esp, c);
        } finally {
            PriorityQueue_NonNullMonitorAspect.PriorityQueue_NonNull_MOPLock.unlock();
        }
    }

    private static SortedSet_ComparableMonitor_Set SortedSet_Comparable_Set;

    public static final void SortedSet_Comparable_addEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Object e) {
        SortedSet_ComparableMonitorAspect.SortedSet_Comparable_MOPLock.lock();
        try {
            if (SortedSet_Comparable_Set == null) {
                SortedSet_Comparable_Set = new SortedSet_ComparableMonitor_Set();
                SortedSet_Comparable_Set.add(new SortedSet_ComparableMonitor());
            }
            SortedSet_Comparable_Set.event_add(sp, esp, e);
        } finally {
            SortedSet_ComparableMonitorAspect.SortedSet_Comparable_MOPLock.unlock();
        }
    }

    public static final void SortedSet_Comparable_addallEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Collection c) {
        SortedSet_ComparableMonitorAspect.SortedSet_Comparable_MOPLock.lock();
        try {
            if (SortedSet_Comparable_Set == null) {
                SortedSet_Comparable_Set = new SortedSet_ComparableMonitor_Set();
                SortedSet_Comparable_Set.add(new SortedSet_ComparableMonitor());
            }
            SortedSet_Comparable_Set.event_addall(sp, esp, c);
        } finally {
            SortedSet_ComparableMonitorAspect.SortedSet_Comparable_MOPLock.unlock();
        }
    }

    private static TreeMap_ComparableMonitor_Set TreeMap_Comparable_Set;

    public static final void TreeMap_Comparable_createEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Map m) {
        TreeMap_ComparableMonitorAspect.TreeMap_Comparable_MOPLock.lock();
        try {
            if (TreeMap_Comparable_Set == null) {
                TreeMap_Comparable_Set = new TreeMap_ComparableMonitor_Set();
                TreeMap_Comparable_Set.add(new TreeMap_ComparableMonitor());
            }
            TreeMap_Comparable_Set.event_create(sp, esp, m);
        } finally {
            TreeMap_ComparableMonitorAspect.TreeMap_Comparable_MOPLock.unlock();
        }
    }

    public static final void TreeMap_Comparable_putEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Object key) {
        TreeMap_ComparableMonitorAspect.TreeMap_Comparable_MOPLock.lock();
        try {
            if (TreeMap_Comparable_Set == null) {
                TreeMap_Comparable_Set = new TreeMap_ComparableMonitor_Set();
                TreeMap_Comparable_Set.add(new TreeMap_ComparableMonitor());
            }
            TreeMap_Comparable_Set.event_put(sp, esp, key);
        } finally {
            TreeMap_ComparableMonitorAspect.TreeMap_Comparable_MOPLock.unlock();
        }
    }

    public static final void TreeMap_Comparable_putallEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Map m) {
        TreeMap_ComparableMonitorAspect.TreeMap_Comparable_MOPLock.lock();
        try {
            if (TreeMap_Comparable_Set == null) {
                TreeMap_Comparable_Set = new TreeMap_ComparableMonitor_Set();
                TreeMap_Comparable_Set.add(new TreeMap_ComparableMonitor());
            }
            TreeMap_Comparable_Set.event_putall(sp, esp, m);
        } finally {
            TreeMap_ComparableMonitorAspect.TreeMap_Comparable_MOPLock.unlock();
        }
    }

    private static TreeSet_ComparableMonitor_Set TreeSet_Comparable_Set;

    public static final void TreeSet_Comparable_addEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Object e) {
        TreeSet_ComparableMonitorAspect.TreeSet_Comparable_MOPLock.lock();
        try {
            if (TreeSet_Comparable_Set == null) {
                TreeSet_Comparable_Set = new TreeSet_ComparableMonitor_Set();
                TreeSet_Comparable_Set.add(new TreeSet_ComparableMonitor());
            }
            TreeSet_Comparable_Set.event_add(sp, esp, e);
        } finally {
            TreeSet_ComparableMonitorAspect.TreeSet_Comparable_MOPLock.unlock();
        }
    }

    public static final void TreeSet_Comparable_addallEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Collection sc) {
        TreeSet_ComparableMonitorAspect.TreeSet_Comparable_MOPLock.lock();
        try {
            if (TreeSet_Comparable_Set == null) {
                TreeSet_Comparable_Set = new TreeSet_ComparableMonitor_Set();
                TreeSet_Comparable_Set.add(new TreeSet_ComparableMonitor());
            }
            TreeSet_Comparable_Set.event_addall(sp, esp, sc);
        } finally {
            TreeSet_ComparableMonitorAspect.TreeSet_Comparable_MOPLock.unlock();
        }
    }

    private static Map_ItselfAsKeyMonitor_Set Map_ItselfAsKey_Set;

    public static final void Map_ItselfAsKey_putEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Map m, Object key, Object v) {
        Map_ItselfAsKeyMonitorAspect.Map_ItselfAsKey_MOPLock.lock();
        try {
            if (Map_ItselfAsKey_Set == null) {
                Map_ItselfAsKey_Set = new Map_ItselfAsKeyMonitor_Set();
                Map_ItselfAsKey_Set.add(new Map_ItselfAsKeyMonitor());
            }
            Map_ItselfAsKey_Set.event_put(sp, esp, m, key, v);
        } finally {
            Map_ItselfAsKeyMonitorAspect.Map_ItselfAsKey_MOPLock.unlock();
        }
    }

    public static final void Map_ItselfAsKey_putallEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Map m, java.util.Map t) {
        Map_ItselfAsKeyMonitorAspect.Map_ItselfAsKey_MOPLock.lock();
        try {
            if (Map_ItselfAsKey_Set == null) {
                Map_ItselfAsKey_Set = new Map_ItselfAsKeyMonitor_Set();
                Map_ItselfAsKey_Set.add(new Map_ItselfAsKeyMonitor());
            }
            Map_ItselfAsKey_Set.event_putall(sp, esp, m, t);
        } finally {
            Map_ItselfAsKeyMonitorAspect.Map_ItselfAsKey_MOPLock.unlock();
        }
    }

    private static final BindingMap<Map_CollectionViewAddMonitor_Set> Map_CollectionViewAdd_m_t_Map = new BindingMap<>();
    private static final BindingMap<Map_CollectionViewAddMonitor_Set> Map_CollectionViewAdd_t_Map = new BindingMap<>();

    /** Creation event: makes the monitor of <m,t>. */
    public static final void Map_CollectionViewAdd_getsetEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Map m, java.util.Collection t) {
        Map_CollectionViewAddMonitorAspect.Map_CollectionViewAdd_MOPLock.lock();
        try {
            Map_CollectionViewAddMonitor_Set set = Map_CollectionViewAdd_m_t_Map.get(m, t);
            if (set == null) {
                Map_CollectionViewAddMonitor monitor = new Map_CollectionViewAddMonitor();
                set = Map_CollectionViewAdd_m_t_Map.getOrCreate(Map_CollectionViewAddMonitor_Set::new, m, t);
                set.add(monitor);
                Map_CollectionViewAdd_t_Map.getOrCreate(Map_CollectionViewAddMonitor_Set::new, t).add(monitor);
            }
            set.event_getset(sp, esp, m, t);
        } finally {
            Map_CollectionViewAddMonitorAspect.Map_CollectionViewAdd_MOPLock.unlock();
        }
    }

    public static final void Map_CollectionViewAdd_addEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Collection t) {
        Map_CollectionViewAddMonitorAspect.Map_CollectionViewAdd_MOPLock.lock();
        try {
            Map_CollectionViewAddMonitor_Set set = Map_CollectionViewAdd_t_Map.get(t);
            if (set != null) {
                set.event_add(sp, esp, t);
            }
        } finally {
            Map_CollectionViewAddMonitorAspect.Map_CollectionViewAdd_MOPLock.unlock();
        }
    }

    private static final BindingMap<ServiceLoaderIterator_RemoveMonitor_Set> ServiceLoaderIterator_Remove_serviceLoader_iter_Map = new BindingMap<>();
    private static final BindingMap<ServiceLoaderIterator_RemoveMonitor_Set> ServiceLoaderIterator_Remove_iter_Map = new BindingMap<>();

    /** Creation event: makes the monitor of <serviceLoader,iter>. */
    public static final void ServiceLoaderIterator_Remove_createEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.ServiceLoader serviceLoader, java.util.Iterator iter) {
        ServiceLoaderIterator_RemoveMonitorAspect.ServiceLoaderIterator_Remove_MOPLock.lock();
        try {
            ServiceLoaderIterator_RemoveMonitor_Set set = ServiceLoaderIterator_Remove_serviceLoader_iter_Map.get(serviceLoader, iter);
            if (set == null) {
                ServiceLoaderIterator_RemoveMonitor monitor = new ServiceLoaderIterator_RemoveMonitor();
                set = ServiceLoaderIterator_Remove_serviceLoader_iter_Map.getOrCreate(ServiceLoaderIterator_RemoveMonitor_Set::new, serviceLoader, iter);
                set.add(monitor);
                ServiceLoaderIterator_Remove_iter_Map.getOrCreate(ServiceLoaderIterator_RemoveMonitor_Set::new, iter).add(monitor);
            }
            set.event_create(sp, esp, serviceLoader, iter);
        } finally {
            ServiceLoaderIterator_RemoveMonitorAspect.ServiceLoaderIterator_Remove_MOPLock.unlock();
        }
    }

    public static final void ServiceLoaderIterator_Remove_removeEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Iterator iter) {
        ServiceLoaderIterator_RemoveMonitorAspect.ServiceLoaderIterator_Remove_MOPLock.lock();
        try {
            ServiceLoaderIterator_RemoveMonitor_Set set = ServiceLoaderIterator_Remove_iter_Map.get(iter);
            if (set != null) {
                set.event_remove(sp, esp, iter);
            }
        } finally {
            ServiceLoaderIterator_RemoveMonitorAspect.ServiceLoaderIterator_Remove_MOPLock.unlock();
        }
    }

    private static final BindingMap<ServiceLoader_MultipleConcurrentThreadsMonitor_Set> ServiceLoader_MultipleConcurrentThreads_t_s_Map = new BindingMap<>();
    private static final BindingMap<ServiceLoader_MultipleConcurrentThreadsMonitor_Set> ServiceLoader_MultipleConcurrentThreads_s_Map = new BindingMap<>();

    /** Creation event: makes the monitor of <t,s>, t being the loading thread. */
    public static final void ServiceLoader_MultipleConcurrentThreads_createEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread t, java.util.ServiceLoader s) {
        ServiceLoader_MultipleConcurrentThreadsMonitorAspect.ServiceLoader_MultipleConcurrentThreads_MOPLock.lock();
        try {
            ServiceLoader_MultipleConcurrentThreadsMonitor_Set set = ServiceLoader_MultipleConcurrentThreads_t_s_Map.get(t, s);
            if (set == null) {
                ServiceLoader_MultipleConcurrentThreadsMonitor monitor = new ServiceLoader_MultipleConcurrentThreadsMonitor();
                set = ServiceLoader_MultipleConcurrentThreads_t_s_Map.getOrCreate(ServiceLoader_MultipleConcurrentThreadsMonitor_Set::new, t, s);
                set.add(monitor);
                ServiceLoader_MultipleConcurrentThreads_s_Map.getOrCreate(ServiceLoader_MultipleConcurrentThreadsMonitor_Set::new, s).add(monitor);
            }
            set.event_create(sp, esp, t, s);
        } finally {
            ServiceLoader_MultipleConcurrentThreadsMonitorAspect.ServiceLoader_MultipleConcurrentThreads_MOPLock.unlock();
        }
    }

    /** A use by the loading thread: reaches the monitor of <t,s> only. */
    public static final void ServiceLoader_MultipleConcurrentThreads_gooduseEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.ServiceLoader s, Thread t) {
        ServiceLoader_MultipleConcurrentThreadsMonitorAspect.ServiceLoader_MultipleConcurrentThreads_MOPLock.lock();
        try {
            ServiceLoader_MultipleConcurrentThreadsMonitor_Set set = ServiceLoader_MultipleConcurrentThreads_t_s_Map.get(t, s);
            if (set != null) {
                set.event_gooduse(sp, esp, s, t);
            }
        } finally {
            ServiceLoader_MultipleConcurrentThreadsMonitorAspect.ServiceLoader_MultipleConcurrentThreads_MOPLock.unlock();
        }
    }

    /** A use by a thread that did not load s: reaches the monitors of s when none is of <t,s>. */
    public static final void ServiceLoader_MultipleConcurrentThreads_baduseEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.ServiceLoader s, Thread t) {
        ServiceLoader_MultipleConcurrentThreadsMonitorAspect.ServiceLoader_MultipleConcurrentThreads_MOPLock.lock();
        try {
            ServiceLoader_MultipleConcurrentThreadsMonitor_Set set = ServiceLoader_MultipleConcurrentThreads_s_Map.get(s);
            if (set != null && ServiceLoader_MultipleConcurrentThreads_t_s_Map.get(t, s) == null) {
                set.event_baduse(sp, esp, s, t);
            }
        } finally {
            ServiceLoader_MultipleConcurrentThreadsMonitorAspect.ServiceLoader_MultipleConcurrentThreads_MOPLock.unlock();
        }
    }

    private static final BindingMap<NavigableSet_ModificationMonitor_Set> NavigableSet_Modification_ns_sub_ns_Map = new BindingMap<>();
    private static final BindingMap<NavigableSet_ModificationMonitor_Set> NavigableSet_Modification_ns_Map = new BindingMap<>();
    private static final BindingMap<NavigableSet_ModificationMonitor_Set> NavigableSet_Modification_sub_ns_i_Map = new BindingMap<>();
    private static final BindingMap<NavigableSet_ModificationMonitor_Set> NavigableSet_Modification_i_Map = new BindingMap<>();
    /** The monitor of <ns,sub_ns> by sub_ns, which an iterator over sub_ns extends by cloning. */
    private static final BindingMap<NavigableSet_ModificationMonitor> NavigableSet_Modification_sub_ns_Monitor = new BindingMap<>();

    /** Creation event: makes the monitor of <ns,sub_ns>. */
    public static final void NavigableSet_Modification_createEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.NavigableSet ns, java.util.NavigableSet sub_ns) {
        NavigableSet_ModificationMonitorAspect.NavigableSet_Modification_MOPLock.lock();
        try {
            NavigableSet_ModificationMonitor_Set set = NavigableSet_Modification_ns_sub_ns_Map.get(ns, sub_ns);
            if (set == null) {
                NavigableSet_ModificationMonitor monitor = new NavigableSet_ModificationMonitor();
                set = NavigableSet_Modification_ns_sub_ns_Map.getOrCreate(NavigableSet_ModificationMonitor_Set::new, ns, sub_ns);
                set.add(monitor);
                NavigableSet_Modification_ns_Map.getOrCreate(NavigableSet_ModificationMonitor_Set::new, ns).add(monitor);
                NavigableSet_Modification_sub_ns_Monitor.getOrCreate(() -> monitor, sub_ns);
            }
            set.event_create(sp, esp, ns, sub_ns);
        } finally {
            NavigableSet_ModificationMonitorAspect.NavigableSet_Modification_MOPLock.unlock();
        }
    }

    /** The monitors of <sub_ns,i>: on the first iterator event, a clone of the monitor of sub_ns. */
    private static NavigableSet_ModificationMonitor_Set NavigableSet_Modification_iteratorSet(java.util.NavigableSet sub_ns, java.util.Iterator i) {
        NavigableSet_ModificationMonitor_Set set = NavigableSet_Modification_sub_ns_i_Map.get(sub_ns, i);
        NavigableSet_ModificationMonitor base = NavigableSet_Modification_sub_ns_Monitor.get(sub_ns);
        if (set == null && base != null) {
            NavigableSet_ModificationMonitor monitor = (NavigableSet_ModificationMonitor) base.clone();
            set = NavigableSet_Modification_sub_ns_i_Map.getOrCreate(NavigableSet_ModificationMonitor_Set::new, sub_ns, i);
            set.add(monitor);
            NavigableSet_Modification_i_Map.getOrCreate(NavigableSet_ModificationMonitor_Set::new, i).add(monitor);
            Object ns = monitor.Ref_ns.get();
            if (ns != null) {
                NavigableSet_Modification_ns_Map.getOrCreate(NavigableSet_ModificationMonitor_Set::new, ns).add(monitor);
                NavigableSet_Modification_ns_sub_ns_Map.getOrCreate(NavigableSet_ModificationMonitor_Set::new, ns, sub_ns).add(monitor);
            }
        }
        return set;
    }

    public static final void NavigableSet_Modification_getiter1Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.NavigableSet sub_ns, java.util.Iterator i) {
        NavigableSet_ModificationMonitorAspect.NavigableSet_Modification_MOPLock.lock();
        try {
            NavigableSet_ModificationMonitor_Set set = NavigableSet_Modification_iteratorSet(sub_ns, i);
            if (set != null) {
                set.event_getiter1(sp, esp, sub_ns, i);
            }
        } finally {
            NavigableSet_ModificationMonitorAspect.NavigableSet_Modification_MOPLock.unlock();
        }
    }

    public static final void NavigableSet_Modification_getiter2Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.NavigableSet sub_ns, java.util.Iterator i) {
        NavigableSet_ModificationMonitorAspect.NavigableSet_Modification_MOPLock.lock();
        try {
            NavigableSet_ModificationMonitor_Set set = NavigableSet_Modification_iteratorSet(sub_ns, i);
            if (set != null) {
                set.event_getiter2(sp, esp, sub_ns, i);
            }
        } finally {
            NavigableSet_ModificationMonitorAspect.NavigableSet_Modification_MOPLock.unlock();
        }
    }

    public static final void NavigableSet_Modification_modify1Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.NavigableSet ns) {
        NavigableSet_ModificationMonitorAspect.NavigableSet_Modification_MOPLock.lock();
        try {
            NavigableSet_ModificationMonitor_Set set = NavigableSet_Modification_ns_Map.get(ns);
            if (set != null) {
                set.event_modify1(sp, esp, ns);
            }
        } finally {
            NavigableSet_ModificationMonitorAspect.NavigableSet_Modification_MOPLock.unlock();
        }
    }

    public static final void NavigableSet_Modification_modify2Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.NavigableSet ns) {
        NavigableSet_ModificationMonitorAspect.NavigableSet_Modification_MOPLock.lock();
        try {
            NavigableSet_ModificationMonitor_Set set = NavigableSet_Modification_ns_Map.get(ns);
            if (set != null) {
                set.event_modify2(sp, esp, ns);
            }
        } finally {
            NavigableSet_ModificationMonitorAspect.NavigableSet_Modification_MOPLock.unlock();
        }
    }

    public static final void NavigableSet_Modification_useiterEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Iterator i) {
        NavigableSet_ModificationMonitorAspect.NavigableSet_Modification_MOPLock.lock();
        try {
            NavigableSet_ModificationMonitor_Set set = NavigableSet_Modification_i_Map.get(i);
            if (set != null) {
                set.event_useiter(sp, esp, i);
            }
        } finally {
            NavigableSet_ModificationMonitorAspect.NavigableSet_Modification_MOPLock.unlock();
        }
    }

    private static final BindingMap<NavigableMap_UnsafeIteratorMonitor_Set> NavigableMap_UnsafeIterator_m_set_Map = new BindingMap<>();
    private static final BindingMap<NavigableMap_UnsafeIteratorMonitor_Set> NavigableMap_UnsafeIterator_m_Map = new BindingMap<>();
    private static final BindingMap<NavigableMap_UnsafeIteratorMonitor_Set> NavigableMap_UnsafeIterator_set_Map = new BindingMap<>();
    private static final BindingMap<NavigableMap_UnsafeIteratorMonitor_Set> NavigableMap_UnsafeIterator_set_i_Map = new BindingMap<>();
    private static final BindingMap<NavigableMap_UnsafeIteratorMonitor_Set> NavigableMap_UnsafeIterator_i_Map = new BindingMap<>();
    /** The monitor of <m,set> by set, which an iterator over set extends by cloning. */
    private static final BindingMap<NavigableMap_UnsafeIteratorMonitor> NavigableMap_UnsafeIterator_set_Monitor = new BindingMap<>();

    /** Creation event: makes the monitor of <m,set>. */
    public static final void NavigableMap_UnsafeIterator_getsetEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.NavigableMap m, java.util.Set set) {
        NavigableMap_UnsafeIteratorMonitorAspect.NavigableMap_UnsafeIterator_MOPLock.lock();
        try {
            NavigableMap_UnsafeIteratorMonitor_Set monitors = NavigableMap_UnsafeIterator_m_set_Map.get(m, set);
            if (monitors == null) {
                NavigableMap_UnsafeIteratorMonitor monitor = new NavigableMap_UnsafeIteratorMonitor();
                monitors = NavigableMap_UnsafeIterator_m_set_Map.getOrCreate(NavigableMap_UnsafeIteratorMonitor_Set::new, m, set);
                monitors.add(monitor);
                NavigableMap_UnsafeIterator_m_Map.getOrCreate(NavigableMap_UnsafeIteratorMonitor_Set::new, m).add(monitor);
                NavigableMap_UnsafeIterator_set_Map.getOrCreate(NavigableMap_UnsafeIteratorMonitor_Set::new, set).add(monitor);
                NavigableMap_UnsafeIterator_set_Monitor.getOrCreate(() -> monitor, set);
            }
            monitors.event_getset(sp, esp, m, set);
        } finally {
            NavigableMap_UnsafeIteratorMonitorAspect.NavigableMap_UnsafeIterator_MOPLock.unlock();
        }
    }

    /** On the first event of <set,i>, a clone of the monitor of set; no monitor if set is no view. */
    public static final void NavigableMap_UnsafeIterator_getiterEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Set s, java.util.Iterator i) {
        NavigableMap_UnsafeIteratorMonitorAspect.NavigableMap_UnsafeIterator_MOPLock.lock();
        try {
            NavigableMap_UnsafeIteratorMonitor_Set monitors = NavigableMap_UnsafeIterator_set_i_Map.get(s, i);
            NavigableMap_UnsafeIteratorMonitor base = NavigableMap_UnsafeIterator_set_Monitor.get(s);
            if (monitors == null && base != null) {
                NavigableMap_UnsafeIteratorMonitor monitor = (NavigableMap_UnsafeIteratorMonitor) base.clone();
                monitors = NavigableMap_UnsafeIterator_set_i_Map.getOrCreate(NavigableMap_UnsafeIteratorMonitor_Set::new, s, i);
                monitors.add(monitor);
                NavigableMap_UnsafeIterator_i_Map.getOrCreate(NavigableMap_UnsafeIteratorMonitor_Set::new, i).add(monitor);
                NavigableMap_UnsafeIterator_set_Map.getOrCreate(NavigableMap_UnsafeIteratorMonitor_Set::new, s).add(monitor);
                Object m = monitor.Ref_m.get();
                if (m != null) {
                    NavigableMap_UnsafeIterator_m_Map.getOrCreate(NavigableMap_UnsafeIteratorMonitor_Set::new, m).add(monitor);
                    NavigableMap_UnsafeIterator_m_set_Map.getOrCreate(NavigableMap_UnsafeIteratorMonitor_Set::new, m, s).add(monitor);
                }
            }
            if (monitors != null) {
                monitors.event_getiter(sp, esp, s, i);
            }
        } finally {
            NavigableMap_UnsafeIteratorMonitorAspect.NavigableMap_UnsafeIterator_MOPLock.unlock();
        }
    }

    public static final void NavigableMap_UnsafeIterator_modifyMapEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.NavigableMap m) {
        NavigableMap_UnsafeIteratorMonitorAspect.NavigableMap_UnsafeIterator_MOPLock.lock();
        try {
            NavigableMap_UnsafeIteratorMonitor_Set monitors = NavigableMap_UnsafeIterator_m_Map.get(m);
            if (monitors != null) {
                monitors.event_modifyMap(sp, esp, m);
            }
        } finally {
            NavigableMap_UnsafeIteratorMonitorAspect.NavigableMap_UnsafeIterator_MOPLock.unlock();
        }
    }

    public static final void NavigableMap_UnsafeIterator_modifySetEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Set set) {
        NavigableMap_UnsafeIteratorMonitorAspect.NavigableMap_UnsafeIterator_MOPLock.lock();
        try {
            NavigableMap_UnsafeIteratorMonitor_Set monitors = NavigableMap_UnsafeIterator_set_Map.get(set);
            if (monitors != null) {
                monitors.event_modifySet(sp, esp, set);
            }
        } finally {
            NavigableMap_UnsafeIteratorMonitorAspect.NavigableMap_UnsafeIterator_MOPLock.unlock();
        }
    }

    public static final void NavigableMap_UnsafeIterator_useiterEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Iterator i) {
        NavigableMap_UnsafeIteratorMonitorAspect.NavigableMap_UnsafeIterator_MOPLock.lock();
        try {
            NavigableMap_UnsafeIteratorMonitor_Set monitors = NavigableMap_UnsafeIterator_i_Map.get(i);
            if (monitors != null) {
                monitors.event_useiter(sp, esp, i);
            }
        } finally {
            NavigableMap_UnsafeIteratorMonitorAspect.NavigableMap_UnsafeIterator_MOPLock.unlock();
        }
    }

    private static final BindingMap<NavigableMap_ModificationMonitor_Set> NavigableMap_Modification_c_m_Map = new BindingMap<>();
    private static final BindingMap<NavigableMap_ModificationMonitor_Set> NavigableMap_Modification_c_Map = new BindingMap<>();
    private static final BindingMap<NavigableMap_ModificationMonitor_Set> NavigableMap_Modification_c_t_Map = new BindingMap<>();
    private static final BindingMap<NavigableMap_ModificationMonitor_Set> NavigableMap_Modification_t_Map = new BindingMap<>();
    private static final BindingMap<NavigableMap_ModificationMonitor_Set> NavigableMap_Modification_t_i_Map = new BindingMap<>();
    private static final BindingMap<NavigableMap_ModificationMonitor_Set> NavigableMap_Modification_i_Map = new BindingMap<>();
    /** The monitor of <c,m> by c, which a view of c extends by cloning. */
    private static final BindingMap<NavigableMap_ModificationMonitor> NavigableMap_Modification_c_Monitor = new BindingMap<>();
    /** The monitor of <c,m,t> by t, which an iterator over t extends by cloning. */
    private static final BindingMap<NavigableMap_ModificationMonitor> NavigableMap_Modification_t_Monitor = new BindingMap<>();

    /** Creation event: makes the monitor of <c,m>. */
    public static final void NavigableMap_Modification_createEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.NavigableMap c, java.util.NavigableMap m) {
        NavigableMap_ModificationMonitorAspect.NavigableMap_Modification_MOPLock.lock();
        try {
            NavigableMap_ModificationMonitor_Set set = NavigableMap_Modification_c_m_Map.get(c, m);
            if (set == null) {
                NavigableMap_ModificationMonitor monitor = new NavigableMap_ModificationMonitor();
                set = NavigableMap_Modification_c_m_Map.getOrCreate(NavigableMap_ModificationMonitor_Set::new, c, m);
                set.add(monitor);
                NavigableMap_Modification_c_Map.getOrCreate(NavigableMap_ModificationMonitor_Set::new, c).add(monitor);
                NavigableMap_Modification_c_Monitor.getOrCreate(() -> monitor, c);
            }
            set.event_create(sp, esp, c, m);
        } finally {
            NavigableMap_ModificationMonitorAspect.NavigableMap_Modification_MOPLock.unlock();
        }
    }

    /** Adds a clone to the sets of <c,m> and of c, from the parameters it holds. */
    private static void NavigableMap_Modification_addToMaps(NavigableMap_ModificationMonitor monitor) {
        Object c = monitor.Ref_c.get();
        Object m = monitor.Ref_m.get();
        if (c != null) {
            NavigableMap_Modification_c_Map.getOrCreate(NavigableMap_ModificationMonitor_Set::new, c).add(monitor);
            if (m != null) {
                NavigableMap_Modification_c_m_Map.getOrCreate(NavigableMap_ModificationMonitor_Set::new, c, m).add(monitor);
            }
        }
    }

    /** The monitors of <c,t>: on the first event, a clone of the monitor of c. */
    private static NavigableMap_ModificationMonitor_Set NavigableMap_Modification_viewSet(java.util.NavigableMap c, java.util.Collection t) {
        NavigableMap_ModificationMonitor_Set set = NavigableMap_Modification_c_t_Map.get(c, t);
        NavigableMap_ModificationMonitor base = NavigableMap_Modification_c_Monitor.get(c);
        if (set == null && base != null) {
            NavigableMap_ModificationMonitor monitor = (NavigableMap_ModificationMonitor) base.clone();
            set = NavigableMap_Modification_c_t_Map.getOrCreate(NavigableMap_ModificationMonitor_Set::new, c, t);
            set.add(monitor);
            NavigableMap_Modification_t_Map.getOrCreate(NavigableMap_ModificationMonitor_Set::new, t).add(monitor);
            NavigableMap_Modification_t_Monitor.getOrCreate(() -> monitor, t);
            NavigableMap_Modification_addToMaps(monitor);
        }
        return set;
    }

    public static final void NavigableMap_Modification_getset1Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.NavigableMap c, java.util.Collection t) {
        NavigableMap_ModificationMonitorAspect.NavigableMap_Modification_MOPLock.lock();
        try {
            NavigableMap_ModificationMonitor_Set set = NavigableMap_Modification_viewSet(c, t);
            if (set != null) {
                set.event_getset1(sp, esp, c, t);
            }
        } finally {
            NavigableMap_ModificationMonitorAspect.NavigableMap_Modification_MOPLock.unlock();
        }
    }

    public static final void NavigableMap_Modification_getset2Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.NavigableMap c, java.util.Collection t) {
        NavigableMap_ModificationMonitorAspect.NavigableMap_Modification_MOPLock.lock();
        try {
            NavigableMap_ModificationMonitor_Set set = NavigableMap_Modification_viewSet(c, t);
            if (set != null) {
                set.event_getset2(sp, esp, c, t);
            }
        } finally {
            NavigableMap_ModificationMonitorAspect.NavigableMap_Modification_MOPLock.unlock();
        }
    }

    /** On the first event of <t,i>, a clone of the monitor of t; no monitor if t is no such view. */
    public static final void NavigableMap_Modification_getiterEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Collection t, java.util.Iterator i) {
        NavigableMap_ModificationMonitorAspect.NavigableMap_Modification_MOPLock.lock();
        try {
            NavigableMap_ModificationMonitor_Set set = NavigableMap_Modification_t_i_Map.get(t, i);
            NavigableMap_ModificationMonitor base = NavigableMap_Modification_t_Monitor.get(t);
            if (set == null && base != null) {
                NavigableMap_ModificationMonitor monitor = (NavigableMap_ModificationMonitor) base.clone();
                set = NavigableMap_Modification_t_i_Map.getOrCreate(NavigableMap_ModificationMonitor_Set::new, t, i);
                set.add(monitor);
                NavigableMap_Modification_i_Map.getOrCreate(NavigableMap_ModificationMonitor_Set::new, i).add(monitor);
                NavigableMap_Modification_t_Map.getOrCreate(NavigableMap_ModificationMonitor_Set::new, t).add(monitor);
                Object c = monitor.Ref_c.get();
                if (c != null) {
                    NavigableMap_Modification_c_t_Map.getOrCreate(NavigableMap_ModificationMonitor_Set::new, c, t).add(monitor);
                }
                NavigableMap_Modification_addToMaps(monitor);
            }
            if (set != null) {
                set.event_getiter(sp, esp, t, i);
            }
        } finally {
            NavigableMap_ModificationMonitorAspect.NavigableMap_Modification_MOPLock.unlock();
        }
    }

    public static final void NavigableMap_Modification_modify1Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.NavigableMap c) {
        NavigableMap_ModificationMonitorAspect.NavigableMap_Modification_MOPLock.lock();
        try {
            NavigableMap_ModificationMonitor_Set set = NavigableMap_Modification_c_Map.get(c);
            if (set != null) {
                set.event_modify1(sp, esp, c);
            }
        } finally {
            NavigableMap_ModificationMonitorAspect.NavigableMap_Modification_MOPLock.unlock();
        }
    }

    public static final void NavigableMap_Modification_modify2Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.NavigableMap c) {
        NavigableMap_ModificationMonitorAspect.NavigableMap_Modification_MOPLock.lock();
        try {
            NavigableMap_ModificationMonitor_Set set = NavigableMap_Modification_c_Map.get(c);
            if (set != null) {
                set.event_modify2(sp, esp, c);
            }
        } finally {
            NavigableMap_ModificationMonitorAspect.NavigableMap_Modification_MOPLock.unlock();
        }
    }

    public static final void NavigableMap_Modification_modify3Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Collection t) {
        NavigableMap_ModificationMonitorAspect.NavigableMap_Modification_MOPLock.lock();
        try {
            NavigableMap_ModificationMonitor_Set set = NavigableMap_Modification_t_Map.get(t);
            if (set != null) {
                set.event_modify3(sp, esp, t);
            }
        } finally {
            NavigableMap_ModificationMonitorAspect.NavigableMap_Modification_MOPLock.unlock();
        }
    }

    public static final void NavigableMap_Modification_useiterEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Iterator i) {
        NavigableMap_ModificationMonitorAspect.NavigableMap_Modification_MOPLock.lock();
        try {
            NavigableMap_ModificationMonitor_Set set = NavigableMap_Modification_i_Map.get(i);
            if (set != null) {
                set.event_useiter(sp, esp, i);
            }
        } finally {
            NavigableMap_ModificationMonitorAspect.NavigableMap_Modification_MOPLock.unlock();
        }
    }

    // ==== issue 7 (g5) ====

    // ==== issue 8 (g6a) ====

    // ==== issue 9 (g6b) ====

    // ==== issue 10 (g7) ====

    // ==== issue 11 (g8a) ====

    // ==== issue 12 (g8b) ====

    // ==== issue 13 (g9a) ====

    // ==== issue 14 (g9b) ====

}
