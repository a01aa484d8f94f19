package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ComposableLambdaBranch implements Function3 {
    public final byte caseIndex;
    public final BodyStateHolder holder;

    public ComposableLambdaBranch(BodyStateHolder bodyStateHolder, byte b) {
        this.caseIndex = b;
        this.holder = bodyStateHolder;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.caseIndex;
        Modifier emptyModifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        BodyStateHolder bodyStateHolder = this.holder;
        switch (b) {
            case 0: {
                int intValue = (Integer) obj;
                Composer composer = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((ComposerImpl) composer).changed(intValue) ? 4 : 2;
                }
                boolean shouldCompose = (intValue2 & 19) != 18;
                ComposerImpl i = (ComposerImpl) composer;
                if (i.shouldExecute(shouldCompose, intValue2 & 1)) {
                    // BodyListItem (nowhere) = ComposeCameraUi.renderPageIndicator, the option list (its restart
                    // is DispatchingLambda2 1, beside this bag's other two slots).
                    ComposeCameraUi.renderPageIndicator(bodyStateHolder, intValue, i, ((intValue2 << 3) & 112) | 8);
                } else {
                    i.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                int intValue3 = (Integer) obj;
                Composer composer2 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                if ((intValue4 & 6) == 0) {
                    intValue4 |= ((ComposerImpl) composer2).changed(intValue3) ? 4 : 2;
                }
                boolean shouldCompose = (intValue4 & 19) != 18;
                ComposerImpl i2 = (ComposerImpl) composer2;
                if (i2.shouldExecute(shouldCompose, intValue4 & 1)) {
                    HomeGlassCard7.GlassCardItem(bodyStateHolder, intValue3, i2, ((intValue4 << 3) & 112) | 8);
                } else {
                    i2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                int intValue5 = (Integer) obj;
                Composer composer3 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                if ((intValue6 & 6) == 0) {
                    intValue6 |= ((ComposerImpl) composer3).changed(intValue5) ? 4 : 2;
                }
                boolean shouldCompose = (intValue6 & 19) != 18;
                ComposerImpl i3 = (ComposerImpl) composer3;
                if (i3.shouldExecute(shouldCompose, intValue6 & 1)) {
                    Preferences3.toggleSelectBodyButton(bodyStateHolder, intValue5, i3, ((intValue6 << 3) & 112) | 8);
                } else {
                    i3.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ComposeScope scope = (ComposeScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue9 = (Integer) obj3;
                boolean shouldCompose = (intValue9 & 17) != 16;
                ComposerImpl i4 = (ComposerImpl) composer4;
                if (i4.shouldExecute(shouldCompose, intValue9 & 1)) {
                    boolean z = bodyStateHolder.getCurrentSelectedBody() == null;
                    boolean z2 = i4.changedInstance(bodyStateHolder);
                    Object remembered = i4.rememberedValue();
                    if (z2 || remembered == empty) {
                        remembered = new DeferredValueSupplier(bodyStateHolder, (byte) 1);
                        i4.updateRememberedValue(remembered);
                    }
                    ComposeCameraUi.SelectButton(384, i4, (Function0) remembered, SizeModifiers.d(emptyModifier, 1.0f), z);
                } else {
                    i4.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                LayoutScope layoutScope = (LayoutScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue10 = (Integer) obj3;
                boolean shouldCompose = (intValue10 & 17) != 16;
                ComposerImpl i5 = (ComposerImpl) composer5;
                if (i5.shouldExecute(shouldCompose, intValue10 & 1)) {
                    boolean z3 = bodyStateHolder.getCurrentSelectedBody() == null;
                    boolean z4 = i5.changedInstance(bodyStateHolder);
                    Object remembered2 = i5.rememberedValue();
                    if (z4 || remembered2 == empty) {
                        remembered2 = new DeferredValueSupplier(bodyStateHolder, (byte) 0);
                        i5.updateRememberedValue(remembered2);
                    }
                    ComposeCameraUi.SelectButton(384, i5, (Function0) remembered2, SizeModifiers.d(emptyModifier, 1.0f), z3);
                } else {
                    i5.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                SliderState4 sliderState = (SliderState4) obj;
                float floatValue = (Float) obj2;
                boolean booleanValue = (Boolean) obj3;
                if (booleanValue) {
                    bodyStateHolder.adjustValue(floatValue);
                }
                return unit;
            }
        }
    }
}
