package unnamed;

import com.zalnero.removal.R;

/**
 * One filter of the filter strip: the name the face-beauty engine is given, its id, its group, its
 * style key (type) and the style's title string (tagRes).
 */
public final class FilterItem {
    /** The original picture: no filter. */
    public static final String ORIGIN = "origin";

    public final String name;
    /** The preset's id: its place in the LUT list (StickerIds). */
    public final int effectId;
    public final int groupId;
    public final String type;
    public final int tagRes;
    public final int iconRes = R.drawable.bc_filter_item;

    public FilterItem(String name, int effectId, int groupId, String type, int tagRes) {
        this.name = name;
        this.effectId = effectId;
        this.groupId = groupId;
        this.type = type;
        this.tagRes = tagRes;
    }

    public boolean isOriginal() {
        return ORIGIN.equals(name);
    }
}
