/*
 * Holds three Compose content bodies chosen by which constructor was used, each called with a
 * Composer and an Integer of change flags. Kind 0 emits a full-size column, with space between
 * children, that holds the mode list above a strength control. Kind 1 calls ImageFixModeList
 * alone. Kind 2 shows a ToggleButton whose click and select callbacks are remembered across
 * recompositions. Every branch returns Unit.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ContentLambda12 implements Function2 {
    /**
     * Set only by the chosen constructor: 0 for (state, params), 1 for (int, state, params), 2 for
     * (params, state).
     */
    public final byte kind;
    public final DrawCanvasFragment state;
    public final PaintLevelState params;

    /**
     * The int argument is not stored. It only selects this overload and so kind 1.
     */
    public ContentLambda12(int v, DrawCanvasFragment state, PaintLevelState params) {
        this.kind = 1;

        this.state = state;
        this.params = params;
    }

    public ContentLambda12(DrawCanvasFragment state, PaintLevelState params) {
        this.kind = 0;
        this.state = state;
        this.params = params;
    }
    public ContentLambda12(PaintLevelState params, DrawCanvasFragment state) {
        this.kind = 2;
        this.params = params;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0,Object p1) {
        byte kind = this.kind;
        Modifier.Companion factory = Modifier.Companion;
        DrawCanvasFragment state = this.state;
        PaintLevelState params = this.params;
        Unit result = Unit.INSTANCE;

        switch (kind) {
            case 0: {
                Composer composer = (Composer) p0;
                int flags = (Integer) p1;
                ComposerImpl impl = (ComposerImpl) composer;
                // The body runs unless the low two flag bits equal 2, the case where nothing
                // changed; bit 0 is passed as the force flag. When skipped, skipToGroupEnd keeps
                // the previous output.
                if (impl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Modifier eval = SizeKt.fillMaxSize(factory, 1.0f);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getStart(), impl, 0);
                    // The long compound key hash is folded to an int with Long.hashCode before
                    // being boxed into the node below.
                    int javaNull = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap context0 = impl.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ComposedModifierKt.materializeModifier(impl, eval);
                    ComposeUiNode.Companion.getClass();
                    // The node is created when inserting for the first time and reused on
                    // recomposition. Its measure policy, locals and key hash are then set before
                    // the modifier is applied.
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else impl.useNode();
                    ComposeSlot.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeSlot.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), context0);
                    Integer boxedHash = javaNull;
                    ComposeSlot.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
                    // reconcile runs after the key hash and before the modifier is set, and that
                    // order is kept here.
                    ComposeSlot.reconcile(impl);
                    ComposeSlot.set(impl, ComposeUiNode.Companion.getSetModifier(), modifier3);
                    int defaultMode = DrawCanvasFragment.DEFAULT_MODE;
                    DrawCanvasFragment state2 = this.state;
                    PaintLevelState params2 = this.params;
                    ImageFixComposables2.ImageFixModeList(state2, params2, impl, 8);
                    // weight(1f, fill = true) gives the strength control all the column height the
                    // mode list does not use.
                    ImageFixComposables2.ImageFixStrengthControl(true, state2, params2, ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), impl, 70);
                    impl.endNode();
                } else impl.skipToGroupEnd();
                return result;
            }
            case 1: {
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // The incoming flags are not used. A fixed value from RecomposeScopeImplKt.updateChangedFlags(9) is passed
                // instead.
                ImageFixComposables2.ImageFixModeList(state, params, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return result;
            }
            default: {
                Composer composer = (Composer) p0;
                int flags = (Integer) p1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    ArrayList arrayList = params.items;
                    boolean isOpen = params.isOpen();
                    Modifier modifier = SizeModifiers.e(factory, 80.0F);
                    // The click callback is rebuilt when either state or params is a different
                    // instance, or when nothing has been remembered yet (the Empty sentinel).
                    boolean changed = impl.changedInstance(state) | impl.changedInstance(params);
                    Object onClick = impl.rememberedValue();
                    Object constant = Composer.Companion.getEmpty();
                    if (changed || onClick == constant) {
                        onClick = new ImageFixAction(state, params, (byte) 0);
                        impl.updateRememberedValue(onClick);
                    }

                    Function0 function0 = (Function0) onClick;
                    // The select callback depends only on params, so only a change of params
                    // instance rebuilds it.
                    boolean changed2 = impl.changedInstance(params);
                    Object onSelect = impl.rememberedValue();
                    if (changed2 || onSelect == constant) {
                        onSelect = new DrawOptionChoice(params);
                        impl.updateRememberedValue(onSelect);
                    }

                    ToggleButtons.ToggleButton(modifier, arrayList, false, 0, function0, isOpen, null, (Function2) onSelect, impl, 6, 276);
                } else impl.skipToGroupEnd();
                return result;
            }
        }

    }
}
