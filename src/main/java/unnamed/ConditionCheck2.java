package unnamed;

import kotlin.jvm.functions.Function0;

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
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(editorStateHolder.selection() == null);
            case 1:
                return Boolean.valueOf(editorStateHolder.selection() != null);
            case 2:
                return editorStateHolder.hasNonZeroAdjustment(editorStateHolder.adjustments.firstGroup);
            case 3:
                return editorStateHolder.hasNonZeroAdjustment(editorStateHolder.adjustments.secondGroup);
            case 4:
                return editorStateHolder.hasNonZeroAdjustment(editorStateHolder.adjustments.thirdGroup);
            case 5:
                // true as soon as any listed slider has a non-zero hue, saturation or lightness
                List list = editorStateHolder.adjustments.sliderIndices;
                if (!list.isEmpty()) {
                    int size = list.size();
                    while (true) {
                        if (i < size) {
                            int intValue = ((Number) list.get(i)).intValue();
                            SliderStateHolder slider = editorStateHolder.settings.sliderAt(intValue);
                            MutableFloatHolder mutableFloatHolder = slider.lightnessState;
                            MutableFloatHolder mutableFloatHolder2 = slider.saturationState;
                            if (MathUtil2.roundToInt(slider.hueState.getFloatValue()) != 0 || MathUtil2.roundToInt(mutableFloatHolder2.getFloatValue()) != 0 || MathUtil2.roundToInt(mutableFloatHolder.getFloatValue()) != 0) {
                                break;
                            }
                            i++;
                        } else {
                            z = false;
                            break;
                        }
                    }
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 6:
                return SnapshotStateFactory.createDerived(new ConditionCheck2(editorStateHolder, (byte) 9));
            case 7:
                return CoroutineFlowsKt.fromSnapshot(new ConditionCheck2(editorStateHolder, (byte) 8));
            case 8:
                Boolean value = (Boolean) ((ValueHolder) editorStateHolder.stateHistory.getValue()).getValue();
                value.getClass();
                return value;
            default:
                return editorStateHolder.evaluate();
        }
    }
}
