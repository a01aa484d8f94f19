/*
 * Supplies the day-of-week header cells for a calendar grid, one TextView per weekday. Positions
 * are shifted by the first day of the week and wrap past the last weekday. Each cell shows the day
 * name in the locale's abbreviated style and a spoken description in the full style.
 */
package unnamed;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnero.removal.R;

import java.util.Calendar;
import java.util.Locale;

public final class DayOfWeekAdapter extends BaseAdapter {
    /**
     * Calendar style 4 is NARROW_FORMAT, used from API 26. Older releases use 1, SHORT.
     */
    public static final int dayNameStyle = Build.VERSION.SDK_INT >= 26 ? 4 : 1;
    public final Calendar calendar = CalendarUtils.newCalendar(null);
    /**
     * Field 7 is Calendar.DAY_OF_WEEK, whose maximum gives the number of weekday columns.
     */
    public final int dayCount = calendar.getMaximum(7);
    public final int firstDayOfWeek;

    public DayOfWeekAdapter() {
        this.firstDayOfWeek = calendar.getFirstDayOfWeek();
    }

    @Override
    public final int getCount() {
        return this.dayCount;
    }

    @Override
    public final Object getItem(int i2) {
        int i3 = this.dayCount;
        if (i2 >= i3) {
            return null;
        }
        // Wraps into the 1-based weekday range. For example, with firstDayOfWeek 2 and 7 days,
        // position 6 gives 8, which becomes 1.
        int i4 = i2 + this.firstDayOfWeek;
        return i4 > i3 ? i4 - i3 : i4;
    }

    @Override
    public final long getItemId(int i2) {
        return 0L;
    }

    @Override
    public final View getView(int i2, View view, ViewGroup viewGroup) {
        TextView textView = (TextView) view;
        if (view == null) {
            textView = (TextView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mtrl_calendar_day_of_week, viewGroup, false);
        }
        int i3 = i2 + this.firstDayOfWeek;
        int i4 = this.dayCount;
        if (i3 > i4) {
            i3 -= i4;
        }
        Calendar calendar = this.calendar;
        calendar.set(7, i3);
        textView.setText(calendar.getDisplayName(7, dayNameStyle, textView.getResources().getConfiguration().locale));
        // The description uses style 2, the LONG name in the default locale, inserted into the
        // column-header string resource.
        textView.setContentDescription(String.format(viewGroup.getContext().getString(R.string.mtrl_picker_day_of_week_column_header), calendar.getDisplayName(7, 2, Locale.getDefault())));
        return textView;
    }

    public DayOfWeekAdapter(int i2) {
        this.firstDayOfWeek = i2;
    }
}
