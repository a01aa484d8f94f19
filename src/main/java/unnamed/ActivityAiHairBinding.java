/*
 * View binding for a layout whose root is a FrameLayout holding a ComposeView with ID
 * compose_view. Both inflate overloads build the view tree and hand it to bind, which finds the
 * ComposeView and stores both views in final fields. getRoot returns the FrameLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import com.zalnero.removal.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAiHairBinding implements ViewBinding {

    public final FrameLayout root;
    public final ComposeView composeView;

    public ActivityAiHairBinding(final FrameLayout root, final ComposeView composeView) {
        this.root = root;
        this.composeView = composeView;
    }

    public static ActivityAiHairBinding bind(final View rootView) {
        final ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, R.id.compose_view);
        if (composeView != null) {
            return new ActivityAiHairBinding((FrameLayout) rootView, composeView);
        }
        // This is reached only when the lookup returns null. The message carries the resource name
        // of the missing ID, so no binding is ever built with a null composeView.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.compose_view)));
    }

    public static ActivityAiHairBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityAiHairBinding inflate(final LayoutInflater layoutInflater, final ViewGroup parent, final boolean attachToParent) {
        // The view is inflated with attach set to false so that it is added at most once, by the
        // explicit addView below. bind then casts the returned root to FrameLayout.
        final View inflatedView = layoutInflater.inflate(R.layout.activity_ai_hair_compose, parent, false);
        if (attachToParent) {
            parent.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
