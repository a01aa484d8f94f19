/*
 * Composable helpers for the skin-tone page. One builds a labelled slider row whose remembered
 * slider state is refreshed from a value getter on every recomposition and whose listeners pass
 * user changes to callbacks. The other shows the panel, animating between two contents whenever
 * the editor's masking flag flips. Each function records per-parameter change bits, skips its body
 * when the runtime reports nothing changed, and registers a restart lambda that calls it again
 * with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * The skin-tone page's panel (showToggleContent, which the page calls) and its labelled slider row.
 */
public abstract class ComposeUtils3 {
    /**
     * Draws the label from string resource i above a slider built from floatRangeParameter.
     * factory2 supplies the current value, function1 receives values the user sets, and the
     * optional factory22 and factory23 run when a drag starts and ends.
     */
    public static final void showLabeledGauge(Modifier modifier2, int i, FloatRangeParameter floatRangeParameter, Function0 factory2, Function1 function1, Function0 factory22, Function0 factory23, Composer composer, int i2, int i3) {
        String str;
        modifier2.getClass();
        floatRangeParameter.getClass();
        factory2.getClass();
        function1.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1715152383);
        // Each parameter gets a two-bit slot in i4: the upper bit means changed and the lower bit
        // means unchanged, for example 32 or 16 for i, and 256 or 128 for floatRangeParameter.
        int i4 = i2 | (composerImpl.changed(i) ? 32 : 16) | (composerImpl.changed(floatRangeParameter) ? 256 : 128) | (composerImpl.changedInstance(factory2) ? 2048 : 1024) | (composerImpl.changedInstance(function1) ? 16384 : 8192);
        // Bits 32 and 64 of i3 mark factory22 and factory23 as left out; such a slot gets both
        // bits, for example 196608, and the argument is replaced by null below.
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
        // 599186 is the pattern with every masked slot unchanged and bit 0 clear; the body runs
        // when the masked flags differ from it, and bit 0 of i4 is passed along as the force flag.
        if (composerImpl.shouldExecute((599187 & i4) != 599186, i4 & 1)) {
            if (i5 != 0) {
                factory22 = null;
            }
            if (i6 != 0) {
                factory23 = null;
            }
            String string2 = StringResources_androidKt.stringResource(i, composerImpl, 0);
            int i7 = i4 & 896;
            // The slider state is rebuilt only on first composition or when floatRangeParameter
            // changed, with from..to as the value range and displayFrom..100 as the display range.
            boolean z = i7 == 256;
            Object M = composerImpl.rememberedValue();
            Object appInitializer3 = Composer.Companion.getEmpty();
            if (z || M == appInitializer3) {
                str = string2;
                FloatRange3 floatRange3 = new FloatRange3(floatRangeParameter.from, floatRangeParameter.to);
                float f = floatRangeParameter.displayFrom;
                M = SnappingSliderFactory.createSliderState(floatRange3, new FloatRange3(f, 100.0f), floatRangeParameter.defaultValue, 0.0f, floatRangeParameter.origin, false, 376);
                ((SnappingSlider) M).isAnimating = true;
                composerImpl.updateRememberedValue(M);
            } else {
                str = string2;
            }
            SnappingSlider snappingSlider = (SnappingSlider) M;
            // The getter's value is pushed into the remembered slider on each recomposition, so
            // the caller's value overrides whatever the slider last held.
            snappingSlider.setValue3(((Number) factory2.invoke()).floatValue());
            // The value listener is created again only when the function1 instance changed, or on
            // first composition.
            boolean z2 = (57344 & i4) == 16384;
            Object M2 = composerImpl.rememberedValue();
            if (z2 || M2 == appInitializer3) {
                // CallbackLambda kind 7: the slider's value listener hands a user's value to function1.
                M2 = (Function3<Object, Object, Object, Unit>) (slider, value, fromUser) -> {
                    if ((Boolean) fromUser) {
                        function1.invoke(value);
                    }
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(M2);
            }
            Function3 triFunction = (Function3) M2;
            // When factory22 was left out, its slot holds 196608 rather than 131072, so this
            // lambda is created once and later compositions keep it.
            boolean z3 = (458752 & i4) == 131072;
            Object M3 = composerImpl.rememberedValue();
            if (z3 || M3 == appInitializer3) {
                // ActionLambda kinds 23 and 24 (another class of that name): a drag's start
                // and end run factory22 and factory23, when given.
                Function0 onStart = factory22;
                M3 = (Function1<Object, Unit>) slider -> {
                    if (onStart != null) {
                        onStart.invoke();
                    }
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(M3);
            }
            Function1 function12 = (Function1) M3;
            boolean z4 = (3670016 & i4) == 1048576;
            Object M4 = composerImpl.rememberedValue();
            if (z4 || M4 == appInitializer3) {
                Function0 onEnd = factory23;
                M4 = (Function1<Object, Unit>) slider -> {
                    if (onEnd != null) {
                        onEnd.invoke();
                    }
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(M4);
            }
            SliderHeaderRow.renderHeaderRow(modifier2, str, null, null, snappingSlider, 0L, Arrangement.INSTANCE.getCenter(), triFunction, function12, (Function1) M4, composerImpl, 1572870, 44);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group read no state, and then no restart lambda is
        // needed.
        ScopeUpdateScope s = composerImpl.endRestartGroup();
        if (s != null) {
            // The lambda captures every original argument, both masks included, so a rerun sees
            // the same left-out factories.
            // ComposeLambda2 kind 3 (its call of showLabeledGauge as LabeledGaugeKt.showLabeledGauge).
            Function0 restart22 = factory22, restart23 = factory23;
            s.updateScope((Function2<Composer, Integer, Unit>) (composer2, force) -> {
                int compositeKeyHash_3 = RecomposeScopeImplKt.updateChangedFlags(0x7);
                showLabeledGauge(modifier2, i, floatRangeParameter, factory2, function1, restart22, restart23, composer2, compositeKeyHash_3, i3);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The incoming flag pairs 6, 48 and 384 cover modifier2, skinToneEditor and i; a pair is
     * computed here only when the caller left it zero. Bit 64 selects changedInstance instead of
     * changed for the editor.
     */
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
        // 146 means all three slots are unchanged with bit 0 clear; in that case the body is
        // skipped unless forced.
        if ((i3 & 147) != 146) {
            z = false;
        }
        if (!composerImpl.shouldExecute(!z, i3 & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            // When i is 1 the panel fills the width and gets a white rectangular background; for
            // any other value it fills the whole size.
            Modifier sized = i == 1 ? BackgroundModifier.background(SizeModifiers.fillMaxWidth(modifier2, 1.0f), PackedColor.White, RectangleShapeKt.getRectangleShape()) : SizeKt.fillMaxSize(modifier2, 1.0f);
            // The masking flag is the AnimatedContent target, so each flip animates out the old
            // content and animates in the new.
            boolean booleanValue = ((Boolean) skinToneEditor.isMasking().getValue()).booleanValue();
            Object M = composerImpl.rememberedValue();
            // The spec captures nothing, so it is remembered once, on first composition. Enter
            // effects run 220 ms after a 90 ms delay, and exit effects run 90 ms with no delay, so
            // the old content is gone just as the new content starts.
            if (M == Composer.Companion.getEmpty()) {
                // ByteSwitchFunction kind 19: the enter transition is a fade plus a slide
                // sharing one tween spec; the exit transition pairs the same two effects with its own shorter spec
                // (Factory3.tween with the default easing, each slide by the full height: LambdaDispatcher 26 hands it on).
                M = (Function1<Object, Object>) scope -> AnimatedContentKt.togetherWith(
                        Dimension.fadeIn(AnimationSpecKt.tween(220, 90, EasingKt.getFastOutSlowInEasing()), 2).plus(EnterExitTransitionKt.slideInVertically(AnimationSpecKt.tween(220, 90, EasingKt.getFastOutSlowInEasing()), (Function1<Integer, Integer>) height -> height)),
                        Dimension.fadeOut(AnimationSpecKt.tween(90, 0, EasingKt.getFastOutSlowInEasing()), 2).plus(EnterExitTransitionKt.slideOutVertically(AnimationSpecKt.tween(90, 0, EasingKt.getFastOutSlowInEasing()), (Function1<Integer, Integer>) height -> height)));
                composerImpl.updateRememberedValue(M);
            }
            AnimatedContentKt.AnimatedContent(booleanValue, sized, (Function1) M, Alignment.Companion.getTopStart(), null, null, (Function4) AppUtils.composableLambda(-842159578, new ContentLambda9(skinToneEditor, i, (byte) 1), composerImpl), composerImpl, 1576320, 48);
        }
        ScopeUpdateScope s = composerImpl.endRestartGroup();
        if (s != null) {
            // The restart lambda carries the original four arguments plus the flags, so a rerun
            // repeats this call.
            s.updateScope(new ComposeRestartLambda(modifier2, skinToneEditor, i, i2, (byte) 2));
        }
    }

    // Other tools' helpers stand in their own files: updateWindowPosition in
    // SmearWindowPosition.java, transformFloatPair in DecayTransforms.java, computeClampedOffset in
    // ClampedOffsets.java, getCurveParameters and toTwosComplementBytes in CurveParameters.java.
}
