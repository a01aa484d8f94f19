/*
 * Holds an immutable set of tuning values for a mesh-based warp (grid step and size limits,
 * control-point influence and weighting, edge pinning, displacement, blending, triangle-area and
 * backoff limits, plus three MappingMode choices) and rejects bad values at construction. The
 * constructor copies every argument into a public final field and then walks a fixed chain of
 * range checks. The first failing check reports its message through LogUtils.illegalArgument, and
 * the constructor then ends in a throw, so no instance holding an out-of-range value is ever
 * returned. equals, hashCode and toString each cover all eighteen fields.
 */
package unnamed;

public final class ByteBuffer2 {
   /**
    * Grid spacing in pixels; the constructor rejects anything below 4.
    */
   public final int meshStepPx;
   /**
    * This and maxMeshRows must each be at least 2, and both are tested in one condition that
    * shares one message.
    */
   public final int maxMeshColumns;
   public final int maxMeshRows;
   public final float influenceRadiusFaceScale;
   public final float falloffPower;
   public final float controlHitRadiusPx;
   public final float weightRegularizationPxSquared;
   public final float minimumControlConfidence;
   public final float fixedControlWeight;
   /**
    * Accepted range is 0 to 32 inclusive, so zero pins is allowed.
    */
   public final int edgePinCountPerSide;
   public final float edgePinMarginFaceScale;
   public final float maxDisplacementFaceScale;
   public final float similarityBlend;
   public final float minimumTriangleAreaRatio;
   /**
    * Accepted range is 1 to 24 inclusive.
    */
   public final int topologyBackoffIterations;
   /**
    * The three modes are not validated, but hashCode calls hashCode on each of them, so hashing
    * needs all three to be non-null.
    */
   public final MappingMode faceSmoothMode;
   public final MappingMode narrowFaceMode;
   public final MappingMode cheekbonesMode;

   /**
    * Fields are assigned before any check runs, and the checks run in a fixed order, so when
    * several values are bad only the first in that order is reported. For example, meshStepPx = 2
    * with maxMeshRows = 1 reports the meshStepPx message and never reaches the dimension check.
    */
   public ByteBuffer2(
      int meshStepPx, int maxMeshColumns, int maxMeshRows, float influenceRadiusFaceScale, float falloffPower, float controlHitRadiusPx, float weightRegularizationPxSquared, float minimumControlConfidence, float fixedControlWeight, int edgePinCountPerSide, float edgePinMarginFaceScale, float maxDisplacementFaceScale, float similarityBlend, float minimumTriangleAreaRatio, int topologyBackoffIterations, MappingMode faceSmoothMode, MappingMode narrowFaceMode, MappingMode cheekbonesMode
   ) {
      this.meshStepPx = meshStepPx;
      this.maxMeshColumns = maxMeshColumns;
      this.maxMeshRows = maxMeshRows;
      this.influenceRadiusFaceScale = influenceRadiusFaceScale;
      this.falloffPower = falloffPower;
      this.controlHitRadiusPx = controlHitRadiusPx;
      this.weightRegularizationPxSquared = weightRegularizationPxSquared;
      this.minimumControlConfidence = minimumControlConfidence;
      this.fixedControlWeight = fixedControlWeight;
      this.edgePinCountPerSide = edgePinCountPerSide;
      this.edgePinMarginFaceScale = edgePinMarginFaceScale;
      this.maxDisplacementFaceScale = maxDisplacementFaceScale;
      this.similarityBlend = similarityBlend;
      this.minimumTriangleAreaRatio = minimumTriangleAreaRatio;
      this.topologyBackoffIterations = topologyBackoffIterations;
      this.faceSmoothMode = faceSmoothMode;
      this.narrowFaceMode = narrowFaceMode;
      this.cheekbonesMode = cheekbonesMode;
      if (meshStepPx < 4) {
         LogUtils.illegalArgument("meshStepPx must be at least 4");
         // If illegalArgument returns normally, throw null raises a NullPointerException, so
         // construction fails on this path either way.
         throw null;
      } else if (maxMeshColumns >= 2 && maxMeshRows >= 2) {
         // The float checks are written as negated comparisons so that NaN fails them: NaN > 0 is
         // false, so !(NaN > 0) is true and the value is rejected.
         if (!(influenceRadiusFaceScale > 0.0F)) {
            LogUtils.illegalArgument("influence radius must be positive");
            throw null;
         } else if (!(falloffPower > 0.0F)) {
            LogUtils.illegalArgument("falloffPower must be positive");
            throw null;
         } else if (!(controlHitRadiusPx >= 0.0F)) {
            LogUtils.illegalArgument("controlHitRadiusPx must be non-negative");
            throw null;
         } else if (!(weightRegularizationPxSquared > 0.0F)) {
            LogUtils.illegalArgument("weight regularization must be positive");
            throw null;
         } else if (!(0.0F <= minimumControlConfidence && minimumControlConfidence <= 1.0F)) {
            LogUtils.illegalArgument("minimumControlConfidence must be in 0..1");
            throw null;
         } else if (!(0.0F <= fixedControlWeight && fixedControlWeight <= 1.0F)) {
            LogUtils.illegalArgument("fixedControlWeight must be in 0..1");
            throw null;
         } else if (edgePinCountPerSide >= 0 && edgePinCountPerSide < 33) {
            if (!(edgePinMarginFaceScale >= 0.0F)) {
               LogUtils.illegalArgument("edge pin margin must be non-negative");
               throw null;
            } else if (!(maxDisplacementFaceScale > 0.0F)) {
               LogUtils.illegalArgument("maximum displacement must be positive");
               throw null;
            } else if (!(0.0F <= similarityBlend && similarityBlend <= 1.0F)) {
               LogUtils.illegalArgument("similarityBlend must be in 0..1");
               throw null;
            } else if (!(0.0F <= minimumTriangleAreaRatio && minimumTriangleAreaRatio <= 1.0F)) {
               LogUtils.illegalArgument("minimumTriangleAreaRatio must be in 0..1");
               throw null;
            } else if (1 <= topologyBackoffIterations && topologyBackoffIterations < 25) {
            } else {
               LogUtils.illegalArgument("topologyBackoffIterations must be in 1..24");
               throw null;
            }
         } else {
            LogUtils.illegalArgument("edgePinCountPerSide must be in 0..32");
            throw null;
         }
      } else {
         LogUtils.illegalArgument("maximum mesh dimensions must be at least 2");
         throw null;
      }
   }

