package net.ralmero.platform

import javax.net.ssl.SSLSocket

object SocketAdapterFactory {
    /** Matches a provider's sockets and makes the adapter for one. */
    interface Factory {
        fun isSupported(socket: SSLSocket): Boolean

        fun create(socket: SSLSocket): SocketAdapter
    }
}
