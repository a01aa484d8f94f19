/*
 * Immutable value holding eleven image-loading options: three Callback2 contexts, memory and disk
 * cache policies, three Function1 factories, a size resolver, scale and precision. equals and
 * hashCode treat every field as part of the value and accept null in any field, and toString
 * prints a fixed label with fileSystem and networkCachePolicy shown as null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ImageLoaderOptions {

    public final Callback2 interceptorContext;
    public final Callback2 fetcherContext;
    public final Callback2 decoderContext;
    public final CachePolicySetting memoryCachePolicy;
    public final CachePolicySetting diskCachePolicy;
    public final Function1 placeholderFactory;
    public final Function1 errorFactory;
    public final Function1 fallbackFactory;
    public final SizeResolver sizeResolver;
    public final ScaleSetting scale;
    public final PrecisionSetting precision;

    /**
     * Stores references as given; no argument is checked, so any field may be null.
     */
    public ImageLoaderOptions(Callback2 interceptorContext, Callback2 fetcherContext, Callback2 decoderContext, CachePolicySetting memoryCachePolicy, CachePolicySetting diskCachePolicy, Function1 placeholderFactory, Function1 errorFactory, Function1 fallbackFactory, SizeResolver sizeResolver, ScaleSetting scale, PrecisionSetting precision) {
        this.interceptorContext = interceptorContext;
        this.fetcherContext = fetcherContext;
        this.decoderContext = decoderContext;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.placeholderFactory = placeholderFactory;
        this.errorFactory = errorFactory;
        this.fallbackFactory = fallbackFactory;
        this.sizeResolver = sizeResolver;
        this.scale = scale;
        this.precision = precision;
    }

    @Override
    public final boolean equals(Object object) {
        // The same reference short-circuits to true without reading any field.
        if (this != object) {
            if (object instanceof ImageLoaderOptions) {
                ImageLoaderOptions loaderOptions = (ImageLoaderOptions) object;
                // Intrinsics.areEqual is null-safe: two null fields count as equal, one null and
                // one non-null do not.
                if (Intrinsics.areEqual(this.interceptorContext, loaderOptions.interceptorContext)) {
                    if (Intrinsics.areEqual(this.fetcherContext, loaderOptions.fetcherContext)) {
                        if (Intrinsics.areEqual(this.decoderContext, loaderOptions.decoderContext)) {
                            // Cache policies, scale and precision are compared by identity, so two
                            // distinct instances that would pass equals still make the options
                            // unequal.
                            if (this.memoryCachePolicy == loaderOptions.memoryCachePolicy) {
                                if (this.diskCachePolicy == loaderOptions.diskCachePolicy) {
                                    if (Intrinsics.areEqual(this.placeholderFactory, loaderOptions.placeholderFactory)) {
                                        if (Intrinsics.areEqual(this.errorFactory, loaderOptions.errorFactory)) {
                                            if (Intrinsics.areEqual(this.fallbackFactory, loaderOptions.fallbackFactory)) {
                                                if (Intrinsics.areEqual(this.sizeResolver, loaderOptions.sizeResolver)) {
                                                    if (this.scale == loaderOptions.scale) {
                                                        if (this.precision == loaderOptions.precision) {
                                                            return true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached on the first mismatching field or when the argument is null or not an
            // ImageLoaderOptions.
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // n8 stays 0 and is precision's share when precision is null.
        int n8 = 0;
        Callback2 interceptorContext = this.interceptorContext;
        // Each null field adds 0; the running sum is multiplied by 31 per step, so
        // interceptorContext's hash ends up scaled by 31^11 and precision's by 1, and an instance
        // with all fields null hashes to 0.
        int n1 = (interceptorContext == null ? 0 : interceptorContext.hashCode()) * 31;
        Callback2 fetcherContext = this.fetcherContext;
        int n2 = (n1 + (fetcherContext == null ? 0 : fetcherContext.hashCode())) * 31;
        Callback2 decoderContext = this.decoderContext;
        int n3 = (n2 + (decoderContext == null ? 0 : decoderContext.hashCode())) * 31;
        CachePolicySetting memoryCachePolicy = this.memoryCachePolicy;
        int n4 = (n3 + (memoryCachePolicy == null ? 0 : memoryCachePolicy.hashCode())) * 31;
        CachePolicySetting diskCachePolicy = this.diskCachePolicy;
        // 961 = 31 * 31: the always-null network cache policy contributes nothing
        int n5 = (n4 + (diskCachePolicy == null ? 0 : diskCachePolicy.hashCode())) * 961;
        Function1 placeholderFactory = this.placeholderFactory;
        int n6 = (n5 + (placeholderFactory == null ? 0 : placeholderFactory.hashCode())) * 31;
        Function1 errorFactory = this.errorFactory;
        int n7 = (n6 + (errorFactory == null ? 0 : errorFactory.hashCode())) * 31;
        Function1 fallbackFactory = this.fallbackFactory;
        int n9 = (n7 + (fallbackFactory == null ? 0 : fallbackFactory.hashCode())) * 31;
        SizeResolver sizeResolver = this.sizeResolver;
        int n10 = (n9 + (sizeResolver == null ? 0 : sizeResolver.hashCode())) * 31;
        ScaleSetting scale = this.scale;
        int n11 = (n10 + (scale == null ? 0 : scale.hashCode())) * 31;
        PrecisionSetting precision = this.precision;
        // Every field hashed here is also checked by equals, so instances that compare equal
        // produce the same hash.
        return n11 + (precision != null ? precision.hashCode() : n8);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Defined(fileSystem=");
        // StringBuilder.append with a null Object writes the text null, so fileSystem always
        // prints as null.
        stringBuilder.append((Object) null);
        // Labels in the output differ from the field names, e.g. interceptorContext prints as
        // interceptorCoroutineContext.
        stringBuilder.append(", interceptorCoroutineContext=");
        stringBuilder.append(this.interceptorContext);
        stringBuilder.append(", fetcherCoroutineContext=");
        stringBuilder.append(this.fetcherContext);
        stringBuilder.append(", decoderCoroutineContext=");
        stringBuilder.append(this.decoderContext);
        stringBuilder.append(", memoryCachePolicy=");
        stringBuilder.append(this.memoryCachePolicy);
        stringBuilder.append(", diskCachePolicy=");
        stringBuilder.append(this.diskCachePolicy);
        stringBuilder.append(", networkCachePolicy=");
        // networkCachePolicy has no field and prints as null like fileSystem.
        stringBuilder.append((Object) null);
        stringBuilder.append(", placeholderFactory=");
        stringBuilder.append(this.placeholderFactory);
        stringBuilder.append(", errorFactory=");
        stringBuilder.append(this.errorFactory);
        stringBuilder.append(", fallbackFactory=");
        stringBuilder.append(this.fallbackFactory);
        stringBuilder.append(", sizeResolver=");
        stringBuilder.append(this.sizeResolver);
        stringBuilder.append(", scale=");
        stringBuilder.append(this.scale);
        stringBuilder.append(", precision=");
        stringBuilder.append(this.precision);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
