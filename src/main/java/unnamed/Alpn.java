package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLParameters;

import okhttp3.Protocol;

/** Application protocol negotiation (ALPN) for the platforms' TLS sockets. */
public interface Alpn {

    /** Returns true when TLS parameters can carry application protocols. */
    static boolean isSupported() {
        try {
            SSLParameters.class.getMethod("setApplicationProtocols", String[].class);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    /** Returns the ALPN names of the protocols in their order; HTTP/1.0 has none and is left out. */
    static List<String> protocolNames(List<Protocol> protocols) {
        List<String> names = new ArrayList<>(protocols.size());
        for (Protocol protocol : protocols) {
            if (protocol != Protocol.HTTP_1_0) names.add(protocol.toString());
        }
        return names;
    }
}
