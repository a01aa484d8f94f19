package unnamed;

import kotlin.jvm.functions.Function0;

public final class ServiceProvider3 implements Function0 {
    public final byte kind;
    public final CacheFileManager owner;

    public ServiceProvider3(CacheFileManager owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns ix1.f for the owner's tag. Any other kind builds the image download API
        // for baseUrl.
        byte kind = this.kind;
        CacheFileManager owner = this.owner;
        switch (kind) {
            case 0:
                return ix1.f(owner.tag);
            default:
                return RetrofitFactory.INSTANCE.getOrCreateRetrofit(owner.baseUrl).create(ImageDownloadApi.class);
        }
    }
}
