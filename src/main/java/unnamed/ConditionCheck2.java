/*
 * Evaluates one of several conditions over an EditorStateHolder, picked by the kind byte fixed at
 * construction, so one Function0 class serves many call sites. Kinds 0 and 1 test whether an item
 * is selected. Kinds 2 to 5 ask whether slider adjustments are non-zero. Kinds 6 and 7 wrap new
 * instances of kinds 9 and 8 in a Compose derived state or snapshot flow.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;

import java.util.List;

public final class ConditionCheck2 implements Function0 {
    public final byte kind;
    public final EditorStateHolder holder;

    public ConditionCheck2(EditorStateHolder editorStateHolder, byte b) {
        this.kind = b;
        this.holder = editorStateHolder;
    }

    @Override
    public final Object invoke() {
        boolean z = true;
        int i = 0;
        EditorStateHolder editorStateHolder = this.holder;
        // Any kind not listed, including 9, reaches the default branch.
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(editorStateHolder.getSelectedItem() == null);
            case 1:
                return Boolean.valueOf(editorStateHolder.getSelectedItem() != null);
            case 2:
                return editorStateHolder.hasNonZeroAdjustment(editorStateHolder.options.smallIndexes);
            case 3:
                return editorStateHolder.hasNonZeroAdjustment(editorStateHolder.options.midIndexes);
            case 4:
                return editorStateHolder.hasNonZeroAdjustment(editorStateHolder.options.tailIndexes);
            case 5:
                // true as soon as any listed slider has a non-zero hue, saturation or lightness
                List list = editorStateHolder.options.allIndexes;
                // An empty index list gives false without reading any slider.
                if (!list.isEmpty()) {
                    int size = list.size();
                    while (true) {
                        if (i < size) {
                            int intValue = ((Number) list.get(i)).intValue();
                            SliderStateHolder slider = editorStateHolder.settings.getState(intValue);
                            MutableFloatState mutableFloatHolder = slider.lightnessState;
                            MutableFloatState mutableFloatHolder2 = slider.saturationState;
                            // Each value is rounded before the test, so a hue of 0.4 counts as
                            // unchanged and 0.6 as changed.
                            if (MathKt.roundToInt(slider.hueState.getFloatValue()) != 0 || MathKt.roundToInt(mutableFloatHolder2.getFloatValue()) != 0 || MathKt.roundToInt(mutableFloatHolder.getFloatValue()) != 0) {
                                break;
                            }
                            i++;
                        } else {
                            // Every listed slider rounded to zero on all three values.
                            z = false;
                            break;
                        }
                    }
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 6:
                // Kind 9 falls to the default branch, so the derived state recomputes
                // isAnyToolActive whenever the snapshot states it reads change.
                return SnapshotStateKt.derivedStateOf(new ConditionCheck2(editorStateHolder, (byte) 9));
            case 7:
                // The flow emits the kind 8 result each time the history state it reads changes.
                return SnapshotStateKt.snapshotFlow(new ConditionCheck2(editorStateHolder, (byte) 8));
            case 8:
                Boolean value = (Boolean) ((State) editorStateHolder.stateHistory.getValue()).getValue();
                // A null stored value throws NullPointerException here instead of being returned.
                value.getClass();
                return value;
            default:
                return editorStateHolder.isAnyToolActive();
        }
    }
}
