/*
 * Inspects generated message classes through reflection and through their dynamicMethod dispatch.
 * f reads a private field by name. The settings test checks that setters record presence bits in
 * bitField0 without touching the shared default instance. The config test checks that a builder
 * reused after build gives separate messages.
 */
package unnamed;

import static org.junit.Assert.*;

import com.google.android.gms.internal.ads.zzavq;
import java.lang.reflect.Field;
import org.junit.Test;

public class ProtoMessagesTest {

    private static final GeneratedMessage<?, ?>[] DEFAULTS = {
        SettingsMessage.getDefaultInstance(), RequestMessage.getDefaultInstance()};

    /**
     * getDeclaredField looks only at the runtime class, not its superclasses, so the field has to
     * be declared on the message class itself.
     */
    private static Object f(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void settingsBuildsAndDispatches() throws Exception {
        SettingsMessage d = SettingsMessage.getDefaultInstance();
        SettingsMessage m = SettingsMessage.newBuilder().build();
        assertNotSame(d, m);
        // setCount sets the bit 2 and setFlag the bit 1, so after both calls bitField0 is 3.
        SettingsMessage.setCount(m, 7);
        assertEquals(2, f(m, "bitField0"));
        SettingsMessage.setFlag(m, true);
        assertEquals(3, f(m, "bitField0"));
        assertEquals(true, f(m, "flag_"));
        assertEquals(7, f(m, "count_"));
        // The default instance still holds 0, so build returned a different object from the
        // default.
        assertEquals(0, f(d, "bitField0"));
        // Both default instances go through the same dispatch checks, so each generated class must
        // answer codes 1 and 3 to 6 alike.
        for (GeneratedMessage<?, ?> p : DEFAULTS) {
            assertEquals((byte) 1, p.dynamicMethod(1, null, null));
            assertTrue(p.dynamicMethod(3, null, null) instanceof GeneratedMessage.MessageInfo);
            Object n = p.dynamicMethod(4, null, null);
            assertNotSame(p, n);
            assertSame(p.getClass(), n.getClass());
            assertNotSame(p, ((GeneratedBuilder<?, ?>) p.dynamicMethod(5, null, null)).build());
            assertSame(p, p.dynamicMethod(6, null, null));
        }
    }

    @Test
    public void configCopiesAfterBuild() throws Exception {
        zzavq a = new zzavq(), b = new zzavq();
        ConfigBuilder c = new ConfigBuilder(null);
        // The first build has only the payload, giving bits 1. Setting nested and then payload b
        // on the same builder gives a new message with bits 1 and 2, so 3, while m keeps a and no
        // nested.
        ProtoMessage m = c.setPayload(a).build();
        ProtoNestedBuilder w = ProtoNested.getDefaultInstance().createBuilder();
        ProtoMessage n = c.setNested(w).setPayload(b).build();
        assertNotSame(m, n);
        assertSame(a, f(m, "payload_"));
        assertNull(f(m, "nested_"));
        assertEquals(1, f(m, "bitField0"));
        assertSame(b, f(n, "payload_"));
        assertTrue(f(n, "nested_") instanceof ProtoNested);
        assertEquals(3, f(n, "bitField0"));
        // The default instance has no payload, so neither build wrote into it.
        assertNull(f(ProtoMessage.getDefaultInstance(), "payload_"));
    }

    @Test
    public void dispatchDefault() {
        for (GeneratedMessage<?, ?> p : DEFAULTS) {
            // Codes 2 and 7 are expected to give null for both classes.
            assertNull(p.dynamicMethod(2, null, null));
            assertNull(p.dynamicMethod(7, null, null));
        }
    }
}
