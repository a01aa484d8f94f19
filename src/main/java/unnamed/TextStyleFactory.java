/*
 * Builds and caches a colour style for each StyleSource, and probes the platform for emoji
 * consistency data. buildStyle stores its result in colorScheme.cachedStyle. Equal params return
 * the cached value, different params produce a ValueSource2.withParams copy that replaces the
 * cache, and only an empty cache triggers the full token lookup. isSupported and resolve give base
 * behaviour, and loadEmojiConsistencySet reads android.text.EmojiConsistency by reflection,
 * falling back to an empty set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public abstract class TextStyleFactory {
    public static final ByteTag defaultSpec = new ByteTag((byte) 16);

    public static ValueSource2 buildStyle(StyleSource colorScheme, TextStyleParams parameters) {
        ValueSource2 existing = colorScheme.cachedStyle;
        if (existing != null) {
            // Intrinsics.areEqual is null-safe equals, so the cache is reused whenever parameters
            // equals the stored params, even if it is a different object.
            if (Intrinsics.areEqual(existing.params, parameters)) {
                return existing;
            }
            ValueSource2 updated = ValueSource2.withParams(existing, parameters);
            colorScheme.cachedStyle = updated;
            return updated;
        }
        // The arguments are positional, and parameters goes eleventh, so reordering any of them
        // swaps roles in the result. Most come in runs of four from one SqlUtil family (container,
        // content, muted, outline). Each muted entry is a token colour passed through
        // PackedColor.copyColor with an alpha constant from SqlUtil. The neutral run repeats
        // neutralRole four times, the plain run borrows headerMuted, and the dim and bright runs
        // derive every entry from a single role.
        ValueSource2 computed = new ValueSource2(
            ColorTokens.fromToken(colorScheme, SqlUtil.headerContainer),
            ColorTokens.fromToken(colorScheme, SqlUtil.headerContent),
            PackedColor.copyColor(ColorTokens.fromToken(colorScheme, SqlUtil.headerMuted), SqlUtil.mutedAlpha, 0.0f, 0.0f, 0.0f, 14),
            ColorTokens.fromToken(colorScheme, SqlUtil.headerOutline),
            ColorTokens.fromToken(colorScheme, SqlUtil.neutralRole),
            ColorTokens.fromToken(colorScheme, SqlUtil.neutralRole),
            ColorTokens.fromToken(colorScheme, SqlUtil.neutralRole),
            ColorTokens.fromToken(colorScheme, SqlUtil.neutralRole),
            ColorTokens.fromToken(colorScheme, SqlUtil.accentRole),
            ColorTokens.fromToken(colorScheme, SqlUtil.highlightRole),
            parameters,
            ColorTokens.fromToken(colorScheme, SqlUtil.primaryContainer),
            ColorTokens.fromToken(colorScheme, SqlUtil.primaryContent),
            PackedColor.copyColor(ColorTokens.fromToken(colorScheme, SqlUtil.primaryMuted), SqlUtil.primaryMutedAlpha, 0.0f, 0.0f, 0.0f, 14),
            ColorTokens.fromToken(colorScheme, SqlUtil.primaryOutline),
            ColorTokens.fromToken(colorScheme, SqlUtil.secondaryContainer),
            ColorTokens.fromToken(colorScheme, SqlUtil.secondaryContent),
            PackedColor.copyColor(ColorTokens.fromToken(colorScheme, SqlUtil.secondaryMuted), SqlUtil.secondaryMutedAlpha, 0.0f, 0.0f, 0.0f, 14),
            ColorTokens.fromToken(colorScheme, SqlUtil.secondaryOutline),
            ColorTokens.fromToken(colorScheme, SqlUtil.tertiaryContainer),
            ColorTokens.fromToken(colorScheme, SqlUtil.tertiaryContent),
            PackedColor.copyColor(ColorTokens.fromToken(colorScheme, SqlUtil.tertiaryMuted), SqlUtil.tertiaryMutedAlpha, 0.0f, 0.0f, 0.0f, 14),
            ColorTokens.fromToken(colorScheme, SqlUtil.tertiaryOutline),
            ColorTokens.fromToken(colorScheme, SqlUtil.quaternaryContainer),
            ColorTokens.fromToken(colorScheme, SqlUtil.quaternaryContent),
            PackedColor.copyColor(ColorTokens.fromToken(colorScheme, SqlUtil.quaternaryMuted), SqlUtil.quaternaryMutedAlpha, 0.0f, 0.0f, 0.0f, 14),
            ColorTokens.fromToken(colorScheme, SqlUtil.quaternaryOutline),
            ColorTokens.fromToken(colorScheme, SqlUtil.plainRole),
            ColorTokens.fromToken(colorScheme, SqlUtil.plainRole),
            PackedColor.copyColor(ColorTokens.fromToken(colorScheme, SqlUtil.headerMuted), SqlUtil.mutedAlpha, 0.0f, 0.0f, 0.0f, 14),
            ColorTokens.fromToken(colorScheme, SqlUtil.plainRole),
            ColorTokens.fromToken(colorScheme, SqlUtil.inverseContainer),
            ColorTokens.fromToken(colorScheme, SqlUtil.inverseContent),
            PackedColor.copyColor(ColorTokens.fromToken(colorScheme, SqlUtil.inverseMuted), SqlUtil.inverseMutedAlpha, 0.0f, 0.0f, 0.0f, 14),
            ColorTokens.fromToken(colorScheme, SqlUtil.inverseOutline),
            ColorTokens.fromToken(colorScheme, SqlUtil.dimRole),
            ColorTokens.fromToken(colorScheme, SqlUtil.dimRole),
            PackedColor.copyColor(ColorTokens.fromToken(colorScheme, SqlUtil.dimRole), SqlUtil.mutedAlpha, 0.0f, 0.0f, 0.0f, 14),
            ColorTokens.fromToken(colorScheme, SqlUtil.dimRole),
            ColorTokens.fromToken(colorScheme, SqlUtil.brightRole),
            ColorTokens.fromToken(colorScheme, SqlUtil.brightRole),
            PackedColor.copyColor(ColorTokens.fromToken(colorScheme, SqlUtil.brightRole), SqlUtil.mutedAlpha, 0.0f, 0.0f, 0.0f, 14),
            ColorTokens.fromToken(colorScheme, SqlUtil.brightRole)
        );
        // Storing the result lets later calls with equal parameters skip every token lookup.
        colorScheme.cachedStyle = computed;
        return computed;
    }

    /**
     * The base class reports false here and throws from resolve, so a caller that checks
     * isSupported first never reaches that throw in this class.
     */
    public boolean isSupported(TextSource scriptPack) {
        return false;
    }

    public Object resolve(TextSource scriptPack) {
        throw new IllegalStateException("");
    }

    /**
     * Invokes the static getEmojiConsistencySet by reflection. A missing class or method, any
     * throwable, a null result, or any element that is not an int[] yields Collections.EMPTY_SET.
     * For example, a set holding one int[] and one String returns empty, while a set of two int[]
     * is returned as the same object.
     */
    public static Set loadEmojiConsistencySet() {
        try {
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet").invoke(null);
            if (result == null) {
                return Collections.EMPTY_SET;
            }
            // Every element is checked before the set is returned, so callers may cast each
            // element to int[].
            Iterator iter = ((Set) result).iterator();
            while (iter.hasNext()) {
                if (!(iter.next() instanceof int[])) {
                    return Collections.EMPTY_SET;
                }
            }
            return (Set) result;
        } catch (Throwable unused) {
            return Collections.EMPTY_SET;
        }
    }
}
