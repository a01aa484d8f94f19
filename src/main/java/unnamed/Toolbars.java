/*
 * Draws a temporary badge for a toolbar. toolbarItem reads the pending BadgeItem from a
 * RequestGate and remembers a dismissal job keyed on that item and the current time source. When
 * an item is present, it lays out a full-width, top-centred box with an input handler, and badge
 * draws a padded, rounded, translucent box with white text inside it. resolveTimeout turns a
 * length kind into milliseconds, adjusted by a time source when one is given. Both composables
 * register restart lambdas with the same arguments, so the runtime can recompose each one on its
 * own.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

public abstract class Toolbars {
  /**
   * Set once in the static block from a ResourceFactory2 of kind 2.
   */
  public static final CompositionSlot DEFAULT_SPEC;

  public static final void badge(final BadgeItem badgeItem, Composer composer, final int i) {
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(1311199935);
    // Adds this call's own change check to the caller's flags: 4 if the item changed, 2 if not. A
    // low pair of 2 then lets the body be skipped.
    int i2 = i | (composerImpl.changed(badgeItem) ? 4 : 2);
    if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
      Modifier modifier21 = Modifier.Companion;
      // Chains padding, size constraints, a background with colour and shape, and a size modifier.
      // The order of wrapping decides which one applies to which.
      Modifier g = SizeModifiers.g(
          BackgroundModifier.c(
              SizeConstraints.d(PaddingModifiers.padding(modifier21, 0.0F, 100.0F, 0.0F, 0.0F, 13), 0.8F, 300.0F),
              ColorKt.Color(3003121664L),
              ShapeKt.b(8.0F)),
          52.0F, 0.0F, 2);
      // A box policy that centres its single child.
      MeasurePolicy singleAligned = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
      int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
      CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
      Modifier badgeModifier = ComposedModifierKt.materializeModifier(composerImpl, g);
      ComposeUiNode.Companion.getClass();
      // Node emission must follow this order: create the node on first insertion or reuse it
      // otherwise, set the measure policy, locals and key hash, reconcile, then set the modifier.
      // Every startReusableNode must be matched by endNode.
      composerImpl.startReusableNode();
      if (composerImpl.getInserting()) {
        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
      } else {
        composerImpl.useNode();
      }
      ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), singleAligned);
      ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
      ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(currentCompositeKeyHash));
      ComposeSlot.reconcile(composerImpl);
      ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), badgeModifier);
      // Draws the label text from badgeItem.a.a in white, full width, with 20 horizontal and 12
      // vertical padding.
      TextLabel.a(badgeItem.a.a, PaddingModifiers.paddingSymmetric(SizeModifiers.d(modifier21, 1.0F), 20.0F, 12.0F), PackedColor.White, null, 0L, null, 0L, new TextOverflowValue(3), 0L, 0, false, 0, 0, null, null, composerImpl, 384, 0, 261112);
      composerImpl.endNode();
    } else {
      composerImpl.skipToGroupEnd();
    }
    // endRestartGroup returns null when nothing in the group read observable state, so no restart
    // lambda is needed.
    ScopeUpdateScope scope = composerImpl.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new BadgeLambda(badgeItem, i));
    }
  }

  public static final void toolbarItem(final RequestGate item, Composer composer, final int i) {
    item.getClass();
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(2124276468);
    int i2 = i | (composerImpl.changed(item) ? 4 : 2);
    if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
      // Reading the value subscribes this composable, so a new pending request triggers a
      // recomposition.
      BadgeItem badgeItem = (BadgeItem) item.pendingRequest.getValue();
      TimeoutSource currentTimeSource = (TimeoutSource) composerImpl.consume(ImeConstants.a);
      // The non-short-circuit | makes both change checks run every time, which keeps the
      // composer's slot comparisons in step.
      boolean keysChanged = composerImpl.changed(badgeItem) | composerImpl.changedInstance(currentTimeSource);
      Object dismissAfterDelay = composerImpl.rememberedValue();
      ApplicationScope empty = AppInitializer3.a;
      if (keysChanged || dismissAfterDelay == empty) {
        // The job is rebuilt when the item or the time source changes, so each new badge gets its
        // own dismissal timing.
        dismissAfterDelay = new ExportDelayJob(badgeItem, currentTimeSource, null, (byte) 0);
        composerImpl.updateRememberedValue(dismissAfterDelay);
      }
      // Hands the remembered job over with badgeItem as its key.
      RuntimeUtils.rememberDerivedSingle(composerImpl, (Function2) dismissAfterDelay, badgeItem);

      // Null and non-null cases use distinct replace-group keys, so the slot table never mixes
      // their contents. The empty group keeps the structure consistent.
      if (badgeItem == null) {
        composerImpl.startReplaceGroup(-2022242166);
        composerImpl.endReplaceGroup();
      } else {
        composerImpl.startReplaceGroup(-2022242165);
        Modifier clickableModifier = SizeModifiers.c(Modifier.Companion, 1.0F);
        boolean itemChanged = composerImpl.changed(badgeItem);
        Object keyEvent = composerImpl.rememberedValue();
        if (itemChanged || keyEvent == empty) {
          // The handler lambda is remembered per item and rebuilt only when the item changes.
          keyEvent = new BadgeLambda(badgeItem);
          composerImpl.updateRememberedValue(keyEvent);
        }
        Modifier modifier2 = clickableModifier.then(new WatchElement((Function2) keyEvent));

        // Places the badge at the top centre of the full-width box.
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
        int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
        CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
        Modifier composedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier2);
        ComposeUiNode.Companion.getClass();
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
          composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
          composerImpl.useNode();
        }
        ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
        ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
        ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(currentCompositeKeyHash));
        ComposeSlot.reconcile(composerImpl);
        ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), composedModifier);
        // Passes 0 as the flags, so badge runs its own change check on the item.
        badge(badgeItem, composerImpl, 0);
        composerImpl.endNode();
        composerImpl.endReplaceGroup();
      }
    } else {
      composerImpl.skipToGroupEnd();
    }

    ScopeUpdateScope scope = composerImpl.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new ToolbarItemLambda(item, i));
    }
  }

  /**
   * Maps ordinals 0, 1 and 2 to 3000 ms, 10000 ms and Long.MAX_VALUE. With no time source the raw
   * value is returned; otherwise the source must be an AndroidTimeoutSource, which receives the
   * duration and z.
   */
  public static final long resolveTimeout(LengthKind kind, boolean z, TimeoutSource timeSource) {
    long toastDuration = 0;
    switch (kind.ordinal()) {
      case 0:
        toastDuration = 3000;
        break;
      case 1:
        toastDuration = 10000;
        break;
      case 2:
        toastDuration = Long.MAX_VALUE;
        break;
      default:
        // Reached only for an ordinal outside 0 to 2, where throwNoWhenBranchMatched is called
        // before the 0 return.
        WindowCallbacks.throwNoWhenBranchMatched();
        return 0L;
    }
    if (timeSource == null) {
      return toastDuration;
    }
    Long valueOf = Long.valueOf(toastDuration);
    AndroidTimeoutSource timeSourceImpl = (AndroidTimeoutSource) timeSource;
    return timeSourceImpl.a(valueOf.longValue(), z);
  }

  static {
    ResourceFactory2 factory = new ResourceFactory2((byte) 2);
    DEFAULT_SPEC = new CompositionSlot(factory, (byte) 1);
  }
}
