package unnamed;

/**
 * The range bar's thumbnails from a changing source (a frame cache or a paged list): count is
 * the number of thumbnails when it was made, itemWidth the number after the latest prepare, which
 * the bar divides its width by.
 */
public final class BitmapList implements BitmapSequence, AutoCloseable {
    public final BitmapSequence source;
    public int count;
    public int itemWidth;

    public BitmapList(BitmapSequence source) {
        this.source = source;
        this.count = source.size();
        this.itemWidth = this.count;
    }

    /** Takes the source's current number of thumbnails. */
    public final void prepare() {
        this.itemWidth = this.source.size();
    }

    @Override
    public final Object get(int index) {
        return this.source.get(index);
    }

    @Override
    public final int size() {
        return this.source.size();
    }

    @Override
    public final void close() throws Exception {
        if (this.source instanceof AutoCloseable) {
            ((AutoCloseable) this.source).close();
        }
    }
}
