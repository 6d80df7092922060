/*
 * Lets BouncyCastle JSSE sockets advertise ALPN protocols and report the negotiated one. The
 * factory creates an adapter only when the BouncyCastle platform is supported and the socket is a
 * BCSSLSocket. Adapters hold no state, so a new one per socket behaves the same as a shared one.
 */
package net.ralmero.platform

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import org.bouncycastle.jsse.BCSSLSocket
import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.Platform

internal class BouncyCastleSocketAdapter: SocketAdapter {

    override fun isSupported(socket: SSLSocket): Boolean {
        return socket is BCSSLSocket
    }

    override fun getApplicationProtocol(socket: SSLSocket): String? {
        // The cast is unchecked, so callers must check isSupported first; any other socket type
        // throws ClassCastException. An empty protocol is returned as null.
        return (socket as BCSSLSocket).applicationProtocol?.takeIf { it.isNotEmpty() }
    }

    override fun configureTls(socket: SSLSocket, host: String?, protocols: List<Protocol>) {
        // Sockets of other types are left untouched instead of causing an error.
        if (isSupported(socket)) {
            socket as BCSSLSocket
            val parameters = socket.parameters
            parameters.applicationProtocols =
                Platform.alpnProtocolNames(protocols).toTypedArray()
            socket.parameters = parameters
        }
    }

    override fun isAvailable(): Boolean {
        return BouncyCastlePlatform.isSupported
    }

    companion object {
        val FACTORY: SocketAdapterFactory.Factory = (object : SocketAdapterFactory.Factory {
            override fun isSupported(socket: SSLSocket): Boolean {
                // Checks both that the platform is supported and the socket type, whereas the
                // adapter's own isSupported checks only the type.
                return BouncyCastlePlatform.isSupported && socket is BCSSLSocket
            }

            override fun create(socket: SSLSocket): SocketAdapter {
                return BouncyCastleSocketAdapter()
            }
        })
    }
}
