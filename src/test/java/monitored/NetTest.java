/*
 * Checks monitors on java.net types against a local HTTP server that answers every request with
 * status 200 and no body. The server binds to the loopback address on a port the system picks; it
 * starts once before all tests and stops after them. url points at its root and is shared by every
 * test and by the URLConnection subclasses. Connection tests open a new connection per case,
 * because each connection has its own monitor state, and drive it past connect before calling the
 * setter that must be reported. Other tests cover argument ranges, permission strings, required
 * overrides, and the program-end report for passwords that were never zeroed.
 */
package monitored;

import static monitored.Reports.assertNotReported;
import static monitored.Reports.assertReported;
import static monitored.Reports.assertReportedAt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.Authenticator;
import java.net.ContentHandler;
import java.net.DatagramPacket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetPermission;
import java.net.PasswordAuthentication;
import java.net.SocketPermission;
import java.net.URL;
import java.net.URLConnection;
import java.security.Permission;
import java.util.Arrays;

import mop.MultiSpec_1RuntimeMonitor;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class NetTest {

    private static HttpServer server;
    private static URL url;

    @BeforeAll
    static void startServer() throws IOException {
        // Port 0 lets the system choose a free port, and a backlog of 0 takes the default. The
        // port actually bound is read back when building url.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // A response length of -1 sends the headers with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @AfterAll
    static void stopServer() {
        server.stop(0);
    }

    @Test
    void contentHandlerGetContentIsReported() {
        ContentHandler handler = new ContentHandler() {
            @Override
            public Object getContent(URLConnection c) {
                return null;
            }
        };
        // Calling getContent directly on the handler is reported, while URLConnection.getContent
        // on a real connection is not.
        assertReported("ContentHandler_GetContent", "An application does not generally call ContentHandler.getContent().", () -> handler.getContent(null));
        assertNotReported("ContentHandler_GetContent", () -> url.openConnection().getContent());
    }

    @Test
    void datagramPacketRangeIsReported() {
        String reason = "The offset argument and/or the length argument are out of range; ";
        // Offset 2 plus length 8 is 10, which is past the 8-byte buffer, and the message shows
        // that sum compared with the buffer size.
        assertReported("DatagramPacket_Length", reason + "2 + 8 > 8", () -> new DatagramPacket(new byte[8], 2, 8));
        // The constructor without an offset counts from 0, so length 9 is one byte past the 8-byte
        // buffer.
        assertReported("DatagramPacket_Length", reason + "0 + 9 > 8", () -> new DatagramPacket(new byte[8], 9, InetAddress.getLoopbackAddress(), 9));
        assertNotReported("DatagramPacket_Length", () -> new DatagramPacket(new byte[8], 0, 8));
    }

    @Test
    void datagramPacketSetLengthCountsTheOffset() {
        DatagramPacket packet = new DatagramPacket(new byte[12], 4, 8);
        // The packet starts at offset 4, so setLength(10) needs 14 of the buffer's 12 bytes.
        // Length 8 ends exactly at 12.
        assertReported("DatagramPacket_SetLength", "The length argument is out of range; 4 + 10 > 12", () -> packet.setLength(10));
        assertNotReported("DatagramPacket_SetLength", () -> packet.setLength(8));
    }

    @Test
    void httpSetterAfterConnectIsReported() throws IOException {
        URLConnection c = url.openConnection();
        // Reading the input stream makes the connection, so every setter after this point comes
        // too late.
        c.getInputStream().close();
        HttpURLConnection h = (HttpURLConnection) c;
        // HttpURLConnection.setRequestMethod also throws ProtocolException once connected.
        assertReported("HttpURLConnection_SetBeforeConnect", "of HttpURLConnection must be called before the connection is made.", () -> h.setRequestMethod("POST"));
        // Each connection has its own monitor: the first one's connection does not count here.
        HttpURLConnection other = (HttpURLConnection) url.openConnection();
        assertNotReported("HttpURLConnection_SetBeforeConnect", () -> {
            // setChunkedStreamingMode runs before connect, so the whole sequence is allowed.
            other.setChunkedStreamingMode(0);
            other.connect();
            other.getResponseCode();
        });
    }

    @Test
    void negativeIsReachableArgumentsAreReported() {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        // The messages differ by which of ttl and timeout is negative, and isReachable itself
        // throws IllegalArgumentException for a negative value.
        assertReported("InetAddress_IsReachable", "The timeout value for InetAddress.isReachable() should not be a negative value.", () -> loopback.isReachable(-1));
        assertReported("InetAddress_IsReachable", "The ttl value and the timeout value for InetAddress.isReachable() should not be negative values.", () -> loopback.isReachable(null, -1, -1));
        assertReported("InetAddress_IsReachable", "The ttl value for InetAddress.isReachable() should not be a negative value.", () -> loopback.isReachable(null, -1, 100));
        assertNotReported("InetAddress_IsReachable", () -> loopback.isReachable(null, 1, 100));
    }

    @Test
    void portOutOfRangeIsReported() {
        // 65536 is one past the top of the 0 to 65535 range, and createUnresolved is checked as
        // well as the constructor.
        assertReported("InetSocketAddress_Port", "The specified port 65536 is out of range; [0 ~ 65535]", () -> new InetSocketAddress(65536));
        assertReported("InetSocketAddress_Port", "The specified port -1 is out of range; [0 ~ 65535]", () -> InetSocketAddress.createUnresolved("localhost", -1));
        assertNotReported("InetSocketAddress_Port", () -> new InetSocketAddress("localhost", 65535));
    }

    @Test
    void multicastTtlOutOfRangeIsReported() throws IOException {
        try (MulticastSocket socket = new MulticastSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0))) {
            // 256 is one past the top of the 0 to 255 range.
            assertReported("MulticastSocket_TTL", "The specified TTL 256 is out of range; [0 ~ 255]", () -> socket.setTimeToLive(256));
            // setTTL's byte is unsigned: (byte) -56 is 200.
            assertNotReported("MulticastSocket_TTL", () -> socket.setTTL((byte) -56));
        }
    }

    @Test
    void netPermissionArgumentsAreReported() {
        // An empty actions string is reported, and only null passes.
        assertReported("NetPermission_Actions", "The 'actions' value should be null.", () -> new NetPermission("setDefaultAuthenticator", ""));
        assertNotReported("NetPermission_Actions", () -> new NetPermission("setDefaultAuthenticator", null));
        // An asterisk inside the name breaks the convention, while "net.*" has it after a dot at
        // the end.
        assertReported("NetPermission_Name", "The target name a*b does not conform to the naming convention.", () -> new NetPermission("a*b"));
        assertNotReported("NetPermission_Name", () -> new NetPermission("net.*"));
    }

    @Test
    void connectAfterConnectionIsReported() throws IOException {
        URLConnection c = url.openConnection();
        // Reading the stream establishes the connection, so the explicit connect() below is
        // redundant.
        c.getInputStream().close();
        assertReported("URLConnection_Connect", "URLConnection.connect() is called although the connection has already been established; the call is ignored.", () -> c.connect());
        URLConnection d = url.openConnection();
        assertNotReported("URLConnection_Connect", () -> {
            // A first connect() followed by a getter is allowed.
            d.connect();
            d.getContentLength();
        });
    }

    static class NoPermissionConnection extends URLConnection {
        NoPermissionConnection() {
            // The instance needs the shared url, so these classes can only be built after
            // startServer has run.
            super(NetTest.url);
        }

        @Override
        public void connect() {
        }
    }

    static class PermissionConnection extends NoPermissionConnection {
        @Override
        public Permission getPermission() {
            // Returning null is enough, because the rule checks for the method's declaration.
            return null;
        }
    }

    static class InheritedPermissionConnection extends PermissionConnection {
    }

    @Test
    void urlConnectionWithoutGetPermissionIsReported() {
        // A class with no static initializer of its own is reported on line 0.
        assertReportedAt("URLConnection_OverrideGetPermission", "A URLConnection class should override the getPermission() method.", 0, () -> new NoPermissionConnection());
        // The override declared by PermissionConnection counts for the class two levels below it.
        assertNotReported("URLConnection_OverrideGetPermission", () -> new InheritedPermissionConnection());
    }

    @Test
    void setterAfterConnectIsReported() throws IOException {
        URLConnection c = url.openConnection();
        c.connect();
        // URLConnection.setUseCaches also throws IllegalStateException once connected.
        assertReported("URLConnection_SetBeforeConnect", "setting them after connecting is an error.", () -> c.setUseCaches(false));
        URLConnection d = url.openConnection();
        assertNotReported("URLConnection_SetBeforeConnect", () -> {
            // Setters and request properties before connect are allowed.
            d.setDoInput(true);
            d.addRequestProperty("Accept", "*/*");
            d.connect();
        });
    }

    /**
     * The first call already uses up the single factory a JVM accepts, so no other code in the
     * same test run may set one.
     */
    @Test
    void secondStreamHandlerFactoryIsReported() {
        // A factory that makes no handler leaves the JDK's own handlers in use.
        assertNotReported("URL_SetURLStreamHandlerFactory", () -> URL.setURLStreamHandlerFactory(protocol -> null));
        // The JDK refuses the second factory with an Error.
        assertReported("URL_SetURLStreamHandlerFactory", "can be called at most once in a given Java Virtual Machine.", () -> { try { URL.setURLStreamHandlerFactory(protocol -> null); } catch (Error alreadySet) { } });
    }

    static class NoPasswordAuthenticator extends Authenticator {
    }

    static class PasswordAuthenticator extends Authenticator {
        @Override
        protected PasswordAuthentication getPasswordAuthentication() {
            return null;
        }
    }

    static class InheritedPasswordAuthenticator extends PasswordAuthenticator {
    }

    @Test
    void authenticatorWithoutGetPasswordAuthenticationIsReported() {
        assertReportedAt("Authenticator_OverrideGetPasswordAuthentication", "A subclass of Authenticator should override getPasswordAuthentication(), whose default implementation returns null.", 0, () -> new NoPasswordAuthenticator());
        assertNotReported("Authenticator_OverrideGetPasswordAuthentication", () -> new InheritedPasswordAuthenticator());
    }

    @Test
    void passwordNeverZeroedIsReportedAtProgramEnd() {
        char[] kept = new PasswordAuthentication("kept", "secret".toCharArray()).getPassword();
        char[] zeroed = new PasswordAuthentication("zeroed", "secret".toCharArray()).getPassword();
        // Only the second array is overwritten with '\0' before the program-end event.
        Arrays.fill(zeroed, '\0');
        // The shutdown hook's event, sent now: only the password that was never zeroed is reported.
        String err = Reports.stderrOf(() -> MultiSpec_1RuntimeMonitor.PasswordAuthentication_FillZeroPassword_endProgEvent(null, null));
        // The program-end report has no call site, so its line reads (unknown).
        String report = "Specification PasswordAuthentication_FillZeroPassword has been violated on line (unknown).";
        assertTrue(err.contains(report), err);
        // Equal first and last positions mean the phrase occurs once, given the report found
        // above, so the zeroed password is not reported.
        assertEquals(err.indexOf("has never been obliterated."), err.lastIndexOf("has never been obliterated."), err);
        // Reading kept after the event keeps its array reachable until the event has run. Its
        // length is that of the six-character password.
        assertEquals(6, kept.length);
    }

    @Test
    void invalidSocketPermissionActionsAreReported() {
        // One unknown word among valid actions makes the whole string invalid, and a lone comma
        // names no action at all.
        assertReported("SocketPermission_Actions", "The 'actions' parameter 'connect,bogus' is invalid.", () -> new SocketPermission("localhost", "connect,bogus"));
        assertReported("SocketPermission_Actions", "The 'actions' parameter ',' is invalid.", () -> new SocketPermission("localhost", ","));
        assertNotReported("SocketPermission_Actions", () -> new SocketPermission("localhost", "connect,accept"));
    }
}
