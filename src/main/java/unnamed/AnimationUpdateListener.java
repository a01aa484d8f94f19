/*
 * Applies each frame of a ValueAnimator to one target object, where the variant byte decides how
 * the target is cast and updated. Variants 0 to 4 each handle their own target type and return,
 * and any other variant falls through to the TextInputLayout call at the end. Every variant except
 * 4 reads the animated value as a Float.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.ralbenex.commont.widget.magicindicator.MagicIndicator;
import com.ralbenex.commont.widget.slider.SliderView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

// The variant byte selects which kind of target the animated value is applied to.
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public AnimationUpdateListener(Object object, byte b) {
    this.defaultParams = b;
    callback = object;
  }

  @Override public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
    switch (defaultParams) {
      case 2: {
        // Scales the value to an alpha byte, for example 0.5 gives 127.5, which the int cast
        // truncates to 127.
        final int alpha = (int) ((Float) valueAnimator.getAnimatedValue() * 255.0F);
        final FadeLayers layers = (FadeLayers) callback;
        layers.first.setAlpha(alpha);
        layers.second.setAlpha(alpha);
        layers.hostView.invalidate();
        return;
      }
      case 1: {
        final float num = (Float) valueAnimator.getAnimatedValue();
        final SheetDrawable drawable = ((BottomSheetBehavior) callback).j;
        if (drawable != null) {
          final SheetDrawableState state = drawable.state;
          // Dirty flags and invalidation happen only when the value changes, so repeated equal
          // frames cause no redraw.
          if (state.interpolation != num) {
            state.interpolation = num;
            drawable.shapeDirty = true;
            drawable.boundsDirty = true;
            drawable.invalidateSelf();
          }
        }
        return;
      }
      case 3: {
        final float num = (Float) valueAnimator.getAnimatedValue();
        int position = (int) num;
        float offset = num - position;
        // Negative values belong to the previous page.
        if (num < 0.0F) {
          position--;
          offset += 1.0F;
        }
        for (MagicIndicator magicIndicator : (ArrayList<MagicIndicator>) ((IndicatorGroup) callback).indicators) {
          final PagerNavigator navigator = magicIndicator.navigator;
          if (navigator != null) {
            navigator.onPageScrolled(offset, position);
          }
        }
        return;
      }
      case 0: {
        final float num = (Float) valueAnimator.getAnimatedValue();
        final SliderView slider = (SliderView) callback;
        for (ThumbDrawable thumb : (ArrayList<ThumbDrawable>) slider.thumbs) {
          thumb.scaleX = num;
          thumb.scaleY = num;
          // Passes the value to MathUtil.remap with the range bounds 0..1 and 0.19..1.
          thumb.easedValue = MathUtil.remap(0.0F, 1.0F, 0.19F, 1.0F, num);
          thumb.invalidateSelf();
        }
        slider.postInvalidateOnAnimation();
        return;
      }
      case 4:
        ((ProgressState) callback).fraction = valueAnimator.getAnimatedFraction();
        return;
    }

    ((TextInputLayout) callback).O1.m((Float) valueAnimator.getAnimatedValue());
  }

  /**
   * Target object, cast to a different type for each variant, so it must match the variant's
   * expected type.
   */
  public final Object callback;
  public final byte defaultParams;
}
