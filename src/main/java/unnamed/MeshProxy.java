package unnamed;

import com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController;

/**
 * A brush of the liquify tool: it takes the tool's touches (view coordinates), moves the
 * controller's mesh and draws the tool's frame.
 */
public interface MeshProxy {
    void onPress(float x, float y, LiquifyMeshController meshController);

    void onDrag(float x, float y, LiquifyMeshController meshController);

    void onRelease(float x, float y, LiquifyMeshController meshController);

    void draw(DrawSurface scope, LiquifyMeshController meshController);

    void drawOverlay(LiquifyCanvasDelegate liquifyCanvasDelegate, LiquifyMeshController liquifyMeshController);

    void setRadius(float radius);

    default void onHoverEnter() {
    }

    default void onHoverExit() {
    }

    /** The display matrix changed (setTransform). */
    default void attach(LiquifyMeshController meshController) {
    }

    /** The mesh was replaced by an undo or redo step. */
    default void refresh() {
    }

    /** Another brush takes over. */
    default void release() {
    }
}
