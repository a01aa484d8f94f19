/*
 * Wraps a RendererConfig so that size, index, offset and last-index queries go straight to the
 * delegate, while item lookups use the delegate's index into the descriptor's items array.
 * Equality requires both the delegate and the descriptor to be equal.
 */
package unnamed;

public final class DescribedDelegate implements RendererConfig {
    public final RendererConfig delegate;
    public final Descriptor descriptor;

    public DescribedDelegate(RendererConfig delegate, Descriptor descriptor) {
        this.delegate = delegate;
        this.descriptor = descriptor;
    }

    /**
     * Compares delegates only; equals adds the descriptor test, so two wrappers over equal
     * delegates can pass here and still be unequal.
     */
    public final boolean matchesDelegate(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DescribedDelegate)) {
            return false;
        }
        DescribedDelegate that = (DescribedDelegate)other;
        return this.delegate.equals(that.delegate);
    }

    @Override
    public final boolean equals(Object other) {
        return matchesDelegate(other)
                && other instanceof DescribedDelegate
                && this.descriptor.equals(((DescribedDelegate) other).descriptor);
    }
    @Override
    public final int hashCode() {
        return  31 * (delegate.hashCode()) + descriptor.hashCode();
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final TrackFormat getItemAt(int position) {
        // The delegate turns the position into an index, so an index of 2 returns
        // descriptor.items[2]; an index outside the array throws ArrayIndexOutOfBoundsException.
        return descriptor.items[delegate.getIndex(position)];
    }

    @Override
    public final TrackFormat getLastItem() {
        return descriptor.items[delegate.getLastIndex()];
    }

    @Override
    public final int size() {
        return delegate.size();
    }

    @Override
    public final int getIndex(int position) {
        return delegate.getIndex(position);
    }

    @Override
    public final int getOffset(int position) {
        return delegate.getOffset(position);
    }

    @Override
    public final int getLastIndex() {
        return delegate.getLastIndex();
    }
}
