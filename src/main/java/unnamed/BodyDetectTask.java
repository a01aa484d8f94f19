package unnamed;

/**
 * The reshape editor as its body holder's host (BodyStateHolder.host, made by BodyDetectProvider
 * kind 2; the editor's BaseEditState is this): with no bodies left, the holder sends the editor back
 * to its default tool.
 */
public final class BodyDetectTask {
    public final ReshapeComposeFragment editor;

    public BodyDetectTask(ReshapeComposeFragment editor) {
        this.editor = editor;
    }
}
