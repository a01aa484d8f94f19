package unnamed;

/**
 * The range bar's thumbnails from the timeline's frame cache: one a second, loaded on demand;
 * the updater hears of each load until this is closed.
 */
public final class BitmapSourceAdapter implements BitmapSequence, AutoCloseable {
    public final FrameBitmapCache frameCache;
    public final ProgressListener3 updater;

    public BitmapSourceAdapter(FrameBitmapCache frameCache, ProgressListener3 updater) {
        this.frameCache = frameCache;
        this.updater = updater;
        frameCache.childSet.add(updater);
    }

    @Override
    public final Object get(int index) {
        return this.frameCache.loadFrame(index, false);
    }

    @Override
    public final int size() {
        return this.frameCache.frameCount;
    }

    @Override
    public final void close() {
        this.frameCache.childSet.remove(this.updater);
    }
}
