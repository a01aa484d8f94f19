/*
 * Static helpers with no shared state. One packs two floats into a single long by their raw bit
 * patterns. One appends a block of menu items, bounded by separators, for the activities returned
 * by a configured lookup. One turns an image resource that carries a marker URL into a search
 * style.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.Collection;
import java.util.List;

/**
 * Static helpers that pack float pairs, fill a text menu with resolved apps and read a search
 * field marker.
 */
public abstract class BeautyUtils3 {
    /**
     * The first float's raw bits fill the high 32 bits and the second's fill the low 32. Masking
     * with 0xffffffffL keeps a negative bit pattern from sign-extending over the high half; for
     * example, -1.0f gives 0xBF800000.
     */
    public static final long packFloatPair(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xffffffffL);
    }

    public static final void populateResolvedApps(TextMenuBuilder resolver, Context context, boolean includeIcons, CharSequence query, long flags) {
        // Nothing is added when the flags report collapsed or when the query is empty.
        if (TextConstants.isCollapsed(flags) || query.length() == 0) return;
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> configuredActivities = (List) PuzzleComposablesKt.defaultConfig.invoke(context);
        // An empty activity list returns before either separator is added, so the menu never gains
        // a pair of separators with nothing between them.
        if (configuredActivities.isEmpty()) return;
        resolver.addSeparator();
        int count = ((Collection) configuredActivities).size();
        for (int index = 0; index < count; index++) {
            ResolveInfo resolveInfo = configuredActivities.get(index);
            // Each item is keyed by its list index and labelled with the activity's loaded label.
            // It carries an action that holds the context, activity, icon flag, query and flags.
            TextMenuItem resolvedApp = new TextMenuItem(
                    new IntValueKey(index),
                    resolveInfo.loadLabel(packageManager).toString(),
                    0,
                    new ProcessTextAction(context, resolveInfo, includeIcons, query, flags)
            );
            resolver.items.add(resolvedApp);
        }
        resolver.addSeparator();
    }

    public static final SearchStyle parseSearchField(ImageResource image) {
        // Only the exact marker URL produces a style, and any other image returns null; the
        // image's sampleSize becomes the style's value.
        if (!Intrinsics.areEqual(image.url, "__bing_search_field__")) return null;
        int field = image.sampleSize;
        return new SearchStyle(field);
    }
}
