/*
 * View binding for layout_save_button_group, holding the ConstraintLayout root, three
 * SaveCheckButtons, two TextViews and a tag view. bind looks up each child by id in a fixed order
 * and builds the binding only when all six are found. The inflate overloads inflate the layout,
 * optionally attach it, then call bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralbenex.exporter.widget.button.SaveCheckButton;
import com.zalnero.removal.R;

public final class SaveButtonGroupBinding implements LayoutBinding {
    public final SaveCheckButton buttonOne;

    public final SaveCheckButton buttonThree;

    public final SaveCheckButton buttonTwo;

    public final TextView content;

    public final ConstraintLayout root;

    public final View tag;

    public final TextView title;

    public SaveButtonGroupBinding(ConstraintLayout rootView, SaveCheckButton buttonOne,
            SaveCheckButton buttonThree, SaveCheckButton buttonTwo, TextView content, View tag,
            TextView title) {
        this.root = rootView;
        this.buttonOne = buttonOne;
        this.buttonThree = buttonThree;
        this.buttonTwo = buttonTwo;
        this.content = content;
        this.tag = tag;
        this.title = title;
    }

    public static SaveButtonGroupBinding bind(View rootView) {
        // id always holds the view currently being looked up, so the failure message names the
        // first one missing.
        int id = R.id.button_one;
        SaveCheckButton buttonOne = (SaveCheckButton) ViewFinder.findById(R.id.button_one, rootView);
        if (buttonOne != null) {
            id = R.id.button_three;
            SaveCheckButton buttonThree = (SaveCheckButton) ViewFinder.findById(R.id.button_three, rootView);
            if (buttonThree != null) {
                id = R.id.button_two;
                SaveCheckButton buttonTwo = (SaveCheckButton) ViewFinder.findById(R.id.button_two, rootView);
                if (buttonTwo != null) {
                    id = R.id.content;
                    TextView content = (TextView) ViewFinder.findById(R.id.content, rootView);
                    if (content != null) {
                        id = R.id.tag;
                        View tag = ViewFinder.findById(R.id.tag, rootView);
                        if (tag != null) {
                            id = R.id.title;
                            TextView title = (TextView) ViewFinder.findById(R.id.title, rootView);
                            if (title != null) {
                                // Throws ClassCastException if the given root is not a
                                // ConstraintLayout.
                                return new SaveButtonGroupBinding((ConstraintLayout) rootView, buttonOne, buttonThree, buttonTwo, content, tag, title);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the numeric id into its
        // resource name for the message.
        Preconditions.fail("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    public static SaveButtonGroupBinding inflate(LayoutInflater layoutInflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with parent only supplying layout params; attaching is done
        // separately below.
        View inflate = layoutInflater.inflate(R.layout.layout_save_button_group, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // LayoutBinding
  public View getRoot() {
        return root;
    }

    /**
     * No parent is given, so the root gets no layout params from a container and is not attached.
     */
    public static SaveButtonGroupBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }
}
