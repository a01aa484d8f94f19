package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A fixed list of thumbnails: the range bar's default colour tiles, or bitmaps handed to it (moved
 * out of DefaultBitmapList, its kind 1, and the List form of EyeshadowPalette that the range bar
 * used).
 */
public final class BitmapTileList implements BitmapSequence {
    public final List items;

    public BitmapTileList() {
        this(new ArrayList<>());
    }

    public BitmapTileList(List list) {
        this.items = list;
    }

    @Override
    public Object get(int i) {
        // An index outside 0 to size - 1 throws, as ArrayList does.
        return this.items.get(i);
    }

    @Override
    public int size() {
        return this.items.size();
    }
}
