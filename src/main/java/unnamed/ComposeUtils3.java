package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;

import android.graphics.Matrix;

import com.ralbenex.commont.render.view.ProxyView;

import java.security.NoSuchAlgorithmException;
import java.security.spec.ECParameterSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Static helpers for Compose rows, window positions, coordinate mapping, curve lookup and byte
 * arrays.
 */
public abstract class ComposeUtils3 {
    /**
     * Draws a labeled slider row. In i3, bit 32 means factory22 was left out and bit 64 means
     * factory23 was; a left-out factory is then treated as null.
     */
    public static final void showLabeledGauge(Modifier modifier2, int i, FloatRangeParameter floatRangeParameter, Function0 factory2, Function1 function1, Function0 factory22, Function0 factory23, Composer composer, int i2, int i3) {
        String str;
        modifier2.getClass();
        floatRangeParameter.getClass();
        factory2.getClass();
        function1.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1715152383);
        // Each argument owns its own bit group in i4, ORed on top of the caller's i2. The groups
        // read back below (896, 57344, 458752, 3670016) must stay aligned with these.
        int i4 = i2 | (composerImpl.changed(i) ? 32 : 16) | (composerImpl.changed(floatRangeParameter) ? 256 : 128) | (composerImpl.changedInstance(factory2) ? 2048 : 1024) | (composerImpl.changedInstance(function1) ? 16384 : 8192);
        int i5 = i3 & 32;
        if (i5 != 0) {
            i4 |= 196608;
        } else {
            i4 |= composerImpl.changedInstance(factory22) ? 131072 : 65536;
        }
        int i6 = i3 & 64;
        if (i6 != 0) {
            i4 |= 1572864;
        } else {
            i4 |= composerImpl.changedInstance(factory23) ? 1048576 : 524288;
        }
        if (composerImpl.shouldExecute((599187 & i4) != 599186, i4 & 1)) {
            if (i5 != 0) {
                factory22 = null;
            }
            if (i6 != 0) {
                factory23 = null;
            }
            String string2 = StringResources_androidKt.stringResource(i, composerImpl, 0);
            int i7 = i4 & 896;
            boolean z = i7 == 256;
            Object M = composerImpl.rememberedValue();
            Object appInitializer3 = Composer.Companion.getEmpty();
            // The slider state is built once and stored. It is rebuilt only when the range
            // parameter's bit group reads 256.
            if (z || M == appInitializer3) {
                str = string2;
                FloatRange3 floatRange3 = new FloatRange3(floatRangeParameter.min, floatRangeParameter.max);
                float f = floatRangeParameter.limitStart;
                // Two ranges are used: min..max for the value and limitStart..100 for the limit.
                M = SnappingSliderFactory.createSliderState(floatRange3, new FloatRange3(f, 100.0f), floatRangeParameter.defaultValue, 0.0f, floatRangeParameter.steps, false, 376);
                ((SnappingSlider) M).snapping = true;
                composerImpl.updateRememberedValue(M);
            } else {
                str = string2;
            }
            SnappingSlider snappingSlider = (SnappingSlider) M;
            // This runs on every pass, so a reused slider still shows the value factory2 reports
            // now.
            snappingSlider.setCurrentValue(((Number) factory2.invoke()).floatValue());
            boolean z2 = (57344 & i4) == 16384;
            Object M2 = composerImpl.rememberedValue();
            if (z2 || M2 == appInitializer3) {
                M2 = new CallbackLambda(function1, (byte) 7);
                composerImpl.updateRememberedValue(M2);
            }
            Function3 triFunction = (Function3) M2;
            boolean z3 = (458752 & i4) == 131072;
            Object M3 = composerImpl.rememberedValue();
            if (z3 || M3 == appInitializer3) {
                M3 = new ActionLambda(factory22, (byte) 23);
                composerImpl.updateRememberedValue(M3);
            }
            Function1 function12 = (Function1) M3;
            boolean z4 = (3670016 & i4) == 1048576;
            Object M4 = composerImpl.rememberedValue();
            if (z4 || M4 == appInitializer3) {
                M4 = new ActionLambda(factory23, (byte) 24);
                composerImpl.updateRememberedValue(M4);
            }
            SliderHeaderRow.renderHeaderRow(modifier2, str, null, null, snappingSlider, 0L, bd0.e, triFunction, function12, (Function1) M4, composerImpl, 1572870, 44);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope s = composerImpl.endRestartGroup();
        if (s != null) {
            // The lambda captures every original argument, both masks included, so a rerun sees
            // the same left-out factories.
            s.updateScope(new ComposeLambda2(modifier2, i, floatRangeParameter, factory2, function1, factory22, factory23, i2, i3));
        }
    }

