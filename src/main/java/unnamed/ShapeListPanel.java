/*
 * Composes the puzzle board as one layout node whose children are the cells. render builds the
 * board's modifier chain in a fixed order: aspect-ratio wrap, square size from the board state,
 * pan offset, clip, position capture, a "puzzleView" semantics tag, the texture background and the
 * gesture handler. It then emits the node with a PuzzleMeasurePolicy made of the view model's
 * actions and composes each shape through PuzzleCellContent.render. Each lambda and the policy are
 * remembered and rebuilt only when the view model instance changes, so gestures and layout keep
 * their state across recompositions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The puzzle board, as the page calls it (ControllerPanelContent: ShapeListPanel.render). Moved out
 * of the ComposeWidgets3 bag, where it was drawPuzzleView.
 */
public final class ShapeListPanel {
    public static final void render(Modifier modifier, List shapes, PuzzleViewModel puzzleViewModel, Composer composer, int changed) {
        // These getClass calls act as null checks, so a null modifier or view model throws before
        // any group is started.
        modifier.getClass();
        puzzleViewModel.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-424047964);
        // Each parameter gets a three-bit slot: 4 means changed and 2 means unchanged for the
        // modifier, 32/16 for shapes, and 256/128 for the view model.
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(shapes) ? 32 : 16)
                | (composerImpl.changedInstance(puzzleViewModel) ? 256 : 128);
        // The mask 0x93 keeps the unchanged bit of each slot plus bit 0. The value 146 means all
        // three are unchanged and the call isn't forced, and only then is the body skipped.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Moves the view model's slot down to the low bits so the policy check can test it as
            // a first-slot value.
            int viewModelDirty = dirty >> 6 & 0xe | 8;
            int policyChanged = (viewModelDirty & 0xe ^ 6) > 4 && composerImpl.changed(puzzleViewModel) || (viewModelDirty & 6) == 4 ? 1 : 0;
            Object cached = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (policyChanged != 0 || cached == empty) {
                // Actions 10–12 and lambdas 5 and 6 are the measure callbacks; lambda 5 hands the
                // measured margin to the board's margin sink.
                PuzzleMeasurePolicy created = new PuzzleMeasurePolicy(new PuzzleStateAction(puzzleViewModel, (byte) 10),
                        new PuzzleStateAction(puzzleViewModel, (byte) 11), new PuzzleStateAction(puzzleViewModel, (byte) 12),
                        new ControlActionLambda(puzzleViewModel, (byte) 5), new ControlActionLambda(puzzleViewModel, (byte) 6));
                composerImpl.updateRememberedValue(created);
                cached = created;
            }
            PuzzleMeasurePolicy measurePolicy = (PuzzleMeasurePolicy) cached;
            int viewModelBits = dirty & 0x380;
            // If changedInstance already set 256 in dirty, this short-circuits to 1 without asking
            // the composer again. For example, a new view model gives viewModelBits == 256 and
            // aspectChanged == 1.
            int aspectChanged = viewModelBits != 256 && !composerImpl.changedInstance(puzzleViewModel) ? 0 : 1;
            Object cachedAspect = composerImpl.rememberedValue();
            if (aspectChanged != 0 || cachedAspect == empty) {
                cachedAspect = new PuzzleStateAction(puzzleViewModel, (byte) 9);
                composerImpl.updateRememberedValue(cachedAspect);
            }
            Function0 aspectProvider = (Function0) cachedAspect;
            Alignment center = Alignment.Companion.getCenter();
            modifier.getClass();
            aspectProvider.getClass();
            Modifier aspectModifier = modifier.then(new WrapContentAspectRatioElement2(aspectProvider, center));
            // Reading the board size's float state during composition means a change to it
            // recomposes the board. The same value is used for width and height, so the board is
            // square.
            float boardSize = puzzleViewModel.boardState.boardSize.getFloatValue();
            Modifier sizedModifier = SizeModifiers.size(aspectModifier, boardSize, boardSize);
            int layoutChanged = viewModelBits != 256 && !composerImpl.changedInstance(puzzleViewModel) ? 0 : 1;
            Object cachedLayout = composerImpl.rememberedValue();
            if (layoutChanged != 0 || cachedLayout == empty) {
                cachedLayout = new ControlActionLambda(puzzleViewModel, (byte) 3);
                composerImpl.updateRememberedValue(cachedLayout);
            }
            // The pan lambda (ControlActionLambda 3) shifts the board. clipToBounds then stops
            // cells panned or dragged past the edge from drawing outside it.
            Modifier clippedModifier = ClipKt.clipToBounds(OffsetKt.offset(sizedModifier, (Function1) cachedLayout));
            int dragChanged = viewModelBits != 256 && !composerImpl.changedInstance(puzzleViewModel) ? 0 : 1;
            Object cachedDrag = composerImpl.rememberedValue();
            if (dragChanged != 0 || cachedDrag == empty) {
                cachedDrag = new ControlActionLambda(puzzleViewModel, (byte) 4);
                composerImpl.updateRememberedValue(cachedDrag);
            }
            // Lambda 4 records the board's layout coordinates once it is placed; the drop target
            // and the save rely on these.
            Modifier taggedModifier = Tagging.withSemantics(OnGloballyPositionedModifierKt.onGloballyPositioned(clippedModifier, (Function1) cachedDrag), "puzzleView", true);
            long backgroundColor = ColorKt.Color(0xFFFFFFFFL);
            long textureColor = ColorKt.Color(4293783279L);
            Modifier backgroundModifier = taggedModifier.then(new TextureBackgroundElement(puzzleViewModel, backgroundColor, textureColor));
            int pointerChanged = viewModelBits != 256 && !composerImpl.changedInstance(puzzleViewModel) ? 0 : 1;
            Object cachedPointer = composerImpl.rememberedValue();
            if (pointerChanged != 0 || cachedPointer == empty) {
                cachedPointer = new PuzzleBoardGestures(puzzleViewModel);
                composerImpl.updateRememberedValue(cachedPointer);
            }
            // Keying on shapes restarts the gesture handler whenever a different shapes list is
            // passed in.
            Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(backgroundModifier, shapes, (PointerInputEventHandler) cachedPointer);
            // The same node sequence appears in drawTintedIcon and drawGenderRow. It takes the
            // hash from T, then l() and u3l.f, then e0, then k(ComposeUiNode.Companion.getConstructor()) or n0 depending on S. The
            // setters then run in this order: policy, local map, hash key, dtl.h, modifier.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, pointerModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            // On the first composition a new layout node is created. Afterwards the existing node
            // is reused, and only the setters below update it.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer hashKey = hashCode;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashKey);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            composerImpl.startReplaceGroup(-1381918172);
            composerImpl.startReplaceGroup(-1381916822);
            // One cell composition per shape, in list order, as children of this node, so the
            // measure policy sees them in that order.
            int size = ((Collection) shapes).size();
            for (int index = 0; index < size; index++) {
                PuzzleCellContent.render((BasePuzzleShape) shapes.get(index), composerImpl, 0);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            // Nothing changed, so the previous board content is kept as is.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own. The lambda replays
        // render with the same arguments and with bit 0 forced, so it is never skipped.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, force) -> {
                // SwitchLambda5 case 12: composes the board again with the same arguments.
                render(modifier, shapes, puzzleViewModel, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
