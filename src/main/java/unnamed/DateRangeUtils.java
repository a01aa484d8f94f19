/*
 * Static helpers for a compose label selector and for formatting dates and date ranges.
 * LabelSelector shows a two-label tag list only when z is true, remembering both the labels and
 * the click wrapper. formatRange chooses a month-day or year-month-day pattern for each end,
 * comparing the two years with each other and with a reference calendar. The remaining methods are
 * small adapters and an index remap.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import android.content.res.Resources;

import com.zalnero.removal.R;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class DateRangeUtils {
    public static final void LabelSelector(Modifier modifier, boolean z, boolean z2, Function1 function1, Composer composer, int i) {
        function1.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1103103812);
        int dirty = i;
        // Unlike the other composables here, every slot is compared unconditionally and ORed into
        // i, so the caller's bits are kept. Each slot sets 4, 32, 256 or 2048 when changed, and
        // the lower bit otherwise.
        dirty |= composerImpl.changed(modifier) ? 4 : 2;
        dirty |= composerImpl.changed(z) ? 32 : 16;
        dirty |= composerImpl.changed(z2) ? 256 : 128;
        dirty |= composerImpl.changedInstance(function1) ? 2048 : 1024;
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (z) {
                composerImpl.startReplaceGroup(1771056004);
                Resources resources = (Resources) composerImpl.consume(wv.c);
                Object labels = composerImpl.rememberedValue();
                zek emptyMarker = e03.a;
                // The labels are built from the two string resources once per composition slot and
                // then reused. A later resource change does not rebuild them, because the remember
                // has no key.
                if (labels == emptyMarker) {
                    labels = so2.o(new String[]{resources.getString(R.string.label_global), resources.getString(R.string.label_skin)});
                    composerImpl.updateRememberedValue(labels);
                }
                List list = (List) labels;
                // The callback wrapper is rebuilt only when function1 is marked changed (dirty &
                // 7168 equals 2048) or on first composition. For example, dirty with 1024 set
                // keeps the old wrapper.
                boolean z3 = (dirty & 7168) == 2048;
                Object callback = composerImpl.rememberedValue();
                if (z3 || callback == emptyMarker) {
                    callback = new DispatchFunction22(function1, (byte) 4);
                    composerImpl.updateRememberedValue(callback);
                }
                // z2 selects index 1 when true and 0 otherwise; dirty & 14 passes on only the
                // modifier's bits.
                ProductListKt.ProductTagList(modifier, list, z2 ? 1 : 0, (Function2) callback, composerImpl, dirty & 14, 0);
                composerImpl.endReplaceGroup();
            } else {
                // The empty replace group keeps the group structure in step when the selector is
                // hidden.
                composerImpl.startReplaceGroup(1771327006);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeRestartLambda(modifier, z, z2, function1, i, (byte) 3));
        }
    }

    public static ngb formatRange(Long l, Long l2) {
        // A missing end gets no text, and the other end is formatted alone through formatDate.
        if (l == null && l2 == null) {
            return new ngb(null, null);
        }
        if (l == null) {
            String formatDate = formatDate(l2);
            return new ngb(null, formatDate);
        }
        if (l2 == null) {
            String formatDate2 = formatDate(l);
            return new ngb(formatDate2, null);
        }
        Calendar today = efg.f();
        Calendar start = efg.g(null);
        start.setTimeInMillis(l.longValue());
        Calendar end = efg.g(null);
        end.setTimeInMillis(l2.longValue());
        // Calendar field 1 is YEAR. If both ends share a year that also matches the reference,
        // both are short. If they share any other year, the start is short and the end carries the
        // year. If the years differ, both carry the year.
        if (start.get(1) == end.get(1)) {
            if (start.get(1) == today.get(1)) {
                String formatShortDate = formatShortDate(l.longValue(), Locale.getDefault());
                String formatShortDate2 = formatShortDate(l2.longValue(), Locale.getDefault());
                return new ngb(formatShortDate, formatShortDate2);
            }
            String formatShortDate3 = formatShortDate(l.longValue(), Locale.getDefault());
            String formatYearDate = formatYearDate(l2.longValue(), Locale.getDefault());
            return new ngb(formatShortDate3, formatYearDate);
        }
        String formatYearDate2 = formatYearDate(l.longValue(), Locale.getDefault());
        String formatYearDate3 = formatYearDate(l2.longValue(), Locale.getDefault());
        return new ngb(formatYearDate2, formatYearDate3);
    }

    public static String formatDate(long j) {
        Calendar today = efg.f();
        Calendar calendar = efg.g(null);
        calendar.setTimeInMillis(j);
        if (today.get(1) == calendar.get(1)) {
            return formatShortDate(j, Locale.getDefault());
        }
        return formatYearDate(j, Locale.getDefault());
    }

    public static String formatShortDate(long j, Locale locale) {
        // The patterns are locale-aware skeletons: "MMMd" has no year and "yMMMd" does.
        DateFormat dateFormat = efg.b("MMMd", locale);
        Date date = new Date(j);
        return dateFormat.format(date);
    }

    public static String formatYearDate(long j, Locale locale) {
        DateFormat dateFormat = efg.b("yMMMd", locale);
        Date date = new Date(j);
        return dateFormat.format(date);
    }

    public static final Source3 createFlow(Function2 function2, Function1 function1) {
        // function2 is wrapped with kind 1, and function1 goes through checkArity with 1 before
        // both are paired in a Source3 of kind 14.
        FunctionWrapperLambda wrapper = new FunctionWrapperLambda(function2, (byte) 1);
        ComposableLambda2.checkArity(1, function1);
        return new Source3(wrapper, function1, (byte) 14);
    }

    public static final Modifier appendModifier(Modifier modifier, String id) {
        return modifier.then(new v8f(id));
    }

    public static int remapIndex(int i) {
        // Inputs 0–5 shift up by two to 2–7; every other input, including negatives and 6 or more,
        // gives 0. For example, 3 gives 5 and 6 gives 0.
        switch (i) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 4;
            case 3:
                return 5;
            case 4:
                return 6;
            case 5:
                return 7;
            default:
                return 0;
        }
    }
}
