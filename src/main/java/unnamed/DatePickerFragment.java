/*
 * Hosts a DateSelector's text-input view inflated under a stored theme. On first creation its
 * theme, selector and constraints are read from the fragment arguments, and after recreation they
 * are read from the saved state. onSaveInstanceState writes all three back under the same keys, so
 * they survive recreation.
 */
package unnamed;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateSelector;

public final class DatePickerFragment<S> extends ListenerFragment {
   public int themeResId;
   public DateSelector dateSelector;
   public CalendarConstraints calendarConstraints;

   public DatePickerFragment() {
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // With no saved state, the arguments bundle supplies the values, so a fresh fragment needs
      // arguments set before onCreate.
      if (savedInstanceState == null) {
         savedInstanceState = this.getArguments();
      }

      this.themeResId = savedInstanceState.getInt("THEME_RES_ID_KEY");
      this.dateSelector = (DateSelector)savedInstanceState.getParcelable("DATE_SELECTOR_KEY");
      this.calendarConstraints = (CalendarConstraints)savedInstanceState.getParcelable("CALENDAR_CONSTRAINTS_KEY");
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Cloning the inflater into a themed context makes the selector's views inflate under
      // themeResId rather than the host's theme.
      ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(this.getContext(), this.themeResId);
      inflater = inflater.cloneInContext(contextThemeWrapper);
      // onCreate must already have run, because dateSelector and calendarConstraints are only set
      // there.
      return this.dateSelector.onCreateTextInputView(inflater, container, savedInstanceState, this.calendarConstraints, new Listener6(this, (byte)1));
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      // These keys must match the ones read in onCreate, or recreated fragments lose their
      // settings.
      outState.putInt("THEME_RES_ID_KEY", this.themeResId);
      outState.putParcelable("DATE_SELECTOR_KEY", this.dateSelector);
      outState.putParcelable("CALENDAR_CONSTRAINTS_KEY", this.calendarConstraints);
   }
}
