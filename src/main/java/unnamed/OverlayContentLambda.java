package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * kind is fixed by the constructor used. 0 builds the full-size box and layout inline, and any
 * other value delegates to HairComposables2.StyleContainer.
 */
public final class OverlayContentLambda implements Function2 {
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
                // shouldCompose is false only when the low two bits equal 2; for example, changed
                // = 6 gives 6 & 3 = 2. Bit 0 is passed separately as forced.
                boolean shouldCompose = (changed & 3) != 2;
                int forced = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, forced)) {
                    Modifier.Companion emptyModifier = Modifier.Companion;
                    // Width and height are both filled at fraction 1.0, and the background is
                    // drawn in backgroundColor with shape e6l.a.
                    Modifier fillModifier = x9e.b(x9e.d(emptyModifier, 1.0F), 1.0F);
                    u77 shape = e6l.a;
                    Modifier boxModifier = d3l.f(v19.c(fillModifier, this.backgroundColor, shape));
                    zk9 boxPolicy = hr1.c(w47.c, false);
                    int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    mob localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = u3l.f(composerImpl, boxModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    dtl.i(composerImpl, unl.i, boxPolicy);
                    dtl.i(composerImpl, unl.h, localMap);
                    Integer keyHash = compositeKeyHash;
                    dtl.i(composerImpl, unl.l, keyHash);
                    dtl.h(composerImpl);
                    dtl.i(composerImpl, unl.f, materializedModifier);
                    Modifier layoutModifier = x9e.b(x9e.d(emptyModifier, 1.0F), 1.0F);
                    composerImpl.startReplaceGroup(-1003410150);
                    composerImpl.startReplaceGroup(212064437);
                    composerImpl.endReplaceGroup();
                    p54 density = (p54) composerImpl.consume(p13.h);
                    // Slots are read in call order. Adding, removing or reordering these blocks
                    // shifts every later slot read on recomposition. A stored value is reused, and
                    // only the empty marker causes a new one to be created and stored.
                    Object measurerSlot = composerImpl.rememberedValue();
                    zek emptyMarker = e03.a;
                    if (measurerSlot == emptyMarker) {
                        measurerSlot = new jl9(density);
                        composerImpl.updateRememberedValue(measurerSlot);
                    }
                    jl9 measurer = (jl9) measurerSlot;
                    Object scopeSlot = composerImpl.rememberedValue();
                    if (scopeSlot == emptyMarker) {
                        scopeSlot = new l53();
                        composerImpl.updateRememberedValue(scopeSlot);
                    }
                    l53 layoutScope = (l53) scopeSlot;
                    Object flagSlot = composerImpl.rememberedValue();
                    if (flagSlot == emptyMarker) {
                        flagSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composerImpl.updateRememberedValue(flagSlot);
                    }
                    MutableState flagState = (MutableState) flagSlot;
                    Object constraintSlot = composerImpl.rememberedValue();
                    if (constraintSlot == emptyMarker) {
                        constraintSlot = new c63(layoutScope);
                        composerImpl.updateRememberedValue(constraintSlot);
                    }
                    c63 constraintSet = (c63) constraintSlot;
                    Object stateSlot = composerImpl.rememberedValue();
                    if (stateSlot == emptyMarker) {
                        stateSlot = SnapshotStateKt.mutableStateOf(unit, rl2.h);
                        composerImpl.updateRememberedValue(stateSlot);
                    }
                    MutableState contentState = (MutableState) stateSlot;
                    // The measure policy is rebuilt whenever measurer differs from the stored one
                    // or d(257) reports true, and it is reused otherwise.
                    boolean policyChanged = composerImpl.changedInstance(measurer) | composerImpl.changed(257);
                    Object policySlot = composerImpl.rememberedValue();
                    if (policyChanged || policySlot == emptyMarker) {
                        policySlot = new vd1(contentState, measurer, constraintSet, flagState, (byte) 2);
                        composerImpl.updateRememberedValue(policySlot);
                    }
                    zk9 measurePolicy = (zk9) policySlot;
                    Object callbackSlot = composerImpl.rememberedValue();
                    if (callbackSlot == emptyMarker) {
                        callbackSlot = new wd1(flagState, constraintSet, (byte) 2);
                        composerImpl.updateRememberedValue(callbackSlot);
                    }
                    Function0 callback = (Function0) callbackSlot;
                    boolean measurerChanged = composerImpl.changedInstance(measurer);
                    Object semanticsSlot = composerImpl.rememberedValue();
                    // The semantics lambda depends only on measurer, so it is rebuilt only when
                    // measurer changes or on first use.
                    if (measurerChanged || semanticsSlot == emptyMarker) {
                        semanticsSlot = new xd1(measurer, (byte) 2);
                        composerImpl.updateRememberedValue(semanticsSlot);
                    }
                    // The content lambda captures contentState, layoutScope and callback from the
                    // slots above, so they keep the same instances across recompositions.
                    u3l.a(tsd.b(layoutModifier, false, (Function1) semanticsSlot),
                            g2g.p(1200550679, new HairEditorComposable(contentState, layoutScope, callback, this.target, this.onAction, (byte) 0), composerImpl),
                            measurePolicy, composerImpl, 48);
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(65);
                HairComposables2.StyleContainer(this.backgroundColor, this.target, this.onAction, composer, updatedFlags);
                return unit;
            }
        }
    }

    /**
     * secondVariant is ignored. This overload exists only to select kind 1.
     */
    public OverlayContentLambda(long backgroundColor, HairStackDetector target, Function0 onAction, int secondVariant) {
        this.kind = 1;
        this.backgroundColor = backgroundColor;
        this.target = target;
        this.onAction = onAction;
    }
}
