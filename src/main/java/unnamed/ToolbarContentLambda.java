/*
 * Compose content that emits a row of three parts: a fixed-size start box rendering startIcon, an
 * outlined panel sized to the scope's max size, and a fixed-size end box rendering endIcon. invoke
 * reads the scope, composer and change flags, then either recomposes or skips the group. Each node
 * follows one sequence: start a reusable node, create it while inserting or reuse it, then set
 * measure policy, composition locals, key hash and modifier, emit children, and end the node. Both
 * icons receive the scope's constraints.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ToolbarContentLambda implements Function3 {
    public final ColorScheme theme;
    public final LayoutSpec layout;
    public final float height;
    public final AlbumSelectionState state;
    public final Padding interactionSource;
    public final FlingStrategy shape;
    public final VerticalBias colors;
    public final FloatSuspendAction contentPadding;
    public final boolean enabled;
    public final Function1 border;
    public final ActionHandler2 startIcon;
    public final ActionHandler2 endIcon;

    public ToolbarContentLambda(ColorScheme theme, LayoutSpec layoutSpec, float height, AlbumSelectionState state, Padding interactionSource, FlingStrategy flingStrategy, VerticalBias verticalBias, FloatSuspendAction floatSuspendAction, boolean enabled, Function1 function1, ActionHandler2 actionHandler2, ActionHandler2 actionHandler22) {
        this.theme = theme;
        this.layout = layoutSpec;
        this.height = height;
        this.state = state;
        this.interactionSource = interactionSource;
        this.shape = flingStrategy;
        this.colors = verticalBias;
        this.contentPadding = floatSuspendAction;
        this.enabled = enabled;
        this.border = function1;
        this.startIcon = actionHandler2;
        this.endIcon = actionHandler22;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ConstrainedScope scope = (ConstrainedScope) obj;
        Composer composer = (Composer) obj2;
        // level packs change flags: bit 1 forces execution, bits 2 and 4 report scope as unchanged
        // or changed, and bit 16 is also tested below.
        int level = (Integer) obj3;
        scope.getClass();
        long constraints = scope.constraints;
        Integer childFlags = 6;
        // When the caller left bits 2 and 4 unset, the composer decides: 4 if scope changed since
        // the last composition, 2 if not.
        if ((level & 6) == 0) {
            level |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
        }
        // Execution may be skipped only when level & 19 equals 18, meaning scope unchanged, bit 16
        // set and bit 1 clear; level 18 gives changed false, level 20 gives true.
        boolean changed = (level & 19) != 18;
        int forced = level & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed, forced)) {
            Modifier modifier = Modifier.Companion;
            // The row modifier applies the theme and then the layout spec on top of an empty
            // Modifier.
            Modifier rowModifier = ModifierExtensions.applyLayout(ThemeModifiers.applyTheme(modifier, this.theme, 12), this.layout, null);
            VerticalBias rowAlignment = Alignment3.rowAlignment;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(RowArrangement.DEFAULT, rowAlignment, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.S;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A node is created only while the composer is inserting; on recomposition the
            // existing node is reused.
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composerImpl, setMeasurePolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composerImpl, setLocals, rowLocals);
            Integer rowKeyHashValue = rowKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composerImpl, setKeyHash, rowKeyHashValue);
            // Runs between key hash and modifier for the row; the child boxes use
            // KeyHashUpdater.update for their key hash instead.
            ComposeSlot.reconcile(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composerImpl, setModifier, rowMaterialized);
            float height = this.height;
            // Start and end boxes are both sized by fixedSize with this lambda's height.
            Modifier startBoxModifier = SizeModifiers.fixedSize(modifier, height);
            BiasAlignment boxAlignment = Alignment3.boxAlignment;
            MeasurePolicy startBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int startBoxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap startBoxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier startBoxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, startBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, setMeasurePolicy, startBoxPolicy);
            ComposeSlot.set(composerImpl, setLocals, startBoxLocals);
            KeyHashUpdater.update(startBoxKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposeSlot.set(composerImpl, setModifier, startBoxMaterialized);
            // Both icons get a Constraints wrapper around the same scope constraints read at the
            // top.
            Constraints startConstraints = new Constraints(constraints);
            ActionHandler2 startIcon = this.startIcon;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            startIcon.render(boxScope, startConstraints, composerImpl, childFlags);
            // Closing the start box here makes the panel a sibling inside the row, not a child of
            // the box.
            composerImpl.endNode();
            // The panel fills the scope's max size and receives the state, interaction source,
            // shape, colors, content padding, enabled flag and border fields.
            ModalSideSheetKt.renderPanelOutlined(SizeModifiers.fixedSize(modifier, scope.maxSize()), this.state, this.interactionSource, this.shape, this.colors, this.contentPadding, this.enabled, null, this.border, composerImpl, 0, 256);
            Modifier endBoxModifier = SizeModifiers.fixedSize(modifier, height);
            MeasurePolicy endBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int endBoxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap endBoxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier endBoxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, endBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, setMeasurePolicy, endBoxPolicy);
            ComposeSlot.set(composerImpl, setLocals, endBoxLocals);
            KeyHashUpdater.update(endBoxKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposeSlot.set(composerImpl, setModifier, endBoxMaterialized);
            Constraints endConstraints = new Constraints(constraints);
            this.endIcon.render(boxScope, endConstraints, composerImpl, childFlags);
            // The first endNode closes the end box, the second closes the row.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // With nothing changed, the whole group is skipped and the earlier output kept.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
