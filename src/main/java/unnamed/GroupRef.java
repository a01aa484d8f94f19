package unnamed;

/**
 * A named item's name as the code gives it, a string resource id or a text (exists nowhere;
 * TimedCollection keeps one, PresetItem and ArtEffectScene make them). Nothing reads it yet.
 */
public final class GroupRef {
    public final Object value;

    public GroupRef(Object value) {
        this.value = value;
    }
}
