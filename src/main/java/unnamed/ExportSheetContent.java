/*
 * Compose lambda that draws the save or export sheet, with its body chosen by the kind byte. Kind
 * 0 forwards to a shared sheet composable, and any kind other than 0 or 1 forwards to the save
 * sheet. Kind 1 builds the content itself: a root column holding a header row, made of a gradient
 * accent bar and a title column, followed by an options list. The captured mode drives each
 * choice. Mode 1 gives the export title, subtitle and options, and any other mode gives the save
 * title and options. Only mode 0 pads the accent bar. onModeSelected is handed unchanged to
 * whichever composable runs.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.zalnero.removal.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class ExportSheetContent implements Function2 {
   // Selects which composable body this lambda runs.
   public final byte kind;
   /**
    * Compared against 0 and 1; any other value follows the save layout, and only 0 adds padding
    * around the accent bar.
    */
   public final int $mode;
   public final ContentCallback $onModeSelected;

   public ExportSheetContent(int mode, ContentCallback onModeSelected) {
      // This constructor always selects the kind 1 body, the one that lays out the sheet directly.
      kind = 1;
      this.$mode = mode;
      this.$onModeSelected = onModeSelected;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      ContentCallback onModeSelected = this.$onModeSelected;
      int mode = this.$mode;
      switch (kind) {
         case 0:
            {
               Composer composer = (Composer) composerArg;
               // ChangeFlags.update(1) builds the changed flags handed to the forwarded
               // composable.
               SheetComposables.sheetContent(mode, ChangeFlags.update(1), composer, onModeSelected);
               return unit;
            }
         case 1:
            {
               Composer composer = (Composer) composerArg;
               int changed = (Integer) changedArg;
               // The body can be skipped only when the low two bits equal 2. For example,
               // changed=2 leaves the decision to shouldExecute, while changed=0 or 1 makes
               // needsRun true.
               boolean needsRun = (changed & 3) != 2;
               int forceFlag = changed & 1;
               ComposerImpl impl = (ComposerImpl) composer;
               if (impl.shouldExecute(needsRun, forceFlag)) {
                  Modifier empty = Modifier.Companion;
                  Modifier rootModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(empty, 1.0F), 0.0F, 18.0F, 1);
                  HorizontalAlignment columnAlignment = Alignments.columnAlignment;
                  VerticalArrangement columnArrangement = Arrangements.columnArrangement;
                  MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, impl, 0);
                  // Long.hashCode folds the 64-bit compound key into an int by XOR-ing its two
                  // halves before it is stored on the node.
                  int keyHash = Long.hashCode(impl.compoundKey);
                  CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                  Modifier rootMaterialized = ComposedModifierKt.materializeModifier(impl, rootModifier);
                  // Each emitted layout node follows the same order: startNode, then createNode on
                  // first insertion or useNode when reusing, then measure policy, composition
                  // locals, compound key and modifier. Each startNode needs a matching endNode,
                  // and there are three of each.
                  impl.startNode();
                  boolean inserting = impl.getInserting();
                  Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                  if (inserting) {
                     impl.createNode(nodeConstructor);
                  } else {
                     impl.useNode();
                  }
                  Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                  ComposeSlot.set(impl, setPolicy, columnPolicy);
                  Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                  ComposeSlot.set(impl, setLocals, locals);
                  Integer keyValue = keyHash;
                  NodeSetter setKey = NodeSetters.setCompoundKey;
                  ComposeSlot.set(impl, setKey, keyValue);
                  ComposeSlot.reconcile(impl);
                  Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                  ComposeSlot.set(impl, setModifier, rootMaterialized);

                  // Header row
                  Modifier rowModifier = ModifierEffects.withEffect(PaddingModifiers.padding(empty, 15.0F));
                  VerticalAlignment rowAlignment = Alignments.rowAlignment;
                  MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.rowArrangement, rowAlignment, impl, 48);
                  int rowKeyHash = Long.hashCode(impl.compoundKey);
                  CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
                  Modifier rowMaterialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
                  impl.startNode();
                  if (impl.getInserting()) {
                     impl.createNode(nodeConstructor);
                  } else {
                     impl.useNode();
                  }
                  ComposeSlot.set(impl, setPolicy, rowPolicy);
                  ComposeSlot.set(impl, setLocals, rowLocals);
                  KeyUpdates.updateKey(rowKeyHash, impl, setKey, impl);
                  ComposeSlot.set(impl, setModifier, rowMaterialized);

                  // Gradient accent bar
                  Modifier barModifier = SizeModifiers.width(SizeModifiers.fillHeight(empty, 1.0F), 5.0F);
                  // Only mode 0 pads the 5-wide full-height bar; every other mode keeps the bare
                  // bar.
                  Modifier barPadded = mode == 0 ? PaddingModifiers.paddingSymmetric(barModifier, 0.0F, 5.0F, 1) : barModifier;
                  // Two fixed ARGB colors form the bar's gradient, in list order.
                  Object[] gradientColors = new ColorValue[2];
                  long startColor = ColorParser.argb(4282299135L);
                  gradientColors[0] = PackedColor.box(startColor);
                  long endColor = ColorParser.argb(4282658047L);
                  gradientColors[1] = PackedColor.box(endColor);
                  BoxComposables.box(impl, BackgroundModifiers.background(barPadded, GradientFactory.gradient(14, 0.0F, CollectionUtils.listOf(gradientColors)), null, 6));

                  // Title column
                  Modifier textModifier = PaddingModifiers.padding(empty, 6.0F, 0.0F, 0.0F, 0.0F, 14);
                  MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, impl, 0);
                  int textKeyHash = Long.hashCode(impl.compoundKey);
                  CompositionLocalMap textLocals = impl.getCurrentCompositionLocalMap();
                  Modifier textMaterialized = ComposedModifierKt.materializeModifier(impl, textModifier);
                  impl.startNode();
                  if (impl.getInserting()) {
                     impl.createNode(nodeConstructor);
                  } else {
                     impl.useNode();
                  }
                  ComposeSlot.set(impl, setPolicy, textPolicy);
                  ComposeSlot.set(impl, setLocals, textLocals);
                  KeyUpdates.updateKey(textKeyHash, impl, setKey, impl);
                  ComposeSlot.set(impl, setModifier, textMaterialized);
                  // Distinct replace group keys let the composer swap the mode 1 title block for
                  // the other one instead of reusing its slots.
                  if (mode == 1) {
                     impl.startReplaceGroup(1902900708);
                     String title = StringResources_androidKt.stringResource(R.string.save_export, impl, 0);
                     long titleSize = TextUnitKt.getSp(14);
                     // Title at 14sp in FontStyles.title; mode 1 adds a 12sp subtitle with no font
                     // style.
                     TextComposables.text(title, null, ColorParser.argb(4279179050L), null, titleSize, FontStyles.title, 0L, null, 0L, 0, false, 0, 0, null,
                           null, impl, 1597824, 0, 262058);
                     String subtitle = StringResources_androidKt.stringResource(R.string.select_export_type, impl, 0);
                     long subtitleSize = TextUnitKt.getSp(12);
                     TextComposables.text(subtitle, null, ColorParser.argb(2567903018L), null, subtitleSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                           null, impl, 24960, 0, 262122);
                     impl.endReplaceGroup();
                  } else {
                     impl.startReplaceGroup(1903427243);
                     String title = StringResources_androidKt.stringResource(R.string.save_title, impl, 0);
                     long titleSize = TextUnitKt.getSp(14);
                     TextComposables.text(title, null, ColorParser.argb(4279179050L), null, titleSize, FontStyles.title, 0L, null, 0L, 0, false, 0, 0, null,
                           null, impl, 1597824, 0, 262058);
                     impl.endReplaceGroup();
                  }

                  // Closes the title column and then the header row, in reverse order of opening,
                  // so the options below become children of the root column.
                  impl.endNode();
                  impl.endNode();
                  // Mode 1 shows the export options and every other mode shows the save options;
                  // both report the choice through onModeSelected.
                  if (mode == 1) {
                     impl.startReplaceGroup(1158176018);
                     SaveScreenComposables.exportOptions(onModeSelected, impl, 0);
                     impl.endReplaceGroup();
                  } else {
                     impl.startReplaceGroup(1158224688);
                     SaveScreenComposables.saveOptions(onModeSelected, impl, 0);
                     impl.endReplaceGroup();
                  }

                  // Closes the root column, the first node opened.
                  impl.endNode();
               } else {
                  // Nothing changed, so the whole group is skipped and the previous layout stays
                  // as composed.
                  impl.skipToGroupEnd();
               }
               return unit;
            }
         default:
            {
               Composer composer = (Composer) composerArg;
               // Any kind other than 0 or 1 forwards to the save sheet with the same mode and
               // callback.
               SaveScreenComposables.saveSheet(mode, ChangeFlags.update(1), composer, onModeSelected);
               return unit;
            }
      }
   }

   /**
    * Lets callers pick any kind; the marker argument is not stored.
    */
   public ExportSheetContent(int mode, ContentCallback onModeSelected, int marker, byte kind) {
      this.kind = kind;
      this.$mode = mode;
      this.$onModeSelected = onModeSelected;
   }
}
