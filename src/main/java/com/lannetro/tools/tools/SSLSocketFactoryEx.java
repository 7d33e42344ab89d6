/*
 * Wraps a default TLS socket factory and hands out its sockets only after resetting their enabled
 * protocols. Each createSocket overload delegates to the wrapped factory and passes the result
 * through enableProtocols, while the cipher-suite queries are forwarded unchanged. The only state
 * is the wrapped factory, built once in the constructor and shared by every socket made
 * afterwards.
 */
package com.lannetro.tools.tools;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * The platform's TLS socket factory with every supported TLS version switched on (SSL ones stay
 * off). Before Lollipop, TLS 1.1 and 1.2 are supported but not enabled by default.
 */
public final class SSLSocketFactoryEx extends SSLSocketFactory {
    private final SSLSocketFactory mFactory;

    public SSLSocketFactoryEx() throws GeneralSecurityException {
        final SSLContext context = SSLContext.getInstance("TLS");
        // Null arguments make the context use the platform's default key managers, trust managers
        // and random source, so certificates are checked as by the default factory.
        context.init(null, null, null);
        mFactory = context.getSocketFactory();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return mFactory.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return mFactory.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // This overload layers TLS over an already connected socket, and it gets the same protocol
        // reset as the freshly opened ones.
        return enableProtocols(mFactory.createSocket(socket, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableProtocols(mFactory.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableProtocols(mFactory.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableProtocols(mFactory.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableProtocols(mFactory.createSocket(address, port, localAddress, localPort));
    }

    private static Socket enableProtocols(final Socket socket) {
        // Any socket that is not an SSLSocket is returned untouched.
        if (socket instanceof SSLSocket) {
            final SSLSocket sslSocket = (SSLSocket) socket;
            final List<String> protocols = new ArrayList<>();
            for (final String protocol : sslSocket.getSupportedProtocols()) {
                // Matched by name prefix, so "TLSv1.2" is kept and "SSLv3" is dropped, in the
                // order the socket reports its supported protocols.
                if (protocol.startsWith("TLS")) {
                    protocols.add(protocol);
                }
            }
            // The list replaces the socket's enabled protocols as a whole, not adding to them.
            sslSocket.setEnabledProtocols(protocols.toArray(new String[0]));
        }
        return socket;
    }
}
