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

    private static Socket_TimeoutMonitor_Set Socket_Timeout_Set;

    public static final void Socket_Timeout_setEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, int timeout) {
        Socket_TimeoutMonitorAspect.Socket_Timeout_MOPLock.lock();
        try {
            if (Socket_Timeout_Set == null) {
                Socket_Timeout_Set = new Socket_TimeoutMonitor_Set();
                Socket_Timeout_Set.add(new Socket_TimeoutMonitor());
            }
            Socket_Timeout_Set.event_set(sp, esp, timeout);
        } finally {
            Socket_TimeoutMonitorAspect.Socket_Timeout_MOPLock.unlock();
        }
    }

    private static final BindingMap<Socket_TrafficClassMonitor_Set> Socket_TrafficClass_socket_Map = new BindingMap<>();

    /** settc creates the socket's monitor, if it has none. */
    public static final void Socket_TrafficClass_settcEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket socket, int tc) {
        Socket_TrafficClassMonitorAspect.Socket_TrafficClass_MOPLock.lock();
        try {
            Socket_TrafficClassMonitor_Set set = Socket_TrafficClass_socket_Map.get(socket);
            if (set == null) {
                set = Socket_TrafficClass_socket_Map.getOrCreate(Socket_TrafficClassMonitor_Set::new, socket);
                set.add(new Socket_TrafficClassMonitor());
            }
            set.event_settc(sp, esp, socket, tc);
        } finally {
            Socket_TrafficClassMonitorAspect.Socket_TrafficClass_MOPLock.unlock();
        }
    }

    private static final BindingMap<SocketImpl_CloseOutputMonitor_Set> SocketImpl_CloseOutput_i_o_Map = new BindingMap<>();
    private static final BindingMap<SocketImpl_CloseOutputMonitor_Set> SocketImpl_CloseOutput_i_Map = new BindingMap<>();
    private static final BindingMap<SocketImpl_CloseOutputMonitor_Set> SocketImpl_CloseOutput_o_Map = new BindingMap<>();

    /** The set of a creation event's binding; a new binding's monitor joins the set of each part too. */
    private static SocketImpl_CloseOutputMonitor_Set SocketImpl_CloseOutput_create(java.net.SocketImpl i, java.io.OutputStream o) {
        SocketImpl_CloseOutputMonitor_Set set = SocketImpl_CloseOutput_i_o_Map.get(i, o);
        if (set == null) {
            SocketImpl_CloseOutputMonitor monitor = new SocketImpl_CloseOutputMonitor();
            set = SocketImpl_CloseOutput_i_o_Map.getOrCreate(SocketImpl_CloseOutputMonitor_Set::new, i, o);
            set.add(monitor);
            SocketImpl_CloseOutput_i_Map.getOrCreate(SocketImpl_CloseOutputMonitor_Set::new, i).add(monitor);
            SocketImpl_CloseOutput_o_Map.getOrCreate(SocketImpl_CloseOutputMonitor_Set::new, o).add(monitor);
        }
        return set;
    }

    public static final void SocketImpl_CloseOutput_getoutputEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.SocketImpl i, java.io.OutputStream o) {
        SocketImpl_CloseOutputMonitorAspect.SocketImpl_CloseOutput_MOPLock.lock();
        try {
            SocketImpl_CloseOutput_create(i, o).event_getoutput(sp, esp, i, o);
        } finally {
            SocketImpl_CloseOutputMonitorAspect.SocketImpl_CloseOutput_MOPLock.unlock();
        }
    }

    public static final void SocketImpl_CloseOutput_closeEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.SocketImpl i) {
        SocketImpl_CloseOutputMonitorAspect.SocketImpl_CloseOutput_MOPLock.lock();
        try {
            SocketImpl_CloseOutputMonitor_Set set = SocketImpl_CloseOutput_i_Map.get(i);
            if (set != null) {
                set.event_close(sp, esp, i);
            }
        } finally {
            SocketImpl_CloseOutputMonitorAspect.SocketImpl_CloseOutput_MOPLock.unlock();
        }
    }

    public static final void SocketImpl_CloseOutput_useEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.OutputStream o) {
        SocketImpl_CloseOutputMonitorAspect.SocketImpl_CloseOutput_MOPLock.lock();
        try {
            SocketImpl_CloseOutputMonitor_Set set = SocketImpl_CloseOutput_o_Map.get(o);
            if (set != null) {
                set.event_use(sp, esp, o);
            }
        } finally {
            SocketImpl_CloseOutputMonitorAspect.SocketImpl_CloseOutput_MOPLock.unlock();
        }
    }

    private static final BindingMap<Socket_CloseInputMonitor_Set> Socket_CloseInput_s_i_Map = new BindingMap<>();
    private static final BindingMap<Socket_CloseInputMonitor_Set> Socket_CloseInput_s_Map = new BindingMap<>();
    private static final BindingMap<Socket_CloseInputMonitor_Set> Socket_CloseInput_i_Map = new BindingMap<>();

    /** The set of a creation event's binding; a new binding's monitor joins the set of each part too. */
    private static Socket_CloseInputMonitor_Set Socket_CloseInput_create(java.net.Socket s, java.io.InputStream i) {
        Socket_CloseInputMonitor_Set set = Socket_CloseInput_s_i_Map.get(s, i);
        if (set == null) {
            Socket_CloseInputMonitor monitor = new Socket_CloseInputMonitor();
            set = Socket_CloseInput_s_i_Map.getOrCreate(Socket_CloseInputMonitor_Set::new, s, i);
            set.add(monitor);
            Socket_CloseInput_s_Map.getOrCreate(Socket_CloseInputMonitor_Set::new, s).add(monitor);
            Socket_CloseInput_i_Map.getOrCreate(Socket_CloseInputMonitor_Set::new, i).add(monitor);
        }
        return set;
    }

    public static final void Socket_CloseInput_getinputEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s, java.io.InputStream i) {
        Socket_CloseInputMonitorAspect.Socket_CloseInput_MOPLock.lock();
        try {
            Socket_CloseInput_create(s, i).event_getinput(sp, esp, s, i);
        } finally {
            Socket_CloseInputMonitorAspect.Socket_CloseInput_MOPLock.unlock();
        }
    }

    public static final void Socket_CloseInput_closeEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_CloseInputMonitorAspect.Socket_CloseInput_MOPLock.lock();
        try {
            Socket_CloseInputMonitor_Set set = Socket_CloseInput_s_Map.get(s);
            if (set != null) {
                set.event_close(sp, esp, s);
            }
        } finally {
            Socket_CloseInputMonitorAspect.Socket_CloseInput_MOPLock.unlock();
        }
    }

    public static final void Socket_CloseInput_useEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.InputStream i) {
        Socket_CloseInputMonitorAspect.Socket_CloseInput_MOPLock.lock();
        try {
            Socket_CloseInputMonitor_Set set = Socket_CloseInput_i_Map.get(i);
            if (set != null) {
                set.event_use(sp, esp, i);
            }
        } finally {
            Socket_CloseInputMonitorAspect.Socket_CloseInput_MOPLock.unlock();
        }
    }

    private static final BindingMap<Socket_CloseOutputMonitor_Set> Socket_CloseOutput_s_o_Map = new BindingMap<>();
    private static final BindingMap<Socket_CloseOutputMonitor_Set> Socket_CloseOutput_s_Map = new BindingMap<>();
    private static final BindingMap<Socket_CloseOutputMonitor_Set> Socket_CloseOutput_o_Map = new BindingMap<>();

    /** The set of a creation event's binding; a new binding's monitor joins the set of each part too. */
    private static Socket_CloseOutputMonitor_Set Socket_CloseOutput_create(java.net.Socket s, java.io.OutputStream o) {
        Socket_CloseOutputMonitor_Set set = Socket_CloseOutput_s_o_Map.get(s, o);
        if (set == null) {
            Socket_CloseOutputMonitor monitor = new Socket_CloseOutputMonitor();
            set = Socket_CloseOutput_s_o_Map.getOrCreate(Socket_CloseOutputMonitor_Set::new, s, o);
            set.add(monitor);
            Socket_CloseOutput_s_Map.getOrCreate(Socket_CloseOutputMonitor_Set::new, s).add(monitor);
            Socket_CloseOutput_o_Map.getOrCreate(Socket_CloseOutputMonitor_Set::new, o).add(monitor);
        }
        return set;
    }

    public static final void Socket_CloseOutput_getoutputEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s, java.io.OutputStream o) {
        Socket_CloseOutputMonitorAspect.Socket_CloseOutput_MOPLock.lock();
        try {
            Socket_CloseOutput_create(s, o).event_getoutput(sp, esp, s, o);
        } finally {
            Socket_CloseOutputMonitorAspect.Socket_CloseOutput_MOPLock.unlock();
        }
    }

    public static final void Socket_CloseOutput_closeEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_CloseOutputMonitorAspect.Socket_CloseOutput_MOPLock.lock();
        try {
            Socket_CloseOutputMonitor_Set set = Socket_CloseOutput_s_Map.get(s);
            if (set != null) {
                set.event_close(sp, esp, s);
            }
        } finally {
            Socket_CloseOutputMonitorAspect.Socket_CloseOutput_MOPLock.unlock();
        }
    }

    public static final void Socket_CloseOutput_useEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.OutputStream o) {
        Socket_CloseOutputMonitorAspect.Socket_CloseOutput_MOPLock.lock();
        try {
            Socket_CloseOutputMonitor_Set set = Socket_CloseOutput_o_Map.get(o);
            if (set != null) {
                set.event_use(sp, esp, o);
            }
        } finally {
            Socket_CloseOutputMonitorAspect.Socket_CloseOutput_MOPLock.unlock();
        }
    }

    private static final BindingMap<Socket_InputStreamUnavailableMonitor_Set> Socket_InputStreamUnavailable_s_Map = new BindingMap<>();

    /** The set of a creation event's binding, made with the binding's monitor if there is none. */
    private static Socket_InputStreamUnavailableMonitor_Set Socket_InputStreamUnavailable_create(java.net.Socket s) {
        Socket_InputStreamUnavailableMonitor_Set set = Socket_InputStreamUnavailable_s_Map.get(s);
        if (set == null) {
            set = Socket_InputStreamUnavailable_s_Map.getOrCreate(Socket_InputStreamUnavailableMonitor_Set::new, s);
            set.add(new Socket_InputStreamUnavailableMonitor());
        }
        return set;
    }

    public static final void Socket_InputStreamUnavailable_create_connectedEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_InputStreamUnavailableMonitorAspect.Socket_InputStreamUnavailable_MOPLock.lock();
        try {
            Socket_InputStreamUnavailable_create(s).event_create_connected(sp, esp, s);
        } finally {
            Socket_InputStreamUnavailableMonitorAspect.Socket_InputStreamUnavailable_MOPLock.unlock();
        }
    }

    public static final void Socket_InputStreamUnavailable_create_unconnectedEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_InputStreamUnavailableMonitorAspect.Socket_InputStreamUnavailable_MOPLock.lock();
        try {
            Socket_InputStreamUnavailable_create(s).event_create_unconnected(sp, esp, s);
        } finally {
            Socket_InputStreamUnavailableMonitorAspect.Socket_InputStreamUnavailable_MOPLock.unlock();
        }
    }

    public static final void Socket_InputStreamUnavailable_connectEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_InputStreamUnavailableMonitorAspect.Socket_InputStreamUnavailable_MOPLock.lock();
        try {
            Socket_InputStreamUnavailableMonitor_Set set = Socket_InputStreamUnavailable_s_Map.get(s);
            if (set != null) {
                set.event_connect(sp, esp, s);
            }
        } finally {
            Socket_InputStreamUnavailableMonitorAspect.Socket_InputStreamUnavailable_MOPLock.unlock();
        }
    }

    public static final void Socket_InputStreamUnavailable_getEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_InputStreamUnavailableMonitorAspect.Socket_InputStreamUnavailable_MOPLock.lock();
        try {
            Socket_InputStreamUnavailableMonitor_Set set = Socket_InputStreamUnavailable_s_Map.get(s);
            if (set != null) {
                set.event_get(sp, esp, s);
            }
        } finally {
            Socket_InputStreamUnavailableMonitorAspect.Socket_InputStreamUnavailable_MOPLock.unlock();
        }
    }

    public static final void Socket_InputStreamUnavailable_closeEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_InputStreamUnavailableMonitorAspect.Socket_InputStreamUnavailable_MOPLock.lock();
        try {
            Socket_InputStreamUnavailableMonitor_Set set = Socket_InputStreamUnavailable_s_Map.get(s);
            if (set != null) {
                set.event_close(sp, esp, s);
            }
        } finally {
            Socket_InputStreamUnavailableMonitorAspect.Socket_InputStreamUnavailable_MOPLock.unlock();
        }
    }

    public static final void Socket_InputStreamUnavailable_shutdownEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_InputStreamUnavailableMonitorAspect.Socket_InputStreamUnavailable_MOPLock.lock();
        try {
            Socket_InputStreamUnavailableMonitor_Set set = Socket_InputStreamUnavailable_s_Map.get(s);
            if (set != null) {
                set.event_shutdown(sp, esp, s);
            }
        } finally {
            Socket_InputStreamUnavailableMonitorAspect.Socket_InputStreamUnavailable_MOPLock.unlock();
        }
    }

    private static final BindingMap<Socket_OutputStreamUnavailableMonitor_Set> Socket_OutputStreamUnavailable_s_Map = new BindingMap<>();

    /** The set of a creation event's binding, made with the binding's monitor if there is none. */
    private static Socket_OutputStreamUnavailableMonitor_Set Socket_OutputStreamUnavailable_create(java.net.Socket s) {
        Socket_OutputStreamUnavailableMonitor_Set set = Socket_OutputStreamUnavailable_s_Map.get(s);
        if (set == null) {
            set = Socket_OutputStreamUnavailable_s_Map.getOrCreate(Socket_OutputStreamUnavailableMonitor_Set::new, s);
            set.add(new Socket_OutputStreamUnavailableMonitor());
        }
        return set;
    }

    public static final void Socket_OutputStreamUnavailable_create_connectedEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_OutputStreamUnavailableMonitorAspect.Socket_OutputStreamUnavailable_MOPLock.lock();
        try {
            Socket_OutputStreamUnavailable_create(s).event_create_connected(sp, esp, s);
        } finally {
            Socket_OutputStreamUnavailableMonitorAspect.Socket_OutputStreamUnavailable_MOPLock.unlock();
        }
    }

    public static final void Socket_OutputStreamUnavailable_create_unconnectedEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_OutputStreamUnavailableMonitorAspect.Socket_OutputStreamUnavailable_MOPLock.lock();
        try {
            Socket_OutputStreamUnavailable_create(s).event_create_unconnected(sp, esp, s);
        } finally {
            Socket_OutputStreamUnavailableMonitorAspect.Socket_OutputStreamUnavailable_MOPLock.unlock();
        }
    }

    public static final void Socket_OutputStreamUnavailable_connectEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_OutputStreamUnavailableMonitorAspect.Socket_OutputStreamUnavailable_MOPLock.lock();
        try {
            Socket_OutputStreamUnavailableMonitor_Set set = Socket_OutputStreamUnavailable_s_Map.get(s);
            if (set != null) {
                set.event_connect(sp, esp, s);
            }
        } finally {
            Socket_OutputStreamUnavailableMonitorAspect.Socket_OutputStreamUnavailable_MOPLock.unlock();
        }
    }

    public static final void Socket_OutputStreamUnavailable_getEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_OutputStreamUnavailableMonitorAspect.Socket_OutputStreamUnavailable_MOPLock.lock();
        try {
            Socket_OutputStreamUnavailableMonitor_Set set = Socket_OutputStreamUnavailable_s_Map.get(s);
            if (set != null) {
                set.event_get(sp, esp, s);
            }
        } finally {
            Socket_OutputStreamUnavailableMonitorAspect.Socket_OutputStreamUnavailable_MOPLock.unlock();
        }
    }

    public static final void Socket_OutputStreamUnavailable_closeEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_OutputStreamUnavailableMonitorAspect.Socket_OutputStreamUnavailable_MOPLock.lock();
        try {
            Socket_OutputStreamUnavailableMonitor_Set set = Socket_OutputStreamUnavailable_s_Map.get(s);
            if (set != null) {
                set.event_close(sp, esp, s);
            }
        } finally {
            Socket_OutputStreamUnavailableMonitorAspect.Socket_OutputStreamUnavailable_MOPLock.unlock();
        }
    }

    public static final void Socket_OutputStreamUnavailable_shutdownEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_OutputStreamUnavailableMonitorAspect.Socket_OutputStreamUnavailable_MOPLock.lock();
        try {
            Socket_OutputStreamUnavailableMonitor_Set set = Socket_OutputStreamUnavailable_s_Map.get(s);
            if (set != null) {
                set.event_shutdown(sp, esp, s);
            }
        } finally {
            Socket_OutputStreamUnavailableMonitorAspect.Socket_OutputStreamUnavailable_MOPLock.unlock();
        }
    }

    private static final BindingMap<Socket_LargeReceiveBufferMonitor_Set> Socket_LargeReceiveBuffer_s_Map = new BindingMap<>();

    /** The set of a creation event's binding, made with the binding's monitor if there is none. */
    private static Socket_LargeReceiveBufferMonitor_Set Socket_LargeReceiveBuffer_create(java.net.Socket s) {
        Socket_LargeReceiveBufferMonitor_Set set = Socket_LargeReceiveBuffer_s_Map.get(s);
        if (set == null) {
            set = Socket_LargeReceiveBuffer_s_Map.getOrCreate(Socket_LargeReceiveBufferMonitor_Set::new, s);
            set.add(new Socket_LargeReceiveBufferMonitor());
        }
        return set;
    }

    public static final void Socket_LargeReceiveBuffer_create_connectedEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_LargeReceiveBufferMonitorAspect.Socket_LargeReceiveBuffer_MOPLock.lock();
        try {
            Socket_LargeReceiveBuffer_create(s).event_create_connected(sp, esp, s);
        } finally {
            Socket_LargeReceiveBufferMonitorAspect.Socket_LargeReceiveBuffer_MOPLock.unlock();
        }
    }

    public static final void Socket_LargeReceiveBuffer_create_unconnectedEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_LargeReceiveBufferMonitorAspect.Socket_LargeReceiveBuffer_MOPLock.lock();
        try {
            Socket_LargeReceiveBuffer_create(s).event_create_unconnected(sp, esp, s);
        } finally {
            Socket_LargeReceiveBufferMonitorAspect.Socket_LargeReceiveBuffer_MOPLock.unlock();
        }
    }

    public static final void Socket_LargeReceiveBuffer_connectEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_LargeReceiveBufferMonitorAspect.Socket_LargeReceiveBuffer_MOPLock.lock();
        try {
            Socket_LargeReceiveBufferMonitor_Set set = Socket_LargeReceiveBuffer_s_Map.get(s);
            if (set != null) {
                set.event_connect(sp, esp, s);
            }
        } finally {
            Socket_LargeReceiveBufferMonitorAspect.Socket_LargeReceiveBuffer_MOPLock.unlock();
        }
    }

    public static final void Socket_LargeReceiveBuffer_setEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s, int receiveBufferSize) {
        Socket_LargeReceiveBufferMonitorAspect.Socket_LargeReceiveBuffer_MOPLock.lock();
        try {
            Socket_LargeReceiveBufferMonitor_Set set = Socket_LargeReceiveBuffer_s_Map.get(s);
            if (set != null) {
                set.event_set(sp, esp, s, receiveBufferSize);
            }
        } finally {
            Socket_LargeReceiveBufferMonitorAspect.Socket_LargeReceiveBuffer_MOPLock.unlock();
        }
    }

    private static final BindingMap<Socket_PerformancePreferencesMonitor_Set> Socket_PerformancePreferences_s_Map = new BindingMap<>();

    /** The set of a creation event's binding, made with the binding's monitor if there is none. */
    private static Socket_PerformancePreferencesMonitor_Set Socket_PerformancePreferences_create(java.net.Socket s) {
        Socket_PerformancePreferencesMonitor_Set set = Socket_PerformancePreferences_s_Map.get(s);
        if (set == null) {
            set = Socket_PerformancePreferences_s_Map.getOrCreate(Socket_PerformancePreferencesMonitor_Set::new, s);
            set.add(new Socket_PerformancePreferencesMonitor());
        }
        return set;
    }

    public static final void Socket_PerformancePreferences_create_connectedEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_PerformancePreferencesMonitorAspect.Socket_PerformancePreferences_MOPLock.lock();
        try {
            Socket_PerformancePreferences_create(s).event_create_connected(sp, esp, s);
        } finally {
            Socket_PerformancePreferencesMonitorAspect.Socket_PerformancePreferences_MOPLock.unlock();
        }
    }

    public static final void Socket_PerformancePreferences_create_unconnectedEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_PerformancePreferencesMonitorAspect.Socket_PerformancePreferences_MOPLock.lock();
        try {
            Socket_PerformancePreferences_create(s).event_create_unconnected(sp, esp, s);
        } finally {
            Socket_PerformancePreferencesMonitorAspect.Socket_PerformancePreferences_MOPLock.unlock();
        }
    }

    public static final void Socket_PerformancePreferences_connectEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_PerformancePreferencesMonitorAspect.Socket_PerformancePreferences_MOPLock.lock();
        try {
            Socket_PerformancePreferencesMonitor_Set set = Socket_PerformancePreferences_s_Map.get(s);
            if (set != null) {
                set.event_connect(sp, esp, s);
            }
        } finally {
            Socket_PerformancePreferencesMonitorAspect.Socket_PerformancePreferences_MOPLock.unlock();
        }
    }

    public static final void Socket_PerformancePreferences_setEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_PerformancePreferencesMonitorAspect.Socket_PerformancePreferences_MOPLock.lock();
        try {
            Socket_PerformancePreferencesMonitor_Set set = Socket_PerformancePreferences_s_Map.get(s);
            if (set != null) {
                set.event_set(sp, esp, s);
            }
        } finally {
            Socket_PerformancePreferencesMonitorAspect.Socket_PerformancePreferences_MOPLock.unlock();
        }
    }

    private static final BindingMap<Socket_ReuseAddressMonitor_Set> Socket_ReuseAddress_s_Map = new BindingMap<>();

    /** The set of a creation event's binding, made with the binding's monitor if there is none. */
    private static Socket_ReuseAddressMonitor_Set Socket_ReuseAddress_create(java.net.Socket s) {
        Socket_ReuseAddressMonitor_Set set = Socket_ReuseAddress_s_Map.get(s);
        if (set == null) {
            set = Socket_ReuseAddress_s_Map.getOrCreate(Socket_ReuseAddressMonitor_Set::new, s);
            set.add(new Socket_ReuseAddressMonitor());
        }
        return set;
    }

    public static final void Socket_ReuseAddress_create_connectedEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_ReuseAddressMonitorAspect.Socket_ReuseAddress_MOPLock.lock();
        try {
            Socket_ReuseAddress_create(s).event_create_connected(sp, esp, s);
        } finally {
            Socket_ReuseAddressMonitorAspect.Socket_ReuseAddress_MOPLock.unlock();
        }
    }

    public static final void Socket_ReuseAddress_create_unconnectedEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_ReuseAddressMonitorAspect.Socket_ReuseAddress_MOPLock.lock();
        try {
            Socket_ReuseAddress_create(s).event_create_unconnected(sp, esp, s);
        } finally {
            Socket_ReuseAddressMonitorAspect.Socket_ReuseAddress_MOPLock.unlock();
        }
    }

    public static final void Socket_ReuseAddress_bindEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_ReuseAddressMonitorAspect.Socket_ReuseAddress_MOPLock.lock();
        try {
            Socket_ReuseAddressMonitor_Set set = Socket_ReuseAddress_s_Map.get(s);
            if (set != null) {
                set.event_bind(sp, esp, s);
            }
        } finally {
            Socket_ReuseAddressMonitorAspect.Socket_ReuseAddress_MOPLock.unlock();
        }
    }

    public static final void Socket_ReuseAddress_setEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_ReuseAddressMonitorAspect.Socket_ReuseAddress_MOPLock.lock();
        try {
            Socket_ReuseAddressMonitor_Set set = Socket_ReuseAddress_s_Map.get(s);
            if (set != null) {
                set.event_set(sp, esp, s);
            }
        } finally {
            Socket_ReuseAddressMonitorAspect.Socket_ReuseAddress_MOPLock.unlock();
        }
    }

    private static final BindingMap<Socket_ReuseSocketMonitor_Set> Socket_ReuseSocket_s_Map = new BindingMap<>();

    /** The set of a creation event's binding, made with the binding's monitor if there is none. */
    private static Socket_ReuseSocketMonitor_Set Socket_ReuseSocket_create(java.net.Socket s) {
        Socket_ReuseSocketMonitor_Set set = Socket_ReuseSocket_s_Map.get(s);
        if (set == null) {
            set = Socket_ReuseSocket_s_Map.getOrCreate(Socket_ReuseSocketMonitor_Set::new, s);
            set.add(new Socket_ReuseSocketMonitor());
        }
        return set;
    }

    public static final void Socket_ReuseSocket_closeEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_ReuseSocketMonitorAspect.Socket_ReuseSocket_MOPLock.lock();
        try {
            Socket_ReuseSocket_create(s).event_close(sp, esp, s);
        } finally {
            Socket_ReuseSocketMonitorAspect.Socket_ReuseSocket_MOPLock.unlock();
        }
    }

    public static final void Socket_ReuseSocket_bindEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_ReuseSocketMonitorAspect.Socket_ReuseSocket_MOPLock.lock();
        try {
            Socket_ReuseSocketMonitor_Set set = Socket_ReuseSocket_s_Map.get(s);
            if (set != null) {
                set.event_bind(sp, esp, s);
            }
        } finally {
            Socket_ReuseSocketMonitorAspect.Socket_ReuseSocket_MOPLock.unlock();
        }
    }

    public static final void Socket_ReuseSocket_connectEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_ReuseSocketMonitorAspect.Socket_ReuseSocket_MOPLock.lock();
        try {
            Socket_ReuseSocketMonitor_Set set = Socket_ReuseSocket_s_Map.get(s);
            if (set != null) {
                set.event_connect(sp, esp, s);
            }
        } finally {
            Socket_ReuseSocketMonitorAspect.Socket_ReuseSocket_MOPLock.unlock();
        }
    }

    private static final BindingMap<Socket_SetTimeoutBeforeBlockingInputMonitor_Set> Socket_SetTimeoutBeforeBlockingInput_s_st_Map = new BindingMap<>();
    private static final BindingMap<Socket_SetTimeoutBeforeBlockingInputMonitor_Set> Socket_SetTimeoutBeforeBlockingInput_st_Map = new BindingMap<>();
    private static final BindingMap<Socket_SetTimeoutBeforeBlockingInputMonitor_Set> Socket_SetTimeoutBeforeBlockingInput_s_Map = new BindingMap<>();

    /** The set of a creation event's binding; a new binding's monitor joins the set of each part too. */
    private static Socket_SetTimeoutBeforeBlockingInputMonitor_Set Socket_SetTimeoutBeforeBlockingInput_create(java.net.Socket s, java.io.InputStream st) {
        Socket_SetTimeoutBeforeBlockingInputMonitor_Set set = Socket_SetTimeoutBeforeBlockingInput_s_st_Map.get(s, st);
        if (set == null) {
            Socket_SetTimeoutBeforeBlockingInputMonitor monitor = new Socket_SetTimeoutBeforeBlockingInputMonitor();
            set = Socket_SetTimeoutBeforeBlockingInput_s_st_Map.getOrCreate(Socket_SetTimeoutBeforeBlockingInputMonitor_Set::new, s, st);
            set.add(monitor);
            Socket_SetTimeoutBeforeBlockingInput_st_Map.getOrCreate(Socket_SetTimeoutBeforeBlockingInputMonitor_Set::new, st).add(monitor);
            Socket_SetTimeoutBeforeBlockingInput_s_Map.getOrCreate(Socket_SetTimeoutBeforeBlockingInputMonitor_Set::new, s).add(monitor);
        }
        return set;
    }

    public static final void Socket_SetTimeoutBeforeBlockingInput_getinputEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s, java.io.InputStream st) {
        Socket_SetTimeoutBeforeBlockingInputMonitorAspect.Socket_SetTimeoutBeforeBlockingInput_MOPLock.lock();
        try {
            Socket_SetTimeoutBeforeBlockingInput_create(s, st).event_getinput(sp, esp, s, st);
        } finally {
            Socket_SetTimeoutBeforeBlockingInputMonitorAspect.Socket_SetTimeoutBeforeBlockingInput_MOPLock.unlock();
        }
    }

    public static final void Socket_SetTimeoutBeforeBlockingInput_enterEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.InputStream st) {
        Socket_SetTimeoutBeforeBlockingInputMonitorAspect.Socket_SetTimeoutBeforeBlockingInput_MOPLock.lock();
        try {
            Socket_SetTimeoutBeforeBlockingInputMonitor_Set set = Socket_SetTimeoutBeforeBlockingInput_st_Map.get(st);
            if (set != null) {
                set.event_enter(sp, esp, st);
            }
        } finally {
            Socket_SetTimeoutBeforeBlockingInputMonitorAspect.Socket_SetTimeoutBeforeBlockingInput_MOPLock.unlock();
        }
    }

    public static final void Socket_SetTimeoutBeforeBlockingInput_leaveEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.InputStream st) {
        Socket_SetTimeoutBeforeBlockingInputMonitorAspect.Socket_SetTimeoutBeforeBlockingInput_MOPLock.lock();
        try {
            Socket_SetTimeoutBeforeBlockingInputMonitor_Set set = Socket_SetTimeoutBeforeBlockingInput_st_Map.get(st);
            if (set != null) {
                set.event_leave(sp, esp, st);
            }
        } finally {
            Socket_SetTimeoutBeforeBlockingInputMonitorAspect.Socket_SetTimeoutBeforeBlockingInput_MOPLock.unlock();
        }
    }

    public static final void Socket_SetTimeoutBeforeBlockingInput_setEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s, int timeout) {
        Socket_SetTimeoutBeforeBlockingInputMonitorAspect.Socket_SetTimeoutBeforeBlockingInput_MOPLock.lock();
        try {
            Socket_SetTimeoutBeforeBlockingInputMonitor_Set set = Socket_SetTimeoutBeforeBlockingInput_s_Map.get(s);
            if (set != null) {
                set.event_set(sp, esp, s, timeout);
            }
        } finally {
            Socket_SetTimeoutBeforeBlockingInputMonitorAspect.Socket_SetTimeoutBeforeBlockingInput_MOPLock.unlock();
        }
    }

    private static final BindingMap<Socket_SetTimeoutBeforeBlockingOutputMonitor_Set> Socket_SetTimeoutBeforeBlockingOutput_s_st_Map = new BindingMap<>();
    private static final BindingMap<Socket_SetTimeoutBeforeBlockingOutputMonitor_Set> Socket_SetTimeoutBeforeBlockingOutput_st_Map = new BindingMap<>();
    private static final BindingMap<Socket_SetTimeoutBeforeBlockingOutputMonitor_Set> Socket_SetTimeoutBeforeBlockingOutput_s_Map = new BindingMap<>();

    /** The set of a creation event's binding; a new binding's monitor joins the set of each part too. */
    private static Socket_SetTimeoutBeforeBlockingOutputMonitor_Set Socket_SetTimeoutBeforeBlockingOutput_create(java.net.Socket s, java.io.OutputStream st) {
        Socket_SetTimeoutBeforeBlockingOutputMonitor_Set set = Socket_SetTimeoutBeforeBlockingOutput_s_st_Map.get(s, st);
        if (set == null) {
            Socket_SetTimeoutBeforeBlockingOutputMonitor monitor = new Socket_SetTimeoutBeforeBlockingOutputMonitor();
            set = Socket_SetTimeoutBeforeBlockingOutput_s_st_Map.getOrCreate(Socket_SetTimeoutBeforeBlockingOutputMonitor_Set::new, s, st);
            set.add(monitor);
            Socket_SetTimeoutBeforeBlockingOutput_st_Map.getOrCreate(Socket_SetTimeoutBeforeBlockingOutputMonitor_Set::new, st).add(monitor);
            Socket_SetTimeoutBeforeBlockingOutput_s_Map.getOrCreate(Socket_SetTimeoutBeforeBlockingOutputMonitor_Set::new, s).add(monitor);
        }
        return set;
    }

    public static final void Socket_SetTimeoutBeforeBlockingOutput_getoutputEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s, java.io.OutputStream st) {
        Socket_SetTimeoutBeforeBlockingOutputMonitorAspect.Socket_SetTimeoutBeforeBlockingOutput_MOPLock.lock();
        try {
            Socket_SetTimeoutBeforeBlockingOutput_create(s, st).event_getoutput(sp, esp, s, st);
        } finally {
            Socket_SetTimeoutBeforeBlockingOutputMonitorAspect.Socket_SetTimeoutBeforeBlockingOutput_MOPLock.unlock();
        }
    }

    public static final void Socket_SetTimeoutBeforeBlockingOutput_enterEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.OutputStream st) {
        Socket_SetTimeoutBeforeBlockingOutputMonitorAspect.Socket_SetTimeoutBeforeBlockingOutput_MOPLock.lock();
        try {
            Socket_SetTimeoutBeforeBlockingOutputMonitor_Set set = Socket_SetTimeoutBeforeBlockingOutput_st_Map.get(st);
            if (set != null) {
                set.event_enter(sp, esp, st);
            }
        } finally {
            Socket_SetTimeoutBeforeBlockingOutputMonitorAspect.Socket_SetTimeoutBeforeBlockingOutput_MOPLock.unlock();
        }
    }

    public static final void Socket_SetTimeoutBeforeBlockingOutput_leaveEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.OutputStream st) {
        Socket_SetTimeoutBeforeBlockingOutputMonitorAspect.Socket_SetTimeoutBeforeBlockingOutput_MOPLock.lock();
        try {
            Socket_SetTimeoutBeforeBlockingOutputMonitor_Set set = Socket_SetTimeoutBeforeBlockingOutput_st_Map.get(st);
            if (set != null) {
                set.event_leave(sp, esp, st);
            }
        } finally {
            Socket_SetTimeoutBeforeBlockingOutputMonitorAspect.Socket_SetTimeoutBeforeBlockingOutput_MOPLock.unlock();
        }
    }

    public static final void Socket_SetTimeoutBeforeBlockingOutput_setEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s, int timeout) {
        Socket_SetTimeoutBeforeBlockingOutputMonitorAspect.Socket_SetTimeoutBeforeBlockingOutput_MOPLock.lock();
        try {
            Socket_SetTimeoutBeforeBlockingOutputMonitor_Set set = Socket_SetTimeoutBeforeBlockingOutput_s_Map.get(s);
            if (set != null) {
                set.event_set(sp, esp, s, timeout);
            }
        } finally {
            Socket_SetTimeoutBeforeBlockingOutputMonitorAspect.Socket_SetTimeoutBeforeBlockingOutput_MOPLock.unlock();
        }
    }


    // ==== issue 13 (g9a) ====

    // ==== issue 14 (g9b) ====

}
