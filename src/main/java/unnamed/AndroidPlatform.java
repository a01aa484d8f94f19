/*
 * Configures TLS on Android by handing each socket to one of several provider back ends, and
 * adapts trust managers, ECH failures and close guards to the running SDK level. The constructor
 * builds an ordered list of candidate providers and keeps only those that report support.
 * configureTls and selectedProtocol both delegate to the first kept provider whose matches accepts
 * the socket. buildTrustRootIndex prefers the platform's X509TrustManagerExtensions and otherwise
 * indexes the accepted issuers itself. On API 30 and newer, close guards use
 * android.util.CloseGuard; below that, they defer to the base class.
 */
package unnamed;

import android.content.Context;
import android.net.http.X509TrustManagerExtensions;
import android.net.ssl.EchConfigList;
import android.net.ssl.EchConfigMismatchException;
import android.os.Build;
import android.os.StrictMode;
import android.util.CloseGuard;

import java.io.IOException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class AndroidPlatform extends BaseTlsPlatform implements TlsPlatformSpi {
    /**
     * Computed once, when the class loads, from the device's SDK level.
     */
    public static final boolean isApi29OrNewer = Build.VERSION.SDK_INT >= 29;
    public Context context;
    public final ArrayList<TlsProvider> platforms;

    public AndroidPlatform() {
        // Order sets priority: the API 37 and API 29 providers come first when the SDK level
        // allows them, then the three factory-backed adapters. Entries for an SDK level that is
        // too low are null.
        List list = ArrayFills.listOf(new TlsProvider[]{Build.VERSION.SDK_INT >= 37 ? new Api37Provider() : null, Build.VERSION.SDK_INT >= 29 ? new Api29Provider() : null, new ProviderAdapter(ConscryptProvider.FACTORY), new ProviderAdapter(Jdk9Provider.FACTORY), new ProviderAdapter(BouncySslProvider.FACTORY)});
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            if (((TlsProvider) obj).isSupported()) {
                arrayList.add(obj);
            }
        }
        // Holds only the providers whose isSupported returned true, in priority order. If it is
        // empty, configureTls does nothing and selectedProtocol returns null.
        this.platforms = arrayList;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void setContext(Context ctx) {
        this.context = ctx;
    }

    @Override
    public final CoroutineSuspend buildTrustRootIndex(X509TrustManager trustManager) {
        X509TrustManagerExtensions x509TrustManagerExtensions;
        try {
            // The extensions constructor throws IllegalArgumentException for trust managers it
            // cannot wrap, which sends control to the issuer-index fallback below.
            x509TrustManagerExtensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException e) {
            x509TrustManagerExtensions = null;
        }
        if (x509TrustManagerExtensions != null) {
            return new TrustManagerWrapper(trustManager, x509TrustManagerExtensions);
        }
        // Without the platform extensions, index the accepted issuers directly.
        StrictMode.noteSlowCall("buildTrustRootIndex");
        X509Certificate[] acceptedIssuers = trustManager.getAcceptedIssuers();
        // The index gets its own copy of the issuer array rather than the array the trust manager
        // returned.
        X509Certificate[] certificates = Arrays.copyOf(acceptedIssuers, acceptedIssuers.length);
        TrustRootIndex trustRootIndex = new TrustRootIndex(certificates);
        return new TrustRootChainVerifier(trustRootIndex);
    }

    @Override
    public final void configureTls(SSLSocket socket, String hostname, List protocols, Segment echConfig) throws IOException, NoSuchMethodException {
        Object obj;
        // The scan stops at the first provider whose matches returns true, so later providers are
        // never consulted for this socket.
        Iterator iterator = this.platforms.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            } else {
                obj = iterator.next();
                if (((TlsProvider) obj).matches(socket)) {
                    break;
                }
            }
        }
        TlsProvider tlsProvider = (TlsProvider) obj;
        // When no provider matches, the socket is left as it is and no error is raised.
        if (tlsProvider != null) {
            tlsProvider.configureTls(socket, hostname, protocols, echConfig);
        }
    }

    @Override
    public final EchFallback mapEchFailure(SSLException error) {
        // A fallback is offered only on API 37 or newer, and only when the error is an ECH config
        // mismatch; every other error yields null.
        if (Build.VERSION.SDK_INT >= 37 && Reflections.isEchConfigMismatch(error)) {
            EchConfigMismatchException echConfigMismatchException = (EchConfigMismatchException) error;
            String publicHostname = echConfigMismatchException.getPublicHostname();
            if (publicHostname == null) {
                return null;
            }
            HostMatcher hostMatcher = EchFallback.HOST_MATCHER;
            EchConfigList retryConfigList = echConfigMismatchException.getRetryConfigList();
            // segment stays null when the exception has no retry config list or its bytes are
            // null, and the fallback is still built without a config.
            Segment segment = null;
            if (retryConfigList != null) {
                byte[] bytes = retryConfigList.toBytes();
                if (bytes != null) {
                    segment = Segments.of(bytes);
                }
            }
            String canonicalHost = HostNames.canonicalize(publicHostname);
            // No fallback is given when the public hostname fails to canonicalize or is matched by
            // either matcher. A fallback that is returned keeps the raw publicHostname, not the
            // canonical form.
            if (canonicalHost == null || HostNames.MATCHER.matches(canonicalHost) || hostMatcher.matches(canonicalHost)) {
                return null;
            }
            return new EchFallback(segment, publicHostname);
        }
        return null;
    }

    @Override
    public final String selectedProtocol(SSLSocket socket) throws NoSuchMethodException {
        Object obj;
        Iterator iterator = this.platforms.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            } else {
                obj = iterator.next();
                if (((TlsProvider) obj).matches(socket)) {
                    break;
                }
            }
        }
        TlsProvider tlsProvider = (TlsProvider) obj;
        if (tlsProvider == null) {
            return null;
        }
        return tlsProvider.selectedProtocol(socket);
    }

    @Override
    public final Object createCloseGuard() {
        if (Build.VERSION.SDK_INT >= 30) {
            CloseGuard closeGuard = new CloseGuard();
            // The string passed to open is the close call that the leak warning names.
            closeGuard.open("response.body().close()");
            return closeGuard;
        }
        return super.createCloseGuard();
    }

    @Override
    public final void warnIfUnclosed(Object closeGuard, String closer) {
        if (Build.VERSION.SDK_INT < 30) {
            super.warnIfUnclosed(closeGuard, closer);
        } else {
            // getClass throws on a null guard before the cast, so a null guard is never silently
            // ignored.
            closeGuard.getClass();
            Reflections.asCloseGuard(closeGuard).warnIfOpen();
        }
    }
}
