package unnamed;

import static org.junit.Assert.*;

import com.google.android.gms.internal.ads.zzavq;
import java.lang.reflect.Field;
import org.junit.Test;

public class ProtoMessagesTest {

    private static final dd4<?, ?>[] DEFAULTS = {
        SettingsMessage.getDefaultInstance(), RequestMessage.getDefaultInstance()};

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
        SettingsMessage.setCount(m, 7);
        assertEquals(2, f(m, "bitField0"));
        SettingsMessage.setFlag(m, true);
        assertEquals(3, f(m, "bitField0"));
        assertEquals(true, f(m, "flag_"));
        assertEquals(7, f(m, "count_"));
        assertEquals(0, f(d, "bitField0"));
        for (dd4<?, ?> p : DEFAULTS) {
            assertEquals((byte) 1, p.C(1, null, null));
            assertTrue(p.C(3, null, null) instanceof dd4.MessageInfo);
            Object n = p.C(4, null, null);
            assertNotSame(p, n);
            assertSame(p.getClass(), n.getClass());
            assertNotSame(p, ((GeneratedBuilder<?, ?>) p.C(5, null, null)).build());
            assertSame(p, p.C(6, null, null));
        }
    }

    @Test
    public void configCopiesAfterBuild() throws Exception {
        zzavq a = new zzavq(), b = new zzavq();
        ConfigBuilder c = new ConfigBuilder(null);
        ProtoMessage m = c.setPayload(a).build();
        ProtoWrapper w = (ProtoWrapper) ProtoNested.getDefaultInstance().w();
        ProtoMessage n = c.setNested(w).setPayload(b).build();
        assertNotSame(m, n);
        assertSame(a, f(m, "payload_"));
        assertNull(f(m, "nested_"));
        assertEquals(1, f(m, "bitField0"));
        assertSame(b, f(n, "payload_"));
        assertTrue(f(n, "nested_") instanceof ProtoNested);
        assertEquals(3, f(n, "bitField0"));
        assertNull(f(ProtoMessage.getDefaultInstance(), "payload_"));
    }

    @Test
    public void dispatchDefault() {
        for (dd4<?, ?> p : DEFAULTS) {
            assertNull(p.C(2, null, null));
            assertNull(p.C(7, null, null));
        }
    }
}
