package unnamed;

import android.os.Build;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;

import javax.annotation.Nullable;
import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

/**
 * TLS socket set-up for one platform. The reflective hooks reach socket features the platform
 * offers only by reflection; null means the platform has no such hook.
 */
public class Platform {

    protected final Class<?> sslParametersClass;
    protected final @Nullable Method isSupportedSocket;
    protected final @Nullable Method setUseSessionTickets;
    protected final @Nullable Method setHostname;
    protected final @Nullable Method setAlpnProtocols;
    protected final @Nullable Method getAlpnSelectedProtocol;

    public Platform(Class<?> sslParametersClass, @Nullable Method isSupportedSocket,
            @Nullable Method setUseSessionTickets, @Nullable Method setHostname,
            @Nullable Method setAlpnProtocols, @Nullable Method getAlpnSelectedProtocol) {
        this.sslParametersClass = sslParametersClass;
        this.isSupportedSocket = isSupportedSocket;
        this.setUseSessionTickets = setUseSessionTickets;
        this.setHostname = setHostname;
        this.setAlpnProtocols = setAlpnProtocols;
        this.getAlpnSelectedProtocol = getAlpnSelectedProtocol;
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /** Prepares a client socket for the TLS handshake; the base platform leaves it as it is. */
    public void configureSocket(SSLSocket sslSocket, String hostname, List<Protocol> protocols)
            throws IOException {
    }

    /** Returns the negotiated application protocol, or null; the base platform knows none. */
    public @Nullable String getSelectedProtocol(SSLSocket sslSocket) {
        return null;
    }
}
