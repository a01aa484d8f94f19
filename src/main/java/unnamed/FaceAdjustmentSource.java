package unnamed;

/**
 * Its one implementer, FacialRemodelingViewModel, the facial
 * remodeling state, declares these six members as overrides of this type. Nothing else in the
 * tree names it, so it holds only those members.
 */
public interface FaceAdjustmentSource {
    boolean isActive();

    // The listener's type ComposeContentLambda7 (a bag of Compose lambdas) is its interface, Function2.
    void register(int key, kotlin.jvm.functions.Function2 value);

    boolean isSupported(int key);

    float valueAt(long value);

    int count();

    boolean isDefaultValue(float value, int filter);
}
