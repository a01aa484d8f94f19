package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import com.zalnero.removal.R;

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
                    // Preferences3/MiscHelpers.toggleSelectBodyButton (nowhere) = the first commit's MiscHelpers.multiPersonEditingToggle
                    // (same shape; moved here), the multi-person editing toggle.
                    multiPersonEditingToggle(bodyStateHolder, intValue5, i3, ((intValue6 << 3) & 112) | 8);
                } else {
                    i3.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // ComposeScope/LayoutScope (nowhere): the item scopes of the row (DispatchLambda12 8's item) and the
                // grid (ActionDispatcher3 24's item) that make slots 3 and 4, as chain19c read the crop row/grid's.
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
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
                    ComposeCameraUi.SelectButton(384, i4, (Function0) remembered, SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), z);
                } else {
                    i4.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                androidx.compose.foundation.lazy.grid.LazyGridItemScope layoutScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) obj;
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
                    ComposeCameraUi.SelectButton(384, i5, (Function0) remembered2, SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), z3);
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

    // Moved from MiscHelpers (lines as they stood): ReshapeViewModel = the holder, ToggleRestartLambda 0 = DispatchingLambda2 0.
   public static final void multiPersonEditingToggle(BodyStateHolder viewModel, int index, Composer composer, int changed) {
      ReshapeUiState uiState = viewModel.uiState;
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(1793387522);
      int dirty;
      // Bits 6 of changed cover viewModel. If neither bit is set, the composer is asked, and the
      // answer sets 4 for changed or 2 for same.
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composerImpl.changed(viewModel) : composerImpl.changedInstance(viewModel)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Bits 0x30 cover index in the same way: 32 for changed, 16 for same.
      int flags = (changed & 0x30) == 0 ? dirty | (composerImpl.changed(index) ? 32 : 16) : dirty;
      // (flags & 0x13) != 18 holds unless both parameters are marked unchanged (bits 2 and 16) and
      // bit 1 is clear.
      if (composerImpl.shouldExecute((flags & 0x13) != 18, flags & 1)) {
         boolean enabled = uiState.isEnabled();
         boolean enabled1 = uiState.isEnabled();
         // MutableValueState (nowhere): Compose's MutableState.
         boolean selected = (Boolean)((androidx.compose.runtime.MutableState)uiState.selectedState).getValue();
         // The click handler captures nothing, so it is created once and reused.
         Object remembered = composerImpl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (remembered == empty) {
            remembered = new SwitchLambda((byte)26);
            composerImpl.updateRememberedValue(remembered);
         }

         Function0 onClick = (Function0)remembered;
         // The toggle lambda is rebuilt when viewModel is marked changed (0xe masks to 4), or,
         // with bit 8, when the instance differs.
         int invalid = (flags & 0xe) != 4 && ((flags & 8) == 0 || !composerImpl.changedInstance(viewModel)) ? 0 : 1;
         Object rememberedToggle = composerImpl.rememberedValue();
         if (invalid != 0 || rememberedToggle == empty) {
            rememberedToggle = new MethodReferenceLambda(0, viewModel, BodyStateHolder.class, "onToggleSelectBodyButtonChange", "onToggleSelectBodyButtonChange()V",
                    0, (byte)29);
            composerImpl.updateRememberedValue(rememberedToggle);
         }

         Function0 onToggle = (Function0)(ReflectedFunction)rememberedToggle;
         // flags << 3 & 0x380 moves index's change bits into the slot of the toggle button's third
         // parameter.
         ToggleButtonComposables.toggleButton(Modifier.Companion, enabled, index, enabled1, selected, R.string.reshape_multi_person_editing, 0, onClick, onToggle, composerImpl,
                 flags << 3 & 0x380 | 0xc00006, 64);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // Recomposition reruns this function with the same arguments.
         scope.updateScope(new DispatchingLambda2(viewModel, index, changed, (byte)0));
      }
   }
}
