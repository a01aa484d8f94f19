/*
 * Keeps four colour seek bars in step with a shared RGBA colour. When the colour reports a change,
 * every bar except the one that caused it moves its thumb to its own channel and redraws its track
 * gradient from the other channels. Bars are told apart by colour mode: 0 to 3 for red, green,
 * blue and alpha. Because of this the array order does not matter, but the array must hold at
 * least four bars.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;

import com.ralbenex.commont.widget.colorpicker.widget.ColorSeekBar;

import java.util.Observable;

public final class ColorSeekBarSync implements ColorObserver {
    public final ColorSeekBar[] seekBars;

    public ColorSeekBarSync(ColorSeekBar... seekBarArr) {
        this.seekBars = seekBarArr;
    }

    @Override
    public final void onColorChanged(ObservableState observerBarsManager, RgbaColorModel rgbaObservableColor) {
        // Nothing is redrawn unless the colour's overall change flag is set; the per-channel flags
        // then decide what each bar updates.
        if (rgbaObservableColor.hasChange) {
            for (int i = 0; i < 4; i++) {
                ColorSeekBar colorSeekBar2 = this.seekBars[i];
                // Skipping the source bar keeps its own drag from being fed back into it.
                if (!Intrinsics.areEqual(colorSeekBar2, observerBarsManager.data)) {
                    switch (colorSeekBar2.getColorMode()) {
                        case 0:
                            if (rgbaObservableColor.hasRedChange) {
                                ColorSeekBar.setProgressIfChanged(colorSeekBar2, rgbaObservableColor.red);
                            }
                            if (rgbaObservableColor.hasGreenChange || rgbaObservableColor.hasBlueChange) {
                                // The red track runs from red 0 to red 255 with the current green
                                // and blue, so it is rebuilt only when one of those two changes.
                                int iArgb2 = Color.argb(255, 0, rgbaObservableColor.green, rgbaObservableColor.blue);
                                colorSeekBar2.updateGradient(iArgb2, Color.argb(255, 255, rgbaObservableColor.green, rgbaObservableColor.blue), true);
                                break;
                            } else {
                                break;
                            }
                        case 1:
                            if (rgbaObservableColor.hasGreenChange) {
                                ColorSeekBar.setProgressIfChanged(colorSeekBar2, rgbaObservableColor.green);
                            }
                            if (rgbaObservableColor.hasRedChange || rgbaObservableColor.hasBlueChange) {
                                colorSeekBar2.updateGradient(Color.argb(255, rgbaObservableColor.red, 0, rgbaObservableColor.blue), Color.argb(255, rgbaObservableColor.red, 255, rgbaObservableColor.blue), true);
                                break;
                            } else {
                                break;
                            }
                        case 2:
                            if (rgbaObservableColor.hasBlueChange) {
                                ColorSeekBar.setProgressIfChanged(colorSeekBar2, rgbaObservableColor.blue);
                            }
                            if (rgbaObservableColor.hasRedChange || rgbaObservableColor.hasGreenChange) {
                                colorSeekBar2.updateGradient(Color.argb(255, rgbaObservableColor.red, rgbaObservableColor.green, 0), Color.argb(255, rgbaObservableColor.red, rgbaObservableColor.green, 255), true);
                                break;
                            } else {
                                break;
                            }
                        case 3:
                            if (rgbaObservableColor.hasAlphaChange) {
                                // Alpha is shown as a percentage using integer division: alpha 128
                                // gives 12800 / 255 = 50.
                                ColorSeekBar.setProgressIfChanged(colorSeekBar2, (rgbaObservableColor.alpha * 100) / 255);
                            }
                            if (rgbaObservableColor.hasRgbChange) {
                                // The alpha track fades the current RGB from fully transparent to
                                // opaque, so it depends on any RGB change rather than on alpha.
                                colorSeekBar2.updateGradient(Color.argb(0, rgbaObservableColor.red, rgbaObservableColor.green, rgbaObservableColor.blue), Color.argb(255, rgbaObservableColor.red, rgbaObservableColor.green, rgbaObservableColor.blue), true);
                                break;
                            } else {
                                break;
                            }
                    }
                }
            }
        }
    }

    @Override
    public void update(Observable observable, Object obj) {
        ColorObserver.super.update(observable, obj);
    }
}
