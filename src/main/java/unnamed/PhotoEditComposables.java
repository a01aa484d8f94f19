/*
 * Compose UI for a photo-edit control strip. drawFilterItem builds layout parameters from mode and
 * padding, remembers a coroutine scope and an ActionCallbacks, and emits a column holding a row
 * with drawToolbar and an optional divider. drawToolbar draws a back button, then undo, redo,
 * reset and compare (through drawControlsColumn when params.isCompact holds, otherwise
 * drawControlsRow), then a submit button. Each draw method follows the restart-group protocol:
 * change bits packed into the int argument decide whether the body runs or is skipped, and a
 * scope-update object is registered so the group can be recomposed. logOnExecutor hands a logging
 * task to an executor.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;

import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.zalnero.removal.R;

import java.util.concurrent.Executor;
import java.util.logging.Level;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class PhotoEditComposables {
   public static long lastSeenMillis;
   public static final Companion Companion = new Companion((byte)0);

   /**
    * The int argument carries change bits in three-bit slots: the first slot for
    * WeightModifierFactory.INSTANCE, then params (16 same, 32 different), stateHolder (128/256,
    * with 512 asking for an instance comparison) and callbacks (1024/2048, with 4096 likewise).
    * The body draws back, the four editing controls and submit, in that order.
    */
   public static final void drawToolbar(ControlsParams params, AnimationStateHolder stateHolder, ActionCallbacks callbacks, Composer rawComposer, int i) {
      ComposerImpl composer = (ComposerImpl)rawComposer;
      composer.startRestartGroup(-1937840609);
      int flags;
      // A slot is only checked against the composer when the caller left it zero, meaning its
      // state is unknown; otherwise the caller's bits are used as given.
      if ((i & 6) == 0) {
         flags = (composer.changed(WeightModifierFactory.INSTANCE) ? 4 : 2) | i;
      } else {
         flags = i;
      }

      if ((i & 48) == 0) {
         flags |= composer.changed(params) ? 32 : 16;
      }

      if ((i & 384) == 0) {
         flags |= ((i & 512) == 0 ? composer.changed(stateHolder) : composer.changedInstance(stateHolder)) ? 256 : 128;
      }

      if ((i & 3072) == 0) {
         flags |= ((i & 4096) == 0 ? composer.changed(callbacks) : composer.changedInstance(callbacks)) ? 2048 : 1024;
      }

      // 1170 is the all-unchanged pattern 2|16|128|1024 with bit 0 clear; when every slot reports
      // unchanged the masked flags equal it, and the composer may then skip the body.
      if (composer.shouldExecute((flags & 1171) != 1170, flags & 1)) {
         float horizontalSpacing = params.horizontalSpacing;
         float verticalSpacing = params.verticalSpacing;
         int stateBits = flags & 896;
         // The remembered back handler is rebuilt only when stateHolder or callbacks reads as
         // different (256 or 2048) or, with instance comparison requested, a different instance is
         // passed; otherwise the handler from the previous composition is reused.
         int stateChanged = stateBits != 256 && ((flags & 512) == 0 || !composer.changedInstance(stateHolder)) ? 0 : 1;
         int callbackBits = flags & 7168;
         int backInvalid = stateChanged | (callbackBits != 2048 && ((flags & 4096) == 0 || !composer.changedInstance(callbacks)) ? 0 : 1);
         Object backAction = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (backInvalid != 0 || backAction == empty) {
            backAction = new ControllerAction(stateHolder, callbacks, (byte)2);
            composer.updateRememberedValue(backAction);
         }

         IconButtonKt.iconButton(null, horizontalSpacing, verticalSpacing, R.drawable.icon_black_back, (ClickCallback)backAction, composer, 0);
         if (params.isCompact) {
            composer.startReplaceableGroup(-1553602126);
            // The child receives the first two slots (mask 126) as they are, the stateHolder and
            // callbacks change bits, and 512 and 4096 forced on so it compares those two by
            // instance.
            drawControlsColumn(params, stateHolder, callbacks, composer, flags & 126 | 512 | stateBits | 4096 | callbackBits);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceableGroup(-1553420621);
            drawControlsRow(params, stateHolder, callbacks, composer, flags & 126 | 512 | stateBits | 4096 | callbackBits);
            composer.endReplaceGroup();
         }

         float submitHorizontalSpacing = params.horizontalSpacing;
         float submitVerticalSpacing = params.verticalSpacing;
         // Same invalidation test as for the back handler, repeated for the next remembered slot;
         // remembered values are read in call order, so these reads must keep this sequence across
         // compositions.
         int submitInvalid = (stateBits != 256 && ((flags & 512) == 0 || !composer.changedInstance(stateHolder)) ? 0 : 1)
               | (callbackBits != 2048 && ((flags & 4096) == 0 || !composer.changedInstance(callbacks)) ? 0 : 1);
         Object submitAction = composer.rememberedValue();
         if (submitInvalid != 0 || submitAction == empty) {
            submitAction = new ControllerAction(stateHolder, callbacks, (byte)3);
            composer.updateRememberedValue(submitAction);
         }

         IconButtonKt.iconButton(null, submitHorizontalSpacing, submitVerticalSpacing, R.drawable.ic_photo_submit, (ClickCallback)submitAction, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      // Registers a ByteSelectedInvoker tagged 0 with the original bits i rather than the computed
      // flags, so a later recomposition starts from the caller's view of the arguments.
      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(new ByteSelectedInvoker(params, stateHolder, callbacks, i, (byte)0));
      }

   }

   /**
    * Draws the compare icon as a clickable box whose width is twice horizontalSpacing and whose
    * icon is padded by verticalSpacing; the selected or unselected drawable follows the Boolean
    * held in stateHolder.itemsFlow(). Bit 0 of defaults means the modifier was omitted, and
    * Modifier.instance is used instead.
    */
   public static final void drawCompareToggle(Modifier modifier, AnimationStateHolder stateHolder, float horizontalSpacing, float verticalSpacing, Composer rawComposer, int i, int defaults) {
      ComposerImpl composer = (ComposerImpl)rawComposer;
      composer.startRestartGroup(-1164901553);
      int defaultModifier = defaults & 1;
      int flags;
      Modifier actualModifier;
      if (defaultModifier != 0) {
         // With a defaulted modifier the slot is set to 6, which includes the same-bit 2 used by
         // the skip test, so the composer is not consulted for it.
         flags = i | 6;
         actualModifier = modifier;
      } else if ((i & 6) == 0) {
         actualModifier = modifier;
         flags = (composer.changed(modifier) ? 4 : 2) | i;
      } else {
         actualModifier = modifier;
         flags = i;
      }

      if ((i & 48) == 0) {
         flags |= ((i & 64) == 0 ? composer.changed(stateHolder) : composer.changedInstance(stateHolder)) ? 32 : 16;
      }

      if ((i & 384) == 0) {
         flags |= composer.changed(horizontalSpacing) ? 256 : 128;
      }

      if ((i & 3072) == 0) {
         flags |= composer.changed(verticalSpacing) ? 2048 : 1024;
      }

      if (composer.shouldExecute((flags & 1171) != 1170, flags & 1)) {
         if (defaultModifier != 0) {
            actualModifier = Modifier.instance;
         }

         Painter painter = PainterResources_androidKt.painterResource(((Boolean)stateHolder.itemsFlow().getValue()).booleanValue() ? R.drawable.ic_photo_compared_selected
               : R.drawable.ic_photo_compared_unselected, composer, 0);
         Modifier sizedModifier = SizeModifiers.width(actualModifier, 2.0F * horizontalSpacing);
         // The toggle handler is recreated when stateHolder's slot reads different (32) or, with
         // bit 64 set, a different instance arrives.
         int invalid = (flags & 112) == 32 || (flags & 64) != 0 && composer.changedInstance(stateHolder) ? 1 : 0;
         Object toggleHandler = composer.rememberedValue();
         if (invalid != 0 || toggleHandler == Composer.Companion.getEmpty()) {
            toggleHandler = new ClickHandler2(stateHolder, (byte)16);
            composer.updateRememberedValue(toggleHandler);
         }

         // Modifier order is width, then the clickable area, then padding, so the padding lies
         // inside the clickable region.
         RangeKt.drawTaggedBox(painter, null, PaddingModifiers.padding(ClickableKt.clickable(sizedModifier, stateHolder, (PointerInputEventHandler)toggleHandler), verticalSpacing), null, null, 0.0F, null, composer,
               Painter.$stable | 0x30, 120);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(new ToggleRecomposer(actualModifier, stateHolder, horizontalSpacing, verticalSpacing, i, defaults));
      }

   }

   /**
    * Emits a weight-1 box followed by undo, redo, reset and compare, sharing one padded button
    * modifier. It opens no layout node of its own, so these children land in whatever layout the
    * caller has open.
    */
   public static final void drawControlsColumn(ControlsParams params, AnimationStateHolder stateHolder, ActionCallbacks callbacks, Composer rawComposer, int i) {
      ComposerImpl composer = (ComposerImpl)rawComposer;
      composer.startRestartGroup(-1854206479);
      WeightModifierFactory factory = WeightModifierFactory.INSTANCE;
      int flags;
      if ((i & 6) == 0) {
         flags = (composer.changed(factory) ? 4 : 2) | i;
      } else {
         flags = i;
      }

      if ((i & 48) == 0) {
         flags |= composer.changed(params) ? 32 : 16;
      }

      if ((i & 384) == 0) {
         flags |= ((i & 512) == 0 ? composer.changed(stateHolder) : composer.changedInstance(stateHolder)) ? 256 : 128;
      }

      if ((i & 3072) == 0) {
         flags |= ((i & 4096) == 0 ? composer.changed(callbacks) : composer.changedInstance(callbacks)) ? 2048 : 1024;
      }

      if (composer.shouldExecute((flags & 1171) != 1170, flags & 1)) {
         Modifier base = Modifier.instance;
         SurfaceUtils.drawColoredBox(composer, factory.applyWeight(base, 1.0F));
         Modifier buttonModifier = IconButtonKt.buttonModifier(PaddingModifiers.padding(base, 0.0F, 0.0F, 18.0F, 0.0F, 11));
         float horizontalSpacing = params.horizontalSpacing;
         float verticalSpacing = params.verticalSpacing;
         // Shifting right by three moves stateHolder's slot (128..512) to 16..64 and callbacks'
         // slot (1024..4096) to 128..512, the positions those parameters hold in the button
         // methods. Example: a changed stateHolder sets 256, which becomes 32, the value the
         // buttons test for. 576 is 64|512, forcing instance comparison for both.
         int shifted = flags >> 3;
         int stateBits = shifted & 112;
         int childFlags = shifted & 896 | (stateBits | 576);
         // The spacing slots are left zero, so each button compares horizontalSpacing and
         // verticalSpacing itself; defaults 0 means buttonModifier is used as given.
         drawUndoButton(buttonModifier, stateHolder, callbacks, horizontalSpacing, verticalSpacing, composer, childFlags, 0);
         drawRedoButton(buttonModifier, stateHolder, callbacks, params.horizontalSpacing, params.verticalSpacing, composer, childFlags, 0);
         drawResetButton(buttonModifier, stateHolder, callbacks, params.horizontalSpacing, params.verticalSpacing, composer, childFlags, 0);
         // The compare toggle takes no callbacks, so only the stateHolder slot and its instance
         // bit 64 are passed.
         drawCompareToggle(buttonModifier, stateHolder, params.horizontalSpacing, params.verticalSpacing, composer, 64 | stateBits, 0);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(new ByteSelectedInvoker(params, stateHolder, callbacks, i, (byte)2));
      }

   }

   /**
    * Same four controls as drawControlsColumn, but inside a layout node emitted here, whose
    * modifier carries weight 1, height 30 and paddings. The children get a null modifier with
    * defaults 1, so each falls back to Modifier.instance.
    */
   public static final void drawControlsRow(ControlsParams params, AnimationStateHolder stateHolder, ActionCallbacks callbacks, Composer rawComposer, int i) {
      ComposerImpl composer = (ComposerImpl)rawComposer;
      composer.startRestartGroup(-217923003);
      WeightModifierFactory factory = WeightModifierFactory.INSTANCE;
      int flags;
      if ((i & 6) == 0) {
         flags = (composer.changed(factory) ? 4 : 2) | i;
      } else {
         flags = i;
      }

      if ((i & 48) == 0) {
         flags |= composer.changed(params) ? 32 : 16;
      }

      if ((i & 384) == 0) {
         flags |= ((i & 512) == 0 ? composer.changed(stateHolder) : composer.changedInstance(stateHolder)) ? 256 : 128;
      }

      if ((i & 3072) == 0) {
         flags |= ((i & 4096) == 0 ? composer.changed(callbacks) : composer.changedInstance(callbacks)) ? 2048 : 1024;
      }

      if (composer.shouldExecute((flags & 1171) != 1170, flags & 1)) {
         Modifier rowModifier = PaddingModifiers.paddingSymmetric(IconButtonKt.buttonModifier(PaddingModifiers.paddingWithMask(SizeModifiers.height(factory.applyWeight(Modifier.instance, 1.0F), 30.0F), 18.0F, 0.0F, 2)), 20.0F, 0.0F, 2);
         VerticalBiasHolder alignment = AlignmentCompanion.rowAlignment;
         ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(LayoutDirection.fillSpec, alignment, composer, 54);
         int hashCode = Long.hashCode(composer.keyHash);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
         ComposeUiNode.Companion.getClass();
         // The node is created when the composer is inserting new content and reused otherwise;
         // the setters then apply measure policy, composition locals, key hash and modifier, and
         // everything emitted before endNode becomes a child of this node.
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }

         ComposeSlot.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
         ComposeSlot.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
         Integer hash = hashCode;
         ComposeSlot.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
         ComposeSlot.reconcile(composer);
         ComposeSlot.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
         float horizontalSpacing = params.horizontalSpacing;
         float verticalSpacing = params.verticalSpacing;
         int shifted = flags >> 3;
         int stateBits = shifted & 112;
         int childFlags = stateBits | 576 | shifted & 896;
         drawUndoButton(null, stateHolder, callbacks, horizontalSpacing, verticalSpacing, composer, childFlags, 1);
         drawRedoButton(null, stateHolder, callbacks, params.horizontalSpacing, params.verticalSpacing, composer, childFlags, 1);
         drawResetButton(null, stateHolder, callbacks, params.horizontalSpacing, params.verticalSpacing, composer, childFlags, 1);
         drawCompareToggle(null, stateHolder, params.horizontalSpacing, params.verticalSpacing, composer, 64 | stateBits, 1);
         // Pairs with startNode above; both sit only in the executing branch, since the skip
         // branch emits nothing.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(new ByteSelectedInvoker(params, stateHolder, callbacks, i, (byte)1));
      }

   }

   /**
    * Five parameter slots (modifier, stateHolder, callbacks, horizontalSpacing, verticalSpacing)
    * give the mask 9363 and the all-unchanged pattern 9362 = 2|16|128|1024|8192. redoState
    * supplies both the icon choice and whether the click is enabled.
    */
   public static final void drawRedoButton(Modifier modifier, AnimationStateHolder stateHolder, ActionCallbacks callbacks, float horizontalSpacing, float verticalSpacing, Composer rawComposer, int i, int defaults) {
      ComposerImpl composer = (ComposerImpl)rawComposer;
      composer.startRestartGroup(-529626176);
      int defaultModifier = defaults & 1;
      int flags;
      Modifier actualModifier;
      if (defaultModifier != 0) {
         flags = i | 6;
         actualModifier = modifier;
      } else if ((i & 6) == 0) {
         actualModifier = modifier;
         flags = (composer.changed(modifier) ? 4 : 2) | i;
      } else {
         actualModifier = modifier;
         flags = i;
      }

      if ((i & 48) == 0) {
         flags |= ((i & 64) == 0 ? composer.changed(stateHolder) : composer.changedInstance(stateHolder)) ? 32 : 16;
      }

      if ((i & 384) == 0) {
         flags |= ((i & 512) == 0 ? composer.changed(callbacks) : composer.changedInstance(callbacks)) ? 256 : 128;
      }

      if ((i & 3072) == 0) {
         flags |= composer.changed(horizontalSpacing) ? 2048 : 1024;
      }

      if ((i & 24576) == 0) {
         flags |= composer.changed(verticalSpacing) ? 16384 : 8192;
      }

      if (composer.shouldExecute((flags & 9363) != 9362, flags & 1)) {
         if (defaultModifier != 0) {
            actualModifier = Modifier.instance;
         }

         Painter painter = PainterResources_androidKt.painterResource(((Boolean)((MutableState)stateHolder.redoState).getValue()).booleanValue() ? R.drawable.ic_photo_redo_selected
               : R.drawable.ic_photo_redo_unselected, composer, 0);
         boolean enabled = (Boolean)((MutableState)stateHolder.redoState).getValue();
         // Combines a stateHolder change (32, or bit 64 with a new instance) and a callbacks
         // change (256, or bit 512 with a new instance); either one forces a new ControllerAction
         // tagged 1.
         int invalid = ((flags & 112) != 32 && ((flags & 64) == 0 || !composer.changedInstance(stateHolder)) ? 0 : 1)
               | ((flags & 896) == 256 || (flags & 512) != 0 && composer.changedInstance(callbacks) ? 1 : 0);
         Object action = composer.rememberedValue();
         if (invalid != 0 || action == Composer.Companion.getEmpty()) {
            action = new ControllerAction(stateHolder, callbacks, (byte)1);
            composer.updateRememberedValue(action);
         }

         // the icon is drawn mirrored horizontally
         RangeKt.drawTaggedBox(painter, null,
               ScaleModifiers.scale(PaddingModifiers.padding(SizeModifiers.width(ClickableModifiers.clickable(actualModifier, enabled, null, null, null, (ClickCallback)action, 14), 2.0F * horizontalSpacing), verticalSpacing), -1.0F,
               1.0F), null, null, 0.0F, null, composer, Painter.$stable | 0x30, 120);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         // The restart object uses tag 0 here; reset and undo register the same ButtonRecomposer
         // type with tags 1 and 2.
         endRestartGroup.updateScope(new ButtonRecomposer(actualModifier, stateHolder, callbacks, horizontalSpacing, verticalSpacing, i, defaults, (byte)0));
      }

   }

   /**
    * Icon and enabled state both come from stateHolder.resetState(). Unlike undo and redo, the
    * click goes through an EffectCallback built from stateHolder and a remembered Lazy wrapping a
    * SuspendTaskContinuation made from the hosting View, callbacks and stateHolder.
    */
   public static final void drawResetButton(Modifier modifier, AnimationStateHolder stateHolder, ActionCallbacks callbacks, float horizontalSpacing, float verticalSpacing, Composer rawComposer, int i, int defaults) {
      ComposerImpl composer = (ComposerImpl)rawComposer;
      composer.startRestartGroup(-1978158165);
      int defaultModifier = defaults & 1;
      int flags;
      Modifier actualModifier;
      if (defaultModifier != 0) {
         flags = i | 6;
         actualModifier = modifier;
      } else if ((i & 6) == 0) {
         actualModifier = modifier;
         flags = (composer.changed(modifier) ? 4 : 2) | i;
      } else {
         actualModifier = modifier;
         flags = i;
      }

      if ((i & 48) == 0) {
         flags |= ((i & 64) == 0 ? composer.changed(stateHolder) : composer.changedInstance(stateHolder)) ? 32 : 16;
      }

      if ((i & 384) == 0) {
         flags |= ((i & 512) == 0 ? composer.changed(callbacks) : composer.changedInstance(callbacks)) ? 256 : 128;
      }

      if ((i & 3072) == 0) {
         flags |= composer.changed(horizontalSpacing) ? 2048 : 1024;
      }

      if ((i & 24576) == 0) {
         flags |= composer.changed(verticalSpacing) ? 16384 : 8192;
      }

      if (composer.shouldExecute((flags & 9363) != 9362, flags & 1)) {
         if (defaultModifier != 0) {
            actualModifier = Modifier.instance;
         }

         int iconId = ((Boolean)stateHolder.resetState().getValue()).booleanValue() ? R.drawable.ic_photo_reset_selected
               : R.drawable.ic_photo_reset_unselected;
         // The reset task is remembered against the hosting View, callbacks and stateHolder, and is wrapped in a Lazy.
         View view = (View)composer.consume(AndroidCompositionLocals_androidKt.localView);
         // The non-short-circuit | makes all three comparisons run each time, so every one records
         // its value in the composer's slots whatever the earlier results are.
         boolean viewChanged = composer.changed(view) | composer.changedInstance(callbacks) | composer.changedInstance(stateHolder);
         Object resetTask = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (viewChanged || resetTask == empty) {
            SuspendTaskContinuation task = new SuspendTaskContinuation(view, callbacks, stateHolder, (byte)16);
            resetTask = new LazyValue2(task, null);
            composer.updateRememberedValue(resetTask);
         }

         Lazy lazyReset = (Lazy)resetTask;
         Painter painter = PainterResources_androidKt.painterResource(iconId, composer, 0);
         boolean enabled = (Boolean)stateHolder.resetState().getValue();
         boolean stateChanged = (flags & 112) == 32 || (flags & 64) != 0 && composer.changedInstance(stateHolder);
         // A new Lazy, created whenever the view, callbacks or holder changed, also invalidates
         // the click action, so the action never keeps an earlier Lazy.
         boolean invalid = composer.changedInstance(lazyReset) | stateChanged;
         Object action = composer.rememberedValue();
         if (invalid || action == empty) {
            action = new EffectCallback(stateHolder, lazyReset, (byte)28);
            composer.updateRememberedValue(action);
         }

         RangeKt.drawTaggedBox(painter, null, PaddingModifiers.padding(SizeModifiers.width(ClickableModifiers.clickable(actualModifier, enabled, null, null, null, (ClickCallback)action, 14), 2.0F * horizontalSpacing), verticalSpacing),
               null, null, 0.0F, null, composer, Painter.$stable | 0x30, 120);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(new ButtonRecomposer(actualModifier, stateHolder, callbacks, horizontalSpacing, verticalSpacing, i, defaults, (byte)1));
      }

   }

   /**
    * modifier, padding and stateHolder are null-checked through getClass; provider is not. All
    * five slots are recomputed from the composer here and ORed onto i, whatever bits the caller
    * passed.
    */
   public static final void drawFilterItem(Modifier modifier, int mode, Padding padding, AnimationStateHolder stateHolder, ValueProvider provider, Composer rawComposer, int i) {
      modifier.getClass();
      padding.getClass();
      stateHolder.getClass();
      ComposerImpl composer = (ComposerImpl)rawComposer;
      composer.startRestartGroup(-633169755);
      int flags = i | (composer.changed(modifier) ? 4 : 2) | (composer.changed(mode) ? 32 : 16) | (composer.changed(padding) ? 256 : 128) | (composer.changedInstance(stateHolder) ? 2048 : 1024)
            | (composer.changedInstance(provider) ? 16384 : 8192);
      if (composer.shouldExecute((flags & 9363) != 9362, flags & 1)) {
         int shifted = flags >> 3;
         // Shifted right by three, the mode slot sits in 2..8 and padding in 16..64;
         // ControlsParams are rebuilt when either reads as different or, when its bits are not
         // conclusive, the composer reports a change.
         int paramsInvalid = ((shifted & 14 ^ 6) > 4 && composer.changed(mode) || (shifted & 6) == 4 ? 1 : 0)
               | ((shifted & 112 ^ 48) > 32 && composer.changed(padding) || (shifted & 48) == 32 ? 1 : 0);
         Object rememberedParams = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         Modifier base = Modifier.instance;
         if (paramsInvalid != 0 || rememberedParams == empty) {
            boolean isFullMode;
            // Only mode 1 selects the first layout; every other value, including 0 and negatives,
            // gets the second.
            if (mode == 1) {
               isFullMode = true;
            } else {
               isFullMode = false;
            }

            Modifier outerModifier;
            if (isFullMode) {
               outerModifier = BackgroundModifier.background(base, PackedColor.White, ColorPair.DEFAULT);
            } else {
               outerModifier = base;
            }

            Modifier innerModifier = isFullMode ? PaddingModifiers.padding(base, padding)
                  : PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingFrom(base, Offsets.combine(padding, PaddingModifiers.paddingValues(0.0F, 44.0F, 0.0F, 0.0F, 13))), 0.0F, 8.0F, 1);
            Modifier contentModifier = isFullMode ? PaddingModifiers.paddingSymmetric(base, 25.0F, 0.0F, 2) : PaddingModifiers.paddingSymmetric(base, 15.0F, 0.0F, 2);
            float horizontalSpacing = isFullMode ? 20.0F : 15.0F;
            float verticalSpacing = isFullMode ? 10.0F : 5.0F;
            // Worked example: mode 1 gives a white background, the padding applied directly,
            // content padding 25, spacing 20 and 10, and true for both flags, so drawToolbar takes
            // drawControlsColumn and the divider is drawn. Any other mode gives no background, the
            // padding combined with an extra 44 value plus a symmetric 8, content padding 15,
            // spacing 15 and 5, and drawControlsRow with no divider.
            rememberedParams = new ControlsParams(outerModifier, innerModifier, contentModifier, isFullMode, isFullMode, horizontalSpacing, verticalSpacing);
            composer.updateRememberedValue(rememberedParams);
         }

         ControlsParams params = (ControlsParams)rememberedParams;
         Object rememberedScope = composer.rememberedValue();
         // The scope is created only when the slot is empty, so later recompositions keep the same
         // CoroutineScope.
         if (rememberedScope == empty) {
            rememberedScope = ComposeRuntimeHelper.rememberScope(composer);
            composer.updateRememberedValue(rememberedScope);
         }

         CoroutineScope scope = (CoroutineScope)rememberedScope;
         boolean scopeChanged = composer.changed(scope);
         // 57344 masks provider's slot, and 16384 means it already reads as different; a changed
         // scope also rebuilds the callbacks.
         boolean callbacksInvalid = ((flags & 57344) == 16384 | composer.changed(provider)) | scopeChanged;
         Object rememberedCallbacks = composer.rememberedValue();
         if (callbacksInvalid || rememberedCallbacks == empty) {
            rememberedCallbacks = new ActionCallbacks(scope, provider);
            composer.updateRememberedValue(rememberedCallbacks);
         }

         ActionCallbacks callbacks = (ActionCallbacks)rememberedCallbacks;
         // The caller's modifier comes first, then the mode's outer and inner modifiers, then full
         // width.
         Modifier columnModifier = SizeModifiers.fillMaxWidth(modifier.then(params.outerModifier).then(params.innerModifier), 1.0F);
         ColumnMeasurePolicy2 columnPolicy = ThemeDefaults2.remember(LayoutDirection.centerSpec, AlignmentCompanion.columnAlignment, composer, 0);
         int hashCode = Long.hashCode(composer.keyHash);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materializedColumn = ComposedModifierKt.materializeModifier(composer, columnModifier);
         ComposeUiNode.Companion.getClass();
         // Two nested nodes follow: an outer one with columnPolicy and an inner one with rowPolicy
         // and contentModifier. The toolbar is emitted inside the inner node, and the divider
         // after it, still inside the outer node.
         composer.startNode();
         boolean inserting = composer.getInserting();
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposeSlot.set(composer, setMeasurePolicy, columnPolicy);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposeSlot.set(composer, setLocalMap, localMap);
         Integer hash = hashCode;
         Function2 setHashCode = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposeSlot.set(composer, setHashCode, hash);
         ComposeSlot.reconcile(composer);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposeSlot.set(composer, setModifier, materializedColumn);
         VerticalBiasHolder rowAlignment = AlignmentCompanion.rowAlignment;
         Modifier contentModifier = params.contentModifier;
         ColumnMeasurePolicy rowPolicy = ColumnKt.columnMeasurePolicy(LayoutDirection.startSpec, rowAlignment, composer, 48);
         int rowHashCode = Long.hashCode(composer.keyHash);
         CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier materializedRow = ComposedModifierKt.materializeModifier(composer, contentModifier);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeSlot.set(composer, setMeasurePolicy, rowPolicy);
         ComposeSlot.set(composer, setLocalMap, rowLocalMap);
         ComposeSlotHelper.applyHashCode(rowHashCode, composer, setHashCode, composer);
         ComposeSlot.set(composer, setModifier, materializedRow);
         // 4614 is 4096|512|6: slot 0 set to 6 so drawToolbar skips its factory check, and
         // instance comparison forced for stateHolder and callbacks. shifted & 896 moves
         // stateHolder's bits from 1024..4096 to 128..512, where drawToolbar expects them; the
         // callbacks slot stays zero, so drawToolbar checks it itself.
         drawToolbar(params, stateHolder, callbacks, composer, shifted & 896 | 4614);
         composer.endNode();
         if (params.showDivider) {
            composer.startReplaceableGroup(-1635141678);
            long dividerColor = ColorKt.Color(603979776);
            DividerUtils.drawDivider(PaddingModifiers.padding(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0.0F, dividerColor, composer, 390, 2);
            composer.endReplaceGroup();
         } else {
            // The empty branch still opens and closes its own keyed group, so toggling showDivider
            // replaces one keyed group with another.
            composer.startReplaceableGroup(-1635050073);
            composer.endReplaceGroup();
         }

         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(new FilterItemRecomposer(modifier, mode, padding, stateHolder, provider, i, (byte)18));
      }

   }

   /**
    * Undo control, built like drawRedoButton but reading undoState, tagging its ControllerAction 4
    * and drawing the same redo drawables without the mirroring scale.
    */
   public static final void drawUndoButton(Modifier modifier, AnimationStateHolder stateHolder, ActionCallbacks callbacks, float horizontalSpacing, float verticalSpacing, Composer rawComposer, int i, int defaults) {
      ComposerImpl composer = (ComposerImpl)rawComposer;
      composer.startRestartGroup(524665754);
      int defaultModifier = defaults & 1;
      int flags;
      Modifier actualModifier;
      if (defaultModifier != 0) {
         flags = i | 6;
         actualModifier = modifier;
      } else if ((i & 6) == 0) {
         actualModifier = modifier;
         flags = (composer.changed(modifier) ? 4 : 2) | i;
      } else {
         actualModifier = modifier;
         flags = i;
      }

      if ((i & 48) == 0) {
         flags |= ((i & 64) == 0 ? composer.changed(stateHolder) : composer.changedInstance(stateHolder)) ? 32 : 16;
      }

      if ((i & 384) == 0) {
         flags |= ((i & 512) == 0 ? composer.changed(callbacks) : composer.changedInstance(callbacks)) ? 256 : 128;
      }

      if ((i & 3072) == 0) {
         flags |= composer.changed(horizontalSpacing) ? 2048 : 1024;
      }

      if ((i & 24576) == 0) {
         flags |= composer.changed(verticalSpacing) ? 16384 : 8192;
      }

      if (composer.shouldExecute((flags & 9363) != 9362, flags & 1)) {
         if (defaultModifier != 0) {
            actualModifier = Modifier.instance;
         }

         Painter painter = PainterResources_androidKt.painterResource(((Boolean)((MutableState)stateHolder.undoState).getValue()).booleanValue() ? R.drawable.ic_photo_redo_selected
               : R.drawable.ic_photo_redo_unselected, composer, 0);
         boolean enabled = (Boolean)((MutableState)stateHolder.undoState).getValue();
         int invalid = ((flags & 112) != 32 && ((flags & 64) == 0 || !composer.changedInstance(stateHolder)) ? 0 : 1)
               | ((flags & 896) == 256 || (flags & 512) != 0 && composer.changedInstance(callbacks) ? 1 : 0);
         Object action = composer.rememberedValue();
         if (invalid != 0 || action == Composer.Companion.getEmpty()) {
            action = new ControllerAction(stateHolder, callbacks, (byte)4);
            composer.updateRememberedValue(action);
         }

         RangeKt.drawTaggedBox(painter, null, PaddingModifiers.padding(SizeModifiers.width(ClickableModifiers.clickable(actualModifier, enabled, null, null, null, (ClickCallback)action, 14), 2.0F * horizontalSpacing), verticalSpacing),
               null, null, 0.0F, null, composer, Painter.$stable | 0x30, 120);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(new ButtonRecomposer(actualModifier, stateHolder, callbacks, horizontalSpacing, verticalSpacing, i, defaults, (byte)2));
      }

   }

   /**
    * Packs level, exception, message and params into an ExecutorService24 task tagged 16, wraps it
    * in a RunnableTask together with the main scheduler handle and a fresh ObjectsCompat holder,
    * and passes that to the given executor.
    */
   public static final void logOnExecutor(Level level, Executor executor, Exception exception, String message, Object... params) {
      ExecutorService24 logTask = new ExecutorService24((byte)16, level, exception, message, params, false);
      int flags = FeatureFlags.flags;
      TaskUtils taskHandle = Schedulers.main();
      ObjectsCompat holderRef = new ObjectsCompat();
      executor.execute(new RunnableTask(holderRef, taskHandle, logTask, (byte)16));
   }
}
