/*
 * One click listener whose behaviour is chosen by the type byte set at construction. Types 0 and 1
 * use the picker's o and p collections and then call y(false, false). Any other type flips the
 * picker's B between 0 and 1 and updates the content description and tooltip of e1 to match the
 * new value.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.j;
import com.zalnero.removal.R;

import java.util.Iterator;

public final class DatePickerClickListener implements View.OnClickListener {
    public final byte type;
    public final j picker;

    public DatePickerClickListener(j picker, byte type) {
        this.type = type;
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        byte type;
        int inputMode;
        type = this.type;
        final j picker = this.picker;
        // Any value other than 0 or 1 takes the default branch, negative bytes included.
        switch (type) {
            case 0:
                // Only the first element of o is checked; when o is empty, y(false, false) runs
                // straight away.
                final Iterator listeners = picker.o.iterator();
                if (!listeners.hasNext()) {
                    picker.y(false, false);
                } else {
                    if (listeners.next() == null) {
                        picker.C().getSelection();
                        throw null;
                    }
                    PlatformCompat.raise();
                }
                break;
            case 1:
                // Each entry of p is cast to View.OnClickListener and gets the same clicked view,
                // before y(false, false) runs.
                final Iterator cancelListeners = picker.p.iterator();
                while (cancelListeners.hasNext()) {
                    ((View.OnClickListener) cancelListeners.next()).onClick(view);
                }
                picker.y(false, false);
                break;
            default:
                picker.g1.setEnabled(picker.C().isSelectionComplete());
                picker.e1.toggle();
                // B toggles: 1 becomes 0, and 0 or any other value becomes 1.
                if (picker.B == 1) {
                    inputMode = 0;
                } else {
                    inputMode = 1;
                }
                picker.B = inputMode;
                final View toggle = picker.e1;
                // Both strings are picked from the new B, so B must be assigned first: B == 1
                // selects the calendar-input strings, anything else the text-input strings.
                final String description = inputMode == 1
                        ? toggle.getContext().getString(R.string.mtrl_picker_toggle_to_calendar_input_mode)
                        : toggle.getContext().getString(R.string.mtrl_picker_toggle_to_text_input_mode);
                picker.e1.setContentDescription(description);
                final View tooltipTarget = picker.e1;
                final String tooltip = picker.B == 1
                        ? tooltipTarget.getContext().getString(R.string.mtrl_picker_toggle_to_calendar_input_mode_tooltip)
                        : tooltipTarget.getContext().getString(R.string.mtrl_picker_toggle_to_text_input_mode_tooltip);
                TooltipHelper.setTooltip(picker.e1, tooltip);
                picker.F();
                break;
        }
    }
}
