package net.ralmero.platform

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

/**
 * One TLS provider's hooks: whether the provider is present, whether a socket is its own, and ALPN
 * on such sockets.
 */
interface SocketAdapter {
    fun isAvailable(): Boolean

    fun isSupported(socket: SSLSocket): Boolean

    fun getApplicationProtocol(socket: SSLSocket): String?

    fun configureTls(socket: SSLSocket, host: String?, protocols: List<Protocol>)
}
