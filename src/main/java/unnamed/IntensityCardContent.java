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
    public final int key;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;

    /**
     * Layout: arg0 factory, arg1 secondFactory, arg2 lazy, arg3 guide state, arg4 fragment,
     * arg5 onChange, arg6 secondOnChange, arg7 adjustments.
     */
    public IntensityCardContent(int key, Function0 factory, Lazy lazy, AdjustGuideState adjustGuideState, AdjustFragment adjustFragment, Function1 onChange, ImageAdjustments imageAdjustments, Function0 secondFactory, Function1 secondOnChange) {
        this.key = key;
        this.arg0 = factory;
        this.arg2 = lazy;
        this.arg3 = adjustGuideState;
        this.arg4 = adjustFragment;
        this.arg5 = onChange;
        this.arg7 = imageAdjustments;
        this.arg1 = secondFactory;
        this.arg6 = secondOnChange;
    }

    /**
     * composerObject must be a Composer and changed a boxed Integer; anything else throws
     * ClassCastException.
     */
    public final Object invoke(Object composerObject, Object changed) {
        Unit unit = Unit.INSTANCE;
        Function0 factory = (Function0) this.arg0;
        Lazy lazy = (Lazy) this.arg2;
        AdjustGuideState adjustGuideState = (AdjustGuideState) this.arg3;
        AdjustFragment adjustFragment = (AdjustFragment) this.arg4;
        Function1 onChange = (Function1) this.arg5;
        ImageAdjustments imageAdjustments = (ImageAdjustments) this.arg7;
        Function0 secondFactory = (Function0) this.arg1;
        Function1 secondOnChange = (Function1) this.arg6;
        Composer composer = (Composer) composerObject;
        int intValue = ((Integer) changed).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // shouldRun receives bit 0 of changed and whether the low two bits differ from 2.
        // When it declines, the group is skipped instead of recomposed.
        if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The fixed ints are the keys passed to composableLambda for each wrapped block and
            // should stay constant between runs.
            ComposableLambda wrapBlock = AppUtils.composableLambda(-826581466, new AdjustmentContentLambda(factory, lazy, adjustGuideState, adjustFragment, onChange, imageAdjustments, secondFactory), composerImpl);
            int cardKey = this.key;
            AdjustmentComposables.ImageAdjustmentCard(null, cardKey, null, null, wrapBlock, AppUtils.composableLambda(-168198587, new BeautySettingsLambda(cardKey, adjustFragment, factory, lazy, imageAdjustments, secondFactory, secondOnChange), composerImpl), composerImpl, 221184, 13);
            return unit;
        }
        composerImpl.skipToGroupEnd();
        return unit;
    }
}
