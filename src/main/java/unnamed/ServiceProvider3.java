package unnamed;

import kotlin.jvm.functions.Function0;

import java.io.File;

import com.ralbenex.codeutils.AppContextHolder;
import com.ralbenex.photoeraser.stack.FileCache;

public final class ServiceProvider3 implements Function0 {
    public final byte kind;
    public final CacheFileManager owner;

    public ServiceProvider3(CacheFileManager owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns the folder cache named by the owner's tag. Any other kind builds the image download API
        // for baseUrl.
        byte kind = this.kind;
        CacheFileManager owner = this.owner;
        switch (kind) {
            case 0:
                return new FileCache(new File(AppContextHolder.getContext().getCacheDir(), owner.tag));
            default:
                return RetrofitFactory.INSTANCE.getRetrofit(owner.baseUrl).create(ImageDownloadApi.class);
        }
    }
}
