package unnamed;

import kotlin.jvm.functions.Function2;

import com.zalnero.removal.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class ExportSheetContent implements Function2 {
   // Selects which composable body this lambda runs.
   public final byte kind;
   public final int $mode;
   public final ContentCallback $onModeSelected;

   public ExportSheetContent(int mode, ContentCallback onModeSelected) {
      kind = 1;
      this.$mode = mode;
      this.$onModeSelected = onModeSelected;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      UnitResult unit = UnitResult.INSTANCE;
      ContentCallback onModeSelected = this.$onModeSelected;
      int mode = this.$mode;
      switch (kind) {
         case 0:
            {
               Composer composer = (Composer) composerArg;
               SheetComposables.sheetContent(mode, ChangeFlags.update(1), composer, onModeSelected);
               return unit;
            }
         case 1:
            {
               Composer composer = (Composer) composerArg;
               int changed = (Integer) changedArg;
               boolean needsRun = (changed & 3) != 2;
               int forceFlag = changed & 1;
               ComposerImpl impl = (ComposerImpl) composer;
               if (impl.shouldExecute(needsRun, forceFlag)) {
                  EmptyModifier empty = EmptyModifier.EMPTY;
                  Modifier rootModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillWidth(empty, 1.0F), 0.0F, 18.0F, 1);
                  HorizontalAlignment columnAlignment = Alignments.columnAlignment;
                  VerticalArrangement columnArrangement = Arrangements.columnArrangement;
                  ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(columnArrangement, columnAlignment, impl, 0);
                  int keyHash = Long.hashCode(impl.compoundKey);
                  LocalMap locals = impl.getCurrentCompositionLocalMap();
                  Modifier rootMaterialized = ModifierMaterializer.materialize(impl, rootModifier);
                  impl.startNode();
                  boolean inserting = impl.getInserting();
                  NodeConstructor nodeConstructor = NodeConstructors.layoutNode;
                  if (inserting) {
                     impl.createNode(nodeConstructor);
                  } else {
                     impl.useNode();
                  }
                  NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
                  NodeUpdater.set(impl, setPolicy, columnPolicy);
                  NodeSetter setLocals = NodeSetters.setLocals;
                  NodeUpdater.set(impl, setLocals, locals);
                  Integer keyValue = keyHash;
                  NodeSetter setKey = NodeSetters.setCompoundKey;
                  NodeUpdater.set(impl, setKey, keyValue);
                  NodeUpdater.finishKey(impl);
                  NodeSetter setModifier = NodeSetters.setModifier;
                  NodeUpdater.set(impl, setModifier, rootMaterialized);

                  // Header row
                  Modifier rowModifier = ModifierEffects.withEffect(PaddingModifiers.paddingAll(empty, 15.0F));
                  VerticalAlignment rowAlignment = Alignments.rowAlignment;
                  RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.rowArrangement, rowAlignment, impl, 48);
                  int rowKeyHash = Long.hashCode(impl.compoundKey);
                  LocalMap rowLocals = impl.getCurrentCompositionLocalMap();
                  Modifier rowMaterialized = ModifierMaterializer.materialize(impl, rowModifier);
                  impl.startNode();
                  if (impl.getInserting()) {
                     impl.createNode(nodeConstructor);
                  } else {
                     impl.useNode();
                  }
                  NodeUpdater.set(impl, setPolicy, rowPolicy);
                  NodeUpdater.set(impl, setLocals, rowLocals);
                  KeyUpdates.updateKey(rowKeyHash, impl, setKey, impl);
                  NodeUpdater.set(impl, setModifier, rowMaterialized);

                  // Gradient accent bar
                  Modifier barModifier = SizeModifiers.width(SizeModifiers.fillHeight(empty, 1.0F), 5.0F);
                  Modifier barPadded = mode == 0 ? PaddingModifiers.paddingSymmetric(barModifier, 0.0F, 5.0F, 1) : barModifier;
                  ColorValue[] gradientColors = new ColorValue[2];
                  long startColor = ColorParser.argb(4282299135L);
                  gradientColors[0] = new ColorValue(startColor);
                  long endColor = ColorParser.argb(4282658047L);
                  gradientColors[1] = new ColorValue(endColor);
                  BoxComposables.box(impl, BackgroundModifiers.background(barPadded, GradientFactory.gradient(14, 0.0F, CollectionUtils.listOf(gradientColors)), null, 6));

                  // Title column
                  Modifier textModifier = PaddingModifiers.paddingEdges(empty, 6.0F, 0.0F, 0.0F, 0.0F, 14);
                  ColumnPolicy textPolicy = ColumnLayout.measurePolicy(columnArrangement, columnAlignment, impl, 0);
                  int textKeyHash = Long.hashCode(impl.compoundKey);
                  LocalMap textLocals = impl.getCurrentCompositionLocalMap();
                  Modifier textMaterialized = ModifierMaterializer.materialize(impl, textModifier);
                  impl.startNode();
                  if (impl.getInserting()) {
                     impl.createNode(nodeConstructor);
                  } else {
                     impl.useNode();
                  }
                  NodeUpdater.set(impl, setPolicy, textPolicy);
                  NodeUpdater.set(impl, setLocals, textLocals);
                  KeyUpdates.updateKey(textKeyHash, impl, setKey, impl);
                  NodeUpdater.set(impl, setModifier, textMaterialized);
                  if (mode == 1) {
                     impl.startReplaceGroup(1902900708);
                     String title = StringResources.get(impl, R.string.save_export);
                     long titleSize = TextUnits.sp(14);
                     TextComposables.text(title, null, ColorParser.argb(4279179050L), null, titleSize, FontStyles.title, 0L, null, 0L, 0, false, 0, 0, null,
                           null, impl, 1597824, 0, 262058);
                     String subtitle = StringResources.get(impl, R.string.select_export_type);
                     long subtitleSize = TextUnits.sp(12);
                     TextComposables.text(subtitle, null, ColorParser.argb(2567903018L), null, subtitleSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                           null, impl, 24960, 0, 262122);
                     impl.endReplaceGroup();
                  } else {
                     impl.startReplaceGroup(1903427243);
                     String title = StringResources.get(impl, R.string.save_title);
                     long titleSize = TextUnits.sp(14);
                     TextComposables.text(title, null, ColorParser.argb(4279179050L), null, titleSize, FontStyles.title, 0L, null, 0L, 0, false, 0, 0, null,
                           null, impl, 1597824, 0, 262058);
                     impl.endReplaceGroup();
                  }

                  impl.endNode();
                  impl.endNode();
                  if (mode == 1) {
                     impl.startReplaceGroup(1158176018);
                     SaveScreenComposables.exportOptions(onModeSelected, impl, 0);
                     impl.endReplaceGroup();
                  } else {
                     impl.startReplaceGroup(1158224688);
                     SaveScreenComposables.saveOptions(onModeSelected, impl, 0);
                     impl.endReplaceGroup();
                  }

                  impl.endNode();
               } else {
                  impl.skipToGroupEnd();
               }
               return unit;
            }
         default:
            {
               Composer composer = (Composer) composerArg;
               SaveScreenComposables.saveSheet(mode, ChangeFlags.update(1), composer, onModeSelected);
               return unit;
            }
      }
   }

   public ExportSheetContent(int mode, ContentCallback onModeSelected, int marker, byte kind) {
      this.kind = kind;
      this.$mode = mode;
      this.$onModeSelected = onModeSelected;
   }
}
