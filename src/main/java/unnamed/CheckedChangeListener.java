/*
 * Listens for a compound button's checked change and keeps a mode byte, but the mode-0 branch and
 * the default branch both only read SuperTextView.t3 and return.
 */
package unnamed;

import android.widget.CompoundButton;

import com.allen.library.SuperTextView;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final byte mode;

    public CheckedChangeListener(SuperTextView view, byte mode) {
        this.mode = mode;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (mode) {
            case 0:
                {
                    int value = SuperTextView.t3;
                    return;
                }
            default:
                {
                    int value = SuperTextView.t3;
                    return;
                }
        }
    }
}
