/*
 * Locates a view's content root and builds the matrix that maps a view's local coordinates into an
 * ancestor's coordinates; it also holds two per-thread slots.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.ralbenex.commont.widget.spinner.CustomSpinner;

public abstract class ViewTransforms {
    public static final ThreadLocal threadCache = new ThreadLocal<>();
    public static final ThreadLocal threadScratch = new ThreadLocal<>();

    /**
     * Prefers the android.R.id.content view under the anchor's root; failing that, it returns the
     * root itself when it is a ViewGroup other than the anchor, and null otherwise.
     */
    public static ViewGroup findContentRoot(CustomSpinner anchor) {
        View rootView = anchor.getRootView();
        ViewGroup content = (ViewGroup) rootView.findViewById(android.R.id.content);
        if (content != null) {
            return content;
        }
        if (rootView != anchor && rootView instanceof ViewGroup) {
            return (ViewGroup) rootView;
        }
        return null;
    }

    /** Accumulates into {@code result} the transform from {@code container} down to {@code view}. */
    public static void concatParentTransform(ViewGroup container, View view, Matrix result) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View parentView = (View) parent;
            if (parent != container) {
                // Recursing first multiplies the outer ancestors' transforms in before this
                // view's. The walk stops at container, whose own position and scroll are left out;
                // if container is not an ancestor, it runs to the top of the hierarchy.
                concatParentTransform(container, parentView, result);
                result.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
            }
        }
        // With identity matrices, a view at (10, 20) in a parent at (5, 5) scrolled 30 down inside
        // container maps its origin to (15, -5).
        result.preTranslate(view.getLeft(), view.getTop());
        if (!view.getMatrix().isIdentity()) {
            result.preConcat(view.getMatrix());
        }
    }
}
