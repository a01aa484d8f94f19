/*
 * Captures and restores an erase presenter's mode, stroke strength and path segments so an earlier
 * editor state can be brought back.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewStateSnapshot extends EditorSnapshot {
    public int mode;
    public float strength;
    public final PathSegmentList segments = new PathSegmentList();

    @Override // unnamed.EditorSnapshot
    public final Object restore(EraseEffectPresenter presenter, ContinuationImpl continuationImpl4) {
        presenter.setMode(this.mode);
        CanvasSize canvasSize = presenter.canvasView;
        // Segments are restored only when the presenter has none and the snapshot has some, so
        // existing strokes are never duplicated.
        boolean empty = presenter.getStrokeModel().getSegments().items.isEmpty();
        PathSegmentList pathSegmentList = this.segments;
        if (empty && !pathSegmentList.items.isEmpty()) {
            presenter.getStrokeModel().getSegments().addAll(pathSegmentList);
        }
        // Clears the snapshot's copy after restoring, so a second restore brings back mode and
        // strength but no segments.
        pathSegmentList.clear();
        canvasSize.refresh();
        float strength = this.strength;
        presenter.getStrokeModel().strength = strength;
        canvasSize.refresh();
        // Returns 1 when the presenter has a pending result, otherwise 0.
        int pending = presenter.hasPendingResult ? 1 : 0;
        return new Integer(pending);
    }

    @Override // unnamed.EditorSnapshot
    public final void capture(EraseEffectPresenter presenter) {
        this.mode = presenter.getMode();
        PathSegmentList pathSegmentList = this.segments;
        // Clears before copying, so repeated captures replace the stored segments rather than
        // adding to them.
        pathSegmentList.clear();
        pathSegmentList.addAll(presenter.getStrokeModel().getSegments());
        this.strength = presenter.getStrokeModel().strength;
    }
}
