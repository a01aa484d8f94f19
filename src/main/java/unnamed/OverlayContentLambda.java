/*
 * Composable content in two variants picked by kind: the three-argument constructor sets 0 and the
 * four-argument one sets 1. Kind 0 emits a full-size box node painted with backgroundColor. Inside
 * that box it places a full-size constraint layout whose content is a HairEditorComposable bound
 * to target and onAction. Any other kind hands the same three values to
 * HairComposables2.StyleContainer. invoke receives a Composer and the changed flags, and always
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OverlayContentLambda implements Function2 {
    /**
     * Only the constructors set it: 0 selects the inline box and any other value selects
     * StyleContainer.
     */
    public final byte kind;
    public final long backgroundColor;
    public final HairStackDetector target;
    public final Function0 onAction;

    public OverlayContentLambda(long backgroundColor, HairStackDetector target, Function0 onAction) {
        this.kind = 0;
        this.backgroundColor = backgroundColor;
        this.target = target;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // shouldExecute weighs this result and bit 0 of changed to choose between running
                // the body and skipping the group.
                boolean shouldCompose = (changed & 3) != 2;
                int forced = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, forced)) {
                    Modifier.Companion emptyModifier = Modifier.Companion;
                    // Width and height are both filled at fraction 1.0, and the background is
                    // drawn in backgroundColor with the rectangle shape. (The compiled form wraps
                    // this in one more one-argument modifier, d3l.f, whose name the tree doesn't
                    // keep: not applied.)
                    Modifier fillModifier = SizeKt.fillMaxHeight(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 1.0F);
                    Shape shape = RectangleShapeKt.getRectangleShape();
                    Modifier boxModifier = BackgroundModifier.background(fillModifier, this.backgroundColor, shape);
                    // Children align to the top start; false is propagateMinConstraints, so
                    // children are measured without the box's minimum size.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // The 64-bit composite key hash is folded to an int with Long.hashCode before
                    // it is stored on the node.
                    int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                    // Compose requires this node order: startReusableNode, then createNode when
                    // inserting or useNode when updating, then the setters, then endNode once the
                    // children are emitted.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    // The measure policy, locals and key hash are applied with ComposeSlot.set;
                    // the modifier is set only after ComposeSlot.reconcile.
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer keyHash = compositeKeyHash;
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                    ComposeSlot.reconcile(composerImpl);
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                    // A separate full-size modifier, with no background, for the inner constraint
                    // layout.
                    Modifier layoutModifier = SizeKt.fillMaxHeight(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 1.0F);
                    // ConstraintLayout's inline body, as the compiler expanded it here (its
                    // Measurer, ConstraintSetForInlineDsl and measure-policy, helpers-changed and
                    // semantics lambdas), is the served ConstraintLayout's: HairPanelLayouts hands on
                    // to it. The served layout sets its content tracker, resets the scope and runs
                    // the helpers-changed effect itself, so the content gets a fresh state and no
                    // callback of its own.
                    HairPanelLayouts.constraintLayout(layoutModifier, (scope, c, f) -> {
                        // neverEqualPolicy makes every write to this Unit state count as a change,
                        // even though the value is always Unit. The editor gets an empty lambda,
                        // target, onAction, kind byte 0 and changed flags 0.
                        new HairEditorComposable(SnapshotStateKt.mutableStateOf(unit, SnapshotStateKt.neverEqualPolicy()), scope,
                                () -> Unit.INSTANCE, this.target, this.onAction, (byte) 0).invoke(c, 0);
                        return Unit.INSTANCE;
                    }, composerImpl, 0);
                    // Closes the box node that startReusableNode opened.
                    composerImpl.endNode();
                } else {
                    // Skipping keeps the box and content emitted before unchanged.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                // This variant ignores obj2 and passes updateChangedFlags(65) as the changed
                // value.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(65);
                HairComposables2.StyleContainer(this.backgroundColor, this.target, this.onAction, composer, updatedFlags);
                return unit;
            }
        }
    }

    public OverlayContentLambda(long backgroundColor, HairStackDetector target, Function0 onAction, int secondVariant) {
        // The int argument only picks this constructor and is not stored.
        this.kind = 1;
        this.backgroundColor = backgroundColor;
        this.target = target;
        this.onAction = onAction;
    }
}
