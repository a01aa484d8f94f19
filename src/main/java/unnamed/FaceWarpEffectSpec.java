/*
 * Value object for a face warp effect: a non-blank name plus a strength mode and region, with
 * equality, hashing and text form built from all three fields.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Describes a face warp effect: its name, strength mode and region. */
public final class FaceWarpEffectSpec {

  public final String effectName;
  // StrengthMode and FaceRegion are the values FaceAttributes gives: CalibrationRange, ShapeSpec.
  public final CalibrationRange strengthMode;
  public final ShapeSpec region;

  public FaceWarpEffectSpec(
      String effectName, CalibrationRange strengthMode, ShapeSpec region) {
    this.effectName = effectName;
    this.strengthMode = strengthMode;
    this.region = region;
    // Fields are assigned first; a blank name, empty or whitespace only, logs an error and then
    // fails with a NullPointerException.
    if (StringsKt.isBlank(effectName)) {
      LogUtils.error("effectName must not be blank");
      throw null;
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FaceWarpEffectSpec)) return false;
    FaceWarpEffectSpec that = (FaceWarpEffectSpec) o;
    // The name is compared by value but mode and region by identity, so distinct yet equal mode
    // objects make the specs unequal.
    return effectName.equals(that.effectName)
        && strengthMode == that.strengthMode
        && region == that.region;
  }

  @Override
  public final int hashCode() {
    // Combines with multiplier 31: name hash 1, mode 2 and region 3 give (2 + 31) * 31 + 3 = 1026.
    int result = effectName.hashCode() * 31;
    result = (strengthMode.hashCode() + result) * 31;
    return region.hashCode() + result;
  }

  @Override
  public final String toString() {
    return "FaceWarpEffectSpec("
        + "effectName=" + effectName + ", "
        + "strengthMode=" + strengthMode + ", "
        + "region=" + region
        + ")";
  }
}
