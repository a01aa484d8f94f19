/*
 * Lays out a text string into an Event that holds the input, a ParagraphLayout and a packed size,
 * reusing an earlier result when the same input is found in the cache. computeLayout turns its
 * mask into soft-wrap, line-limit and constraint choices and delegates to computeLayoutWithCache.
 * That method fills defaulted arguments from the factory's fields, checks the cache, and otherwise
 * measures, lays out and stores the result. The cache is a VariantHolder that either holds a
 * LayoutLruCache in primary or keeps one key and result in secondary and tertiary.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextLayoutFactory {
    public final LayoutDirection fontFamilyResolver;
    public final DensityConverter density;
    public final ComposeModifier2 layoutDirection;
    public final VariantHolder layoutCache;

    public TextLayoutFactory(final ComposeModifier2 layoutDirection, final DensityConverter density, final LayoutDirection fontFamilyResolver) {
        // Uses a default cache capacity of 8.
        this(layoutDirection, density, fontFamilyResolver, 8);
    }

    public TextLayoutFactory(final ComposeModifier2 layoutDirection, final DensityConverter density, final LayoutDirection fontFamilyResolver, final int layoutCacheCapacity) {
        this.layoutDirection = layoutDirection;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        VariantHolder layoutCache;
        // A capacity of zero or less disables caching, so computeLayoutWithCache lays out anew on
        // every call.
        if (layoutCacheCapacity > 0) {
            layoutCache = new VariantHolder(layoutCacheCapacity, (byte) 19);
        } else {
            layoutCache = null;
        }
        this.layoutCache = layoutCache;
    }

    public static Event computeLayout(final TextLayoutFactory textLayoutFactory, final String text, final ComposeState composeState, final long constraints, final int mask) {
        final boolean softWrap = (mask & 0x8) != 0x0;
        int maxLines;
        // Bit 0x10 lifts the line limit to Integer.MAX_VALUE; without it the limit is one line.
        if ((mask & 0x10) != 0x0) {
            maxLines = Integer.MAX_VALUE;
        }
        else {
            maxLines = 1;
        }
        long resolvedConstraints;
        // Bit 0x20 replaces the caller's constraints with those built by
        // ConstraintsHelper.create(0, 0, 0, 0, 15).
        if ((mask & 0x20) != 0x0) {
            resolvedConstraints = ConstraintsHelper.create(0, 0, 0, 0, 15);
        }
        else {
            resolvedConstraints = constraints;
        }
        final LayoutDirection fontFamilyResolver = textLayoutFactory.fontFamilyResolver;
        final DensityConverter density = textLayoutFactory.density;
        final ComposeModifier2 layoutDirection = textLayoutFactory.layoutDirection;
        // Throws NullPointerException before any work if the factory is null.
        textLayoutFactory.getClass();
        // Mask 32 sets none of the bits that computeLayoutWithCache tests, so every argument is
        // used as passed: 1 goes into its maxLines slot and the local maxLines becomes lineLimit.
        return computeLayoutWithCache(textLayoutFactory, new ComposeMeasure(text), composeState, 1, softWrap, maxLines, resolvedConstraints, fontFamilyResolver, density, layoutDirection, 32);
    }

    public static Event computeLayoutWithCache(final TextLayoutFactory instance, final ComposeMeasure composeMeasure, final ComposeState composeState, int maxLines, boolean softWrap, final int lineLimit, final long constraints, final LayoutDirection layoutDirection, final DensityConverter density, final ComposeModifier2 composeModifier2, final int mask) {
        // Each mask bit swaps in a default: 0x4 sets maxLines to 1, 0x8 forces softWrap, and 0x80,
        // 0x100 and 0x200 use the factory's own fields instead of the passed ones.
        if ((mask & 0x4) != 0x0) {
            maxLines = 1;
        }
        if ((mask & 0x8) != 0x0) {
            softWrap = true;
        }
        LayoutDirection layoutDirection2;
        if ((mask & 0x80) != 0x0) {
            layoutDirection2 = instance.fontFamilyResolver;
        }
        else {
            layoutDirection2 = layoutDirection;
        }
        DensityConverter density2;
        if ((mask & 0x100) != 0x0) {
            density2 = instance.density;
        }
        else {
            density2 = density;
        }
        ComposeModifier2 composeModifier3;
        if ((mask & 0x200) != 0x0) {
            composeModifier3 = instance.layoutDirection;
        }
        else {
            composeModifier3 = composeModifier2;
        }
        final VariantHolder obj = instance.layoutCache;
        final EmptyList2 emptyList = EmptyList2.INSTANCE;
        // The cache key is built from this input, constraints included.
        final TextLayoutInput state = new TextLayoutInput(composeMeasure, composeState, emptyList, lineLimit, softWrap, maxLines, density2, layoutDirection2, composeModifier3, constraints);
        Event cached = null;
        if (obj != null) {
            final LayoutCacheKey key = new LayoutCacheKey(state);
            final LayoutLruCache lruCache = (LayoutLruCache) obj.primary;
            Event candidate = null;
            if (lruCache != null) {
                candidate = (Event) lruCache.get(key);
            }
            else if (Intrinsics.areEqual((LayoutCacheKey) obj.secondary, key)) {
                candidate = (Event) obj.tertiary;
            }
            // a cached result is reused only while its fonts are still valid
            if (candidate != null && !candidate.layout.intrinsics.isStale()) {
                cached = candidate;
            }
        }
        if (cached != null) {
            final ParagraphLayout cachedLayout = cached.layout;
            final int cachedWidth = (int)(float)Math.ceil(cachedLayout.width);
            // A hit keeps the cached layout but pairs it with the new input and re-constrains its
            // size. The size packs the rounded-up width into the high 32 bits and the height into
            // the low 32, e.g. width 120.3 and height 40 give (121L << 32) | 40.
            return new Event(state, cachedLayout, ConstraintsHelper.constrain(constraints, (int)(float)Math.ceil(cachedLayout.height) & 0xFFFFFFFFL | (long)cachedWidth << 32));
        }
        final ComposeState resolvedStyle = SnapshotUtils.resolveDefaults(composeState, layoutDirection2);
        final MultiStateHolder value = new MultiStateHolder(composeMeasure, density2, composeModifier3, resolvedStyle, emptyList, softWrap);
        final int minWidth = Constraints.minWidth(constraints);
        int maxWidth;
        // Width is unbounded unless softWrap is on or maxLines is 2, 4 or 5, and it is always
        // unbounded when the constraints have no bounded width.
        if (!softWrap && maxLines != 2 && maxLines != 4 && maxLines != 5 || !Constraints.hasBoundedWidth(constraints)) {
            maxWidth = Integer.MAX_VALUE;
        }
        else {
            maxWidth = Constraints.maxWidth(constraints);
        }
        int lines;
        // Without soft wrap, maxLines values 2, 4 and 5 reduce the layout to one line; otherwise
        // lineLimit applies.
        if (softWrap || maxLines != 2 && maxLines != 4 && maxLines != 5) {
            lines = lineLimit;
        }
        else {
            lines = 1;
        }
        int width;
        if (minWidth != maxWidth) {
            // With a width range, the rounded-up measured start value goes to
            // EditorUtils.coerceInInt with the range; when min equals max, that width is used
            // directly.
            width = EditorUtils.coerceInInt((int)(float)Math.ceil(value.getStartValue()), minWidth, maxWidth);
        }
        else {
            width = maxWidth;
        }
        final long childConstraints = ConstraintsBuilder.create(0, width, 0, Constraints.maxHeight(constraints));
        final ParagraphLayout layout = new ParagraphLayout(value, childConstraints, lines, maxLines);
        final int layoutWidth = (int)(float)Math.ceil(layout.width);
        // The size is packed the same way as for a cache hit.
        final Event result = new Event(state, layout, ConstraintsHelper.constrain(constraints, (int)(float)Math.ceil(layout.height) & 0xFFFFFFFFL | (long)layoutWidth << 32));
        if (obj != null) {
            final LayoutLruCache primary = (LayoutLruCache) obj.primary;
            if (primary != null) {
                // With an LRU, the new result is added under a fresh key built from the same
                // input.
                primary.put(new LayoutCacheKey(state), result);
                return result;
            }
            // Without an LRU, the single slot is overwritten, so only the most recent input can be
            // found in the cache.
            obj.secondary = new LayoutCacheKey(state);
            obj.tertiary = result;
        }
        return result;
    }
}
