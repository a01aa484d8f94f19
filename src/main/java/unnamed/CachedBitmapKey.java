package unnamed;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

import java.util.UUID;
import kotlinx.coroutines.CoroutineScope;

public final class CachedBitmapKey implements FrameCallback {
    public final byte type;
    public Bitmap bitmap;
    public String key;
    public Integer generationId;

    public CachedBitmapKey(Bitmap bitmap) {
        this.type = 1;
        this.key = null;
        this.bitmap = bitmap;
        this.generationId = bitmap != null ? Integer.valueOf(bitmap.getGenerationId()) : null;
    }

    @Override
    public Object getValue(Object thisObj, PrefKey param) {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        if (!Intrinsics.areEqual(this.bitmap, bitmap)) {
            setKey(null);
        } else if (bitmap != null) {
            int currentGenerationId = bitmap.getGenerationId();
            if (this.generationId == null || currentGenerationId != this.generationId) {
                setKey(null);
            }
        }
        this.generationId = (bitmap != null) ? Integer.valueOf(bitmap.getGenerationId()) : null;
        this.bitmap = bitmap;
    }

    public void setKey(String arg0) {
        this.generationId = (this.bitmap != null) ? Integer.valueOf(this.bitmap.getGenerationId()) : null;
        this.key = arg0;
    }

    public void setKeyAndBitmap(String key, Bitmap bitmap) {
        this.key = key;
        this.generationId = (bitmap != null) ? Integer.valueOf(bitmap.getGenerationId()) : null;
        this.bitmap = bitmap;
    }

    public void updateBitmapIfChanged(PrefKey param, Bitmap newBitmap) {
        param.getClass();
        if (bitmap != newBitmap) {
            this.key = null;
            this.generationId = null;
            this.bitmap = newBitmap;
        }
    }

    @Override
    public void accept2(PrefKey param, Object thisObj, Object param2) {
        this.updateBitmapIfChanged(param, (Bitmap)param2);
    }

    public Object getOrCreateCacheKey(CoroutineScope coroutineScope, Continuation cont) {
        if (this.getValidKey() != null) {
            return this.getValidKey();
        }
        Bitmap bitmap = this.bitmap;
        if (bitmap == null) {
            return null;
        }
        String cacheKey = "cacheBitmap" + UUID.randomUUID();
        CoroutineContext coroutineContext = DispatcherRegistry.dispatcher;
        return BuildersKt.withContext(MainDispatcher.instance, new RetouchCoroutine(coroutineScope, cacheKey, bitmap, this, null, (byte) 3), cont);
    }

    // Type 0 refreshes the generation id when it changed; other types drop both key and id.
    public String getValidKey() {
        switch (type) {
            case 0: {
                Integer currentGenerationId = generationId;
                Bitmap bitmap = this.bitmap;
                if (!Intrinsics.areEqual(currentGenerationId, (bitmap != null) ? bitmap.getGenerationId() : null)) {
                    Bitmap currentBitmap = this.bitmap;
                    generationId = (currentBitmap != null) ? currentBitmap.getGenerationId() : null;
                    this.key = null;
                }
                return key;
            }
            default: {
                Bitmap bitmap = this.bitmap;
                if (bitmap != null) {
                    int currentGenerationId = bitmap.getGenerationId();
                    if (this.generationId == null || currentGenerationId != this.generationId) {
                        this.key = null;
                        this.generationId = null;
                    }
                    return this.key;
                }
                return null;
            }
        }
    }

    public CachedBitmapKey() {
        this.type = 0;
    }
}
