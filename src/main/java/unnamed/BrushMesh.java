package unnamed;

import kotlin.jvm.functions.Function0;

import com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController;

/**
 * A liquify brush that works where the finger is (position, view coordinates packed as x in the
 * high 32 bits and y in the low 32; two NaNs while no finger is down). This one twists: vertices
 * within the radius turn about the finger by up to strength degrees, most at the centre. Each
 * touch recomputes the vertices from the committed mesh, so holding still does not add up; the
 * finger lifting commits the step. The strength is read from the slider (strengthSource) when the
 * finger goes down.
 */
public class BrushMesh implements MeshProxy {
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;
    public float radius;
    public float strength;
    public long position = UNSPECIFIED;
    public final Function0 strengthSource;

    public BrushMesh(float radius, float strength, Function0 strengthSource) {
        this.radius = radius;
        this.strength = strength;
        this.strengthSource = strengthSource;
    }

    public void applyTo(LiquifyMeshController meshController) {
        if ((this.position & 0x7fffffff7fffffffL) == UNSPECIFIED) {
            return;
        }
        long center = meshController.toMeshPoint(Float.intBitsToFloat((int) (this.position >> 32)), Float.intBitsToFloat((int) this.position));
        float centerX = Float.intBitsToFloat((int) (center >> 32));
        float centerY = Float.intBitsToFloat((int) center);
        float meshRadius = meshController.invMatrix.mapRadius(this.radius);
        double maxAngle = Math.toRadians(this.strength);
        for (int y = 1; y < meshController.cellsY; y++) {
            for (int x = 1; x < meshController.cellsX; x++) {
                long point = meshController.getPoint(x, y);
                float distance = (float) Math.sqrt(LiquifyMeshController.distanceSquared(point, center));
                if (distance > meshRadius || meshController.isInsideClip(point)) {
                    continue;
                }
                float falloff = 1.0f - distance / meshRadius;
                double angle = maxAngle * falloff * falloff;
                float dx = Float.intBitsToFloat((int) (point >> 32)) - centerX;
                float dy = Float.intBitsToFloat((int) point) - centerY;
                float newX = centerX + (float) (dx * Math.cos(angle) - dy * Math.sin(angle));
                float newY = centerY + (float) (dx * Math.sin(angle) + dy * Math.cos(angle));
                meshController.setVertexConstrained(x, y, ((long) Float.floatToRawIntBits(newX) << 32) | (Float.floatToRawIntBits(newY) & 0xFFFFFFFFL));
            }
        }
        meshController.rebuildPath();
    }

    @Override
    public void onPress(float x, float y, LiquifyMeshController meshController) {
        this.strength = ((Number) this.strengthSource.invoke()).floatValue();
        this.onDrag(x, y, meshController);
    }

    @Override
    public void onDrag(float x, float y, LiquifyMeshController meshController) {
        this.position = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
        this.applyTo(meshController);
        meshController.invokeCallback();
    }

    @Override
    public void onRelease(float x, float y, LiquifyMeshController meshController) {
        if (this.position == UNSPECIFIED) {
            return;
        }
        this.position = UNSPECIFIED;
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
        this.position = UNSPECIFIED;
    }
}
