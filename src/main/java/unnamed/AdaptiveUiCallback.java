package unnamed;

/**
 * Told by an AdaptiveUiValuesOwner when its post-layout value changes.
 */
public interface AdaptiveUiCallback {
    void onPostLayoutChanged(int postLayoutUiValues);
}
