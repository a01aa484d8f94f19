/*
 * Builds image loaders for editing inputs, with the path chosen by a kind byte that the
 * constructor fixes. The no-argument constructor gives kind 0, which builds an AiImageFetcher for
 * a HairStyle from a Uri in the uri field. The three-argument constructor gives kind 1, which
 * builds loaders for lipstick and blush materials. Both kinds keep their dependencies in LazyValue
 * fields that resolve on first getValue. The uri and cachedRequest fields hold different types per
 * kind: a Uri and an OssUploader2 for kind 0, and a MakeupSource and a LazyValue for kind 1.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.ralbenex.commont.jni.JniUtils;
import com.zalnero.removal.R;

public final class AiHairFetcher implements StateFactory {
    public final byte kind;
    /**
     * Holds the Uri that createRequest needs for kind 0 and the MakeupSource passed in for kind 1.
     * The no-argument constructor leaves it null.
     */
    public Object uri;
    public final LazyValue accountLazy;
    public final LazyValue imageLoaderLazy;
    public final LazyValue settingsLazy;
    public final LazyValue apiLazy;
    /**
     * For kind 0 it starts null and then holds the OssUploader2 built on the first createRequest
     * call, so later requests share it. For kind 1 it is a LazyValue set in the constructor.
     */
    public Object cachedRequest;

    public AiHairFetcher() {
        this.kind = (byte) 0;
        this.uri = null;
        // Each dependency is a LazyValue over a SeedProvider, so nothing is resolved until
        // getValue is first called on it.
        SeedProvider seed1 = new SeedProvider((byte) 24);
        this.accountLazy = new LazyValue(seed1, null);
        SeedProvider seed2 = new SeedProvider((byte) 25);
        this.imageLoaderLazy = new LazyValue(seed2, null);
        SeedProvider seed3 = new SeedProvider((byte) 26);
        this.settingsLazy = new LazyValue(seed3, null);
        SeedProvider seed4 = new SeedProvider((byte) 27);
        this.apiLazy = new LazyValue(seed4, null);
    }

    @Override
    public final ValueSupplier4 create(Object obj, RequestOptions2 options, BitmapLoader2 imageLoader) {
        // Kind 0 expects a HairStyle and kind 1 a MakeupMaterial. Passing the other type fails the
        // cast with a ClassCastException.
        switch (this.kind) {
            case 0:
                return createRequest((HairStyle) obj, options, imageLoader);
            default:
                MakeupMaterial data = (MakeupMaterial) obj;
                LazyValue account = this.accountLazy;
                ValueSupplier4 loader = null;
                // Lipstick uses a fixed ColoringRequest built from the descriptor's color, a 0.298
                // factor and the lipstick_original drawable. It reaches the settings through a
                // LazyValue over a property reference bound to the resolved ExpiringValue, so
                // sharedValue is read only when that LazyValue is asked for its value.
                if (data instanceof LipstickDescriptor) {
                    LipstickDescriptor lipstickData = (LipstickDescriptor) data;
                    ColoringRequest config = new ColoringRequest(lipstickData.color, 0.298f, R.drawable.lipstick_original);
                    ExpiringValue settings = (ExpiringValue) this.settingsLazy.getValue();
                    Class<?> owner = ExpiringValue.class;
                    String name = "sharedValue";
                    String signature = "sharedValue()Ljava/lang/Object;";
                    int flags = 0;
                    byte type = 14;
                    BoundReceiverReference propertyReference = new BoundReceiverReference(flags, settings, owner, name, signature, 0, type);
                    LazyValue settingsValue = new LazyValue(propertyReference, null);
                    loader = new ColoringBitmapLoader(config, options, imageLoader, account, settingsValue);
                    return loader;
                } else {
                    // Blush resolves two ExpiringValue holders, one from apiLazy and one from the
                    // LazyValue in cachedRequest, and binds sharedValue on each in the same
                    // deferred way. Any other material leaves loader null, so create returns null.
                    if (data instanceof BlushMaterial) {
                        ExpiringValue api = (ExpiringValue) this.apiLazy.getValue();
                        Class<?> owner1 = ExpiringValue.class;
                        String name1 = "sharedValue";
                        String signature1 = "sharedValue()Ljava/lang/Object;";
                        int flags1 = 0;
                        byte type1 = 15;
                        BoundReceiverReference propertyReference1 = new BoundReceiverReference(flags1, api, owner1, name1, signature1, 0, type1);
                        LazyValue apiValue = new LazyValue(propertyReference1, null);
                        // The cast to LazyValue holds because only kind 1 reaches this branch, and
                        // only the kind 1 constructor stores a LazyValue here.
                        ExpiringValue cached = (ExpiringValue) ((LazyValue) this.cachedRequest).getValue();
                        Class<?> owner2 = ExpiringValue.class;
                        String name2 = "sharedValue";
                        String signature2 = "sharedValue()Ljava/lang/Object;";
                        int flags2 = 0;
                        byte type2 = 16;
                        BoundReceiverReference propertyReference2 = new BoundReceiverReference(flags2, cached, owner2, name2, signature2, 0, type2);
                        LazyValue cachedValue = new LazyValue(propertyReference2, null);
                        BlushPreviewMapper mapper = BlushPreviewMapper.PREVIEW_CONFIG_MAPPER;
                        ResumeOwner blushLoader = new ResumeOwner(data, options, imageLoader, apiValue, account, cachedValue);
                        loader = blushLoader;
                    }
                    return loader;
                }
        }
    }

    public AiImageFetcher createRequest(HairStyle data, RequestOptions2 options, BitmapLoader2 imageLoader) {
        Uri uri = (Uri) this.uri;
        // Without a Uri no request can be built, so the caller gets null. After the no-argument
        // constructor this stays true until something assigns uri.
        if (uri == null) {
            return null;
        }
        EditorSession session = (EditorSession) this.imageLoaderLazy.getValue();
        RouteAction routeAction = (RouteAction) this.accountLazy.getValue();
        SplitApi splitApi = (SplitApi) this.settingsLazy.getValue();
        Context baseContext = options.getContext();
        OssUploader2 uploader = (OssUploader2) this.cachedRequest;
        // The uploader is created once and kept in cachedRequest. It takes the application context
        // rather than the options context, and its tag is the time in milliseconds at creation, so
        // every later request shares that tag.
        if (uploader == null) {
            String key = JniUtils.getAccKey();
            Context context = baseContext.getApplicationContext();
            boolean isTest = FeatureFlags2.isFlagE();
            String tag = String.valueOf(System.currentTimeMillis());
            // The same flag sets both the test argument and which of the two names is passed.
            String version = FeatureFlags2.isFlagE() ? "example-ai" : "example-ai-en";
            RetrofitFactory retrofitFactory = RetrofitFactory.INSTANCE;
            // Passes RetrofitFactory.getRetrofit as a function reference, so the uploader can call
            // it itself with a string argument.
            FunctionReferenceAdapter retrofitProvider = new FunctionReferenceAdapter(1, retrofitFactory, RetrofitFactory.class, "getRetrofit", "getRetrofit(Ljava/lang/String;)Lretrofit2/Retrofit;", 0, (byte) 12);
            uploader = new OssUploader2(key, context, isTest, "AiHair", tag, "", version, retrofitProvider);
            this.cachedRequest = uploader;
        }
        LazyValue apiLazy = this.apiLazy;
        AiImageFetcher httpRequestFactory = new AiImageFetcher(uri, data, options, imageLoader, session, routeAction, splitApi, apiLazy, uploader);
        return httpRequestFactory;
    }

    /**
     * The caller supplies the account and image-loader holders. The other three holders wrap
     * SwitchProvider instances that receive this object and an index of 0, 1 or 2, and each
     * resolves on first use.
     */
    public AiHairFetcher(MakeupSource source, LazyValue accountLazy, LazyValue imageLoaderLazy) {
        this.kind = (byte) 1;
        this.uri = source;
        this.accountLazy = accountLazy;
        this.imageLoaderLazy = imageLoaderLazy;
        SwitchProvider provider1 = new SwitchProvider(this, (byte) 0);
        this.settingsLazy = new LazyValue(provider1, null);
        SwitchProvider provider2 = new SwitchProvider(this, (byte) 1);
        this.apiLazy = new LazyValue(provider2, null);
        SwitchProvider provider3 = new SwitchProvider(this, (byte) 2);
        this.cachedRequest = new LazyValue(provider3, null);
    }
}
