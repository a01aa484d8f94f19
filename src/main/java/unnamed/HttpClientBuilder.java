/*
 * Holds the mutable settings for an HTTP client: the constructor fills in defaults, and callers
 * change them through the public fields or the two timeout setters. The dispatcher, the event
 * listener factory and both interceptor lists are created new for each builder. The
 * authenticators, the pinner factory, the protocols and the connection specs point at shared
 * static defaults. Nothing here builds a client from these settings.
 */
package unnamed;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import java.net.ResponseCache;

public final class HttpClientBuilder {
    public Dispatcher6 routeDatabase;
    public ViewParams dispatcher;
    public CoroutineSuspend connectionPool;
    public final ArrayList interceptors;
    public final ArrayList networkInterceptors;
    public Preconditions eventListenerFactory;
    public boolean retryOnConnectionFailure;
    public ChainCleaner chainCleaner;
    public boolean followRedirects;
    public DeviceUtils authenticator;
    public boolean followSslRedirects;
    public TaskRunner2 taskRunner;
    public ResponseCache cache;
    public boolean fastFallback;
    public Alignment3 connectionSpecs;
    public PinnerFactory certificatePinnerFactory;
    public ProxySelector proxySelector;
    public DeviceUtils proxyAuthenticator;
    public SocketFactory socketFactory;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public List connectionSpecList;
    public int callTimeout;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;
    public char pingInterval;
    public List protocols;

    /**
     * Retries, following of plain and SSL redirects, and fast fallback all start on. The connect,
     * read and write timeouts start at 10000, while callTimeout keeps its default of 0.
     */
    public HttpClientBuilder() {
        TimeZone timeZone = ThreadNames.timeZone;
        eventListenerFactory = new Preconditions();
        this.retryOnConnectionFailure = true;
        this.followRedirects = true;
        // A single shared DEFAULT instance serves as both authenticator and proxyAuthenticator.
        DeviceUtils deviceUtils = DeviceUtils.DEFAULT;
        this.authenticator = deviceUtils;
        this.followSslRedirects = true;
        this.fastFallback = true;
        this.connectionSpecs = Alignment3.EMPTY;
        this.certificatePinnerFactory = DefaultPinnerFactory.INSTANCE;
        this.proxyAuthenticator = deviceUtils;
        PlatformHolder platform = PlatformHolder.INSTANCE;
        // These getClass() calls only make a null platform singleton or a null default socket
        // factory throw NullPointerException here.
        PlatformHolder.INSTANCE.getClass();
        SocketFactory socketFactoryDefault = SocketFactory.getDefault();
        socketFactoryDefault.getClass();
        this.socketFactory = socketFactoryDefault;
        this.protocols = EditorSession.defaultProtocols;
        this.connectionSpecList = EditorSession.defaultConnectionSpecs;
        this.hostnameVerifier = CertificateHostVerifier.INSTANCE;
        this.certificatePinner = KeyedSetHolder.EMPTY;
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
        this.pingInterval = '\uea60';
        this.minMessageSizeToCompress = (short) 1024;
        this.dispatcher = new ViewParams();
        // New lists for each builder, so interceptors added to one builder never appear in
        // another.
        this.interceptors = new ArrayList();
        this.networkInterceptors = new ArrayList();
    }

    public final void setConnectTimeout(long connectTimeout, TimeUnit timeUnit) {
        timeUnit.getClass();
        // Stores whatever ThreadNames.checkDuration returns for the amount and unit; a null unit
        // throws NullPointerException first, through getClass().
        this.connectTimeout = ThreadNames.checkDuration(connectTimeout, timeUnit);
    }

    public final void setReadTimeout(long readTimeout, TimeUnit timeUnit) {
        timeUnit.getClass();
        // Same conversion as setConnectTimeout, with the result stored in readTimeout.
        this.readTimeout = ThreadNames.checkDuration(readTimeout, timeUnit);
    }

    public HostnameVerifier hostnameVerifier;
    public KeyedSetHolder certificatePinner;
    public short minMessageSizeToCompress;
}
