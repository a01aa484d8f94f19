/*
 * Gives TextWatcher subclasses an empty onTextChanged, leaving beforeTextChanged and
 * afterTextChanged for them to implement.
 */
package unnamed;

import android.text.TextWatcher;

public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
