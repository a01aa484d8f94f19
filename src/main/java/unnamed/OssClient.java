/*
 * Builds an object storage client from an endpoint and a credential provider, then starts uploads
 * and builds object URLs. The constructor normalises the endpoint, refuses an https endpoint whose
 * host is an IP address, prepares the shared AppStorage cache and fills config with three linked
 * pieces: the endpoint URI, an OssConfig with the HTTP client, executor and credentials, and a
 * Source3 for URL building. All three share one ItemQueue of host suffixes. putObject reads only
 * the OssConfig, while getObjectUrl reads only the Source3.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * 用于上传下载客户端类定义
 */
public final class OssClient {

    /**
     * 持有配置类
     */
    public final ModelPipeline config;

    /**
     * 创建一个 OssClient 实例
     *
     * @param context            提供一个android的context
     * @param endpoint           服务域名；未带协议时默认使用 https://
     * @param credentialProvider 提供本地签名的方式
     */
    public OssClient(Context context, String endpoint, OssFederationToken credentialProvider) {
        // init client configuration
        ItemQueue cnameExcludeList = new ItemQueue(0);
        // putObject compares this value with 2 through VersionUtils.matches to choose between
        // VersionTwoSigner and DefaultSigner.
        cnameExcludeList.removeOnRotationChange = 1;
        // The suffix list starts empty, so no host is treated as listed until items are added;
        // putObject and getObjectUrl read this same list object.
        cnameExcludeList.items = new ArrayList<>();

        //init config
        config = new ModelPipeline();
        config.cacheStore = cnameExcludeList;

        Context appContext = context.getApplicationContext();
        // The field is static, so each new client sets the same limit of 5,242,880 (5 × 1024 ×
        // 1024) for every user of AppStorage.
        AppStorage.maxCacheSize = 5242880;

        // init the cache path.
        File cacheDir;
        // Setup runs again whenever the context, the instance or the cache directory is missing,
        // or the directory no longer exists on disk; the condition also stores the current
        // cacheDir as it is checked.
        if (AppStorage.context == null || AppStorage.instance == null || (cacheDir = AppStorage.cacheDir) == null
                || !cacheDir.exists()) {
            AppStorage.context = appContext.getApplicationContext();
            AppStorage instance = AppStorage.instance;
            if (instance == null) {
                // Double-checked locking: the field is read again inside the lock so that two
                // threads cannot each create and publish their own instance.
                synchronized (AppStorage.class) {
                    instance = AppStorage.instance;
                    if (instance == null) {
                        instance = new AppStorage();
                        AppStorage.instance = instance;
                    }
                }
            }
            AppStorage.instance = instance;
            TaskRunner taskRunner = AppStorage.taskRunner;
            StorageTask storageTask = new StorageTask((byte) 6);
            // The task runs on the shared runner's executor, so the constructor returns without
            // waiting for the cache work to finish.
            taskRunner.executor.execute(storageTask);
        }

        try {
            endpoint = endpoint.trim();
            if (!endpoint.startsWith("http://") && !endpoint.startsWith("https://")) {
                endpoint = "https://" + endpoint;
            }

            URI uri = new URI(endpoint);
            config.primaryRef = uri;
        } catch (URISyntaxException e) {
            LogUtils.error("Endpoint must be a string like 'http://oss-cn-****.aliyuncs.com',or your cname like 'http://image.cnamedomain.com'!");
            throw null;
        }

        Boolean isIp = false;
        try {
            // If the check throws, the trace is printed and the host is treated as not an IP, so
            // construction goes on.
            isIp = HostChecker.isIpAddress(((URI) config.primaryRef).getHost());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (((URI) config.primaryRef).getScheme().equals("https") && isIp) {
            LogUtils.error("endpoint should not be format with https://ip.");
            throw null;
        }

        Object defaultExecutor = OssConfig.DEFAULT_EXECUTOR;
        OssConfig envConfig = new OssConfig();
        envConfig.context = context.getApplicationContext();
        envConfig.endpoint = (URI) config.primaryRef;
        envConfig.credentialProvider = credentialProvider;
        envConfig.configuration = (ItemQueue) config.cacheStore;
        // The executor is the static default, so uploads from every client built this way share
        // it.
        envConfig.executor = OssConfig.DEFAULT_EXECUTOR;

        // http client: no redirects, no retries, no cache, 60s timeouts, at most 5 requests
        String host = envConfig.endpoint.getHost();
        // The builder turns off redirects, retries and caching, binds hostname checks to the
        // endpoint host, and allows at most 5 requests at a time through the dispatcher.
        HttpClientBuilder builder = new HttpClientBuilder();
        builder.followRedirects = false;
        builder.followSslRedirects = false;
        builder.retryOnConnectionFailure = false;
        builder.cache = null;
        HostVerifier hostVerifier = new HostVerifier(host);
        // The route database is cleared when the new verifier is not equal to the one the builder
        // already holds.
        if (!hostVerifier.equals(builder.hostnameVerifier)) {
            builder.routeDatabase = null;
        }
        builder.hostnameVerifier = hostVerifier;
        RequestDispatcher dispatcher = new RequestDispatcher();
        synchronized (dispatcher) {
            // The limit is written while holding the dispatcher's own lock.
            dispatcher.maxRequests = 5;
        }
        RequestDispatcher.update(dispatcher, null, null, null, 7);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Connect, read and write timeouts are each 60000 ms, which is 60 seconds.
        builder.connectTimeout(60000L, unit);
        builder.readTimeout = Durations.checkDuration(60000L, unit);
        builder.writeTimeout = Durations.checkDuration(60000L, unit);
        builder.dispatcher = dispatcher;
        envConfig.client = new ConfigProvider6(builder);

        // putObject casts secondaryRef to OssConfig, so it relies on this assignment having
        // happened.
        config.secondaryRef = envConfig;

        Object urlDefaults = ObjectUrlDefaults.instance;
        Source3 additionalConfig = new Source3((byte) 6, false);
        additionalConfig.endpoint = (URI) config.primaryRef;
        additionalConfig.cnameList = (ItemQueue) config.cacheStore;
        // getObjectUrl casts extraState to Source3 and takes its endpoint and suffix list from
        // here.
        config.extraState = additionalConfig;
    }

    /**
     * 创建PutObject请求
     * 上传数据格式和putObjectRequest需要匹配
     *
     * @param putObjectRequest  上传请求
     * @param getObjectCallback 获姓上传进度以及结果回调
     * @return 上传任务
     */
    public final Callbacks putObject(ResourceRecord putObjectRequest, ProgressListener getObjectCallback) {
        //build request
        OssConfig conf = (OssConfig) config.secondaryRef;
        SignableRequest request = new SignableRequest();
        request.authorizationRequired = true;
        // The parameter map is kept so that the CRC step below can check for an "x-oss-process"
        // entry.
        LinkedHashMap parameters = request.parameters = new LinkedHashMap<>();
        request.inCnameExcludeList = false;
        new HashSet<>();
        request.authorizationRequired = true;
        request.endpoint = conf.endpoint;
        request.method = 5;
        request.bucketName = putObjectRequest.bucketName;
        request.objectKey = putObjectRequest.objectKey;
        byte[] uploadData = putObjectRequest.uploadData;
        // Both the byte data and the file path are copied whenever they are present; this method
        // does not choose between them.
        if (uploadData != null) {
            request.uploadData = uploadData;
        }
        String uploadFilePath = putObjectRequest.uploadFilePath;
        if (uploadFilePath != null) {
            request.uploadFilePath = uploadFilePath;
        }

        HashMap headers = request.headers;
        List knownHosts = HostChecker.knownHosts;
        CrcSetting crcEnabled = CrcSetting.YES;
        // A Content-Type is guessed only when none is set. The file path's extension is tried
        // first, then the object key's, then "application/octet-stream". For "photos/a.png" the
        // text after the last dot is "png"; a name with no dot gives lastIndexOf -1, so the whole
        // name is looked up as the extension.
        if (TextUtils.isEmpty((String) headers.get("Content-Type"))) {
            // guess the content type from the file path, then from the object key
            String filePath = request.uploadFilePath;
            String objectKey = request.objectKey;
            MimeTypeMap singleton = MimeTypeMap.getSingleton();
            String contentType;
            if (filePath == null || (contentType = singleton.getMimeTypeFromExtension(
                    filePath.substring(filePath.lastIndexOf('.') + 1))) == null) {
                if (objectKey != null) {
                    contentType = singleton.getMimeTypeFromExtension(objectKey.substring(objectKey.lastIndexOf('.') + 1));
                    if (contentType == null) {
                        contentType = "application/octet-stream";
                    }
                } else {
                    contentType = "application/octet-stream";
                }
            }
            headers.put("Content-Type", contentType);
        }

        ItemQueue clientConfig = conf.configuration;
        String bucketName = request.bucketName;
        String key = request.objectKey;
        OssFederationToken credentialProvider = conf.credentialProvider;
        // Bucket "b" with key "k/x.png" gives "/b/k/x.png"; with no bucket it gives "/k/x.png";
        // with neither it gives "/".
        String resourcePath = new StringBuilder("/").append(bucketName != null ? bucketName.concat("/") : "")
                .append(key == null ? "" : key).toString();
        SignerParams signerParams = new SignerParams((byte) 4, false);
        new HashSet<>();
        signerParams.resourcePath = resourcePath;
        signerParams.credentialProvider = credentialProvider;
        signerParams.product = "oss";
        request.signer = VersionUtils.matches(2, clientConfig.removeOnRotationChange)
                ? new VersionTwoSigner(signerParams, (byte) 6)
                : new DefaultSigner(signerParams, (byte) 6);

        HashMap requestHeaders = request.headers;
        // The user agent is built once and cached in the static UserAgent.value; later requests
        // reuse the cached string.
        if (TextUtils.isEmpty(UserAgent.value)) {
            StringBuilder userAgent = new StringBuilder("aliyun-sdk-android/2.9.21");
            String osName = System.getProperty("os.name");
            String release = "/Android " + Build.VERSION.RELEASE;
            String device = UrlUtils.encode(Build.MODEL) + ";" + UrlUtils.encode(Build.ID);
            String systemInfo = "(" + osName + release + "/" + device + ")";
            UserAgent.value = userAgent.append(TextUtils.isEmpty(systemInfo)
                    ? System.getProperty("http.agent").replaceAll("[^\\p{ASCII}]", "?") : systemInfo).toString();
        }
        requestHeaders.put("User-Agent", TextUtils.isEmpty(null)
                ? UserAgent.value : Strings.concat(new StringBuilder(), UserAgent.value, "/null"));

        // A Range header or an "x-oss-process" parameter turns off CRC checking for the request.
        if (request.headers.containsKey("Range") || parameters.containsKey("x-oss-process")) {
            request.crcCheckEnabled = false;
        }

        String host = conf.endpoint.getHost();
        boolean inExcludeList = false;
        // The host counts as listed when it ends with any suffix in the shared list, compared
        // after lowercasing the suffix; "img.cdn.example.com" matches ".example.com".
        for (Object suffix : Collections.unmodifiableList(conf.configuration.items)) {
            if (host.endsWith(((String) suffix).toLowerCase())) {
                inExcludeList = true;
                break;
            }
        }
        request.inCnameExcludeList = inExcludeList;

        CrcSetting crcSetting = putObjectRequest.crcSetting;
        boolean checkCrc = true;
        // checkCrc stays true only when the caller's setting is YES; NULL, NO or any other value
        // turns it off. The request's setting is then rewritten to a definite YES or NO.
        if (crcSetting == CrcSetting.NULL || crcSetting != crcEnabled) {
            checkCrc = false;
        }
        request.crcCheckEnabled = checkCrc;
        putObjectRequest.crcSetting = !checkCrc ? CrcSetting.NO : crcEnabled;

        ConfigProvider6 oss_service = conf.client;
        Context context = conf.context;

        // The context carries the original request, the Android context, a new ResponseHolder and,
        // only when a callback is given, a progress adapter; without a callback, extra is left
        // unset.
        HttpContext3 tranformer = new HttpContext3((byte) 19, false);
        tranformer.tertiary = new ResponseHolder();
        tranformer.primary = putObjectRequest;
        tranformer.secondary = context;
        if (getObjectCallback != null) {
            tranformer.extra = new ProgressListenerAdapter(conf, getObjectCallback);
        }

        ResponseParser responseParser = new ResponseParser();
        UploadTask task = new UploadTask();
        task.attempt = 0;
        task.parser = responseParser;
        task.request = request;
        task.holder = tranformer;
        task.client = oss_service;
        task.metrics = new DeviceCapabilityProvider((byte) 3);
        // Submission returns at once; the caller gets the Future and the request context through
        // the returned Callbacks.
        Future<?> futureTask = conf.executor.submit(task);

        Callbacks option = new Callbacks((byte) 6, false);
        option.future = futureTask;
        option.pipeline = tranformer;

        return option;
    }

    /**
     * 拿到该对象的url
     * @param bucketName 目的bucket
     * @param objectKey 目的objectKey
     * @return 对象的url
     */
    public final String getObjectUrl(String bucketName, String objectKey) {
        Source3 config = (Source3) this.config.extraState;
        URI endpoint = (URI) config.endpoint;
        ItemQueue cnameExcludeList = (ItemQueue) config.cnameList;

        String host = endpoint.getHost();
        endpoint.getPath();
        // getPort returns -1 when the endpoint has no port. With port 8080 and host "example.com",
        // the authority becomes "example.com:8080".
        String urlDefault = (endpoint.getPort() != -1) ? String.valueOf(endpoint.getPort()) : null;
        String ua = host;
        if (!TextUtils.isEmpty(urlDefault)) {
            ua = CircleSolver.join(host, ":", urlDefault);
        }

        boolean isIP = false;
        // An empty bucket leaves the authority as it is, so the URL has no bucket part.
        if (TextUtils.isEmpty(bucketName)) {

        } else if (HostChecker.isDomainName(host)) {
            // Domain hosts use bucket-as-subdomain form: bucket "b" and "example.com" give
            // "b.example.com".
            ua = CircleSolver.join(bucketName, ".", ua);
        } else {
            // host ends with one of the listed suffixes
            boolean listed = false;
            // A host that is not a domain name still gets the subdomain form when it ends with a
            // listed suffix.
            for (Object suffix : Collections.unmodifiableList(cnameExcludeList.items)) {
                if (host.endsWith(((String) suffix).toLowerCase())) {
                    listed = true;
                    break;
                }
            }
            if (listed) {
                ua = CircleSolver.join(bucketName, ".", ua);
            } else {
                try {
                    isIP = HostChecker.isIpAddress(host);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        String urlPath = "";
        if (isIP) {
            urlPath = CircleSolver.join(ua, "/", bucketName);
        } else {
            urlPath = ua;
        }
        String scheme = endpoint.getScheme() + "://";
        String httpUrl = UrlUtils.encode(objectKey);
        String httpStr = scheme + urlPath + "/" + httpUrl;
        return httpStr;
    }
}
