/*
 * Immutable bundle of default image-loading settings covering storage, coroutine contexts, cache
 * policies, drawable factories and sizing. DEFAULTS is built once at class load. copy derives
 * variants that can replace only the placeholder factory, error factory and extras, chosen through
 * a bit mask, and keeps everything else. equals and hashCode both cover all fourteen fields, and
 * toString prints them under a Defaults label.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ImageLoaderDefaults {
    /**
     * Shared starting point; all fields are final, so derive changes through copy.
     */
    public static final ImageLoaderDefaults DEFAULTS;
    public final FileSystem fileSystem;
    public final CoroutineContext interceptorContext;
    public final CoroutineContext fetcherContext;
    public final CoroutineContext decoderContext;
    public final CachePolicy memoryCachePolicy;
    public final CachePolicy diskCachePolicy;
    public final CachePolicy networkCachePolicy;
    public final Function1 placeholderFactory;
    public final Function1 errorFactory;
    public final Function1 fallbackFactory;
    public final SizeResolver sizeResolver;
    public final Scale scale;
    public final Precision precision;
    public final Extras extras;

    static {
        // Fetching and decoding both run on the IO context while interceptors get
        // EmptyCoroutineContext. All three cache policies are ENABLED, and the placeholder, error
        // and fallback factories share ErrorHandler.NONE.
        ErrorHandler errorHandler = ErrorHandler.NONE;
        FileSystem SYSTEM = FileSystem.SYSTEM;
        Object dispatcher = DispatcherDefaults.dispatcher;
        CoroutineScopeHolder2 ioContext = CoroutineScopeHolder2.IO;
        RealSizeResolver realSizeResolver = SizeResolver.ORIGINAL;
        Precision precision = Precision.EXACT;
        Extras extras = Extras.EMPTY;
        CachePolicy cachePolicy = CachePolicy.ENABLED;
        DEFAULTS = new ImageLoaderDefaults(SYSTEM, EmptyCoroutineContext.INSTANCE, ioContext, ioContext, cachePolicy, cachePolicy, cachePolicy, errorHandler, errorHandler, errorHandler, realSizeResolver, Scale.FIT, precision, extras);
    }

    /**
     * Stores every argument as given, with no checks; hashCode calls hashCode on each field, so it
     * expects all of them non-null.
     */
    public ImageLoaderDefaults(FileSystem fileSystem, CoroutineContext interceptorContext, CoroutineContext fetcherContext, CoroutineContext decoderContext, CachePolicy memoryCachePolicy, CachePolicy diskCachePolicy, CachePolicy networkCachePolicy, Function1 placeholderFactory, Function1 errorFactory, Function1 fallbackFactory, SizeResolver sizeResolver, Scale scale, Precision precision, Extras extras) {
        this.fileSystem = fileSystem;
        this.interceptorContext = interceptorContext;
        this.fetcherContext = fetcherContext;
        this.decoderContext = decoderContext;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.placeholderFactory = placeholderFactory;
        this.errorFactory = errorFactory;
        this.fallbackFactory = fallbackFactory;
        this.sizeResolver = sizeResolver;
        this.scale = scale;
        this.precision = precision;
        this.extras = extras;
    }

    // Bits set in mask keep the current value instead of the given one
    public static ImageLoaderDefaults copy(ImageLoaderDefaults defaults, Function1 placeholderFactory, Function1 errorFactory, Extras extras, int mask) {
        // Only 0x80 (placeholder), 0x100 (error) and 0x2000 (extras) are read. Example: mask
        // 0x2080 keeps the placeholder factory and extras and takes only the new errorFactory. All
        // other fields come from defaults.
        Function1 newPlaceholderFactory = (mask & 0x80) != 0 ? defaults.placeholderFactory : placeholderFactory;
        Function1 newErrorFactory = (mask & 0x100) != 0 ? defaults.errorFactory : errorFactory;
        Extras newExtras = (mask & 0x2000) != 0 ? defaults.extras : extras;
        return new ImageLoaderDefaults(defaults.fileSystem, defaults.interceptorContext, defaults.fetcherContext, defaults.decoderContext, defaults.memoryCachePolicy, defaults.diskCachePolicy, defaults.networkCachePolicy, newPlaceholderFactory, newErrorFactory, defaults.fallbackFactory, defaults.sizeResolver, defaults.scale, defaults.precision, newExtras);
    }

    @Override
    public final boolean equals(Object other) {
        // Same-instance check first. Fields are then compared in declaration order, the cache
        // policies, scale and precision by identity and the rest through Intrinsics.areEqual,
        // which treats two nulls as equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageLoaderDefaults)) {
            return false;
        }
        ImageLoaderDefaults imageLoaderDefaults = (ImageLoaderDefaults) other;
        if (!Intrinsics.areEqual(this.fileSystem, imageLoaderDefaults.fileSystem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interceptorContext, imageLoaderDefaults.interceptorContext)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fetcherContext, imageLoaderDefaults.fetcherContext)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.decoderContext, imageLoaderDefaults.decoderContext)) {
            return false;
        }
        if (this.memoryCachePolicy != imageLoaderDefaults.memoryCachePolicy) {
            return false;
        }
        if (this.diskCachePolicy != imageLoaderDefaults.diskCachePolicy) {
            return false;
        }
        if (this.networkCachePolicy != imageLoaderDefaults.networkCachePolicy) {
            return false;
        }
        if (!Intrinsics.areEqual(this.placeholderFactory, imageLoaderDefaults.placeholderFactory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorFactory, imageLoaderDefaults.errorFactory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fallbackFactory, imageLoaderDefaults.fallbackFactory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sizeResolver, imageLoaderDefaults.sizeResolver)) {
            return false;
        }
        if (this.scale != imageLoaderDefaults.scale) {
            return false;
        }
        if (this.precision != imageLoaderDefaults.precision) {
            return false;
        }
        return Intrinsics.areEqual(this.extras, imageLoaderDefaults.extras);
    }

    @Override
    public final int hashCode() {
        // Multiply-by-31 chain over the fields in declaration order, wrapping on int overflow.
        // extras contributes through its data field rather than its own hashCode.
        return (((((((((((((((((((((((((this.fileSystem.hashCode() * 31) + this.interceptorContext.hashCode()) * 31) + this.fetcherContext.hashCode()) * 31) + this.decoderContext.hashCode()) * 31) + this.memoryCachePolicy.hashCode()) * 31) + this.diskCachePolicy.hashCode()) * 31) + this.networkCachePolicy.hashCode()) * 31) + this.placeholderFactory.hashCode()) * 31) + this.errorFactory.hashCode()) * 31) + this.fallbackFactory.hashCode()) * 31) + this.sizeResolver.hashCode()) * 31) + this.scale.hashCode()) * 31) + this.precision.hashCode()) * 31) + this.extras.data.hashCode();
    }

    @Override
    public final String toString() {
        // Labels differ from some field names, e.g. interceptorCoroutineContext for
        // interceptorContext, and the class is shown as Defaults.
        return "Defaults(fileSystem=" + this.fileSystem + ", interceptorCoroutineContext=" + this.interceptorContext + ", fetcherCoroutineContext=" + this.fetcherContext + ", decoderCoroutineContext=" + this.decoderContext + ", memoryCachePolicy=" + this.memoryCachePolicy + ", diskCachePolicy=" + this.diskCachePolicy + ", networkCachePolicy=" + this.networkCachePolicy + ", placeholderFactory=" + this.placeholderFactory + ", errorFactory=" + this.errorFactory + ", fallbackFactory=" + this.fallbackFactory + ", sizeResolver=" + this.sizeResolver + ", scale=" + this.scale + ", precision=" + this.precision + ", extras=" + this.extras + ')';
    }
}
