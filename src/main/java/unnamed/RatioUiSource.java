/*
 * Immutable puzzle ratio option holding a name resource, an icon resource and a float ratio. The
 * two-argument constructor derives the ratio from the icon, so the icon id alone decides the
 * shape; the three-argument constructor accepts any ratio. Equality compares all three fields,
 * with the float compared by Float.compare.
 */
package unnamed;

import com.zalnero.removal.R;

public final class RatioUiSource {

    public final int nameRes;


    public final int iconRes;


    public final float ratio;


    public RatioUiSource(int nameRes, int iconRes) {
        // Delegates to the full constructor with the ratio looked up from the icon.
        this(nameRes, iconRes, ratioOf(iconRes));
    }

    // Width-to-height ratio for a puzzle ratio icon; unknown icons get 1.
    private static float ratioOf(int icon) {
        float ratio = 1.0F;
        // The values follow the icon names, for example 9 by 16 gives 0.5625 and 16 by 9 gives
        // 1.7777778; story shares 0.5625, youtube shares 1.7777778, and post2 shares 2and3's
        // 0.6666667.
        if (icon == R.drawable.ic_puzzle_ratio_square) {
            ratio = 1.0F;
        } else if (icon == R.drawable.ic_puzzle_ratio_9and16) {
            ratio = 0.5625F;
        } else if (icon == R.drawable.ic_puzzle_ratio_3and4) {
            ratio = 0.75F;
        } else if (icon == R.drawable.ic_puzzle_ratio_16and9) {
            ratio = 1.7777778F;
        } else if (icon == R.drawable.ic_puzzle_ratio_4and3) {
            ratio = 1.3333334F;
        } else if (icon == R.drawable.ic_puzzle_ratio_3and2) {
            ratio = 1.5F;
        } else if (icon == R.drawable.ic_puzzle_ratio_2and3) {
            ratio = 0.6666667F;
        } else if (icon == R.drawable.ic_puzzle_ratio_portrait) {
            ratio = 0.8333333F;
        } else if (icon == R.drawable.ic_puzzle_ratio_story) {
            ratio = 0.5625F;
        } else if (icon == R.drawable.ic_puzzle_ratio_post) {
            ratio = 1.862069F;
        } else if (icon == R.drawable.ic_puzzle_ratio_cover) {
            ratio = 1.9871794F;
        } else if (icon == R.drawable.ic_puzzle_ratio_post2) {
            ratio = 0.6666667F;
        } else if (icon == R.drawable.ic_puzzle_ratio_post3) {
            ratio = 2.421875F;
        } else if (icon == R.drawable.ic_puzzle_ratio_header) {
            ratio = 3.0F;
        } else if (icon == R.drawable.ic_puzzle_ratio_youtube) {
            ratio = 1.7777778F;
        }
        return ratio;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RatioUiSource)) {
            return false;
        } else {
            RatioUiSource that = (RatioUiSource)other;
            if (this.nameRes != that.nameRes) {
                return false;
            } else if (this.iconRes != that.iconRes) {
                return false;
            } else {
                // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0,
                // which keeps equals consistent with Float.hashCode.
                return Float.compare(this.ratio, that.ratio) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.nameRes) * 31;
        int combined = (Integer.hashCode(this.iconRes) + hash) * 31;
        return Float.hashCode(this.ratio) + combined;
    }

    @Override
    public final String toString() {
        int nameRes = this.nameRes;
        int iconRes = this.iconRes;
        return "RatioUiSource(name=" + nameRes + ", icon=" + iconRes + ", ratio=" + this.ratio + ")";
    }

    public RatioUiSource(int nameRes, int iconRes, float ratio) {
        this.nameRes = nameRes;
        this.iconRes = iconRes;
        this.ratio = ratio;
    }
}
