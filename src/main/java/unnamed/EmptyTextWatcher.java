/*
 * TextWatcher whose three callbacks only read SuperTextView.t3 into an unused local. Attaching it
 * leaves the text unchanged; the only possible effect is the class initialization that the first
 * read of that static field triggers.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.allen.library.SuperTextView;

public final class EmptyTextWatcher implements TextWatcher {
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = SuperTextView.t3;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = SuperTextView.t3;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int i = SuperTextView.t3;
    }
}
