/*
 * Implements a three-argument composable lambda whose body is chosen by kind, and every body uses
 * the stored action. Kinds 0 and 1 wrap interaction or semantics modifiers around action. Kind 2
 * draws a 40-unit image with the text "search" that runs action through a remembered wrapper. Kind
 * 3 measures a child using a width read from action. The default body returns a modifier built
 * around a remembered AnimatedFloatHolder. Remembered objects live in the composer's slots and are
 * rebuilt only when the slot is empty or a checked input changed.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import com.zalnero.removal.R;

import java.util.WeakHashMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * kind selects one of its bodies; values other than 0 through 3 run the default body (case 4
 * is BlurGuideScreens.TutorialText).
 */
public final class SwitchedComposeLambda implements ComposableLambda {
    public final byte kind;
    /**
     * Every body uses this. In kind 3 it is invoked for a DimensionValue, so there it must return
     * one.
     */
    public final Function0 action;

    public SwitchedComposeLambda(Function0 action, byte kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        w5a createDefault;
        byte i = this.kind;
        // Sentinel that the composer returns for an empty slot; each remembered value is compared
        // with it by identity.
        Object composeEmptyKeys = Composer.Companion.getEmpty();
        Function0 function0 = this.action;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Modifier modifier2 = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(-756081143);
                Provider4 provider4 = (Provider4) composerImpl.consume(ModifierChain.defaultInstance);
                // If a provider is found, nothing is remembered and null is passed on. If not, the
                // slot's value is used, or on an empty slot one from MathUtils.createDefault. The
                // two paths use different group keys, so their slots stay apart.
                if (provider4 != null) {
                    composerImpl.startReplaceGroup(-1604682242);
                    createDefault = null;
                } else {
                    composerImpl.startReplaceGroup(-1604549624);
                    Object rememberedValue = composerImpl.rememberedValue();
                    createDefault = (w5a) (rememberedValue == composeEmptyKeys ? MathUtils.createDefault(composerImpl) : rememberedValue);
                }
                composerImpl.endReplaceGroup();
                Modifier applyInteraction = PurchaseComponentsKt.applyInteraction(Modifier.Companion, createDefault, provider4, true, null, function0);
                composerImpl.endReplaceGroup();
                return applyInteraction;
            case 1:
                Modifier modifier22 = (Modifier) obj;
                Composer composer2 = (Composer) obj2;
                ((Integer) obj3).intValue();
                // Throws NullPointerException if the incoming modifier is null.
                modifier22.getClass();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                composerImpl2.startReplaceGroup(199153354);
                composerImpl2.startReplaceGroup(1627808942);
                WeakHashMap weakHashMap = c1h.w;
                boolean booleanValue = ((Boolean) ComposeUtils7.rememberViewInsets(composerImpl2).content.state.getValue()).booleanValue();
                composerImpl2.endReplaceGroup();
                // The remembered ActionDispatcher5 is rebuilt whenever !booleanValue differs from
                // the last pass, for example when the flag read above flips from true to false.
                boolean changed = composerImpl2.changed(!booleanValue);
                Object rememberedValue2 = composerImpl2.rememberedValue();
                if (changed || rememberedValue2 == composeEmptyKeys) {
                    rememberedValue2 = new ActionDispatcher5((byte) 9, !booleanValue);
                    composerImpl2.updateRememberedValue(rememberedValue2);
                }
                // The dispatcher and the second argument both use !booleanValue, so they always
                // agree.
                Modifier applySemanticsModifier = PurchaseComponentsKt.applySemanticsModifier(NavUtils.chainStageThree(modifier22, (Function1) rememberedValue2), !booleanValue, null, null, null, function0, 14);
                composerImpl2.endReplaceGroup();
                return applySemanticsModifier;
            case 2:
                DataSource4 dataSource4 = (DataSource4) obj;
                Composer composer3 = (Composer) obj2;
                int intValue = (Integer) obj3;
                dataSource4.getClass();
                // Runs the body unless bits 0 and 4 of the flags are exactly 16: a value of 16
                // skips, while 17 or 0 runs.
                int i3 = (intValue & 17) != 16 ? 1 : 0;
                int i4 = intValue & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute(i3 != 0, i4)) {
                    ThemeFlowHolder createClearIcon = UiHelpers.createClearIcon();
                    Modifier k = SizeModifiers.k(Modifier.Companion, 40.0f);
                    // The ActionDispatcher wrapper is rebuilt only when action differs from the
                    // recorded one or the slot is empty.
                    boolean changed2 = composerImpl3.changed(function0);
                    Object rememberedValue3 = composerImpl3.rememberedValue();
                    if (changed2 || rememberedValue3 == composeEmptyKeys) {
                        rememberedValue3 = new ActionDispatcher(function0, (byte) 6);
                        composerImpl3.updateRememberedValue(rememberedValue3);
                    }
                    // From the inside out, the chain is: 40-unit size, tap semantics using the
                    // wrapper, a further size step, a background colour, size 18, then padding 4.
                    // The image is tinted with a second colour.
                    ShapeRenderer.image(createClearIcon, "search", PaddingModifiers.padding(SizeModifiers.k(BackgroundModifier2.background(SizeModifiers.t(PurchaseComponentsKt.applySemanticsModifier(k, false, null, null, null, (Function0) rememberedValue3, 15), null, 3), ColorUtils2.argb(4292401368L), DpValue.a), 18.0f), 4.0f), ColorUtils2.argb(4285823105L), composerImpl3, 3120, 0);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            case 3:
                bl9 measureScope = (bl9) obj;
                vk9 constraints = (vk9) obj2;
                z63 constraints2 = (z63) obj3;
                // action is invoked on every measure pass. An unspecified value, compared against
                // NaN, counts as 0; any other value goes through measureScope.m0.
                float floatValue = ((DimensionValue) function0.invoke()).value;
                long j = constraints2.a;
                int clampedWidth = ConstraintsFactory.clampedWidth(DimensionValue.isUnspecified(floatValue, Float.NaN) ? 0 : measureScope.m0(floatValue), j);
                lub constrain = constraints.L(z63.b(0, 0, clampedWidth, 0, 11, constraints2.a));
                return measureScope.c0(constrain.a, constrain.b, vw4.a, new FallbackLayout(constrain, (byte) 26));
            // case 4 (TutorialText's inline question-mark slot; only TutorialText makes kind 4) is
            // BlurGuideScreens.TutorialText's slot content lambda.
            default:
                Modifier modifier24 = (Modifier) obj;
                Composer composer5 = (Composer) obj2;
                ((Integer) obj3).intValue();
                // Throws NullPointerException if the incoming modifier is null.
                modifier24.getClass();
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                composerImpl5.startReplaceGroup(-36678445);
                Object rememberedValue4 = composerImpl5.rememberedValue();
                // The holder is created only when the slot is empty and is kept on later passes,
                // because no input is checked.
                if (rememberedValue4 == composeEmptyKeys) {
                    rememberedValue4 = new AnimatedFloatHolder();
                    composerImpl5.updateRememberedValue(rememberedValue4);
                }
                AnimatedFloatHolder animatedFloatHolder = (AnimatedFloatHolder) rememberedValue4;
                // Runs on every pass with the remembered holder, before its registry is passed on.
                animatedFloatHolder.composeContent(composerImpl5, 6);
                Modifier applyInteractionDefaults2 = PurchaseComponentsKt.applyInteractionDefaults(28, function0, modifier24, animatedFloatHolder.registry, null, null, false);
                Object rememberedValue5 = composerImpl5.rememberedValue();
                // The ActionFactory is likewise remembered once and stays bound to the same holder
                // instance.
                if (rememberedValue5 == composeEmptyKeys) {
                    rememberedValue5 = new ActionFactory(animatedFloatHolder, (byte) 5);
                    composerImpl5.updateRememberedValue(rememberedValue5);
                }
                Modifier result = BundleReflectKt.f(applyInteractionDefaults2, (Function1) rememberedValue5);
                composerImpl5.endReplaceGroup();
                return result;
        }
    }
}
