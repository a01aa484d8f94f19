/*
 * Shows a speech-bubble tip as a composable and places it as a popup above an anchor. Content
 * builds an outer box that holds a padded bubble, a text column inside the bubble and a close icon
 * aligned to the outer box's bottom. placeOffset sizes the bubble drawable to the popup container
 * and returns a position that lines the arrow up under the anchor's centre. Both methods share the
 * lazily built tip modifier, so the drawable that placeOffset resizes is the one held by the
 * modifier that Content applies. Every density conversion is forwarded to the wrapped converter.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import com.zalnero.removal.R;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.InnerNodeCoordinator;
import androidx.compose.ui.node.LayoutNode;
import androidx.core.text.TextUtilsCompat;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

public final class BubbleTipOverlay implements Positioner, DensityConverter {
   public final DensityConverter density;
   /**
    * Narrowed to a byte, so values outside -128..127 wrap: 200 is stored and later shown as -56.
    */
   public final byte tipValue;
   /**
    * Built on the first getValue call, by either Content or placeOffset, and reused after that;
    * its lazyPainter is read as a BubbleDrawable in placeOffset.
    */
   public final LazyValue tipShape$delegate;
   public final WindowFlags drawState;

   public BubbleTipOverlay(int tipValue, DensityConverter density) {
      this.density = density;
      this.tipValue = (byte) tipValue;
      this.tipShape$delegate = new LazyValue(new TipShapeFactory(this, (byte)10), null);
      this.drawState = new WindowFlags(16, false, false, false, false);
   }

   /**
    * Like the other conversion overrides here, this forwards to the wrapped converter, so the
    * overlay measures with its host's density and font scale.
    */
   @Override
   public final long packedPxToDp(long value) {
      return this.density.packedPxToDp(value);
   }

   @Override
   public final float spToDpValue(long value) {
      return this.density.spToDpValue(value);
   }

   @Override
   public final long pxIntToSp(int value) {
      return this.density.pxIntToSp(value);
   }

   @Override
   public final long dpToSpPacked(float value) {
      return this.density.dpToSpPacked(value);
   }

   public final void Content(Function0 onClose, Composer $composer, int $changed) {
      ComposerImpl composer = (ComposerImpl) $composer;
      // This group key must stay paired with endRestartGroup at the end of the method; the scope
      // returned there replays this call.
      composer.startRestartGroup(1594325072);
      // Builds the change bits: 4 or 2 for whether onClose changed, 32 or 16 for whether this
      // instance changed, plus the caller's bits.
      int dirty = (composer.changed(onClose) ? 4 : 2) | $changed | (composer.changedInstance(this) ? 32 : 16);
      // With both parameters unchanged and bit 1 clear, dirty & 19 is 2 | 16 = 18, so the composer
      // may skip straight to the group end.
      if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         Alignment.Vertical topAlignment = Alignment.Companion.getTop();
         InnerNodeCoordinator boxPolicy = BoxPolicies.remember(topAlignment, false);
         int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
         PersistentHashMap localMap = composer.getCompositionLocalMap();
         Modifier empty = Modifier.Companion;
         Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, empty);
         // Each startReusableNode needs a matching endNode; the three nodes opened here close in
         // reverse order: column, bubble, outer box.
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         NodeConstructor nodeConstructor = LayoutNode.ConstructorMarker;
         // Creates the layout node on first composition and reuses the existing one on later
         // passes.
         if (inserting) {
            composer.createNode(nodeConstructor);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         // Applies the measure policy, composition locals, key hash and modifier to the node just
         // opened; the setters are reused below for the inner nodes.
         ComposeSlot.set(composer, setMeasurePolicy, boxPolicy);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposeSlot.set(composer, setLocalMap, localMap);
         Integer keyHash = compositeKeyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposeSlot.set(composer, setKeyHash, keyHash);
         ComposeSlot.reconcile(composer);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposeSlot.set(composer, setModifier, materializeModifier);

         // Bubble background: padding around the shape drawn by the lazy tip modifier.
         Modifier bubbleModifier = PaddingModifiers.paddingSymmetric(
               PaddingModifiers.paddingDefault(
                     PaddingModifiers.paddingDefault(empty, 15.0F, 15.0F, 15.0F, 0.0F, 8)
                           .then((DelegatingDensity2) this.tipShape$delegate.getValue()),
                     0.0F, 0.0F, 0.0F, 5.0F, 7),
               15.0F, 8.0F);
         // Second node: the bubble box, whose modifier carries the padding and the tip shape
         // background.
         InnerNodeCoordinator bubblePolicy = BoxPolicies.remember(topAlignment, false);
         int bubbleKeyHash = Long.hashCode(composer.getCompoundKeyHash());
         PersistentHashMap bubbleLocalMap = composer.getCompositionLocalMap();
         Modifier bubbleMaterialized = ComposedModifierKt.materializeModifier(composer, bubbleModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
         } else {
            composer.useNode();
         }

         ComposeSlot.set(composer, setMeasurePolicy, bubblePolicy);
         ComposeSlot.set(composer, setLocalMap, bubbleLocalMap);
         CompositeKeyUpdater.update(bubbleKeyHash, composer, setKeyHash, composer);
         ComposeSlot.set(composer, setModifier, bubbleMaterialized);

         Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
         // Third node: a column that stacks the tip text inside the bubble, aligned to the start.
         ColumnMeasurePolicy2 columnMeasurePolicy = ThemeDefaults2.remember(Alignment.betweenSpec, startAlignment, composer, 48);
         int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
         PersistentHashMap columnLocalMap = composer.getCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, empty);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
         } else {
            composer.useNode();
         }

         ComposeSlot.set(composer, setMeasurePolicy, columnMeasurePolicy);
         ComposeSlot.set(composer, setLocalMap, columnLocalMap);
         CompositeKeyUpdater.update(columnKeyHash, composer, setKeyHash, composer);
         ComposeSlot.set(composer, setModifier, columnMaterialized);
         // The tip string takes tipValue as its one format argument and is drawn at 12sp.
         String tipText = StringResources_androidKt.stringResource(R.string.pe_effect_ai_bubble_tip_3, new Object[]{(int) this.tipValue}, composer, 0);
         TextUtilsCompat.Text(tipText, null, ColorKt.Color(3423541034L), null, TextUnitKt.getSp(12), null, 0L, new TextOverflowValue(3), 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261098);
         composer.endNode();
         // After both endNode calls, composition is back in the outer box, so the close icon below
         // is a sibling of the bubble and BoxScope.align places it at the outer box's bottom.
         composer.endNode();
         Integer crossIconRes = R.drawable.ic_bubble_cross;
         Alignment.Vertical crossAlignment = Alignment.Companion.getBottom();
         // The modifier chain runs align, clickable, padding 7dp, size 16dp, so the tappable area
         // is 16 + 2 × 7 = 30dp across while the icon is drawn at 16dp; a tap calls onClose.
         ComposeViewUtils.drawLabeledContent(crossIconRes, null,
               SizeModifiers.size(
                     PaddingModifiers.padding(
                           AffineTransform1.clickable(BoxScopeInstance.INSTANCE.align(empty, crossAlignment), false, null, null, null, onClose, 15),
                           7.0F),
                     16.0F),
               null, null, 0.0F, null, composer, 48, 0, 2040);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      // A non-null scope means the composer may run this group again; the callback captures this,
      // onClose and the original $changed bits.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ContentRecomposeCallback(this, onClose, $changed, (byte)1));
      }

   }

   @Override
   public final float pxIntToDp(int value) {
      return this.density.pxIntToDp(value);
   }

   @Override
   public final float pxToDp(float value) {
      return this.density.pxToDp(value);
   }

   @Override
   public final float getDensity() {
      return this.density.getDensity();
   }

   @Override
   public final float getFontScale() {
      return this.density.getFontScale();
   }

   /**
    * Anchor left and top come from bounds.a and bounds.b; container holds width in its high 32
    * bits and height in its low 32 bits.
    */
   @Override
   public final long placeOffset(ImageSpanAlignment bounds, long windowSize, LayoutDirection direction, long container) {
      int top = bounds.b;
      int height = (int) (container & 4294967295L);
      BubbleDrawable tip = (BubbleDrawable)((DelegatingDensity2)this.tipShape$delegate.getValue()).lazyPainter.getValue();
      DensityConverter density = this.density;
      // Resizes the drawable on every placement to the container less 30dp in width and 15dp in
      // height, then sets a 20dp arrow shift before the arrow fields are read below.
      tip.setBounds(0, 0, (int) (container >> 32) - density.dpToRoundedPx(30.0F), height - density.dpToRoundedPx(15.0F));
      tip.setArrowShift(density.dpToPx(20.0F));
      // Example at density 1, anchor left 100, width 40, top 500, container height 120, arrowShift
      // 20, arrowOffset 0, arrowWidth 10: arrowX = round(20 + 100 − 20 − 0 − 5) = 95, x = 95 − 15
      // = 80, y = 500 − 120 = 380.
      float left = bounds.a;
      // Horizontal position puts the arrow under the centre of the anchor.
      int arrowX = MathUtil2.roundToInt(bounds.width() / 2.0F + left - tip.arrowShift - tip.arrowOffset - tip.arrowWidth / 2.0F);
      // Packs x into the high 32 bits and y = top − height into the low 32 bits, so the popup's
      // bottom edge meets the anchor's top; the mask keeps a negative y from spilling into the x
      // bits.
      return (long)(arrowX - density.dpToRoundedPx(15.0F)) << 32 | top - height & 4294967295L;
   }

   @Override
   public final int dpToRoundedPx(float value) {
      return this.density.dpToRoundedPx(value);
   }

   @Override
   public final float dpToPx(float value) {
      return this.density.dpToPx(value);
   }

   @Override
   public final float spToPx(long value) {
      return this.density.spToPx(value);
   }

   @Override
   public final long dpToSp(float value) {
      return this.density.dpToSp(value);
   }

   @Override
   public final long packedDpToPx(long value) {
      return this.density.packedDpToPx(value);
   }
}
