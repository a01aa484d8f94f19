/*
 * Decides whether a request's data can be fetched over HTTP and, if it can, builds an HttpSource
 * for it. The constructor wraps the given call factory and two configurations in lazy holders that
 * every created source shares. It also sets up a holder whose value is computed once from a
 * Context. create checks the URI scheme, resolves that holder with the request's context on first
 * use, and passes the shared holders, plus a thumbnail holder built for this request, to the new
 * source.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.Context;

public final class HttpSourceFactory implements StateFactory {
    /**
     * Wraps the constructor's call factory; this same instance is handed to every source this
     * factory creates.
     */
    public final LazyValue callFactoryLazy;
    public final LazyValue keyerLazy;
    /**
     * Starts with the uninitialized sentinel as its value and KeyerDefaults.instance as its
     * initializer; create replaces the value from the first request's context and then drops the
     * initializer.
     */
    public final Callbacks appContextHolder;
    public final LazyValue memoryLazy;

    public HttpSourceFactory(final Function0 callFactory) {
        final ProcessorConfig keyerInit = new ProcessorConfig((byte) 2);
        final KeyerDefaults keyer = KeyerDefaults.instance;
        final ProcessorConfig memoryInit = new ProcessorConfig((byte) 3);
        this.callFactoryLazy = new LazyValue(callFactory, null);
        this.keyerLazy = Lazy2.create(keyerInit);
        final Callbacks reference2 = new Callbacks((byte) 17, false);
        reference2.initializer = keyer;
        reference2.value = ImageUtil.uninitialized;
        this.appContextHolder = reference2;
        this.memoryLazy = Lazy2.create(memoryInit);
    }

    @Override
    public final ValueSupplier4 create(final Object data, final RequestOptions2 options, final Content imageLoader) {
        final ResourceUri imageUri = (ResourceUri) data;
        // Any scheme other than http or https yields null, and no source is built for it.
        if (!EqualityUtil.areEqual(imageUri.scheme, "http") && !EqualityUtil.areEqual(imageUri.scheme, "https")) {
            return null;
        }
        final String string = imageUri.url;
        final LazyValue callFactoryLazy = this.callFactoryLazy;
        // Unlike the other holders, the thumbnail holder is built on every call, because it wraps
        // this request's imageLoader.
        final ThumbnailSupplier thumbnailSupplier = new ThumbnailSupplier(imageLoader, (byte) 1);
        final LazyValue thumbnailLazy = new LazyValue(thumbnailSupplier, null);
        final LazyValue keyerLazy = this.keyerLazy;
        final Callbacks holder = this.appContextHolder;
        final Context context = options.getContext();
        Object value = holder.value;
        final ImageUtil uninitialized = ImageUtil.uninitialized;
        // initialize the holder once, guarded by double-checked locking
        if (value == uninitialized) {
            // The value is read again under the lock so that two threads that both saw the
            // sentinel cannot both run the initializer. Whichever request arrives first supplies
            // the context, and later requests reuse its result.
            synchronized (holder) {
                value = holder.value;
                if (value == uninitialized) {
                    final ContextFunction initializer = (ContextFunction) holder.initializer;
                    value = holder.value = initializer.invoke(context);
                    holder.initializer = null;
                }
            }
        }
        final ArtistState artistState = new ArtistState(value);
        final LazyValue memoryLazy = this.memoryLazy;
        return new HttpSource(string, options, callFactoryLazy, thumbnailLazy, keyerLazy, artistState, memoryLazy);
    }
}
