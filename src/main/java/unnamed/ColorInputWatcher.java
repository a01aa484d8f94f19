/*
 * Keeps five color EditTexts in step with an RGBA color model. When the model reports a change,
 * each field except the one that caused it is rewritten for its own channel. The callback is
 * called with true before the updates and then with the value that first call returned, so it
 * brackets the programmatic setText calls.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.widget.EditText;

import com.zalnero.removal.R;

import java.util.Observable;

public final class ColorInputWatcher implements ColorObserver {
    public final LambdaDispatcher8 callback;
    public final EditText[]        editTexts;

    public ColorInputWatcher(EditText[] editTexts, LambdaDispatcher8 callback) {
        this.editTexts = editTexts;
        this.callback = callback;
    }

    @Override
    public final void onColorChanged(ObservableState observable, RgbaColorModel colorModel) {
        // Nothing to do unless some channel changed.
        if (!colorModel.hasChange) return;
        Boolean lastResult = (Boolean) callback.invoke(true);
        // Assumes editTexts holds at least five entries; fewer throws
        // ArrayIndexOutOfBoundsException.
        for (var i = 0; i < 5; i++) {
            var editText = editTexts[i];
            // Skips the field named as the change's source in observable.data, so that field is
            // not rewritten by its own change.
            if (Intrinsics.areEqual(editText, observable.data)) continue;
            final var id = editText.getId();
            if (id == R.id.ed_red) {
                if (colorModel.hasRedChange) {
                    updateTextIfChanged(editText, colorModel.red);
                }
            } else if (id == R.id.ed_green) {
                if (colorModel.hasGreenChange) {
                    updateTextIfChanged(editText, colorModel.green);
                }
            } else if (id == R.id.ed_blue) {
                if (colorModel.hasBlueChange) {
                    updateTextIfChanged(editText, colorModel.blue);
                }
            } else if (id == R.id.alpha_ed) {
                if (colorModel.hasAlphaChange) {
                    // Alpha is shown as a percentage by integer division: 255 gives 100, and 128
                    // gives 12800 / 255 = 50.
                    updateTextIfChanged(editText, colorModel.alpha * 100 / 255);
                }
            } else if (id == R.id.ed_rgb) {
                if (colorModel.hasRgbChange) {
                    String hexString;
                    final var rgbColor = colorModel.rgbColor;
                    // Black and transparent both print as 000000.
                    if (rgbColor == Color.BLACK || rgbColor == Color.TRANSPARENT) {
                        hexString = "000000";
                    } else {
                        CharsUtil.checkRadix(16);
                        // Masking keeps the low 24 bits and drops alpha. For example, 0xFF00FF00
                        // gives "ff00", which the loop below pads to "00ff00".
                        hexString = Integer.toString(Math.abs(rgbColor & 0XFFFFFF), 16);
                        if (hexString.length() < 6) {
                            for (int i1 = 0, length = 6 - hexString.length(); i1 < length; i1++) {
                                hexString = "0" + hexString;
                            }
                        }
                    }

                    editText.setText(hexString);
                }
            }
        }

        callback.invoke(lastResult);
    }

    /**
     * Sets the decimal text only when it differs from what the field already shows, avoiding
     * redundant setText calls.
     */
    public static void updateTextIfChanged(EditText editText, int newValue) {
        var text = editText.getText().toString();
        var value = String.valueOf(newValue);
        if (Intrinsics.areEqual(value, text)) return;
        editText.setText(value);
    }

    @Override
    public void update(Observable observable, Object arg) {
        // Forwards to the ColorObserver default implementation.
        ColorObserver.super.update(observable, arg);
    }
}