    public static final void showToggleContent(Modifier modifier2, SkinToneEditor skinToneEditor, int i, Composer composer, int i2) {
        skinToneEditor.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-525454391);
        int i3;
        if ((i2 & 6) == 0) {
            i3 = (composerImpl.changed(modifier2) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= ((i2 & 64) == 0 ? composerImpl.changed(skinToneEditor) : composerImpl.changedInstance(skinToneEditor)) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= composerImpl.changed(i) ? 256 : 128;
        }
        boolean z = true;
        if ((i3 & 147) != 146) {
            z = false;
        }
        if (!composerImpl.shouldExecute(!z, i3 & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier sized = i == 1 ? BackgroundModifier.background(SizeModifiers.fillMaxWidth(modifier2, 1.0f), PackedColor.White, HashUtils.defaultShape) : SizeModifiers.fillMaxSize(modifier2, 1.0f);
            boolean booleanValue = ((Boolean) skinToneEditor.visibleState.getValue()).booleanValue();
            Object M = composerImpl.rememberedValue();
            if (M == Composer.Companion.getEmpty()) {
                M = new ByteSwitchFunction((byte) 19);
                composerImpl.updateRememberedValue(M);
            }
            Combiner.animatedContent(booleanValue, sized, (Function1) M, Alignment3.defaultAlignment, null, null, AppUtils.composableLambda(-842159578, new ContentLambda9(skinToneEditor, i, (byte) 1), composerImpl), composerImpl, 1576320, 48);
        }
        ScopeUpdateScope s = composerImpl.endRestartGroup();
        if (s != null) {
            s.updateScope(new ComposeRestartLambda(modifier2, skinToneEditor, i, i2, (byte) 2));
        }
    }

    /**
     * Publishes the window position of the single smear region, or 0 when there is none.
     */
    public static final void updateWindowPosition(SmearRegionDetector smearRegionDetector, ZoomableImageView zoomableImageView) {
        smearRegionDetector.getClass();
        MutableState mutableState = smearRegionDetector.centerState;
        zoomableImageView.getClass();
        long j = smearRegionDetector.firstRegionCenter;
        int i = (int) (j >> 32);
        // && binds tighter than ||, so the position resets when the center is the (-1, -1) pair or
        // the detector does not report a single region.
        if (i == -1 && ((int) (j & 4294967295L)) == -1 || !smearRegionDetector.singleRegion) {
            mutableState.setValue(new PositionValue(0L));
            return;
        }
        ProxyView proxyView = zoomableImageView.proxyView;
        if (proxyView == null) {
            mutableState.setValue(new PositionValue(0L));
            return;
        }
        // The center is packed as two 32-bit ints, with x in the high half and y in the low half.
        float[] fArr = {i, (int) (j & 4294967295L)};
        zoomableImageView.getImageMatrix().mapPoints(fArr);
        Matrix matrix = new Matrix();
        proxyView.copyPaddingBaseMatrix(matrix);
        // The order matters: the image matrix is applied first, then the padding base matrix, then
        // the view's window location.
        matrix.mapPoints(fArr);
        int[] iArr = new int[2];
        proxyView.getLocationInWindow(iArr);
        float f = fArr[0] + iArr[0];
        float f2 = fArr[1] + iArr[1];
        int p = MathUtils3.round(f);
        // Masking y keeps a negative value from spilling into the x half. For example, x 110 and y
        // 220 pack as (110L << 32) | 220.
        mutableState.setValue(new PositionValue(((long) p << 32) | (MathUtils3.round(f2) & 4294967295L)));
    }

    /**
     * Only slot 0 receives f and f2. Any other slot is evaluated at (0, 0).
     */
    public static final float transformFloatPair(ConfigHolder2 configHolder2, float f, float f2) {
        DecayModel config = configHolder2.config;
        o50 vector = new o50(0.0f);
        int size = vector.b();
        for (int i = 0; i < size; i++) {
            float f3 = 0.0f;
            float f4 = i == 0 ? f : 0.0f;
            if (i == 0) {
                f3 = f2;
            }
            vector.e(config.evaluate(f4, f3), i);
        }
        return vector.a;
    }

    /**
     * Moves the top-left corner from point2's root space into point22's local space and keeps the
     * size. The result is EMPTY when either side is detached.
     */
    public static final BodyBounds computeClampedOffset(BodyBounds bodyBounds, Point2 point2, Point2 point22) {
        if (point2.isAttached() && point22.isAttached()) {
            long f = bodyBounds.topLeft();
            return IconPalette.fromOffsetAndSize(point22.fromWindowOffset(CoordinateUtils.rootOf(point2).toWindowOffset(f)), bodyBounds.size());
        }
        return BodyBounds.EMPTY;
    }

    public static ECParameterSpec getCurveParameters(CurveKind curve) throws NoSuchAlgorithmException {
        // This depends on CurveKind declaration order, so reordering its constants remaps the
        // curves. Any ordinal past 2 throws.
        int ordinal = curve.ordinal();
        if (ordinal == 0) {
            return CurveSpecs.primaryCurve;
        }
        if (ordinal == 1) {
            return CurveSpecs.secondaryCurve;
        }
        if (ordinal == 2) {
            return CurveSpecs.tertiaryCurve;
        }
        throw new NoSuchAlgorithmException("curve not implemented:".concat(curve.toString()));
    }

    /**
     * Strips leading zero bytes, keeping at least one, and prepends 0x00 when the top bit is set
     * so the result reads as positive. For example, {0, 0, 0x7F} gives {0x7F}, {0, 0x80} stays {0,
     * 0x80}, and {0, 0} gives {0}. The input must not be empty.
     */
    public static byte[] toTwosComplementBytes(byte[] bArr) {
        int i = 0;
        int i2 = 0;
        while (true) {
            if (i2 < bArr.length) {
                if (bArr[i2] != 0) {
                    break;
                }
                i2++;
            } else {
                i2 = bArr.length - 1;
                break;
            }
        }
        if ((bArr[i2] & 0x80) == 128) {
            i = 1;
        }
        int length = bArr.length - i2;
        byte[] bArr2 = new byte[length + i];
        System.arraycopy(bArr, i2, bArr2, i, length);
        return bArr2;
    }
}
