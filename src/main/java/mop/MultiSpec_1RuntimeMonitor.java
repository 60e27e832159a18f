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

    private static ContentHandler_GetContentMonitor_Set ContentHandler_GetContent_Set;

    public static final void ContentHandler_GetContent_get_contentEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp) {
        ContentHandler_GetContentMonitorAspect.ContentHandler_GetContent_MOPLock.lock();
        try {
            if (ContentHandler_GetContent_Set == null) {
                ContentHandler_GetContent_Set = new ContentHandler_GetContentMonitor_Set();
                ContentHandler_GetContent_Set.add(new ContentHandler_GetContentMonitor());
            }
            ContentHandler_GetContent_Set.event_get_content(sp, esp);
        } finally {
            ContentHandler_GetContentMonitorAspect.ContentHandler_GetContent_MOPLock.unlock();
        }
    }

    private static DatagramPacket_LengthMonitor_Set DatagramPacket_Length_Set;

    private static DatagramPacket_LengthMonitor_Set DatagramPacket_Length_set() {
        if (DatagramPacket_Length_Set == null) {
            DatagramPacket_Length_Set = new DatagramPacket_LengthMonitor_Set();
            DatagramPacket_Length_Set.add(new DatagramPacket_LengthMonitor());
        }
        return DatagramPacket_Length_Set;
    }

    public static final void DatagramPacket_Length_construct_offlenEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, byte[] buffer, int offset, int length) {
        DatagramPacket_LengthMonitorAspect.DatagramPacket_Length_MOPLock.lock();
        try {
            DatagramPacket_Length_set().event_construct_offlen(sp, esp, buffer, offset, length);
        } finally {
            DatagramPacket_LengthMonitorAspect.DatagramPacket_Length_MOPLock.unlock();
        }
    }

    public static final void DatagramPacket_Length_construct_lenEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, byte[] buffer, int length) {
        DatagramPacket_LengthMonitorAspect.DatagramPacket_Length_MOPLock.lock();
        try {
            DatagramPacket_Length_set().event_construct_len(sp, esp, buffer, length);
        } finally {
            DatagramPacket_LengthMonitorAspect.DatagramPacket_Length_MOPLock.unlock();
        }
    }

    private static DatagramPacket_SetLengthMonitor_Set DatagramPacket_SetLength_Set;

    public static final void DatagramPacket_SetLength_setlengthEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.DatagramPacket packet, int newLength) {
        DatagramPacket_SetLengthMonitorAspect.DatagramPacket_SetLength_MOPLock.lock();
        try {
            if (DatagramPacket_SetLength_Set == null) {
                DatagramPacket_SetLength_Set = new DatagramPacket_SetLengthMonitor_Set();
                DatagramPacket_SetLength_Set.add(new DatagramPacket_SetLengthMonitor());
            }
            DatagramPacket_SetLength_Set.event_setlength(sp, esp, packet, newLength);
        } finally {
            DatagramPacket_SetLengthMonitorAspect.DatagramPacket_SetLength_MOPLock.unlock();
        }
    }

    private static final BindingMap<HttpURLConnection_SetBeforeConnectMonitor_Set> HttpURLConnection_SetBeforeConnect_h_Map = new BindingMap<>();

    public static final void HttpURLConnection_SetBeforeConnect_setEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.HttpURLConnection h) {
        HttpURLConnection_SetBeforeConnectMonitorAspect.HttpURLConnection_SetBeforeConnect_MOPLock.lock();
        try {
            // A setter before any connection cannot fail, so set reaches only existing monitors.
            HttpURLConnection_SetBeforeConnectMonitor_Set set = HttpURLConnection_SetBeforeConnect_h_Map.get(h);
            if (set != null) {
                set.event_set(sp, esp, h);
            }
        } finally {
            HttpURLConnection_SetBeforeConnectMonitorAspect.HttpURLConnection_SetBeforeConnect_MOPLock.unlock();
        }
    }

    public static final void HttpURLConnection_SetBeforeConnect_connectEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.HttpURLConnection h) {
        HttpURLConnection_SetBeforeConnectMonitorAspect.HttpURLConnection_SetBeforeConnect_MOPLock.lock();
        try {
            HttpURLConnection_SetBeforeConnect_h_Map.getOrCreate(() -> {
                HttpURLConnection_SetBeforeConnectMonitor_Set set = new HttpURLConnection_SetBeforeConnectMonitor_Set();
                set.add(new HttpURLConnection_SetBeforeConnectMonitor());
                return set;
            }, h).event_connect(sp, esp, h);
        } finally {
            HttpURLConnection_SetBeforeConnectMonitorAspect.HttpURLConnection_SetBeforeConnect_MOPLock.unlock();
        }
    }

    private static InetAddress_IsReachableMonitor_Set InetAddress_IsReachable_Set;

    private static InetAddress_IsReachableMonitor_Set InetAddress_IsReachable_set() {
        if (InetAddress_IsReachable_Set == null) {
            InetAddress_IsReachable_Set = new InetAddress_IsReachableMonitor_Set();
            InetAddress_IsReachable_Set.add(new InetAddress_IsReachableMonitor());
        }
        return InetAddress_IsReachable_Set;
    }

    public static final void InetAddress_IsReachable_isreachableEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, int ttl, int timeout) {
        InetAddress_IsReachableMonitorAspect.InetAddress_IsReachable_MOPLock.lock();
        try {
            InetAddress_IsReachable_set().event_isreachable(sp, esp, ttl, timeout);
        } finally {
            InetAddress_IsReachableMonitorAspect.InetAddress_IsReachable_MOPLock.unlock();
        }
    }

    public static final void InetAddress_IsReachable_isreachableEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, int timeout) {
        InetAddress_IsReachableMonitorAspect.InetAddress_IsReachable_MOPLock.lock();
        try {
            InetAddress_IsReachable_set().event_isreachable(sp, esp, timeout);
        } finally {
            InetAddress_IsReachableMonitorAspect.InetAddress_IsReachable_MOPLock.unlock();
        }
    }

    private static InetSocketAddress_PortMonitor_Set InetSocketAddress_Port_Set;

    public static final void InetSocketAddress_Port_constructEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, int port) {
        InetSocketAddress_PortMonitorAspect.InetSocketAddress_Port_MOPLock.lock();
        try {
            if (InetSocketAddress_Port_Set == null) {
                InetSocketAddress_Port_Set = new InetSocketAddress_PortMonitor_Set();
                InetSocketAddress_Port_Set.add(new InetSocketAddress_PortMonitor());
            }
            InetSocketAddress_Port_Set.event_construct(sp, esp, port);
        } finally {
            InetSocketAddress_PortMonitorAspect.InetSocketAddress_Port_MOPLock.unlock();
        }
    }

    private static MulticastSocket_TTLMonitor_Set MulticastSocket_TTL_Set;

    private static MulticastSocket_TTLMonitor_Set MulticastSocket_TTL_set() {
        if (MulticastSocket_TTL_Set == null) {
            MulticastSocket_TTL_Set = new MulticastSocket_TTLMonitor_Set();
            MulticastSocket_TTL_Set.add(new MulticastSocket_TTLMonitor());
        }
        return MulticastSocket_TTL_Set;
    }

    public static final void MulticastSocket_TTL_set1Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, byte ttl) {
        MulticastSocket_TTLMonitorAspect.MulticastSocket_TTL_MOPLock.lock();
        try {
            MulticastSocket_TTL_set().event_set1(sp, esp, ttl);
        } finally {
            MulticastSocket_TTLMonitorAspect.MulticastSocket_TTL_MOPLock.unlock();
        }
    }

    public static final void MulticastSocket_TTL_set2Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, int ttl) {
        MulticastSocket_TTLMonitorAspect.MulticastSocket_TTL_MOPLock.lock();
        try {
            MulticastSocket_TTL_set().event_set2(sp, esp, ttl);
        } finally {
            MulticastSocket_TTLMonitorAspect.MulticastSocket_TTL_MOPLock.unlock();
        }
    }

    private static NetPermission_ActionsMonitor_Set NetPermission_Actions_Set;

    public static final void NetPermission_Actions_constructEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, String actions) {
        NetPermission_ActionsMonitorAspect.NetPermission_Actions_MOPLock.lock();
        try {
            if (NetPermission_Actions_Set == null) {
                NetPermission_Actions_Set = new NetPermission_ActionsMonitor_Set();
                NetPermission_Actions_Set.add(new NetPermission_ActionsMonitor());
            }
            NetPermission_Actions_Set.event_construct(sp, esp, actions);
        } finally {
            NetPermission_ActionsMonitorAspect.NetPermission_Actions_MOPLock.unlock();
        }
    }

    private static NetPermission_NameMonitor_Set NetPermission_Name_Set;

    public static final void NetPermission_Name_constructEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, String name) {
        NetPermission_NameMonitorAspect.NetPermission_Name_MOPLock.lock();
        try {
            if (NetPermission_Name_Set == null) {
                NetPermission_Name_Set = new NetPermission_NameMonitor_Set();
                NetPermission_Name_Set.add(new NetPermission_NameMonitor());
            }
            NetPermission_Name_Set.event_construct(sp, esp, name);
        } finally {
            NetPermission_NameMonitorAspect.NetPermission_Name_MOPLock.unlock();
        }
    }

    private static final BindingMap<URLConnection_ConnectMonitor_Set> URLConnection_Connect_o_Map = new BindingMap<>();

    /** Either event can come first, so both create the monitor of their connection. */
    private static URLConnection_ConnectMonitor_Set URLConnection_Connect_set(java.net.URLConnection o) {
        return URLConnection_Connect_o_Map.getOrCreate(() -> {
            URLConnection_ConnectMonitor_Set set = new URLConnection_ConnectMonitor_Set();
            set.add(new URLConnection_ConnectMonitor());
            return set;
        }, o);
    }

    public static final void URLConnection_Connect_explicitEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.URLConnection o) {
        URLConnection_ConnectMonitorAspect.URLConnection_Connect_MOPLock.lock();
        try {
            URLConnection_Connect_set(o).event_explicit(sp, esp, o);
        } finally {
            URLConnection_ConnectMonitorAspect.URLConnection_Connect_MOPLock.unlock();
        }
    }

    public static final void URLConnection_Connect_implicitEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.URLConnection o) {
        URLConnection_ConnectMonitorAspect.URLConnection_Connect_MOPLock.lock();
        try {
            URLConnection_Connect_set(o).event_implicit(sp, esp, o);
        } finally {
            URLConnection_ConnectMonitorAspect.URLConnection_Connect_MOPLock.unlock();
        }
    }

    private static URLConnection_OverrideGetPermissionMonitor_Set URLConnection_OverrideGetPermission_Set;

    public static final void URLConnection_OverrideGetPermission_staticinitEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, org.aspectj.lang.Signature t) {
        URLConnection_OverrideGetPermissionMonitorAspect.URLConnection_OverrideGetPermission_MOPLock.lock();
        try {
            if (URLConnection_OverrideGetPermission_Set == null) {
                URLConnection_OverrideGetPermission_Set = new URLConnection_OverrideGetPermissionMonitor_Set();
                URLConnection_OverrideGetPermission_Set.add(new URLConnection_OverrideGetPermissionMonitor());
            }
            URLConnection_OverrideGetPermission_Set.event_staticinit(sp, esp, t);
        } finally {
            URLConnection_OverrideGetPermissionMonitorAspect.URLConnection_OverrideGetPermission_MOPLock.unlock();
        }
    }

    private static final BindingMap<URLConnection_SetBeforeConnectMonitor_Set> URLConnection_SetBeforeConnect_o_Map = new BindingMap<>();

    public static final void URLConnection_SetBeforeConnect_setEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.URLConnection o) {
        URLConnection_SetBeforeConnectMonitorAspect.URLConnection_SetBeforeConnect_MOPLock.lock();
        try {
            // A setter before any connection cannot fail, so set reaches only existing monitors.
            URLConnection_SetBeforeConnectMonitor_Set set = URLConnection_SetBeforeConnect_o_Map.get(o);
            if (set != null) {
                set.event_set(sp, esp, o);
            }
        } finally {
            URLConnection_SetBeforeConnectMonitorAspect.URLConnection_SetBeforeConnect_MOPLock.unlock();
        }
    }

    public static final void URLConnection_SetBeforeConnect_connectEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.URLConnection o) {
        URLConnection_SetBeforeConnectMonitorAspect.URLConnection_SetBeforeConnect_MOPLock.lock();
        try {
            URLConnection_SetBeforeConnect_o_Map.getOrCreate(() -> {
                URLConnection_SetBeforeConnectMonitor_Set set = new URLConnection_SetBeforeConnectMonitor_Set();
                set.add(new URLConnection_SetBeforeConnectMonitor());
                return set;
            }, o).event_connect(sp, esp, o);
        } finally {
            URLConnection_SetBeforeConnectMonitorAspect.URLConnection_SetBeforeConnect_MOPLock.unlock();
        }
    }

    private static URL_SetURLStreamHandlerFactoryMonitor_Set URL_SetURLStreamHandlerFactory_Set;

    public static final void URL_SetURLStreamHandlerFactory_setEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp) {
        URL_SetURLStreamHandlerFactoryMonitorAspect.URL_SetURLStreamHandlerFactory_MOPLock.lock();
        try {
            if (URL_SetURLStreamHandlerFactory_Set == null) {
                URL_SetURLStreamHandlerFactory_Set = new URL_SetURLStreamHandlerFactoryMonitor_Set();
                URL_SetURLStreamHandlerFactory_Set.add(new URL_SetURLStreamHandlerFactoryMonitor());
            }
            URL_SetURLStreamHandlerFactory_Set.event_set(sp, esp);
        } finally {
            URL_SetURLStreamHandlerFactoryMonitorAspect.URL_SetURLStreamHandlerFactory_MOPLock.unlock();
        }
    }

    private static Authenticator_OverrideGetPasswordAuthenticationMonitor_Set Authenticator_OverrideGetPasswordAuthentication_Set;

    public static final void Authenticator_OverrideGetPasswordAuthentication_staticinitEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, org.aspectj.lang.Signature t) {
        Authenticator_OverrideGetPasswordAuthenticationMonitorAspect.Authenticator_OverrideGetPasswordAuthentication_MOPLock.lock();
        try {
            if (Authenticator_OverrideGetPasswordAuthentication_Set == null) {
                Authenticator_OverrideGetPasswordAuthentication_Set = new Authenticator_OverrideGetPasswordAuthenticationMonitor_Set();
                Authenticator_OverrideGetPasswordAuthentication_Set.add(new Authenticator_OverrideGetPasswordAuthenticationMonitor());
            }
            Authenticator_OverrideGetPasswordAuthentication_Set.event_staticinit(sp, esp, t);
        } finally {
            Authenticator_OverrideGetPasswordAuthenticationMonitorAspect.Authenticator_OverrideGetPasswordAuthentication_MOPLock.unlock();
        }
    }

    /** Monitors by password array; the set of every monitor takes endProg, which has no parameter. */
    private static final BindingMap<PasswordAuthentication_FillZeroPasswordMonitor_Set> PasswordAuthentication_FillZeroPassword_pwd_Map = new BindingMap<>();
    private static PasswordAuthentication_FillZeroPasswordMonitor_Set PasswordAuthentication_FillZeroPassword_Set;
    private static long PasswordAuthentication_FillZeroPassword_timestamp;

    public static final void PasswordAuthentication_FillZeroPassword_readEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Object pwd) {
        PasswordAuthentication_FillZeroPasswordMonitorAspect.PasswordAuthentication_FillZeroPassword_MOPLock.lock();
        try {
            long tau = ++PasswordAuthentication_FillZeroPassword_timestamp;
            PasswordAuthentication_FillZeroPassword_pwd_Map.getOrCreate(() -> {
                if (PasswordAuthentication_FillZeroPassword_Set == null) {
                    PasswordAuthentication_FillZeroPassword_Set = new PasswordAuthentication_FillZeroPasswordMonitor_Set();
                    Runtime.getRuntime().addShutdownHook(new Thread(() -> PasswordAuthentication_FillZeroPassword_endProgEvent(null, null)));
                }
                PasswordAuthentication_FillZeroPasswordMonitor monitor = new PasswordAuthentication_FillZeroPasswordMonitor(tau);
                PasswordAuthentication_FillZeroPasswordMonitor_Set set = new PasswordAuthentication_FillZeroPasswordMonitor_Set();
                set.add(monitor);
                PasswordAuthentication_FillZeroPassword_Set.add(monitor);
                return set;
            }, pwd).event_read(sp, esp, pwd);
        } finally {
            PasswordAuthentication_FillZeroPasswordMonitorAspect.PasswordAuthentication_FillZeroPassword_MOPLock.unlock();
        }
    }

    public static final void PasswordAuthentication_FillZeroPassword_obliterateEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Object pwd) {
        PasswordAuthentication_FillZeroPasswordMonitorAspect.PasswordAuthentication_FillZeroPassword_MOPLock.lock();
        try {
            ++PasswordAuthentication_FillZeroPassword_timestamp;
            PasswordAuthentication_FillZeroPasswordMonitor_Set set = PasswordAuthentication_FillZeroPassword_pwd_Map.get(pwd);
            if (set != null) {
                set.event_obliterate(sp, esp, pwd);
            }
        } finally {
            PasswordAuthentication_FillZeroPasswordMonitorAspect.PasswordAuthentication_FillZeroPassword_MOPLock.unlock();
        }
    }

    /** Sent once by the shutdown hook, with no join point. */
    public static final void PasswordAuthentication_FillZeroPassword_endProgEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp) {
        PasswordAuthentication_FillZeroPasswordMonitorAspect.PasswordAuthentication_FillZeroPassword_MOPLock.lock();
        try {
            ++PasswordAuthentication_FillZeroPassword_timestamp;
            if (PasswordAuthentication_FillZeroPassword_Set != null) {
                PasswordAuthentication_FillZeroPassword_Set.event_endProg(sp, esp);
            }
        } finally {
            PasswordAuthentication_FillZeroPasswordMonitorAspect.PasswordAuthentication_FillZeroPassword_MOPLock.unlock();
        }
    }

    private static SocketPermission_ActionsMonitor_Set SocketPermission_Actions_Set;

    public static final void SocketPermission_Actions_constructEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, String actions) {
        SocketPermission_ActionsMonitorAspect.SocketPermission_Actions_MOPLock.lock();
        try {
            if (SocketPermission_Actions_Set == null) {
                SocketPermission_Actions_Set = new SocketPermission_ActionsMonitor_Set();
                SocketPermission_Actions_Set.add(new SocketPermission_ActionsMonitor());
            }
            SocketPermission_Actions_Set.event_construct(sp, esp, actions);
        } finally {
            SocketPermission_ActionsMonitorAspect.SocketPermission_Actions_MOPLock.unlock();
        }
    }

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

    private static System_NullArrayCopyMonitor_Set System_NullArrayCopy_Set;

    public static final void System_NullArrayCopy_null_arraycopyEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Object src, int srcPos, Object dest, int destPos, int length) {
        System_NullArrayCopyMonitorAspect.System_NullArrayCopy_MOPLock.lock();
        try {
            if (System_NullArrayCopy_Set == null) {
                System_NullArrayCopy_Set = new System_NullArrayCopyMonitor_Set();
                System_NullArrayCopy_Set.add(new System_NullArrayCopyMonitor());
            }
            System_NullArrayCopy_Set.event_null_arraycopy(sp, esp, src, srcPos, dest, destPos, length);
        } finally {
            System_NullArrayCopyMonitorAspect.System_NullArrayCopy_MOPLock.unlock();
        }
    }

    private static final BindingMap<ResourceBundleControl_MutateFormatListMonitor_Set> ResourceBundleControl_MutateFormatList_formatList_Map = new BindingMap<>();

    public static final void ResourceBundleControl_MutateFormatList_createEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.List formatList) {
        ResourceBundleControl_MutateFormatListMonitorAspect.ResourceBundleControl_MutateFormatList_MOPLock.lock();
        try {
            ResourceBundleControl_MutateFormatListMonitor_Set set = ResourceBundleControl_MutateFormatList_formatList_Map.get(formatList);
            if (set == null) {
                set = ResourceBundleControl_MutateFormatList_formatList_Map.getOrCreate(ResourceBundleControl_MutateFormatListMonitor_Set::new, formatList);
                set.add(new ResourceBundleControl_MutateFormatListMonitor());
            }
            set.event_create(sp, esp, formatList);
        } finally {
            ResourceBundleControl_MutateFormatListMonitorAspect.ResourceBundleControl_MutateFormatList_MOPLock.unlock();
        }
    }

    public static final void ResourceBundleControl_MutateFormatList_mutateEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.List formatList) {
        ResourceBundleControl_MutateFormatListMonitorAspect.ResourceBundleControl_MutateFormatList_MOPLock.lock();
        try {
            ResourceBundleControl_MutateFormatListMonitor_Set set = ResourceBundleControl_MutateFormatList_formatList_Map.get(formatList);
            if (set != null) {
                set.event_mutate(sp, esp, formatList);
            }
        } finally {
            ResourceBundleControl_MutateFormatListMonitorAspect.ResourceBundleControl_MutateFormatList_MOPLock.unlock();
        }
    }

    private static final BindingMap<ShutdownHook_LateRegisterMonitor_Set> ShutdownHook_LateRegister_t_Map = new BindingMap<>();

    public static final void ShutdownHook_LateRegister_registerEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread t) {
        ShutdownHook_LateRegisterMonitorAspect.ShutdownHook_LateRegister_MOPLock.lock();
        try {
            ShutdownHook_LateRegisterMonitor_Set set = ShutdownHook_LateRegister_t_Map.get(t);
            if (set == null) {
                set = ShutdownHook_LateRegister_t_Map.getOrCreate(ShutdownHook_LateRegisterMonitor_Set::new, t);
                set.add(new ShutdownHook_LateRegisterMonitor());
            }
            set.event_register(sp, esp, t);
        } finally {
            ShutdownHook_LateRegisterMonitorAspect.ShutdownHook_LateRegister_MOPLock.unlock();
        }
    }

    public static final void ShutdownHook_LateRegister_unregisterEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread t) {
        ShutdownHook_LateRegisterMonitorAspect.ShutdownHook_LateRegister_MOPLock.lock();
        try {
            ShutdownHook_LateRegisterMonitor_Set set = ShutdownHook_LateRegister_t_Map.get(t);
            if (set != null) {
                set.event_unregister(sp, esp, t);
            }
        } finally {
            ShutdownHook_LateRegisterMonitorAspect.ShutdownHook_LateRegister_MOPLock.unlock();
        }
    }

    public static final void ShutdownHook_LateRegister_startEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread t) {
        ShutdownHook_LateRegisterMonitorAspect.ShutdownHook_LateRegister_MOPLock.lock();
        try {
            ShutdownHook_LateRegisterMonitor_Set set = ShutdownHook_LateRegister_t_Map.get(t);
            if (set != null) {
                set.event_start(sp, esp, t);
            }
        } finally {
            ShutdownHook_LateRegisterMonitorAspect.ShutdownHook_LateRegister_MOPLock.unlock();
        }
    }

    private static final BindingMap<ShutdownHook_SystemExitMonitor_Set> ShutdownHook_SystemExit_thread_Map = new BindingMap<>();

    public static final void ShutdownHook_SystemExit_registerEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread thread) {
        ShutdownHook_SystemExitMonitorAspect.ShutdownHook_SystemExit_MOPLock.lock();
        try {
            ShutdownHook_SystemExitMonitor_Set set = ShutdownHook_SystemExit_thread_Map.get(thread);
            if (set == null) {
                set = ShutdownHook_SystemExit_thread_Map.getOrCreate(ShutdownHook_SystemExitMonitor_Set::new, thread);
                set.add(new ShutdownHook_SystemExitMonitor());
            }
            set.event_register(sp, esp, thread);
        } finally {
            ShutdownHook_SystemExitMonitorAspect.ShutdownHook_SystemExit_MOPLock.unlock();
        }
    }

    public static final void ShutdownHook_SystemExit_unregisterEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread thread) {
        ShutdownHook_SystemExitMonitorAspect.ShutdownHook_SystemExit_MOPLock.lock();
        try {
            ShutdownHook_SystemExitMonitor_Set set = ShutdownHook_SystemExit_thread_Map.get(thread);
            if (set != null) {
                set.event_unregister(sp, esp, thread);
            }
        } finally {
            ShutdownHook_SystemExitMonitorAspect.ShutdownHook_SystemExit_MOPLock.unlock();
        }
    }

    public static final void ShutdownHook_SystemExit_startEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread thread) {
        ShutdownHook_SystemExitMonitorAspect.ShutdownHook_SystemExit_MOPLock.lock();
        try {
            ShutdownHook_SystemExitMonitor_Set set = ShutdownHook_SystemExit_thread_Map.get(thread);
            if (set != null) {
                set.event_start(sp, esp, thread);
            }
        } finally {
            ShutdownHook_SystemExitMonitorAspect.ShutdownHook_SystemExit_MOPLock.unlock();
        }
    }

    /**
     * True when the call must be skipped: the set's skipEvent, which is then cleared.
     */
    public static final boolean ShutdownHook_SystemExit_exitEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread thread) {
        ShutdownHook_SystemExitMonitorAspect.ShutdownHook_SystemExit_MOPLock.lock();
        try {
            ShutdownHook_SystemExitMonitor_Set set = ShutdownHook_SystemExit_thread_Map.get(thread);
            if (set == null) {
                return false;
            }
            set.event_exit(sp, esp, thread);
            // The set never clears its skipEvent: it is read and cleared here, once per call.
            boolean skip = set.skipEvent;
            set.skipEvent = false;
            return skip;
        } finally {
            ShutdownHook_SystemExitMonitorAspect.ShutdownHook_SystemExit_MOPLock.unlock();
        }
    }

    private static final BindingMap<ShutdownHook_UnsafeAWTCallMonitor_Set> ShutdownHook_UnsafeAWTCall_t_Map = new BindingMap<>();

    public static final void ShutdownHook_UnsafeAWTCall_registerEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread t) {
        ShutdownHook_UnsafeAWTCallMonitorAspect.ShutdownHook_UnsafeAWTCall_MOPLock.lock();
        try {
            ShutdownHook_UnsafeAWTCallMonitor_Set set = ShutdownHook_UnsafeAWTCall_t_Map.get(t);
            if (set == null) {
                set = ShutdownHook_UnsafeAWTCall_t_Map.getOrCreate(ShutdownHook_UnsafeAWTCallMonitor_Set::new, t);
                set.add(new ShutdownHook_UnsafeAWTCallMonitor());
            }
            set.event_register(sp, esp, t);
        } finally {
            ShutdownHook_UnsafeAWTCallMonitorAspect.ShutdownHook_UnsafeAWTCall_MOPLock.unlock();
        }
    }

    public static final void ShutdownHook_UnsafeAWTCall_unregisterEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread t) {
        ShutdownHook_UnsafeAWTCallMonitorAspect.ShutdownHook_UnsafeAWTCall_MOPLock.lock();
        try {
            ShutdownHook_UnsafeAWTCallMonitor_Set set = ShutdownHook_UnsafeAWTCall_t_Map.get(t);
            if (set != null) {
                set.event_unregister(sp, esp, t);
            }
        } finally {
            ShutdownHook_UnsafeAWTCallMonitorAspect.ShutdownHook_UnsafeAWTCall_MOPLock.unlock();
        }
    }

    public static final void ShutdownHook_UnsafeAWTCall_startEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread t) {
        ShutdownHook_UnsafeAWTCallMonitorAspect.ShutdownHook_UnsafeAWTCall_MOPLock.lock();
        try {
            ShutdownHook_UnsafeAWTCallMonitor_Set set = ShutdownHook_UnsafeAWTCall_t_Map.get(t);
            if (set != null) {
                set.event_start(sp, esp, t);
            }
        } finally {
            ShutdownHook_UnsafeAWTCallMonitorAspect.ShutdownHook_UnsafeAWTCall_MOPLock.unlock();
        }
    }

    /**
     * True when the call must be skipped: the set's skipEvent, which is then cleared.
     */
    public static final boolean ShutdownHook_UnsafeAWTCall_awtcallEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread t) {
        ShutdownHook_UnsafeAWTCallMonitorAspect.ShutdownHook_UnsafeAWTCall_MOPLock.lock();
        try {
            ShutdownHook_UnsafeAWTCallMonitor_Set set = ShutdownHook_UnsafeAWTCall_t_Map.get(t);
            if (set == null) {
                return false;
            }
            set.event_awtcall(sp, esp, t);
            // The set never clears its skipEvent: it is read and cleared here, once per call.
            boolean skip = set.skipEvent;
            set.skipEvent = false;
            return skip;
        } finally {
            ShutdownHook_UnsafeAWTCallMonitorAspect.ShutdownHook_UnsafeAWTCall_MOPLock.unlock();
        }
    }

    private static final BindingMap<ShutdownHook_UnsafeSwingCallMonitor_Set> ShutdownHook_UnsafeSwingCall_Thread_c_Map = new BindingMap<>();

    public static final void ShutdownHook_UnsafeSwingCall_registerEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread Thread_c) {
        ShutdownHook_UnsafeSwingCallMonitorAspect.ShutdownHook_UnsafeSwingCall_MOPLock.lock();
        try {
            ShutdownHook_UnsafeSwingCallMonitor_Set set = ShutdownHook_UnsafeSwingCall_Thread_c_Map.get(Thread_c);
            if (set == null) {
                set = ShutdownHook_UnsafeSwingCall_Thread_c_Map.getOrCreate(ShutdownHook_UnsafeSwingCallMonitor_Set::new, Thread_c);
                set.add(new ShutdownHook_UnsafeSwingCallMonitor());
            }
            set.event_register(sp, esp, Thread_c);
        } finally {
            ShutdownHook_UnsafeSwingCallMonitorAspect.ShutdownHook_UnsafeSwingCall_MOPLock.unlock();
        }
    }

    public static final void ShutdownHook_UnsafeSwingCall_unregisterEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread Thread_c) {
        ShutdownHook_UnsafeSwingCallMonitorAspect.ShutdownHook_UnsafeSwingCall_MOPLock.lock();
        try {
            ShutdownHook_UnsafeSwingCallMonitor_Set set = ShutdownHook_UnsafeSwingCall_Thread_c_Map.get(Thread_c);
            if (set != null) {
                set.event_unregister(sp, esp, Thread_c);
            }
        } finally {
            ShutdownHook_UnsafeSwingCallMonitorAspect.ShutdownHook_UnsafeSwingCall_MOPLock.unlock();
        }
    }

    public static final void ShutdownHook_UnsafeSwingCall_startEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread Thread_c) {
        ShutdownHook_UnsafeSwingCallMonitorAspect.ShutdownHook_UnsafeSwingCall_MOPLock.lock();
        try {
            ShutdownHook_UnsafeSwingCallMonitor_Set set = ShutdownHook_UnsafeSwingCall_Thread_c_Map.get(Thread_c);
            if (set != null) {
                set.event_start(sp, esp, Thread_c);
            }
        } finally {
            ShutdownHook_UnsafeSwingCallMonitorAspect.ShutdownHook_UnsafeSwingCall_MOPLock.unlock();
        }
    }

    /**
     * True when the call must be skipped: the set's skipEvent, which is then cleared.
     */
    public static final boolean ShutdownHook_UnsafeSwingCall_swingcall1Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread Thread_c) {
        ShutdownHook_UnsafeSwingCallMonitorAspect.ShutdownHook_UnsafeSwingCall_MOPLock.lock();
        try {
            ShutdownHook_UnsafeSwingCallMonitor_Set set = ShutdownHook_UnsafeSwingCall_Thread_c_Map.get(Thread_c);
            if (set == null) {
                return false;
            }
            set.event_swingcall1(sp, esp, Thread_c);
            // The set never clears its skipEvent: it is read and cleared here, once per call.
            boolean skip = set.skipEvent;
            set.skipEvent = false;
            return skip;
        } finally {
            ShutdownHook_UnsafeSwingCallMonitorAspect.ShutdownHook_UnsafeSwingCall_MOPLock.unlock();
        }
    }

    /**
     * True when the call must be skipped: the set's skipEvent, which is then cleared.
     */
    public static final boolean ShutdownHook_UnsafeSwingCall_swingcall2Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread Thread_c) {
        ShutdownHook_UnsafeSwingCallMonitorAspect.ShutdownHook_UnsafeSwingCall_MOPLock.lock();
        try {
            ShutdownHook_UnsafeSwingCallMonitor_Set set = ShutdownHook_UnsafeSwingCall_Thread_c_Map.get(Thread_c);
            if (set == null) {
                return false;
            }
            set.event_swingcall2(sp, esp, Thread_c);
            // The set never clears its skipEvent: it is read and cleared here, once per call.
            boolean skip = set.skipEvent;
            set.skipEvent = false;
            return skip;
        } finally {
            ShutdownHook_UnsafeSwingCallMonitorAspect.ShutdownHook_UnsafeSwingCall_MOPLock.unlock();
        }
    }

    private static final BindingMap<ShutdownHook_PrematureStartMonitor_Set> ShutdownHook_PrematureStart_t_Map = new BindingMap<>();

    private static ShutdownHook_PrematureStartMonitor_Set ShutdownHook_PrematureStart_set(Thread t) {
        ShutdownHook_PrematureStartMonitor_Set set = ShutdownHook_PrematureStart_t_Map.get(t);
        if (set == null) {
            set = ShutdownHook_PrematureStart_t_Map.getOrCreate(ShutdownHook_PrematureStartMonitor_Set::new, t);
            set.add(new ShutdownHook_PrematureStartMonitor());
        }
        return set;
    }

    public static final void ShutdownHook_PrematureStart_good_registerEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread t) {
        ShutdownHook_PrematureStartMonitorAspect.ShutdownHook_PrematureStart_MOPLock.lock();
        try {
            ShutdownHook_PrematureStart_set(t).event_good_register(sp, esp, t);
        } finally {
            ShutdownHook_PrematureStartMonitorAspect.ShutdownHook_PrematureStart_MOPLock.unlock();
        }
    }

    public static final void ShutdownHook_PrematureStart_bad_registerEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread t) {
        ShutdownHook_PrematureStartMonitorAspect.ShutdownHook_PrematureStart_MOPLock.lock();
        try {
            ShutdownHook_PrematureStart_set(t).event_bad_register(sp, esp, t);
        } finally {
            ShutdownHook_PrematureStartMonitorAspect.ShutdownHook_PrematureStart_MOPLock.unlock();
        }
    }

    public static final void ShutdownHook_PrematureStart_unregisterEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread t) {
        ShutdownHook_PrematureStartMonitorAspect.ShutdownHook_PrematureStart_MOPLock.lock();
        try {
            ShutdownHook_PrematureStartMonitor_Set set = ShutdownHook_PrematureStart_t_Map.get(t);
            if (set != null) {
                set.event_unregister(sp, esp, t);
            }
        } finally {
            ShutdownHook_PrematureStartMonitorAspect.ShutdownHook_PrematureStart_MOPLock.unlock();
        }
    }

    public static final void ShutdownHook_PrematureStart_userstartEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread t) {
        ShutdownHook_PrematureStartMonitorAspect.ShutdownHook_PrematureStart_MOPLock.lock();
        try {
            ShutdownHook_PrematureStartMonitor_Set set = ShutdownHook_PrematureStart_t_Map.get(t);
            if (set != null) {
                set.event_userstart(sp, esp, t);
            }
        } finally {
            ShutdownHook_PrematureStartMonitorAspect.ShutdownHook_PrematureStart_MOPLock.unlock();
        }
    }

    private static final BindingMap<System_WrongKeyOrValueMonitor_Set> System_WrongKeyOrValue_env_Map = new BindingMap<>();

    public static final void System_WrongKeyOrValue_createMapEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Map env) {
        System_WrongKeyOrValueMonitorAspect.System_WrongKeyOrValue_MOPLock.lock();
        try {
            System_WrongKeyOrValueMonitor_Set set = System_WrongKeyOrValue_env_Map.get(env);
            if (set == null) {
                set = System_WrongKeyOrValue_env_Map.getOrCreate(System_WrongKeyOrValueMonitor_Set::new, env);
                set.add(new System_WrongKeyOrValueMonitor());
            }
            set.event_createMap(sp, esp, env);
        } finally {
            System_WrongKeyOrValueMonitorAspect.System_WrongKeyOrValue_MOPLock.unlock();
        }
    }

    public static final void System_WrongKeyOrValue_nullPutEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Map env, Object key, Object value) {
        System_WrongKeyOrValueMonitorAspect.System_WrongKeyOrValue_MOPLock.lock();
        try {
            System_WrongKeyOrValueMonitor_Set set = System_WrongKeyOrValue_env_Map.get(env);
            if (set != null) {
                set.event_nullPut(sp, esp, env, key, value);
            }
        } finally {
            System_WrongKeyOrValueMonitorAspect.System_WrongKeyOrValue_MOPLock.unlock();
        }
    }

    public static final void System_WrongKeyOrValue_nullPutEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Map env, java.util.Map entries) {
        System_WrongKeyOrValueMonitorAspect.System_WrongKeyOrValue_MOPLock.lock();
        try {
            System_WrongKeyOrValueMonitor_Set set = System_WrongKeyOrValue_env_Map.get(env);
            if (set != null) {
                set.event_nullPut(sp, esp, env, entries);
            }
        } finally {
            System_WrongKeyOrValueMonitorAspect.System_WrongKeyOrValue_MOPLock.unlock();
        }
    }

    public static final void System_WrongKeyOrValue_nullQueryEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Map env, Object key) {
        System_WrongKeyOrValueMonitorAspect.System_WrongKeyOrValue_MOPLock.lock();
        try {
            System_WrongKeyOrValueMonitor_Set set = System_WrongKeyOrValue_env_Map.get(env);
            if (set != null) {
                set.event_nullQuery(sp, esp, env, key);
            }
        } finally {
            System_WrongKeyOrValueMonitorAspect.System_WrongKeyOrValue_MOPLock.unlock();
        }
    }

    public static final void System_WrongKeyOrValue_notStringQueryEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Map env, Object key) {
        System_WrongKeyOrValueMonitorAspect.System_WrongKeyOrValue_MOPLock.lock();
        try {
            System_WrongKeyOrValueMonitor_Set set = System_WrongKeyOrValue_env_Map.get(env);
            if (set != null) {
                set.event_notStringQuery(sp, esp, env, key);
            }
        } finally {
            System_WrongKeyOrValueMonitorAspect.System_WrongKeyOrValue_MOPLock.unlock();
        }
    }

    private static final BindingMap<Thread_SetDaemonBeforeStartMonitor_Set> Thread_SetDaemonBeforeStart_t_Map = new BindingMap<>();

    /**
     * Both events make the monitor of their thread: a setDaemon after start must be seen.
     */
    private static Thread_SetDaemonBeforeStartMonitor_Set Thread_SetDaemonBeforeStart_set(Thread t) {
        Thread_SetDaemonBeforeStartMonitor_Set set = Thread_SetDaemonBeforeStart_t_Map.get(t);
        if (set == null) {
            set = Thread_SetDaemonBeforeStart_t_Map.getOrCreate(Thread_SetDaemonBeforeStartMonitor_Set::new, t);
            set.add(new Thread_SetDaemonBeforeStartMonitor());
        }
        return set;
    }

    public static final void Thread_SetDaemonBeforeStart_startEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread t) {
        Thread_SetDaemonBeforeStartMonitorAspect.Thread_SetDaemonBeforeStart_MOPLock.lock();
        try {
            Thread_SetDaemonBeforeStart_set(t).event_start(sp, esp, t);
        } finally {
            Thread_SetDaemonBeforeStartMonitorAspect.Thread_SetDaemonBeforeStart_MOPLock.unlock();
        }
    }

    public static final void Thread_SetDaemonBeforeStart_setDaemonEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread t) {
        Thread_SetDaemonBeforeStartMonitorAspect.Thread_SetDaemonBeforeStart_MOPLock.lock();
        try {
            Thread_SetDaemonBeforeStart_set(t).event_setDaemon(sp, esp, t);
        } finally {
            Thread_SetDaemonBeforeStartMonitorAspect.Thread_SetDaemonBeforeStart_MOPLock.unlock();
        }
    }

    private static final BindingMap<Thread_StartOnceMonitor_Set> Thread_StartOnce_t_Map = new BindingMap<>();

    public static final void Thread_StartOnce_startEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread t) {
        Thread_StartOnceMonitorAspect.Thread_StartOnce_MOPLock.lock();
        try {
            Thread_StartOnceMonitor_Set set = Thread_StartOnce_t_Map.get(t);
            if (set == null) {
                set = Thread_StartOnce_t_Map.getOrCreate(Thread_StartOnceMonitor_Set::new, t);
                set.add(new Thread_StartOnceMonitor());
            }
            set.event_start(sp, esp, t);
        } finally {
            Thread_StartOnceMonitorAspect.Thread_StartOnce_MOPLock.unlock();
        }
    }

    private static final BindingMap<Throwable_InitCauseOnceMonitor_Set> Throwable_InitCauseOnce_tb_Map = new BindingMap<>();

    /**
     * All three events make the monitor of their throwable: initCause too, for a throwable made in
     * unwoven code or one whose woven constructor calls initCause before its creation event.
     */
    private static Throwable_InitCauseOnceMonitor_Set Throwable_InitCauseOnce_set(Throwable tb) {
        Throwable_InitCauseOnceMonitor_Set set = Throwable_InitCauseOnce_tb_Map.get(tb);
        if (set == null) {
            set = Throwable_InitCauseOnce_tb_Map.getOrCreate(Throwable_InitCauseOnceMonitor_Set::new, tb);
            set.add(new Throwable_InitCauseOnceMonitor());
        }
        return set;
    }

    public static final void Throwable_InitCauseOnce_createWithoutThrowableEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Throwable tb) {
        Throwable_InitCauseOnceMonitorAspect.Throwable_InitCauseOnce_MOPLock.lock();
        try {
            Throwable_InitCauseOnce_set(tb).event_createWithoutThrowable(sp, esp, tb);
        } finally {
            Throwable_InitCauseOnceMonitorAspect.Throwable_InitCauseOnce_MOPLock.unlock();
        }
    }

    public static final void Throwable_InitCauseOnce_createWithThrowableEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Throwable tb) {
        Throwable_InitCauseOnceMonitorAspect.Throwable_InitCauseOnce_MOPLock.lock();
        try {
            Throwable_InitCauseOnce_set(tb).event_createWithThrowable(sp, esp, tb);
        } finally {
            Throwable_InitCauseOnceMonitorAspect.Throwable_InitCauseOnce_MOPLock.unlock();
        }
    }

    public static final void Throwable_InitCauseOnce_initCauseEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Throwable tb) {
        Throwable_InitCauseOnceMonitorAspect.Throwable_InitCauseOnce_MOPLock.lock();
        try {
            Throwable_InitCauseOnce_set(tb).event_initCause(sp, esp, tb);
        } finally {
            Throwable_InitCauseOnceMonitorAspect.Throwable_InitCauseOnce_MOPLock.unlock();
        }
    }

}
