/*
 * Provides a list of eyeshadow materials to both the MenuSource and BitmapSequence interfaces. The
 * no-argument constructor builds a fixed palette of ten shades. Each shade has a string resource,
 * a drawable, three int values and a text key. The other constructor accepts any list. Item access
 * and size read that list directly, with no caching or checks.
 */
package unnamed;

import com.zalnero.removal.R;

import java.util.List;

public final class EyeshadowPalette implements MenuSource, BitmapSequence {
    /**
     * Stored as given, not copied; getItems hands out this same reference, so changes made through
     * it show up in get and size.
     */
    public final List shades;


    public EyeshadowPalette() {
        // This order is the order get returns, so index 0 is creamy_nude and index 9 is
        // chocolate_smoky.
        this(CollectionUtils.listOfArray(new EyeShadowMaterial[]{new EyeShadowMaterial(R.string.eyeshadow_creamy_nude, R.drawable.eyeshadow_creamy_nude, 15980483, 14528145, 12156261, "creamy_nude"), new EyeShadowMaterial(R.string.eyeshadow_peach_pink, R.drawable.eyeshadow_peach_pink, 16173506, 15242386, 13133680, "peach_pink"), new EyeShadowMaterial(R.string.eyeshadow_dusty_rose, R.drawable.eyeshadow_dusty_rose, 15450566, 13074062, 9393000, "dusty_rose"), new EyeShadowMaterial(R.string.eyeshadow_cool_taupe, R.drawable.eyeshadow_cool_taupe, 14866392, 11506329, 7429993, "cool_taupe"), new EyeShadowMaterial(R.string.eyeshadow_apricot_sunset, R.drawable.eyeshadow_apricot_sunset, 16240805, 15175522, 12148555, "apricot_sunset"), new EyeShadowMaterial(R.string.eyeshadow_caramel_brown, R.drawable.eyeshadow_caramel_brown, 15321512, 12159334, 7688511, "caramel_brown"), new EyeShadowMaterial(R.string.eyeshadow_champagne_gold, R.drawable.eyeshadow_champagne_gold, 16047543, 13213802, 8479820, "champagne_gold"), new EyeShadowMaterial(R.string.eyeshadow_dusty_mauve, R.drawable.eyeshadow_dusty_mauve, 14602975, 10780575, 6770544, "dusty_mauve"), new EyeShadowMaterial(R.string.eyeshadow_olive_brown, R.drawable.eyeshadow_olive_brown, 14670013, 10787442, 6841420, "olive_brown"), new EyeShadowMaterial(R.string.eyeshadow_chocolate_smoky, R.drawable.eyeshadow_chocolate_smoky, 14075068, 9203047, 4800066, "chocolate_smoky")}));
    }

    public EyeshadowPalette(List list) {
        this.shades = list;
    }

    @Override
    public final List getItems() {
        return this.shades;
    }

    @Override
    public final Object get(int i) {
        // No bounds check here; an invalid index is handled however the underlying list handles
        // it.
        return this.shades.get(i);
    }

    @Override
    public final int size() {
        return this.shades.size();
    }
}
