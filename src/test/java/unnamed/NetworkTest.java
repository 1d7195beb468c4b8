/*
 * Tests for HTTP helpers covering five areas. They check how a request prints and copies into a
 * builder, the codes an HTTP/2 frame loop closes with, hop-by-hop header filtering, body stripping
 * and a binary search for public suffixes over newline-separated rule bytes. They also check the
 * choice of socket adapter, using socket classes generated at run time with ASM, with names and
 * superclasses picked by each test and defined through Loader, so the adapter's class checks see
 * real classes.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.objectweb.asm.Opcodes.*;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.SSLSocket;

import org.junit.Test;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;

public class NetworkTest {
    /**
     * The superclass that generated sockets extend; the adapter reports its socketClass as this
     * type.
     */
    public abstract static class OpenSSLSocketImpl extends SSLSocket {
    }

    static class Loader extends ClassLoader {
        Loader() {
            // The test's loader is the parent, so generated classes can resolve OpenSSLSocketImpl
            // and SSLSocket.
            super(NetworkTest.class.getClassLoader());
        }

        Class define(byte[] b) {
            // A null name makes the JVM take the class name from the bytes.
            return defineClass(null, b, 0, b.length);
        }
    }

    /**
     * Set by the wrapped stream's close(), so loop can check that the reader closed its input
     * whatever the outcome.
     */
    boolean closed;

    @Test
    public void requestPrintsAndCopies() {
        Map tags = new LinkedHashMap();
        tags.put(String.class, "t");
        WebUrl url = new WebUrl("https://h.test/");
        RequestPayload body = new RequestPayload();
        CompositeHelper r = new CompositeHelper(url, "PUT", new HeaderSet("A", "1", "B", "2"), body, tags);
        // Headers print as name:value pairs and tags as a map, while a GET with no headers or tags
        // leaves both out.
        assertEquals("Request{method=PUT, url=https://h.test/, headers=[A:1, B:2], tags={class java.lang.String=t}}", r.toString());
        assertEquals("Request{method=GET, url=https://h.test/}", new CompositeHelper(url, "GET", new HeaderSet(), null, new HashMap()).toString());
        HttpRequestBuilder b = r.buildRequest();
        assertSame(url, b.url);
        assertSame(body, b.body);
        assertEquals("PUT", b.method);
        assertEquals(Arrays.asList("A", "1", "B", "2"), b.headers);
        assertEquals(tags, b.tags);
        // The builder gets an equal but separate tags map.
        assertNotSame(tags, b.tags);
    }

    IOException loop(InputStream in, int code, int streamCode) {
        closed = false;
        Http2Link link = new Http2Link(() -> { });
        // The finally block checks the close and both codes even when invoke throws, and the cause
        // is returned only on normal exit.
        try {
            new SwitchingCallable(link, 6, new FrameReader(new FilterInputStream(in) {
                public void close() {
                    closed = true;
                }
            })).invoke();
        } finally {
            assertTrue(closed);
            assertEquals(code, link.connectionCode);
            assertEquals(streamCode, link.streamCode);
        }
        return link.cause;
    }

    @Test
    public void frameLoopClosesWithCodes() {
        // This well-formed input ends with connection code 1 and stream code 9, and no cause is
        // recorded.
        assertNull(loop(new ByteArrayInputStream(new byte[] {0, 0, 1, 4, 0, 0, 0, 0, 0, 7, 0, 0, 0, 1, 5, 0, 0, 0, 1}), 1, 9));
        // Empty input closes with codes 2 and 2 and records an IOException about the missing
        // SETTINGS preface.
        assertEquals("Required SETTINGS preface not received", loop(new ByteArrayInputStream(new byte[0]), 2, 2).getMessage());
        // An exception from read propagates out of loop, but the stream is still closed and the
        // codes are still set to 3 and 3.
        assertThrows(IllegalStateException.class, () -> loop(new InputStream() {
            public int read() {
                throw new IllegalStateException();
            }
        }, 3, 3));
    }

    @Test
    public void hopByHopHeadersAndBodylessResponse() {
        assertFalse(TypeHandler.isEndToEndHeader("transfer-ENCODING"));
        assertTrue(TypeHandler.isEndToEndHeader("Content-Type"));
        // Header names match case-insensitively, and null counts as end-to-end.
        assertTrue(TypeHandler.isEndToEndHeader(null));
        assertNull(TypeHandler.withoutBody(null));
        HttpResponse empty = new HttpResponse(null);
        // A response without a body comes back as the same object; one with a body is returned
        // without it, and the original keeps its body.
        assertSame(empty, TypeHandler.withoutBody(empty));
        HttpResponse full = new HttpResponse("b");
        assertNull(TypeHandler.withoutBody(full).body);
        assertEquals("b", full.body);
    }

    @Test
    public void publicSuffixBinarySearch() {
        // Rules are sorted, and each is followed by a newline.
        byte[] rules = "ac\nco.uk\ncom\nnet\nuk\n".getBytes();
        byte[][] labels = {"co".getBytes(), "uk".getBytes()};
        // Labels from index 0 join to "co.uk", and from index 1 to "uk".
        assertEquals("co.uk", TypeUtils.findPublicSuffix(rules, labels, 0));
        assertEquals("uk", TypeUtils.findPublicSuffix(rules, labels, 1));
        // "co" on its own is not a rule, and "org" sorts after every rule and is absent.
        assertNull(TypeUtils.findPublicSuffix(rules, new byte[][] {"co".getBytes()}, 0));
        assertNull(TypeUtils.findPublicSuffix(rules, new byte[][] {"org".getBytes()}, 0));
        // A one-byte last rule: the midpoint must not land on the final newline.
        assertEquals("x", TypeUtils.findPublicSuffix("ac\nuk\nx\n".getBytes(), new byte[][] {"x".getBytes()}, 0));
    }

    static SSLSocket socket(String name, String superName) throws Exception {
        // COMPUTE_MAXS lets visitMaxs(0, 0) act as a placeholder for ASM's own stack and locals
        // sizes.
        ClassWriter w = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        w.visit(V17, ACC_PUBLIC, name, null, superName, null);
        // The only method is a public no-argument constructor that calls the superclass's
        // constructor.
        MethodVisitor m = w.visitMethod(ACC_PUBLIC, "<init>", "()V", null, null);
        m.visitVarInsn(ALOAD, 0);
        m.visitMethodInsn(INVOKESPECIAL, superName, "<init>", "()V", false);
        m.visitInsn(RETURN);
        m.visitMaxs(0, 0);
        return (SSLSocket) new Loader().define(w.toByteArray()).getConstructor().newInstance();
    }

    @Test
    public void socketAdapterNeedsOpenSslSuperclass() throws Exception {
        TypeUtils t = TypeUtils.TYPE_CHECKER;
        SSLSocket gms = socket("com/google/android/gms/org/conscrypt/GmsSocket", "unnamed/NetworkTest$OpenSSLSocketImpl");
        // A class in the conscrypt package of the gms tree that extends OpenSSLSocketImpl is
        // supported.
        assertTrue(t.isSupportedSocket(gms));
        assertSame(OpenSSLSocketImpl.class, ((OpenSslSocketAdapter) t.getSocketAdapter(gms)).socketClass);
        SSLSocket plain = socket("p/Plain", "javax/net/ssl/SSLSocket");
        assertFalse(t.isSupportedSocket(plain));
        // Without that superclass, getSocketAdapter throws an AssertionError naming the socket's
        // class.
        assertEquals("No OpenSSLSocketImpl superclass of socket of type class p.Plain", assertThrows(AssertionError.class, () -> t.getSocketAdapter(plain)).getMessage());
    }
}
