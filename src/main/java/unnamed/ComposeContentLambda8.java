/*
 * Wraps a Compose call behind a two-argument function, and kind chooses what runs. Kind 0 draws a
 * colour swatch, kind 2 the expand icon, and any other kind (the third constructor sets 3) the
 * save dialog; each forwards the captured content, key and callback with fixed changed flags. Kind
 * 1 emits a box layout node itself and derives a float from a mode held in the captured
 * MutableState. In mode 1 it also draws a panel driven by a remembered MultiModeUpdater, and it
 * then passes the mode and value to a further composable. The fields are typed Object because
 * their meaning depends on kind.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposeContentLambda8 implements Function2 {
    /**
     * Holds a Modifier for kinds 0 and 2, and a Function0 for kind 1 (the mode-1 value) and for
     * the save dialog.
     */
    public final Object content;
    /**
     * Holds a MutableState holding the integer mode for kind 1, or the function handed on to the
     * called composable for the other kinds.
     */
    public final Object callback;
    public final byte kind;
    /**
     * Passed straight through for kinds 0, 2 and 3; for kind 1 it is also part of the key that
     * decides when the remembered updater is rebuilt.
     */
    public final long key;

    /**
     * This constructor always builds kind 1.
     */
    public ComposeContentLambda8(Function0 content, long key, MutableState callback) {
        this.kind = (byte) 1;
        this.content = content;
        this.key = key;
        this.callback = callback;
    }

    @Override // unnamed.BinaryInvoker
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ComposeWidgets.DrawColorSwatch((Modifier) this.content, this.key, (Function1) this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 1:
                int intValue = ((Integer) obj2).intValue();
                Integer zero = 0;
                // The low two bits are this lambda's changed flags. Any value other than 2
                // requests execution, and bit 0 goes along; with 2 the composer may skip to the
                // group end and keep the earlier output.
                int stateBits = intValue & 3;
                int lowBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) obj;
                if (composerImpl.shouldExecute(stateBits != 2, lowBit)) {
                    LayoutMeasurePolicy measurePolicy = BoxLayouts.c(Alignments.b, false);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    // A new layout node is created only while the composer is inserting; on
                    // recomposition the existing node is reused. In both cases the measure policy,
                    // locals, key hash and modifier are set before the content and endNode.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSlot.set(composerImpl, AppHelper.i, measurePolicy);
                    ComposeSlot.set(composerImpl, AppHelper.h, localMap);
                    ComposeSlot.set(composerImpl, AppHelper.l, Integer.valueOf(keyHash));
                    ComposeSlot.reconcile(composerImpl);
                    ComposeSlot.set(composerImpl, AppHelper.f, modifier);
                    // Mode 0 gives 0f, mode 1 reads the captured Function0, and mode 2 gives 1f.
                    // Any other mode also leaves 0f; for example, mode 7 yields 0f.
                    int intValue2 = ((Number) ((MutableState) this.callback).getValue()).intValue();
                    float f = 0.0f;
                    if (intValue2 != 0) {
                        if (intValue2 != 1) {
                            if (intValue2 == 2) {
                                f = 1.0f;
                            }
                        } else {
                            f = ((Number) ((Function0) this.content).invoke()).floatValue();
                        }
                    }
                    // Keeps one State whose value follows f across recompositions, so the
                    // remembered updater always reads the latest value.
                    MutableState valueState = SnapshotStateKt.rememberUpdatedState(f, composerImpl, 0);
                    // The two branches use separate replace groups with distinct keys, so
                    // switching mode swaps one group for the other in the slot table.
                    if (((Number) ((MutableState) this.callback).getValue()).intValue() == 1) {
                        composerImpl.startReplaceGroup(1372112898);
                        Modifier boxModifier = BoxScopeImpl.a.b();
                        // The updater is rebuilt when key or the state object changes, or on first
                        // composition when nothing is remembered yet; otherwise the stored
                        // instance is reused.
                        boolean changed = composerImpl.changed(this.key) | composerImpl.changed(valueState);
                        Object remembered = composerImpl.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = new MultiModeUpdater(this.key, valueState);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        ComposeHelpers2.drawPanel(boxModifier, (Function1) remembered, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1372429067);
                        composerImpl.endReplaceGroup();
                    }
                    // The mode is read again here, so this call sees the state's current value
                    // together with the derived float.
                    HairComposablesKt.composableLambdaB.k(((Number) ((MutableState) this.callback).getValue()).intValue(), ((Number) valueState.getValue()).floatValue(), composerImpl, zero);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                HairComposablesKt.hairExpandIcon((Modifier) this.content, this.key, (Function0) this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                DialogComposables2.SaveDialog(this.key, (Function0) this.content, (Function1) this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds kind 0 or 2 from the given byte, with the ContentLambda14 as the callback.
     */
    public ComposeContentLambda8(Modifier modifier, long j, ContentLambda14 contentLambda14, int i, byte b) {
        this.kind = b;
        this.content = modifier;
        this.key = j;
        this.callback = contentLambda14;
    }

    /**
     * Always builds kind 3, which the switch handles in its default branch.
     */
    public ComposeContentLambda8(long j, Function0 function0, Function1 function1, int i) {
        this.kind = (byte) 3;
        this.key = j;
        this.content = function0;
        this.callback = function1;
    }
}
