/*
 * Builds Retrofit clients on OkHttp with a custom response converter ahead of Gson and a coroutine
 * call adapter. createRetrofit makes a new instance on each call with ten-minute timeouts and no
 * logging. getRetrofit keeps one shared instance in the static retrofit field and rebuilds it only
 * for a different base URL. Its first build adds a request interceptor, shorter timeouts and
 * RxJava and Flow adapters, plus body logging in debug mode.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitFactory {
    public static Retrofit retrofit;

    public static final RetrofitFactory INSTANCE = new RetrofitFactory();

    // Bit 0 of the mask selects the default (empty) tag.
    public static void addLoggingInterceptor(RetrofitFactory retrofitFactory, OkHttpClient.Builder httpClientBuilder, String str, int i) {
        // Callers pass 2, where bit 0 is clear and str is kept, or 3, where bit 0 is set and the
        // tag becomes empty. BODY level logs headers and bodies through HttpTagLogger.
        String tag = (i & 1) != 0 ? "" : str;
        HttpLoggingInterceptor.Level logLevel = HttpLoggingInterceptor.Level.BODY;
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpTagLogger(tag));
        loggingInterceptor.level(logLevel);
        httpClientBuilder.addInterceptor(loggingInterceptor);
    }

    public final OkHttpClient.Builder createClientBuilder(String str) {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.MINUTES;
        httpClientBuilder.connectTimeout(10L, timeUnit);
        httpClientBuilder.readTimeout(10L, timeUnit);
        httpClientBuilder.writeTimeout(10L, timeUnit);
        httpClientBuilder.retryOnConnectionFailure(true);
        // Logging needs both debug mode and a non-empty tag, so createRetrofit, which passes an
        // empty string, never logs.
        if (FeatureFlags2.isDebugMode() && str != null && str.length() != 0) {
            addLoggingInterceptor(this, httpClientBuilder, str, 2);
        }
        return httpClientBuilder;
    }

    public final Retrofit createRetrofit(String str) {
        HttpUrl parsedUrl = HttpUrl.get(str);
        OkHttpClient.Builder httpClientBuilder = createClientBuilder("");
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(parsedUrl);
        builder.client(httpClientBuilder.build());
        // Retrofit asks converter factories in the order they were added, so
        // ResponseConverterFactory is tried before Gson.
        builder.addConverterFactory(new ResponseConverterFactory());
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(CoroutineCallAdapterFactory.create());
        Retrofit retrofitBuild = builder.build();
        return retrofitBuild;
    }

    // Reuses the cached instance, rebuilding it only when the base URL changes.
    public final Retrofit getRetrofit(String str) {
        HttpUrl parsedUrl = HttpUrl.get(str);
        Retrofit cached = retrofit;
        if (cached != null) {
            // newBuilder keeps the existing client, converters and adapters and swaps only the
            // base URL.
            if (!Intrinsics.areEqual(cached.baseUrl(), parsedUrl)) {
                cached = cached.newBuilder().baseUrl(parsedUrl).build();
            }
            if (cached != null) {
                retrofit = cached;
                return cached;
            }
        }
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.addInterceptor(new RequestInterceptor((byte) 4));
        TimeUnit timeUnit = TimeUnit.SECONDS;
        httpClientBuilder.connectTimeout(30L, timeUnit);
        httpClientBuilder.readTimeout(60L, timeUnit);
        httpClientBuilder.writeTimeout(30L, timeUnit);
        httpClientBuilder.retryOnConnectionFailure(true);
        if (FeatureFlags2.isDebugMode()) {
            // Passing 3 sets bit 0, so the null tag is replaced by an empty one.
            addLoggingInterceptor(this, httpClientBuilder, null, 3);
        }
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(parsedUrl);
        builder.client(httpClientBuilder.build());
        builder.addConverterFactory(new ResponseConverterFactory());
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(CoroutineCallAdapterFactory.create());
        builder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        builder.addCallAdapterFactory(new FlowCallAdapterFactory());
        Retrofit retrofitBuild = builder.build();
        // Only this path and the base-URL swap above write the shared field; createRetrofit never
        // does.
        retrofit = retrofitBuild;
        return retrofitBuild;
    }
}
