/*
 * Adapts Android's X509TrustManagerExtensions to a chain-checking call. The certificate list is
 * validated for the given host with auth type "RSA", and the trusted chain that Android builds is
 * returned. A CertificateException is rethrown as SSLPeerUnverifiedException with the original as
 * its cause. Equality and hashing use the identity of the wrapped trust manager, so two wrappers
 * around the same manager are equal.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class TrustManagerWrapper extends CoroutineSuspend {
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions trustExtensions;

    public TrustManagerWrapper(X509TrustManager trustManager, X509TrustManagerExtensions trustExtensions) {
        this.trustManager = trustManager;
        this.trustExtensions = trustExtensions;
    }

    @Override
    public final List checkServerTrusted(String str, List list) {
        list.getClass();
        str.getClass();
        X509Certificate[] x509CertificateArr = (X509Certificate[]) ((Collection) list).toArray(new X509Certificate[0]);
        try {
            // The host is passed as the last argument; an empty or null result list would fail the
            // getClass check with NullPointerException.
            List checkServerTrusted = this.trustExtensions.checkServerTrusted(x509CertificateArr, "RSA", str);
            checkServerTrusted.getClass();
            return checkServerTrusted;
        } catch (CertificateException e) {
            SSLPeerUnverifiedException exception = new SSLPeerUnverifiedException(e.getMessage());
            exception.initCause(e);
            // sneakyThrow always throws, so this throw never runs; it only tells the compiler the
            // method ends here.
            throw sneakyThrow(exception);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TrustManagerWrapper) {
            // Compares by reference; trustExtensions is ignored, matching hashCode.
            return ((TrustManagerWrapper) obj).trustManager == this.trustManager;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.trustManager);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked exception leaves without being
        // declared.
        throw (T) thrown;
    }
}
