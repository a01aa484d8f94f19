package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import androidx.constraintlayout.compose.DebugFlags;

public final class RetrofitFactory {
    public static Retrofit retrofit;

    public static final RetrofitFactory INSTANCE = new RetrofitFactory();

    // Bit 0 of the mask selects the default (empty) tag.
    public static void addLoggingInterceptor(RetrofitFactory retrofitFactory, HttpClientBuilder httpClientBuilder, String str, int i) {
        String tag = (i & 1) != 0 ? "" : str;
        LogLevel logLevel = LogLevel.BODY;
        LoggingInterceptor loggingInterceptor = new LoggingInterceptor(new TaggedDelegate(tag, (byte) 5));
        loggingInterceptor.level = logLevel;
        httpClientBuilder.interceptors.add(loggingInterceptor);
    }

    public final HttpClientBuilder createClientBuilder(String str) {
        HttpClientBuilder httpClientBuilder = new HttpClientBuilder();
        TimeUnit timeUnit = TimeUnit.MINUTES;
        httpClientBuilder.connectTimeout(10L, timeUnit);
        httpClientBuilder.readTimeoutMillis = ThreadNames.checkDuration(10L, timeUnit);
        httpClientBuilder.writeTimeoutMillis = ThreadNames.checkDuration(10L, timeUnit);
        httpClientBuilder.retryOnConnectionFailure = true;
        if (DebugFlags.isDebugMode() && str != null && str.length() != 0) {
            addLoggingInterceptor(this, httpClientBuilder, str, 2);
        }
        return httpClientBuilder;
    }

    public final Retrofit createRetrofit(String str) {
        UrlBuilder urlBuilder = new UrlBuilder();
        urlBuilder.parse(null, str);
        ParsedUrl parsedUrl = urlBuilder.build();
        HttpClientBuilder httpClientBuilder = createClientBuilder("");
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(parsedUrl);
        builder.client(new HttpClient(httpClientBuilder));
        builder.addConverterFactory(new ResponseConverterFactory());
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(new DeferredAdapterFactory());
        Retrofit retrofitBuild = builder.build();
        return retrofitBuild;
    }

    // Reuses the cached instance, rebuilding it only when the base URL changes.
    public final Retrofit getRetrofit(String str) {
        UrlBuilder urlBuilder = new UrlBuilder();
        urlBuilder.parse(null, str);
        ParsedUrl parsedUrl = urlBuilder.build();
        Retrofit cached = retrofit;
        if (cached != null) {
            if (!Intrinsics.areEqual(cached.baseUrl(), parsedUrl)) {
                cached = cached.newBuilder().baseUrl(parsedUrl).build();
            }
            if (cached != null) {
                retrofit = cached;
                return cached;
            }
        }
        HttpClientBuilder httpClientBuilder = new HttpClientBuilder();
        httpClientBuilder.interceptors.add(new RequestInterceptor((byte) 4));
        TimeUnit timeUnit = TimeUnit.SECONDS;
        httpClientBuilder.connectTimeout(30L, timeUnit);
        httpClientBuilder.readTimeoutMillis = ThreadNames.checkDuration(60L, timeUnit);
        httpClientBuilder.writeTimeoutMillis = ThreadNames.checkDuration(30L, timeUnit);
        httpClientBuilder.retryOnConnectionFailure = true;
        if (DebugFlags.isDebugMode()) {
            addLoggingInterceptor(this, httpClientBuilder, null, 3);
        }
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(parsedUrl);
        builder.client(new HttpClient(httpClientBuilder));
        builder.addConverterFactory(new ResponseConverterFactory());
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(new DeferredAdapterFactory());
        builder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        builder.addCallAdapterFactory(new FlowCallAdapterFactory());
        Retrofit retrofitBuild = builder.build();
        retrofit = retrofitBuild;
        return retrofitBuild;
    }
}
