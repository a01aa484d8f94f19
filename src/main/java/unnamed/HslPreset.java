/*
 * Holds a name and two lists. buildHslBeans reads hslData as Triples of color key, channel index
 * and value. It groups them by color in the order colors first appear and turns each group into
 * one HSLBean whose tint, saturation and brightness come from channels 0, 1 and 2.
 */
package unnamed;

import com.ralbenex.newphotofix.controller.adjust.HSLBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;

public final class HslPreset {
    public final List data;
    public final List hslData;
    public String name = "";

    // Groups the (color, channel, value) entries by color into one HSLBean each.
    public final List buildHslBeans() {
        // Empty input returns an empty list without building the map.
        if (hslData.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        List list = hslData;
        // LinkedHashMap keeps the colors in first-seen order, so the output beans follow the input
        // order.
        Map groups = new LinkedHashMap();
        for (Object result : list) {
            Integer key = ((Number) ((Triple) result).getFirst()).intValue();
            List bucket = (List) groups.get(key);
            if (bucket == null) {
                bucket = new ArrayList<>();
                groups.put(key, bucket);
            }
            bucket.add(result);
        }
        ArrayList colorCodes = new ArrayList(groups.size());
        for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
            int color = ((Number) entry.getKey()).intValue();
            float hue = 0.0f;
            float saturation = 0.0f;
            float brightness = 0.0f;
            // A later entry for a channel overwrites an earlier one, indexes outside 0..2 are
            // ignored, and a missing channel stays 0. For example, (5,0,10), (5,2,3), (5,0,12)
            // give color 5 with tint 12, saturation 0 and brightness 3.
            for (Triple indexTriple : (Iterable<Triple>) entry.getValue()) {
                int typeIndex = ((Number) indexTriple.getSecond()).intValue();
                if (typeIndex == 0) {
                    hue = ((Number) indexTriple.getThird()).floatValue();
                } else if (typeIndex == 1) {
                    saturation = ((Number) indexTriple.getThird()).floatValue();
                } else if (typeIndex == 2) {
                    brightness = ((Number) indexTriple.getThird()).floatValue();
                }
            }
            HSLBean hslBean = new HSLBean();
            hslBean.setTargetColor(color);
            hslBean.setTint(hue);
            hslBean.setSaturation(saturation);
            hslBean.setBrightness(brightness);
            colorCodes.add(hslBean);
        }
        return colorCodes;
    }

    public HslPreset(List list, List list2) {
        this.data = list;
        this.hslData = list2;
    }

    @Override
    public final String toString() {
        // needVip is always printed as the constant false.
        return "Preset(name='" + name + "', data=" + data + ", hslData=" + hslData + ", needVip=" + false + ")";
    }
}
