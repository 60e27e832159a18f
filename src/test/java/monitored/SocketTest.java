/*
 * Checks that misuse of Socket and SocketImpl is reported and correct use is not. It covers
 * streams used after close, streams of sockets that are not connected, settings made after bind or
 * connect, reuse of closed sockets, timeouts set while I/O blocks, and invalid timeout or traffic
 * class values. One loopback ServerSocket, opened before all tests and closed after them, is the
 * peer of every connection. It never calls accept(), so connections wait in its backlog of 50 and
 * the peer never reads or writes. Blocking tests park a read or write in a second thread through
 * blockIn and end it by closing the socket.
 */
package monitored;

import static monitored.Reports.assertNotReported;
import static monitored.Reports.assertReported;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketImpl;
import java.net.SocketTimeoutException;
import java.util.Arrays;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SocketTest {

    private static final InetAddress LOOPBACK = InetAddress.getLoopbackAddress();
    /**
     * Shared by all tests; listen() sets it before any test runs.
     */
    private static ServerSocket server;
    private static InetSocketAddress peer;

    @BeforeAll
    static void listen() throws IOException {
        server = new ServerSocket(0, 50, LOOPBACK);
        // Keeps the port the system chose, so tests can connect by address.
        peer = new InetSocketAddress(LOOPBACK, server.getLocalPort());
    }

    @AfterAll
    static void stop() throws IOException {
        server.close();
    }

    /** A program's own SocketImpl: its protected methods are called from this package. */
    static final class Impl extends SocketImpl {
        /**
         * An in-memory stream, so writing and flushing it never fail, even after close(); any
         * report comes from the monitor's record of the close, not from an error.
         */
        final OutputStream out = new ByteArrayOutputStream();

        /**
         * Every other method does nothing or returns a fixed value; only getOutputStream and close
         * matter to the test.
         */
        @Override protected OutputStream getOutputStream() { return out; }
        @Override protected void close() { }
        @Override protected void create(boolean stream) { }
        @Override protected void connect(String host, int port) { }
        @Override protected void connect(InetAddress address, int port) { }
        @Override protected void connect(SocketAddress address, int timeout) { }
        @Override protected void bind(InetAddress host, int port) { }
        @Override protected void listen(int backlog) { }
        @Override protected void accept(SocketImpl s) { }
        @Override protected InputStream getInputStream() { return null; }
        @Override protected int available() { return 0; }
        @Override protected void sendUrgentData(int data) { }
        @Override public void setOption(int optID, Object value) { }
        @Override public Object getOption(int optID) { return null; }
    }

    @Test
    void socketImplOutputUsedAfterCloseIsReported() throws IOException {
        Impl impl = new Impl();
        OutputStream o = impl.getOutputStream();
        // The same stream object is used once before the close and once after it.
        assertNotReported("SocketImpl_CloseOutput", () -> o.write(1));
        impl.close();
        assertReported("SocketImpl_CloseOutput", "The OutputStream of a SocketImpl was used after the SocketImpl was closed.", () -> o.flush());
    }

    @Test
    void streamsUsedAfterCloseAreReportedOncePerSocket() throws IOException {
        // s stays out of the try block because the test closes it midway; other stays open
        // throughout.
        Socket s = new Socket(LOOPBACK, peer.getPort());
        try (Socket other = new Socket(LOOPBACK, peer.getPort())) {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            InputStream otherIn = other.getInputStream();
            assertNotReported("Socket_CloseInput", () -> in.available());
            s.close();
            assertReported("Socket_CloseInput", "The InputStream of a Socket was used after the Socket was closed", () -> in.available());
            // Each stream of a closed socket is reported once: the second write below stays
            // silent.
            assertReported("Socket_CloseOutput", "The OutputStream of a Socket was used after the Socket was closed", () -> out.write(1));
            assertNotReported("Socket_CloseOutput", () -> out.write(1));
            // The state is kept per socket, so the other, still open socket's stream is not
            // reported.
            assertNotReported("Socket_CloseInput", () -> otherIn.available());
        }
    }

    @Test
    void streamOfUnconnectedClosedOrShutDownSocketIsReported() throws IOException {
        try (Socket s = new Socket()) {
            // The socket was never connected, so both stream getters are reported.
            assertReported("Socket_InputStreamUnavailable", "getInputStream() was called on a Socket that is not connected", () -> s.getInputStream());
            assertReported("Socket_OutputStreamUnavailable", "getOutputStream() was called on a Socket that is not connected", () -> s.getOutputStream());
        }
        try (Socket s = new Socket()) {
            s.connect(peer);
            assertNotReported("Socket_InputStreamUnavailable", () -> s.getInputStream());
            s.shutdownOutput();
            // Shutting down output makes only getOutputStream a fault; the input side is still
            // available, as the next check shows.
            assertReported("Socket_OutputStreamUnavailable", "or whose output has been shut down", () -> s.getOutputStream());
            assertNotReported("Socket_InputStreamUnavailable", () -> s.getInputStream());
            s.close();
            // After close() the input getter is reported again, now with the closed reason.
            assertReported("Socket_InputStreamUnavailable", "is closed", () -> s.getInputStream());
        }
    }

    @Test
    void largeReceiveBufferAfterConnectIsReportedAbove64KOnly() throws IOException {
        try (Socket s = new Socket(LOOPBACK, peer.getPort())) {
            // The same 64K boundary as for ServerSocket: 65536 bytes pass and 65537 is reported.
            assertNotReported("Socket_LargeReceiveBuffer", () -> s.setReceiveBufferSize(65536));
            assertReported("Socket_LargeReceiveBuffer", "A receive buffer larger than 64K was set after the Socket was connected", () -> s.setReceiveBufferSize(65537));
        }
    }

    @Test
    void settingsCountOnlyAfterBindOrConnect() throws IOException {
        try (Socket s = new Socket()) {
            assertNotReported("Socket_LargeReceiveBuffer", () -> s.setReceiveBufferSize(128 * 1024));
            assertNotReported("Socket_PerformancePreferences", () -> s.setPerformancePreferences(0, 1, 2));
            assertNotReported("Socket_ReuseAddress", () -> s.setReuseAddress(true));
            // bind() alone makes setReuseAddress a fault, but performance preferences and the
            // buffer size count only once connect() has run.
            s.bind(new InetSocketAddress(LOOPBACK, 0));
            assertReported("Socket_ReuseAddress", "setReuseAddress() was called after the Socket was bound", () -> s.setReuseAddress(true));
            assertNotReported("Socket_PerformancePreferences", () -> s.setPerformancePreferences(0, 1, 2));
            s.connect(peer);
            assertReported("Socket_LargeReceiveBuffer", "larger than 64K", () -> s.setReceiveBufferSize(128 * 1024));
            assertReported("Socket_PerformancePreferences", "setPerformancePreferences() was called after the Socket was connected", () -> s.setPerformancePreferences(0, 1, 2));
        }
    }

    @Test
    void connectedSocketCountsAsBound() throws IOException {
        try (Socket s = new Socket(LOOPBACK, peer.getPort())) {
            // The connecting constructor binds the socket too, so setReuseAddress is reported even
            // with false.
            assertReported("Socket_ReuseAddress", "after the Socket was bound", () -> s.setReuseAddress(false));
        }
    }

    @Test
    void bindOrConnectAfterCloseIsReported() throws IOException {
        // Not in a try block: it is closed by hand and then used again.
        Socket s = new Socket();
        assertNotReported("Socket_ReuseSocket", () -> s.bind(new InetSocketAddress(LOOPBACK, 0)));
        s.close();
        assertReported("Socket_ReuseSocket", "A closed Socket was bound or connected again", () -> s.connect(peer));
        Socket t = new Socket();
        ((java.io.Closeable) t).close();
        // Binding a closed socket is reported even when the address is null.
        assertReported("Socket_ReuseSocket", "A closed Socket was bound or connected again", () -> t.bind(null));
    }

    @Test
    void positiveTimeoutWhileReadBlocksIsReported() throws Exception {
        try (Socket s = new Socket(LOOPBACK, peer.getPort())) {
            InputStream in = s.getInputStream();
            // The peer never writes, so read() blocks until s.close() ends it.
            Thread reading = blockIn(() -> in.read(), "read");
            // A zero timeout is not reported while the read blocks; only a positive one is.
            assertNotReported("Socket_SetTimeoutBeforeBlockingInput", () -> s.setSoTimeout(0));
            assertReported("Socket_SetTimeoutBeforeBlockingInput", "setSoTimeout() was called while a read on the Socket's InputStream was blocking", () -> s.setSoTimeout(1000));
            s.close();
            reading.join(5000);
        }
    }

    @Test
    void timeoutAfterReadTimedOutIsNotReported() throws IOException {
        try (Socket s = new Socket(LOOPBACK, peer.getPort())) {
            s.setSoTimeout(20);
            InputStream in = s.getInputStream();
            assertNotReported("Socket_SetTimeoutBeforeBlockingInput", () -> {
                try {
                    // The 20 ms timeout ends read() with SocketTimeoutException, so no read is
                    // blocking when the timeout becomes 30.
                    in.read();
                } catch (SocketTimeoutException e) {
                    // the timeout set before read() took effect
                }
                s.setSoTimeout(30);
            });
        }
    }

    @Test
    void positiveTimeoutWhileWriteBlocksIsReported() throws Exception {
        try (Socket s = new Socket(LOOPBACK, peer.getPort())) {
            OutputStream out = s.getOutputStream();
            // 32 << 20 is 33554432 bytes, far more than loopback buffers hold while the peer never
            // reads, so write() blocks partway.
            Thread writing = blockIn(() -> out.write(new byte[32 << 20]), "write");
            assertReported("Socket_SetTimeoutBeforeBlockingOutput", "setSoTimeout() was called while a write on the Socket's OutputStream was blocking", () -> s.setSoTimeout(1000));
            s.close();
            writing.join(5000);
        }
    }

    @Test
    void negativeTimeoutIsReported() throws IOException {
        try (Socket s = new Socket()) {
            assertReported("Socket_Timeout", "An invalid timeout value -1 was set to a Socket object.", () -> s.setSoTimeout(-1));
            assertNotReported("Socket_Timeout", () -> s.setSoTimeout(0));
        }
    }

    @Test
    void trafficClassOutOfRangeOrWithMbzOrPrecedenceBitsIsReported() throws IOException {
        try (Socket s = new Socket()) {
            // 3 sets the lowest bit, which the message calls MBZ (must be zero).
            assertReported("Socket_TrafficClass", "The traffic class value sets 1 to MBZ.", () -> s.setTrafficClass(3));
            // 0x20 lies in the top three bits, 0xE0, which hold the precedence.
            assertReported("Socket_TrafficClass", "The traffic class value sets non-zero precedence.", () -> s.setTrafficClass(0x20));
            // 256 is outside 0 to 255; the returned report text must give only the range message,
            // with nothing about precedence.
            String err = assertReported("Socket_TrafficClass", "The traffic class value 256 is out of range; [0 ~ 255].", () -> s.setTrafficClass(256));
            assertFalse(err.contains("precedence"), err);
            // 0x10 sets one bit outside both the MBZ bit and the precedence bits, so it is
            // accepted.
            assertNotReported("Socket_TrafficClass", () -> s.setTrafficClass(0x10));
        }
    }

    /** Starts the blocking call in a thread and waits, boundedly, until the thread is inside it. */
    private static Thread blockIn(Reports.Action call, String method) throws InterruptedException {
        // Any exception, chiefly the one from closing the socket under the blocked call, ends the
        // thread quietly.
        Thread t = new Thread(() -> {
            try {
                call.run();
            } catch (Exception e) {
                // the socket is closed by the test
            }
        });
        t.start();
        // Up to 500 polls 10 ms apart, about five seconds. A frame counts when it belongs to a
        // nested class of Socket, whose name starts with java.net.Socket$, and has the given
        // method name. If the call is never seen, the thread is returned anyway.
        for (int i = 0; i < 500 && Arrays.stream(t.getStackTrace()).noneMatch(
                f -> f.getClassName().startsWith("java.net.Socket$") && f.getMethodName().equals(method)); i++) {
            Thread.sleep(10);
        }
        return t;
    }
}
