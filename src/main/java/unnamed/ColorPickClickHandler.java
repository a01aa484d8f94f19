/*
 * Int callback whose behavior is chosen by kind. Kind 0 treats the value as a clicked drawable id:
 * it logs whether the palette was clicked, then posts a ViewDisplayEvent for the color picker or
 * starts the fragment's host PressState for the palette. Any other kind stores the value in the
 * fragment's selectedIndexState. The kind 0 actions are skipped while the fragment reports it is
 * processing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.ralbenex.newphotofix.events.ViewDisplayEvent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalnero.removal.R;

public final class ColorPickClickHandler implements Function1 {

    /**
     * 0 routes to handleClick; any other value stores the selection index.
     */
    public final byte kind;
    public final DrawCanvasFragment fragment;

    public ColorPickClickHandler(DrawCanvasFragment drawCanvasFragment, byte kind) {
        this.kind = kind;
        this.fragment = drawCanvasFragment;
    }

    private Unit handleClick(int i) {
        LogUtils instance = LogUtils.INSTANCE;
        // The flags read here are applied for the log call; the values read under the lock are
        // restored afterwards, but only if no other caller changed the flags in between.
        byte levelFlag = LogUtils.config().levelFlag;
        byte styleFlag = LogUtils.config().styleFlag;
        if (LogUtils.config().enabled) {
            byte previousLevel;
            byte previousStyle;
            synchronized (LogUtils.config()) {
                previousLevel = LogUtils.config().levelFlag;
                previousStyle = LogUtils.config().styleFlag;
            }
            LogUtils.config().levelFlag = levelFlag;
            LogUtils.config().styleFlag = styleFlag;
            // isPalette only feeds the log text; the dispatch below compares the id again.
            boolean isPalette = i == R.drawable.imagefix_vignette_palette;
            try {
                LogUtils.debug("clickColorPickerOrPalette isPalette=" + isPalette);
            } catch (Throwable e) {
                // Restore the previous flags unless another caller changed them meanwhile.
                synchronized (LogUtils.config()) {
                    LogUtils instanceRef = LogUtils.INSTANCE;
                    if (LogUtils.config().levelFlag == levelFlag && LogUtils.config().styleFlag == styleFlag) {
                        LogUtils.config().levelFlag = previousLevel;
                        LogUtils.config().styleFlag = previousStyle;
                    }
                }
                throw e;
            }
            // Same conditional restore as in the catch block, run after the log call returns
            // normally.
            synchronized (LogUtils.config()) {
                if (LogUtils.config().levelFlag == levelFlag && LogUtils.config().styleFlag == styleFlag) {
                    LogUtils.config().levelFlag = previousLevel;
                    LogUtils.config().styleFlag = previousStyle;
                }
            }
        }
        DrawCanvasFragment fragment = this.fragment;
        // Logging still runs while the tool is busy. Only the actions below are suppressed.
        if (!fragment.isProcessing()) {
            if (i == R.drawable.imagefix_vignette_color_picker) {
                // A color picker click is announced on the event bus rather than handled here.
                LiveEventBus.get(ViewDisplayEvent.class).post(new ViewDisplayEvent(3333, 0, 0, 6, null));
            } else if (i == R.drawable.imagefix_vignette_palette) {
                PressState pressState = fragment.host;
                // A palette click does nothing when the fragment has no host.
                if (pressState != null) {
                    pressState.start(PackedColor.Unspecified, fragment);
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws if the argument is null or not an Integer.
        int intValue = (Integer) obj;
        switch (this.kind) {
            case 0:
                return handleClick(intValue);
            default:
                this.fragment.selectedIndexState.setIntValue(intValue);
                return Unit.INSTANCE;
        }
    }
}
