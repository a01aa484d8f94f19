/*
 * Picks one of seven keyframe animations by a type byte fixed at construction, and builds it each
 * time createAnimator is called. The first constructor also sets the inherited progress to 0, plus
 * an alpha of 153 for type 2; the second constructor sets neither. createAnimator passes one
 * fraction array and per-property value arrays to a KeyframeBuilder, sets a duration in
 * milliseconds, and returns the built ValueAnimator. Types 0 to 2 and the default run SCALE up
 * from 0 and back; type 3 flashes ALPHA; type 4 grows SCALE while fading ALPHA; type 5 turns
 * ROTATION and then TILT.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class BeautyAnimator extends ShapeBackground {
    /**
     * Values 0 to 5 select a matching case in createAnimator; any other byte, negative ones
     * included, takes the default branch.
     */
    public final byte animationType;

    public BeautyAnimator(byte b) {
        super((byte) 0);
        animationType = b;
        // Every branch sets progress to 0, so the switch only matters for type 2, which sets alpha
        // to 153 first.
        switch (b) {
            case 0:
                setProgress(0.0f);
                return;
            case 1:
                setProgress(0.0f);
                return;
            case 2:
                setAlpha(153);
                setProgress(0.0f);
                return;
            case 3:
                setProgress(0.0f);
                return;
            case 4:
                setProgress(0.0f);
                return;
            case 5:
                setProgress(0.0f);
                return;
            default:
                setProgress(0.0f);
                return;
        }
    }

    // Leaves the initial progress unset.
    public BeautyAnimator(byte b, boolean noInitialProgress) {
        super((byte) 0);
        // The boolean is never read; picking this overload is the only thing that skips the
        // setAlpha and setProgress calls.
        animationType = b;
    }

    @Override
    public final ValueAnimator createAnimator() {
        switch (animationType) {
            case 0: {
                // SCALE takes values 0, 1 and 0 at fractions 0, 0.5 and 1, so it peaks halfway
                // through the 2000 ms.
                float[] fArr = {0.0f, 0.5f, 1.0f};
                Float valueOf = Float.valueOf(0.0f);
                KeyframeBuilder builder = new KeyframeBuilder(this);
                builder.addFloatKeyframes(fArr, SCALE, new Float[]{valueOf, Float.valueOf(1.0f), valueOf});
                builder.duration = 2000;
                // Each value array holds one entry per fraction in this array, so keep their
                // lengths equal when editing a case.
                builder.setKeyframeFractions(fArr);
                return builder.build();
            }
            case 1: {
                float[] fArr = {0.0f, 0.5f, 1.0f};
                Float valueOf = Float.valueOf(0.0f);
                KeyframeBuilder builder = new KeyframeBuilder(this);
                builder.addFloatKeyframes(fArr, SCALE, new Float[]{valueOf, Float.valueOf(1.0f), valueOf});
                // Same curve as type 0, played over 1200 ms instead of 2000.
                builder.duration = 1200;
                builder.setKeyframeFractions(fArr);
                return builder.build();
            }
            case 2: {
                // Same 2000 ms curve as type 0; type 2 differs only in the alpha of 153 set by the
                // first constructor.
                float[] fArr2 = {0.0f, 0.5f, 1.0f};
                Float valueOf2 = Float.valueOf(0.0f);
                KeyframeBuilder builder = new KeyframeBuilder(this);
                builder.addFloatKeyframes(fArr2, SCALE, new Float[]{valueOf2, Float.valueOf(1.0f), valueOf2});
                builder.duration = 2000;
                builder.setKeyframeFractions(fArr2);
                return builder.build();
            }
            case 3: {
                // ALPHA stays 0 up to 0.39, reaches 255 at 0.4 and returns to 0 at the end. Over
                // 1200 ms that is 468 ms hidden, a 12 ms rise, then 720 ms back down.
                float[] fArr3 = {0.0f, 0.39f, 0.4f, 1.0f};
                KeyframeBuilder builder = new KeyframeBuilder(this);
                Integer valueOf3 = 0;
                builder.addIntKeyframes(fArr3, ALPHA, new Integer[]{valueOf3, valueOf3, 255, valueOf3});
                builder.duration = 1200;
                builder.setKeyframeFractions(fArr3);
                return builder.build();
            }
            case 4: {
                // Only two keyframes: SCALE goes 0 to 1 while ALPHA goes 255 to 0, both on the
                // same fractions, over 1000 ms.
                float[] fArr4 = {0.0f, 1.0f};
                KeyframeBuilder builder = new KeyframeBuilder(this);
                builder.addFloatKeyframes(fArr4, SCALE, new Float[]{0.0f, 1.0f});
                builder.addIntKeyframes(fArr4, ALPHA, new Integer[]{255, 0});
                builder.duration = 1000;
                builder.setKeyframeFractions(fArr4);
                return builder.build();
            }
            case 5: {
                float[] fArr5 = {0.0f, 0.5f, 1.0f};
                KeyframeBuilder builder = new KeyframeBuilder(this);
                Integer valueOf5 = 0;
                // ROTATION reaches -180 by the halfway point and holds there. TILT stays 0 until
                // halfway and reaches -180 at the end, so over 1200 ms the two turns take 600 ms
                // each, one after the other.
                Integer valueOf6 = -180;
                builder.addIntKeyframes(fArr5, ROTATION, new Integer[]{valueOf5, valueOf6, valueOf6});
                builder.addIntKeyframes(fArr5, TILT, new Integer[]{valueOf5, valueOf5, valueOf6});
                builder.duration = 1200;
                builder.setKeyframeFractions(fArr5);
                return builder.build();
            }
            default: {
                // SCALE rises to 1 at 0.4, falls to 0 at 0.8, then rests at 0. Over 1400 ms that
                // gives 560 ms up, 560 ms down and 280 ms at rest.
                float[] fArr6 = {0.0f, 0.4f, 0.8f, 1.0f};
                Float valueOf7 = Float.valueOf(0.0f);
                KeyframeBuilder builder = new KeyframeBuilder(this);
                builder.addFloatKeyframes(fArr6, SCALE, new Float[]{valueOf7, Float.valueOf(1.0f), valueOf7, valueOf7});
                builder.duration = 1400;
                builder.setKeyframeFractions(fArr6);
                return builder.build();
            }
        }
    }

}
