/*
 * Collects the adjust tool's slider values into one AdjustBean2 carrying the given string. The
 * colour, basic and light groups each pair keys() with amounts by index, and every nonzero amount
 * goes into one map keyed by adjustment id. Each HSL holder with a nonzero hue, saturation or
 * lightness becomes an HSLBean in the list.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;

import com.ralbenex.newphotofix.controller.adjust.HSLBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The adjust tool's state as one pass's AdjustBean2: the sliders that are away from 0 by adjustment id, and the HSL colours
 * with any change.
 */
public final class HslAdjustmentBuilder {
    private HslAdjustmentBuilder() {
    }

    public static AdjustBean2 buildHslAdjustment(HslAdjustController hslAdjustController, String str) {
        // A null controller fails here with a NullPointerException.
        hslAdjustController.getClass();
        // LinkedHashMap keeps ids in group order, colour then basic then light; an id repeated in
        // a later group replaces the earlier value in its original position.
        Map h = new LinkedHashMap<>();
        ImageAdjustments imageAdjustments = hslAdjustController.states;
        ColorAdjustments colorAdjustments = imageAdjustments.color;
        colorAdjustments.getClass();
        List c = colorAdjustments.keys();
        int size = c.size();
        for (int i = 0; i < size; i++) {
            int intValue = ((Number) c.get(i)).intValue();
            // keys and amounts are read at the same index, so amounts must be at least as long as
            // keys.
            float floatValue = ((MutableFloatState) colorAdjustments.amounts.get(i)).getFloatValue();
            // Zero marks an untouched slider: a slider at 0 is left out, one at -0.3 is sent as
            // -0.3.
            if (floatValue != 0.0f) {
                h.put(Integer.valueOf(intValue), Float.valueOf(floatValue));
            }
        }
        BasicAdjustments basicAdjustments = imageAdjustments.basic;
        basicAdjustments.getClass();
        List c2 = basicAdjustments.keys();
        int size2 = c2.size();
        for (int i = 0; i < size2; i++) {
            int intValue2 = ((Number) c2.get(i)).intValue();
            float floatValue2 = ((MutableFloatState) basicAdjustments.amounts.get(i)).getFloatValue();
            if (floatValue2 != 0.0f) {
                h.put(Integer.valueOf(intValue2), Float.valueOf(floatValue2));
            }
        }
        LightAdjustments lightAdjustments = imageAdjustments.light;
        lightAdjustments.getClass();
        List c3 = lightAdjustments.keys();
        int size3 = c3.size();
        for (int i = 0; i < size3; i++) {
            int intValue3 = ((Number) c3.get(i)).intValue();
            float floatValue3 = ((MutableFloatState) lightAdjustments.amounts.get(i)).getFloatValue();
            if (floatValue3 != 0.0f) {
                h.put(Integer.valueOf(intValue3), Float.valueOf(floatValue3));
            }
        }
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) imageAdjustments.holders().entrySet()) {
            int targetColor = ((Number) entry.getKey()).intValue();
            SliderStateHolder value = (SliderStateHolder) entry.getValue();
            MutableFloatState hue = value.hueState;
            MutableFloatState lightness = value.lightnessState;
            MutableFloatState saturation = value.saturationState;
            // Channels without any change are left out
            if (hue.getFloatValue() == 0.0f && saturation.getFloatValue() == 0.0f && lightness.getFloatValue() == 0.0f) {
                continue;
            }
            HSLBean hSLBean = new HSLBean();
            hSLBean.setTargetColor(targetColor);
            // Hue is stored as the bean's tint and lightness as its brightness.
            hSLBean.setTint(value.hueState.getFloatValue());
            hSLBean.setSaturation(saturation.getFloatValue());
            hSLBean.setBrightness(lightness.getFloatValue());
            arrayList.add(hSLBean);
        }
        // An untouched tool gives an empty map and an empty list, not null.
        return new AdjustBean2(str, arrayList, h);
    }
}
