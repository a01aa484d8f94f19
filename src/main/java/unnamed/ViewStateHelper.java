/*
 * Helper base class with three shared composable lambdas built at class load and an abstract
 * createTask hook for paging. Its static utilities explain why a view is not shown, copy byte
 * ranges, and test for a marker header.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.coroutines.Continuation;

import android.view.View;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ViewStateHelper {
    public static final ComposableLambda FIRST_ACTION;
    public static final ComposableLambda SECOND_ACTION;
    public static final ComposableLambda THIRD_ACTION;

    static {
        ComposableBody firstBody = new ComposableBody((byte) 26);
        FIRST_ACTION = ComposableLambdaKt.composableLambdaInstance(-2122071773, false, firstBody);
        ComposableBody secondBody = new ComposableBody((byte) 27);
        SECOND_ACTION = ComposableLambdaKt.composableLambdaInstance(159642598, false, secondBody);
        ComposableBlock thirdBody = new ComposableBlock((byte) 16);
        THIRD_ACTION = ComposableLambdaKt.composableLambdaInstance(-436611842, false, thirdBody);
    }

    public abstract Object createTask(Mediator input, PagingState pagingState, ContinuationImpl completion);

    /**
     * Checks in order: not attached, GONE, INVISIBLE, any other non-VISIBLE value, then zero
     * alpha. Null means none of these apply; the checks cover only this view, not its parents or
     * its position.
     */
    public static String getViewInvisibilityReason(View $this$getViewInvisibilityReason) {
        if (!$this$getViewInvisibilityReason.isAttachedToWindow()) {
            return "notAttached";
        }
        int visibility = $this$getViewInvisibilityReason.getVisibility();
        if (visibility == 8) {
            return "viewGone";
        }
        if (visibility == 4) {
            return "viewInvisible";
        }
        if (visibility != 0) {
            return "viewNotVisible";
        }
        float alpha = $this$getViewInvisibilityReason.getAlpha();
        if (alpha == 0.0f) {
            return "viewAlphaZero";
        }
        return null;
    }

    public static byte[] copyOfRange(final int n, final int n2, final byte[] array) {
        final int n3 = n2 - n;
        // A start greater than the end is rejected, and equal bounds return an empty array.
        if (n3 < 0) {
            throw new IllegalArgumentException(n + " > " + n2);
        }
        final byte[] array2 = new byte[n3];
        // Copies only the bytes the source has past n, so the result is zero-padded when n2
        // exceeds the array length. For a 4-byte array with n=2 and n2=6, the result is the 2
        // source bytes followed by 2 zeros. A start beyond the length makes the copy length
        // negative, and arraycopy throws.
        System.arraycopy(array, n, array2, 0, Math.min(array.length - n, n3));
        return array2;
    }

    // Header of at least 14 bytes framed by "_$" at offsets 0-1 and "$_" at offsets 12-13.
    public static boolean hasMarkerHeader(byte[] bytes) {
        // Null or arrays shorter than 14 bytes return false before any index is read.
        return bytes != null && bytes.length >= 14 && bytes[0] == 95 && bytes[1] == 36 && bytes[12] == 36 && bytes[13] == 95;
    }

    /**
     * By default this ignores the continuation and returns LAUNCH_INITIAL_REFRESH without
     * suspending. Subclasses may override it.
     */
    public Object defaultLaunchValue(final Continuation continuation) {
        return LaunchType.LAUNCH_INITIAL_REFRESH;
    }
}
