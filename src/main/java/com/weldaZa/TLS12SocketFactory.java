/*
 * Wraps an existing SSLSocketFactory so that every socket it hands out passes through patch, which
 * limits SSL sockets to the TLSv1.2 protocol. Cipher suite queries go straight to the wrapped
 * factory. Each createSocket overload forwards its arguments unchanged and patches the result.
 */
package com.weldaZa;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class TLS12SocketFactory extends SSLSocketFactory {
    /**
     * The wrapped factory that creates every socket; the constructor sets it once and nothing
     * replaces it.
     */
    final SSLSocketFactory delegate;
    private static final String[] TLS_V12_ONLY = {"TLSv1.2"};

    public TLS12SocketFactory(SSLSocketFactory base) {
        this.delegate = base;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return patch(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        return patch(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
        return patch(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return patch(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return patch(delegate.createSocket(address, port, localAddress, localPort));
    }

    // Restricts SSL sockets to TLSv1.2 only
    private Socket patch(Socket s) {
        // Sockets that are not SSLSocket instances are returned untouched, and SSL sockets get
        // their protocol list set before the caller receives them.
        if (s instanceof SSLSocket) {
            ((SSLSocket) s).setEnabledProtocols(TLS_V12_ONLY);
        }
        return s;
    }
}
