package unnamed;

/**
 * An editor's content that keeps an undo history (TransformableContentView): history() gives the
 * undo and redo states the toolbar's buttons follow (BaseHandleLayer's, for one).
 */
public interface HistoryLayer {
    HasTwoSources history();
}
