package unnamed;

import com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController;

/**
 * A liquify brush that moves the mesh along the finger: each drag step goes from fromPoint to
 * toPoint (mesh coordinates, packed as x in the high 32 bits and y in the low 32; two NaNs while
 * no finger is down) and applyTo moves the vertices under it. The radius is in view pixels.
 * The stroke becomes one history step when the finger lifts.
 */
public abstract class IdentityMesh implements MeshProxy {
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;
    public float radius;
    public long fromPoint = UNSPECIFIED;
    public long toPoint = UNSPECIFIED;

    public IdentityMesh(float radius) {
        this.radius = radius;
    }

    public abstract float getIntensity();

    public abstract void applyTo(LiquifyMeshController meshController);

    @Override
    public void onPress(float x, float y, LiquifyMeshController meshController) {
        this.fromPoint = this.toPoint = meshController.toMeshPoint(x, y);
    }

    @Override
    public void onDrag(float x, float y, LiquifyMeshController meshController) {
        if (this.toPoint == UNSPECIFIED) {
            return;
        }
        this.fromPoint = this.toPoint;
        this.toPoint = meshController.toMeshPoint(x, y);
        this.applyTo(meshController);
        meshController.invokeCallback();
    }

    @Override
    public void onRelease(float x, float y, LiquifyMeshController meshController) {
        if (this.toPoint == UNSPECIFIED) {
            return;
        }
        this.onDrag(x, y, meshController);
        this.fromPoint = this.toPoint = UNSPECIFIED;
        meshController.flushPendingMesh();
        meshController.commitHistory();
        meshController.invokeCallback();
    }

    @Override
    public void draw(DrawSurface scope, LiquifyMeshController meshController) {
        ((LiquifyCanvasDelegate) scope).onAction();
    }

    @Override
    public void drawOverlay(LiquifyCanvasDelegate liquifyCanvasDelegate, LiquifyMeshController liquifyMeshController) {
        this.draw(liquifyCanvasDelegate, liquifyMeshController);
    }

    @Override
    public void setRadius(float radius) {
        this.radius = radius;
    }

    @Override
    public void release() {
        this.fromPoint = this.toPoint = UNSPECIFIED;
    }
}
