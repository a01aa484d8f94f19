/*
 * Static helpers shared across the app. The largest group is a tagged long duration encoding, with
 * the raw count shifted left one bit and bit 0 clear for nanoseconds or set for milliseconds.
 * Around it sit saturating arithmetic, unit conversions and an ISO-8601 duration parser that feeds
 * them. Separate helpers walk FragmentManager lists or back stacks from the top, show or hide the
 * soft keyboard and fill MediaFormat keys. Log wrappers serialize their calls on one shared lock
 * and append a compact stack trace.
 */
package unnamed;

import android.media.MediaFormat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class CommonUtils2 {
    /**
     * Monitor held by every log wrapper and, reentrantly, by appendStackTrace's cause walk, so log
     * calls from different threads do not interleave.
     */
    public static final Object lock = new Object();

    /**
     * Adds two millisecond counts in which plus and minus 4611686018427387903 (Long.MAX_VALUE >>
     * 1, the widest count that survives the one-bit shift) act as infinities. A finite plus a
     * finite is clamped into that range. An infinite operand beats a finite one, e.g.
     * addSaturated(5, 4611686018427387903) returns the infinity. Two infinities of the same sign
     * return that infinity, and opposite signs return the marker value.
     */
    public static final long addSaturated(long value, long delta) {
        long MAX_MILLIS = 4611686018427387903L;
        long MIN_MILLIS = -4611686018427387903L;

        if (value != MAX_MILLIS && value != MIN_MILLIS) {
            long result;
            if (delta != MAX_MILLIS && delta != MIN_MILLIS) {
                // When both operands lie within the range, their sum stays well inside a long, so
                // clamping the raw sum gives the exact saturated result.
                result = EditorUtils.coerceInLong(value + delta, MIN_MILLIS, MAX_MILLIS);
                return result;
            } else {
                return delta;
            }
        } else if (delta > MIN_MILLIS && delta < MAX_MILLIS) {
            return value;
        } else {
            long result;
            // value ^ delta has a clear sign bit exactly when both infinities share a sign.
            long carry = value ^ delta;
            if (carry >= 0L) {
                result = value;
            } else {
                // Opposite infinities cannot be added; callers check for this marker
                result = 9223372036854759646L;
            }
            return result;
        }
    }

    /**
     * Example: 1500 ms becomes (1500 << 1) + 1 = 3001. The input must already be within the
     * millisecond range or the shift overflows.
     */
    public static final long encodeDuration(long duration) {
        Object companion = DurationOps.COMPANION;
        int mode = DurationSettings.mode;
        // Low bit set marks a millisecond-based value
        return (duration << 1) + 1L;
    }

    /**
     * Inputs in [-4611686018426, 4611686018427) ms still fit in the nanosecond range after
     * multiplying by 1,000,000, so they take the nanosecond form. For example, 2 ms becomes
     * 2,000,000 ns and then 4,000,000. Wider inputs are clamped to the millisecond infinities and
     * tagged as milliseconds.
     */
    public static final long millisToDuration(long value) {
        long MIN_MILLIS = -4611686018426L;
        long MAX_MILLIS = 4611686018427L;
        return MIN_MILLIS <= value && value < MAX_MILLIS ? nanosToDuration(value * 1000000L) : encodeDuration(EditorUtils.coerceInLong(value, -4611686018427387903L, 4611686018427387903L));
    }

    /**
     * Nanosecond form: the count shifted left with bit 0 left clear, e.g. 500 ns becomes 1000.
     * Callers keep the input within about plus or minus 4.6e18 so the shift cannot overflow.
     */
    public static final long nanosToDuration(long value) {
        Object companion = DurationOps.COMPANION;
        int mode = DurationSettings.mode;
        return value << 1;
    }

    /**
     * Descends through nested managers. At each level it scans the c.f() list from its last
     * element for a BaseSupportFragment that is resumed, not hidden and user-visible, then
     * recurses into that fragment's child manager with it as the new candidate. It returns the
     * deepest such match, or the fragment passed in when a level has none.
     */
    @Nullable
    public static BaseSupportFragment findTopResumedFragment(@NonNull FragmentManager fragmentManager,
                                                             @Nullable BaseSupportFragment fragment) {
        List<Fragment> childFragments = fragmentManager.c.f();
        if (childFragments.size() != 0) {
            for(int i = childFragments.size() - 1; i >= 0; --i) {
                Fragment childFragment = (Fragment)childFragments.get(i);
                if (childFragment instanceof BaseSupportFragment && childFragment.isResumed()
                        && !childFragment.isHidden() && childFragment.getUserVisibleHint()) {
                    BaseSupportFragment returnFragment = (BaseSupportFragment)childFragment;
                    return findTopResumedFragment(childFragment.getChildFragmentManager(), returnFragment);
                }
            }
        }

        return fragment;
    }

    /**
     * Scans the records in d from last to first, resolving each record's i through B, and returns
     * the first BaseSupportFragment. It returns null when d is null or empty, or when no record
     * resolves to one.
     */
    @Nullable
    public static BaseSupportFragment findTopBackStackFragment(@NonNull FragmentManager fragmentManager) {
        ArrayList<BackStackRecord> arrayList = fragmentManager.d;
        int size = arrayList != null ? arrayList.size() : 0;

        // When d is null, size becomes -1, so the loop never reaches the second read of d.
        size -= 1;
        for (int i = size; i >= 0; i--) {
            BackStackRecord entry = fragmentManager.d.get(i);
            Fragment fragment = fragmentManager.B(entry.i);

            if (fragment instanceof BaseSupportFragment) {
                return (BaseSupportFragment)fragment;
            }
        }

        return null;
    }

    /**
     * Returns the nearest BaseSupportFragment that precedes this fragment in its manager's c.f()
     * list. If the fragment is absent, indexOf gives -1, the loop starts at -2 and null is
     * returned.
     */
    @Nullable
    public static BaseSupportFragment findPreviousSiblingFragment(@NonNull BaseSupportFragment fragment) {
        FragmentManager fragmentManager = fragment.getFragmentManager();
        if (fragmentManager == null) {
            return null;
        } else {
            List<Fragment> childFragments = fragmentManager.c.f();
            if (childFragments == null) {
                return null;
            } else {
                int fragmentIndex = childFragments.indexOf(fragment);

                for(int i = fragmentIndex - 1; i >= 0; --i) {
                    Fragment childFragment = (Fragment)childFragments.get(i);
                    if (childFragment instanceof BaseSupportFragment) {
                        return (BaseSupportFragment)childFragment;
                    }
                }

                return null;
            }
        }
    }

    /**
     * Scans from the end and returns the last BaseSupportFragment whose delegate.requestCode
     * equals requestCode. A requestCode of 0 acts as a wildcard, so the last BaseSupportFragment
     * of any code is returned.
     */
    @Nullable
    public static BaseSupportFragment findFragmentByCode(int requestCode, FragmentManager fragmentManager) {
        List<Fragment> childFragments = fragmentManager.c.f();
        if (childFragments == null) {
            return null;
        } else {

            for(int i = childFragments.size() - 1; i >= 0; --i) {
                Fragment childFragment = (Fragment)childFragments.get(i);
                if (childFragment instanceof BaseSupportFragment) {
                    BaseSupportFragment supportFragment = (BaseSupportFragment)childFragment;
                    if (requestCode == 0 || requestCode == supportFragment.delegate.requestCode) {
                        return supportFragment;
                    }
                }
            }

            return null;
        }
    }

    /**
     * Does nothing for a null view or a view without a context. The view's window token picks the
     * window whose input method is hidden.
     */
    public static void hideKeyboard(@Nullable View view) {
        if (view != null && view.getContext() != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService("input_method");
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * -1 means unset, so the key is left out of the format rather than stored as -1.
     */
    public static void setOptionalInteger(@NonNull MediaFormat format, @NonNull String key, int value) {
        if (value != -1) format.setInteger(key, value);
    }

    /**
     * Parses an ISO-8601 style duration such as "-PT1H30M" or "P2DT0.5S" into the tagged form. A
     * sign may precede P and each component. D must come before T, H, M and S after it, and units
     * must strictly descend. Malformed input is reported through LogUtils.fail and yields 0, except
     * an unknown unit letter, which throws IllegalArgumentException.
     */
    public static long parseIsoDuration(String value) {
        if (value.length() == 0) {
            LogUtils.fail("The string is empty");
            return 0L;
        }

        int index = 0;
        boolean isNegative = false;
        // First character [+|-]
        char firstChar = value.charAt(0);
        // A leading sign only sets isNegative, which is applied to the whole total at the end; any
        // other first character leaves index at 0.
        switch(firstChar) {
            case '+':
                index = 1;
                break;
            case '-':
                isNegative = true;
                index = 1;
                break;
        }

        if (value.length() <= index) {
            LogUtils.fail("No components");
            return 0L;
        }
        // P must follow the optional sign, and at least one character must follow P.
        if (value.charAt(index) != 'P') {
            LogUtils.fail("");
            return 0L;
        }
        ++index;
        if (index == value.length()) {
            LogUtils.fail("");
            return 0L;
        }

        // savedUnit enforces the descending order, intPart accumulates the whole components in
        // milliseconds, and fractionNanos holds the fraction, which is allowed only on the seconds
        // component.
        boolean hasTimePart = false;
        DurationUnitType savedUnit = null;
        long intPart = 0L;
        long fractionNanos = 0L;

        while (index < value.length()) {
            char strChar = value.charAt(index);

            // T is accepted once and only when something follows it, so "PT" and "PT1HT1M" both
            // fail.
            if (strChar == 'T') {
                if (!hasTimePart) {
                    ++index;
                    if (index != value.length()) {
                        hasTimePart = true;
                        continue;
                    }
                }
                LogUtils.fail("");
                return 0L;
            }

            // Each component may carry its own sign, which multiplies only that component; the
            // overall sign from before P is applied separately.
            DigitLimit limit = DigitLimit.DEFAULT;
            // Next char [+|-]
            char numberFirstChar = value.charAt(index);
            int unitStartIndex;
            int sign;
            if (numberFirstChar == '+') {
                unitStartIndex = index + 1;
                sign = 1;
            } else if (numberFirstChar == '-') {
                unitStartIndex = index + 1;
                sign = -1;
            } else {
                unitStartIndex = index;
                sign = 1;
            }

            // Leading zeros are consumed before the checked loop. Because pos moves past
            // unitStartIndex, "P0D" still counts as having a digit.
            int pos = unitStartIndex;
            // Skip leading zeros
            while (pos < value.length() && value.charAt(pos) == '0') {
                ++pos;
            }

            long number = 0L;
            parseNumber:
            {
                while (pos < value.length()) {
                    int digit = value.charAt(pos);
                    if ('0' > digit || digit >= ':') {
                        break;
                    }
                    digit -= 48;
                    long quotient = limit.quotient;
                    // The test against limit.quotient and limit.remainder runs before the digit is
                    // appended, so number * 10 + digit never exceeds the bound they encode.
                    if (number > quotient || (number == quotient && digit > limit.remainder)) {
                        // Too large: skip the remaining digits and saturate
                        while (pos < value.length()) {
                            char skipped = value.charAt(pos);
                            if ('0' > skipped || skipped >= ':') {
                                break;
                            }
                            ++pos;
                        }
                        // An oversized number followed by a unit letter saturates to the
                        // millisecond infinity instead of failing; digits that run to the end of
                        // the string still fail.
                        if (pos != value.length() && pos != unitStartIndex) {
                            number = 4611686018427387903L;
                            break parseNumber;
                        }
                        LogUtils.fail("");
                        return 0L;
                    }
                    // (n << 3) + (n << 1) is 8n + 2n, i.e. n * 10.
                    number = (number << 3) + (number << 1) + digit;
                    ++pos;
                }
                // Fails when the digits run to the end of the string with no unit letter, or when
                // there were no digits at all, as in "PTS" or "PT-H".
                if (pos == value.length() || pos == unitStartIndex) {
                    LogUtils.fail("");
                    return 0L;
                }
            }

            // Defaults to SECONDS, the only unit a fraction may attach to; the letter read at 505
            // overrides it.
            DurationUnitType unit = DurationUnitType.SECONDS;
            // The fraction is read as up to 6 digits into intMillis, then up to 9 more into nanos,
            // each zero-padded to full width. Together they make a 15-digit fixed-point count of
            // 1e-15 s, and any further digits are dropped.
            if (value.charAt(pos) == '.') {
                int decimalStartIndex = pos + 1;
                pos += 7;
                int decimalEndIndex = Math.min(pos, value.length());

                int microIndex = decimalStartIndex;
                int intMillis = 0;
                for (; microIndex < decimalEndIndex; ++microIndex) {
                    int digit = value.charAt(microIndex);
                    if ('0' > digit || digit >= ':') {
                        break;
                    }
                    digit -= 48;
                    intMillis = digit + ((intMillis << 3) + (intMillis << 1));
                }
                // Padding example: ".5" reads intMillis = 5, then five more multiplications by 10
                // give 500000.
                int missingDigits = 6 - (microIndex - decimalStartIndex);
                for (int i = 0; i < missingDigits; ++i) {
                    intMillis = (intMillis << 1) + (intMillis << 3);
                }

                int decimalNanoEndIndex = Math.min(microIndex + 9, value.length());
                pos = microIndex;
                int nanos = 0;
                for (; pos < decimalNanoEndIndex; ++pos) {
                    int digit = value.charAt(pos);
                    if ('0' > digit || digit >= ':') {
                        break;
                    }
                    digit -= 48;
                    nanos = digit + ((nanos << 3) + (nanos << 1));
                }
                int missingNanoDigits = 9 - (pos - microIndex);
                for (int i = 0; i < missingNanoDigits; ++i) {
                    nanos = (nanos << 1) + (nanos << 3);
                }
                // Ignore any further fraction digits
                for (; pos < value.length(); ++pos) {
                    char extra = value.charAt(pos);
                    if ('0' > extra || extra >= ':') {
                        break;
                    }
                }
                // The fraction needs at least one digit and must be followed directly by S, so
                // "PT1.S" and "PT1.5M" fail.
                if (pos == decimalStartIndex || pos == value.length() || value.charAt(pos) != 'S') {
                    LogUtils.fail("");
                    return 0L;
                }

                long signedNanos = (long)sign;
                // For "PT0.5S", nanosD = 500000 * 1e9 + 0 = 5e14. The 1.0E-6 factor turns that
                // into 5e8 ns, and only the branch for SECONDS' ordinal runs because unit is still
                // SECONDS here.
                double nanosD = intMillis * 1000000000L + nanos;
                long rounded;
                double factor;
                switch(unit.ordinal()) {
                    case 0:
                        factor = 1.0E-15;
                        rounded = MathUtils3.roundToLong(nanosD * factor);
                        break;
                    case 1:
                        factor = 1.0E-12;
                        rounded = MathUtils3.roundToLong(nanosD * factor);
                        break;
                    case 2:
                        factor = 1.0E-9;
                        rounded = MathUtils3.roundToLong(nanosD * factor);
                        break;
                    case 3:
                        factor = 1.0E-6;
                        rounded = MathUtils3.roundToLong(nanosD * factor);
                        break;
                    case 4:
                        factor = 6.0E-5;
                        rounded = MathUtils3.roundToLong(nanosD * factor);
                        break;
                    case 5:
                        factor = 0.0036;
                        rounded = MathUtils3.roundToLong(nanosD * factor);
                        break;
                    case 6:
                        factor = 0.0864;
                        rounded = MathUtils3.roundToLong(nanosD * factor);
                        break;
                    default:
                        WindowHelper.throwIllegalStateMessage(unit, "Unknown unit: ");
                        rounded = 0L;
                        break;
                }
                // Assigned, not added: S can appear only once because units must strictly descend,
                // so at most one fraction exists.
                fractionNanos = rounded * signedNanos;
            }

            char unitChar = value.charAt(pos);
            DurationUnitType days = DurationUnitType.DAYS;
            if (unitChar == 'D') {
                unit = days;
            } else if (unitChar == 'H') {
                unit = DurationUnitType.HOURS;
            } else if (unitChar == 'M') {
                unit = DurationUnitType.MINUTES;
            } else if (unitChar != 'S') {
                unit = null;
            }

            if (unit == null) {
                throw new IllegalArgumentException("Unknown duration unit short name: " + value.charAt(pos));
            }
            // A unit that is not below the previous one fails, so a repeated M or "PT1M1H" is
            // rejected.
            if (savedUnit != null && savedUnit.compareTo(unit) <= 0) {
                LogUtils.fail("Unexpected order of duration components");
                return 0L;
            }
            if (unit == days) {
                if (hasTimePart) {
                    LogUtils.fail("");
                    return 0L;
                }
                // Days can only be the first component, so intPart is assigned rather than summed.
                intPart = LaunchHelper.toMillis(number, unit) * sign;
            } else {
                if (!hasTimePart) {
                    LogUtils.fail("");
                    return 0L;
                }
                // Hours, minutes and seconds accumulate with saturation; the marker value means
                // opposite infinities were added.
                intPart = addSaturated(intPart, LaunchHelper.toMillis(number, unit) * sign);
                if (intPart == 9223372036854759646L) {
                    LogUtils.fail("");
                    return 0L;
                }
            }
            index = pos + 1;
            savedUnit = unit;
        }

        // The whole milliseconds and the fraction's nanoseconds are converted to the tagged form
        // separately and then summed by DurationOps.plus.
        long fp = toDurationUnit(intPart, DurationUnitType.MILLISECONDS);

        long sp = toDurationUnit(fractionNanos, DurationUnitType.NANOSECONDS);

        long result = DurationOps.plus(fp, sp);
        if (isNegative) {
            if (result == DurationOps.EDGE_VALUE) {
                return result;
            }
            result = DurationOps.negate(result);
        }

        return result;
    }

    /**
     * Each array is wrapped without copying under a key built from "csd-" and its list index, in
     * list order.
     */
    public static void setCodecSpecificData(@NonNull MediaFormat format, @NonNull List<byte[]> data) {
        for (int i = 0; i < data.size(); i++) {
            String key = MiscUtils.appendInt(i,"csd-");
            format.setByteBuffer(key, ByteBuffer.wrap(data.get(i)));
        }
    }

    /**
     * Focus on the EditText and display the virtual keyboard
     * @param et EditText that should receive focus
     */
    public static void focusAndShowKeyboard(EditText et){
        // Does nothing for a null EditText or context. Focus is requested at once, and the
        // keyboard is shown through DeferredAction after a 200 ms delay on the view's queue.
        if (et != null && et.getContext() != null) {
            InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService("input_method");

            et.requestFocus();
            et.postDelayed(new DeferredAction(imm, et, (byte) 10), 200L);
        }
    }

    /**
     * If convertUnit gives 500,000,000 ns, the value is far inside the nanosecond range and the
     * result is 1,000,000,000. The millisecond path runs only for values outside that range, and a
     * NaN conversion yields 0.
     */
    public static final long halfSecond() {
        DurationUnitType normalizedUnit = DurationUnitType.NANOSECONDS;
        DurationUnitType sourceUnit = DurationUnitType.SECONDS;
        double durationValue = LaunchHelper.convertUnit(0.5, sourceUnit, normalizedUnit);
        if (Double.isNaN(durationValue)) {
            LogUtils.fail("Duration value cannot be NaN.");
            return 0;
        } else {
            long value = MathUtils3.roundToLong(durationValue);
            if (-4611686018426999999L <= value && value < 4611686018427000000L) {
                return nanosToDuration(value);
            } else {
                value = MathUtils3.roundToLong(LaunchHelper.convertUnit(0.5, sourceUnit, DurationUnitType.MILLISECONDS));
                return millisToDuration(value);
            }
        }
    }

    /**
     * Units up to SECONDS convert to nanoseconds exactly: an int of seconds is at most about
     * 2.1e18 ns, under the nanosecond limit. Larger units go through toDurationUnit, which may
     * fall back to milliseconds.
     */
    public static final long intToDuration(int value, DurationUnitType unit) {
        int res = unit.compareTo(DurationUnitType.SECONDS);
        if (res <= 0) {
            long nanos = TimeUnit.NANOSECONDS.convert((long)value, unit.timeUnit);
            return nanosToDuration(nanos);
        } else {
            return toDurationUnit((long)value, unit);
        }
    }

    /**
     * maxInUnit is the nanosecond limit expressed in unit, truncated by TimeUnit. For SECONDS it
     * is 4611686018, so 3 s becomes 3,000,000,000 ns and then 6,000,000,000. Out-of-range values
     * of MILLISECONDS or larger convert their magnitude to milliseconds, clamp it and restore the
     * sign. Smaller units are truncated to milliseconds by TimeUnit and clamped.
     */
    public static final long toDurationUnit(long value, DurationUnitType unit) {
        TimeUnit precise = unit.timeUnit;

        long MAX_NANOS = 4611686018426999999L;
        TimeUnit NANOS = TimeUnit.NANOSECONDS;
        long maxInUnit = precise.convert(MAX_NANOS, NANOS);
        if (-maxInUnit <= value && value <= maxInUnit) {
            return nanosToDuration(NANOS.convert(value, precise));
        } else if (unit.compareTo(DurationUnitType.MILLISECONDS) >= 0) {
            long MIN_LONG = -9223372036854775807L;
            long signum = Long.signum(value);
            // Long.MIN_VALUE is raised to -Long.MAX_VALUE first because Math.abs(Long.MIN_VALUE)
            // stays negative.
            if (value < MIN_LONG) {
                value = MIN_LONG;
            }
            value = Math.abs(value);
            long duration = EditorUtils.coerceInLong(LaunchHelper.toMillis(value, unit), -4611686018427387903L, 4611686018427387903L);
            return encodeDuration(duration * signum);
        } else {
            long millis = TimeUnit.MILLISECONDS.convert(value, precise);
            long maxMillis = 4611686018427387903L;
            long minMillis = -4611686018427387903L;
            return encodeDuration(EditorUtils.coerceInLong(millis, minMillis, maxMillis));
        }
    }

    // Logging
    public static void logDebug(String tag, String message) {
        synchronized (lock){
            Log.d(tag, appendStackTrace(message, null));
        }
    }
    public static void logInfo(String tag, String message) {
        synchronized (lock){
            Log.i(tag, appendStackTrace(message, null));
        }
    }
    public static void logWarning(String tag, String message) {
        synchronized (lock){
            Log.w(tag, appendStackTrace(message, null));
        }
    }
    public static void logWarningThrowable(String tag, String message, Throwable tr) {
        synchronized (lock){
            Log.w(tag, appendStackTrace(message, tr));
        }
    }
    public static void logError(String tag, String message) {
        synchronized (lock){
            Log.e(tag, appendStackTrace(message, null));
        }
    }
    public static void logErrorThrowable(String tag, String message, Throwable tr) {
        synchronized (lock){
            Log.e(tag, appendStackTrace(message, tr));
        }
    }
    /**
     * Walks the cause chain, and any UnknownHostException replaces the trace with a one-line note.
     * Otherwise the full trace is trimmed and its tabs become four spaces. The result is appended
     * after a newline with every line indented two spaces, and a null throwable or empty trace
     * leaves message unchanged. The log wrappers call this while already holding lock; the nested
     * synchronized block is reentrant.
     */
    public static String appendStackTrace(String message, Throwable throwable) {
        String stackTraceString = null;

        if (throwable != null) {
            synchronized (lock){
                Throwable tr = throwable;
                while (tr != null) {
                    if (tr instanceof UnknownHostException) {
                        stackTraceString = "UnknownHostException (no network)";
                        break;
                    }
                    tr = tr.getCause();
                }

                if (stackTraceString == null) {
                    String str = Log.getStackTraceString(throwable);
                    str = str.trim();
                    str = str.replace("\t", "    ");
                    stackTraceString = str;
                }
            }
        }

        if (!TextUtils.isEmpty(stackTraceString)) {
            String formattedStackTrace = stackTraceString.replace("\n", "\n  ");
            message = message + "\n  " + formattedStackTrace + "\n";
        }

        return message;
    }
}
