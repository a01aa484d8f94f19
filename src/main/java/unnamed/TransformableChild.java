package unnamed;

/**
 * Told by an ObservableMatrix before and after each change of it.
 */
public interface TransformableChild {
    default void onMatrixWillChange(ObservableMatrix matrix) {
    }

    void onMatrixChanged(ObservableMatrix matrix);
}
