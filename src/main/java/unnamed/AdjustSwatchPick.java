package unnamed;

import com.zalnero.removal.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The adjust card's HSL swatch pick (ComposeLambda3 kind 0): reports
 * the picked swatch to the page counter, points the renderer's HSL filter at the colour and selects
 * the card's page. BeautySettingsLambda remembers it as the panel's swatch callback.
 */
public final class AdjustSwatchPick implements Function2 {
    public final Object onChange;
    public final Object controller;
    public final Object panelState;
    public final Object modeProvider;
    public final Object valueProvider;

    public AdjustSwatchPick(Function1 onChange, AdjustFragment controller, ImageAdjustments panelState, Function0 modeProvider, Function0 valueProvider) {
        this.onChange = onChange;
        this.controller = controller;
        this.panelState = panelState;
        this.modeProvider = modeProvider;
        this.valueProvider = valueProvider;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Function1 onChange = (Function1) this.onChange;
        AdjustFragment adjustFragment = (AdjustFragment) this.controller;
        ImageAdjustments panelState = (ImageAdjustments) this.panelState;
        Function0 modeProvider = (Function0) this.modeProvider;
        Function0 valueProvider = (Function0) this.valueProvider;
        Integer selected = (Integer) p0;
        int colorRes = (Integer) p1;
        // The selection is reported before the color is checked, so an unsupported color
        // still updates the selection even though everything after is skipped.
        onChange.invoke(selected);
        // Light blue keeps the default 4. The eight known colors map to 0 through 7 in the
        // order tested, from red to purple.
        int hslIndex = 4;
        if (colorRes == R.color.hsl_red) {
            hslIndex = 0;
        } else if (colorRes == R.color.hsl_orange) {
            hslIndex = 1;
        } else if (colorRes == R.color.hsl_yellow) {
            hslIndex = 2;
        } else if (colorRes == R.color.hsl_green) {
            hslIndex = 3;
        } else if (colorRes != R.color.hsl_light_blue) {
            if (colorRes == R.color.hsl_blue) {
                hslIndex = 5;
            } else if (colorRes == R.color.hsl_dark_purple) {
                hslIndex = 6;
            } else {
                if (colorRes != R.color.hsl_purple) {
                    LogUtils.logError(StringConcat.concat(colorRes, "Unsupported color for HSL type: "));
                    // Returns null rather than Unit, and neither the filter nor the range
                    // is touched.
                    return null;
                }
                hslIndex = 7;
            }
        }
        AdjustRenderDelegate adjustRenderDelegate = adjustFragment.getRenderer();
        // Without a renderer no filter index is set and no render is requested, but the
        // page below is still selected.
        if (adjustRenderDelegate != null) {
            AdjustFilterGroup filterGroup = adjustRenderDelegate.getAdjustState().getPrimaryPass();
            filterGroup.getClass();
            ColorRangeFilter hslFilterItem = null;
            try {
                // Filter 14 is used only if it is an ColorRangeFilter. Anything else, or a
                // thrown lookup, counts as no filter.
                FilterItem3 findFilter = filterGroup.getItem(14);
                if (!(findFilter instanceof ColorRangeFilter)) {
                    findFilter = null;
                }
                hslFilterItem = (ColorRangeFilter) findFilter;
            } catch (Exception e) {
                // a failed lookup leaves the HSL filter untouched
            }
            if (hslFilterItem != null) {
                hslFilterItem.rangeIndex = hslIndex;
            }
            // A render is requested even when no HSL filter was found.
            adjustRenderDelegate.requestRender();
        }
        // Both factories are read on every call, so the selection follows their current
        // values.
        int intValue = ((Number) modeProvider.invoke()).intValue();
        int intValue2 = ((Number) valueProvider.invoke()).intValue();
        panelState.select(intValue, intValue2);
        return Unit.INSTANCE;
    }
}
