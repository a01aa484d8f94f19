/*
 * Describes the photo fix screen's tool menu: a fixed display order of sixteen tool ids, plus
 * per-id lookups for a title string resource, a drawable icon and a debug label, all keyed by the
 * same int 0..17. The registry's lookupIndex and lookupId hand out the title and the icon through
 * getTitleRes and getIconRes. Ids outside 0..17 get null resources and fall back to the
 * interface's default debug text.
 */
package unnamed;

import com.zalnero.removal.R;

import java.util.Arrays;
import java.util.List;

/**
 * The photo fix screen's tool menu (ToolMenuSource's variant 1): the tool ids in display order,
 * and for each id 0..17 its title, icon and debug label. The ids are ImageFixToolSwitch's.
 */
public final class PhotoFixToolMenu implements ObjectRegistry {
    /**
     * The display order of the menu. Ids 11 and 12 are left out of it, though both still have a
     * title, an icon and a debug label below.
     */
    public final List items;

    public PhotoFixToolMenu() {
        // Arrays.asList returns a fixed-size view, so an add or remove on this list throws
        // UnsupportedOperationException.
        this.items = Arrays.asList(new Integer[]{
            Integer.valueOf(0),
            Integer.valueOf(17),
            Integer.valueOf(1),
            Integer.valueOf(13),
            Integer.valueOf(2),
            Integer.valueOf(15),
            Integer.valueOf(16),
            Integer.valueOf(14),
            Integer.valueOf(3),
            Integer.valueOf(4),
            Integer.valueOf(5),
            Integer.valueOf(6),
            Integer.valueOf(7),
            Integer.valueOf(8),
            Integer.valueOf(9),
            Integer.valueOf(10)
        });
    }

    @Override
    public List getAll() {
        // Every caller gets the same list instance, so all of them see one shared order.
        return this.items;
    }

    @Override
    public boolean contains(Object num) {
        ((Number) num).intValue();
        return false;
    }

    @Override
    public String toDebugString(Object num) {
        // The cast throws ClassCastException for anything that is not a Number, and unboxing a
        // null throws NullPointerException.
        int id = ((Number) num).intValue();
        switch (id) {
            case 0: return "裁剪";
            case 1: return "调整";
            case 2: return "液化";
            case 3: return "平滑";
            case 4: return "遮罩";
            case 5: return "一键抠图";
            case 6: return "绘画";
            case 7: return "虚化";
            case 8: return "光源";
            case 9: return "暗角";
            case 10: return "颜色";
            case 11: return "照片擦除";
            case 12: return "人像美容";
            case 13: return "色调曲线";
            case 14: return "优化";
            case 15: return "贴纸";
            case 16: return "背景";
            case 17: return "矫正";
            // Ids without a case, such as 18 or -1, get the interface's default text.
            default: return ObjectRegistry.super.toDebugString(id);
        }
    }

    @Override
    public Integer lookupIndex(Object num) {
        // Maps an id to its title string resource. For example, 13 gives
        // R.string.imagefix_main_curve, while its icon from lookupId is imagefix_main_tone.
        return getTitleRes(((Number) num).intValue());
    }

    @Override
    public Integer lookupId(Object num) {
        // Maps an id to its icon drawable through getIconRes.
        return getIconRes(((Number) num).intValue());
    }

    /**
     * Returns null instead of throwing for an index outside 0..17, so callers must handle a
     * missing icon.
     */
    public Integer getIconRes(int index) {
        switch (index) {
            case 0: return R.drawable.imagefix_main_crop;
            case 1: return R.drawable.imagefix_main_adjust;
            case 2: return R.drawable.imagefix_main_liquify;
            case 3: return R.drawable.imagefix_main_smooth;
            case 4: return R.drawable.imagefix_main_mask;
            case 5: return R.drawable.imagefix_main_knockout;
            case 6: return R.drawable.imagefix_main_paint;
            case 7: return R.drawable.imagefix_main_focus;
            case 8: return R.drawable.imagefix_main_light;
            case 9: return R.drawable.imagefix_main_vignette;
            case 10: return R.drawable.imagefix_main_color;
            case 11: return R.drawable.imagefix_main_imageerase;
            case 12: return R.drawable.imagefix_main_beautify;
            case 13: return R.drawable.imagefix_main_tone;
            case 14: return R.drawable.imagefix_main_optimization;
            case 15: return R.drawable.imagefix_main_stickers;
            case 16: return R.drawable.imagefix_main_background;
            // Id 17 takes its icon from the icon_function set rather than the imagefix_main_
            // drawables.
            case 17: return R.drawable.icon_function_correction;
            default: return null;
        }
    }

    @Override
    public void add(Object num) {
        ((Number) num).intValue();
    }

    /**
     * Covers the same index range as getIconRes, and also returns null for any other index.
     */
    public Integer getTitleRes(int index) {
        switch (index) {
            case 0: return R.string.imagefix_main_crop;
            case 1: return R.string.imagefix_main_adjust;
            case 2: return R.string.imagefix_main_liquify;
            case 3: return R.string.imagefix_main_smooth;
            case 4: return R.string.imagefix_main_mask;
            case 5: return R.string.imagefix_main_knockout;
            case 6: return R.string.imagefix_main_paint;
            case 7: return R.string.imagefix_main_focus;
            case 8: return R.string.imagefix_main_light;
            case 9: return R.string.imagefix_main_vignette;
            case 10: return R.string.imagefix_main_color;
            case 11: return R.string.imagefix_main_imageerase;
            case 12: return R.string.imagefix_main_beautify;
            case 13: return R.string.imagefix_main_curve;
            case 14: return R.string.imagefix_main_optimization;
            case 15: return R.string.imagefix_main_stickers;
            case 16: return R.string.imagefix_main_background;
            // Id 17's title is label_correction rather than an imagefix_main_ string.
            case 17: return R.string.label_correction;
            default: return null;
        }
    }

    @Override
    public boolean remove(Object num) {
        ((Number) num).intValue();
        return false;
    }
}
