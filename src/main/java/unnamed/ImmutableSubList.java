/*
 * Presents a window of length elements, starting offset items into another immutable list, without
 * copying. Reads shift the index by offset, and the start and end indices are translated into the
 * delegate's backing array. Nested sublists are cut from the delegate directly, so views never
 * stack. For example, with offset 2 and length 3, get(1) reads delegate index 3 and subList(0, 2)
 * becomes delegate.subList(2, 4).
 */
package unnamed;

public final class ImmutableSubList
extends BaseImmutableList {
    public final BaseImmutableList delegate;
    public final transient int length;
    public final transient int offset;

    public ImmutableSubList(BaseImmutableList delegate, int offset, int length) {
        this.delegate = delegate;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int getEndIndex() {
        return this.delegate.getStartIndex() + this.offset + this.length;
    }

    @Override
    public final int getStartIndex() {
        return this.delegate.getStartIndex() + this.offset;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, this.length);
        return this.delegate.get(index + this.offset);
    }

    @Override
    public final Object[] backingArray() {
        return this.delegate.backingArray();
    }

    @Override
    public final BaseImmutableList subList(int fromIndex, int toIndex) {
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, this.length);
        int offset = this.offset;
        return this.delegate.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
