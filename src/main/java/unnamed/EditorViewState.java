package unnamed;

/**
 * The hair tool's panel settings that its colour stacks share (written from its callers; the
 * class exists nowhere): {@code startTime} is the packed colour the panel marks a picked item
 * with, as the adjust panel's EditorStateHolder.startTime is.
 */
public final class EditorViewState {
    public final long startTime;

    public EditorViewState(long startTime) {
        this.startTime = startTime;
    }
}
