/*
 * Writes a slider position into an Editor: the stored raw value is clamped into valueRange,
 * wrapped with the step count and range in a ProgressBarRangeInfo, and saved under
 * PreferenceKeys.DRAG_RANGE_KEY.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DragHandler3 implements Function1 {
    public final float rawValue;
    public final FloatRange3 valueRange;
    public final byte steps;

    public DragHandler3(float rawValue, int steps, FloatRange3 valueRange) {
        this.rawValue = rawValue;
        this.valueRange = valueRange;
        // Narrowed to a byte, so counts above 127 wrap; for example, 200 becomes -56.
        this.steps = (byte) steps;
    }

    @Override
    public final Object invoke(Object editorObj) {
        Editor editor = (Editor) editorObj;
        ProgressBarRangeInfo rangeInfo = new ProgressBarRangeInfo(
                ((Number) EditorUtils.coerceInComparableRange(rawValue, valueRange)).floatValue(), (steps), valueRange);

        BooleanPreferenceKey key = PreferenceKeys.DRAG_RANGE_KEY;
        key.getClass();
        editor.putValue(key, rangeInfo);
        return Unit.INSTANCE;
    }
}
