/*
 * Validates a server certificate chain for a hostname through Android's X509TrustManagerExtensions
 * and returns the chain the platform built. Trust failures become SSLPeerUnverifiedException. Two
 * cleaners are equal only when they wrap the very same trust manager instance. The Factory returns
 * null when that trust manager cannot back an extensions object.
 */
package net.ralmero.platform

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.CertificateChainCleaner as CertificateCleaner

internal class CertificateChainCleaner(
    private val trustManager: X509TrustManager,
    private val extensions: X509TrustManagerExtensions
): CertificateCleaner() {

    @Throws(SSLPeerUnverifiedException::class)
    override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
        // The cast is unchecked, so a chain containing certificates that are not X.509 fails when
        // copied into the array.
        val certificate = (chain as List<X509Certificate>).toTypedArray()
        try {
            // "RSA" is passed as the authentication type for every chain.
            return extensions.checkServerTrusted(certificate, "RSA", hostname)
        } catch (e: CertificateException) {
            val peerUnverifiedException = SSLPeerUnverifiedException(e.message)
            // The original certificate error is attached as the cause, and its message is kept.
            peerUnverifiedException.initCause(e)
            throw peerUnverifiedException
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is CertificateChainCleaner && other.trustManager === trustManager
    }

    override fun hashCode(): Int {
        // Uses identity hashing to match equals, which compares trust managers by reference.
        return System.identityHashCode(trustManager)
    }

    class Factory {
        /**
         * X509TrustManagerExtensions rejects some trust managers with IllegalArgumentException; in
         * that case this returns null instead of a cleaner.
         */
        fun create(trustManager: X509TrustManager): CertificateChainCleaner? {
            return try {
                val extensions = X509TrustManagerExtensions(trustManager)
                CertificateChainCleaner(trustManager,extensions)
            }catch (e: IllegalArgumentException) {
                null
            }
        }
    }

    companion object {
        val FACTORY = Factory()
    }
}
