/*
 * Continuation frame for ScreenColorPicker.drawToHardwareBitmap, with room to keep an ImageReader
 * across suspension. invokeSuspend stores the resumed result and flags the label, then re-enters
 * drawToHardwareBitmap with this frame.
 */
package unnamed;

import android.media.ImageReader;

public final class ImageReaderContinuation extends x93 {
    public ImageReader reader;
    public Object result;
    public int label;
    public final ScreenColorPicker owner;

    public ImageReaderContinuation(ScreenColorPicker screenColorPicker, x93 continuation) {
        super(continuation);
        this.owner = screenColorPicker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.drawToHardwareBitmap(null, this);
    }
}
