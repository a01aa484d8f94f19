/*
 * Keeps the coordinates and two colors of a linear gradient, either set directly or resolved from
 * two ColorStateLists for the current state set. Each color update sets needsUpdate and calls
 * setChange. setChange pushes the colors into the listener's fill paint or stroke paint and
 * invalidates the listener. The LinearGradient itself is rebuilt lazily in getShader only while
 * isChange is set. When both colors are equal, applyTo uses a plain paint color instead of a
 * shader.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.ColorStateList;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

public final class GradientBean {

  public float mX0 = 0f;

  public float mY0 = 0f;

  public float mX1 = 0f;

  public float mY1 = 0f;

  public Integer startColor;

  public Integer endColor;

  public ColorStateList startColorList, endColorList;
  public int[] stateSet;
  /**
   * Set when the shader must be rebuilt. getShader clears it after rebuilding, and applyTo clears
   * it when it uses a solid color.
   */
  public boolean isChange = false;

  /**
   * Limits setChange to one paint push per color update. It is cleared on that push and set again
   * by setColors and setState.
   */
  public boolean needsUpdate = true;

  public LinearGradient shader;

  public RoundedShapeDrawable changeListener;

  public final LinearGradient getShader() {
    if (isChange) {
      isChange = false;
      // If either color is null no shader is built, so the paint gets a null shader.
      shader = startColor == null || endColor == null
              ? null
              : new LinearGradient(mX0, mY0, mX1, mY1, startColor, endColor, Shader.TileMode.CLAMP);
    }
    return shader;
  }

  public final void setChange(boolean isChange) {
    this.isChange = isChange;
    if (isChange && needsUpdate) {
      needsUpdate = false;
      if (changeListener != null) {
        // The listener holds two beans. Being its bottomEdge selects the fill paint; any other
        // bean styles the stroke paint.
        if (this == changeListener.bottomEdge) {
          applyTo(changeListener.fillPaint);
        } else {
          applyTo(changeListener.strokePaint);
        }
        changeListener.invalidateSelf();
      }
    }
  }

  public final void applyTo(Paint paint) {
    // Equal ends draw as a solid color. For example, setColor(red) sets both ends to red, so no
    // gradient is ever built.
    if (startColor != null && startColor.equals(endColor)) {
      paint.setShader(null);
      paint.setColor(startColor);
      isChange = false;
    } else {
      paint.setShader(getShader());
    }
  }

  public final void setColors(int startColor, int endColor) {
    this.startColor = startColor;
    this.endColor = endColor;
    needsUpdate = true;
    setChange(true);
  }

  public final void setColor(int color) {
    // Clearing both lists makes later setState calls return false without touching the colors.
    this.startColorList = endColorList = null;
    setColors(color, color);
  }

  public final void setColorLists(
      ColorStateList startList, ColorStateList endList) {
    this.startColorList = startList;
    this.endColorList = endList;
    // Before any state set is known, each list's default color is used, with 0 for a missing list.
    if (this.stateSet == null) {
      setColors(startList != null ? startList.getDefaultColor() : 0,endList != null ? endList.getDefaultColor() : 0);
    } else {
      setState(stateSet);
    }
  }

  public final boolean setState(final int[] stateSet) {
    this.stateSet = stateSet;
    // With neither list set, state changes do not affect the colors, and the method returns false.
    if (startColorList != null || endColorList != null) {
      Integer startColor = this.startColor;
      startColor =
          startColorList != null
              ? startColorList.getColorForState(stateSet, startColor != null ? startColor : 0)
              : 0;
      boolean changed = !Intrinsics.areEqual(this.startColor, startColor);
      this.startColor = startColor;

      Integer endColor = this.endColor;
      // When both ends share one list, the end copies the resolved start color, so the start
      // comparison alone decides whether anything changed.
      if (endColorList != startColorList) {
        endColor =
            endColorList != null
                ? endColorList.getColorForState(stateSet, endColor != null ? endColor : 0)
                : 0;

        if (!changed) {
          changed = !Intrinsics.areEqual(this.endColor, endColor);
        }
        this.endColor = endColor;
      } else {
        endColor = startColor;
        this.endColor = endColor;
      }

      // The listener is updated only when a color actually differed. The return value reports
      // whether it did.
      if (changed && startColor != null && endColor != null) {
        this.startColor = startColor;
        this.endColor = endColor;
        needsUpdate = true;
        setChange(true);
      }
      return changed;
    }
    return false;
  }

  /**
   * Equality and hashCode compare only the four coordinates. Colors, lists and the listener are
   * ignored.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GradientBean)) {
      return false;
    }
    GradientBean that = (GradientBean) o;
    if (Float.compare(that.mX0, mX0) != 0) return false;
    if (Float.compare(that.mY0, mY0) != 0) return false;
    if (Float.compare(that.mX1, mX1) != 0) return false;
    return Float.compare(that.mY1, mY1) == 0;
  }

  @Override
  public final int hashCode() {
    int result = Float.hashCode(mX0);
    result = 31 * result + Float.hashCode(mY0);
    result = 31 * result + Float.hashCode(mX1);
    result = 31 * result + Float.hashCode(mY1);
    return result;
  }

  @Override
  public final String toString() {
    return "LinearGradientBean(" +
        "mX0=" + mX0 +
        ", mY0=" + mY0 +
        ", mX1=" + mX1 +
        ", mY1=" + mY1 +
        ",  mTileMode=" + Shader.TileMode.CLAMP +
        ", mColor0=" + startColor +
        ", mColor1=" + endColor +
        ", isChange=" + isChange +
        ", onLinearGradientChangeListener=" + changeListener +
        ")";
  }
}
