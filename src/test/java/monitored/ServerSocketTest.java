/*
 * Checks, one specification at a time, that misuse of java.net.ServerSocket is reported and the
 * matching correct use is not. It does this through Reports.assertReported and assertNotReported,
 * which run an action and match any report against a specification name and part of its message.
 * Every socket is bound to the loopback address, mostly at port 0, so the system picks a free port
 * and tests cannot collide. The constants name specifications that several tests check. Blocking
 * tests park accept() in a second thread and end it by closing the socket.
 */
package monitored;

import static monitored.Reports.assertNotReported;
import static monitored.Reports.assertReported;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class ServerSocketTest {

    private static final InetAddress LOOPBACK = InetAddress.getLoopbackAddress();
    private static final String LARGE = "ServerSocket_LargeReceiveBuffer";
    private static final String PREFS = "ServerSocket_PerformancePreferences";
    private static final String REUSE = "ServerSocket_ReuseAddress";
    private static final String BLOCKING = "ServerSocket_SetTimeoutBeforeBlocking";

    @Test
    void backlogOfZeroOrLessIsReported() throws Exception {
        // The unbound socket is needed because only bind(address, backlog) can pass -1; the
        // constructor covers 0, and 1 is the smallest backlog left unreported.
        try (ServerSocket unbound = new ServerSocket()) {
            assertReported("ServerSocket_Backlog", "The backlog argument 0 is invalid", () -> new ServerSocket(0, 0, LOOPBACK).close());
            assertReported("ServerSocket_Backlog", "The backlog argument -1 is invalid", () -> unbound.bind(new InetSocketAddress(LOOPBACK, 0), -1));
            assertNotReported("ServerSocket_Backlog", () -> new ServerSocket(0, 1, LOOPBACK).close());
        }
    }

    @Test
    void portOutOfRangeIsReported() {
        // Valid ports run from 0 to 65535, so 65536 is one above the range and -1 one below it;
        // port 0 is in range and means any free port.
        assertReported("ServerSocket_Port", "The specified port 65536 is out of range", () -> new ServerSocket(65536, 50, LOOPBACK));
        assertReported("ServerSocket_Port", "The specified port -1 is out of range", () -> new ServerSocket(-1, 50, LOOPBACK));
        assertNotReported("ServerSocket_Port", () -> new ServerSocket(0, 50, LOOPBACK).close());
    }

    @Test
    void negativeTimeoutIsReported() throws Exception {
        try (ServerSocket ss = new ServerSocket()) {
            // A timeout of 0 means waiting without limit and is valid; only negative values are
            // reported.
            assertReported("ServerSocket_Timeout", "An invalid timeout value -1 was set to a ServerSocket object.", () -> ss.setSoTimeout(-1));
            assertNotReported("ServerSocket_Timeout", () -> ss.setSoTimeout(0));
        }
    }

    @Test
    void largeReceiveBufferAfterBindIsReportedAbove64KOnly() throws Exception {
        try (ServerSocket ss = new ServerSocket(0, 50, LOOPBACK)) {
            // The limit is strictly above 64K: 65536 bytes, exactly 64K, stays silent and 65537 is
            // the first size reported.
            assertNotReported(LARGE, () -> ss.setReceiveBufferSize(65536));
            assertReported(LARGE, "A receive buffer larger than 64K was set after the ServerSocket was bound", () -> ss.setReceiveBufferSize(65537));
        }
    }

    @Test
    void performancePreferencesAfterBindIsReported() throws Exception {
        try (ServerSocket ss = new ServerSocket(0, 50, LOOPBACK)) {
            assertReported(PREFS, "setPerformancePreferences() was called after the ServerSocket was bound", () -> ss.setPerformancePreferences(0, 1, 2));
        }
    }

    @Test
    void reuseAddressAfterBindIsReportedOnce() throws Exception {
        try (ServerSocket ss = new ServerSocket(0, 50, LOOPBACK)) {
            assertReported(REUSE, "setReuseAddress() was called after the ServerSocket was bound", () -> ss.setReuseAddress(true));
            // Only the first call after bind is reported, whatever value is passed.
            assertNotReported(REUSE, () -> ss.setReuseAddress(false));
        }
    }

    @Test
    void settingsBeforeBindAreNotReportedAndBindCountsAsBound() throws Exception {
        try (ServerSocket ss = new ServerSocket()) {
            // 128 * 1024 is 131072 bytes, above the 64K limit, yet nothing is reported while the
            // socket is unbound; after bind() the same three calls are reported.
            assertNotReported(LARGE, () -> ss.setReceiveBufferSize(128 * 1024));
            assertNotReported(PREFS, () -> ss.setPerformancePreferences(0, 1, 2));
            assertNotReported(REUSE, () -> ss.setReuseAddress(true));
            ss.bind(new InetSocketAddress(LOOPBACK, 0));
            assertReported(LARGE, "larger than 64K", () -> ss.setReceiveBufferSize(128 * 1024));
            assertReported(PREFS, "after the ServerSocket was bound", () -> ss.setPerformancePreferences(0, 1, 2));
            assertReported(REUSE, "after the ServerSocket was bound", () -> ss.setReuseAddress(true));
        }
    }

    @Test
    void positiveTimeoutWhileAcceptBlocksIsReported() throws Exception {
        try (ServerSocket ss = new ServerSocket(0, 50, LOOPBACK)) {
            // No client ever connects, so accept() blocks until ss.close() below makes it throw,
            // which the catch swallows.
            Thread accepting = new Thread(() -> {
                try {
                    ss.accept();
                } catch (IOException e) {
                    // closed below
                }
            });
            accepting.start();
            // Polls every 10 ms, at most 500 times (about five seconds), until the thread's stack
            // shows accept(); if it never does, the test goes on anyway.
            for (int i = 0; i < 500 && !inAccept(accepting); i++) {
                Thread.sleep(10);
            }
            // Setting 0 while accept() blocks is not reported; only a positive timeout is.
            assertNotReported(BLOCKING, () -> ss.setSoTimeout(0));
            assertReported(BLOCKING, "setSoTimeout() was called while accept() was blocking", () -> ss.setSoTimeout(1000));
            ss.close();
            // Closing first ends the blocked accept(), so the join can return well before its 5000
            // ms bound.
            accepting.join(5000);
        }
    }

    @Test
    void timeoutAfterAcceptTimedOutIsNotReported() throws Exception {
        try (ServerSocket ss = new ServerSocket(0, 50, LOOPBACK)) {
            ss.setSoTimeout(20);
            assertNotReported(BLOCKING, () -> {
                try {
                    // With the 20 ms timeout, accept() gives up with SocketTimeoutException, so it
                    // is no longer blocking when the timeout is changed to 30.
                    ss.accept();
                } catch (SocketTimeoutException e) {
                    // the timeout set before accept() took effect
                }
                ss.setSoTimeout(30);
            });
        }
    }

    /**
     * A snapshot: true when any frame of the thread is ServerSocket.accept itself, though the
     * thread may leave it right after.
     */
    private static boolean inAccept(Thread t) {
        return Arrays.stream(t.getStackTrace()).anyMatch(
            f -> f.getClassName().equals(ServerSocket.class.getName()) && f.getMethodName().equals("accept"));
    }
}
