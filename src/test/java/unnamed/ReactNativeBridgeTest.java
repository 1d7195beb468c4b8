/*
 * Robolectric tests for helpers of a React Native bridge. They cover parsing radii from Dynamic
 * values, a dimension converter, a dispatcher that drops events, value converters and their return
 * kinds, byte-array input streams and image cache keys. Each test calls one helper directly and
 * checks its output or its log lines.
 */
package unnamed;

import static org.junit.Assert.*;

import android.net.Uri;
import android.os.Bundle;
import com.facebook.react.bridge.Dynamic;
import com.facebook.react.uimanager.events.EventDispatcher;
import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ReactNativeBridgeTest {
    private static void assertLength(float value, LengthUnit unit, Object actual) {
        // A delta of 0 demands the exact float value.
        assertEquals(value, ((LengthValue) actual).value, 0f);
        assertEquals(unit, ((LengthValue) actual).unit);
    }

    @Test
    public void parseRadius() {
        // A number ending in % is a percent, and a plain number is a point value.
        assertLength(25, LengthUnit.PERCENT, TypeHandler.parseRadius(new Dynamic("25%"), false));
        assertLength(10, LengthUnit.POINT, TypeHandler.parseRadius(new Dynamic(10.0), false));
        // The second argument allows negative numbers.
        assertLength(-3, LengthUnit.POINT, TypeHandler.parseRadius(new Dynamic(-3), true));
        assertNull(TypeHandler.parseRadius(new Dynamic("abc%"), false));
        // Any of these inputs gives null: a non-numeric percent, a numeric string without %, a
        // negative number when negatives are not allowed, a negative percent even when they are,
        // and a boolean.
        assertNull(TypeHandler.parseRadius(new Dynamic("10"), false));
        assertNull(TypeHandler.parseRadius(new Dynamic(-3), false));
        assertNull(TypeHandler.parseRadius(new Dynamic("-3%"), false));
        assertNull(TypeHandler.parseRadius(new Dynamic(true), true));
    }

    @Test
    public void dimensionConverterAdapter() {
        // The string "50%" becomes a 50 percent length, the same as parseRadius gives.
        assertLength(50, LengthUnit.PERCENT, new DimensionConverterAdapter(null, "margin", null).convert("50%", null));
    }

    @Test
    public void blackHoleDispatcherLogsAndKeepsNothing() {
        EventDispatcher dispatcher = new TypeHandler(new HandlerOptions());
        // An unavailable event is logged under BlackHoleEventDispatcher, and the line ends with
        // the event's name.
        dispatcher.onEventUnavailable(new JsEvent("topChange"));
        assertTrue(ShadowLog.getLogsForTag("BlackHoleEventDispatcher").get(0).msg.endsWith("Event: topChange"));
        dispatcher.attachOrigin(7, new EmitterRef() {});
        dispatcher.bindContext(null);
        // Attaching an origin stores nothing, so the lookup returns null.
        assertNull(dispatcher.getOriginAt(7));
    }

    @Test
    public void valueConvertersByKind() {
        Bundle inner = new Bundle();
        inner.putString("c", "x");
        Bundle bundle = new Bundle();
        bundle.putInt("a", 1);
        bundle.putBundle("b", inner);
        // A nested Bundle becomes a nested map, and the converter reports a writeable map as its
        // return type.
        assertEquals(Map.of("a", 1, "b", Map.of("c", "x")), TypeUtils.BUNDLE_CONVERTER.convertValue(bundle));
        assertEquals(ReturnType.WRITEABLE_MAP, TypeUtils.BUNDLE_CONVERTER.getReturnType());
        // An int array becomes a list with its elements in the same order.
        assertEquals(List.of(3, 1), TypeUtils.INT_ARRAY_CONVERTER.convertValue(new int[]{3, 1}));
        assertEquals(ReturnType.INT_ARRAY, TypeUtils.INT_ARRAY_CONVERTER.getReturnType());
        TypeUtils uris = new TypeUtils(new InitToken());
        // The URI text comes back with its percent encoding intact, and null passes through as
        // null.
        assertEquals("file:/a%20b", uris.convertValue(URI.create("file:/a%20b")));
        assertNull(uris.convertValue(null));
        assertEquals(ReturnType.STRING, uris.getReturnType());
        // A File becomes its absolute path.
        assertEquals(new File("x").getAbsolutePath(), TypeHandler.TYPE_5.convertValue(new File("x")));
        assertEquals(ResultKind.STRING, TypeHandler.TYPE_5.getReturnType());
        assertEquals(ResultKind.ARRAY_BUFFER, TypeHandler.TYPE_4.getReturnType());
        assertEquals(ResultKind.UNKNOWN, new TypeHandler(new HandlerOptions()).getReturnType());
    }

    @Test
    public void inputStreams() throws Exception {
        // The byte array is wrapped in a stream of the class reported by getInputStreamClass, and
        // the first read returns the first byte, 7.
        Object stream = TypeHandler.TYPE_1.toInputStream(new byte[]{7, 8});
        assertTrue(TypeHandler.TYPE_1.getInputStreamClass().isInstance(stream));
        assertEquals(7, ((InputStream) stream).read());
    }

    @Test
    public void imageCacheKeys() {
        Uri uri = Uri.parse("https://example.com/a.png");
        ImageRequestSpec plain = new ImageRequestSpec(uri, "r", "o", "d", null);
        ImageRequestSpec blur = new ImageRequestSpec(uri, "r", "o", "d", new PostProcessor(new SimpleCacheKey("blur")));
        ImageRequestSpec blurSub = new ImageRequestSpec(uri, "r", "o", "d", new PostProcessor(new SimpleCacheKey("blur")) {});
        // toRequestInfo ignores the post-processor, and for a request without one,
        // toRequestInfoWithOwner gives the same key.
        assertEquals(TypeUtils.toRequestInfo(plain), TypeUtils.toRequestInfo(blur));
        assertEquals(TypeUtils.toRequestInfo(plain), TypeUtils.toRequestInfoWithOwner(plain));
        assertNotEquals(TypeUtils.toRequestInfoWithOwner(plain), TypeUtils.toRequestInfoWithOwner(blur));
        // The post-processor changes the owner-aware key, and two post-processors with the same
        // cache key still give different keys when their classes differ.
        assertNotEquals(TypeUtils.toRequestInfoWithOwner(blur), TypeUtils.toRequestInfoWithOwner(blurSub));
        // Changing the second constructor argument changes the request info.
        assertNotEquals(TypeUtils.toRequestInfo(plain), TypeUtils.toRequestInfo(new ImageRequestSpec(uri, "r2", "o", "d", null)));
        assertEquals(TypeUtils.toUriRequest(plain, uri), TypeUtils.toUriRequest(blur, uri));
        // toUriRequest ignores the post-processor but changes with the URI.
        assertNotEquals(TypeUtils.toUriRequest(plain, uri), TypeUtils.toUriRequest(plain, Uri.parse("https://example.com/b.png")));
    }
}
