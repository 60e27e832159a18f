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

    // ==== issue 7 (g5) ====

    // ==== issue 8 (g6a) ====

    // ==== issue 9 (g6b) ====

    // ==== issue 10 (g7) ====

    // ==== issue 11 (g8a) ====

    // ==== issue 12 (g8b) ====

    // ==== issue 13 (g9a) ====

    private static ClassLoader_UnsafeClassDefinitionMonitor_Set ClassLoader_UnsafeClassDefinition_Set;

    public static final void ClassLoader_UnsafeClassDefinition_defineClassEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, String name) {
        ClassLoader_UnsafeClassDefinitionMonitorAspect.ClassLoader_UnsafeClassDefinition_MOPLock.lock();
        try {
            if (ClassLoader_UnsafeClassDefinition_Set == null) {
                ClassLoader_UnsafeClassDefinition_Set = new ClassLoader_UnsafeClassDefinitionMonitor_Set();
                ClassLoader_UnsafeClassDefinition_Set.add(new ClassLoader_UnsafeClassDefinitionMonitor());
            }
            ClassLoader_UnsafeClassDefinition_Set.event_defineClass(sp, esp, name);
        } finally {
            ClassLoader_UnsafeClassDefinitionMonitorAspect.ClassLoader_UnsafeClassDefinition_MOPLock.unlock();
        }
    }

    private static final BindingMap<Math_ContendedRandomMonitor_Set> Math_ContendedRandom_owner_Map = new BindingMap<>();

    public static final void Math_ContendedRandom_onethread_useEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread owner) {
        Math_ContendedRandomMonitorAspect.Math_ContendedRandom_MOPLock.lock();
        try {
            Math_ContendedRandomMonitor_Set set = Math_ContendedRandom_owner_Map.get(owner);
            if (set == null) {
                set = Math_ContendedRandom_owner_Map.getOrCreate(Math_ContendedRandomMonitor_Set::new, owner);
                set.add(new Math_ContendedRandomMonitor());
            }
            set.event_onethread_use(sp, esp, owner);
        } finally {
            Math_ContendedRandomMonitorAspect.Math_ContendedRandom_MOPLock.unlock();
        }
    }

    public static final void Math_ContendedRandom_otherthread_useEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread owner) {
        Math_ContendedRandomMonitorAspect.Math_ContendedRandom_MOPLock.lock();
        try {
            Math_ContendedRandomMonitor_Set set = Math_ContendedRandom_owner_Map.get(owner);
            if (set != null) {
                set.event_otherthread_use(sp, esp, owner);
            }
        } finally {
            Math_ContendedRandomMonitorAspect.Math_ContendedRandom_MOPLock.unlock();
        }
    }

    private static final BindingMap<StrictMath_ContendedRandomMonitor_Set> StrictMath_ContendedRandom_t_Map = new BindingMap<>();

    public static final void StrictMath_ContendedRandom_onethread_useEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread t) {
        StrictMath_ContendedRandomMonitorAspect.StrictMath_ContendedRandom_MOPLock.lock();
        try {
            StrictMath_ContendedRandomMonitor_Set set = StrictMath_ContendedRandom_t_Map.get(t);
            if (set == null) {
                set = StrictMath_ContendedRandom_t_Map.getOrCreate(StrictMath_ContendedRandomMonitor_Set::new, t);
                set.add(new StrictMath_ContendedRandomMonitor());
            }
            set.event_onethread_use(sp, esp, t);
        } finally {
            StrictMath_ContendedRandomMonitorAspect.StrictMath_ContendedRandom_MOPLock.unlock();
        }
    }

    public static final void StrictMath_ContendedRandom_otherthread_useEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread t) {
        StrictMath_ContendedRandomMonitorAspect.StrictMath_ContendedRandom_MOPLock.lock();
        try {
            StrictMath_ContendedRandomMonitor_Set set = StrictMath_ContendedRandom_t_Map.get(t);
            if (set != null) {
                set.event_otherthread_use(sp, esp, t);
            }
        } finally {
            StrictMath_ContendedRandomMonitorAspect.StrictMath_ContendedRandom_MOPLock.unlock();
        }
    }

    private static Random_OverrideNextMonitor_Set Random_OverrideNext_Set;

    public static final void Random_OverrideNext_staticinitEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, org.aspectj.lang.Signature sig) {
        Random_OverrideNextMonitorAspect.Random_OverrideNext_MOPLock.lock();
        try {
            if (Random_OverrideNext_Set == null) {
                Random_OverrideNext_Set = new Random_OverrideNextMonitor_Set();
                Random_OverrideNext_Set.add(new Random_OverrideNextMonitor());
            }
            Random_OverrideNext_Set.event_staticinit(sp, esp, sig);
        } finally {
            Random_OverrideNextMonitorAspect.Random_OverrideNext_MOPLock.unlock();
        }
    }

    private static Runnable_OverrideRunMonitor_Set Runnable_OverrideRun_Set;

    public static final void Runnable_OverrideRun_staticinitEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, org.aspectj.lang.Signature sig) {
        Runnable_OverrideRunMonitorAspect.Runnable_OverrideRun_MOPLock.lock();
        try {
            if (Runnable_OverrideRun_Set == null) {
                Runnable_OverrideRun_Set = new Runnable_OverrideRunMonitor_Set();
                Runnable_OverrideRun_Set.add(new Runnable_OverrideRunMonitor());
            }
            Runnable_OverrideRun_Set.event_staticinit(sp, esp, sig);
        } finally {
            Runnable_OverrideRunMonitorAspect.Runnable_OverrideRun_MOPLock.unlock();
        }
    }

    private static RuntimePermission_NullActionMonitor_Set RuntimePermission_NullAction_Set;

    public static final void RuntimePermission_NullAction_constructor_runtimepermEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, String name, String actions, RuntimePermission r) {
        RuntimePermission_NullActionMonitorAspect.RuntimePermission_NullAction_MOPLock.lock();
        try {
            if (RuntimePermission_NullAction_Set == null) {
                RuntimePermission_NullAction_Set = new RuntimePermission_NullActionMonitor_Set();
                RuntimePermission_NullAction_Set.add(new RuntimePermission_NullActionMonitor());
            }
            RuntimePermission_NullAction_Set.event_constructor_runtimeperm(sp, esp, name, actions, r);
        } finally {
            RuntimePermission_NullActionMonitorAspect.RuntimePermission_NullAction_MOPLock.unlock();
        }
    }

    private static RuntimePermission_PermNameMonitor_Set RuntimePermission_PermName_Set;

    public static final void RuntimePermission_PermName_constructor_runtimepermEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, String name, RuntimePermission r) {
        RuntimePermission_PermNameMonitorAspect.RuntimePermission_PermName_MOPLock.lock();
        try {
            if (RuntimePermission_PermName_Set == null) {
                RuntimePermission_PermName_Set = new RuntimePermission_PermNameMonitor_Set();
                RuntimePermission_PermName_Set.add(new RuntimePermission_PermNameMonitor());
            }
            RuntimePermission_PermName_Set.event_constructor_runtimeperm(sp, esp, name, r);
        } finally {
            RuntimePermission_PermNameMonitorAspect.RuntimePermission_PermName_MOPLock.unlock();
        }
    }

    private static final BindingMap<SecurityManager_PermissionMonitor_Set> SecurityManager_Permission_sm_context_Map = new BindingMap<>();

    /**
     * Both events make the monitor of their (sm, context): a check on a context that was never
     * obtained must be seen. A null context, which cannot be a binding, gets a monitor of its own
     * for that one check.
     */
    private static SecurityManager_PermissionMonitor_Set SecurityManager_Permission_set(SecurityManager sm, Object context) {
        SecurityManager_PermissionMonitor_Set set = context == null ? null : SecurityManager_Permission_sm_context_Map.get(sm, context);
        if (set == null) {
            set = context == null ? new SecurityManager_PermissionMonitor_Set() : SecurityManager_Permission_sm_context_Map.getOrCreate(SecurityManager_PermissionMonitor_Set::new, sm, context);
            set.add(new SecurityManager_PermissionMonitor());
        }
        return set;
    }

    public static final void SecurityManager_Permission_getEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, SecurityManager sm, Object context) {
        SecurityManager_PermissionMonitorAspect.SecurityManager_Permission_MOPLock.lock();
        try {
            SecurityManager_Permission_set(sm, context).event_get(sp, esp, sm, context);
        } finally {
            SecurityManager_PermissionMonitorAspect.SecurityManager_Permission_MOPLock.unlock();
        }
    }

    public static final void SecurityManager_Permission_checkEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, SecurityManager sm, Object context) {
        SecurityManager_PermissionMonitorAspect.SecurityManager_Permission_MOPLock.lock();
        try {
            SecurityManager_Permission_set(sm, context).event_check(sp, esp, sm, context);
        } finally {
            SecurityManager_PermissionMonitorAspect.SecurityManager_Permission_MOPLock.unlock();
        }
    }

    private static Object_MonitorOwnerMonitor_Set Object_MonitorOwner_Set;

    private static Object_MonitorOwnerMonitor_Set Object_MonitorOwner_set() {
        if (Object_MonitorOwner_Set == null) {
            Object_MonitorOwner_Set = new Object_MonitorOwnerMonitor_Set();
            Object_MonitorOwner_Set.add(new Object_MonitorOwnerMonitor());
        }
        return Object_MonitorOwner_Set;
    }

    public static final void Object_MonitorOwner_bad_waitEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Object o) {
        Object_MonitorOwnerMonitorAspect.Object_MonitorOwner_MOPLock.lock();
        try {
            Object_MonitorOwner_set().event_bad_wait(sp, esp, o);
        } finally {
            Object_MonitorOwnerMonitorAspect.Object_MonitorOwner_MOPLock.unlock();
        }
    }

    public static final void Object_MonitorOwner_bad_notifyEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Object o) {
        Object_MonitorOwnerMonitorAspect.Object_MonitorOwner_MOPLock.lock();
        try {
            Object_MonitorOwner_set().event_bad_notify(sp, esp, o);
        } finally {
            Object_MonitorOwnerMonitorAspect.Object_MonitorOwner_MOPLock.unlock();
        }
    }

    private static final BindingMap<ProcessBuilder_NullKeyOrValueMonitor_Set> ProcessBuilder_NullKeyOrValue_env_Map = new BindingMap<>();

    public static final void ProcessBuilder_NullKeyOrValue_createMapEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Map env) {
        ProcessBuilder_NullKeyOrValueMonitorAspect.ProcessBuilder_NullKeyOrValue_MOPLock.lock();
        try {
            ProcessBuilder_NullKeyOrValueMonitor_Set set = ProcessBuilder_NullKeyOrValue_env_Map.get(env);
            if (set == null) {
                set = ProcessBuilder_NullKeyOrValue_env_Map.getOrCreate(ProcessBuilder_NullKeyOrValueMonitor_Set::new, env);
                set.add(new ProcessBuilder_NullKeyOrValueMonitor());
            }
            set.event_createMap(sp, esp, env);
        } finally {
            ProcessBuilder_NullKeyOrValueMonitorAspect.ProcessBuilder_NullKeyOrValue_MOPLock.unlock();
        }
    }

    public static final void ProcessBuilder_NullKeyOrValue_nullPutEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Map env, Object key, Object value) {
        ProcessBuilder_NullKeyOrValueMonitorAspect.ProcessBuilder_NullKeyOrValue_MOPLock.lock();
        try {
            ProcessBuilder_NullKeyOrValueMonitor_Set set = ProcessBuilder_NullKeyOrValue_env_Map.get(env);
            if (set != null) {
                set.event_nullPut(sp, esp, env, key, value);
            }
        } finally {
            ProcessBuilder_NullKeyOrValueMonitorAspect.ProcessBuilder_NullKeyOrValue_MOPLock.unlock();
        }
    }

    public static final void ProcessBuilder_NullKeyOrValue_nullPutEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Map env, java.util.Map entries) {
        ProcessBuilder_NullKeyOrValueMonitorAspect.ProcessBuilder_NullKeyOrValue_MOPLock.lock();
        try {
            ProcessBuilder_NullKeyOrValueMonitor_Set set = ProcessBuilder_NullKeyOrValue_env_Map.get(env);
            if (set != null) {
                set.event_nullPut(sp, esp, env, entries);
            }
        } finally {
            ProcessBuilder_NullKeyOrValueMonitorAspect.ProcessBuilder_NullKeyOrValue_MOPLock.unlock();
        }
    }

    public static final void ProcessBuilder_NullKeyOrValue_nullQueryEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Map env, Object key) {
        ProcessBuilder_NullKeyOrValueMonitorAspect.ProcessBuilder_NullKeyOrValue_MOPLock.lock();
        try {
            ProcessBuilder_NullKeyOrValueMonitor_Set set = ProcessBuilder_NullKeyOrValue_env_Map.get(env);
            if (set != null) {
                set.event_nullQuery(sp, esp, env, key);
            }
        } finally {
            ProcessBuilder_NullKeyOrValueMonitorAspect.ProcessBuilder_NullKeyOrValue_MOPLock.unlock();
        }
    }

    private static final BindingMap<ProcessBuilder_ThreadSafeMonitor_Set> ProcessBuilder_ThreadSafe_p_t_Map = new BindingMap<>();

    public static final void ProcessBuilder_ThreadSafe_safe_operEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, ProcessBuilder p, Thread t) {
        ProcessBuilder_ThreadSafeMonitorAspect.ProcessBuilder_ThreadSafe_MOPLock.lock();
        try {
            ProcessBuilder_ThreadSafeMonitor_Set set = ProcessBuilder_ThreadSafe_p_t_Map.get(p, t);
            if (set == null) {
                set = ProcessBuilder_ThreadSafe_p_t_Map.getOrCreate(ProcessBuilder_ThreadSafeMonitor_Set::new, p, t);
                set.add(new ProcessBuilder_ThreadSafeMonitor());
            }
            set.event_safe_oper(sp, esp, p, t);
        } finally {
            ProcessBuilder_ThreadSafeMonitorAspect.ProcessBuilder_ThreadSafe_MOPLock.unlock();
        }
    }

    public static final void ProcessBuilder_ThreadSafe_unsafe_operEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, ProcessBuilder p, Thread t) {
        ProcessBuilder_ThreadSafeMonitorAspect.ProcessBuilder_ThreadSafe_MOPLock.lock();
        try {
            ProcessBuilder_ThreadSafeMonitor_Set set = ProcessBuilder_ThreadSafe_p_t_Map.get(p, t);
            if (set != null) {
                set.event_unsafe_oper(sp, esp, p, t);
            }
        } finally {
            ProcessBuilder_ThreadSafeMonitorAspect.ProcessBuilder_ThreadSafe_MOPLock.unlock();
        }
    }

    // ==== issue 14 (g9b) ====

}
