/*
 * Writes formatted Android log lines and runs logging-only blocks, all gated by the enabled flag
 * of one shared LogConfig. Each line carries the caller's file, the thread name and optional stack
 * frames. The many public entry points differ only in priority (3 debug, 4 info, 5 warn, 6 error)
 * and tag, which defaults to "LogUtils". Each entry point copies its arguments and hands them to
 * printLog. printLog formats every argument by type, picks a caller frame from the configured
 * stackOffset, adds stackDepth frames and prints through Log.println. The scoped(int, ...)
 * overload changes the config level for the length of one block, under a lock on the config.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LogUtils {
    /**
     * instance and INSTANCE refer to the same LogUtils object. Every member is static, so that
     * object carries no state.
     */
    public static final LogUtils instance = new LogUtils();
    /**
     * The LogConfig comes from its no-argument constructor through this LazyValue. Every read of
     * the settings goes through getConfig().
     */
    public static final LazyValue<LogConfig> logger = new LazyValue<>(LogConfig::new, null);

    /**
     * Every entry point reads enabled, stackOffset, stackDepth and level through this call, so
     * they all see the same config object.
     */
    public static LogConfig getConfig() {
        return logger.getValue();
    }

    // The same settings under the names that the callers use.
    public static LogConfig config() {
        return getConfig();
    }

    public static LogConfig settings() {
        return getConfig();
    }

    public static LogConfig getSettings() {
        return getConfig();
    }

    public static LogConfig state() {
        return getConfig();
    }

    public static LogConfig getState() {
        return getConfig();
    }

    public static LogConfig current() {
        return getConfig();
    }

    public static final LogUtils INSTANCE = instance;

    /**
     * This returns the LogConfig, not the LogUtils object held in INSTANCE.
     */
    public static LogConfig getInstance() {
        return getConfig();
    }

    /**
     * Returns the single global enabled flag. The tag is not consulted, so every tag gives the
     * same answer.
     */
    public static boolean isEnabled(String tag) {
        return getConfig().enabled;
    }

    /** Prints at the given priority under the given tag. */
    public static void logWithPriority(Object[] objArr, int priority, String tag) {
        // The varargs array is copied before formatting, so later changes to the caller's array do
        // not affect the line. The priority is passed straight to Log.println.
        printLog(Arrays.copyOf(objArr, objArr.length), priority, tag);
    }

    /**
     * This and the other untagged debug helpers print at priority 3 under the tag LogUtils. For
     * example, print("a", 5) logs a body of "|| [0] a" and "|| [1] 5" on separate lines.
     */
    public static void print(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 3, "LogUtils");
    }

    public static void trace(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 3, "LogUtils");
    }

    public static void debugAll(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 3, "LogUtils");
    }

    public static void debugValue(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 3, "LogUtils");
    }

    public static void logValues(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 3, "LogUtils");
    }

    public static void logObject(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 3, "LogUtils");
    }

    public static void logEvent(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 3, "LogUtils");
    }

    public static void logMessage(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 3, "LogUtils");
    }

    public static void logPurchase(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 3, "LogUtils");
    }

    /**
     * Priority 4 (info) under the default tag.
     */
    public static void i(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 4, "LogUtils");
    }

    /**
     * Priority 5 (warn) under the default tag.
     */
    public static void w(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 5, "LogUtils");
    }

    /**
     * This group prints at priority 6 (error) under the default tag.
     */
    public static void logException(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    public static void printError(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    public static void errorAll(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    public static void logFailure(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    /**
     * Tagged variants take the tag as the first parameter and the values after it. The tag goes
     * unchanged to Log.println.
     */
    public static void warnWithTag(String str, Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 5, str);
    }

    public static void infoWithTag(String str, Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 4, str);
    }

    public static void logWithTag(String str, Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 3, str);
    }

    public static void withTag(String str, Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 3, str);
    }

    public static void logTag(String str, Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 3, str);
    }

    public static void logTagged(String str, Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 3, str);
    }

    /**
     * Logs at priority 6 under the caller's tag.
     */
    public static void errorWithFlag(String str, Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, str);
    }

    /**
     * Needs no enabled check of its own, because printLog returns at once while logging is
     * disabled.
     */
    public static void debugWithTagIfEnabled(String str, Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 3, str);
    }

    // Blocks that only log: they run while logging is enabled.
    public static void debugBlock(Function0<Unit> block) {
        // When logging is disabled the block is not run at all, so any side effects inside it are
        // skipped too.
        if (getConfig().enabled) {
            block.invoke();
        }
    }

    public static void scoped(Function0<Unit> block) {
        if (getConfig().enabled) {
            block.invoke();
        }
    }

    /** Runs the block with the config's level set to level, then puts the earlier level back unless it was changed meanwhile. */
    public static void scoped(int level, Function0<Unit> block) {
        LogConfig config = getConfig();
        // When disabled, this returns without running the block and leaves level untouched.
        if (!config.enabled) {
            return;
        }
        byte previous;
        // Locking on the config object serializes this swap with the restore step of other scoped
        // calls. The cast keeps only the low byte, so a level of 300 is stored as 44.
        synchronized (config) {
            previous = config.level;
            config.level = (byte) level;
        }
        // The finally step runs even when the block throws, so the restore happens on both paths.
        try {
            block.invoke();
        } finally {
            synchronized (config) {
                // Restores only if the level still holds this call's value. With previous 2 and
                // level 4, a change to 5 made during the block stays at 5.
                if (config.level == (byte) level) {
                    config.level = previous;
                }
            }
        }
    }

    /**
     * Same enabled-gated run as ifEnabled and the other block helpers.
     */
    public static void withConfig(Function0<Unit> block) {
        if (getConfig().enabled) {
            block.invoke();
        }
    }

    public static void logView(Function0<Unit> block) {
        if (getConfig().enabled) {
            block.invoke();
        }
    }

    public static void ifEnabled(Function0<Unit> block) {
        if (getConfig().enabled) {
            block.invoke();
        }
    }

    public static void logIfEnabled(Function0<Unit> block) {
        if (getConfig().enabled) {
            block.invoke();
        }
    }

    // Reports of broken expectations: the callers log them and go on.
    public static void fail(Object... objArr) {
        // Each helper in this group logs at priority 6 under the default tag and then returns
        // normally. None of them throws.
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    public static void illegalArgument(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    public static void reportError(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    public static void illegalState(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    public static void throwIllegalState(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    public static void throwIllegalArgument(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    public static void failRequirement(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    public static void checkFailed(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    public static void reportInvalid(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    public static void report(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    public static void reject(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    public static void reportIllegalState(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    public static void reportFailure(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    public static void stateError(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    public static void invalidArgument(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    public static void invalidState(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    public static void requireFailed(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    public static void argumentError(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    public static void reportNull(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    public static void failState(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    public static void failArgument(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    public static void unexpectedEnd(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    public static void throwArgumentError(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    public static void reportUnsupported(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    public static void reportUnhandled(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    public static void reportUnexpected(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    public static void reportNullParameter(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    public static void reportMissing(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    public static void reportInvalidArgument(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    public static void reportIllegalArgument(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    public static void reportFatal(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    public static void reportAssertion(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    public static void raise(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    public static void fatal(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    public static void failWithMessage(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    public static void failNull(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    public static void failMissing(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    public static void failCheck(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    /**
     * Also priority 6 under the default tag.
     */
    public static void s(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    /**
     * Warning helpers: priority 5, default tag.
     */
    public static void logWarning(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 5, "LogUtils");
    }

    public static void warning(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 5, "LogUtils");
    }

    /**
     * Debug helpers: priority 3, default tag.
     */
    public static void logDetail(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 3, "LogUtils");
    }

    public static void log(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 3, "LogUtils");
    }

    public static void d(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 3, "LogUtils");
    }

    public static void e(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    public static void logError(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    public static final void info(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 4, "LogUtils");
    }

    /**
     * Same as info, but under the tag ImageEnhance.
     */
    public static final void infoForImageEnhance(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 4, "ImageEnhance");
    }

    /**
     * Builds and prints one log line: objArr holds the values, i is the Android priority for
     * Log.println, and str is the tag.
     */
    public static void printLog(Object[] objArr, int i, String str) {
        // Checked first, so no stack walk or formatting happens while logging is disabled.
        if (!getConfig().enabled) {
            return;
        }
        // This is the index of the reported frame in the trace taken below, where frame 0 is
        // printLog itself. With stackOffset 0 it is the fourth frame, and raising stackOffset by
        // one moves it one call further out.
        int i2 = getConfig().stackOffset + 3;
        Object[] args = Arrays.copyOf(objArr, objArr.length);
        // A fresh Throwable captures the current call stack without being thrown.
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        // Name of the thread that called the log helper, shown in the header.
        String str2 = Thread.currentThread().getName();
        Object[] values = Arrays.copyOf(args, args.length);
        String message;
        // With no values the body is empty, but the header and frames are still printed.
        if (values.length == 0) {
            message = "";
        } else {
            StringBuilder builder = new StringBuilder();
            int index = 0;
            for (Object value : values) {
                int next = index + 1;
                // Each value becomes one line of the form "|| [index] text", with index counting
                // from 0 in argument order.
                builder.append("|| [");
                builder.append(index);
                builder.append("] ");
                String text;
                // A null argument prints as the word null instead of failing.
                if (value == null) {
                    text = "null";
                } else if (value instanceof String) {
                    text = (String) value;
                } else if (value instanceof Throwable) {
                    text = Log.getStackTraceString((Throwable) value);
                } else if (value instanceof Bitmap) {
                    Bitmap bitmap = (Bitmap) value;
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    boolean recycled = bitmap.isRecycled();
                    boolean mutable = bitmap.isMutable();
                    Bitmap.Config config = bitmap.getConfig();
                    int rowBytes = bitmap.getRowBytes();
                    boolean hasAlpha = bitmap.hasAlpha();
                    boolean premultiplied = bitmap.isPremultiplied();
                    text = value + "{ width = " + width + " , height = " + height + " , isRecycled = " + recycled
                            + " , isMutable = " + mutable + " , config = " + config + " ,rowBytes = " + rowBytes
                            + " , hasAlpha = " + hasAlpha + " , isPremultiplied = " + premultiplied + " }";
                } else if (value instanceof Object[]) {
                    // Object arrays use Arrays.toString, which lists elements one level deep, so a
                    // nested array shows as its default object string.
                    text = Arrays.toString((Object[]) value);
                } else if (value instanceof long[]) {
                    // Each primitive array type needs its own Arrays.toString overload, so there
                    // is one branch per type.
                    text = Arrays.toString((long[]) value);
                } else if (value instanceof int[]) {
                    text = Arrays.toString((int[]) value);
                } else if (value instanceof short[]) {
                    text = Arrays.toString((short[]) value);
                } else if (value instanceof byte[]) {
                    text = Arrays.toString((byte[]) value);
                } else if (value instanceof char[]) {
                    text = Arrays.toString((char[]) value);
                } else if (value instanceof boolean[]) {
                    text = Arrays.toString((boolean[]) value);
                } else if (value instanceof double[]) {
                    text = Arrays.toString((double[]) value);
                } else if (value instanceof float[]) {
                    text = Arrays.toString((float[]) value);
                } else {
                    // Any other value uses its own toString.
                    text = value.toString();
                }
                // values spanning several lines are re-joined line by line
                if (StringSearch.containsChar(text, '\n')) {
                    StringBuilder joined = new StringBuilder();
                    // The text is split on newlines and the parts are appended with an empty
                    // separator. So "a\nb" becomes "ab", and each value stays on its own body
                    // line.
                    Iterator iterator = StringSearch.split(text, new String[]{"\n"}).iterator();
                    joined.append((String) iterator.next());
                    while (iterator.hasNext()) {
                        joined.append("");
                        joined.append((String) iterator.next());
                    }
                    text = joined.toString();
                }
                builder.append(text);
                builder.append("\n");
                index = next;
            }
            message = builder.toString();
        }
        StackTraceElement stackTraceElement = stackTrace[i2];
        String fileName = stackTraceElement.getFileName();
        // When the frame has no file name, one is built from the class name. It takes the last
        // part after splitting on the dot pattern, cuts it before a '$' if StringSearch.indexOf
        // finds one, and appends .java.
        if (fileName == null) {
            String className = stackTraceElement.getClassName();
            String[] strArr = (String[]) ((Collection) StringSearch.split(className, new String[]{"\\."})).toArray(new String[0]);
            // An empty split result leaves the full class name in use.
            if (strArr.length != 0) {
                className = strArr[strArr.length - 1];
            }
            int dollarIndex = StringSearch.indexOf(className, '$', 0, 6);
            fileName = (dollarIndex != -1 ? className.substring(0, dollarIndex) : className).concat(".java");
        }
        String str4;
        // stackDepth sets how many frames follow the header: none when it is 0 or less, and just
        // the reported frame when it is 1.
        if (getConfig().stackDepth <= 0) {
            str4 = "";
        } else if (getConfig().stackDepth == 1) {
            str4 = "" + stackTrace[i2] + "\n";
        } else {
            // For larger depths, frames run from the reported index for up to stackDepth entries,
            // capped at the trace length. With stackOffset 0 and stackDepth 2 in a 10-frame trace,
            // that prints frames 3 and 4.
            StringBuilder builder = new StringBuilder();
            int length = stackTrace.length;
            int end = i2 + getConfig().stackDepth;
            if (length > end) {
                length = end;
            }
            for (; i2 < length; i2++) {
                builder.append("");
                builder.append(stackTrace[i2]);
                builder.append("\n");
            }
            str4 = builder.toString();
        }
        // The final text is the header "FileName: …, ThreadName: …", then the frame lines, then
        // the value lines. These are joined through TextConcat and StringConcat and printed with
        // Log.println at priority i under tag str.
        Log.println(i, str,
                StringConcat.concat(TextConcat.concat("FileName: ", fileName, " , ThreadName: ", str2,
                ""), str4,
                "", message,
                ""));
    }

    /**
     * The remaining helpers follow the same pattern: warn at 5, debug at 3, error at 6, and the
     * tagged ones use the caller's tag.
     */
    public static final void warn(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 5, "LogUtils");
    }

    public static final void debug(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 3, "LogUtils");
    }

    public static final void error(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    public static final void debugWithTag(String str, Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 3, str);
    }

    public static final void errorWithTag(String str, Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, str);
    }
}
