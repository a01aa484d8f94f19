/*
 * Fills a static map once, when the class loads, with ten layout resources, each given with a tag
 * string of the form layout/<name>_0.
 */
package unnamed;

import com.zalnero.removal.R;

import java.util.HashMap;

public abstract class LayoutIds {
    /**
     * A capacity of 10 is rounded up to a 16-slot table, so the ten entries fit without a resize.
     */
    public static final HashMap LAYOUT_IDS = new HashMap(10);

    static {
        // Each putPair call takes two layouts, with arguments in the order id, map, tag, id, tag;
        // five calls cover all ten.
        MathUtils2.putPair(R.layout.controller_crop, LAYOUT_IDS, "layout/controller_crop_0", R.layout.controller_erase,
                "layout/controller_erase_0");
        MathUtils2.putPair(R.layout.controller_filter, LAYOUT_IDS, "layout/controller_filter_0", R.layout.controller_sound,
                "layout/controller_sound_0");
        MathUtils2.putPair(R.layout.controller_time, LAYOUT_IDS, "layout/controller_time_0", R.layout.dialog_voice,
                "layout/dialog_voice_0");
        MathUtils2.putPair(R.layout.fragment_video_edit, LAYOUT_IDS, "layout/fragment_video_edit_0", R.layout.fragment_video_save,
                "layout/fragment_video_save_0");
        MathUtils2.putPair(R.layout.video_foot, LAYOUT_IDS, "layout/video_foot_0", R.layout.video_heard,
                "layout/video_heard_0");
    }
}
