/*
 * Renders a collapsible panel as a Compose content lambda: a full-width column holding a 40dp
 * header row and, beneath it, a list that an animated visibility shows when expanded. The header
 * puts a title on the left. On the right is a clickable group with the item count in a circular
 * badge and an arrow icon that rotates to 90 degrees when expanded. Each composition reads
 * expandedProvider once and feeds that value to the click lambda, the rotation target and the list
 * visibility. Three nested layout nodes are opened, and each must be closed with endNode in
 * reverse order.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;

import com.zalnero.removal.R;

import java.util.List;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class DetectionPanelContent implements Function3 {
   /**
    * Read once per composition; its value drives the click lambda, the arrow rotation and whether
    * the list is visible.
    */
   public final Function0 expandedProvider;
   /**
    * Wrapped, together with the current expanded value, in a remembered click lambda for the
    * right-hand group.
    */
   public final Function1 onToggle;
   /**
    * Goes into the Function1 given to the rotation animation, together with items, the remembered
    * scope and panel.
    */
   public final Function0 onAction;
   public final PanelHandler panel;
   public final List items;
   public final boolean enabled;
   public final Function1 onItemClick;

   /**
    * The int enabled becomes true for any nonzero value; it is turned back into 1 or 0 when the
    * list content is built.
    */
   public DetectionPanelContent(Function0 expandedProvider, Function1 onToggle, Function0 onAction, PanelHandler panel, List items, int enabled, Function1 onItemClick) {
      this.expandedProvider = expandedProvider;
      this.onToggle = onToggle;
      this.onAction = onAction;
      this.panel = panel;
      this.items = items;
      this.enabled = enabled != 0;
      this.onItemClick = onItemClick;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      int changed = (Integer) changedArg;
      // When the masked change bits equal 16, shouldRender may skip; any other pattern forces the
      // body to run.
      boolean forceRender = (changed & 0x11) != 16;
      int changedBit = changed & 1;
      ComposerImpl composer = (ComposerImpl) composerArg;
      if (composer.shouldRender(changedBit, forceRender)) {
         Modifier modifier = Modifier.Companion;
         // Column spans the full width, with a fixed background color and a rectangle shape.
         Modifier columnModifier = BackgroundModifiers.background(SizeModifiers.fillMaxWidth(modifier, 1.0F), Colors.fromArgb(3875536895L), RectangleShapes.DEFAULT);
         ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         // The key hash and the locals are captured before startNode so that they belong to the
         // node being opened.
         int columnKeyHash = Long.hashCode(composer.keyHash);
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
         composer.startNode();
         boolean inserting = composer.getInserting();
         NodeFactory nodeFactory = NodeConstructors.DEFAULT;
         // A new node is created only while inserting, on first composition; later passes reuse
         // the existing node in its slot.
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.reuseNode();
         }
         // The four setters fetched here are reused for both nested rows further down.
         Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposeSlot.set(composer, setPolicy, columnPolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposeSlot.set(composer, setLocals, columnLocals);
         Integer boxedKeyHash = columnKeyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposeSlot.set(composer, setKeyHash, boxedKeyHash);
         ComposeSlot.reconcile(composer);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposeSlot.set(composer, setModifier, columnMaterialized);
         boolean expanded = (Boolean) this.expandedProvider.invoke();
         // Remembered slots are read by position, so the order of rememberedValue calls must stay
         // the same on every recomposition; the coroutine scope is created only once, when the
         // slot is empty.
         Object rememberedScope = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (rememberedScope == empty) {
            rememberedScope = ScopeFactory.create(composer);
            composer.updateRememberedValue(rememberedScope);
         }
         ScopeHandle coroutineScope = (ScopeHandle) rememberedScope;
         Modifier rowModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 40.0F);
         Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
         // The header row is 40dp tall and uses space-between, pushing the title and the toggle
         // group to opposite ends.
         RowPolicy rowPolicy = RowPolicies.create(Arrangement.INSTANCE.getSpaceBetween(), centerVertically, composer, 54);
         int rowKeyHash = Long.hashCode(composer.keyHash);
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.reuseNode();
         }
         ComposeSlot.set(composer, setPolicy, rowPolicy);
         ComposeSlot.set(composer, setLocals, rowLocals);
         KeyHashHelper.update(rowKeyHash, composer, setKeyHash, composer);
         ComposeSlot.set(composer, setModifier, rowMaterialized);
         String title = StringResources_androidKt.stringResource(R.string.detection_object, composer, 0);
         long titleColor = PanelColors.TEXT;
         long titleSize = TextUnitKt.getSp(12);
         // Title text at 12sp with 35dp of start padding.
         TextLabel.render(title, PaddingModifiers.padding(modifier, 35.0F, 0.0F, 0.0F, 0.0F, 14), titleColor, null, titleSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                 null, composer, 24624, 0, 262120);
         // Places 6dp between the count badge and the arrow inside the toggle group.
         SpacedArrangement spacing = new SpacedArrangement(6.0F, true, new AlignLambda((byte) 12));
         Modifier togglePadding = PaddingModifiers.padding(modifier, 0.0F, 0.0F, 20.0F, 0.0F, 11);
         Function1 onToggle = this.onToggle;
         // The click lambda is rebuilt only when onToggle or expanded changes; otherwise the same
         // instance is reused from its slot.
         boolean toggleChanged = composer.changed(onToggle) | composer.changed(expanded);
         Object toggleClick = composer.rememberedValue();
         if (toggleChanged || toggleClick == empty) {
            toggleClick = new ToggleLambda(onToggle, expanded, (byte) 3);
            composer.updateRememberedValue(toggleClick);
         }
         // 20dp of end padding sits inside the clickable area, so that area also covers the
         // padding.
         Modifier toggleModifier = ClickModifiers.clickable(togglePadding, false, null, null, null, (Function0) toggleClick, 15);
         RowPolicy toggleRowPolicy = RowPolicies.create(spacing, centerVertically, composer, 54);
         int toggleKeyHash = Long.hashCode(composer.keyHash);
         CompositionLocalMap toggleLocals = composer.getCurrentCompositionLocalMap();
         Modifier toggleMaterialized = ComposedModifierKt.materializeModifier(composer, toggleModifier);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.reuseNode();
         }
         ComposeSlot.set(composer, setPolicy, toggleRowPolicy);
         ComposeSlot.set(composer, setLocals, toggleLocals);
         KeyHashHelper.update(toggleKeyHash, composer, setKeyHash, composer);
         ComposeSlot.set(composer, setModifier, toggleMaterialized);
         // Target angle: 90 when expanded, 0 when collapsed; the animation moves toward it.
         float rotation = expanded ? 90.0F : 0.0F;
         Function0 onAction = this.onAction;
         boolean actionChanged = composer.changed(onAction);
         List items = this.items;
         // The animation's Function1 is rebuilt when onAction, the items instance, the scope or
         // the panel instance changes.
         boolean itemsChanged = actionChanged | composer.changedInstance(items) | composer.changedInstance(coroutineScope);
         PanelHandler panel = this.panel;
         boolean panelChanged = itemsChanged | composer.changedInstance(panel);
         Object finishedListener = composer.rememberedValue();
         if (panelChanged || finishedListener == empty) {
            PanelLambda panelLambda = new PanelLambda(onAction, items, coroutineScope, panel, (byte) 11);
            composer.updateRememberedValue(panelLambda);
            finishedListener = panelLambda;
         }
         FloatState rotationState = FloatAnimations.animate(rotation, null, "", (Function1) finishedListener, composer, 3072, 6);
         // The badge shows the list size as text, for example "3" for three items, inside a 24dp
         // circle.
         String count = String.valueOf(items.size());
         long countColor = PaletteColors.LIGHT;
         TextLabel.render(count, SizeModifiers.wrapContentSize(BackgroundModifiers.background(SizeModifiers.size(modifier, 24.0F), Colors.fromArgb(3423541034L), CircleShapes.DEFAULT), null, 3), countColor, null, 0L, null, 0L, null,
                 0L, 0, false, 0, 0, null, null, composer, 384, 0, 262136);
         IconVector arrow = ArrowIcons.create();
         Modifier iconSize = SizeModifiers.size(modifier, 20.0F);
         // The layer block is rebuilt only when the rotationState object changes.
         boolean rotationChanged = composer.changed(rotationState);
         Object layerBlock = composer.rememberedValue();
         if (rotationChanged || layerBlock == empty) {
            layerBlock = new StateLambda(rotationState, (byte) 7);
            composer.updateRememberedValue(layerBlock);
         }
         IconView.render(arrow, null, LayerModifiers.layer(iconSize, (Function1) layerBlock), 0L, composer, 48, 8);
         // The first endNode closes the toggle group and the second closes the header row,
         // matching the two startNode calls above.
         composer.endNode();
         composer.endNode();
         Modifier listModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
         // The list body is remembered as a composable block under a fixed key, receiving enabled
         // as 1 or 0, panel, items and onItemClick.
         ComposableBlock listContent = ComposableBlocks.remember(-1280915147, new ListContentLambda(this.enabled ? 1 : 0, panel, items, this.onItemClick), composer);
         // Shown inside the column's scope; it becomes visible or hidden as expanded changes.
         VisibilityAnimator.show(ColumnScopeInstance.INSTANCE, expanded, listModifier, null, null, null, listContent, composer, 1573254, 28);
         // Closes the outer column opened first.
         composer.endNode();
      } else {
         // Nothing relevant changed, so the whole group is skipped and its previous output kept.
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
