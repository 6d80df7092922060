/*
 * Uses the platform SSLSockets API, available from Android 10 (API 29), to make TLS sockets
 * advertise ALPN protocols and use session tickets, and to report the negotiated protocol.
 * isAvailable gates the adapter on platform and SDK level, and the suppressed lint warnings relate
 * to those API-level calls.
 */
package net.ralmero.platform

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.Platform

@SuppressLint("NewApi")
internal class AndroidSocketAdapter: SocketAdapter {


    override fun isSupported(socket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(socket)

    override fun isAvailable(): Boolean = Platform.isAndroid &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    @SuppressLint("NewApi")
    override fun getApplicationProtocol(socket: SSLSocket): String? {
        // An empty string means no protocol was negotiated, so it is reported as null, the same as
        // a missing value.
        return socket.applicationProtocol?.takeIf { it.isNotEmpty() }
    }

    @SuppressLint("NewApi")
    override fun configureTls(
        socket: SSLSocket,
        host: String?,
        protocols: List<Protocol>
    ) {
        try {
            SSLSockets.setUseSessionTickets(socket, true)
            val sslParameters = socket.sslParameters
            // The parameters object is changed and then assigned back to the socket so the new
            // protocol list applies.
            sslParameters.applicationProtocols =
                Platform.alpnProtocolNames(protocols).toTypedArray()
            socket.sslParameters = sslParameters
        } catch (e: IllegalArgumentException) {
            // A platform IllegalArgumentException is rethrown as IOException, so callers handle it
            // like any other connection failure.
            throw IOException("Android internal error", e)
        }


    }

}
