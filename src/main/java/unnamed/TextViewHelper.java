/*
 * Adapter that routes a TextView's filter and state settings to a TextFieldController held inside
 * a MultiTypeWrapper. loadFromAttributes reads one boolean styled attribute and passes it to
 * applyEnabled.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public final class TextViewHelper {

    public final TextView textView;
    public final MultiTypeWrapper helper;

    public TextViewHelper(final TextView textView) {
        this.textView = textView;
        helper = new MultiTypeWrapper(textView);
    }

    public final InputFilter[] getFilters(final InputFilter[] filters) {
        return ((TextFieldController) helper.value).applyFilters(filters);
    }

    public final void loadFromAttributes(final AttributeSet attributeSet, final int defStyleAttr) {
        final TextView view = textView;
        // The TypedArray is recycled in the finally block, so it is released even when a read
        // throws. The value stays true when the attribute is absent.
        final TypedArray typedArray = view.getContext().obtainStyledAttributes(attributeSet, AttrStyleables.listAttrs, defStyleAttr, 0);
        boolean singleLine = true;
        try {
            final int enabledAttr = 14;
            final boolean hasValue = typedArray.hasValue(enabledAttr);
            if (hasValue) {
                singleLine = typedArray.getBoolean(enabledAttr, true);
            }
        } finally {
            typedArray.recycle();
        }
        this.applyEnabled(singleLine);
    }

    /**
     * Despite its name, this forwards the flag to setSingleLine on the controller.
     */
    public final void setEnabled(final boolean enabled) {
        ((TextFieldController) helper.value).setSingleLine(enabled);
    }

    public final void applyEnabled(final boolean enabled) {
        ((TextFieldController) helper.value).setEnabledState(enabled);
    }
}
