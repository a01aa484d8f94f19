package unnamed;

import com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController;

/**
 * The push brush: vertices within the radius move with the finger by the drag step, fully at the
 * centre and not at all at the edge ((1 - d²/r²)²). Border vertices stay, so the photo's outline
 * keeps its place, and vertices in the protected area do not move.
 */
public final class DefaultMeshProxy extends IdentityMesh {
    public DefaultMeshProxy(float radius) {
        super(radius);
    }

    @Override
    public final float getIntensity() {
        return 1.0f;
    }

    @Override
    public final void applyTo(LiquifyMeshController meshController) {
        if (this.fromPoint == UNSPECIFIED || this.toPoint == UNSPECIFIED || LiquifyMeshController.distance(this.fromPoint, this.toPoint) <= 0.0f) {
            return;
        }
        float meshRadius = meshController.invMatrix.mapRadius(this.radius);
        float radiusSquared = meshRadius * meshRadius;
        float stepX = Float.intBitsToFloat((int) (this.toPoint >> 32)) - Float.intBitsToFloat((int) (this.fromPoint >> 32));
        float stepY = Float.intBitsToFloat((int) this.toPoint) - Float.intBitsToFloat((int) this.fromPoint);
        for (int y = 1; y < meshController.cellsY; y++) {
            for (int x = 1; x < meshController.cellsX; x++) {
                long point = meshController.getPoint(x, y);
                float distanceSquared = LiquifyMeshController.distanceSquared(point, this.fromPoint);
                if (distanceSquared > radiusSquared || meshController.isInsideClip(point)) {
                    continue;
                }
                float weight = 1.0f - distanceSquared / radiusSquared;
                weight *= weight;
                float newX = Float.intBitsToFloat((int) (point >> 32)) + stepX * weight;
                float newY = Float.intBitsToFloat((int) point) + stepY * weight;
                meshController.setOriginalConstrained(x, y, ((long) Float.floatToRawIntBits(newX) << 32) | (Float.floatToRawIntBits(newY) & 0xFFFFFFFFL));
            }
        }
        meshController.rebuildPath();
    }
}
