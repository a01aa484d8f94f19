/*
 * Binds the save button layout to typed fields: bind looks up the button card, two text views, an
 * indicator and a tag image inside an inflated view, and inflate first inflates the layout
 * resource and then binds it. The root must itself be a ConstraintLayout, and every child lookup
 * must succeed for a binding to be returned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralbenex.commont.widget.ShapeView;
import com.ralbenex.commont.widget.card.CardConstraintLayout;
import com.zalnero.removal.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSaveButtonBinding implements ViewBinding {
    public final CardConstraintLayout buttonLayout;
    public final AppCompatTextView content1;
    public final AppCompatTextView content2;
    public final ShapeView indicator;
    public final ConstraintLayout root;
    public final ImageView vipTag;

    public LayoutSaveButtonBinding(ConstraintLayout constraintLayout, CardConstraintLayout cardConstraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, ShapeView shapeView, ImageView imageView) {
        this.root = constraintLayout;
        this.buttonLayout = cardConstraintLayout;
        this.content1 = appCompatTextView;
        this.content2 = appCompatTextView2;
        this.indicator = shapeView;
        this.vipTag = imageView;
    }

    public static LayoutSaveButtonBinding bind(View view) {
        // id always holds the last id looked up, so when a lookup fails the error names that first
        // missing view.
        int id = R.id.button_layout;
        CardConstraintLayout buttonLayout = (CardConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (buttonLayout != null) {
            id = R.id.content_1;
            AppCompatTextView content1 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (content1 != null) {
                id = R.id.content_2;
                AppCompatTextView content2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (content2 != null) {
                    id = R.id.indicator;
                    ShapeView indicator = (ShapeView) ViewBindings.findChildViewById(view, id);
                    if (indicator != null) {
                        id = R.id.vip_tag;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView != null) {
                            // The cast fails with ClassCastException if the bound view is not a
                            // ConstraintLayout.
                            return new LayoutSaveButtonBinding((ConstraintLayout) view, buttonLayout, content1, content2, indicator, imageView);
                        }
                    }
                }
            }
        }
        // Reached only when a child is missing; Preconditions.fail gets the resource name of id,
        // and the null return follows that call.
        Preconditions.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public static LayoutSaveButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot false so viewGroup only supplies layout parameters; the view
        // is added to it afterwards only when z is true.
        View inflate = layoutInflater.inflate(R.layout.layout_save_button, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // unnamed.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    public static LayoutSaveButtonBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and never attaches the result.
        return inflate(layoutInflater, null, false);
    }
}
