/*
 * Builds, once at class initialisation, a static map from layout resource ids to tag strings of
 * the form "layout/<name>_0". Each putPair call passes two layout ids, each followed by its tag,
 * so the five calls supply ten entries.
 */
package unnamed;

import com.zalnero.removal.R;

import java.util.HashMap;

public abstract class LayoutNameRegistry {
    /**
     * The initial capacity of 10 matches the ten entries added in the static block. The map is
     * public, static and mutable.
     */
    public static final HashMap layoutIdToName = new HashMap<>(10);

    static {
        MathUtils2.putPair(R.layout.activity_save, layoutIdToName, "layout/activity_save_0", R.layout.dialog_questionnaire,
                "layout/dialog_questionnaire_0");
        MathUtils2.putPair(R.layout.dialog_save_custom, layoutIdToName, "layout/dialog_save_custom_0",
                R.layout.dialog_save_quality_custom, "layout/dialog_save_quality_custom_0");
        MathUtils2.putPair(R.layout.dialog_save_success, layoutIdToName, "layout/dialog_save_success_0",
                R.layout.fragment_export_image, "layout/fragment_export_image_0");
        MathUtils2.putPair(R.layout.fragment_export_video, layoutIdToName, "layout/fragment_export_video_0",
                R.layout.fragment_save, "layout/fragment_save_0");
        MathUtils2.putPair(R.layout.item_format_size, layoutIdToName, "layout/item_format_size_0",
                R.layout.item_save_function, "layout/item_save_function_0");
    }

}
