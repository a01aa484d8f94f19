/*
 * Value object pairing an alpha with an InteractionSource, with equality, hash and text form built
 * from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.interaction.InteractionSource;

public final class Fade2 {
  public final float alpha;
  public final InteractionSource animationSpec;

  public Fade2(float f, InteractionSource interactionSource) {
    this.alpha = f;
    this.animationSpec = interactionSource;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Fade2)) {
      return false;
    }
    Fade2 fade = (Fade2) obj;
    // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==.
    // This keeps equals consistent with Float.hashCode.
    if (Float.compare(this.alpha, fade.alpha) != 0) {
      return false;
    }
    return Intrinsics.areEqual(this.animationSpec, fade.animationSpec);
  }

  public final int hashCode() {
    return this.animationSpec.hashCode() + (Float.hashCode(this.alpha) * 31);
  }

  public final String toString() {
    return "Fade(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ")";
  }
}
