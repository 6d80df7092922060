/*
 * Sets up ALPN and session tickets through the Conscrypt API for Conscrypt sockets and reads back
 * the negotiated protocol. Adapter methods check that the socket is a Conscrypt socket and
 * otherwise do nothing or return null. The factory also requires the Conscrypt platform to be
 * supported before it creates a stateless adapter.
 */
package net.ralmero.platform

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import org.conscrypt.Conscrypt
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform

class ConscryptSocketAdapter: SocketAdapter {

    override fun isSupported(socket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(socket)
    }

    override fun getApplicationProtocol(socket: SSLSocket): String? {
        // Unlike the other adapters, an empty result from Conscrypt is passed through as-is rather
        // than turned into null.
        return if (isSupported(socket)) Conscrypt.getApplicationProtocol(socket) else null
    }

    override fun isAvailable(): Boolean {
        return ConscryptPlatform.isSupported

    }



    override fun configureTls(
        socket: SSLSocket,
        host: String?,
        protocols: List<Protocol>
    ) {
        if (isSupported(socket)) {
            // Session tickets are enabled before the protocol list is set. For other socket types,
            // both steps are skipped.
            Conscrypt.setUseSessionTickets(socket, true)
            val alpnProtocolNames = Platform.alpnProtocolNames(protocols)
            Conscrypt.setApplicationProtocols(socket, alpnProtocolNames.toTypedArray())
        }
    }

    companion object {
        /**
         * The socket passed to create is not used; each call returns a new adapter.
         */
        val FACTORY = object : SocketAdapterFactory.Factory {
            override fun isSupported(socket: SSLSocket): Boolean {
                return ConscryptPlatform.isSupported && Conscrypt.isConscrypt(socket)}
            override fun create(socket: SSLSocket): SocketAdapter {
                return ConscryptSocketAdapter()
            }
        }
    }
}
