/*
 * Compose content for the adjust tool's intensity card. It holds the captured key, factories, lazy
 * value, guide state, fragment, callbacks and adjustments. On each composition it either skips or
 * calls ImageAdjustmentCard with two wrapped lambdas built from them.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;

/** The adjust tool's intensity card content (LambdaBody kind 0). */
public final class IntensityCardContent implements Function2 {
    /**
     * The fields are typed Object and cast back on each invoke. The constructor's parameter types
     * are the types invoke expects.
     */
    public final int key;
    public final Object factory;
    public final Object secondFactory;
    public final Object lazy;
    public final Object guideState;
    public final Object fragment;
    public final Object onChange;
    public final Object secondOnChange;
    public final Object adjustments;

    public IntensityCardContent(int key, Function0 factory, Lazy lazy, AdjustGuideState adjustGuideState, AdjustFragment adjustFragment, Function1 onChange, ImageAdjustments imageAdjustments, Function0 secondFactory, Function1 secondOnChange) {
        this.key = key;
        this.factory = factory;
        this.lazy = lazy;
        this.guideState = adjustGuideState;
        this.fragment = adjustFragment;
        this.onChange = onChange;
        this.adjustments = imageAdjustments;
        this.secondFactory = secondFactory;
        this.secondOnChange = secondOnChange;
    }

    /**
     * composerObject must be a Composer and changed a boxed Integer; anything else throws
     * ClassCastException.
     */
    public final Object invoke(Object composerObject, Object changed) {
        Unit unit = Unit.INSTANCE;
        Function0 factory = (Function0) this.factory;
        Lazy lazy = (Lazy) this.lazy;
        AdjustGuideState adjustGuideState = (AdjustGuideState) this.guideState;
        AdjustFragment adjustFragment = (AdjustFragment) this.fragment;
        Function1 onChange = (Function1) this.onChange;
        ImageAdjustments imageAdjustments = (ImageAdjustments) this.adjustments;
        Function0 secondFactory = (Function0) this.secondFactory;
        Function1 secondOnChange = (Function1) this.secondOnChange;
        Composer composer = (Composer) composerObject;
        int intValue = ((Integer) changed).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The body runs when the low two bits of changed are not 2, or when the composer says it
        // must. For example, changed 2 means unchanged, and a skipping composer then goes to
        // skipToGroupEnd.
        if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The fixed ints are the keys passed to composableLambda for each wrapped block and
            // should stay constant between runs.
            ComposableLambda wrapBlock = AppUtils.composableLambda(-826581466, new AdjustmentContentLambda(factory, lazy, adjustGuideState, adjustFragment, onChange, imageAdjustments, secondFactory), composerImpl);
            // The same key goes to the card and to BeautySettingsLambda. The first wrapped block
            // gets onChange and the guide state. The second gets secondOnChange and the key, but
            // neither onChange nor the guide state.
            int cardKey = this.key;
            AdjustmentComposables.ImageAdjustmentCard(null, cardKey, null, null, wrapBlock, AppUtils.composableLambda(-168198587, new BeautySettingsLambda(cardKey, adjustFragment, factory, lazy, imageAdjustments, secondFactory, secondOnChange), composerImpl), composerImpl, 221184, 13);
            return unit;
        }
        // Skipping must still close the group so the composer's slot positions stay in step.
        composerImpl.skipToGroupEnd();
        return unit;
    }
}
