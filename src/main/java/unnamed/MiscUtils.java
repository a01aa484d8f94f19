/*
 * Static helpers with no shared state. They cover string builders that append numbers, objects and
 * suffixes, small arithmetic formulas, name lookups for two sets of integer codes, and a
 * BillingResult factory. closeQuietly releases several kinds of resource and rethrows any failure
 * without wrapping it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;

import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.KotlinNothingValueException;

public abstract class MiscUtils {
    /**
     * Returns str followed by the decimal value. For example, (5, "id=") gives "id=5".
     */
    public static String appendInt(int value, String str) {
        StringBuilder s = new StringBuilder(str);
        s.append(value);
        return s.toString();
    }

    /**
     * labeled is rendered through its toString, and a null becomes "null".
     */
    public static String appendLabeled(String prefix, Labeled labeled, String suffix) {
        StringBuilder s = new StringBuilder(prefix);
        s.append(labeled);
        s.append(suffix);
        return s.toString();
    }

    /**
     * Returns the builder rather than a String so callers can keep appending. Floats use the
     * Float.toString form, so 1.0f becomes "1.0".
     */
    public static StringBuilder buildFloatsString(String str, float f, String str2, float f2, String str3) {
        StringBuilder s = new StringBuilder(str);
        s.append(f);
        s.append(str2);
        s.append(f2);
        s.append(str3);
        return s;
    }

    /**
     * Builds a BillingResult with the given response code and debug message through the billing
     * library's builder.
     */
    public static BillingResult buildBillingResult(int responseCode, String str) {
        BillingResult.Builder newBuilder = BillingResult.newBuilder();
        newBuilder.setResponseCode(responseCode);
        newBuilder.setDebugMessage(str);
        return newBuilder.build();
    }

    /**
     * Picks the release step from the runtime type. AutoCloseable is tested first, so any type
     * that implements it is closed there even if a later branch would also match. Any other type
     * goes to Assertions2.failUnsupported, and any Throwable, checked or not, is rethrown
     * unchanged.
     */
    public static void closeQuietly(Object resource) {
        try {
            if (resource instanceof AutoCloseable) {
                ((AutoCloseable) resource).close();
                return;
            }
            if (resource instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) resource;
                // The shared common pool is never shut down here.
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean terminated = executorService.isTerminated();
                    if (!terminated) {
                        executorService.shutdown();
                        boolean interrupted = false;
                        while (!terminated) {
                            try {
                                // Waits in one-day steps until the executor terminates, with no
                                // overall time limit.
                                terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                // The first interrupt escalates to shutdownNow. Later interrupts
                                // are ignored and waiting continues.
                                if (!interrupted) {
                                    executorService.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        // restore the interrupt flag swallowed while waiting
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            }
            if (resource instanceof TypedArray) {
                ((TypedArray) resource).recycle();
                return;
            }
            if (resource instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) resource).release();
                return;
            }
            if (resource instanceof MediaDrm) {
                ((MediaDrm) resource).release();
                return;
            }
            Assertions2.failUnsupported();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static String concat(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    public static void resetAndSeek(AdCoordinator adCoordinator, long j) {
        adCoordinator.getLayout().reset();
        adCoordinator.setSourceDuration(j);
    }

    /**
     * Registers receiver for the one action and returns what Context.registerReceiver returns,
     * which is the current sticky broadcast for that action or null.
     */
    public static Intent registerReceiver(String action, Context context, BroadcastReceiver receiver) {
        return context.registerReceiver(receiver, new IntentFilter(action));
    }

    /**
     * Codes 1 to 29 map to mode names. Any other code, including 0, returns the string "null", not
     * a null reference.
     */
    public static String modeName(int i) {
        return switch (i) {
            case 1 -> "CLEAR";
            case 2 -> "SRC";
            case 3 -> "DST";
            case 4 -> "SRC_OVER";
            case 5 -> "DST_OVER";
            case 6 -> "SRC_IN";
            case 7 -> "DST_IN";
            case 8 -> "SRC_OUT";
            case 9 -> "DST_OUT";
            case 10 -> "SRC_ATOP";
            case 11 -> "DST_ATOP";
            case 12 -> "XOR";
            case 13 -> "PLUS";
            case 14 -> "MODULATE";
            case 15 -> "SCREEN";
            case 16 -> "OVERLAY";
            case 17 -> "DARKEN";
            case 18 -> "LIGHTEN";
            case 19 -> "COLOR_DODGE";
            case 20 -> "COLOR_BURN";
            case 21 -> "HARD_LIGHT";
            case 22 -> "SOFT_LIGHT";
            case 23 -> "DIFFERENCE";
            case 24 -> "EXCLUSION";
            case 25 -> "MULTIPLY";
            case 26 -> "HUE";
            case 27 -> "SATURATION";
            case 28 -> "COLOR";
            case 29 -> "LUMINOSITY";
            default -> "null";
        };
    }

    /**
     * Computes i + i2 - i3 + i4 in int arithmetic, so large values wrap. For example, (5, 3, 2, 1)
     * gives 7.
     */
    public static int sumMinus(int i, int i2, int i3, int i4) {
        return (i + i2) - i3 + i4;
    }

    /**
     * Integer division truncates toward zero before the offset is added. For example, (10, 3, 2,
     * 1) gives 7 / 2 + 1 = 4, and i3 = 0 throws ArithmeticException.
     */
    public static int mapRange(int i, int i2, int i3, int i4) {
        return ((i - i2) / i3) + i4;
    }

    /**
     * Returns (d - d2) * d3 + d4. For example, (5, 1, 2, 3) gives 11.0.
     */
    public static double lerp(double d, double d2, double d3, double d4) {
        return ((d - d2) * d3) + d4;
    }

    /**
     * Appends the throwable's message, or "null" when it has none, and returns the whole text of
     * the builder.
     */
    public static String appendMessage(Throwable th, StringBuilder sb) {
        sb.append(th.getMessage());
        return sb.toString();
    }

    /**
     * Codes 1 to 4 map to kind names, and every other code returns the string "null".
     */
    public static String kindName(int i) {
        return switch (i) {
            case 1 -> "DECLARATION";
            case 2 -> "FAKE_OVERRIDE";
            case 3 -> "DELEGATION";
            case 4 -> "SYNTHESIZED";
            default -> "null";
        };
    }

    /**
     * str and bundle are only checked for null; the lookup itself uses key.
     */
    public static boolean containsKey(String str, Bundle bundle, String key) {
        bundle.getClass();
        str.getClass();
        return bundle.containsKey(key);
    }

    /**
     * i counts from the end, so 1 returns the last element. A value of 0 or one above the size
     * throws IndexOutOfBoundsException.
     */
    public static Object fromEnd(int i, ArrayList arrayList) {
        return arrayList.get(arrayList.size() - i);
    }

    /**
     * Multiplies before dividing. For example, (3, 4, 2, 1) gives 12 / 2 + 1 = 7.0, and d3 = 0
     * gives infinity or NaN rather than an exception.
     */
    public static double scaleAndOffset(double d, double d2, double d3, double d4) {
        return ((d * d2) / d3) + d4;
    }

    /**
     * Appends i, str, i2 and str2 in that order. For example, (2, 3, "x", ";") adds "2x3;".
     */
    public static void appendPairs(int i, int i2, String str, String str2, StringBuilder sb) {
        sb.append(i);
        sb.append(str);
        sb.append(i2);
        sb.append(str2);
    }

    /**
     * Logs prefix followed by i as a warning under tag.
     */
    public static void logMessage(int i, String prefix, String tag) {
        StringBuilder message = new StringBuilder(prefix);
        message.append(i);
        SearchImageKt.logWarning(tag, message.toString());
    }

    /**
     * Reports str through CollectionJoiner, then returns the exception instead of throwing it.
     */
    public static KotlinNothingValueException newNothingException(String str) {
        CollectionJoiner.reportError(str);
        return new KotlinNothingValueException();
    }

    /**
     * The map is copied first, so later changes to hashMap do not show through the returned
     * read-only view.
     */
    public static Map unmodifiableCopy(HashMap hashMap) {
        return Collections.unmodifiableMap(new HashMap<>(hashMap));
    }

    /**
     * c goes after both strings. For example, ('/', "a", "b") gives "ab/".
     */
    public static String joinWithChar(char c, String str, String str2) {
        StringBuilder builder = new StringBuilder(str);
        builder.append(str2);
        builder.append(c);
        return builder.toString();
    }

    public static String appendFloat(StringBuilder builder, float f, String str) {
        builder.append(f);
        builder.append(str);
        return builder.toString();
    }

    public static String appendObject(StringBuilder builder, Object obj, String str) {
        builder.append(obj);
        builder.append(str);
        return builder.toString();
    }

    public static String appendOptional(StringBuilder builder, Optional optional, String str) {
        builder.append(optional);
        builder.append(str);
        return builder.toString();
    }

    public static StringBuilder newBuilderWith(String str, String str2) {
        return new StringBuilder(str).append(str2);
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
