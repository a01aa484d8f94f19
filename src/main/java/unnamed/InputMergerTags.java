package unnamed;

public abstract class InputMergerTags {
    /**
     * Shared log tag, created once when the class loads.
     */
    public static final String TAG = Log2.createTag("InputMerger");
}
