/*
 * Layout and pointer-input node for a two-dimensional saturation and value picker. measure sizes
 * the panel from the theme and the incoming constraints. computeGeometry and applyGeometry then
 * store the pixel rectangle that remains inside the padding, half the selector and half the
 * border. Pointer handling runs through the delegated pointerInputNode, whose handler starts a
 * coroutine state machine. updateFromPosition maps a position in the stored rectangle to
 * saturation and value in 0 to 1 for onValueChange, and update swaps theme and callbacks, then
 * either remeasures or restarts pointer input.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.EmptyMap;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.unit.Density;

public final class SaturationValuePanel extends ComponentBase implements LayoutModifierNode, PointerInputEventHandler {
   public final PointerInputNode pointerInputNode;
   /**
    * Stays false until a measure pass yields a positive width and height. While it is false,
    * pointer positions are ignored.
    */
   public boolean hasPanelArea;
   public float panelLeft;
   public float panelTop;
   public float panelWidth;
   public float panelHeight;
   public SaturationValueBrushesEntry brushesEntry;
   public SaturationValuePanelTheme theme;
   public Function0 onDragStart;
   public Function0 onDragEnd;
   public Function0 onDragCancel;
   public Function0 onPress;
   public Function0 onRelease;
   public Function2 onValueChange;

   public SaturationValuePanel(SaturationValuePanelTheme theme, Function0 onDragStart, Function0 onDragEnd, Function0 onDragCancel, Function0 onPress, Function0 onRelease, Function2 onValueChange) {
      super();
      this.theme = theme;
      this.onDragStart = onDragStart;
      this.onDragEnd = onDragEnd;
      this.onDragCancel = onDragCancel;
      this.onPress = onPress;
      this.onRelease = onRelease;
      this.onValueChange = onValueChange;
      // Pointer input is handled by a separate delegated node built around this instance. It is
      // kept in a field so update can reset it.
      PointerInputNode node = NavUtils.createWrapper(new NodeCallback(this, (byte)6));
      this.delegate(node);
      this.pointerInputNode = node;
      this.delegate(DelegateNodes.create(this));
   }

   public final PanelGeometry computeGeometry(Density density, float totalWidth, float totalHeight, LayoutDirection layoutDirection) {
      float start = density.toPx(this.theme.padding.calculateLeftPadding(layoutDirection));
      float end = density.toPx(this.theme.padding.calculateRightPadding(layoutDirection));
      float top = density.toPx(this.theme.padding.calculateTopPadding());
      float bottom = density.toPx(this.theme.padding.calculateBottomPadding());
      // The packed size holds the width float in the high 32 bits and the height float in the low
      // 32 bits, as decoded below.
      long selectorSize = density.toSize(this.theme.selectorSize);
      float borderWidth = density.toPx(this.theme.border.width);
      float halfSelectorWidth = Float.intBitsToFloat((int)(selectorSize >> 32)) / 2.0F;
      float halfBorder = borderWidth / 2.0F;
      // keep half of the selector and border inside the padded area on every side
      float horizontalInset = halfSelectorWidth + halfBorder;
      float verticalInset = Float.intBitsToFloat((int)(4294967295L & selectorSize)) / 2.0F + halfBorder;
      float left = start + horizontalInset;
      float topEdge = top + verticalInset;
      // Total width 200 px, start and end padding 10, selector width 20 and border 2 give an inset
      // of 11, left 21 and width 200 - 10 - 11 - 21 = 158.
      return new PanelGeometry(left, topEdge, totalWidth - end - horizontalInset - left, totalHeight - bottom - verticalInset - topEdge, borderWidth, selectorSize);
   }

   public final void applyGeometry(PanelGeometry geometry) {
      this.panelLeft = geometry.left;
      this.panelTop = geometry.top;
      float width = this.panelWidth = geometry.width;
      float height = this.panelHeight = geometry.height;
      // A zero or negative size, as when padding and selector exceed the measured size, disables
      // position updates.
      this.hasPanelArea = width > 0.0F && height > 0.0F;
   }

   public final void updateFromPosition(long position) {
      if (this.hasPanelArea && !(this.panelWidth <= 0.0F) && !(this.panelHeight <= 0.0F)) {
         // With left 21 and width 158, x = 100 gives (100 - 21) / 158 = 0.5. Positions outside the
         // rectangle clamp to 0 or 1.
         float saturation = RangeUtil.coerceInFloat((Float.intBitsToFloat((int)(position >> 32)) - this.panelLeft) / this.panelWidth, 0.0F, 1.0F);
         // The vertical axis is inverted, so the top edge maps to value 1 and the bottom edge to
         // 0.
         float value = RangeUtil.coerceInFloat(1.0F - (Float.intBitsToFloat((int)(position & 4294967295L)) - this.panelTop) / this.panelHeight, 0.0F, 1.0F);
         this.onValueChange.invoke(saturation, value);
      }

   }

   @Override
   public final Object invoke(PointerInputScope scope, Continuation continuation) {
      // The suspended marker must be returned unchanged so the caller can resume the machine
      // later. Only completion is reported as Unit.
      Object result = ImageUtils.runInScope(scope, new FlowStateMachine(this, null, (byte)5), continuation);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public final MeasureResult measure_3p2s80s(MeasureScope scope, Measurable measurable, long constraints) {
      // These values stay in density-independent units and become pixels only through roundToPx
      // below and inside computeGeometry.
      float start = this.theme.padding.calculateLeftPadding(scope.getLayoutDirection());
      float end = this.theme.padding.calculateRightPadding(scope.getLayoutDirection());
      float top = this.theme.padding.calculateTopPadding();
      float bottom = this.theme.padding.calculateBottomPadding();
      float borderWidth = 0.0F;
      // A border width of zero or less adds nothing to the measured size.
      if (DimensionValue.compare(this.theme.border.width, 0.0F) > 0) {
         borderWidth = this.theme.border.width;
      }

      int width;
      // NaN marks an unspecified panel dimension, which then takes the maximum bounded constraint.
      // With an unbounded constraint the problem is logged and the dimension becomes 0.
      if (Float.isNaN(SizeValue.width(this.theme.panelSize))) {
         if (!Constraints.hasBoundedWidth(constraints)) {
            LogUtils.error("SaturationValuePanel requires a bounded width when panelSize.width is Dp.Unspecified");
            width = 0;
         } else {
            width = Constraints.maxWidth(constraints);
         }
      } else {
         float contentWidth = SizeValue.width(this.theme.panelSize) + start + end;
         // The whole selector size is added because computeGeometry insets half of it on each
         // side. The sum is rounded to pixels and clamped to the constraints.
         width = ConstraintsFactory.constrainWidth(scope.roundToPx(SizeValue.width(this.theme.selectorSize) + contentWidth + borderWidth), constraints);
      }

      int height;
      if (Float.isNaN(SizeValue.height(this.theme.panelSize))) {
         if (!Constraints.hasBoundedHeight(constraints)) {
            LogUtils.error("SaturationValuePanel requires a bounded height when panelSize.height is Dp.Unspecified");
            height = 0;
         } else {
            height = Constraints.maxHeight(constraints);
         }
      } else {
         float contentHeight = SizeValue.height(this.theme.panelSize) + top + bottom;
         height = ConstraintsFactory.constrainHeight(scope.roundToPx(SizeValue.height(this.theme.selectorSize) + contentHeight + borderWidth), constraints);
      }

      // Geometry is recomputed on every measure, so position mapping follows the current size and
      // layout direction.
      this.applyGeometry(this.computeGeometry(scope, width, height, scope.getLayoutDirection()));
      if (!(height >= 0 & width >= 0)) {
         Preconditions6.fail("width and height must be >= 0");
      }

      // Exact constraints force the child to the panel size chosen above.
      Placeable placeable = measurable.measure(ConstraintsFactory.create(width, width, height, height));
      int placeableWidth = placeable.width;
      int placeableHeight = placeable.height;
      PlaceAction placeAction = new PlaceAction(placeable, (byte)22);
      return scope.layout(placeableWidth, placeableHeight, EmptyMap.INSTANCE, placeAction);
   }

   public final void update(SaturationValuePanelTheme theme, Function0 onDragStart, Function0 onDragEnd, Function0 onDragCancel, Function0 onPress, Function0 onRelease, Function2 onValueChange) {
      Function0 previousDragStart = this.onDragStart;
      // Pointer input restarts whenever the theme changes. With an equal theme it restarts only if
      // a drag callback changed by identity.
      boolean resetPointerInput = true;
      boolean remeasure = false;
      boolean callbacksChanged;
      if (previousDragStart != onDragStart) {
         this.onDragStart = onDragStart;
         callbacksChanged = true;
      } else {
         callbacksChanged = false;
      }

      if (this.onDragEnd != onDragEnd) {
         this.onDragEnd = onDragEnd;
         callbacksChanged = true;
      }

      if (this.onDragCancel != onDragCancel) {
         this.onDragCancel = onDragCancel;
         callbacksChanged = true;
      }

      // Press, release and value callbacks are replaced without counting as a change, so swapping
      // only these neither remeasures nor restarts pointer input.
      this.onPress = onPress;
      this.onRelease = onRelease;
      this.onValueChange = onValueChange;
      SaturationValuePanelTheme previousTheme = this.theme;
      if (!Intrinsics.areEqual(previousTheme, theme)) {
         this.theme = theme;
         // only size-related theme changes need a new measure pass
         if (!previousTheme.padding.equals(theme.padding) || !SizeValue.areEqual(previousTheme.panelSize, theme.panelSize) || !SizeValue.areEqual(previousTheme.selectorSize, theme.selectorSize) || !DimensionValue.areEqual(previousTheme.border.width, theme.border.width)) {
            remeasure = true;
         }
      } else {
         resetPointerInput = callbacksChanged;
      }

      // Nothing is invalidated while detached. A remeasure returns early and skips the pointer
      // reset, even when callbacks changed.
      if (this.isAttached()) {
         if (remeasure) {
            NodeUtils.requireLayoutNode(this).invalidateMeasurements();
            return;
         }

         if (resetPointerInput) {
            TreatmentButton.reset(this.pointerInputNode);
         }
      }

   }
}
