package unnamed;

import android.content.Context;

/**
 * Builds the density of a context from its display metrics and font scale.
 */
public final class DensityFactory {

    public static DensityDelegate6 create(Context context) {
        return new DensityDelegate6(context.getResources().getDisplayMetrics().density,
                context.getResources().getConfiguration().fontScale);
    }
}
