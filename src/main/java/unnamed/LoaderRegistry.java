/*
 * Keeps one MediaCounter per MediaType, created on first request with the shared ContentResolver
 * and CoroutineScope. invalidateLoaders then signals a refresh on the cached counters whose type
 * matches.
 */
package unnamed;

import android.content.ContentResolver;

import java.util.Collection;
import java.util.HashMap;
import kotlinx.coroutines.CoroutineScope;

public final class LoaderRegistry {
    public final HashMap loaders;
    public final ContentResolver resolver;
    public final CoroutineScope scope;

    public LoaderRegistry(ContentResolver contentResolver, CoroutineScope coroutineScope) {
        // Throws NullPointerException if the scope is null; the resolver is not checked.
        coroutineScope.getClass();
        this.resolver = contentResolver;
        this.scope = coroutineScope;
        this.loaders = new HashMap();
    }

    public final boolean invalidateLoaders(MediaType... mediaTypes) {
        int matchAll = 0;
        // No arguments, or any argument equal to MediaType.ALL, selects every cached loader.
        if (mediaTypes.length == 0 || ArrayFills.contains(MediaType.ALL, mediaTypes)) {
            matchAll = 1;
        }
        try {
            Collection collection = this.loaders.values();
            for (MediaCounter mediaCounter : (Collection<MediaCounter>) collection) {
                // Only counters already created through getLoader are signalled; types never
                // requested have nothing to refresh.
                if (matchAll != 0 || ArrayFills.contains(mediaCounter.mediaType, mediaTypes)) {
                    ((RefreshSignal) mediaCounter.imageStateFlow.getValue()).signal();
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public final MediaCounter getLoader(MediaType mediaType) {
        HashMap hashMap = this.loaders;
        MediaCounter mediaCounter = (MediaCounter) hashMap.get(mediaType);
        if (mediaCounter != null) {
            return mediaCounter;
        }
        MediaCounter created = new MediaCounter(mediaType, this.resolver, this.scope);
        hashMap.put(mediaType, created);
        // A new counter starts its first load here, once, and only when it has no bucketId.
        if (!created.flagPending) {
            created.flagPending = true;
            if (created.bucketId == null) {
                created.refresh(null);
            }
        }
        return created;
    }
}
