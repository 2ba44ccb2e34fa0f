/*
 * Configures Android TLS sockets for session tickets and ALPN, and reads back the protocol the
 * handshake chose. createIfSupported builds the platform only when ALPN is available, the SDK
 * level is at least 29 and the Conscrypt parameters class loads; otherwise it returns null.
 * configureSocket has to run before the handshake so the offered protocol list is in place, and
 * getSelectedProtocol gives a result only after the handshake.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.net.ssl.SSLSockets;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nullable;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

@SuppressLint("NewApi")
public class AndroidPlatform extends Platform {

    public AndroidPlatform(Class<?> sslParametersClass) {
        super(sslParametersClass, null, null, null, null, null);
    }

    public static @Nullable Platform createIfSupported() {
        // Every failed check ends at the null return below, including a
        // ReflectiveOperationException from the class lookup.
        if (!Alpn.isSupported()) return null;

        try {
            if (Platform.getSdkInt() >= 29) {
                Class<?> sslParametersClass = Class.forName("com.android.org.conscrypt.SSLParametersImpl");
                return new AndroidPlatform(sslParametersClass);
            }
        } catch (ReflectiveOperationException ignored) {
        }

        return null;
    }

    private void enableSessionTickets(SSLSocket sslSocket) {
        // Sockets that SSLSockets does not recognise get no session tickets, and no error is
        // raised.
        if (SSLSockets.isSupportedSocket(sslSocket)) {
            SSLSockets.setUseSessionTickets(sslSocket, true);
        }
    }

    @SuppressLint("NewApi")
    @IgnoreJRERequirement
    @Override
    public void configureSocket(SSLSocket sslSocket, String hostname, List<Protocol> protocols)
            throws IOException {
        try {
            // Enable session tickets.
            enableSessionTickets(sslSocket);

            // Enable ALPN.
            SSLParameters sslParameters = sslSocket.getSSLParameters();
            List<String> names = Alpn.protocolNames(protocols);
            sslParameters.setApplicationProtocols(
                    names.toArray(new String[names.size()]));
            sslSocket.setSSLParameters(sslParameters);
        } catch (IllegalArgumentException iae) {
            // An IllegalArgumentException from the Android calls is rethrown as an IOException
            // that keeps the cause.
            throw new IOException("Android internal error", iae);
        }
    }

    @SuppressLint("NewApi")
    @IgnoreJRERequirement
    @Override
    public @Nullable String getSelectedProtocol(SSLSocket sslSocket) {
        String alpnResult = sslSocket.getApplicationProtocol();

        // Both null and an empty string mean no protocol was negotiated, and either one gives
        // null.
        if (alpnResult != null && !alpnResult.isEmpty()) {
            return alpnResult;
        }

        return null;
    }
}
