/*
 * Modifier node that holds the given PlaybackTimer in a StateDelegate built with code 1, exposes
 * it through x(), and opts out of automatic invalidation.
 */
package unnamed;

public final class CachedStoreViewModel extends ModifierNode2 implements ModifierLocalReader {
    public final StateDelegate store;

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final TextStyleFactory x() {
        return this.store;
    }

    public CachedStoreViewModel(PlaybackTimer store) {
        super();
        StateDelegate result = new StateDelegate((byte) 1);
        result.setValue2(store);
        this.store = result;
    }
}
