/*
 * Pairs a path operation with its metrics object and carries three float array buffers, for
 * lengths, points and tangents, that the constructor leaves null and that nothing here allocates.
 */
package unnamed;

public final class CurveSegmentState {

   public final FloatBinaryOp path;
   public final PathMath metrics;
   public float[] lengthsBuffer;
   public float[] pointsBuffer;
   public float[] tangentsBuffer;

   public CurveSegmentState(FloatBinaryOp path, PathMath metrics) {
      this.path = path;
      this.lengthsBuffer = null;
      this.metrics = metrics;
      this.pointsBuffer = null;
      this.tangentsBuffer = null;
   }
}
