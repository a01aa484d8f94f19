package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Callback whose behaviour is chosen by kind, which is fixed by the constructor used: 0 lays out a
 * full-width row with the mode list and strength control, 1 draws only the mode list, and any
 * other value draws the option picker.
 */
public final class ContentLambda12 implements Function2 {
    public final byte kind;
    public final ImageFixState state;
    public final ImageFixParams params;

    /**
     * Selects kind 1. The int argument is not stored.
     */
    public ContentLambda12(int v, ImageFixState state, ImageFixParams params) {
        this.kind = 1;

        this.state = state;
        this.params = params;
    }

    public ContentLambda12(ImageFixState state, ImageFixParams params) {
        this.kind = 0;
        this.state = state;
        this.params = params;
    }
    public ContentLambda12(ImageFixParams params, ImageFixState state) {
        this.kind = 2;
        this.params = params;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0,Object p1) {
        byte kind = this.kind;
        Modifier.Companion factory = Modifier.Companion;
        ImageFixState state = this.state;
        ImageFixParams params = this.params;
        Unit result = Unit.INSTANCE;

        switch (kind) {
            case 0: {
                Composer composer = (Composer) p0;
                int flags = (Integer) p1;
                ComposerImpl impl = (ComposerImpl) composer;
                // Content is emitted only when the composer reports it cannot skip. Otherwise
                // impl.U() skips this group.
                if (impl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Modifier eval = SizeModifiers.c(factory, 1.0f);
                    LayoutMeasurePolicy measurePolicy = ColorSchemeProvider.a(ArrangementSpecs.betweenSpec, Alignment.Companion.getStart(), impl, 0);
                    int javaNull = Long.hashCode(impl.getCompositeKeyHashCode());
                    CompositionLocalMap context0 = impl.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ComposedModifier.f(impl, eval);
                    UiNodeCompanion.R.getClass();
                    impl.startReusableNode();
                    // A node is constructed only while inserting. On recomposition the existing
                    // node is reused and only the setters below update it.
                    if (impl.getInserting()) {
                        impl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else impl.useNode();
                    ComposeSlot.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeSlot.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), context0);
                    Integer boxedHash = javaNull;
                    ComposeSlot.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
                    ComposeSlot.reconcile(impl);
                    ComposeSlot.set(impl, ComposeUiNode.Companion.getSetModifier(), modifier3);
                    int defaultMode = ImageFixState.DEFAULT_MODE;
                    ImageFixState state2 = this.state;
                    ImageFixParams params2 = this.params;
                    Companion.ImageFixModeList(state2, params2, impl, 8);
                    // The weight modifier lets the strength control fill whatever space the mode
                    // list leaves in the row.
                    Companion.ImageFixStrengthControl(true, state2, params2, new WeightModifier(1.0f, true), impl, 70);
                    impl.endNode();
                } else impl.skipToGroupEnd();
                return result;
            }
            case 1: {
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // The incoming flags are not used. A fixed value from RecomposeScopeImplKt.updateChangedFlags(9) is passed
                // instead.
                Companion.ImageFixModeList(state, params, composer, RecomposeScopeImplKt.updateChangedFlags(9));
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
                    // The bitwise OR is deliberate: both h() calls must run so that each argument
                    // is recorded, even when the first one already reports a change.
                    boolean changed = impl.changedInstance(state) | impl.changedInstance(params);
                    Object onClick = impl.rememberedValue();
                    Object constant = Composer.Companion.getEmpty();
                    // The click action is rebuilt only when state or params changed, or when the
                    // slot still holds the empty marker. Otherwise the remembered instance is
                    // reused across recompositions.
                    if (changed || onClick == constant) {
                        onClick = new DispatchAction3(state, params, (byte) 0);
                        impl.updateRememberedValue(onClick);
                    }

                    Function0 function0 = (Function0) onClick;
                    boolean changed2 = impl.changedInstance(params);
                    Object onSelect = impl.rememberedValue();
                    // Same remember rule as the click action, but keyed on params alone.
                    if (changed2 || onSelect == constant) {
                        onSelect = new RecomposeAction(params, (byte) 0);
                        impl.updateRememberedValue(onSelect);
                    }

                    OptionPicker.a(modifier, arrayList, false, 0, function0, isOpen, null, (Function2) onSelect, impl, 6, 276);
                } else impl.skipToGroupEnd();
                return result;
            }
        }

    }
}
