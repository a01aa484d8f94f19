/*
 * Static helpers of unrelated kinds. Two composable entry points take an image loader from the
 * composition's Context and forward to AsyncImageHelper, resolving their default-argument mask and
 * re-packing the caller's change flags for the callee's longer parameter list.
 * computeOptimalOffsets runs a two-pass Viterbi-style search that chooses one offset per point of
 * a closed ring. applyAnimatedValue pushes interpolated values into a View through a reflectively
 * found setter, using clampToByte for color channels, and parseParameters turns serialized proto
 * bytes into a key through a default serialization.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class ComposeViewUtils {
    public static final Object lock = new Object();

    /**
     * Each set bit of i3 selects a default: bit 4 the modifier, 16 the callback, 64 the scaling,
     * 128 the alpha (1.0), 256 the filter; bit 512 turns the extra mode argument from 0 to 1.
     * Alignment is always the default alignment.
     */
    public static final void drawLabeledContent(Object obj, String str, Modifier modifier2, Function1 function1, ImageScaling contentScale, float f, ColorFilterSpec colorFilterSpec, Composer composer, int i, int i2, int i3) {
        ContentAlignment alignment = Alignment3.defaultAlignment;
        Modifier modifier = (i3 & 4) != 0 ? Modifier.Companion : modifier2;
        Function1 function12 = (i3 & 16) != 0 ? null : function1;
        ImageScaling scaling = (i3 & 64) != 0 ? ImageScalings.defaultScaling : contentScale;
        float alpha = (i3 & 128) != 0 ? 1.0f : f;
        ColorFilterSpec filter = (i3 & 256) != 0 ? null : colorFilterSpec;
        int mode = (i3 & 512) != 0 ? 1 : 0;
        LocalKey localContext = CompositionLocals2.localContext;
        ComposerImpl composer2 = (ComposerImpl) composer;
        ImageLoaderHandle loader = LoaderFactory.create((Context) composer2.consume(localContext));
        // Change flags come in three-bit groups per parameter. The loader argument inserted after
        // obj and str pushes every later group up three bits, so bits 1 to 6 are kept, the rest
        // come from i << 3, and the groups pushed past bit 31 are rebuilt from i >> 27 into the
        // second flag word together with i2.
        int i4 = i << 3;
        AsyncImageHelper.asyncImageContent(obj, str, loader, modifier, function12, alignment, scaling, alpha, filter, mode, true, composer2,
                (i & 0x7e) | (i4 & 0x1c00) | (0xe000 & i4) | (0x70000 & i4) | (0x380000 & i4) | (0x1c00000 & i4) | (0xe000000 & i4)
                | (i4 & 0x70000000), ((i >> 27) & 0xe) | ((i2 << 3) & 0x70), 0);
    }

    /**
     * Same default-mask scheme as drawLabeledContent with other bits: 8 and 16 null the two
     * painters, 128 the callback, 1024 the scaling; the modifier has no default here.
     */
    public static final void drawLabeledContentWithIcons(Object obj, String str, Modifier modifier2, PaintSource painter, PaintSource painter2, Function1 function1, ImageScaling contentScale, Composer composer, int i, int i2, int i3) {
        PaintSource painter3 = (i3 & 8) != 0 ? null : painter;
        PaintSource painter4;
        if ((i3 & 16) != 0) {
            painter4 = null;
        } else {
            painter4 = painter2;
        }
        Function1 function12 = (i3 & 128) != 0 ? null : function1;
        ImageScaling scaling = (i3 & 1024) != 0 ? ImageScalings.defaultScaling : contentScale;
        LocalKey localContext = CompositionLocals2.localContext;
        ComposerImpl composer2 = (ComposerImpl) composer;
        ImageLoaderHandle loader = LoaderFactory.create((Context) composer2.consume(localContext));
        int i4 = i << 3;
        // The painter slots have no caller flags to carry over, so PaintSource's stability value
        // is written into their groups at bits 12, 15 and 18 instead; painter4 fills two
        // consecutive painter parameters.
        int stable = PaintSource.$stable;
        AsyncImageHelper.asyncImageWithPlaceholders(obj, str, loader, modifier2, painter3, painter4, painter4, function12, scaling, composer2,
                (i & 0x7e) | (i4 & 0x1c00) | (stable << 12) | (0xe000 & i4) | (stable << 15) | (0x70000 & i4) | (stable << 18) | (0x380000 & i4)
                | (0x1c00000 & i4) | (0xe000000 & i4) | (i4 & 0x70000000), ((i >> 27) & 0xe) | ((i2 << 3) & 0x70), 0);
    }

    // Branch-free clamp to the range 0..255.
    public static int clampToByte(int i) {
        // Worked cases: -5 gives i2 = 0, i3 = -255, result 0; 100 gives i3 = -155, result 100; 300
        // gives i3 = 45, whose sign mask is 0, result 255.
        int i2 = i & (~(i >> 31));
        int i3 = i2 - 255;
        return (i3 & (i3 >> 31)) + 255;
    }

    /**
     * Picks one displacement per point of the closed ring jArr, in steps of f within [-fArr2[i],
     * fArr3[i]], balancing per-point scores against smoothness. Rows of fArr are indexed by 73
     * candidate states, with state 36 meaning zero, so a trusted row needs at least 73 entries.
     * Returns null when no path back to zero exists.
     */
    public static float[] computeOptimalOffsets(long[] jArr, float[][] fArr, float[] fArr2, float[] fArr3, float f) {
        int length = jArr.length;
        boolean[] zArr = new boolean[length];
        for (int i = 0; i < length; i++) {
            float[] fArr4 = fArr[i];
            fArr4.getClass();
            // First pass per point: find the index of the highest score, keeping the earlier index
            // on ties; an empty row throws through CollectionErrors.
            Iterator it2 = new IntRange2(0, fArr4.length - 1, 1).iterator();
            if (!((IntRangeIterator) it2).hasMore) {
                CollectionErrors.throwEmpty();
                return null;
            }
            int intValue = ((IntCursor) it2).nextInt();
            if (((IntRangeIterator) it2).hasMore) {
                float f2 = fArr[i][intValue];
                do {
                    int intValue2 = ((IntCursor) it2).nextInt();
                    float f3 = fArr[i][intValue2];
                    if (Float.compare(f2, f3) < 0) {
                        intValue = intValue2;
                        f2 = f3;
                    }
                } while (((IntRangeIterator) it2).hasMore);
            }
            float f4 = fArr[i][intValue];
            IntSequenceRange range = new IntRange2(0, fArr[i].length - 1, 1);
            ArrayList arrayList = new ArrayList();
            Iterator it3 = range.iterator();
            while (((IntRangeIterator) it3).hasMore) {
                Object next = ((IntCursor) it3).next();
                // Only indices far enough from the peak count as rivals; with f = 0.5 and fArr2[i]
                // = 10 the reach is max(2, 5) = 5, so |index - peak| must be at least 10.
                if (Math.abs(((Number) next).intValue() - intValue) * f >= Math.max(4.0f * f, fArr2[i] * 0.5f)) {
                    arrayList.add(next);
                }
            }
            Iterator it4 = arrayList.iterator();
            Float f5 = null;
            if (it4.hasNext()) {
                float f6 = fArr[i][((Number) it4.next()).intValue()];
                while (it4.hasNext()) {
                    f6 = Math.max(f6, fArr[i][((Number) it4.next()).intValue()]);
                }
                f5 = Float.valueOf(f6);
            }
            // A point's scores are trusted only if the peak is at least 0.25 and beats the best
            // rival by 0.06; e.g. peak 0.4 with rival 0.3 passes, and with no rival the margin is
            // the peak itself. Untrusted points score 0 in every state.
            zArr[i] = f4 >= 0.25f && f4 - (f5 == null ? 0.0f : f5.floatValue()) >= 0.06f;
        }
        float[] fArr5 = new float[length];
        Integer[] numArr = new Integer[2];
        int i2 = 0;
        numArr[0] = 0;
        numArr[1] = Integer.valueOf(length / 2);
        // Two passes, anchored at point 0 and at point length/2, each start and end at zero
        // displacement and fill about half the ring; for odd lengths point 0 is never written and
        // keeps the array's 0.
        for (Number number : (List<Number>) CollectionUtils.listOfArray(numArr)) {
            int intValue3 = number.intValue();
            int i3 = i2;
            int i4 = length / 2;
            int i5 = i4 + 1;
            float[] fArr6 = new float[73];
            int i6 = i2;
            for (int i7 = 73; i6 < i7; i7 = 73) {
                fArr6[i6] = Float.NEGATIVE_INFINITY;
                i6++;
            }
            // Before the first step only state 36 is reachable, with score 0; every other state is
            // negative infinity.
            fArr6[36] = 0.0f;
            // iArr[step][state] holds the best predecessor state, or -1 where the state is
            // unreachable.
            int[][] iArr = new int[i5][];
            int i8 = i2;
            while (i8 < i5) {
                int[] iArr2 = new int[73];
                for (int i9 = i2; i9 < 73; i9++) {
                    iArr2[i9] = -1;
                }
                iArr[i8] = iArr2;
                i8++;
                i2 = 0;
            }
            int i10 = 1;
            while (i10 < i5) {
                // i11 is the point handled at this step and i12 the one before it on the ring,
                // wrapping past the end.
                int i11 = (intValue3 + i10) % length;
                int i12 = ((length + i11) - 1) % length;
                PolygonHelper polygonHelper = PathPolygonUtils.INSTANCE;
                float distance = PathPolygonUtils.distance(PointSamples.at(jArr, i12), PointSamples.at(jArr, i11));
                // Clamping the gap to at least 1 keeps the transition cost finite for coincident
                // points.
                if (distance < 1.0f) {
                    distance = 1.0f;
                }
                float[] fArr7 = new float[73];
                for (int i13 = i3; i13 < 73; i13++) {
                    fArr7[i13] = Float.NEGATIVE_INFINITY;
                }
                Float[] fArr8 = new Float[73];
                for (int i14 = i3; i14 < 73; i14++) {
                    // Cost of jumping k states is (k*f)^2 * 0.3 / (2*f*distance); e.g. f = 0.5,
                    // distance = 10, k = 4 gives 4 * 0.3 / 10 = 0.12.
                    fArr8[i14] = Float.valueOf(((float) Math.pow(i14 * f, 2.0)) * 0.3f / (distance * f * 2.0f));
                }
                boolean[] zArr2 = new boolean[73];
                for (int i15 = i3; i15 < 73; i15++) {
                    // A jump is allowed only if k*f <= max(2f, 0.65*distance); with f = 0.5 and
                    // distance 10 that means k <= 13.
                    zArr2[i15] = !(i15 * f > Math.max(2.0f * f, distance * 0.65f));
                }
                for (int i16 = 0; i16 < 73; i16++) {
                    float f7 = (i16 - 36) * f;
                    // The last step must land back on zero displacement.
                    if (i10 != i4 || i16 == 36) {
                        float f8 = fArr2[i11];
                        // States outside [-fArr2[i11], fArr3[i11]] stay unreachable.
                        if (!(f7 < -f8) && !(f7 > fArr3[i11])) {
                            // State score is the point's own score if trusted, minus 0.12 times
                            // the squared offset measured in units of max(1, fArr2[i11]).
                            float floatValue = (zArr[i11] ? fArr[i11][i16] : 0.0f)
                                    - ((float) Math.pow(f7 / Math.max(1.0f, f8), 2.0)) * 0.12f;
                            for (int i17 = i3; i17 < 73; i17++) {
                                int abs = Math.abs(i16 - i17);
                                if (zArr2[abs]) {
                                    // Max-plus relaxation: unreachable predecessors stay at
                                    // negative infinity and never win the strict comparison.
                                    float f9 = (fArr6[i17] + floatValue) - fArr8[abs].floatValue();
                                    if (f9 > fArr7[i16]) {
                                        fArr7[i16] = f9;
                                        iArr[i10][i16] = i17;
                                    }
                                }
                            }
                        }
                    }
                }
                i10++;
                i3 = 0;
                fArr6 = fArr7;
            }
            // Backtrack from state 36 at the last step, writing each point's offset and following
            // predecessors; a -1 means the zero endpoint was unreachable, so the whole result is
            // abandoned.
            int i18 = 36;
            for (int i19 = i4; i19 > 0; i19--) {
                fArr5[(intValue3 + i19) % length] = (i18 - 36) * f;
                i18 = iArr[i19][i18];
                if (i18 < 0) {
                    LogUtils.warn("Zero-displacement path must remain feasible");
                    return null;
                }
            }
            i2 = 0;
        }
        return fArr5;
    }

    /**
     * Calls set + attributeName on the view with a value chosen by the property type's ordinal:
     * int, float, packed ARGB color, a ColorDrawable of that color, boolean, or float again.
     * Reflection failures are logged under CustomSupport rather than thrown, and exceptions thrown
     * by the setter arrive wrapped in InvocationTargetException.
     */
    public static void applyAnimatedValue(AnimatedProperty animatedProperty, View view, float[] fArr) {
        Class cls = view.getClass();
        String str = "set" + animatedProperty.attributeName;
        try {
            switch (animatedProperty.getType().ordinal()) {
                case 0:
                    cls.getMethod(str, int.class).invoke(view, (int) fArr[0]);
                    return;
                case 1:
                    cls.getMethod(str, float.class).invoke(view, fArr[0]);
                    return;
                case 2: {
                    Method method = cls.getMethod(str, int.class);
                    // Linear components back to gamma-encoded ARGB.
                    int red = clampToByte((int) ((float) Math.pow(fArr[0], 0.45454545454545453) * 255.0f));
                    int green = clampToByte((int) ((float) Math.pow(fArr[1], 0.45454545454545453) * 255.0f));
                    int blue = clampToByte((int) ((float) Math.pow(fArr[2], 0.45454545454545453) * 255.0f));
                    // Alpha goes in the top byte and is scaled linearly without the 1/2.2 power;
                    // e.g. a color channel of 0.5 becomes 0.5^0.4545 ≈ 0.73, times 255 = 186.
                    int color = red << 16 | clampToByte((int) (fArr[3] * 255.0f)) << 24 | green << 8 | blue;
                    method.invoke(view, color);
                    return;
                }
                case 3: {
                    Method method = cls.getMethod(str, Drawable.class);
                    // Same conversion as the packed-color case, wrapped in a ColorDrawable for
                    // setters that take a Drawable.
                    int red = clampToByte((int) ((float) Math.pow(fArr[0], 0.45454545454545453) * 255.0f));
                    int green = clampToByte((int) ((float) Math.pow(fArr[1], 0.45454545454545453) * 255.0f));
                    int blue = clampToByte((int) ((float) Math.pow(fArr[2], 0.45454545454545453) * 255.0f));
                    int color = red << 16 | clampToByte((int) (fArr[3] * 255.0f)) << 24 | green << 8 | blue;
                    ColorDrawable drawable = new ColorDrawable();
                    drawable.setColor(color);
                    method.invoke(view, drawable);
                    return;
                }
                case 4:
                    // This exception is not among the caught ones, so it reaches the caller.
                    throw new RuntimeException("unable to interpolate strings " + animatedProperty.attributeName);
                case 5:
                    // Values above 0.5 become true.
                    cls.getMethod(str, boolean.class).invoke(view, fArr[0] > 0.5f);
                    return;
                case 6:
                    cls.getMethod(str, float.class).invoke(view, fArr[0]);
                    return;
                default:
                    return;
            }
        } catch (NoSuchMethodException e) {
            Log.e("CustomSupport", StringConcat.builder("No method ", str, " on View \"").append(ViewLabels.getName(view)).append("\"").toString(), e);
        } catch (IllegalAccessException e) {
            Log.e("CustomSupport", StringConcat.builder("Cannot access method ", str, " on View \"").append(ViewLabels.getName(view)).append("\"").toString(), e);
        } catch (InvocationTargetException e) {
            Log.e("CustomSupport", StringConcat.builder("Cannot invoke method ", str, " on View \"").append(ViewLabels.getName(view)).append("\"").toString(), e);
        }
    }

    public static final void unsupported() {
        throw new UnsupportedOperationException();
    }

    public static OptionalFeature parseParameters(byte[] bArr) throws GeneralSecurityException {
        // The first comparison is of KeySerialization with itself, so defaultOptions comes from
        // SharedDefaults.defaultSerialization; if that is null, parsing is rejected below.
        KeySerialization defaultOptions = (KeySerialization) (KeySerialization.class.equals(KeySerialization.class)
                ? KeySerialization.class.cast(SharedDefaults.defaultSerialization)
                : KeySerialization.class.equals(AppInitializer3.class) && !FeatureFlags.defaults.enabled.get()
                        ? KeySerialization.class.cast(new AppInitializer3((byte) 0)) : null);
        if (defaultOptions != null) {
            CustomMessage message;
            try {
                Singleton instance = Singleton.INSTANCE;
                int defaultValue = ProtoDefaults.defaultValue;
                // IO failures while parsing are rethrown as GeneralSecurityException with the
                // cause kept.
                message = CustomMessage.parseFrom(bArr, Singleton.emptyRegistry);
            } catch (IOException e) {
                throw new GeneralSecurityException("Failed to parse proto", e);
            }
            // The key is built from the message's string field, its enum number mapped through
            // EnumConverter, and its bytes field.
            return defaultOptions.parseKey(TaskQueue.create(message.getStringField(), EnumConverter.fromNumber(message.getEnumNumber()), message.getBytesField()));
        }
        // If reject returns instead of throwing, null is returned.
        Assertions3.reject("Provided configuration cannot be used to parse ProtoParametersFormat.");
        return null;
    }
}
