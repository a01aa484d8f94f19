package unnamed;

/**
 * A filter of the one-key renderer's chain (FilterFactory kind 2 lists them): BeautyRenderer asks
 * which one takes a parameter id and hands it the real value. Exists nowhere; its implementers
 * (ExposureFilter, MixtureFilter, StrengthFilter, FaceBeautyStage) implement it under the
 * renderer's names.
 */
public interface AdjustableFilter {
    boolean canAdjustParameter(int paramId);

    /** Whether the filter is away from its neutral value. */
    boolean isChanged();

    boolean adjust(float value, int paramId);

    void reset();
}