   /**
    * Compares fields in declaration order and returns false at the first difference.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ByteBuffer2)) {
         return false;
      } else {
         other = (ByteBuffer2)other;
         if (this.meshStepPx != ((ByteBuffer2)other).meshStepPx) {
            return false;
         } else if (this.maxMeshColumns != ((ByteBuffer2)other).maxMeshColumns) {
            return false;
         } else if (this.maxMeshRows != ((ByteBuffer2)other).maxMeshRows) {
            return false;
         } else if (Float.compare(this.influenceRadiusFaceScale, ((ByteBuffer2)other).influenceRadiusFaceScale) != 0) {
            return false;
         } else if (Float.compare(this.falloffPower, ((ByteBuffer2)other).falloffPower) != 0) {
            return false;
         } else if (Float.compare(this.controlHitRadiusPx, ((ByteBuffer2)other).controlHitRadiusPx) != 0) {
            return false;
         } else if (Float.compare(this.weightRegularizationPxSquared, ((ByteBuffer2)other).weightRegularizationPxSquared) != 0) {
            return false;
         } else if (Float.compare(this.minimumControlConfidence, ((ByteBuffer2)other).minimumControlConfidence) != 0) {
            return false;
         } else if (Float.compare(this.fixedControlWeight, ((ByteBuffer2)other).fixedControlWeight) != 0) {
            return false;
         } else if (this.edgePinCountPerSide != ((ByteBuffer2)other).edgePinCountPerSide) {
            return false;
         } else if (Float.compare(this.edgePinMarginFaceScale, ((ByteBuffer2)other).edgePinMarginFaceScale) != 0) {
            return false;
         } else if (Float.compare(this.maxDisplacementFaceScale, ((ByteBuffer2)other).maxDisplacementFaceScale) != 0) {
            return false;
         } else if (Float.compare(this.similarityBlend, ((ByteBuffer2)other).similarityBlend) != 0) {
            return false;
         } else if (Float.compare(this.minimumTriangleAreaRatio, ((ByteBuffer2)other).minimumTriangleAreaRatio) != 0) {
            return false;
         } else if (this.topologyBackoffIterations != ((ByteBuffer2)other).topologyBackoffIterations) {
            return false;
         } else if (this.faceSmoothMode != ((ByteBuffer2)other).faceSmoothMode) {
            return false;
         } else if (this.narrowFaceMode != ((ByteBuffer2)other).narrowFaceMode) {
            return false;
         } else {
            return this.cheekbonesMode == ((ByteBuffer2)other).cheekbonesMode;
         }
      }
   }

   /**
    * Folds the fields in declaration order. It starts from Integer.hashCode(meshStepPx) * 31 and
    * passes the running value, with multiplier 31, through IntHasher.hashInt or
    * FloatHashHelpers.hashFloat for each later numeric field. It then adds faceSmoothMode,
    * multiplies by 31, adds narrowFaceMode, multiplies by 31 and adds cheekbonesMode.
    */
   @Override
   public int hashCode() {
      return this.cheekbonesMode.hashCode()
         + (
            this.narrowFaceMode.hashCode()
               + (
                  this.faceSmoothMode.hashCode()
                     + IntHasher.hashInt(
                        this.topologyBackoffIterations,
                        FloatHashHelpers.hashFloat(this.minimumTriangleAreaRatio, FloatHashHelpers.hashFloat(this.similarityBlend, FloatHashHelpers.hashFloat(this.maxDisplacementFaceScale, FloatHashHelpers.hashFloat(this.edgePinMarginFaceScale, IntHasher.hashInt(this.edgePinCountPerSide, FloatHashHelpers.hashFloat(this.fixedControlWeight, FloatHashHelpers.hashFloat(this.minimumControlConfidence, FloatHashHelpers.hashFloat(this.weightRegularizationPxSquared, FloatHashHelpers.hashFloat(this.controlHitRadiusPx, FloatHashHelpers.hashFloat(this.falloffPower, FloatHashHelpers.hashFloat(this.influenceRadiusFaceScale, IntHasher.hashInt(this.maxMeshRows, IntHasher.hashInt(this.maxMeshColumns, Integer.hashCode(this.meshStepPx) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31),
                        31
                     )
               )
               * 31
         )
         * 31;
   }

   /**
    * Produces FaceWarpApplyConfig(name=value, ...) listing all eighteen fields in declaration
    * order.
    */
   @Override
   public String toString() {
      // Each helper call is given label strings, and the last of them names the field whose value
      // the next statement supplies. For instance, the call ending with ",
      // weightRegularizationPxSquared=" is followed by one that starts with that value, so
      // reordering these statements would mislabel fields.
      StringBuilder builder = DataClassHelpers.startToString(this.meshStepPx, "FaceWarpApplyConfig(meshStepPx=", this.maxMeshColumns, ", maxMeshColumns=", ", maxMeshRows=");
      builder.append(this.maxMeshRows);
      builder.append(", influenceRadiusFaceScale=");
      builder.append(this.influenceRadiusFaceScale);
      builder.append(", falloffPower=");
      StringBuilderUtil.appendTwoFloats(builder, this.falloffPower, ", controlHitRadiusPx=", this.controlHitRadiusPx, ", weightRegularizationPxSquared=");
      StringBuilderUtil.appendTwoFloats(builder, this.weightRegularizationPxSquared, ", minimumControlConfidence=", this.minimumControlConfidence, ", fixedControlWeight=");
      builder.append(this.fixedControlWeight);
      builder.append(", edgePinCountPerSide=");
      builder.append(this.edgePinCountPerSide);
      builder.append(", edgePinMarginFaceScale=");
      StringBuilderUtil.appendTwoFloats(builder, this.edgePinMarginFaceScale, ", maxDisplacementFaceScale=", this.maxDisplacementFaceScale, ", similarityBlend=");
      StringBuilderUtil.appendTwoFloats(builder, this.similarityBlend, ", minimumTriangleAreaRatio=", this.minimumTriangleAreaRatio, ", topologyBackoffIterations=");
      builder.append(this.topologyBackoffIterations);
      builder.append(", faceSmoothMode=");
      builder.append(this.faceSmoothMode);
      builder.append(", narrowFaceMode=");
      builder.append(this.narrowFaceMode);
      builder.append(", cheekbonesMode=");
      builder.append(this.cheekbonesMode);
      builder.append(")");
      return builder.toString();
   }
}
