package unnamed;

/**
 * One body's scene shape: MeshCellCache.buildSceneCache derives it from the
 * pose and constructs it with 28 values in the order below; MeshSampler reads 21 of them under the
 * names given here. Which value each sampler name is was read from the sampler's channel cases (a
 * reading, one line each):
 * scale = the aspect (fillSamples samples x over [0, scale]); innerPoints = the padded body box,
 * outerPoints = the face box (eye point, chin point: channel 6 reads [2,3] as the chin);
 * sidePointsA..E = shoulders, elbows, wrists, knees, ankles (arm slim packs A, B, C as shoulder,
 * elbow, wrist pairs; the legs run D to E); anchorPoints = hips (the legs and the waist axis start
 * there); active = hasShoulders (channels 7 and 9 only); leftPoint/rightPoint = the shoulders in
 * aspect space (used without applyAspect; channel 9's arm direction is elbow minus leftPoint);
 * centerPoint = torsoDirection ("serves as a direction"); widthScale = shoulderWidth;
 * extent = hipWidth (the legs' radii); strength = torsoLength (the neck tip falls back to 1.35 x
 * strength below the neck base); startPoint/endPoint = neckLeft/neckRight (the one unscaled pair:
 * the waist axis runs from their middle to the hips'); tipPointA = shoulderMidpoint (the neck span's
 * lower end), upperPoint = neckMidpoint (channel 6's neck base), tipPointB = hipMidpoint (the point
 * the neck axis runs to). points, hasHips, hasTorso, scaledLeftHip, scaledRightHip and the adjusted
 * shoulders are stored as given; the sampler reads none of them.
 */
public final class ShapeParams2 {
    public final float scale;
    public final float[] points;
    public final float[] innerPoints;
    public final float[] outerPoints;
    public final float[] sidePointsA;
    public final float[] anchorPoints;
    public final float[] sidePointsB;
    public final float[] sidePointsC;
    public final float[] sidePointsD;
    public final float[] sidePointsE;
    public final boolean active;
    public final boolean hasHips;
    public final boolean hasTorso;
    public final long leftPoint;
    public final long rightPoint;
    public final long scaledLeftHip;
    public final long scaledRightHip;
    public final long centerPoint;
    public final float widthScale;
    public final float extent;
    public final float strength;
    public final long adjustedLeftShoulder;
    public final long adjustedRightShoulder;
    public final long startPoint;
    public final long endPoint;
    public final long tipPointA;
    public final long upperPoint;
    public final long tipPointB;

    public ShapeParams2(float aspect, float[] points, float[] bodyBounds, float[] faceBounds, float[] shoulders, float[] hips, float[] elbows,
            float[] wrists, float[] knees, float[] ankles, boolean hasShoulders, boolean hasHips, boolean hasTorso, long scaledLeftShoulder,
            long scaledRightShoulder, long scaledLeftHip, long scaledRightHip, long torsoDirection, float shoulderWidth, float hipWidth,
            float torsoLength, long adjustedLeftShoulder, long adjustedRightShoulder, long neckLeft, long neckRight, long shoulderMidpoint,
            long neckMidpoint, long hipMidpoint) {
        this.scale = aspect;
        this.points = points;
        this.innerPoints = bodyBounds;
        this.outerPoints = faceBounds;
        this.sidePointsA = shoulders;
        this.anchorPoints = hips;
        this.sidePointsB = elbows;
        this.sidePointsC = wrists;
        this.sidePointsD = knees;
        this.sidePointsE = ankles;
        this.active = hasShoulders;
        this.hasHips = hasHips;
        this.hasTorso = hasTorso;
        this.leftPoint = scaledLeftShoulder;
        this.rightPoint = scaledRightShoulder;
        this.scaledLeftHip = scaledLeftHip;
        this.scaledRightHip = scaledRightHip;
        this.centerPoint = torsoDirection;
        this.widthScale = shoulderWidth;
        this.extent = hipWidth;
        this.strength = torsoLength;
        this.adjustedLeftShoulder = adjustedLeftShoulder;
        this.adjustedRightShoulder = adjustedRightShoulder;
        this.startPoint = neckLeft;
        this.endPoint = neckRight;
        this.tipPointA = shoulderMidpoint;
        this.upperPoint = neckMidpoint;
        this.tipPointB = hipMidpoint;
    }
}
