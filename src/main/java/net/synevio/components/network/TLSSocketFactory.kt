/*
 * Wraps the socket factory of a TLSv1.2 SSLContext built on the platform's default trust store.
 * Every createSocket overload first lets the delegate build the socket and then passes it through
 * one helper that sets its protocols. The trust managers are computed once, and the context uses
 * them at construction. getTrustManager exposes the same X509 manager for callers that must supply
 * a socket factory and a trust manager together.
 */
package net.synevio.components.network

import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore
import java.util.Arrays
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Enables TLS 1.1 and 1.2 on every socket it creates
 */
class TLSSocketFactory : SSLSocketFactory() {

    private val delegate: SSLSocketFactory
    /**
     * Kotlin runs property initializers and init blocks in textual order, so this must stay above
     * init, or trustManagers would still be null when the context is initialized.
     */
    private val trustManagers: Array<TrustManager> = generateTrustManagers()

    init {
        val sslContext = SSLContext.getInstance("TLSv1.2")
        // Null key managers means no client certificate is offered, and a null SecureRandom lets
        // the provider use its default source.
        sslContext.init(null, trustManagers, null)
        delegate = sslContext.socketFactory
    }

    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket {
        return enableTLSOnSocket(delegate.createSocket(s, host, port, autoClose))
    }

    override fun createSocket(): Socket = enableTLSOnSocket(delegate.createSocket())

    override fun createSocket(host: String, port: Int): Socket = enableTLSOnSocket(delegate.createSocket(host, port))

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket =
        enableTLSOnSocket(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress, port: Int): Socket = enableTLSOnSocket(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket =
        enableTLSOnSocket(delegate.createSocket(address, port, localAddress, localPort))

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    /**
     * The cast cannot fail, because generateTrustManagers throws unless the array holds exactly
     * one X509TrustManager.
     */
    fun getTrustManager(): X509TrustManager = trustManagers[0] as X509TrustManager

    private fun enableTLSOnSocket(socket: Socket): Socket {
        if (socket is SSLSocket) {
            // This replaces the enabled list, so any other protocol is switched off, and a name
            // the socket does not support makes this setter throw IllegalArgumentException.
            socket.enabledProtocols = arrayOf("TLSv1.1", "TLSv1.2")
        }
        return socket
    }

    /**
     * Returns the platform's default trust managers, which must consist of a single X509 trust manager
     */
    private fun generateTrustManagers(): Array<TrustManager> {
        val trustManagerFactory: TrustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory load the platform's default CA certificates.
        trustManagerFactory.init(null as KeyStore?)
        val trustManagers: Array<TrustManager> = trustManagerFactory.trustManagers
        if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
            throw IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers))
        } else {
            return trustManagers;
        }
    }
}
