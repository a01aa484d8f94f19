package unnamed;

/**
 * Written from its one implementer (it exists nowhere): FacialRemodelingViewModel, the facial
 * remodeling state, declares these six members as overrides of this type. Nothing else in the
 * tree names it, so it holds only those members.
 */
public interface FaceAdjustmentSource {
    boolean isActive();

    void register(int key, ComposeContentLambda7 value);

    boolean isSupported(int key);

    float valueAt(long value);

    int count();

    boolean isDefaultValue(float value, int filter);
}
