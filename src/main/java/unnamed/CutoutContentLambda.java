package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CutoutContentLambda implements Function2 {
   
   public final byte kind;
   public final ActionTarget state;
   
   public CutoutContentLambda(int variant, ActionTarget state) {
      this.kind = (byte)1;
      this.state = state;
   }
   
   public CutoutContentLambda(ActionTarget state) {
      this.kind = (byte)0;
      this.state = state;
   }
   
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      boolean selectedDefault = true;
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      ActionTarget target = this.state;
      switch(kind) {
      case 0:
         Composer composer = (Composer)composerArg;
         boolean shouldRun;
         if ((((Integer)changedArg).intValue() & 3) != 2) {
            shouldRun = true;
         } else {
            shouldRun = false;
         }
         int changedBit = ((Integer)changedArg).intValue() & 1;
         ComposerImpl impl = (ComposerImpl)composer;
         if (impl.shouldExecute(shouldRun, changedBit)) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier padded = PaddingModifiers.paddingWithDefaults(SizeModifiers.fillWidth(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 26.0F, 7);
            mdd measurePolicy = ldd.a(bd0.h, AlignmentCompanion.defaultAlignment, impl, 6);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            mob locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = u3l.f(impl, padded);
            CompositionLocals.companion.getClass();
            impl.startReusableNode();
            if (impl.getInserting()) {
               impl.createNode(cg8.l1);
            } else {
               impl.useNode();
            }
            ComposeSetter.set(impl, AppHelper.rxTwentyOne, measurePolicy);
            ComposeSetter.set(impl, AppHelper.rxTwenty, locals);
            Integer keyHashBoxed = Integer.valueOf(keyHash);
            ComposeSetter.set(impl, AppHelper.rxTwentyFour, keyHashBoxed);
            ComposeSetter.markUpdated(impl);
            ComposeSetter.set(impl, AppHelper.rxEighteen, materialized);
            CounterHolder selection = target.selectedIndex;
            CloneModeResources resources = target.resources;
            boolean firstSelected = selectedDefault;
            if (selection.getIntValue() != 0) {
               firstSelected = false;
            }
            resources.getClass();
            int iconRes = CloneModeResources.getDrawableRes(1, firstSelected);
            int labelRes = CloneModeResources.getLabelRes(1);
            long color = resources.getColor(firstSelected);
            boolean changed = impl.changedInstance(target);
            Object onClick = impl.rememberedValue();
            Object empty = ComposeEmptyKeys.defaultConstant;
            if (changed || onClick == empty) {
               onClick = new ChipLambda(target, (byte)5);
               impl.updateRememberedValue(onClick);
            }

            PhotoEffectUi.iconChipByResource(modifier, iconRes, labelRes, color, null, true, (Function0)onClick, impl, 221190, 0);
            boolean secondSelected;
            if (!firstSelected) {
               secondSelected = true;
            } else {
               secondSelected = false;
            }

            iconRes = CloneModeResources.getDrawableRes(4, secondSelected);
            int secondLabelRes = CloneModeResources.getLabelRes(4);
            color = resources.getColor(secondSelected);
            changed = impl.changedInstance(target);
            onClick = impl.rememberedValue();
            if (changed || onClick == empty) {
               onClick = new ChipLambda(target, (byte)6);
               impl.updateRememberedValue(onClick);
            }

            PhotoEffectUi.iconChipByResource(modifier, iconRes, secondLabelRes, color, null, true, (Function0)onClick, impl, 221190, 0);
            impl.endNode();
         } else {
            impl.skipToGroupEnd();
         }
         break;
      case 1:
         Composer rowComposer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         PhotoEffectUi.ToggleRow(target, rowComposer, BitUtils.changedFlags(71));
      }

      return unit;
   }
}
