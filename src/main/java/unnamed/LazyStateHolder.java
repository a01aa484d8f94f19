/*
 * Grouped-items state that always reports id 2 and serves its layout info from a LazyValue built
 * on an ObjectFactory4 of kind 4.
 */
package unnamed;

public final class LazyStateHolder extends GroupedItemsState {

    public final byte typeCode;
    public final LazyValue lazyState;

    public LazyStateHolder() {
        super();
        this.typeCode = 2;
        ObjectFactory4 objectFactory4 = new ObjectFactory4((byte) 4);
        this.lazyState = new LazyValue(objectFactory4, null);
    }

    @Override
    public final FilterRepository getLayoutInfo() {
        // Each call reads lazyState and casts the result to FilterRepository.
        return (FilterRepository) this.lazyState.getValue();
    }

    @Override
    public final int getStateId() {
        return this.typeCode;
    }
}
