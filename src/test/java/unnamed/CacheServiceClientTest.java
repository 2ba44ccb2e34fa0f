/*
 * Exercises CacheServiceClient against CacheService with Robolectric, steering its connection
 * through ConfigManager flags and the main looper. Every test starts with one cache entry under
 * key "k". connect turns on connect-on-init, initializes with the application and idles the looper
 * so the bind completes. tearDown resets the flags, the service's static state and the app-state
 * listeners so that tests don't affect each other. requestCache gives an entry with empty data
 * when nothing is served, and requestCacheValue gives -2 in every failing case checked here.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.CacheServiceClient.getConnection;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.ads.zzaup;
import com.google.android.gms.internal.ads.zzaus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CacheServiceClientTest {
    private final ConfigManager f = ConfigManager.instance();
    private final CacheServiceClient c = new CacheServiceClient();
    private final Context app = RuntimeEnvironment.getApplication();
    private final zzaus k = new zzaus("k");
    private final zzaup e = new zzaup(new byte[3]);

    {
        // Instance initializer, so the static map is seeded again for each test, since JUnit makes
        // a new instance per test method.
        CacheService.entries.put("k", e);
    }

    @After
    public void tearDown() {
        f.reset();
        CacheService.reset();
        AppServices.appStateMonitor().removeAll();
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void connect() {
        f.set(ConfigKeys.CACHE_CONNECT_ON_INIT, true);
        c.initialize(app);
        // A zero-length idle runs the posted bind work, so the connection is up before data is
        // requested.
        idle(0);
    }

    @Test
    public void servesFromCache() {
        connect();
        assertSame(e, c.requestCache(k));
        assertEquals(3, c.requestCacheValue(k));
        // An unknown key gives an entry with empty data rather than null.
        assertEquals(0, c.requestCache(new zzaus("x")).data.length);
    }

    @Test
    public void oldApi() {
        // With newApi off the entry is still returned, but the value call gives -2.
        CacheService.newApi = false;
        connect();
        assertSame(e, c.requestCache(k));
        assertEquals(-2, c.requestCacheValue(k));
    }

    @Test
    public void initFirstOnlyNoServiceFailed() {
        // A null context is expected to be ignored. The second call, made before the connect flag
        // is set, connects nothing, and the third is expected to do nothing even with the flag on,
        // since only the first initialization with a context counts.
        c.initialize(null);
        c.initialize(app);
        f.set(ConfigKeys.CACHE_CONNECT_ON_INIT, true);
        c.initialize(app);
        idle(0);
        assertNull(getConnection(c));
        assertEquals(0, c.requestCache(k).data.length);
        assertEquals(-2, c.requestCacheValue(k));
        // With the service refusing to open, startConnection still creates a connection object,
        // and that object is cleared once the looper runs the failed bind.
        CacheService.open = false;
        CacheServiceClient.startConnection(c);
        assertNotNull(getConnection(c));
        idle(0);
        assertNull(getConnection(c));
    }

    @Test
    public void deferredToForeground() {
        // In deferred mode there is no connection until the app comes to the foreground, which the
        // activity's setup brings about.
        f.set(ConfigKeys.CACHE_CONNECT_DEFERRED, true);
        c.initialize(app);
        assertNull(getConnection(c));
        ActivityController<Activity> a = Robolectric.buildActivity(Activity.class).setup();
        idle(0);
        assertSame(e, c.requestCache(k));
        a.pause().stop().destroy();
    }

    @Test
    public void remoteErrorThenDisconnect() {
        connect();
        // Disconnecting the connection behind the client's back makes both requests fail, but the
        // client keeps holding it until disconnect(c) clears it.
        getConnection(c).disconnect();
        assertEquals(0, c.requestCache(k).data.length);
        assertEquals(-2, c.requestCacheValue(k));
        CacheServiceClient.disconnect(c);
        assertNull(getConnection(c));
        assertEquals(-2, c.requestCacheValue(k));
    }

    @Test
    public void keepAlive() {
        c.initialize(app);
        // Without the keepalive flag, scheduleReconnect leaves the client unconnected.
        c.scheduleReconnect();
        assertNull(getConnection(c));
        f.set(ConfigKeys.CACHE_KEEPALIVE_ENABLED, true);
        f.set(ConfigKeys.CACHE_KEEPALIVE_DELAY_MS, 100L);
        // With a 100 ms delay, a connection exists at 60 ms. The second call at 60 ms is expected
        // to restart the delay: at 120 ms the connection is still up, and at 160 ms, 100 ms after
        // the second call, it is closed and cleared.
        c.scheduleReconnect();
        idle(60);
        CacheConnection n = getConnection(c);
        c.scheduleReconnect();
        idle(60);
        assertTrue(n.isConnected());
        idle(40);
        assertFalse(n.isConnected());
        assertNull(getConnection(c));
    }
}
