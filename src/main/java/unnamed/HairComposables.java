/*
 * Draws a hair-option picker with Jetpack Compose, and also holds several standalone helpers: a
 * lock-guarded record commit, polygon-shape validation, prompt-tag appending, an image painter, a
 * bit counter and Vorbis comment parsing. renderHairPanel and renderHairGenerateBar read
 * observable fields of a HairColorSelection and build remembered callbacks that write back into
 * them. They then call renderHairStyleGrid, renderHairFringeOptions and renderHairColorGrid, which
 * draw chips and swatches through renderHairOptionChip and renderHairColorSwatch, and finish with
 * a generate button. Every layout node follows the same order: startReusableNode, createNode or
 * useNode, the four setters, the children, then endNode. The static lock is the only state shared
 * across calls.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.os.Trace;

import androidx.compose.runtime.snapshots.SnapshotStateSet;

import com.google.android.gms.internal.ads.zzat;
import com.zalnero.removal.R;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.constraintlayout.compose.HorizontalAlign;
import androidx.constraintlayout.compose.VerticalAlign;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class HairComposables {
   /**
    * Single monitor for tryCommitRecord. Because it is static and shared by every record, commits
    * to different records also wait for each other.
    */
   public static final Object lock = new Object();

   /**
    * Lays out a titled column of colour swatches. The remembered hairColors value is treated as
    * rows, and each row is drawn as six slots, so short rows stay aligned with full ones.
    */
   public static final void renderHairColorGrid(List hairColors, boolean isPremium, Action1 onHairColorSelected, Composer composer, int $changed, int $default) {
      // The four node setters are fetched once and reused for the outer column, the header row,
      // the grid column and every row node below.
      Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
      Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
      ComposerImpl $composer = (ComposerImpl) composer;
      // This restart group must be closed by endRestartGroup on both the execute path and the skip
      // path, or the composer's group stack falls out of step.
      $composer.startRestartGroup(2143780518);
      // Each argument owns a 3-bit slot above bit 0: bits 1-3 for hairColors, 4-6 for isPremium
      // and 7-9 for the callback. In a slot, 2, 16 or 128 mean the value is the same as last time
      // and 4, 32 or 256 mean it differs. The fresh comparison is ORed onto whatever the caller
      // passed.
      int dirty = $changed | ($composer.changed(hairColors) ? 4 : 2);
      // Bit 2 of $default says isPremium was omitted. renderHairGenerateBar passes 2 here, while
      // renderHairPanel passes 0 so that its compact flag is used.
      int premiumDefault = $default & 2;
      int dirtyPremium;
      if (premiumDefault != 0) {
         // 0x30 fills both low bits of the isPremium slot. That value is not the "differs" pattern
         // 32 and not the "same" pattern 16, and it leaves bit 4 set, so it does not force the
         // body to run by itself.
         dirtyPremium = dirty | 0x30;
      } else {
         dirtyPremium = dirty | ($composer.changed(isPremium) ? 32 : 16);
      }

      int dirtyAll = dirtyPremium | ($composer.changedInstance(onHairColorSelected) ? 256 : 128);
      // Mask 0x93 keeps bit 0 and the low bit of each slot. If all three arguments are unchanged,
      // the result is 2|16|128 = 146 and the body is skipped. For example, a changed list sets 4
      // instead of 2, the masked value becomes 144, and the body runs. Bit 0 set by the caller
      // also forces it to run.
      if ($composer.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
         // The default is applied only inside the executing branch. The restart block at the end
         // therefore captures the argument as it was received.
         if (premiumDefault != 0) {
            isPremium = false;
         }

         LocalKey typographyKey = TypographyDefaults.defaultSpec;
         TextStyleSpec titleStyle = ((TypographySet) $composer.consume(typographyKey)).titleMedium;
         // This 13sp value goes into the same argument position of text that renderHairOptionChip
         // uses for its font size.
         long premiumTextColor = ColorAlpha.sp(13);
         // The memoised rows are rebuilt only when the hairColors slot reads exactly 4
         // ("differs"), or on first composition when nothing has been remembered yet.
         int hairColorsChanged = (dirtyAll & 0xe) != 4 ? 0 : 1;
         Object remembered = $composer.rememberedValue();
         if (hairColorsChanged != 0 || remembered == Composer.Companion.getEmpty()) {
            // The result is iterated below as a list of rows, and each row is read for up to six
            // entries.
            remembered = CollectionUtils.take(6, hairColors);
            $composer.updateRememberedValue(remembered);
         }

         List hairColorRows = (List) remembered;
         Modifier.Companion emptyModifier = Modifier.Companion;
         Modifier fullWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
         HorizontalAlign columnAlignment = AlignmentCompanion.columnAlignment;
         // Space-between arrangement for the outer column: the header row goes to the top and the
         // swatch grid goes to the bottom.
         SearchResult columnPolicy = ColorSchemeProvider.remember(Arrangement.INSTANCE.getSpaceBetween(), columnAlignment, $composer, 0);
         // The compound key hash identifies this node's position in the composition. It is handed
         // to the node through the key-hash setter a few lines below.
         int keyHash = Long.hashCode($composer.getCompoundKeyHash());
         CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier($composer, fullWidth);
         // On the first composition getInserting is true and a new layout node is created. On
         // later passes the existing node is reused, and the setters that follow push only values
         // that changed.
         $composer.startReusableNode();
         boolean inserting = $composer.getInserting();
         NodeFactory nodeFactory = LayoutNodeFactoryHolder.nodeFactory;
         if (inserting) {
            $composer.createNode(nodeFactory);
         } else {
            $composer.useNode();
         }

         // Setter order is measure policy, composition locals, key hash, then modifier. The same
         // order is repeated for every node in this class.
         ComposeSlot.set($composer, setMeasurePolicy, columnPolicy);
         ComposeSlot.set($composer, setLocalMap, localMap);
         // KeyHashUpdater.update takes the place of the set-then-reconcile pair that
         // renderHairColorSwatch and the chip use for the key hash.
         KeyHashUpdater.update(keyHash, $composer, setKeyHash, $composer);
         ComposeSlot.set($composer, setModifier, materialized);
         // Only the bottom edge gets padding: 10 below the header row and 0 on the other three
         // sides.
         Modifier headerPadding = PaddingModifiers.padding(emptyModifier, 0.0F, 0.0F, 0.0F, 10.0F, 7);
         VerticalAlign headerAlignment = AlignmentCompanion.headerRowAlignment;
         // Header row places the title and the limit label 6 apart, aligned by headerRowAlignment.
         RowPolicy headerPolicy = ColumnMeasurePolicy.columnPolicy(new SpacedArrangement(6.0F, true, new Errors((byte) 12)), headerAlignment, $composer, 54);
         int headerKeyHash = Long.hashCode($composer.getCompoundKeyHash());
         CompositionLocalMap headerLocalMap = $composer.getCurrentCompositionLocalMap();
         Modifier headerMaterialized = ComposedModifierKt.materializeModifier($composer, headerPadding);
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(nodeFactory);
         } else {
            $composer.useNode();
         }

         ComposeSlot.set($composer, setMeasurePolicy, headerPolicy);
         ComposeSlot.set($composer, setLocalMap, headerLocalMap);
         KeyHashUpdater.update(headerKeyHash, $composer, setKeyHash, $composer);
         ComposeSlot.set($composer, setModifier, headerMaterialized);
         String title = Strings.resource($composer, R.string.ai_hair_color);
         // The one-element array feeds String.format, so the limit resource text is shown in
         // parentheses. A resource text of "x" prints as "(x)".
         Object[] limitArgs = new Object[1];
         TextComposables.text(title, null, 0L, null, premiumTextColor, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 24576, 0, 131054);
         limitArgs[0] = Strings.resource($composer, R.string.ai_hair_color_choose_lomit);
         TextComposables.text(String.format("(%s)", Arrays.copyOf(limitArgs, 1)), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0,
               null, ((TypographySet) $composer.consume(typographyKey)).labelSmall, $composer, 0, 0, 131070);
         // Closes only the header row. The outer column opened earlier stays open to receive the
         // grid.
         $composer.endNode();
         Modifier gridWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
         // The grid column stacks the swatch rows 14 apart.
         SearchResult gridPolicy = ColorSchemeProvider.remember(new SpacedArrangement(14.0F, true, new Errors((byte) 12)), columnAlignment, $composer, 6);
         int gridKeyHash = Long.hashCode($composer.getCompoundKeyHash());
         CompositionLocalMap gridLocalMap = $composer.getCurrentCompositionLocalMap();
         Modifier gridMaterialized = ComposedModifierKt.materializeModifier($composer, gridWidth);
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(nodeFactory);
         } else {
            $composer.useNode();
         }

         ComposeSlot.set($composer, setMeasurePolicy, gridPolicy);
         ComposeSlot.set($composer, setLocalMap, gridLocalMap);
         KeyHashUpdater.update(gridKeyHash, $composer, setKeyHash, $composer);
         ComposeSlot.set($composer, setModifier, gridMaterialized);
         // A replace group wraps the row loop, so a different row count on recomposition replaces
         // this group's contents rather than mismatching slots.
         $composer.startReplaceGroup(-1866760902);

         for (List row : (List<List>) hairColorRows) {
            Modifier rowWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            // Each row takes the full width and uses Arrangements.fillSpec to spread its six slots
            // across it.
            RowPolicy rowPolicy = ColumnMeasurePolicy.columnPolicy(Arrangements.fillSpec, AlignmentCompanion.rowAlignment, $composer, 6);
            int rowKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, rowWidth);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
               $composer.createNode(nodeFactory);
            } else {
               $composer.useNode();
            }

            ComposeSlot.set($composer, setMeasurePolicy, rowPolicy);
            ComposeSlot.set($composer, setLocalMap, rowLocalMap);
            KeyHashUpdater.update(rowKeyHash, $composer, setKeyHash, $composer);
            ComposeSlot.set($composer, setModifier, rowMaterialized);
            $composer.startReplaceGroup(1750345995);

            // Exactly six slots are emitted per row. When a row holds fewer colours, the gaps are
            // filled with 30-size spacers, the same size as a non-compact swatch. For example, a
            // last row of four colours yields four swatches followed by two spacers.
            for (int index = 0; index < 6; index++) {
               if (index >= row.size()) {
                  // The two branches use different replace-group keys, so switching a slot between
                  // spacer and swatch swaps the group instead of reusing the wrong slots.
                  $composer.startReplaceGroup(-1573784149);
                  Placeholder.spacer($composer, SizeModifiers.size(emptyModifier, 30.0F));
                  $composer.endReplaceGroup();
               } else {
                  $composer.startReplaceGroup(-1573681539);
                  // The flags are remapped into the swatch's own slot layout. dirtyAll >> 3 & 0xe
                  // moves the isPremium bits from slot 1 into slot 0. 0x40 sets the third bit of
                  // the option slot, which makes the swatch compare the option with
                  // changedInstance. dirtyAll & 0x380 passes the callback bits through at the same
                  // position.
                  renderHairColorSwatch(isPremium, (HairColorOption) row.get(index), onHairColorSelected, $composer, dirtyAll >> 3 & 0xe | 0x40 | dirtyAll & 0x380);
                  $composer.endReplaceGroup();
               }
            }

            $composer.endReplaceGroup();
            $composer.endNode();
         }

         // At this point the replace group from before the row loop, the grid column node and the
         // outer column node are still open.
         GroupCloser.close($composer, false, true, true);
      } else {
         // No argument changed, so the composer keeps the previous output of this group untouched.
         $composer.skipToGroupEnd();
      }

      // A restart scope comes back when something read inside the group can change on its own. Its
      // block gets the original arguments so this function can be re-run without its parent.
      RestartScope $this$updateScope = $composer.endRestartGroup();
      if ($this$updateScope != null) {
         $this$updateScope.block = new HairColorGridBlock(hairColors, isPremium, onHairColorSelected, $changed, $default);
      }

   }

   /**
    * Draws one square swatch filled with the option's colour. Tapping the swatch calls
    * onHairColorSelected with the option, and a check icon is overlaid when the option is
    * selected.
    */
   public static final void renderHairColorSwatch(boolean isPremium, HairColorOption option, Action1 onHairColorSelected, Composer composer, int $changed) {
      // The colour is read before the restart group starts and is then used for the fill, the
      // white comparison and the icon tint.
      long color = option.color;
      ComposerImpl $composer = (ComposerImpl) composer;
      $composer.startRestartGroup(-442856463);
      int dirty;
      // A zero in a slot means the caller passed no information about that argument. Only in that
      // case does the composer compare the argument itself; otherwise the caller's bits are kept
      // as given.
      if (($changed & 6) == 0) {
         dirty = ($composer.changed(isPremium) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         // Bit 0x40 from the caller picks an identity comparison through changedInstance.
         // Otherwise the composer uses changed, an equality-based comparison.
         dirty |= (($changed & 0x40) == 0 ? $composer.changed(option) : $composer.changedInstance(option)) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         dirty |= $composer.changedInstance(onHairColorSelected) ? 256 : 128;
      }

      if ($composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         // Compact swatches are 27 across instead of 30. The padding spacers in
         // renderHairColorGrid stay at 30 in both modes.
         float swatchSize = isPremium ? 27.0F : 30.0F;
         Modifier.Companion emptyModifier = Modifier.Companion;
         Modifier sized = SizeModifiers.size(emptyModifier, swatchSize);
         // The click lambda must be rebuilt when the callback slot reads 256 ("differs") or when
         // the option changed. Otherwise the remembered lambda keeps the callback it first
         // captured.
         int callbackChanged = (dirty & 0x380) == 256 ? 1 : 0;
         // The option counts as changed if its slot reads 32, or if the instance bit 0x40 is set
         // and changedInstance reports a different object. Either result is ORed with the callback
         // test.
         int invalid = ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !$composer.changedInstance(option)) ? 0 : 1) | callbackChanged;
         Object onClick = $composer.rememberedValue();
         if (invalid != 0 || onClick == Composer.Companion.getEmpty()) {
            // The lambda binds both the callback and this option, so a click reports the exact
            // option drawn in this swatch.
            onClick = new ItemClickLambda(onHairColorSelected, option, (byte) 28);
            $composer.updateRememberedValue(onClick);
         }

         // The click handler goes onto the sized modifier, so the whole 30 or 27 square is the tap
         // target.
         Modifier clickable = ClickableOptions.applySemanticsModifier(sized, false, null, null, null, (Action0) onClick, 15);
         // Box layout with swatchAlignment; it holds the filled spacer and the optional check
         // icon.
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentCompanion.swatchAlignment, false);
         int keyHash = Long.hashCode($composer.getCompoundKeyHash());
         CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier($composer, clickable);
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(LayoutNodeFactoryHolder.nodeFactory);
         } else {
            $composer.useNode();
         }

         ComposeSlot.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
         ComposeSlot.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
         // Here the key hash is set directly and then followed by reconcile. That replaces the
         // KeyHashUpdater call used in the grid.
         Integer keyHashBoxed = keyHash;
         ComposeSlot.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashBoxed);
         ComposeSlot.reconcile($composer);
         ComposeSlot.set($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
         Modifier filled = SizeKt.fillMaxSize(emptyModifier, 1.0F);
         UiShape shape = DpValue.defaultShape;
         // The fill covers the whole box in the option's colour, clipped to defaultShape. The same
         // shape is reused for the white border.
         Modifier background = ShapeRenderer.background(filled, color, shape);
         long white = PackedColor.White;
         // A white swatch gets a border so it stays visible on the light background.
         Placeholder.spacer($composer, ColorEquality.isEqual(color, white) ? BorderOptions.border(background, 1.0F, ColorPalette.dividerColor, shape) : background);
         // When the option is not selected, an empty group with its own key is still opened, so
         // the group structure is the same whichever way the flag flips.
         if (option.isSelected()) {
            $composer.startReplaceGroup(-896303501);
            IconImage checkIcon = NavUtils.checkIcon();
            // The check is drawn in darkTint on a white swatch and in white on every other colour,
            // so it stays visible against the fill.
            long tint = ColorEquality.isEqual(color, white) ? ColorValue.darkTint : white;
            // Compact swatches get a 12 icon and full-size ones an 18 icon, both centred by
            // contentAlignment.
            Modifier iconSize = SizeModifiers.size(emptyModifier, isPremium ? 12.0F : 18.0F);
            BoxAlign center = AlignmentCompanion.contentAlignment;
            IconView.icon(checkIcon, null, BoxContentScope.INSTANCE.align(iconSize, center), tint, $composer, 48, 0);
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceGroup(-895962997);
            $composer.endReplaceGroup();
         }

         $composer.endNode();
      } else {
         $composer.skipToGroupEnd();
      }

      RestartScope $this$updateScope = $composer.endRestartGroup();
      if ($this$updateScope != null) {
         // The restart block takes its arguments in a different order from this method's
         // parameters. Keep both orders in step if the signature changes.
         $this$updateScope.block = new HairColorSwatchBlock(option, onHairColorSelected, isPremium, $changed, (byte) 3);
      }

   }

   /**
    * Builds the non-compact picker column: a style grid, fringe options and a colour grid,
    * followed by a generate button. The remembered callbacks write selections back into the
    * state's observable values. The generate button passes the collected choices to
    * onHairGenerated.
    */
   public static final void renderHairGenerateBar(HairColorSelection state, Action1 onHairGenerated, Composer composer, int $changed) {
      ComposerImpl $composer = (ComposerImpl) composer;
      $composer.startRestartGroup(-1540478755);
      // There are only two slots here, so the skip mask is 0x13 and the "all same" value is 2|16 =
      // 18.
      int dirty = $changed | ($composer.changed(state) ? 4 : 2) | ($composer.changedInstance(onHairGenerated) ? 32 : 16);
      if ($composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         // The observables are pulled out once so that the remembered lambdas and the change
         // checks below all refer to the same objects.
         ObservableValue hairStyle = state.selectedColor;
         ObservableValue fringe = state.featureEnabled;
         LinkedList premiumHairs = state.selectedColors;
         Modifier.Companion emptyModifier = Modifier.Companion;
         // The column is 90% of the parent width, with padding 12 at start, 12 at top, 14 at end
         // and 20 at bottom.
         Modifier padded = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(emptyModifier, 0.9F), 12.0F, 12.0F, 14.0F, 20.0F, 0);
         SearchResult columnPolicy = ColorSchemeProvider.remember(new SpacedArrangement(10.0F, true, new Errors((byte) 12)), AlignmentCompanion.columnAlignment, $composer, 6);
         int keyHash = Long.hashCode($composer.getCompoundKeyHash());
         CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier($composer, padded);
         $composer.startReusableNode();
         boolean inserting = $composer.getInserting();
         NodeFactory nodeFactory = LayoutNodeFactoryHolder.nodeFactory;
         if (inserting) {
            $composer.createNode(nodeFactory);
         } else {
            $composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposeSlot.set($composer, setMeasurePolicy, columnPolicy);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposeSlot.set($composer, setLocalMap, localMap);
         Integer keyHashBoxed = keyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposeSlot.set($composer, setKeyHash, keyHashBoxed);
         ComposeSlot.reconcile($composer);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposeSlot.set($composer, setModifier, materialized);
         List styles = (List) state.paletteColors.getValue();
         HairStyle selectedStyle = (HairStyle) hairStyle.getValue();
         boolean styleChanged = $composer.changed(hairStyle);
         Object onStyleSelected = $composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // The style setter is rebuilt only when the hairStyle observable itself changes identity.
         // A new value inside the observable does not rebuild it.
         if (styleChanged || onStyleSelected == empty) {
            onStyleSelected = new StateSetter(hairStyle, (byte) 16);
            $composer.updateRememberedValue(onStyleSelected);
         }

         // $default 4 marks isPremium as defaulted, so the style grid uses five columns here.
         renderHairStyleGrid(styles, selectedStyle, false, (Action1) onStyleSelected, $composer, 64, 4);
         boolean fringeEnabled = (Boolean) fringe.getValue();
         boolean fringeChanged = $composer.changed(fringe);
         Object onFringeToggled = $composer.rememberedValue();
         if (fringeChanged || onFringeToggled == empty) {
            onFringeToggled = new StateSetter(fringe, (byte) 17);
            $composer.updateRememberedValue(onFringeToggled);
         }

         // $default 2 leaves isPremium at its default of false for the fringe chips.
         renderHairFringeOptions(fringeEnabled, false, (Action1) onFringeToggled, $composer, 0, 2);
         List colors = (List) state.colorPalette.getValue();
         // This lambda depends only on the selectedColors list, so it is rebuilt only when
         // changedInstance reports a different list object.
         boolean colorsChanged = $composer.changedInstance(premiumHairs);
         Object onColorSelected = $composer.rememberedValue();
         if (colorsChanged || onColorSelected == empty) {
            onColorSelected = new StyleSelectionLambda(premiumHairs, (byte) 0);
            $composer.updateRememberedValue(onColorSelected);
         }

         // $default 2 makes the colour grid use full-size 30 swatches.
         renderHairColorGrid(colors, false, (Action1) onColorSelected, $composer, 0, 2);
         // The button is a 133 by 38 box with 16 of top padding, placed by buttonAlignment.
         Modifier buttonSize = SizeModifiers.size(PaddingModifiers.padding(emptyModifier, 0.0F, 16.0F, 0.0F, 0.0F, 13), 133.0F, 38.0F);
         Modifier buttonBackground = ShapeRenderer.background(MathUtils.alignWith(AlignmentCompanion.buttonAlignment, buttonSize), ColorPalette.borderColor, DpValue.defaultShape);
         // The generate handler captures four values. It is rebuilt if the callback slot reads 32,
         // or if any of the three captured state objects changed identity. The non-short-circuit |
         // runs every check on every pass.
         boolean generateInvalid = (dirty & 0x70) == 32 | $composer.changed(hairStyle) | $composer.changed(fringe) | $composer.changedInstance(premiumHairs);
         Object onGenerate = $composer.rememberedValue();
         if (generateInvalid || onGenerate == empty) {
            onGenerate = new FlowCombineLambda(onHairGenerated, premiumHairs, hairStyle, fringe, (byte) 0);
            $composer.updateRememberedValue(onGenerate);
         }

         Modifier clickable = ClickableOptions.applySemanticsModifier(buttonBackground, false, null, null, null, (Action0) onGenerate, 15);
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentCompanion.contentAlignment, false);
         int buttonKeyHash = Long.hashCode($composer.getCompoundKeyHash());
         CompositionLocalMap buttonLocalMap = $composer.getCurrentCompositionLocalMap();
         Modifier buttonMaterialized = ComposedModifierKt.materializeModifier($composer, clickable);
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(nodeFactory);
         } else {
            $composer.useNode();
         }

         ComposeSlot.set($composer, setMeasurePolicy, boxPolicy);
         ComposeSlot.set($composer, setLocalMap, buttonLocalMap);
         KeyHashUpdater.update(buttonKeyHash, $composer, setKeyHash, $composer);
         ComposeSlot.set($composer, setModifier, buttonMaterialized);
         String label = Strings.resource($composer, R.string.ai_hair_generate);
         TextStyleSpec labelStyle = ((TypographySet) $composer.consume(TypographyDefaults.defaultSpec)).titleMedium;
         TextComposables.text(label, null, PackedColor.White, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, $composer, 384, 0, 131066);
         // The first endNode closes the button box and the second closes the outer column.
         $composer.endNode();
         $composer.endNode();
         // The effect lambda is recreated only when the state argument's slot reads 4 ("differs").
         int stateChanged = (dirty & 0xe) == 4 ? 1 : 0;
         Object selectionEffect = $composer.rememberedValue();
         if (stateChanged != 0 || selectionEffect == empty) {
            selectionEffect = new SelectionEffectLambda(state, (byte) 0);
            $composer.updateRememberedValue(selectionEffect);
         }

         // rememberSingle receives both the state and the effect lambda built just above.
         ComposeRuntimeHelper.rememberSingle(state, (Action1) selectionEffect, $composer);
      } else {
         $composer.skipToGroupEnd();
      }

      RestartScope $this$updateScope = $composer.endRestartGroup();
      if ($this$updateScope != null) {
         // GenerateBarLambda here takes three arguments, the restart form. renderHairDialog
         // creates one from two arguments as its content.
         $this$updateScope.block = new GenerateBarLambda(state, onHairGenerated, $changed);
      }

   }

   /**
    * Shows a surface built from the state and onDismissRequest, using the state's colour scheme.
    * Its content is a composable lambda made from the state and onHairGenerated.
    */
   public static final void renderHairDialog(HairColorSelection state, Action0 onDismissRequest, Action1 onHairGenerated, Composer composer, int $changed) {
      ComposerImpl $composer = (ComposerImpl) composer;
      $composer.startRestartGroup(-1751236232);
      // Three slots: state in bits 1-3, onDismissRequest in 4-6 and onHairGenerated in 7-9.
      int dirty = ($composer.changed(state) ? 4 : 2) | $changed | ($composer.changedInstance(onDismissRequest) ? 32 : 16) | ($composer.changedInstance(onHairGenerated) ? 256 : 128);
      if ($composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         // The state and dismiss bits are passed through unchanged as the surface's first two
         // slots. 0xc00 fills the two low bits of the fourth slot, the one holding the composable
         // lambda.
         AbstractionKt.surface(state, onDismissRequest, state.colorScheme, ComposableLambdas.composableLambda(-1156250090, new GenerateBarLambda(state, onHairGenerated), $composer), $composer, dirty & 0xe | 0xc00 | dirty & 0x70, 0);
      } else {
         $composer.skipToGroupEnd();
      }

      RestartScope $this$updateScope = $composer.endRestartGroup();
      if ($this$updateScope != null) {
         $this$updateScope.block = new ComposeLambda(state, onDismissRequest, onHairGenerated, $changed);
      }

   }

   /**
    * Draws a title and one row with two option chips, one for no fringe and one for fringe. The
    * chip for the current choice is highlighted. Tapping a chip calls onFringeToggled through its
    * own remembered lambda.
    */
   public static final void renderHairFringeOptions(boolean hasFringeFeature, boolean isPremium, Action1 onFringeToggled, Composer composer, int $changed, int $default) {
      ComposerImpl $composer = (ComposerImpl) composer;
      $composer.startRestartGroup(1434636158);
      int dirty = $changed | ($composer.changed(hasFringeFeature) ? 4 : 2);
      int premiumDefault = $default & 2;
      int dirtyPremium;
      if (premiumDefault != 0) {
         dirtyPremium = dirty | 0x30;
      } else {
         dirtyPremium = dirty | ($composer.changed(isPremium) ? 32 : 16);
      }

      int dirtyAll = dirtyPremium | ($composer.changedInstance(onFringeToggled) ? 256 : 128);
      // Mask 0x93 and the value 146 work as in renderHairColorGrid: the body is skipped only when
      // all three slots report "same".
      if ($composer.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
         if (premiumDefault != 0) {
            isPremium = false;
         }

         TextStyleSpec labelStyle = ((TypographySet) $composer.consume(TypographyDefaults.defaultSpec)).titleMedium;
         // 13sp goes into the font-size position of the title text, as in the colour grid header.
         long labelColor = ColorAlpha.sp(13);
         // Space-between column with no size modifier, so it wraps its title and chip row.
         SearchResult columnPolicy = ColorSchemeProvider.remember(Arrangement.INSTANCE.getSpaceBetween(), AlignmentCompanion.columnAlignment, $composer, 0);
         int keyHash = Long.hashCode($composer.getCompoundKeyHash());
         CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
         Modifier.Companion emptyModifier = Modifier.Companion;
         Modifier materialized = ComposedModifierKt.materializeModifier($composer, emptyModifier);
         $composer.startReusableNode();
         boolean inserting = $composer.getInserting();
         NodeFactory nodeFactory = LayoutNodeFactoryHolder.nodeFactory;
         if (inserting) {
            $composer.createNode(nodeFactory);
         } else {
            $composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposeSlot.set($composer, setMeasurePolicy, columnPolicy);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposeSlot.set($composer, setLocalMap, localMap);
         Integer keyHashBoxed = keyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposeSlot.set($composer, setKeyHash, keyHashBoxed);
         ComposeSlot.reconcile($composer);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposeSlot.set($composer, setModifier, materialized);
         String title = Strings.resource($composer, R.string.ai_hair_fringe);
         // Only the bottom edge gets padding: 10 below the title.
         Modifier titlePadding = PaddingModifiers.padding(emptyModifier, 0.0F, 0.0F, 0.0F, 10.0F, 7);
         int unchanged = 0;
         TextComposables.text(title, titlePadding, 0L, null, labelColor, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, $composer, 24624, 0, 131052);
         // The chips sit 8 apart in a single row aligned by rowAlignment.
         RowPolicy rowPolicy = ColumnMeasurePolicy.columnPolicy(new SpacedArrangement(8.0F, true, new Errors((byte) 12)), AlignmentCompanion.rowAlignment, $composer, 6);
         int rowKeyHash = Long.hashCode($composer.getCompoundKeyHash());
         CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, emptyModifier);
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(nodeFactory);
         } else {
            $composer.useNode();
         }

         ComposeSlot.set($composer, setMeasurePolicy, rowPolicy);
         ComposeSlot.set($composer, setLocalMap, rowLocalMap);
         KeyHashUpdater.update(rowKeyHash, $composer, setKeyHash, $composer);
         ComposeSlot.set($composer, setModifier, rowMaterialized);
         StyleRow rowScope = StyleRow.INSTANCE;
         // Each row child gets weight 1. Two chips plus three spacers make five equal shares, the
         // same as the five-column style grid in non-compact mode.
         Modifier noneWeight = rowScope.applyWeight(emptyModifier, 1.0F);
         String noneLabel = Strings.resource($composer, R.string.ai_hair_none);
         // Exactly one chip is highlighted: this one when the feature flag is false, and the next
         // one when it is true.
         boolean noneSelected = !hasFringeFeature;
         int callbackBits = dirtyAll & 0x380;
         // Both chip lambdas depend only on the callback, so they are rebuilt only when its slot
         // reads 256.
         int noneInvalid = callbackBits == 256 ? 1 : 0;
         Object onNoneClick = $composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (noneInvalid != 0 || onNoneClick == empty) {
            // The two SettingToggleTask instances differ only in their byte argument, 8 here and 9
            // for the second chip, so the two chips trigger different actions.
            onNoneClick = new SettingToggleTask(onFringeToggled, (byte) 8);
            $composer.updateRememberedValue(onNoneClick);
         }

         Action0 noneClick = (Action0) onNoneClick;
         // Shifting by 6 moves fringe slot bits into chip slots. The isPremium bits 4-6 land in
         // bits 10-12, which is chip slot 3.
         int shifted = dirtyAll << 6;
         // Only the isPremium bits are forwarded. isSelected is the negation of the flag here, so
         // the flag's change bits cannot be reused for it.
         renderHairOptionChip(noneWeight, noneLabel, noneSelected, isPremium, noneClick, $composer, shifted & 0x1c00);
         Modifier mustHaveWeight = rowScope.applyWeight(emptyModifier, 1.0F);
         String mustHaveLabel = Strings.resource($composer, R.string.ai_hair_must_have);
         int mustHaveInvalid = callbackBits == 256 ? 1 : unchanged;
         Object onMustHaveClick = $composer.rememberedValue();
         if (mustHaveInvalid != 0 || onMustHaveClick == empty) {
            onMustHaveClick = new SettingToggleTask(onFringeToggled, (byte) 9);
            $composer.updateRememberedValue(onMustHaveClick);
         }

         // Mask 0x1f80 also carries bits 7-9, which came from the flag's slot 1-3. That is right
         // for this chip because its isSelected is the flag itself.
         renderHairOptionChip(mustHaveWeight, mustHaveLabel, hasFringeFeature, isPremium, (Action0) onMustHaveClick, $composer, shifted & 0x1f80);
         // Three 32-high spacers with weight 1 fill the rest of the row, so each chip keeps one
         // fifth of the width.
         Placeholder.spacer($composer, SizeModifiers.height(rowScope.applyWeight(emptyModifier, 1.0F), 32.0F));
         Placeholder.spacer($composer, SizeModifiers.height(rowScope.applyWeight(emptyModifier, 1.0F), 32.0F));
         Placeholder.spacer($composer, SizeModifiers.height(rowScope.applyWeight(emptyModifier, 1.0F), 32.0F));
         $composer.endNode();
         // The first endNode closes the chip row and the second closes the column.
         $composer.endNode();
      } else {
         $composer.skipToGroupEnd();
      }

      RestartScope $this$updateScope = $composer.endRestartGroup();
      if ($this$updateScope != null) {
         $this$updateScope.block = new HairFringeOptionsBlock(hasFringeFeature, isPremium, onFringeToggled, $changed, $default);
      }

   }

   /**
    * Same picker as renderHairGenerateBar, laid out on a white background. It adds a layoutMode
    * switch that selects compact grids, and it has a smaller generate button with 12sp text.
    */
   public static final void renderHairPanel(HairColorSelection state, int layoutMode, Action1 onHairGenerated, Composer composer, int $changed) {
      ComposerImpl $composer = (ComposerImpl) composer;
      $composer.startRestartGroup(-52658919);
      int dirty;
      // Each slot is compared by the composer only when the caller left it at zero. Callers can
      // therefore vouch for unchanged arguments.
      if (($changed & 6) == 0) {
         dirty = ($composer.changed(state) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         dirty |= $composer.changed(layoutMode) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         dirty |= $composer.changedInstance(onHairGenerated) ? 256 : 128;
      }

      if ($composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         ObservableValue hairStyle = state.selectedColor;
         ObservableValue fringe = state.featureEnabled;
         LinkedList premiumHairs = state.selectedColors;
         boolean compact;
         // Only layoutMode 1 turns on compact mode. Any other value, including 0 and negatives,
         // keeps full-size grids.
         if (layoutMode == 1) {
            compact = true;
         } else {
            compact = false;
         }

         Modifier.Companion emptyModifier = Modifier.Companion;
         Modifier panelWidth = SizeModifiers.fillMaxWidth(emptyModifier, 0.9F);
         long white = PackedColor.White;
         // White background using the ColorPair.defaultPair shape, then padding 12 at start, 5 at
         // top, 12 at end and 0 at bottom. The padding is applied after the background, so the
         // padding area is painted white too.
         Modifier padded = PaddingModifiers.padding(ShapeRenderer.background(panelWidth, white, ColorPair.defaultPair), 12.0F, 5.0F, 12.0F, 0.0F, 0);
         // The sections are stacked only 2 apart, much tighter than the 10 used in
         // renderHairGenerateBar.
         SearchResult columnPolicy = ColorSchemeProvider.remember(new SpacedArrangement(2.0F, true, new Errors((byte) 12)), AlignmentCompanion.columnAlignment, $composer, 6);
         int keyHash = Long.hashCode($composer.getCompoundKeyHash());
         CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier($composer, padded);
         $composer.startReusableNode();
         boolean inserting = $composer.getInserting();
         NodeFactory nodeFactory = LayoutNodeFactoryHolder.nodeFactory;
         if (inserting) {
            $composer.createNode(nodeFactory);
         } else {
            $composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposeSlot.set($composer, setMeasurePolicy, columnPolicy);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposeSlot.set($composer, setLocalMap, localMap);
         Integer keyHashBoxed = keyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposeSlot.set($composer, setKeyHash, keyHashBoxed);
         ComposeSlot.reconcile($composer);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposeSlot.set($composer, setModifier, materialized);
         List styles = (List) state.paletteColors.getValue();
         HairStyle selectedStyle = (HairStyle) hairStyle.getValue();
         boolean styleChanged = $composer.changed(hairStyle);
         Object onStyleSelected = $composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (styleChanged || onStyleSelected == empty) {
            onStyleSelected = new StateSetter(hairStyle, (byte) 15);
            $composer.updateRememberedValue(onStyleSelected);
         }

         // $default 0 makes every child grid honour the compact flag. In compact mode the style
         // grid uses four columns and the colour grid uses 27 swatches.
         renderHairStyleGrid(styles, selectedStyle, compact, (Action1) onStyleSelected, $composer, 64, 0);
         boolean fringeEnabled = (Boolean) fringe.getValue();
         boolean fringeChanged = $composer.changed(fringe);
         Object onFringeToggled = $composer.rememberedValue();
         if (fringeChanged || onFringeToggled == empty) {
            onFringeToggled = new StateSetter(fringe, (byte) 18);
            $composer.updateRememberedValue(onFringeToggled);
         }

         renderHairFringeOptions(fringeEnabled, compact, (Action1) onFringeToggled, $composer, 0, 0);
         List colors = (List) state.colorPalette.getValue();
         boolean colorsChanged = $composer.changedInstance(premiumHairs);
         Object onColorSelected = $composer.rememberedValue();
         if (colorsChanged || onColorSelected == empty) {
            // Byte 1 here against byte 0 in renderHairGenerateBar. The two StyleSelectionLambda
            // instances are otherwise built from the same list.
            onColorSelected = new StyleSelectionLambda(premiumHairs, (byte) 1);
            $composer.updateRememberedValue(onColorSelected);
         }

         renderHairColorGrid(colors, compact, (Action1) onColorSelected, $composer, 0, 0);
         // 120 by 34 button with 14 of top padding, against 133 by 38 and 16 in
         // renderHairGenerateBar.
         Modifier buttonSize = SizeModifiers.size(PaddingModifiers.padding(emptyModifier, 0.0F, 14.0F, 0.0F, 0.0F, 13), 120.0F, 34.0F);
         Modifier buttonBackground = ShapeRenderer.background(MathUtils.alignWith(AlignmentCompanion.buttonAlignment, buttonSize), ColorPalette.borderColor, DpValue.defaultShape);
         // The callback slot here is bits 7-9, so "differs" is tested as 256 rather than the 32
         // used by the two-parameter bar.
         boolean generateInvalid = (dirty & 0x380) == 256 | $composer.changed(hairStyle) | $composer.changed(fringe) | $composer.changedInstance(premiumHairs);
         Object onGenerate = $composer.rememberedValue();
         if (generateInvalid || onGenerate == empty) {
            onGenerate = new FlowCombineLambda(onHairGenerated, premiumHairs, hairStyle, fringe, (byte) 1);
            $composer.updateRememberedValue(onGenerate);
         }

         Modifier clickable = ClickableOptions.applySemanticsModifier(buttonBackground, false, null, null, null, (Action0) onGenerate, 15);
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentCompanion.contentAlignment, false);
         int buttonKeyHash = Long.hashCode($composer.getCompoundKeyHash());
         CompositionLocalMap buttonLocalMap = $composer.getCurrentCompositionLocalMap();
         Modifier buttonMaterialized = ComposedModifierKt.materializeModifier($composer, clickable);
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(nodeFactory);
         } else {
            $composer.useNode();
         }

         ComposeSlot.set($composer, setMeasurePolicy, boxPolicy);
         ComposeSlot.set($composer, setLocalMap, buttonLocalMap);
         KeyHashUpdater.update(buttonKeyHash, $composer, setKeyHash, $composer);
         ComposeSlot.set($composer, setModifier, buttonMaterialized);
         // The title style is copied with its font size overridden to 12sp. The other arguments
         // stay at their defaults, and the colour is passed as white.
         TextComposables.text(Strings.resource($composer, R.string.ai_hair_generate), null, white, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
               TextStyleSpec.copy(((TypographySet) $composer.consume(TypographyDefaults.defaultSpec)).titleMedium, 0L, ColorAlpha.sp(12), null, null, 0L, 0L, 0L, null, null, 16777213), $composer, 384,
               0, 131066);
         $composer.endNode();
         $composer.endNode();
         int stateChanged = (dirty & 0xe) == 4 ? 1 : 0;
         Object selectionEffect = $composer.rememberedValue();
         if (stateChanged != 0 || selectionEffect == empty) {
            selectionEffect = new SelectionEffectLambda(state, (byte) 1);
            $composer.updateRememberedValue(selectionEffect);
         }

         ComposeRuntimeHelper.rememberSingle(state, (Action1) selectionEffect, $composer);
      } else {
         $composer.skipToGroupEnd();
      }

      RestartScope $this$updateScope = $composer.endRestartGroup();
      if ($this$updateScope != null) {
         $this$updateScope.block = new HairPanelBlock(state, layoutMode, onHairGenerated, $changed, (byte) 8);
      }

   }

   /**
    * Draws a titled column of style chips. The remembered hairStyles value is treated as rows of
    * up to four or five chips, and a chip is highlighted when its style equals selectedStyle.
    */
   public static final void renderHairStyleGrid(List hairStyles, HairStyle selectedStyle, boolean isPremium, Action1 onStyleSelected, Composer composer, int $changed, int $default) {
      Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
      Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
      ComposerImpl $composer = (ComposerImpl) composer;
      $composer.startRestartGroup(-968730191);
      // selectedStyle is always compared by identity here, whatever the caller passed in its slot.
      int dirty = $changed | ($composer.changed(hairStyles) ? 4 : 2) | ($composer.changedInstance(selectedStyle) ? 32 : 16);
      // isPremium is the third argument, so its default flag is bit 4 and its slot is bits 7-9
      // (0x180).
      int premiumDefault = $default & 4;
      int dirtyPremium;
      if (premiumDefault != 0) {
         dirtyPremium = dirty | 0x180;
      } else {
         dirtyPremium = dirty | ($composer.changed(isPremium) ? 256 : 128);
      }

      int dirtyAll = dirtyPremium | ($composer.changedInstance(onStyleSelected) ? 2048 : 1024);
      // Four slots, so the mask adds bit 10. When all four are the same, the value is
      // 2|16|128|1024 = 1170.
      if ($composer.shouldExecute((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
         if (premiumDefault != 0) {
            isPremium = false;
         }

         int columns;
         // Compact mode fits four chips per row instead of five. The chips then also switch to an
         // aspect-ratio shape.
         if (isPremium) {
            columns = 4;
         } else {
            columns = 5;
         }

         // The rows must be rebuilt if either the list or the column count changes. Toggling
         // compact mode with the same list would otherwise keep rows of the old width.
         boolean rowsInvalid = (dirtyAll & 0xe) == 4 | $composer.changed(columns);
         Object remembered = $composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (rowsInvalid || remembered == empty) {
            // Each resulting row is read below for up to the columns count of entries.
            remembered = CollectionUtils.take(columns, hairStyles);
            $composer.updateRememberedValue(remembered);
         }

         List rows = (List) remembered;
         // The column stacks the title and the rows 8 apart.
         SearchResult columnPolicy = ColorSchemeProvider.remember(new SpacedArrangement(8.0F, true, new Errors((byte) 12)), AlignmentCompanion.columnAlignment, $composer, 6);
         int keyHash = Long.hashCode($composer.getCompoundKeyHash());
         CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
         Modifier.Companion emptyModifier = Modifier.Companion;
         Modifier materialized = ComposedModifierKt.materializeModifier($composer, emptyModifier);
         $composer.startReusableNode();
         boolean inserting = $composer.getInserting();
         NodeFactory nodeFactory = LayoutNodeFactoryHolder.nodeFactory;
         if (inserting) {
            $composer.createNode(nodeFactory);
         } else {
            $composer.useNode();
         }

         ComposeSlot.set($composer, setMeasurePolicy, columnPolicy);
         ComposeSlot.set($composer, setLocalMap, localMap);
         ComposeSlot.set($composer, setKeyHash, keyHash);
         ComposeSlot.reconcile($composer);
         ComposeSlot.set($composer, setModifier, materialized);
         String title = Strings.resource($composer, R.string.ai_hair_style);
         // Only a bottom padding of 2 separates the title from the first row.
         Modifier titlePadding = PaddingModifiers.padding(emptyModifier, 0.0F, 0.0F, 0.0F, 2.0F, 7);
         TextStyleSpec titleStyle = ((TypographySet) $composer.consume(TypographyDefaults.defaultSpec)).titleMedium;
         TextComposables.text(title, titlePadding, 0L, null, ColorAlpha.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 24624, 0, 131052);
         $composer.startReplaceGroup(1427428870);

         for (List rowStyles : (List<List>) rows) {
            // Each row spaces its chips 8 apart.
            RowPolicy rowPolicy = ColumnMeasurePolicy.columnPolicy(new SpacedArrangement(8.0F, true, new Errors((byte) 12)), AlignmentCompanion.rowAlignment, $composer, 6);
            int rowKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, emptyModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
               $composer.createNode(nodeFactory);
            } else {
               $composer.useNode();
            }

            ComposeSlot.set($composer, setMeasurePolicy, rowPolicy);
            ComposeSlot.set($composer, setLocalMap, rowLocalMap);
            ComposeSlot.set($composer, setKeyHash, rowKeyHash);
            ComposeSlot.reconcile($composer);
            ComposeSlot.set($composer, setModifier, rowMaterialized);
            $composer.startReplaceGroup(2124733453);

            // A fixed number of slots is emitted per row. getOrNull returns null past the end of a
            // short row, and a spacer is drawn there instead. For example, seven styles in rows of
            // five give a second row of two chips and three spacers.
            for (int itemIndex = 0; itemIndex < columns; itemIndex++) {
               HairStyle style = (HairStyle) CollectionUtils.getOrNull(itemIndex, rowStyles);
               if (style != null) {
                  $composer.startReplaceGroup(1442356410);
                  // The weight here is the constant 1, so this guard and the Float.MAX_VALUE clamp
                  // below leave it at 1.
                  if (!(1.0F > 0.0)) {
                     LayoutChecks.fail("invalid weight; must be greater than zero");
                  }

                  WeightModifier weight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                  String styleName = style.name;
                  // Selection uses equals, so a style that is equal but a different object is
                  // still highlighted.
                  boolean isSelected = style.equals(selectedStyle);
                  // The per-chip lambda is rebuilt when the callback slot (bits 10-12) reads 2048,
                  // or when this position now holds a different style object.
                  boolean clickInvalid = (dirtyAll & 0x1c00) == 2048 | $composer.changedInstance(style);
                  Object onClick = $composer.rememberedValue();
                  if (clickInvalid || onClick == empty) {
                     // The lambda binds the callback and this style, so a tap passes the style
                     // shown on this chip.
                     onClick = new ItemClickLambda(onStyleSelected, style, (byte) 29);
                     $composer.updateRememberedValue(onClick);
                  }

                  // dirtyAll << 3 & 0x1c00 moves the isPremium bits 7-9 into bits 10-12, the
                  // chip's isPremium slot. The other chip slots are left for the chip to compare.
                  renderHairOptionChip(weight, styleName, isSelected, isPremium, (Action0) onClick, $composer, dirtyAll << 3 & 0x1c00);
                  $composer.endReplaceGroup();
               } else {
                  $composer.startReplaceGroup(1442764184);
                  if (!(1.0F > 0.0)) {
                     LayoutChecks.fail("invalid weight; must be greater than zero");
                  }

                  // The filler has weight 1 and a height of 32, matching a non-compact chip, so
                  // rows keep equal column widths and heights.
                  Placeholder.spacer($composer, SizeModifiers.height(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 32.0F));
                  $composer.endReplaceGroup();
               }
            }

            $composer.endReplaceGroup();
            $composer.endNode();
         }

         // The replace group around the row loop and the outer column are closed last, in the
         // reverse of their opening order.
         $composer.endReplaceGroup();
         $composer.endNode();
      } else {
         $composer.skipToGroupEnd();
      }

      RestartScope $this$updateScope = $composer.endRestartGroup();
      if ($this$updateScope != null) {
         $this$updateScope.block = new HairStyleGridBlock(hairStyles, selectedStyle, isPremium, onStyleSelected, $changed, $default);
      }

   }

   /**
    * Draws one clickable rounded box with a centred, auto-sized label. Its height, corner radius
    * and colours depend on the compact flag and on whether the chip is selected.
    */
   public static final void renderHairOptionChip(Modifier modifier, String label, boolean isSelected, boolean isPremium, Action0 onClick, Composer composer, int $changed) {
      ComposerImpl $composer = (ComposerImpl) composer;
      $composer.startRestartGroup(761165908);
      int dirty;
      if (($changed & 6) == 0) {
         dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         dirty |= $composer.changed(label) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         dirty |= $composer.changed(isSelected) ? 256 : 128;
      }

      if (($changed & 0xc00) == 0) {
         dirty |= $composer.changed(isPremium) ? 2048 : 1024;
      }

      if (($changed & 0x6000) == 0) {
         dirty |= $composer.changedInstance(onClick) ? 16384 : 8192;
      }

      // Five slots, so the mask is 0x2493. With all five unchanged the value is 2|16|128|1024|8192
      // = 9362.
      if ($composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         TextStyleSpec labelStyle = ((TypographySet) $composer.consume(TypographyDefaults.defaultSpec)).labelSmall;
         long fontSize = ColorAlpha.sp(11);
         // A compact chip keeps a width to height ratio of 1.7931035, so a chip 52 wide is about
         // 29 high. A non-compact chip is fixed at a height of 32 whatever its width.
         Modifier sized = isPremium ? AspectRatios.aspectRatio(SizeModifiers.fillMaxWidth(modifier, 1.0F), 1.7931035F) : SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 32.0F);
         // The corners are 4 when compact and 8 otherwise, passed through DpValue.rounded.
         float cornerRadius = isPremium ? 4.0F : 8.0F;
         // A selected chip is filled with borderColor, the same colour as the generate button, and
         // others use surfaceColor. The click handler sits outside the background, so the whole
         // chip responds.
         Modifier clickable = ClickableOptions.applySemanticsModifier(ShapeRenderer.background(sized, isSelected ? ColorPalette.borderColor : ColorPalette.surfaceColor, DpValue.rounded(cornerRadius)), false, null, null, null, onClick, 15);
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentCompanion.contentAlignment, false);
         int keyHash = Long.hashCode($composer.getCompoundKeyHash());
         CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier($composer, clickable);
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(LayoutNodeFactoryHolder.nodeFactory);
         } else {
            $composer.useNode();
         }

         ComposeSlot.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
         ComposeSlot.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
         Integer keyHashBoxed = keyHash;
         ComposeSlot.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashBoxed);
         ComposeSlot.reconcile($composer);
         ComposeSlot.set($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
         // Label colour is white on a selected chip and mutedText otherwise.
         long textColor = isSelected ? PackedColor.White : ColorValue.mutedText;
         // checkUnit is called on the 11sp size before its packed bits are split to build the
         // minimum size below.
         ColorAlpha.checkUnit(fontSize);
         // The label may shrink down to half of its font size to fit the chip.
         long minFontSize = ColorAlpha.pack(fontSize & 0xff00000000L, TextUnitValues.valueOf(fontSize) / 2.0F);
         // The label steps down by 0.25em at a time between 11sp and 5.5sp until it fits.
         long stepSize = ColorAlpha.em(0.25);
         // dirty >> 3 & 0xe moves the label's change bits from chip slot 1 into the text call's
         // slot 0. 0x6000 is ORed in alongside them.
         TextComposables.text(label, null, textColor, new StepAutoSize(minFontSize, fontSize, stepSize), fontSize, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, labelStyle, $composer,
               dirty >> 3 & 0xe | 0x6000, 0, 130018);
         $composer.endNode();
      } else {
         $composer.skipToGroupEnd();
      }

      RestartScope $this$updateScope = $composer.endRestartGroup();
      if ($this$updateScope != null) {
         $this$updateScope.block = new HairOptionChipBlock((byte) 0, $changed, onClick, modifier, label, isSelected, isPremium);
      }

   }

   // Stores the merged value only if no other writer bumped the sequence in the meantime.
   public static final boolean tryCommitRecord(WritableRecord record, int sequence, RecordValue mergedRecord) {
      boolean committed;
      // The read, the compare and both writes happen under the lock, so no other commit can slip
      // in between them.
      synchronized (lock) {
         int current = record.sequence;
         // Worked example: the record is at sequence 5 and this caller read 5. The value is stored
         // and the sequence becomes 6. A second caller that also read 5 then fails and gets false
         // with the value left untouched.
         if (current == sequence) {
            record.value = mergedRecord;
            committed = true;
            record.sequence = current + 1;
         } else {
            committed = false;
         }
      }

      return committed;
   }

   /**
    * Builds a PolygonShape only when every input passes its checks, and returns null on the first
    * failure. The checks are: positive layers and ripples, enough finite vertices, well-formed
    * outline arrays, simple outlines, and every light-outline point inside the dark outline. A
    * shape that is not solid-filled is also dropped when both of its ratios are below 0.2.
    */
   public static PolygonShape createPolygonShape(float[] vertices, int layers, int ripples, long[] outlinePoints, long[] highlightPoints, boolean solidFill) {
      // The vertex array must hold at least 936 floats and an even count, so the values pair up. A
      // failure here is logged before returning null.
      if (layers > 0 && ripples > 0 && vertices.length >= 936 && vertices.length % 2 == 0) {
         for (float vertex : vertices) {
            // abs(v) <= MAX_VALUE is false for NaN and for both infinities, so any non-finite
            // vertex rejects the whole shape.
            if (!(Math.abs(vertex) <= Float.MAX_VALUE)) {
               RequirementLog.log("Failed requirement.");
               return null;
            }
         }

         // outlinePoints is required. highlightPoints may be null but is checked when present.
         if (isValidPointArray(outlinePoints) && (highlightPoints == null || isValidPointArray(highlightPoints))) {
            PrimitiveIntList arcCenters = PathPolygonUtils.DEFAULT_ARC;
            // Both polygons are packed from the same vertices using two different sample constants
            // from PolygonShape.
            long[] curvePolygon = PathPolygonUtils.packPoints(vertices, PolygonShape.CURVE_SAMPLE_A);
            long[] highlightPolygon = PathPolygonUtils.packPoints(vertices, PolygonShape.CURVE_SAMPLE_B);
            // outlinePoints is resampled into the light outline; the dark outline comes from
            // highlightPoints.
            long[] lightOutline = PathPolygonUtils.resampleCurve(outlinePoints);
            long[] darkOutline;
            if (highlightPoints != null) {
               darkOutline = PathPolygonUtils.resampleCurve(highlightPoints);
            } else {
               // Without highlightPoints, the highlight polygon packed from the vertices serves as
               // the dark outline.
               darkOutline = highlightPolygon;
            }

            // Both outlines must pass isSimple before the containment test runs; if either fails,
            // the method returns null.
            if (PathPolygonUtils.isSimple(lightOutline) && PathPolygonUtils.isSimple(darkOutline)) {
               // Each long in the array is one point, so the last index is length - 1.
               int lastLight = ArrayFills.indices(lightOutline).last;
               if (lastLight >= 0) {
                  int lightIndex = 0;
                  while (true) {
                     long point = PackedPoints.pointAt(lightOutline, lightIndex);
                     int lastDark = ArrayFills.indices(darkOutline).last;
                     int inside;
                     if (lastDark >= 0) {
                        int darkIndex = 0;
                        inside = 0;
                        // Even-odd ray casting: every dark outline edge crossed flips the inside flag.
                        while (true) {
                           long edgeStart = PackedPoints.pointAt(darkOutline, darkIndex);
                           int nextIndex = darkIndex + 1;
                           // The modulo makes the final edge run from the last point back to point
                           // 0, closing the polygon.
                           long edgeEnd = PackedPoints.pointAt(darkOutline, nextIndex % darkOutline.length);
                           // The low 32 bits of a packed point hold the y coordinate as raw float
                           // bits; x is read through decodeX.
                           int startYBits = (int) edgeStart;
                           float startY = Float.intBitsToFloat(startYBits);
                           int pointYBits = (int) point;
                           int startAbove;
                           if (startY > Float.intBitsToFloat(pointYBits)) {
                              startAbove = 1;
                           } else {
                              startAbove = 0;
                           }

                           int endYBits = (int) edgeEnd;
                           // An edge is tested only when its endpoints lie on opposite sides of
                           // the horizontal line through the point. That also guarantees the
                           // divisor below is not zero.
                           if (startAbove != (Float.intBitsToFloat(endYBits) > Float.intBitsToFloat(pointYBits) ? 1 : 0)) {
                              float pointX = PointEncoder.decodeX(point);
                              float deltaX = PointEncoder.decodeX(edgeEnd) - PointEncoder.decodeX(edgeStart);
                              // offsetX is how far along the edge in x the crossing lies. For an
                              // edge from (1,0) to (1,2) and a point at (0.5,1), the offset is
                              // (1-0)*0/(2-0) = 0, giving a crossing at x = 1.
                              float offsetX = (Float.intBitsToFloat(pointYBits) - Float.intBitsToFloat(startYBits)) * deltaX
                                    / (Float.intBitsToFloat(endYBits) - Float.intBitsToFloat(startYBits));
                              // Only crossings to the right of the point count. In the example,
                              // 0.5 < 1, so the flag flips to inside.
                              if (pointX < PointEncoder.decodeX(edgeStart) + offsetX) {
                                 inside ^= 1;
                              }
                           }

                           if (darkIndex == lastDark) {
                              break;
                           }

                           darkIndex = nextIndex;
                        }
                     } else {
                        inside = 0;
                     }

                     // A single light-outline point outside the dark outline, or a dark outline
                     // with no points, rejects the shape.
                     if (inside == 0) {
                        return null;
                     }

                     if (lightIndex == lastLight) {
                        break;
                     }

                     lightIndex++;
                  }
               }

               // The vertex array is copied, so later changes by the caller do not reach the
               // shape.
               PolygonShape shape = new PolygonShape(Arrays.copyOf(vertices, vertices.length), layers, ripples, lightOutline, darkOutline, curvePolygon, highlightPolygon, solidFill);
               // A solid fill is always accepted. Otherwise at least one of the shape's two ratios
               // must reach 0.2, and if neither does the result is null.
               if (solidFill || shape.ratioA >= 0.2F || shape.ratioB >= 0.2F) {
                  return shape;
               }
            }
         }

         return null;
      }

      RequirementLog.log("Failed requirement.");
      return null;
   }

   /**
    * Accepts a packed point array only if it holds exactly 20 or 80 points and every x and y is
    * finite and lies within 0 to 1 inclusive.
    */
   public static final boolean isValidPointArray(long[] points) {
      // Any other length, including 0, is rejected before a point is read.
      if (ListFactory.listOfArray(new Integer[]{20, 80}).contains(points.length)) {
         int last = ArrayFills.indices(points).last;
         if (last >= 0) {
            int i = 0;
            while (true) {
               long point = PackedPoints.pointAt(points, i);
               // Finiteness is checked first because a NaN coordinate would fail the range test
               // silently. Infinities are caught here too.
               if (!(Math.abs(PointEncoder.decodeX(point)) <= Float.MAX_VALUE)) {
                  return false;
               }

               int yBits = (int) point;
               if (!(Math.abs(Float.intBitsToFloat(yBits)) <= Float.MAX_VALUE)) {
                  return false;
               }

               float x = PointEncoder.decodeX(point);
               // Endpoints count as valid. A point at (0.5, 1.2) fails here on y, after x has
               // passed.
               if (!(0.0F <= x) || !(x <= 1.0F)) {
                  return false;
               }

               float y = Float.intBitsToFloat(yBits);
               if (!(0.0F <= y) || !(y <= 1.0F)) {
                  return false;
               }

               if (i == last) {
                  break;
               }

               i++;
            }

            return true;
         }

         return true;
      }

      return false;
   }

   /**
    * Returns a copy of the style with the given premium flag. When colours are selected, one extra
    * weighted tag built from their names is appended to a fresh copy of the keyword list.
    */
   public static final HairStyle appendHairTags(HairStyle style, boolean premium, Set selectedColors) {
      List keywords;
      // With no colours selected, the copy keeps the style's original keyword list object; nothing
      // is appended.
      if (selectedColors.isEmpty()) {
         keywords = style.keywords;
      } else {
         ArrayList list = new ArrayList<>();
         list.addAll((Collection) style.keywords);
         String blendedHairTags;
         if (selectedColors.isEmpty()) {
            blendedHairTags = "";
         } else if (selectedColors.size() == 1) {
            // One colour gives a single tag weighted 1.2. A colour named red would give "((red
            // hair:1.2))".
            blendedHairTags = String.format("((%s hair:1.2))", Arrays.copyOf(new Object[]{((ColorTag) CollectionUtils.first(selectedColors)).name}, 1));
         } else if (selectedColors.size() == 2) {
            Object[] args = new Object[2];
            // With exactly two colours, the first and last entries of the set's iteration order
            // are used, so the set's order decides which name comes first.
            args[0] = ((ColorTag) CollectionUtils.first(selectedColors)).name;
            args[1] = ((ColorTag) CollectionUtils.last(selectedColors)).name;
            blendedHairTags = String.format("((hlfcol haired person with %s and %s hair:1.0))", Arrays.copyOf(args, 2));
         } else {
            Object[] args = new Object[2];
            // With three or more colours, the first size - 1 entries are joined with commas
            // through the TagLabelLambda transform, and the last entry's name is placed after
            // "and".
            args[0] = CollectionUtils.joinToString(selectedColors, ",", null, null, selectedColors.size() - 1, new TagLabelLambda((byte) 12), 22);
            args[1] = ((ColorTag) CollectionUtils.last(selectedColors)).name;
            blendedHairTags = String.format("((hlfcol haired person with %s and %s hair:1.0))", Arrays.copyOf(args, 2));
         }

         list.add(blendedHairTags);
         keywords = list;
      }

      // The copy takes the new keyword list and premium flag; the other HairStyle fields come from
      // the original style.
      return HairStyle.copy(style, null, keywords, premium, 2035);
   }

   /**
    * Looks up the state set's first state record and resolves it to a writable record through
    * SnapshotRecords.writableRecord.
    */
   public static final WritableRecord findFirstWritableRecord(SnapshotStateSet set) {
      StateEntry firstStateRecord = set.getFirstStateRecord();
      // getClass is called only for its side effect: it throws NullPointerException if the set has
      // no first record, before the cast below.
      firstStateRecord.getClass();
      return (WritableRecord) SnapshotRecords.writableRecord((WritableRecord) firstStateRecord, set);
   }

   /**
    * Returns a painter that is remembered at this call site for model. Its image loader and codec
    * options come from composition locals, and its settings are refreshed on every composition.
    */
   public static final ImagePainter rememberImagePainter(Integer model, Composer composer) {
      PainterTransform transform = ImagePainter.defaultTransform;
      ScaleMode contentScale = ScaleModes.fit;
      LocalKey contextKey = LocalCodecHolder.localCodecOptions;
      ComposerImpl $composer = (ComposerImpl) composer;
      ImageLoaderHandle imageLoader = LoaderFactory.create((Context) $composer.consume(contextKey));
      KeyComparator options = (KeyComparator) $composer.consume(DefaultCodecs.defaultOptions);
      // The replace group is opened inside the trace section. Its endReplaceGroup sits in the try
      // block, so both are reached together on a normal return.
      $composer.startReplaceGroup(-1242991349);
      // The finally block ends this trace section even when building the request throws.
      Trace.beginSection("rememberAsyncImagePainter");
      ImagePainter painter;
      try {
         CacheRequest request = PainterRequestUtils.rememberRequest(model, $composer);
         PainterRequestUtils.prepare(request);
         ModelInput input = new ModelInput(imageLoader, request, options);
         Object remembered = $composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // The painter is created only on the first composition and reused afterwards. A new model
         // reaches it through setInput below, not through a new painter.
         if (remembered == empty) {
            remembered = new ImagePainter(input);
            $composer.updateRememberedValue(remembered);
         }

         painter = (ImagePainter) remembered;
         // The scope is remembered separately and stored on the painter, so the painter keeps the
         // same scope across recompositions.
         Object scope = $composer.rememberedValue();
         if (scope == empty) {
            scope = ComposeRuntimeHelper.rememberScope($composer);
            $composer.updateRememberedValue(scope);
         }

         // Every field is reassigned on every pass, so the fixed transform, scale mode, filter
         // quality 1 and the current preview mode always overwrite earlier values.
         painter.scope = (PainterScope) scope;
         painter.transform = transform;
         painter.onState = null;
         painter.contentScale = contentScale;
         painter.filterQuality = 1;
         painter.previewMode = PainterRequestUtils.currentPreviewMode($composer);
         // setInput runs after the other fields are set, so the new request is applied with the
         // current settings.
         painter.setInput(input);
         $composer.endReplaceGroup();
      } finally {
         Trace.endSection();
      }

      return painter;
   }

   /**
    * Counts how many right shifts it takes to bring value down to zero. 5 (binary 101) gives 3, 8
    * gives 4, and 1 gives 1. Zero and negative values skip the loop and return 0.
    */
   public static int bitLength(int value) {
      int bitLength = 0;
      while (value > 0) {
         value >>>= 1;
         bitLength++;
      }

      return bitLength;
   }

   /**
    * Reads the comment list from a Vorbis comment header and returns the comment strings wrapped
    * in an UploadConfig.
    */
   public static UploadConfig readVorbisComments(ByteReader input, boolean framed, boolean parseFraming) throws zzat {
      int index = 0;
      if (framed) {
         // With framed set, the header type must be 3 and the signature must follow. quiet is
         // false, so a mismatch throws zzat instead of returning false.
         validateVorbisHeader(3, input, false);
      }

      // The first length-prefixed UTF-8 string is read and discarded; only the strings after the
      // count are kept.
      input.readString((int) input.readUnsignedInt(), StandardCharsets.UTF_8);
      long commentCount = input.readUnsignedInt();
      // The unsigned 32-bit count is cast to int to size the array. Each comment is then read as
      // its own length-prefixed UTF-8 string.
      String[] comments = new String[(int) commentCount];
      for (; index < commentCount; index++) {
         comments[index] = input.readString((int) input.readUnsignedInt(), StandardCharsets.UTF_8);
      }

      // With parseFraming set, one more byte is read, and its lowest bit must be 1 or zatat is
      // thrown. With parseFraming clear, that byte is not read at all.
      if (parseFraming && (input.readUnsignedByte() & 1) == 0) {
         throw zzat.a(null, "framing bit expected to be set");
      }

      return new UploadConfig(comments, (byte) 13);
   }

   // Checks the packet type byte followed by the "vorbis" signature.
   public static boolean validateVorbisHeader(int headerType, ByteReader reader, boolean quiet) throws zzat {
      // Seven bytes are needed: one for the type and six for the signature. A shorter input
      // returns false in quiet mode without reading anything.
      if (reader.bytesLeft() < 7) {
         if (!quiet) {
            int bytesLeft = reader.bytesLeft();
            int length = String.valueOf(bytesLeft).length();
            // The builder is sized for the 18-character prefix plus the digits of the count. With
            // 3 bytes left the message is "too short header: 3".
            throw zzat.a(null, new StringBuilder(length + 18).append("too short header: ").append(bytesLeft).toString());
         }
      } else if (reader.readUnsignedByte() != headerType) {
         if (!quiet) {
            throw zzat.a(null, "expected header type ".concat(String.valueOf(Integer.toHexString(headerType))));
         }
      } else {
         // The && chain stops at the first wrong byte. How many signature bytes are consumed
         // therefore depends on where the mismatch is.
         if (reader.readUnsignedByte() == 118 && reader.readUnsignedByte() == 111 && reader.readUnsignedByte() == 114 && reader.readUnsignedByte() == 98 && reader.readUnsignedByte() == 105
               && reader.readUnsignedByte() == 115) {
            return true;
         }

         if (!quiet) {
            throw zzat.a(null, "expected characters 'vorbis'");
         }
      }

      // Reached only in quiet mode, after any of the three failures; in non-quiet mode each
      // failure throws before this point.
      return false;
   }
}
