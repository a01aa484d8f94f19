package unnamed;

import android.graphics.Bitmap;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * BitmapCacheEntry.getOrCreateCacheKey's body (moved out of RetouchCoroutine, its body 3): puts the
 * bitmap in the cache under the new key, then hands the key to the entry.
 */
public final class CacheKeyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public CacheKeyCoroutine(Object obj, Object obj2, Object obj3, Object obj4, Continuation continuation) {
        super(2, continuation);
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CacheKeyCoroutine((DiskCache) this.first, (String) this.second, (Bitmap) third, (BitmapCacheEntry) fourth, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        CacheKeyCoroutine retouchCoroutine2 = (CacheKeyCoroutine) create(coroutineScope, continuation);
        Unit unit3 = Unit.INSTANCE;
        return retouchCoroutine2.invokeSuspend(unit3);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DiskCache bitmapCache = (DiskCache) this.first;
        String str2 = (String) this.second;
        // The bitmap is in the cache before the entry takes the key.
        bitmapCache.put(str2, (Bitmap) this.third);
        BitmapCacheEntry bitmapCacheEntry = (BitmapCacheEntry) this.fourth;
        bitmapCacheEntry.setKey(str2);
        return bitmapCacheEntry.getValidKey();
    }
}
