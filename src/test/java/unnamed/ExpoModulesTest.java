/*
 * Checks the generated property descriptor for RelocatingOptions and the kind 18 lookup of a
 * native module constant, which gives null whenever the key, the weak reference, its target or the
 * proxy's constants are missing.
 */
package unnamed;

import static org.junit.Assert.*;

import expo.modules.adapters.react.NativeModulesProxy;
import expo.modules.filesystem.legacy.RelocatingOptions;
import java.lang.ref.WeakReference;
import java.util.Map;
import org.junit.Test;

public class ExpoModulesTest {
    @Test
    public void relocatingOptionsPropertiesFollowTheDescriptor() {
        ClassDescriptor d = RelocatingOptionsProperties.descriptor;
        assertSame(RelocatingOptions.class, d.type);
        RelocatingOptions o = new RelocatingOptions();
        for (PropertyDescriptor p : d.properties) {
            // Each property is written as its own name plus /x through its accessor and index, so
            // each field shows which index reached it.
            p.accessor.__pika$PropertySet(o, p.index, p.name + "/x");
        }
        assertEquals("from/x", o.from);
        assertEquals("to/x", o.to);
        // A single accessor serves every index: index 1 reads to, and 2 and -1 are out of range.
        PropertyAccessor a = d.properties[0].accessor;
        assertEquals("to/x", a.__pika$PropertyGet(o, 1));
        assertThrows(IllegalArgumentException.class, () -> a.__pika$PropertyGet(o, 2));
        assertThrows(IllegalArgumentException.class, () -> a.__pika$PropertySet(o, -1, "y"));
        // A null value is refused with NullPointerException, and the stored value stays unchanged.
        assertThrows(NullPointerException.class, () -> a.__pika$PropertySet(o, 1, null));
        assertEquals("to/x", o.to);
    }

    @Test
    public void nativeModuleConstantIsNullOnEachMissingStep() {
        NativeModulesProxy proxy = new NativeModulesProxy(Map.of("version", "1.2"));
        ModuleHost host = new ModuleHost(new ModuleHost.AppContext(new WeakReference<>(proxy)));
        // A key that exists gives its constant, and any other key gives null.
        assertEquals("1.2", new SwitchingCallable("version", 18, host).invoke());
        assertNull(new SwitchingCallable("other", 18, host).invoke());
        // A null weak reference and a cleared one both give null rather than an exception.
        assertNull(new SwitchingCallable("version", 18, new ModuleHost(new ModuleHost.AppContext(null))).invoke());
        assertNull(new SwitchingCallable("version", 18, new ModuleHost(new ModuleHost.AppContext(new WeakReference<>(null)))).invoke());
        host = new ModuleHost(new ModuleHost.AppContext(new WeakReference<>(new NativeModulesProxy(null))));
        // A proxy built with null constants also gives null.
        assertNull(new SwitchingCallable("version", 18, host).invoke());
    }
}
