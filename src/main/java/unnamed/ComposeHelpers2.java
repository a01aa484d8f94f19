/*
 * Gathers Compose helpers and small utilities. Two restartable composables pass a modifier through
 * NavUtils.chainStageOne and emit the result with TextEditComposables.Placeholder. Both follow the
 * Compose restart-group pattern: they compare inputs, skip the body when nothing changed, and
 * register a block that calls them again on recomposition. The rest is a resize that wraps
 * paintables in ClippedDrawable, a Failure wrapper with a matching rethrow check, and index and
 * range checks that build descriptive exception messages.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;

import android.graphics.Rect;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class ComposeHelpers2 {
    /**
     * Built once at class load with a fixed group key and tracking turned off, so every use shares
     * this one instance.
     */
    public static final ComposableLambda cachedLambda = ComposableLambdaKt.composableLambdaInstance(66042875, false, new ByteOptionsB((byte) 3));

    public static final void drawPanel(Modifier modifier, Function1 function, Composer composer, int changed) {
        int dirty;
        ComposerImpl composer2 = (ComposerImpl) composer;
        // The fixed key identifies this call site in the slot table and must stay stable between
        // compositions.
        composer2.startRestartGroup(-932836462);
        // Bits masked by 6 carry the caller's knowledge about modifier; when that is unknown, the
        // value is compared with the stored one and recorded as 4 (changed) or 2 (same).
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The bits masked by 48 do the same for function: 32 means changed and 16 means same.
        if ((changed & 48) == 0) {
            dirty |= composer2.changedInstance(function) ? 32 : 16;
        }
        // Mask 19 covers the force bit and the two "same" bits, so the result is 18 only when both
        // inputs compare equal. Example: dirty 2|16 = 18 gives 18 & 19 = 18, and the body is
        // skipped.
        if (composer2.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            TextEditComposables.Placeholder(composer2, NavUtils.chainStageOne(modifier, function));
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the caller's original changed value rather than dirty, so
            // a recomposition derives the change bits again.
            TappableContent block = new TappableContent(modifier, function, changed, (byte) 13);
            endRestartGroup.updateScope(block);
        }
    }

    public static final void drawSwitch(Modifier modifier, Function1 function, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1162737955);
        // Both inputs are compared on every call. Function uses bits 256 (changed) and 128 (same),
        // which are ORed together with whatever the caller passed in changed.
        int dirty = (composer2.changed(modifier) ? 4 : 2) | changed | (composer2.changedInstance(function) ? 256 : 128);
        // Mask 147 checks the force bit plus bits 2, 16 and 128; the body is skipped only when the
        // result is exactly 146.
        if (composer2.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Modifier modifierChainStageOne = NavUtils.chainStageOne(modifier, function);
            // The PaintSettings callback is remembered at this call site, so every recomposition
            // passes the same instance to the switch.
            Object object = composer2.rememberedValue();
            Object composer3 = Composer.Companion.defaultConstant;
            // The default constant marks an empty slot, which is what the first composition finds.
            if (object == composer3) {
                object = new PaintSettings((byte) 20);
                composer2.updateRememberedValue(object);
            }
            Function1 drawToBitmap = (Function1) object;
            TextEditComposables.Placeholder(composer2, SwitchHelper.createSwitch(modifierChainStageOne, false, drawToBitmap));
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            ContentLambda17 block = new ContentLambda17(modifier, function, changed, (byte) 0);
            endRestartGroup.updateScope(block);
        }
    }

    /**
     * Returns the argument unchanged when the size already matches. When a ClippedDrawable's
     * bounds cover its whole drawable, the inner drawable is rewrapped at the new size instead of
     * nesting a second clip. Example: a 100x50 clip with 100x50 bounds resized to 200x100 gives
     * ClippedDrawable(inner, 200, 100, Rect(0, 0, 200, 100)).
     */
    public static Paintable resizeBitmap(Paintable paintable, int width, int height) {
        Paintable clippedDrawableBounds;
        // getClass makes a null paintable throw NullPointerException before any other work.
        paintable.getClass();
        if (width == paintable.getWidth() && height == paintable.getHeight()) {
            return paintable;
        }
        if (paintable instanceof ClippedDrawable) {
            ClippedDrawable clippedDrawable = (ClippedDrawable) paintable;
            Rect rect = clippedDrawable.bounds;
            if (rect.width() == clippedDrawable.drawableWidth && rect.height() == clippedDrawable.drawableHeight) {
                clippedDrawableBounds = new ClippedDrawable(clippedDrawable.drawable, width, height, new Rect(0, 0, width, height));
                return clippedDrawableBounds;
            }
        }
        clippedDrawableBounds = new ClippedDrawable(paintable, width, height, new Rect(0, 0, width, height));
        return clippedDrawableBounds;
    }

    public static final Failure failure(Throwable throwable) {
        // getClass makes a null throwable fail here rather than later, when the Failure is
        // rethrown.
        throwable.getClass();
        return new Failure(throwable);
    }

    /**
     * When the value is a Failure, its stored exception is rethrown as is, checked exceptions
     * included; any other value returns normally.
     */
    public static final void throwIfFailure(Object obj) {
        if (obj instanceof Failure) {
            throw sneakyThrow(((Failure) obj).exception);
        }
    }

    /**
     * A non-negative index with a negative size logs a warning and throws IllegalArgumentException.
     * Example: index 3, size 3 gives "index (3) must be less than size (3)".
     */
    public static void checkIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String str = null;
        if (index >= 0) {
            if (size >= 0) {
                str = ComposeWidgets2.formatMessage("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
            } else {
                LogUtils.warn(MiscUtils.appendInt(size, "negative size: "));
                throw new IllegalArgumentException(MiscUtils.appendInt(size, "negative size: "));
            }
        } else {
            // Example: index -1 gives "index (-1) must not be negative".
            str = ComposeWidgets2.formatMessage("%s (%s) must not be negative", "index", Integer.valueOf(index));
        }
        throw new IndexOutOfBoundsException(str);
    }

    /**
     * Accepts 0 <= start <= end <= size. The message reports the first failure: a start outside
     * [0, size], then an end outside [0, size], otherwise end < start. Example: start 2, end 1,
     * size 5 gives "end index (1) must not be less than start index (2)".
     */
    public static void checkRangeBounds(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start >= 0 && start <= size ? (end >= 0 && end <= size) ? ComposeWidgets2.formatMessage("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)) : outOfBoundsMessage(end, size, "end index") : outOfBoundsMessage(start, size, "start index"));
        }
    }

    /**
     * Example: index 7, size 5, desc "end index" gives "end index (7) must not be greater than
     * size (5)". A non-negative index with a negative size logs a warning and returns null, so the
     * exception built from it has no message.
     */
    public static String outOfBoundsMessage(int index, int size, String desc) {
        if (index < 0) {
            return ComposeWidgets2.formatMessage("%s (%s) must not be negative", desc, Integer.valueOf(index));
        }
        if (size >= 0) {
            return ComposeWidgets2.formatMessage("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size));
        }
        LogUtils.warn(MiscUtils.appendInt(size, "negative size: "));
        return null;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
