/*
 * Compose content lambda with two variants chosen by the kind byte, both returning Unit. Kind 0
 * emits one layout node that fills the width with padding and holds two icon chips, exactly one of
 * them selected depending on whether target.selectedIndex is zero. Each chip's click lambda is
 * remembered per target. Kind 1 passes the same target to PhotoEffectUi.ToggleRow.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CutoutContentLambda implements Function2 {
   
   public final byte kind;
   public final ActionTarget state;
   
   /**
    * The variant argument is ignored: this constructor always gives kind 1, while the
    * single-argument constructor gives kind 0.
    */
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
         // When the low two bits of the changed mask equal 2, the arguments are unchanged, which
         // is the usual Compose skip signal; for example changed 6 gives 6 & 3 = 2, so shouldRun
         // is false and the group may be skipped.
         if ((((Integer)changedArg).intValue() & 3) != 2) {
            shouldRun = true;
         } else {
            shouldRun = false;
         }
         // Bit 0 goes to shouldExecute together with shouldRun, and the composer uses both to
         // decide whether to run the body or skip to the group end.
         int changedBit = ((Integer)changedArg).intValue() & 1;
         ComposerImpl impl = (ComposerImpl)composer;
         if (impl.shouldExecute(shouldRun, changedBit)) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier padded = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 26.0F, 7);
            mdd measurePolicy = ldd.a(bd0.h, AlignmentCompanion.defaultAlignment, impl, 6);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            mob locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = u3l.f(impl, padded);
            CompositionLocals.companion.getClass();
            // Node emission runs in a fixed order: start a reusable node, create it on first
            // insertion or reuse the existing one, then set the measure policy, locals, key hash
            // and modifier; the endNode call after the chips must stay paired with this start.
            impl.startReusableNode();
            if (impl.getInserting()) {
               impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
               impl.useNode();
            }
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyHashBoxed = Integer.valueOf(keyHash);
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashBoxed);
            ComposeSlot.reconcile(impl);
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
            CounterHolder selection = target.selectedIndex;
            CloneModeResources resources = target.resources;
            boolean firstSelected = selectedDefault;
            // firstSelected is true only when the selected index is 0, and secondSelected is
            // always its opposite; for example index 1 makes the second chip the selected one.
            if (selection.getIntValue() != 0) {
               firstSelected = false;
            }
            resources.getClass();
            // The first chip uses resource variant 1 and the second uses variant 4, and each
            // chip's drawable and colour depend on whether that chip is selected.
            int iconRes = CloneModeResources.getDrawableRes(1, firstSelected);
            int labelRes = CloneModeResources.getLabelRes(1);
            long color = resources.getColor(firstSelected);
            // The click lambda is rebuilt only when target changed identity or no value was
            // remembered yet, so recomposition keeps the same callback; the second chip repeats
            // this because each rememberedValue call reads the next remembered slot.
            boolean changed = impl.changedInstance(target);
            Object onClick = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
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
            // When the body is skipped, the composer jumps past this group and keeps the node it
            // emitted before.
            impl.skipToGroupEnd();
         }
         break;
      case 1:
         Composer rowComposer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         // The changed argument is only unboxed; ToggleRow receives flags freshly computed by
         // updateChangedFlags rather than the caller's value.
         PhotoEffectUi.ToggleRow(target, rowComposer, RecomposeScopeImplKt.updateChangedFlags(71));
      }

      return unit;
   }
}
