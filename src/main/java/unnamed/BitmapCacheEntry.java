/*
 * Keeps a Bitmap with a cache key that stays valid only while the same bitmap object keeps the
 * generation id recorded with it, Android's counter that changes when the pixels change. As a
 * property delegate, getValue returns the bitmap and setValue swaps it. getOrCreateCacheKey
 * returns a valid key, or else starts CacheKeyCoroutine on the main dispatcher with a new random
 * one.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import android.graphics.Bitmap;

import java.util.UUID;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class BitmapCacheEntry implements ReadWriteProperty<Object, Bitmap> {
    /**
     * 0 from the no-argument constructor, 1 from the Bitmap constructor; only getValidKey branches
     * on it.
     */
    public final byte type;
    public Bitmap bitmap;
    public String key;
    /**
     * The generation id seen when the key was bound; a mismatch with the bitmap's current id makes
     * the key stale.
     */
    public Integer generationId;

    public BitmapCacheEntry(Bitmap bitmap) {
        this.type = 1;
        this.key = null;
        this.bitmap = bitmap;
        this.generationId = bitmap != null ? Integer.valueOf(bitmap.getGenerationId()) : null;
    }

    @Override
    public Bitmap getValue(Object thisObj, KProperty param) {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        // A different bitmap always clears the key; the same bitmap clears it only when its
        // generation id has moved since it was recorded.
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

    public void updateBitmapIfChanged(KProperty param, Bitmap newBitmap) {
        // Throws NullPointerException when param is null.
        param.getClass();
        // Reference comparison: handing back the same bitmap keeps key and id even if its pixels
        // changed, which getValidKey detects later.
        if (bitmap != newBitmap) {
            this.key = null;
            this.generationId = null;
            this.bitmap = newBitmap;
        }
    }

    @Override
    public void setValue(Object thisObj, KProperty param, Bitmap param2) {
        this.updateBitmapIfChanged(param, param2);
    }

    public Object getOrCreateCacheKey(DiskCache cache, Continuation cont) {
        if (this.getValidKey() != null) {
            return this.getValidKey();
        }
        Bitmap bitmap = this.bitmap;
        if (bitmap == null) {
            return null;
        }
        String cacheKey = "cacheBitmap" + UUID.randomUUID();
        return BuildersKt.withContext(Dispatchers.getMain(), new CacheKeyCoroutine(cache, cacheKey, bitmap, this, null), cont);
    }

    // Type 0 refreshes the generation id when it changed; other types drop both key and id.
    public String getValidKey() {
        switch (type) {
            case 0: {
                Integer currentGenerationId = generationId;
                Bitmap bitmap = this.bitmap;
                // For example, with id 5 recorded and the bitmap now at 6, the id becomes 6 and
                // the key is cleared; a null id with a null bitmap counts as unchanged, so the key
                // is returned.
                if (!Intrinsics.areEqual(currentGenerationId, (bitmap != null) ? bitmap.getGenerationId() : null)) {
                    Bitmap currentBitmap = this.bitmap;
                    generationId = (currentBitmap != null) ? currentBitmap.getGenerationId() : null;
                    this.key = null;
                }
                return key;
            }
            default: {
                // With no bitmap, null is returned without touching key or id.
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

    public BitmapCacheEntry() {
        this.type = 0;
    }
}
