/*
 * Implements a Compose content lambda and its restart callbacks for the adjust screen, choosing
 * the behaviour from the kind byte. Kind 0 emits a layout node with a centre-horizontal measure
 * policy. When the index is 1, it places a toolbar row, a coloured box and an adjust panel that
 * takes the remaining weight. For any other index, it places the panel for that index above a
 * padded toolbar. The toolbars read the page and mask state from the shared LocalAdjustController.
 * Kinds 1 and 2 re-invoke Interpolation's composables with the index, with its lowest bit forced
 * on, as the changed flags.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposeLambda13 implements Function2 {
    public final byte kind;
    public final int index;
    public final LocalAdjustController state;

    /**
     * This constructor always builds kind 0, the content body; the three-argument constructor at
     * the end sets any kind.
     */
    public ComposeLambda13(int index, LocalAdjustController state) {
        this.kind = 0;
        this.index = index;
        this.state = state;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Object unit = Unit.INSTANCE;
        int i = this.index;
        LocalAdjustController state = this.state;
        switch (b) {
            case 0:
                LazyValue maskState = state.maskState;
                IntStateHolder pageState = state.pageState;
                ComposerImpl composer = (ComposerImpl) obj;
                int changedFlags = (Integer) obj2;
                // The low two bits of the changed flags decide whether the body may be skipped.
                // Flags of 2 give 2 & 3 = 2, so shouldRun is false and the composer may skip to
                // the group end. Flags of 0 or 3 make shouldRun true, and bit 0 then forces the
                // recomposition.
                boolean shouldRun = (changedFlags & 3) != 2;
                int forceBit = changedFlags & 1;
                if (composer.shouldRecompose(forceBit, shouldRun)) {
                    Vertical measurePolicy = SliderStyle.remember(Alignment.betweenSpec, Alignment.Companion.getCenterHorizontally(), composer, 0);
                    int keyHash = Long.hashCode(composer.key);
                    PersistentHashMap locals = composer.getLocals();
                    Modifier companion = Modifier.Companion;
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
                    ComposeUiNode.Companion.getClass();
                    // A new node is created only while the composer is inserting. On
                    // recomposition, useNode reuses the node already in the slot table.
                    composer.startNodeDefaults();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, composition locals and key hash are applied first, then
                    // applyNodeUpdates runs, and only after that is the materialized modifier set
                    // on the node.
                    Graphs.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Graphs.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Graphs.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
                    Graphs.applyNodeUpdates(composer);
                    Graphs.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
                    Object empty = Composer.Companion.getEmpty();
                    // Index 1 places the toolbar first and gives the panel a weight of 1 so it
                    // fills the remaining space. Every other index places its panel first,
                    // followed by the toolbar.
                    if (i == 1) {
                        composer.startReplaceGroup(908598632);
                        int page = pageState.getIntValue();
                        EditorStateHolder editorState = (EditorStateHolder) maskState.getValue();
                        boolean changed = composer.changed(state);
                        Object rememberedValue = composer.rememberedValue();
                        // The toolbar's callback is rebuilt only when the state object has changed
                        // or nothing has been remembered yet. Otherwise the same ActivityCallback2
                        // instance is reused across recompositions.
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new ActivityCallback2(state, (byte) 0);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ToolbarRow.render(companion, page, editorState, false, null, (Function1) rememberedValue, composer, 3590, 16);
                        SurfaceUtils.drawColoredBox(null, 0.0f, ColorTokens2.DEFAULT_COLOR, composer, 0, 3);
                        AdjustPanels.build(1, 48, composer, state, new LayoutWeightElement(1.0f, true));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(909236953);
                        // The panel here is built for the current index, using the bare modifier.
                        AdjustPanels.build(i, 6, composer, state, companion);
                        // This is a padded copy of the bare modifier, and it is used for the
                        // toolbar below.
                        Modifier padded = PaddingModifiers.padding(companion, 0.0f, 12.0f, 0.0f, 0.0f, 13);
                        int page2 = pageState.getIntValue();
                        EditorStateHolder editorState2 = (EditorStateHolder) maskState.getValue();
                        boolean changed2 = composer.changed(state);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new ActivityCallback2(state, (byte) 1);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        ToolbarRow.render(padded, page2, editorState2, false, null, (Function1) rememberedValue2, composer, 3590, 16);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing in 1 sets the force bit, so the restarted composable recomposes instead
                // of skipping. The incoming int is unboxed but not otherwise used.
                Interpolation.updateChangedFlags(state, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                Interpolation.updateChangedFlagsNoSkip(state, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
        }
    }

    public ComposeLambda13(LocalAdjustController localAdjustController, int i, byte b) {
        this.kind = b;
        this.state = localAdjustController;
        this.index = i;
    }
}
