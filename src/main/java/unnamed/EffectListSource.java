package unnamed;

import java.util.ArrayList;

/**
 * A face-item list source (FilterListProvider extends it, FacialRemodelingViewModel reads
 * it as ListProvider: one class for the two): the category type it was made for, and
 * its items, built once by createItems when first read.
 */
public abstract class EffectListSource {
    public final int type;
    public final LazyValue items = new LazyValue(this::createItems, null);

    public EffectListSource(int type) {
        this.type = type;
    }

    public abstract ArrayList createItems();
}
