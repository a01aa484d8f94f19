/*
 * Static helpers for window insets on a view. They invoke a listener stored in a view tag, compute
 * system-window insets through the compat wrapper, and install an insets listener. When the
 * compat-dispatch tag is present, the view's own listener is left untouched.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import com.zalnero.removal.R;
import androidx.core.view.WindowInsetsCompat;

public abstract class WindowInsetsHelper {

  public static void dispatchApplyWindowInsets(WindowInsets insets, View v) {
    final View.OnApplyWindowInsetsListener listener =
        (View.OnApplyWindowInsetsListener) v.getTag(R.id.tag_window_insets_animation_callback);
    if (listener != null) {
      listener.onApplyWindowInsets(v, insets);
    }
  }

  public static WindowInsetsCompat computeInsetsCompat(
      View v, WindowInsetsCompat insets, Rect paddingBasis) {
    // If the compat insets cannot be unwrapped, the padding rectangle is cleared and the original
    // insets are returned unchanged.
    WindowInsets unwrapped = insets.toWindowInsets();
    if (unwrapped != null) {
      WindowInsets result = v.computeSystemWindowInsets(unwrapped, paddingBasis);
      return WindowInsetsCompat.toWindowInsetsCompat(result, v);
    } else {
      paddingBasis.setEmpty();
      return insets;
    }
  }

  public static void setWindowInsetsListener(View view, Function1Like listener) {
    final InsetsListener listenerWrapper =
        listener != null ? new InsetsListener(view, listener) : null;
    // Below API level R, the wrapper is also saved in a tag, where null clears it.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
      view.setTag(R.id.tag_on_apply_window_listener, listenerWrapper);
    }
    // A view with the compat dispatch tag already routes insets elsewhere, so its listener is left
    // untouched.
    if (view.getTag(R.id.tag_compat_insets_dispatch) != null) {
      return;
    }
    if (listenerWrapper != null) {
      view.setOnApplyWindowInsetsListener(listenerWrapper);
      return;
    }
    // Passing a null listener falls back to the listener stored under the animation-callback tag,
    // which may itself be null.
    view.setOnApplyWindowInsetsListener(
        (View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback));
  }
}
