/*
 * Compose layouts for a top app bar. TopAppBarLayout resolves its defaults and forwards to
 * TopAppBarActions, which bundles every argument into ActionsLayoutContent and renders it through
 * the ContentRenderer read from the defaultTextStyle slot. TopAppBarWithTitle emits a node
 * measured by a remembered TopAppBarMeasurePolicy, with three Box children tagged navigationIcon,
 * title and actionIcons. Each function packs per-argument change flags into int masks, three bits
 * per argument, skips its body when every flag reads unchanged, and registers a restart block
 * holding its arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;

import java.util.WeakHashMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class TopAppBar {
   /**
    * Read by TopAppBarActions, whose body uses the value it yields as a ContentRenderer.
    */
   public static final CompositionSlot defaultTextStyle;
   /**
    * smallSpacing is the padding given to the navigation, title and action boxes.
    */
   public static final float smallSpacing = (float)4;
   public static final float largeSpacing = (float)12;

   static {
      ComposeLambda slotDefault = new ComposeLambda((byte) 14);
      defaultTextStyle = new CompositionSlot(slotDefault, (byte) 0);
      ComposeLambda lazyDefault = new ComposeLambda((byte) 15);
      new LazyValueProvider(lazyDefault);
      new BezierEasing(0.8F, 0.0F, 0.8F, 0.15F);
   }

   /**
    * The body gives these parameters roles that differ from their names: height is the Composer,
    * elevation is the changed-flags mask, and i is the defaults mask, in which bit value 2 means
    * modifier was left out.
    */
   public static final void TopAppBarLayout(
      ComposableLambda navigationIcon, Modifier modifier, ComposableLambda title, Function3 actions, float windowInsets, IntrinsicWidthStrategy content, BarColors colors, Composer height, int elevation, int i
   ) {
      ComposerImpl $composer = (ComposerImpl)height;
      $composer.startRestartGroup(-302230691);
      int defaultModifier = i & 2;
      int dirty;
      Modifier resolvedModifier;
      // A defaulted modifier gets the static pattern 0x30 and is not compared. If the caller left
      // its slot at bits 4-6 empty, it is compared: 32 means changed and 16 means unchanged. A
      // slot the caller already filled is kept as given.
      if (defaultModifier != 0) {
         dirty = elevation | 0x30;
         resolvedModifier = modifier;
      } else if ((elevation & 0x30) == 0) {
         resolvedModifier = modifier;
         dirty = elevation | ($composer.changed(modifier) ? 32 : 16);
      } else {
         resolvedModifier = modifier;
         dirty = elevation;
      }

      // The other slots get fixed flag values instead of comparisons. colors is compared, with
      // 1048576 for changed and 524288 for unchanged.
      int dirtyAll = dirty | 0x10c00 | ($composer.changed(colors) ? 1048576 : 524288) | 0xc00000;
      Function3 resolvedActions;
      IntrinsicWidthStrategy resolvedInsets;
      // The body runs unless all eight slots under 0x492493 hold the unchanged pattern 0b001
      // (0x492492 in total) and bit 0 is clear. For example, a changed colors argument puts 0b010
      // in its slot and forces the body to run.
      if ($composer.shouldExecute((0x492493 & dirtyAll) != 4793490, dirtyAll & 1)) {
         $composer.startDefaults();
         int childFlags;
         // When bit 0 of the incoming flags is set and the defaults are still valid, the defaults
         // group is skipped and the passed actions and content are kept.
         if ((elevation & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
            childFlags = dirtyAll & ~0x70000;
            resolvedActions = actions;
            resolvedInsets = content;
         } else {
            // Otherwise defaults are computed. An omitted modifier becomes Modifier.Companion,
            // actions becomes DEFAULT_SPEC, and the insets become the union of barsInsets and
            // cutoutInsets, limited with 0x1f.
            resolvedModifier = defaultModifier != 0 ? Modifier.Companion : resolvedModifier;
            ComposableLambda defaultActions = ConstantHolder2.DEFAULT_SPEC;
            WeakHashMap viewInsets = InsetsHolder.viewInsets;
            AndroidInsets barsInsets = InsetsCache.current($composer).barsInsets;
            AndroidInsets cutoutInsets = InsetsCache.current($composer).cutoutInsets;
            UnionInsets union = new UnionInsets(barsInsets, cutoutInsets);
            LimitedInsets limited = new LimitedInsets(union, 0x10 | 0xf);
            childFlags = dirtyAll & ~0x70000;
            resolvedActions = defaultActions;
            resolvedInsets = limited;
         }

         $composer.endDefaults();
         // windowInsets falls back to 64 when DimensionValue.isEqual matches it with NaN or
         // positive infinity. The shifts move flag slots to their new positions: modifier's slot
         // at bits 4-6 shifts right by 3 into bits 1-3, the first slot of TopAppBarActions, and
         // colors at bits 19-21 shifts right by 18 into the first slot of the second mask.
         TopAppBarActions(
            resolvedModifier,
            navigationIcon,
            TypographyResolver.resolve(Preconditions2.defaultTextStyle, $composer),
            ComposeState.DEFAULT,
            title,
            resolvedActions,
            !DimensionValue.isEqual(windowInsets, Float.NaN) && !DimensionValue.isEqual(windowInsets, Float.POSITIVE_INFINITY) ? windowInsets : 64.0F,
            resolvedInsets,
            colors,
            $composer,
            childFlags >> 3 & 0xe | 0xdb6c30,
            childFlags >> 18 & 0x7e
         );
      } else {
         // Nothing is emitted, and the restart block receives the arguments as they were passed.
         $composer.skipToGroupEnd();
         resolvedActions = actions;
         resolvedInsets = content;
      }

      EventDispatcher3 scope = $composer.endRestartGroup();
      if (scope != null) {
         // The restart block stores the resolved modifier, actions and insets rather than the
         // originals, together with both incoming masks, so the defaults chosen here are what a
         // rerun receives.
         scope.updateBlock = new TopAppBarLayoutRestart(navigationIcon, resolvedModifier, title, resolvedActions, windowInsets, resolvedInsets, colors, elevation, i);
      }
   }

   public static final void TopAppBarActions(
      Modifier modifier,
      ComposableLambda navigationIcon,
      ComposeState colorState,
      ComposeState titleStyle,
      ComposableLambda actionsContent,
      Function3 actionIconsContent,
      float windowInsets,
      IntrinsicWidthStrategy content,
      BarColors colors,
      Composer height,
      int elevation,
      int i
   ) {
      Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
      ComposerImpl $composer = (ComposerImpl)height;
      $composer.startRestartGroup(-2033800111);
      int changedBit = 4;
      int dirty;
      // A slot the caller already filled (nonzero under its mask) is kept. Only empty slots are
      // compared, each getting 0b010 if the argument changed and 0b001 if not; a changed
      // navigationIcon, for example, sets 32.
      if ((elevation & 6) == 0) {
         dirty = ($composer.changed(modifier) ? 4 : 2) | elevation;
      } else {
         dirty = elevation;
      }

      int unchangedBit = 16;
      if ((elevation & 0x30) == 0) {
         dirty |= $composer.changedInstance(navigationIcon) ? 32 : 16;
      }

      if ((elevation & 0x180) == 0) {
         dirty |= $composer.changed(colorState) ? 256 : 128;
      }

      if ((elevation & 0xc00) == 0) {
         dirty |= $composer.changedInstance(null) ? 2048 : 1024;
      }

      if ((elevation & 0x6000) == 0) {
         dirty |= $composer.changed(titleStyle) ? 16384 : 8192;
      }

      if ((0x30000 & elevation) == 0) {
         // verticalAlignment is always centre-vertical, yet it still takes a slot at bits 16-18.
         dirty |= $composer.changed(verticalAlignment) ? 131072 : 65536;
      }

      if ((0x180000 & elevation) == 0) {
         dirty |= $composer.changedInstance(actionsContent) ? 1048576 : 524288;
      }

      if ((0xc00000 & elevation) == 0) {
         dirty |= $composer.changedInstance(actionIconsContent) ? 8388608 : 4194304;
      }

      if ((0x6000000 & elevation) == 0) {
         dirty |= $composer.changedFloat(windowInsets) ? 67108864 : 33554432;
      }

      if ((0x30000000 & elevation) == 0) {
         dirty |= $composer.changed(content) ? 536870912 : 268435456;
      }

      int dirty1;
      if ((i & 6) == 0) {
         // The second mask holds colors in its first slot (4 changed, 2 unchanged) and a null
         // comparison in its second slot.
         dirty1 = i | (!$composer.changed(colors) ? 2 : changedBit);
      } else {
         dirty1 = i;
      }

      int dirty1All = (i & 0x30) == 0 ? dirty1 | ($composer.changed(null) ? 32 : unchangedBit) : dirty1;
      // The body runs unless all ten slots of dirty read unchanged (0x12492492 under 0x12492493),
      // dirty1All reads 18 under 0x13, and bit 0 of dirty is clear.
      if ($composer.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty1All & 0x13) != 18, dirty & 1)) {
         // All nine arguments are bundled and passed to the ContentRenderer read from
         // defaultTextStyle, so the actual layout comes from whatever renderer the composition
         // supplies.
         ActionsLayoutContent layoutContent = new ActionsLayoutContent(modifier, navigationIcon, colorState, titleStyle, actionsContent, actionIconsContent, windowInsets, content, colors);
         ((ContentRenderer) $composer.consume(defaultTextStyle)).render(layoutContent, $composer, 0);
      } else {
         $composer.skipToGroupEnd();
      }

      EventDispatcher3 scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new TopAppBarActionsRestart(modifier, navigationIcon, colorState, titleStyle, actionsContent, actionIconsContent, windowInsets, content, colors, elevation, i);
      }
   }

   public static final void TopAppBarWithTitle(
      Modifier modifier,
      FloatSupplier onProvideOffset,
      long navigationContent,
      long titleContent,
      long actionContent,
      long navigationIconContent,
      ComposableLambda actionIconsContent,
      ComposeState defaultTextStyle,
      ComposeState onClickFactory,
      Function0 defaultActions,
      ComposableLambda windowInsets,
      ComposableLambda actionIcons,
      float content,
      Composer colors,
      int $changed
   ) {
      // The centred alignment is tracked in dirty1, even though it is not a parameter.
      Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
      ComposerImpl $composer = (ComposerImpl)colors;
      $composer.startRestartGroup(126395868);
      // Every argument is compared here, with no check for slots the caller already filled, and
      // the results are ORed onto $changed.
      int dirty = $changed | ($composer.changed(modifier) ? 4 : 2) | ($composer.changed(onProvideOffset) ? 32 : 16)
         | ($composer.changedLong(navigationContent) ? 256 : 128) | ($composer.changedLong(titleContent) ? 2048 : 1024)
         | ($composer.changedLong(actionContent) ? 16384 : 8192) | ($composer.changedLong(navigationIconContent) ? 131072 : 65536)
         | ($composer.changedInstance(actionIconsContent) ? 1048576 : 524288) | ($composer.changed(defaultTextStyle) ? 8388608 : 4194304)
         | ($composer.changedInstance(null) ? 67108864 : 33554432) | ($composer.changed(onClickFactory) ? 536870912 : 268435456);
      // dirty1 combines the fixed flags 0x186c36 with comparisons of verticalAlignment (bits 7-9),
      // windowInsets (bits 16-18) and content (bits 22-24).
      int dirty1 = 0x186c36 | ($composer.changed(verticalAlignment) ? 256 : 128) | ($composer.changedInstance(windowInsets) ? 131072 : 65536)
         | ($composer.changedFloat(content) ? 8388608 : 4194304);
      if ($composer.shouldExecute((dirty & 0x12492493) != 306783378 || (0x492493 & dirty1) != 4793490, dirty & 1)) {
         // The measure policy is rebuilt when onProvideOffset, verticalAlignment or content reads
         // as changed. For example, a new content value puts 0b010 at bits 22-24, so dirty1 &
         // 0x1c00000 equals 8388608 and invalid becomes 1.
         int invalid = ((dirty & 0x70) != 32 ? 0 : 1) | ((dirty1 & 0x380) == 256 ? 1 : 0) | ((0x1c00000 & dirty1) == 8388608 ? 1 : 0);
         Object remembered = $composer.rememberedValue();
         SentinelValue empty = ComposerSentinel.EMPTY;
         // An EMPTY remembered slot means nothing has been stored yet, so the policy is created in
         // that case too.
         if (invalid != 0 || remembered == empty) {
            remembered = new TopAppBarMeasurePolicy(onProvideOffset, content);
            $composer.updateRememberedValue(remembered);
         }

         TopAppBarMeasurePolicy measurePolicy = (TopAppBarMeasurePolicy) remembered;
         int keyHash = CompositeKeys.currentHash($composer);
         CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);
         // The outer node is created while inserting and reused otherwise. Measure policy, locals,
         // key hash and modifier are then set on it, and each child box below repeats the same
         // sequence.
         $composer.startReusableNode();
         boolean inserting = $composer.getInserting();
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         Updater.set($composer, setMeasurePolicy, measurePolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         Updater.set($composer, setLocals, locals);
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         // The composite key hash is written only when inserting or when the remembered value
         // differs from the current hash.
         if ($composer.getInserting() || !Equality.areEqual($composer.rememberedValue(), keyHash)) {
            ComposeApply.updateCompositeKey(keyHash, $composer, keyHash, setKeyHash);
         }

         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         Updater.set($composer, setModifier, materialized);
         Modifier emptyModifier = Modifier.Companion;
         // The navigation box is tagged navigationIcon, uses smallSpacing as its first padding
         // value and has top-start Box alignment.
         Modifier navigationId = LayoutIds.layoutId(emptyModifier, "navigationIcon");
         float spacing = TopAppBar.smallSpacing;
         Modifier navigationModifier = PaddingModifiers.padding(navigationId, spacing, 0.0F, 0.0F, 0.0F, 14);
         Alignment boxAlignment = Alignment.Companion.getTopStart();
         MeasurePolicy navigationPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
         int navigationKeyHash = CompositeKeys.currentHash($composer);
         CompositionLocalMap navigationLocals = $composer.getCurrentCompositionLocalMap();
         Modifier navigationMaterialized = ComposedModifierKt.materializeModifier($composer, navigationModifier);
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         Updater.set($composer, setMeasurePolicy, navigationPolicy);
         Updater.set($composer, setLocals, navigationLocals);
         if ($composer.getInserting() || !Equality.areEqual($composer.rememberedValue(), navigationKeyHash)) {
            ComposeApply.updateCompositeKey(navigationKeyHash, $composer, navigationKeyHash, setKeyHash);
         }

         Updater.set($composer, setModifier, navigationMaterialized);
         CompositionSlot palette = DefaultPalette.DEFAULT_PALETTE;
         // windowInsets is composed with navigationContent, boxed as a color, provided as the
         // DEFAULT_PALETTE value. Its flag slot at bits 16-18 shifts right by 12 into the second
         // slot of the mask.
         ComposeHelpers.provideLocal(palette.provides(PackedColor.box(navigationContent)), windowInsets, $composer, dirty1 >> 12 & 0x70 | 8);
         // Closes the navigation box.
         $composer.endNode();
         $composer.startReplaceGroup(-1359701523);
         Modifier titleModifier = PaddingModifiers.paddingSymmetric(LayoutIds.layoutId(emptyModifier, "title"), spacing, 0.0F, 2);
         $composer.startReplaceGroup(510340109);
         $composer.endReplaceGroup();
         Modifier titleChain = titleModifier.then(emptyModifier);
         Object titleCallback = $composer.rememberedValue();
         // Remembered without keys, so it is built from defaultActions only when the slot is empty
         // and reused on later compositions.
         if (titleCallback == empty) {
            titleCallback = new TitleLayoutCallback(defaultActions, (byte) 0);
            $composer.updateRememberedValue(titleCallback);
         }

         Modifier titleNodeModifier = ModifierExtensions.withCallback(titleChain, (Function1) titleCallback);
         MeasurePolicy titlePolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
         int titleKeyHash = CompositeKeys.currentHash($composer);
         CompositionLocalMap titleLocals = $composer.getCurrentCompositionLocalMap();
         Modifier titleMaterialized = ComposedModifierKt.materializeModifier($composer, titleNodeModifier);
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         Updater.set($composer, setMeasurePolicy, titlePolicy);
         Updater.set($composer, setLocals, titleLocals);
         if ($composer.getInserting() || !Equality.areEqual($composer.rememberedValue(), titleKeyHash)) {
            ComposeApply.updateCompositeKey(titleKeyHash, $composer, titleKeyHash, setKeyHash);
         }

         Updater.set($composer, setModifier, titleMaterialized);
         // The shifts move the title arguments' slots from dirty into the first three slots. For
         // example, titleContent at bits 10-12 moves right by 9 to bits 1-3, defaultTextStyle at
         // bits 22-24 moves right by 18 to bits 4-6, and actionIconsContent at bits 19-21 moves
         // right by 12 to bits 7-9.
         TextStyleProvider.provideContentStyle(titleContent, defaultTextStyle, actionIconsContent, $composer, dirty >> 9 & 0xe | dirty >> 18 & 0x70 | dirty >> 12 & 0x380);
         // Closes the title node, then its replace group.
         $composer.endNode();
         $composer.endReplaceGroup();
         // The actions box is tagged actionIcons and uses smallSpacing as its third padding value.
         Modifier actionsModifier = PaddingModifiers.padding(LayoutIds.layoutId(emptyModifier, "actionIcons"), 0.0F, 0.0F, spacing, 0.0F, 11);
         MeasurePolicy actionsPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
         int actionsKeyHash = CompositeKeys.currentHash($composer);
         CompositionLocalMap actionsLocals = $composer.getCurrentCompositionLocalMap();
         Modifier actionsMaterialized = ComposedModifierKt.materializeModifier($composer, actionsModifier);
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         Updater.set($composer, setMeasurePolicy, actionsPolicy);
         Updater.set($composer, setLocals, actionsLocals);
         if ($composer.getInserting() || !Equality.areEqual($composer.rememberedValue(), actionsKeyHash)) {
            ComposeApply.updateCompositeKey(actionsKeyHash, $composer, actionsKeyHash, setKeyHash);
         }

         Updater.set($composer, setModifier, actionsMaterialized);
         // actionIcons is composed with navigationIconContent provided as the palette value, using
         // the fixed flags 56.
         ComposeHelpers.provideLocal(palette.provides(PackedColor.box(navigationIconContent)), actionIcons, $composer, 56);
         $composer.endNode();
         // This second endNode closes the outer bar node that was opened before the three
         // children.
         $composer.endNode();
      } else {
         $composer.skipToGroupEnd();
      }

      // The restart block receives the original arguments and $changed, but not the computed dirty
      // masks.
      EventDispatcher3 scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new TopAppBarWithTitleRestart(
            modifier, onProvideOffset, navigationContent, titleContent, actionContent, navigationIconContent, actionIconsContent, defaultTextStyle, onClickFactory, defaultActions, windowInsets, actionIcons, content, $changed
         );
      }
   }
}
