/*
 * Holds a value whose evaluation reports a failed check according to a log mode. The constructor
 * builds the exception up front, and evaluate either throws it, logs the tag and value, or returns
 * null quietly.
 */
package unnamed;

import android.util.Log;

import androidx.window.core.WindowStrictModeException;

import java.util.Collection;

public final class FailingValue extends ValueBase {
    public final WindowStrictModeException error;
    public final LogMode mode;
    public final String tag;
    public final Object value;

    public FailingValue(Object obj, String str, Arrangement2 verifier, LogMode logMode) {
        this.value = obj;
        this.tag = str;
        this.mode = logMode;
        // The message reads "<tag> value: <value>". The two innermost stack frames are dropped, so
        // the trace begins past this constructor and its direct caller.
        WindowStrictModeException windowStrictModeException = new WindowStrictModeException(new StringBuilder(str).append(" value: ").append(obj).toString());
        StackTraceElement[] stackTrace = windowStrictModeException.getStackTrace();
        windowStrictModeException.setStackTrace((StackTraceElement[]) ((Collection) ArrayUtils.skipFirst(2, stackTrace)).toArray(new StackTraceElement[0]));
        this.error = windowStrictModeException;
    }

    @Override
    public final Object evaluate() {
        // Ordinal 0 throws the prebuilt exception, 1 logs at debug level with an empty tag and 2
        // returns null quietly; any other ordinal reaches noBranchMatched before it returns null.
        int ordinal = this.mode.ordinal();
        if (ordinal == 0) {
            throw sneakyThrow(this.error);
        } else if (ordinal != 1) {
            if (ordinal != 2) {
                WhenChecks.noBranchMatched();
            }
            return null;
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(this.tag);
            sb.append(" value: ");
            sb.append(this.value);
            Log.d("", sb.toString());
            return null;
        }
    }

    // Throws the checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
