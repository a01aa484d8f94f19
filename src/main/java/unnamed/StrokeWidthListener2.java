/*
 * A slider listener for a drawing fragment. Starting a drag shows the brush cursor and ending it
 * hides the cursor. Progress changes made by the user update either the stroke width or the blur
 * strength, depending on the selected tool index, and copy the value into the slider state.
 */
package unnamed;

public final class StrokeWidthListener2 implements ScrollStateListener {
    public final PaintLevelState sliderState;
    public final DrawCanvasFragment view;

    public StrokeWidthListener2(PaintLevelState paintlevelstate, DrawCanvasFragment drawcanvasfragment) {
        this.sliderState = paintlevelstate;
        this.view = drawcanvasfragment;
    }

    @Override
    public final void onPageStart(DualDrawableSlider scrollingpageindicator) {
        this.view.showBrushCursor = true;
        this.view.invalidate();
    }

    @Override
    public final void onPageProgress(DualDrawableSlider scrollingpageindicator, float progress, boolean userInitiated) {
        // Progress changes that the user did not start are ignored.
        if (userInitiated) {
            PaintLevelState paintlevelstate = this.sliderState;
            int selectedIndex = paintlevelstate.selectedIndex.getIntValue();
            DrawCanvasFragment drawcanvasfragment = this.view;
            if (selectedIndex != 1) {
                if (selectedIndex == 2) {
                    drawcanvasfragment.needsBlurUpdate = true;
                    // Progress maps inversely to blur strength: progress 100 gives 0 and progress
                    // 0 gives 25.
                    drawcanvasfragment.blurStrength = (100.0f - progress) / 4.0f;
                    // Redraws only while the cursor is shown, that is, between the start and the
                    // end of a drag.
                    if (drawcanvasfragment.showBrushCursor) {
                        drawcanvasfragment.invalidate();
                    }
                    paintlevelstate.maxLevel.setFloatValue(progress);
                    return;
                }
                // Any index other than 1 or 2 leaves the fragment and the state unchanged.
                return;
            }
            drawcanvasfragment.strokeWidth = progress;
            // Index 1 sets the stroke width. The paint gets progress plus 5, so progress 0 still
            // draws with width 5.
            drawcanvasfragment.paint.setStrokeWidth((progress + 5.0f) - 0.0f);
            if (drawcanvasfragment.showBrushCursor) {
                drawcanvasfragment.invalidate();
            }
            paintlevelstate.level.setFloatValue(progress);
        }
    }

    @Override
    public final void onPageEnd(DualDrawableSlider scrollingpageindicator) {
        this.view.showBrushCursor = false;
        this.view.invalidate();
    }
}
