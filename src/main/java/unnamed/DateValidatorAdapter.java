/*
 * Forwards the superclass's two callbacks to a SingleDateSelector and a DateSelectListener. a()
 * copies the TextInputLayout's current error onto the selector and reports onError; b() selects
 * the given date or clears the selection when it is null, clears the selector's error, and reports
 * the new selection.
 */
package unnamed;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;

public final class DateValidatorAdapter extends com.google.android.material.datepicker.e {
    public final SingleDateSelector selector;
    public final DateSelectListener listener;
    public final TextInputLayout inputLayout;

    public DateValidatorAdapter(SingleDateSelector selector, String pattern, SimpleDateFormat format, TextInputLayout layout, CalendarConstraints constraints, DateSelectListener listener, TextInputLayout inputLayout) {
        // Only layout goes to the superclass; inputLayout is the one whose error a() reads.
        super(pattern, format, layout, constraints);
        this.selector = selector;
        this.listener = listener;
        this.inputLayout = inputLayout;
    }

    @Override
    public final void a() {
        this.selector.error = this.inputLayout.getError();
        this.listener.onError();
    }

    @Override
    public final void b(Long date) {
        if (date == null) {
            this.selector.clearSelection();
        } else {
            this.selector.select(date);
        }

        this.selector.error = null;
        this.listener.onDateChanged(this.selector.getSelection());
    }
}
