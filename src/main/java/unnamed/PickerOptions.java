package unnamed;

/** How the picker opened for a search result picks (mode 1: several photos, as the puzzle takes them). */
public final class PickerOptions {
    public int mode;
}
