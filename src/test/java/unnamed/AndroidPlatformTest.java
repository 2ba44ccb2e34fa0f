/*
 * Checks how Platform and AndroidPlatform set up ALPN on a real TLS handshake with a local server
 * that offers only http/1.1. handshake builds a self-signed EC certificate and puts it in one
 * keystore, which serves as both key and trust material. It then serves a single connection on a
 * background thread and lets the platform configure the client socket before the handshake. The
 * tests read back the protocols the client offered and the one the platform reports as selected.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.Build;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;
import javax.security.auth.x500.X500Principal;

import okhttp3.Protocol;

import org.bouncycastle.x509.X509V1CertificateGenerator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.util.ReflectionHelpers;

// Robolectric's Conscrypt sockets drop ALPN from SSLParameters; the JDK's keep it.
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AndroidPlatformTest {

    /** Handshakes with a local server speaking only http/1.1, the client set up by the platform. */
    private static SSLSocket handshake(Platform p, List<Protocol> protocols) throws Exception {
        KeyPair kp = KeyPairGenerator.getInstance("EC").generateKeyPair();
        X509V1CertificateGenerator g = new X509V1CertificateGenerator();
        // Issuer and subject are the same name, and the certificate is signed with its own private
        // key.
        X500Principal name = new X500Principal("CN=h");
        g.setSerialNumber(BigInteger.ONE);
        g.setIssuerDN(name);
        g.setSubjectDN(name);
        g.setNotBefore(new Date(0));
        g.setNotAfter(new Date(4_000_000_000_000L));
        g.setPublicKey(kp.getPublic());
        g.setSignatureAlgorithm("SHA256withECDSA");
        X509Certificate cert = g.generate(kp.getPrivate());
        // One PKCS12 store holds the key with its chain and the same certificate as a trusted
        // entry, so the server presents it and the client accepts it; the empty password is used
        // for both.
        KeyStore ks = KeyStore.getInstance("PKCS12");
        ks.load(null);
        ks.setKeyEntry("k", kp.getPrivate(), new char[0], new X509Certificate[] {cert});
        ks.setCertificateEntry("c", cert);
        KeyManagerFactory km = KeyManagerFactory.getInstance("PKIX");
        km.init(ks, new char[0]);
        TrustManagerFactory tm = TrustManagerFactory.getInstance("PKIX");
        tm.init(ks);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(km.getKeyManagers(), tm.getTrustManagers(), null);
        // Port 0 lets the system pick a free port, which the client reads back with getLocalPort.
        SSLServerSocket ss = (SSLServerSocket) ctx.getServerSocketFactory().createServerSocket(0);
        // The server accepts one connection, advertises only http/1.1, and blocks on a one-byte
        // read until the client closes, then closes the listener; all exceptions are ignored.
        new Thread(() -> {
            try (SSLSocket a = (SSLSocket) ss.accept()) {
                SSLParameters sp = a.getSSLParameters();
                sp.setApplicationProtocols(new String[] {"http/1.1"});
                a.setSSLParameters(sp);
                a.getInputStream().read();
                ss.close();
            } catch (Exception ignored) {
            }
        }).start();
        SSLSocket s = (SSLSocket) ctx.getSocketFactory().createSocket("localhost", ss.getLocalPort());
        // configureSocket has to run before startHandshake, because the ALPN list is sent in the
        // client hello.
        p.configureSocket(s, "h", protocols);
        s.startHandshake();
        return s;
    }

    @Test
    public void negotiates() throws Exception {
        Platform p = AndroidPlatform.createIfSupported();
        // HTTP_1_0 is expected to be left out of the offer, leaving h2 then http/1.1; http/1.1 is
        // the only protocol both sides share, so it is the one selected.
        try (SSLSocket s = handshake(p, Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_0, Protocol.HTTP_1_1))) {
            assertArrayEquals(new String[] {"h2", "http/1.1"}, s.getSSLParameters().getApplicationProtocols());
            assertEquals("http/1.1", p.getSelectedProtocol(s));
        }
        // Once SDK_INT is forced to 28, createIfSupported is expected to return null.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        assertNull(AndroidPlatform.createIfSupported());
    }

    @Test
    public void noProtocolIsNull() throws Exception {
        // Built directly with a null argument rather than through createIfSupported.
        Platform p = new AndroidPlatform(null);
        try (SSLSocket s = handshake(p, Collections.emptyList())) {
            // With an empty list no ALPN is offered, so the socket reports an empty string, and
            // getSelectedProtocol must turn that into null.
            assertEquals("", s.getApplicationProtocol());
            assertNull(p.getSelectedProtocol(s));
        }
    }
}
