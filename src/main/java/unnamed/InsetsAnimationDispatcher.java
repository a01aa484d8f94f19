/*
 * Walks a view tree to deliver the phases of a window-insets animation to callbacks that views
 * hold under a tag. Each dispatch method looks up the callback on the current view and runs the
 * matching phase. It then recurses into the children of a ViewGroup, unless that callback's
 * dispatch mode is 0. The insets object passed on can change on the way down, since a progress
 * callback may replace it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.zalnero.removal.R;

import java.util.List;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsAnimationDispatcher extends WindowInsetsAnimation2 {
    /**
     * Shared interpolators. The path curve's control points at y 1.1 and 1 carry it slightly above
     * 1 near its end (about 1.0016 at t = 0.8) before it settles at 1.
     */
    public static final PathInterpolator overshootInterpolator = new PathInterpolator(0f, 1.1f, 0f, 1f);
    public static final ZeroMarkerKey zeroMarker = new ZeroMarkerKey((byte) 0);
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(1.5f);
    public static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator(1.5f);

    public static void dispatchPrepare(View view, WindowInsetsAnimationCallback animationCallback) {
        FormatSpec wrapper = InsetsAnimationDispatcher.getAnimationCallback(view);
        if (wrapper != null) {
            wrapper.onPrepare(animationCallback);
            // A dispatch mode of 0 stops dispatch to the children.
            if (wrapper.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                dispatchPrepare(viewGroup.getChildAt(i), animationCallback);
            }
        }
    }

    /**
     * Unlike the other phases, start never returns early. The insets are stored on every callback
     * in the subtree, and stopDispatch only suppresses onStart below a callback whose dispatch
     * mode is 0.
     */
    public static void dispatchStart(View view, WindowInsetsAnimationCallback animationCallback, WindowInsetsCompat windowInsetsCompat, boolean stopDispatch) {
        FormatSpec wrapper = InsetsAnimationDispatcher.getAnimationCallback(view);
        if (wrapper != null) {
            wrapper.dispatchedInsets = windowInsetsCompat;
            if (!stopDispatch) {
                wrapper.onStart(animationCallback);
                if (wrapper.dispatchMode == 0) {
                    // stopDispatch is a local copy, so once set it passes to all descendants of
                    // this view, while sibling subtrees keep the value their parent passed.
                    stopDispatch = true;
                } else {
                    stopDispatch = false;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                InsetsAnimationDispatcher.dispatchStart(viewGroup.getChildAt(i), animationCallback, windowInsetsCompat, stopDispatch);
            }
        }
    }

    public static void dispatchProgress(View view, WindowInsetsCompat windowInsetsCompat, List list) {
        FormatSpec wrapper = InsetsAnimationDispatcher.getAnimationCallback(view);
        if (wrapper != null) {
            // A callback may replace the insets, and its descendants then receive the replaced
            // value, not the one this call was given.
            windowInsetsCompat = wrapper.onProgress(windowInsetsCompat, list);
            if (wrapper.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                InsetsAnimationDispatcher.dispatchProgress(viewGroup.getChildAt(i), windowInsetsCompat, list);
            }
        }
    }

    public static void dispatchEnd(View view, WindowInsetsAnimationCallback animationCallback, TaggedHolder2 taggedHolder2) {
        FormatSpec wrapper = InsetsAnimationDispatcher.getAnimationCallback(view);
        if (wrapper != null) {
            wrapper.onEnd(animationCallback, taggedHolder2);
            if (wrapper.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                InsetsAnimationDispatcher.dispatchEnd(viewGroup.getChildAt(i), animationCallback, taggedHolder2);
            }
        }
    }

    /**
     * Returns the callback inside the wrapper stored under the insets-animation tag. A missing
     * tag, or any other object stored there, yields null.
     */
    public static FormatSpec getAnimationCallback(View view) {
        Object object = view.getTag(R.id.tag_window_insets_animation_callback);
        if (object instanceof InsetsAnimationCallbackWrapper) {
            return ((InsetsAnimationCallbackWrapper) object).callback;
        }
        return null;
    }

    public InsetsAnimationDispatcher(int type, Interpolator interpolator, long duration) {
        super(type, interpolator, duration);
    }
}
