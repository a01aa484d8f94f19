package unnamed;

import com.zalnero.removal.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The main features' registry (FeatureCatalog kind 3, copied out of that merged class; the original
 * stays until it is split): the ids 0 to 9 with 9 first, each with its search icon, its label and a
 * name for the log.
 */
public final class MainFeatureCatalog implements ObjectRegistry {
    public final List order = CollectionsKt.listOf(new Integer[]{9, 0, 2, 3, 4, 5, 1, 6, 7, 8});

    @Override
    public Integer lookupId(Object obj) {
        // Ids outside 0 to 9 give null.
        switch (((Number) obj).intValue()) {
            case 0:
                return Integer.valueOf((int) R.mipmap.icon_search_ai_extension);
            case 1:
                return Integer.valueOf((int) R.mipmap.icon_search_photo_enhancer);
            case 2:
                return Integer.valueOf((int) R.mipmap.icon_search_image_enlargement);
            case 3:
                return Integer.valueOf((int) R.mipmap.icon_search_puzzle);
            case 4:
                return Integer.valueOf((int) R.mipmap.icon_search_beauty_camera);
            case 5:
                return Integer.valueOf((int) R.mipmap.icon_search_ai_hair);
            case 6:
                return Integer.valueOf((int) R.mipmap.icon_search_ai_painting);
            case 7:
                return Integer.valueOf((int) R.mipmap.icon_search_bw_colorization);
            case 8:
                return Integer.valueOf((int) R.mipmap.icon_search_video_erasure);
            case 9:
                return Integer.valueOf((int) R.mipmap.icon_search_face_mosaic);
            default:
                return null;
        }
    }

    @Override
    public Integer lookupIndex(Object key) {
        switch (((Number) key).intValue()) {
            case 0:
                return Integer.valueOf((int) R.string.function_ai_extension);
            case 1:
                return Integer.valueOf((int) R.string.function_photo_upgrade_resolution);
            case 2:
                return Integer.valueOf((int) R.string.function_image_enlargement);
            case 3:
                return Integer.valueOf((int) R.string.function_portrait_puzzle);
            case 4:
                return Integer.valueOf((int) R.string.function_beauty_camera);
            case 5:
                return Integer.valueOf((int) R.string.function_ai_hair);
            case 6:
                return Integer.valueOf((int) R.string.function_ai_painting);
            case 7:
                return Integer.valueOf((int) R.string.function_photo_white_black);
            case 8:
                return Integer.valueOf((int) R.string.function_video_erase);
            case 9:
                return Integer.valueOf((int) R.string.function_face_mosaic);
            default:
                return null;
        }
    }

    @Override
    public String toDebugString(Object obj) {
        int intValue = ((Number) obj).intValue();
        switch (intValue) {
            case 0:
                return "AI扩展";
            case 1:
                return "清晰度修复";
            case 2:
                return "无损放大";
            case 3:
                return "拼图";
            case 4:
                return "美颜相机";
            case 5:
                return "AI换发";
            case 6:
                return "AI绘画";
            case 7:
                return "黑白照上色";
            case 8:
                return "视频擦除";
            case 9:
                return "AI人脸去模糊";
            default:
                return ObjectRegistry.super.toDebugString(intValue);
        }
    }

    @Override
    public List getAll() {
        // Returns the stored list itself, not a copy.
        return order;
    }

    /**
     * This only casts: a non-Number key throws, and otherwise nothing is stored.
     */
    @Override
    public void add(Object obj) {
        ((Number) obj).intValue();
    }

    /**
     * This always returns false after the cast check.
     */
    @Override
    public boolean contains(Object obj) {
        ((Number) obj).intValue();
        return false;
    }

    /**
     * Nothing is removed, and the result is always false.
     */
    @Override
    public boolean remove(Object obj) {
        ((Number) obj).intValue();
        return false;
    }
}
