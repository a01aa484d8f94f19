package unnamed;

/**
 * One HSL slider's track colours, start and end (SliderStateHolder.values, one per slider;
 * EditorComposablesKt.TypedItemList reads the two fields).
 */
public final class SliderColorRange {
    public final Integer startColor;
    public final Integer endColor;

    public SliderColorRange(Integer startColor, Integer endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }
}
