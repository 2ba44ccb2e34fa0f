/*
 * Checks ForwardingSource and PeekSource over Okio buffers and pipes. Fwd subclasses
 * ForwardingSource without changes, so the forwarding behaviour and its toString can be checked
 * through a concrete class.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.concurrent.TimeUnit;

import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;
import okio.Pipe;
import okio.Source;
import okio.Timeout;

import org.junit.Test;

public class OkioSourcesTest {

    static class Fwd extends ForwardingSource {
        Fwd(Source delegate) { super(delegate); }
    }

    @Test
    public void forwards() throws Exception {
        Buffer data = new Buffer().writeUtf8("abc");
        Timeout timeout = new Timeout();
        boolean[] closed = {false};
        // Two levels of wrapping check that read, timeout and close pass through every layer to
        // the innermost source.
        Fwd f = new Fwd(new Fwd(new Source() {
            public long read(Buffer sink, long n) { return data.read(sink, n); }
            public Timeout timeout() { return timeout; }
            public void close() { closed[0] = true; }
        }));
        Buffer out = new Buffer();
        assertEquals(2, f.read(out, 2));
        assertEquals("ab", out.readUtf8());
        assertSame(timeout, f.timeout());
        f.close();
        assertTrue(closed[0]);
        // toString nests each wrapper's class name around the delegate's own string.
        assertEquals("Fwd(Fwd(" + data + "))", new Fwd(new Fwd(data)).toString());
        // A null delegate is rejected in the constructor with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new Fwd(null));
    }

    @Test
    public void peeks() throws Exception {
        BufferedSource up = Okio.buffer((Source) new Buffer().writeUtf8("abcdef"));
        // The peek reads ahead without consuming up: six bytes come out in reads of 4 and 2, then
        // -1, and up still starts at "ab".
        PeekSource p = new PeekSource(up);
        Buffer out = new Buffer();
        assertEquals(4, p.read(out, 4));
        assertEquals(2, p.read(out, 4));
        assertEquals(-1, p.read(out, 4));
        assertEquals("abcdef", out.readUtf8());
        assertEquals("ab", up.readUtf8(2));
        // Once up has been read directly, the old peek throws IllegalStateException. A fresh peek
        // starts at "c", throws after close, and leaves "cdef" in up.
        assertThrows(IllegalStateException.class, () -> p.read(out, 1));
        PeekSource q = new PeekSource(up);
        assertEquals(1, q.read(out, 1));
        q.close();
        assertThrows(IllegalStateException.class, () -> q.read(out, 1));
        assertEquals("cdef", up.readUtf8());
    }

    @Test
    public void peekReturnsWhatIsAvailableWithoutWaiting() throws Exception {
        // The pipe holds only three bytes and its source has a one-second timeout; a 100-byte
        // request must return the 3 available bytes without waiting for more.
        Pipe pipe = new Pipe(64);
        pipe.sink().write(new Buffer().writeUtf8("abc"), 3);
        pipe.source().timeout().timeout(1, TimeUnit.SECONDS);
        PeekSource p = new PeekSource(Okio.buffer(pipe.source()));
        Buffer out = new Buffer();
        assertEquals(3, p.read(out, 100));
        assertEquals("abc", out.readUtf8());
    }
}
