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

    private static ServerSocket_BacklogMonitor_Set ServerSocket_Backlog_Set;

    /** The raw spec's one set and monitor, made on its first event; called under its lock. */
    private static ServerSocket_BacklogMonitor_Set ServerSocket_Backlog_monitors() {
        if (ServerSocket_Backlog_Set == null) {
            ServerSocket_Backlog_Set = new ServerSocket_BacklogMonitor_Set();
            ServerSocket_Backlog_Set.add(new ServerSocket_BacklogMonitor());
        }
        return ServerSocket_Backlog_Set;
    }

    public static final void ServerSocket_Backlog_constructEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, int backlog) {
        ServerSocket_BacklogMonitorAspect.ServerSocket_Backlog_MOPLock.lock();
        try {
            ServerSocket_Backlog_monitors().event_construct(sp, esp, backlog);
        } finally {
            ServerSocket_BacklogMonitorAspect.ServerSocket_Backlog_MOPLock.unlock();
        }
    }

    public static final void ServerSocket_Backlog_setEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, int backlog) {
        ServerSocket_BacklogMonitorAspect.ServerSocket_Backlog_MOPLock.lock();
        try {
            ServerSocket_Backlog_monitors().event_set(sp, esp, backlog);
        } finally {
            ServerSocket_BacklogMonitorAspect.ServerSocket_Backlog_MOPLock.unlock();
        }
    }

    private static ServerSocket_PortMonitor_Set ServerSocket_Port_Set;

    public static final void ServerSocket_Port_construct_portEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, int port) {
        ServerSocket_PortMonitorAspect.ServerSocket_Port_MOPLock.lock();
        try {
            if (ServerSocket_Port_Set == null) {
                ServerSocket_Port_Set = new ServerSocket_PortMonitor_Set();
                ServerSocket_Port_Set.add(new ServerSocket_PortMonitor());
            }
            ServerSocket_Port_Set.event_construct_port(sp, esp, port);
        } finally {
            ServerSocket_PortMonitorAspect.ServerSocket_Port_MOPLock.unlock();
        }
    }

    private static ServerSocket_TimeoutMonitor_Set ServerSocket_Timeout_Set;

    public static final void ServerSocket_Timeout_setEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, int timeout) {
        ServerSocket_TimeoutMonitorAspect.ServerSocket_Timeout_MOPLock.lock();
        try {
            if (ServerSocket_Timeout_Set == null) {
                ServerSocket_Timeout_Set = new ServerSocket_TimeoutMonitor_Set();
                ServerSocket_Timeout_Set.add(new ServerSocket_TimeoutMonitor());
            }
            ServerSocket_Timeout_Set.event_set(sp, esp, timeout);
        } finally {
            ServerSocket_TimeoutMonitorAspect.ServerSocket_Timeout_MOPLock.unlock();
        }
    }

    // Each parametric spec below has one parameter, the server socket, so one map per spec.

    private static final BindingMap<ServerSocket_LargeReceiveBufferMonitor_Set> ServerSocket_LargeReceiveBuffer_Map = new BindingMap<>();

    /** A creation event's set: made, with the binding's monitor, if the socket has none. */
    private static ServerSocket_LargeReceiveBufferMonitor_Set ServerSocket_LargeReceiveBuffer_create(java.net.ServerSocket server) {
        return ServerSocket_LargeReceiveBuffer_Map.getOrCreate(() -> {
            ServerSocket_LargeReceiveBufferMonitor_Set set = new ServerSocket_LargeReceiveBufferMonitor_Set();
            set.add(new ServerSocket_LargeReceiveBufferMonitor());
            return set;
        }, server);
    }

    public static final void ServerSocket_LargeReceiveBuffer_create_boundEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.ServerSocket server) {
        ServerSocket_LargeReceiveBufferMonitorAspect.ServerSocket_LargeReceiveBuffer_MOPLock.lock();
        try {
            ServerSocket_LargeReceiveBuffer_create(server).event_create_bound(sp, esp, server);
        } finally {
            ServerSocket_LargeReceiveBufferMonitorAspect.ServerSocket_LargeReceiveBuffer_MOPLock.unlock();
        }
    }

    public static final void ServerSocket_LargeReceiveBuffer_create_unboundEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.ServerSocket server) {
        ServerSocket_LargeReceiveBufferMonitorAspect.ServerSocket_LargeReceiveBuffer_MOPLock.lock();
        try {
            ServerSocket_LargeReceiveBuffer_create(server).event_create_unbound(sp, esp, server);
        } finally {
            ServerSocket_LargeReceiveBufferMonitorAspect.ServerSocket_LargeReceiveBuffer_MOPLock.unlock();
        }
    }

    public static final void ServerSocket_LargeReceiveBuffer_bindEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.ServerSocket server) {
        ServerSocket_LargeReceiveBufferMonitorAspect.ServerSocket_LargeReceiveBuffer_MOPLock.lock();
        try {
            ServerSocket_LargeReceiveBufferMonitor_Set set = ServerSocket_LargeReceiveBuffer_Map.get(server);
            if (set != null) {
                set.event_bind(sp, esp, server);
            }
        } finally {
            ServerSocket_LargeReceiveBufferMonitorAspect.ServerSocket_LargeReceiveBuffer_MOPLock.unlock();
        }
    }

    public static final void ServerSocket_LargeReceiveBuffer_setEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.ServerSocket server, int receiveBufferSize) {
        ServerSocket_LargeReceiveBufferMonitorAspect.ServerSocket_LargeReceiveBuffer_MOPLock.lock();
        try {
            ServerSocket_LargeReceiveBufferMonitor_Set set = ServerSocket_LargeReceiveBuffer_Map.get(server);
            if (set != null) {
                set.event_set(sp, esp, server, receiveBufferSize);
            }
        } finally {
            ServerSocket_LargeReceiveBufferMonitorAspect.ServerSocket_LargeReceiveBuffer_MOPLock.unlock();
        }
    }

    private static final BindingMap<ServerSocket_PerformancePreferencesMonitor_Set> ServerSocket_PerformancePreferences_Map = new BindingMap<>();

    /** A creation event's set: made, with the binding's monitor, if the socket has none. */
    private static ServerSocket_PerformancePreferencesMonitor_Set ServerSocket_PerformancePreferences_create(java.net.ServerSocket server) {
        return ServerSocket_PerformancePreferences_Map.getOrCreate(() -> {
            ServerSocket_PerformancePreferencesMonitor_Set set = new ServerSocket_PerformancePreferencesMonitor_Set();
            set.add(new ServerSocket_PerformancePreferencesMonitor());
            return set;
        }, server);
    }

    public static final void ServerSocket_PerformancePreferences_create_boundEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.ServerSocket server) {
        ServerSocket_PerformancePreferencesMonitorAspect.ServerSocket_PerformancePreferences_MOPLock.lock();
        try {
            ServerSocket_PerformancePreferences_create(server).event_create_bound(sp, esp, server);
        } finally {
            ServerSocket_PerformancePreferencesMonitorAspect.ServerSocket_PerformancePreferences_MOPLock.unlock();
        }
    }

    public static final void ServerSocket_PerformancePreferences_create_unboundEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.ServerSocket server) {
        ServerSocket_PerformancePreferencesMonitorAspect.ServerSocket_PerformancePreferences_MOPLock.lock();
        try {
            ServerSocket_PerformancePreferences_create(server).event_create_unbound(sp, esp, server);
        } finally {
            ServerSocket_PerformancePreferencesMonitorAspect.ServerSocket_PerformancePreferences_MOPLock.unlock();
        }
    }

    public static final void ServerSocket_PerformancePreferences_bindEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.ServerSocket server) {
        ServerSocket_PerformancePreferencesMonitorAspect.ServerSocket_PerformancePreferences_MOPLock.lock();
        try {
            ServerSocket_PerformancePreferencesMonitor_Set set = ServerSocket_PerformancePreferences_Map.get(server);
            if (set != null) {
                set.event_bind(sp, esp, server);
            }
        } finally {
            ServerSocket_PerformancePreferencesMonitorAspect.ServerSocket_PerformancePreferences_MOPLock.unlock();
        }
    }

    public static final void ServerSocket_PerformancePreferences_setEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.ServerSocket server) {
        ServerSocket_PerformancePreferencesMonitorAspect.ServerSocket_PerformancePreferences_MOPLock.lock();
        try {
            ServerSocket_PerformancePreferencesMonitor_Set set = ServerSocket_PerformancePreferences_Map.get(server);
            if (set != null) {
                set.event_set(sp, esp, server);
            }
        } finally {
            ServerSocket_PerformancePreferencesMonitorAspect.ServerSocket_PerformancePreferences_MOPLock.unlock();
        }
    }

    private static final BindingMap<ServerSocket_ReuseAddressMonitor_Set> ServerSocket_ReuseAddress_Map = new BindingMap<>();

    /** A creation event's set: made, with the binding's monitor, if the socket has none. */
    private static ServerSocket_ReuseAddressMonitor_Set ServerSocket_ReuseAddress_create(java.net.ServerSocket ss) {
        return ServerSocket_ReuseAddress_Map.getOrCreate(() -> {
            ServerSocket_ReuseAddressMonitor_Set set = new ServerSocket_ReuseAddressMonitor_Set();
            set.add(new ServerSocket_ReuseAddressMonitor());
            return set;
        }, ss);
    }

    public static final void ServerSocket_ReuseAddress_create_boundEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.ServerSocket ss) {
        ServerSocket_ReuseAddressMonitorAspect.ServerSocket_ReuseAddress_MOPLock.lock();
        try {
            ServerSocket_ReuseAddress_create(ss).event_create_bound(sp, esp, ss);
        } finally {
            ServerSocket_ReuseAddressMonitorAspect.ServerSocket_ReuseAddress_MOPLock.unlock();
        }
    }

    public static final void ServerSocket_ReuseAddress_create_unboundEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.ServerSocket ss) {
        ServerSocket_ReuseAddressMonitorAspect.ServerSocket_ReuseAddress_MOPLock.lock();
        try {
            ServerSocket_ReuseAddress_create(ss).event_create_unbound(sp, esp, ss);
        } finally {
            ServerSocket_ReuseAddressMonitorAspect.ServerSocket_ReuseAddress_MOPLock.unlock();
        }
    }

    public static final void ServerSocket_ReuseAddress_bindEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.ServerSocket ss) {
        ServerSocket_ReuseAddressMonitorAspect.ServerSocket_ReuseAddress_MOPLock.lock();
        try {
            ServerSocket_ReuseAddressMonitor_Set set = ServerSocket_ReuseAddress_Map.get(ss);
            if (set != null) {
                set.event_bind(sp, esp, ss);
            }
        } finally {
            ServerSocket_ReuseAddressMonitorAspect.ServerSocket_ReuseAddress_MOPLock.unlock();
        }
    }

    public static final void ServerSocket_ReuseAddress_setEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.ServerSocket ss) {
        ServerSocket_ReuseAddressMonitorAspect.ServerSocket_ReuseAddress_MOPLock.lock();
        try {
            ServerSocket_ReuseAddressMonitor_Set set = ServerSocket_ReuseAddress_Map.get(ss);
            if (set != null) {
                set.event_set(sp, esp, ss);
            }
        } finally {
            ServerSocket_ReuseAddressMonitorAspect.ServerSocket_ReuseAddress_MOPLock.unlock();
        }
    }

    private static final BindingMap<ServerSocket_SetTimeoutBeforeBlockingMonitor_Set> ServerSocket_SetTimeoutBeforeBlocking_Map = new BindingMap<>();

    /** enter creates the socket's monitor, if it has none. */
    public static final void ServerSocket_SetTimeoutBeforeBlocking_enterEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.ServerSocket socket) {
        ServerSocket_SetTimeoutBeforeBlockingMonitorAspect.ServerSocket_SetTimeoutBeforeBlocking_MOPLock.lock();
        try {
            ServerSocket_SetTimeoutBeforeBlocking_Map.getOrCreate(() -> {
                ServerSocket_SetTimeoutBeforeBlockingMonitor_Set set = new ServerSocket_SetTimeoutBeforeBlockingMonitor_Set();
                set.add(new ServerSocket_SetTimeoutBeforeBlockingMonitor());
                return set;
            }, socket).event_enter(sp, esp, socket);
        } finally {
            ServerSocket_SetTimeoutBeforeBlockingMonitorAspect.ServerSocket_SetTimeoutBeforeBlocking_MOPLock.unlock();
        }
    }

    public static final void ServerSocket_SetTimeoutBeforeBlocking_leaveEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.ServerSocket socket) {
        ServerSocket_SetTimeoutBeforeBlockingMonitorAspect.ServerSocket_SetTimeoutBeforeBlocking_MOPLock.lock();
        try {
            ServerSocket_SetTimeoutBeforeBlockingMonitor_Set set = ServerSocket_SetTimeoutBeforeBlocking_Map.get(socket);
            if (set != null) {
                set.event_leave(sp, esp, socket);
            }
        } finally {
            ServerSocket_SetTimeoutBeforeBlockingMonitorAspect.ServerSocket_SetTimeoutBeforeBlocking_MOPLock.unlock();
        }
    }

    public static final void ServerSocket_SetTimeoutBeforeBlocking_setEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.ServerSocket socket, int timeout) {
        ServerSocket_SetTimeoutBeforeBlockingMonitorAspect.ServerSocket_SetTimeoutBeforeBlocking_MOPLock.lock();
        try {
            ServerSocket_SetTimeoutBeforeBlockingMonitor_Set set = ServerSocket_SetTimeoutBeforeBlocking_Map.get(socket);
            if (set != null) {
                set.event_set(sp, esp, socket, timeout);
            }
        } finally {
            ServerSocket_SetTimeoutBeforeBlockingMonitorAspect.ServerSocket_SetTimeoutBeforeBlocking_MOPLock.unlock();
        }
    }

    // ==== issue 12 (g8b) ====

    // ==== issue 13 (g9a) ====

    // ==== issue 14 (g9b) ====

}
