/*
 * Measures and places children for two layouts picked by mode. Mode 0 takes the full incoming
 * constraint size and hands the children to an ImageFixLambda. Any other mode lays out a slider:
 * it measures the child tagged THUMB, measures the TRACK child, works out the thumb position from
 * the SliderState's value, range, steps and tick fractions, stores the final size in the state and
 * returns a placement lambda.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.LayoutIdKt;

public final class SliderMeasurePolicy implements IntrinsicMeasurePolicy2
{
    public final byte mode;
    public final Object state;

    public SliderMeasurePolicy(final Object state, final byte b) {
        this.mode = b;
        this.state = state;
    }

    @Override
    public final MeasureOutcome measure_3p2s80s(final ImageLoader imageLoader, final List list, final long n) {
        final byte mode = this.mode;
        final Alignment2 alignment = Alignment2.EMPTY;
        switch (mode) {
            case 0: {
                return imageLoader.queryDefault(ConstraintBits.widthOf(n), ConstraintBits.heightOf(n), alignment, new ImageFixLambda(list, this, (byte)26));
            }
            default: {
                final SliderState sliderState = (SliderState)this.state;
                final byte steps = sliderState.steps;
                final float[] tickFractions = sliderState.tickFractions;
                final Orientation2 orientation = sliderState.orientation;
                final int size = ((Collection)list).size();
                for (int i = 0; i < size; ++i) {
                    final PositionProvider positionProvider = (PositionProvider)list.get(i);
                    // Uses the first THUMB child; if there is none, the loop ends and the
                    // exception after it is thrown.
                    if (LayoutIdKt.getLayoutId(positionProvider) == ThumbOrTrack.THUMB) {
                        final MeasuredItem sampleAt = positionProvider.sampleAt(n);
                        final int size2 = ((Collection)list).size();
                        for (int j = 0; j < size2; ++j) {
                            final PositionProvider positionProvider2 = (PositionProvider)list.get(j);
                            // Uses the first TRACK child; a missing track throws even when a thumb
                            // was found.
                            if (LayoutIdKt.getLayoutId(positionProvider2) == ThumbOrTrack.TRACK) {
                                final MeasuredItem sampleAt2;
                                if (orientation == Orientation2.Vertical) {
                                    // The track's constraints are offset by the negative thumb
                                    // height when vertical, or by the negative thumb width when
                                    // horizontal.
                                    sampleAt2 = positionProvider2.sampleAt(ConstraintBits.copyWith(0, 0, 0, 0, 14, ConstraintsFactory.offset(n, 0, -sampleAt.height, 1)));
                                }
                                else {
                                    sampleAt2 = positionProvider2.sampleAt(ConstraintBits.copyWith(0, 0, 0, 0, 11, ConstraintsFactory.offset(n, -sampleAt.width, 0, 2)));
                                }
                                final BoxedInt boxedInt = new BoxedInt();
                                final FloatRange3 valueRange = sliderState.valueRange;
                                final float floatValue = valueRange.start;
                                final float floatValue2 = valueRange.end;
                                final float coerceInFloat = EditorUtils.coerceInFloat(sliderState.value.getFloatValue(), floatValue, floatValue2);
                                final float n2 = floatValue2 - floatValue;
                                // Turns the clamped value into a fraction of the range, clamped to
                                // 0..1, with 0 for an empty range: for a range of 0 to 10, a value
                                // of 12 clamps to 10 and gives 1, and 2.5 gives 0.25.
                                final float coerceInFloat2 = EditorUtils.coerceInFloat((n2 == 0.0f) ? 0.0f : ((coerceInFloat - floatValue) / n2), 0.0f, 1.0f);
                                // With no tick fractions there is no first or last tick, so the
                                // end check below never matches.
                                final boolean b = tickFractions.length == 0;
                                final Float n3 = null;
                                Float value;
                                if (b) {
                                    value = null;
                                }
                                else {
                                    value = tickFractions[0];
                                }
                                // whether the value sits on the first or the last tick
                                int n4;
                                if (Intrinsics.areEqual(coerceInFloat2, value)) {
                                    n4 = 1;
                                }
                                else {
                                    final float[] tickFractions2 = tickFractions;
                                    final boolean b2 = tickFractions2.length == 0;
                                    Float value2 = n3;
                                    if (!b2) {
                                        value2 = tickFractions2[tickFractions2.length - 1];
                                    }
                                    n4 = (Intrinsics.areEqual(coerceInFloat2, value2) ? 1 : 0);
                                }
                                int inset = sampleAt2.alignmentValue(SliderLines.inset);
                                // Integer.MIN_VALUE means the track reports no inset value, which
                                // is then treated as 0.
                                if (inset == Integer.MIN_VALUE) {
                                    inset = 0;
                                }
                                int width;
                                int height;
                                int trackX;
                                int trackY;
                                int thumbX;
                                if (orientation == Orientation2.Vertical) {
                                    // Vertical: as wide as the wider child and as tall as both
                                    // together; track and thumb are centred across, and the track
                                    // starts half a thumb height down.
                                    width = Math.max(sampleAt2.width, sampleAt.width);
                                    final int b3 = sampleAt.height;
                                    final int b4 = sampleAt2.height;
                                    height = b3 + b4;
                                    trackX = (width - sampleAt2.width) / 2;
                                    trackY = b3 / 2;
                                    thumbX = (width - sampleAt.width) / 2;
                                    // With steps and the value away from the end ticks, the thumb
                                    // travels only over the track minus an inset at each end;
                                    // otherwise it uses the whole track length.
                                    if (steps > 0 && n4 == 0) {
                                        boxedInt.value = MathUtils3.round((b4 - inset * 2) * coerceInFloat2) + inset;
                                    }
                                    else {
                                        boxedInt.value = MathUtils3.round(b4 * coerceInFloat2);
                                    }
                                }
                                else {
                                    // Horizontal: widths add and the height is the larger one; the
                                    // track starts half a thumb width in, and both children are
                                    // centred vertically.
                                    width = sampleAt.width + sampleAt2.width;
                                    height = Math.max(sampleAt2.height, sampleAt.height);
                                    trackX = sampleAt.width / 2;
                                    trackY = (height - sampleAt2.height) / 2;
                                    if (steps > 0 && n4 == 0) {
                                        // Track width 200, inset 10 and fraction 0.25 give 180 ×
                                        // 0.25 + 10 = 55, whereas the whole-track branch gives 200
                                        // × 0.25 = 50.
                                        thumbX = MathUtils3.round((sampleAt2.width - inset * 2) * coerceInFloat2) + inset;
                                    }
                                    else {
                                        thumbX = MathUtils3.round(sampleAt2.width * coerceInFloat2);
                                    }
                                    boxedInt.value = (height - sampleAt.height) / 2;
                                }
                                // Stores this pass's measured size in the slider state before the
                                // layout result is built.
                                sliderState.width.setIntValue(width);
                                sliderState.height.setIntValue(height);
                                // In both orientations the boxedInt carries the thumb's vertical
                                // offset.
                                return imageLoader.queryDefault(width, height, alignment, new LayoutLambda(sampleAt2, trackX, trackY, sampleAt, thumbX, boxedInt));
                            }
                        }
                        throw MiscUtils.newNothingException("Collection contains no element matching the predicate.");
                    }
                }
                throw MiscUtils.newNothingException("Collection contains no element matching the predicate.");
            }
        }
    }
}
