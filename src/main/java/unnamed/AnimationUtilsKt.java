/*
 * Static helpers that remember animation objects across recompositions through the composer's slot
 * table, read camera auto-exposure, autofocus and white-balance mode lists with a fallback when a
 * key is absent, and find the first null in an array prefix. createFloatAnimation forwards to
 * createAnimatedValue, which keeps one AnimatedValueState and rebuilds its updater and disposer
 * only when their inputs change. getSupportedMode and isModeFiveSupported build on
 * getAeAvailableModes.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import java.util.Collection;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class AnimationUtilsKt {
    public static final ComposableLambda COMPOSABLE_LAMBDA;

    static {
        COMPOSABLE_LAMBDA = ComposableLambdaKt.composableLambdaInstance(1316828981, false, new UiLambdaDispatcher((byte) 29));
        ComposableLambdaKt.composableLambdaInstance(-1834699219, false, new UiLambdaDispatcher((byte) 29));
        ComposableLambdaKt.composableLambdaInstance(-827776530, false, new UiLambdaDispatcher((byte) 29));
    }

    public static final AnimatedValueState createFloatAnimation(final TransitionHost transition, final float n, final float n2, final MotionSpec spec, String s, final Composer composer, final int n3, final int n4) {
        // Bit 0x8 of n4 selects the default label: with n4 = 8, any passed s is replaced by
        // "FloatAnimation".
        if ((n4 & 0x8) != 0x0) {
            s = "FloatAnimation";
        }
        // n3 is masked, shifted and combined with 0x8000 to form the flag word whose bits decide
        // below which inputs count as changed.
        return createAnimatedValue(transition, n, n2, ComposerContext.FLOAT_FACTORY, spec, s, composer, (0x3FE & n3) | 0x8000 | (0x70000 & (n3 << 3)), 0);
    }

    public static final AnimatedValueState createAnimatedValue(final TransitionHost transition, final Comparable comparable, final Comparable comparable2, final FactoryPair factoryPair, final MotionSpec spec, String s, final Composer composer, final int n, final int n2) {
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        // The slots are read in a fixed order (state, updater, disposer). On first composition
        // each slot is EMPTY and a new object is stored in it; later calls reuse the stored
        // object.
        Object m = composerImpl.nextSlot();
        if (m == ComposerSentinels.EMPTY) {
            m = new AnimatedValueState(transition, comparable, comparable2, factoryPair, spec);
            composerImpl.storeSlot(m);
        }
        final AnimatedValueState animatedValueState = (AnimatedValueState) m;
        // n3 is 1 if comparable, comparable2 or spec counts as changed, either because the bits of
        // n flag it so or because composerImpl.changed reports it.
        int n3 = ((n & 0x70 ^ 0x30) > 32 && composerImpl.changed(comparable) || (n & 0x30) == 32 ? 1 : 0)
                | ((n & 0x380 ^ 0x180) > 256 && composerImpl.changed(comparable2) || (n & 0x180) == 256 ? 1 : 0)
                | (((0xE000 & n ^ 0x6000) <= 16384 || !composerImpl.changed(spec)) && (n & 0x6000) != 16384 ? 0 : 1);
        Object updater = composerImpl.nextSlot();
        if (n3 != 0 || updater == ComposerSentinels.EMPTY) {
            updater = new CapturedInvoker(comparable, animatedValueState, comparable2, spec, (byte) 14);
            composerImpl.storeSlot(updater);
        }
        RuntimeUtils.scheduleTask((Function0) updater, composerImpl);
        boolean transitionChanged = composerImpl.changed(transition);
        Object disposer = composerImpl.nextSlot();
        // The disposer depends only on transition, so it is rebuilt only when transition changed
        // or the slot is empty.
        if (transitionChanged || disposer == ComposerSentinels.EMPTY) {
            disposer = new ImageFixLambda(transition, animatedValueState, (byte) 20);
            composerImpl.storeSlot(disposer);
        }
        RuntimeUtils.rememberSingle(animatedValueState, (UnaryCallback) disposer, composerImpl);
        return animatedValueState;
    }

    /**
     * getClass throws NullPointerException for a null camera. If the device reports no AE mode
     * list, the fallback is the single mode 0.
     */
    public static final IntArrayList getAeAvailableModes(final CameraProperties camera) {
        camera.getClass();
        CameraCharacteristics.Key<int[]> control_AE_AVAILABLE_MODES = CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES;
        control_AE_AVAILABLE_MODES.getClass();
        int[] array;
        if ((array = (int[]) ((CameraCharacteristicsCache) camera).getCharacteristic(control_AE_AVAILABLE_MODES)) == null) {
            array = new int[] { 0 };
        }
        return new IntArrayList(array);
    }

    /**
     * Same lookup and {0} fallback, for autofocus modes.
     */
    public static final IntArrayList getAfAvailableModes(final CameraProperties camera) {
        camera.getClass();
        CameraCharacteristics.Key<int[]> control_AF_AVAILABLE_MODES = CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES;
        control_AF_AVAILABLE_MODES.getClass();
        int[] array;
        if ((array = (int[]) ((CameraCharacteristicsCache) camera).getCharacteristic(control_AF_AVAILABLE_MODES)) == null) {
            array = new int[] { 0 };
        }
        return new IntArrayList(array);
    }

    public static final IntArrayList getAwbAvailableModes(final CameraProperties camera) {
        camera.getClass();
        CameraCharacteristics.Key<int[]> control_AWB_AVAILABLE_MODES = CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES;
        control_AWB_AVAILABLE_MODES.getClass();
        int[] array;
        if ((array = (int[]) ((CameraCharacteristicsCache) camera).getCharacteristic(control_AWB_AVAILABLE_MODES)) == null) {
            array = new int[] { 0 };
        }
        return new IntArrayList(array);
    }

    /**
     * Bit 0 of n swaps m for DescriptorFilter.DEFAULT, so n = 1 ignores the passed filter.
     */
    public static Collection collectFrom(final Scope scope, DescriptorFilter m, final int n) {
        if ((n & 0x1) != 0x0) {
            m = DescriptorFilter.DEFAULT;
        }
        Scope.COMPANION.getClass();
        return scope.collect(m, SpecialRuleCheck.ANY);
    }

    /**
     * Returns n if listed, else 1 if listed, else 0. With modes {0, 1, 2} and n = 5, the result is
     * 1.
     */
    public static final int getSupportedMode(final CameraProperties camera, final int n) {
        camera.getClass();
        if (getAeAvailableModes(camera).contains(n)) {
            return n;
        }
        if (getAeAvailableModes(camera).contains(1)) {
            return 1;
        }
        return 0;
    }

    public static final boolean isModeFiveSupported(final CameraProperties camera) {
        camera.getClass();
        // True only on API 28 or later when 5 itself is in the AE list.
        return Build.VERSION.SDK_INT >= 28 && getSupportedMode(camera, 5) == 5;
    }

    /**
     * Created once and stored in the slot; update(composerImpl, 0) runs on every call.
     */
    public static final TransitionHost rememberAnimationSpec(final String s, final Composer composer, int n) {
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        Object m = composerImpl.nextSlot();
        if (m == ComposerSentinels.EMPTY) {
            m = new TransitionHost();
            composerImpl.storeSlot(m);
        }
        final TransitionHost transition = (TransitionHost) m;
        transition.update(composerImpl, 0);
        return transition;
    }

    /**
     * Reports only the lowest-index null among the first n entries, then stops.
     */
    public static void checkNoNullElements(final int n, final Object[] array) {
        for (int i = 0; i < n; ++i) {
            if (array[i] == null) {
                // Capacity is the digit count of i plus 9, the length of "at index ". For i = 12
                // this gives "at index 12", which is 11 chars.
                ErrorReporter.reportNull(StringBuilderUtil.appendInt(new StringBuilder(String.valueOf(i).length() + 9), "at index ", i));
                break;
            }
        }
    }
}
