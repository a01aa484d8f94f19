/*
 * Renders a color swatch as a composable lambda, with a mode byte set by the chosen constructor
 * selecting one of three bodies. Modes 0 and 1 delegate to ColorSwatch and SelectedColorBadge with
 * fixed changed flags. Mode 2 composes inline: it honours the skip check, then either emits a
 * sized column node around a swatch indicator or draws the indicator directly. Both mode 2 paths
 * remember a click action that wraps the handler and is rebuilt whenever the handler instance
 * changes.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ContentRenderer5 implements Function2 {
   public final byte mode;
   public final long size;
   public final boolean selected;
   public final Modifier modifier;
   public final Object content;

   public ContentRenderer5(long size, boolean selected, Modifier modifier, Function0 content, int flags) {
      mode = 1;
      this.size = size;
      this.selected = selected;
      this.modifier = modifier;
      this.content = content;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      Object content = this.content;
      switch (mode) {
         case 0:
            {
               Function0 factory = (Function0) content;
               Composer composer = (Composer) o;
               // updateChangedFlags(7) supplies the changed bits for this call; the second lambda
               // argument is not read in modes 0 and 1.
               ColorSwatchKt.ColorSwatch(RecomposeScopeImplKt.updateChangedFlags(7), this.size, composer, factory, this.modifier, this.selected);
               return unit;
            }
         case 1:
            {
               Function0 factory = (Function0) content;
               Composer composer = (Composer) o;
               ColorSwatchComposables.SelectedColorBadge(RecomposeScopeImplKt.updateChangedFlags(385), this.size, composer, factory, this.modifier, this.selected);
               return unit;
            }
         default:
            {
               SwatchClickHandler handler = (SwatchClickHandler) content;
               Composer composer = (Composer) o;
               int changed = (Integer) o1;
               // The low two bits carry the change state, and a value of 2 allows skipping;
               // shouldExecute combines this with bit 0 and the composer's own skipping state, and
               // when it declines, skipToGroupEnd keeps the output composed earlier.
               boolean shouldRun = (changed & 3) != 2;
               int forceFlag = changed & 1;
               ComposerImpl impl = (ComposerImpl) composer;
               if (impl.shouldExecute(shouldRun, forceFlag)) {
                  long size = this.size;
                  boolean selected = this.selected;
                  Modifier modifier = this.modifier;
                  Object empty = Composer.Companion.getEmpty();
                  // Unspecified size: no wrapping column
                  if (size != 9205357640488583168L) {
                     // The two branches open replace groups with distinct keys, so switching
                     // between a sized and an unspecified size swaps the emitted content instead
                     // of reusing the other branch's slots.
                     impl.startReplaceGroup(3458246);
                     VerticalArrangement arrangement = selected ? ArrangementPresets.SELECTED : ArrangementPresets.DEFAULT;
                     // Width and height both come from the same packed size, and the arrangement
                     // depends on whether the swatch is selected.
                     Modifier sized = SizeModifiers.sizeIn(modifier, DpSizes.width(size), DpSizes.height(size), 0.0F, 0.0F, 12);
                     ColumnMeasurePolicy policy = ColumnKt.columnMeasurePolicy(arrangement, AlignmentPresets.COLUMN, impl, 0);
                     int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                     CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                     Modifier materialized = ComposedModifierKt.materializeModifier(impl, sized);
                     ComposeUiNode.Companion.getClass();
                     // Node emission follows the composer's sequence: start a reusable node,
                     // create it when inserting or reuse the existing one otherwise, set measure
                     // policy, locals, key hash and modifier, emit children, then end the node.
                     impl.startReusableNode();
                     if (impl.getInserting()) {
                        impl.createNode(ComposeUiNode.Companion.getConstructor());
                     } else {
                        impl.useNode();
                     }
                     ComposeSlot.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                     ComposeSlot.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                     Integer keyHashValue = keyHash;
                     ComposeSlot.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
                     ComposeSlot.reconcile(impl);
                     ComposeSlot.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
                     boolean handlerChanged = impl.changedInstance(handler);
                     Object remembered = impl.rememberedValue();
                     // The click action is recreated on first composition, when the slot still
                     // holds the empty marker, or when the handler instance changed; otherwise the
                     // stored instance is reused so the indicator receives a stable lambda.
                     if (handlerChanged || remembered == empty) {
                        remembered = new SwatchClickAction(handler, (byte) 0);
                        impl.updateRememberedValue(remembered);
                     }
                     // Inside the column the indicator gets a plain Modifier and flags 6, since
                     // the caller's modifier and sizing already sit on the enclosing node.
                     SwatchIndicatorKt.SwatchIndicator(6, impl, (Function0) remembered, Modifier.Companion, selected);
                     impl.endNode();
                     impl.endReplaceGroup();
                  } else {
                     // With an unspecified size no layout node is emitted; the caller's modifier
                     // goes straight to the indicator, and the click action is built with mode 1
                     // instead of 0.
                     impl.startReplaceGroup(4389176);
                     boolean handlerChanged = impl.changedInstance(handler);
                     Object remembered = impl.rememberedValue();
                     if (handlerChanged || remembered == empty) {
                        remembered = new SwatchClickAction(handler, (byte) 1);
                        impl.updateRememberedValue(remembered);
                     }
                     SwatchIndicatorKt.SwatchIndicator(0, impl, (Function0) remembered, modifier, selected);
                     impl.endReplaceGroup();
                  }
               } else {
                  impl.skipToGroupEnd();
               }
               return unit;
            }
      }
   }

   public ContentRenderer5(long size, boolean selected, Modifier modifier, SwatchClickHandler content) {
      mode = 2;
      this.size = size;
      this.selected = selected;
      this.modifier = modifier;
      this.content = content;
   }

   public ContentRenderer5(Modifier modifier, long size, boolean selected, Function0 content, int flags) {
      mode = 0;
      this.modifier = modifier;
      this.size = size;
      this.selected = selected;
      this.content = content;
   }
}
