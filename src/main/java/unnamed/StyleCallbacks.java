package unnamed;

/**
 * The one-key panel's pair that BeautifyStyleViewModel.callbacks holds: the renderer (primary) and
 * the editor (secondary), set as the panel makes its renderer. Its callers make it as the
 * merged TaggedHolder2 (kind 7, its (secondary, primary, flag, kind) constructor, with no case of
 * its own); only that pair is read.
 */
public final class StyleCallbacks {
    public final Object primary;
    public final Object secondary;

    public StyleCallbacks(OneKeyBeautifyFragment secondary, BeautyRenderer primary) {
        this.secondary = secondary;
        this.primary = primary;
    }
}
