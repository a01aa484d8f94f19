/*
 * Abstract text-field hooks plus static helpers. One finds the frame clock in a coroutine context
 * and awaits a frame with it. Another computes a cursor rectangle in root coordinates and hands it
 * to the platform as the focus rectangle.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;


import android.text.InputFilter;
import android.text.method.TransformationMethod;

public abstract class TextFieldController {

    public static final ByteTag tag = new ByteTag((byte) 17);

    public abstract InputFilter[] applyFilters(InputFilter[] inputFilterArr);

    public abstract boolean isSingleLine();

    public abstract void setSingleLine(boolean z);

    public abstract void setEnabledState(boolean z);

    public abstract TransformationMethod applyTransformation(TransformationMethod transformationMethod);

    public static final FrameAwaitContext getFrameClock(Callback2 callback) {
        // The clock is the context element under DeviceUtils.frameClockKey; when it is absent, the
        // call ends in LogUtils.throwIllegalState.
        FrameAwaitContext frameClock = (FrameAwaitContext) callback.get(DeviceUtils.frameClockKey);
        if (frameClock != null) {
            return frameClock;
        }
        LogUtils.throwIllegalState("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }

    public static void updateSelectionRect(UnusedEvent TextControllerViewModel, ExportViewModel textValue, Event textLayoutResult, Point2 IntOffset2, ListenerBinder DrawParams, boolean selectionHidden, OffsetMapper offsetMapping) {

        // Nothing happens unless selectionHidden is true.
        if (selectionHidden) {
            // The selection end is mapped into the transformed text, because the layout boxes are
            // indexed on that text.
            int start = offsetMapping.toTransformed(TextConstants.rangeEnd(TextControllerViewModel.selection));
            String sampleText = Empty.sampleText;
            BodyBounds cursorRect;
            // An offset inside the text uses its own box; at the end, the previous character's box
            // is used, so end 3 in "abc" uses box 2. An empty text gets a rectangle one unit wide
            // and as tall as the default measured height.
            if (start < textLayoutResult.input.text.value.length()) {
                cursorRect = textLayoutResult.boxAt(start);
            } else if (start != 0) {
                start--;
                cursorRect = textLayoutResult.boxAt(start);
            } else {
                long defaultSize = Empty.measureDefaultSize((OverflowMode) textValue.style, (DensityConverter) textValue.density, (ComposeModifier2) textValue.fontResolver);
                // The height is taken from the low 32 bits of the packed size.
                int cursorHeight = (int) (defaultSize & 4294967295L);
                cursorRect = new BodyBounds(0.0f, 0.0f, 1.0f, cursorHeight);
            }
            float top = cursorRect.top;
            float left = cursorRect.left;

            // Offsets are packed as two float bit patterns: x in the high word, y in the low word.
            long point2 = IntOffset2.toRoot((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 4294967295L);

            float left2 = Float.intBitsToFloat((int) (point2 >> 32));
            float top2 = Float.intBitsToFloat((int) (point2 & 4294967295L));
            // Repacks the root point with x in the high word and y in the low word, the same
            // layout as the input to toRoot.
            long topLeft = Float.floatToRawIntBits(top2) & 4294967295L | (long) Float.floatToRawIntBits(left2) << 32;
            // Width and height come from the local box, so only the corner is translated.
            float width = cursorRect.right - left;
            float height = cursorRect.bottom - top;
            long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L;

            BodyBounds rect = IconPalette.rectOf(topLeft, size);
            // The rectangle is sent only while DrawParams is the service's current session.
            if (Intrinsics.areEqual((ListenerBinder) DrawParams.service.currentSession.get(), DrawParams)) {
                DrawParams.platform.focusRect(rect);
            }
        }
    }

    public static final Object withFrameClock(FrameAction function1, ContinuationLambda continuationLambda) {
        // Suspends until the context's frame clock delivers a frame, running the action wrapped in
        // FrameLambda.
        return getFrameClock(continuationLambda.getContext()).awaitFrame(new FrameLambda(function1, (byte) 3), continuationLambda);
    }
}
