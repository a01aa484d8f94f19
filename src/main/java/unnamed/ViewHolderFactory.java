/*
 * Creates TimedItemState items for timed collections, passing each collection's repeating flag and
 * index. It recognises as its own only items whose class is exactly TimedItemState. Layout info
 * comes from a lazily created value.
 */
package unnamed;

public class ViewHolderFactory extends EffectHolder {
    public final LazyValue lazyDelegate = new LazyValue(new LazyParams((byte) 12), null);

    @Override
    public AbstractCollectionState createItem(final TimedCollection timedCollection, final int n) {
        timedCollection.getClass();
        return new TimedItemState(timedCollection, timedCollection.repeating, n);
    }

    @Override
    public FilterRepository getLayoutInfo() {
        return (FilterRepository)this.lazyDelegate.getValue();
    }

    @Override
    public boolean isLazyItem(final AbstractCollectionState collectionState) {
        collectionState.getClass();
        // Uses exact class equality, so subclasses of TimedItemState are not recognised.
        return collectionState.getClass().equals(TimedItemState.class);
    }
}
