/*
 * Compose content lambda that, given a Composer and its changed flags, emits one layout node
 * holding the thin-face freeze-guide text. The three state values are wrapped into remembered
 * handlers that feed the node's modifier chain; they are read only through those handlers. The two
 * modes run the same steps and differ only in the byte tags given to PointerInputHandler2,
 * StateLambda and ValueStateLambda. The result is Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.zalnero.removal.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ThinFaceFreezeGuide implements Function2 {
    /**
     * Mode 0 runs the first branch with tags 3, 26 and 4. Every other value runs the default
     * branch with tags 4, 25 and 3.
     */
    public final byte mode;
    /**
     * onDismiss is the first constructor argument, onConfirm the second and onSkip the third. The
     * fields are assigned in a different order from the parameters.
     */
    public final qpe onConfirm;
    public final MutableState onDismiss;
    public final MutableState onSkip;

    public ThinFaceFreezeGuide(MutableState mutableState, MutableState animatedValue, MutableState mutableState2, byte mode) {
        this.mode = mode;
        this.onDismiss = mutableState;
        this.onConfirm = animatedValue;
        this.onSkip = mutableState2;
    }

    /**
     * obj must be a Composer that can be cast to ComposerImpl, and obj2 a boxed Integer of changed
     * flags. A wrong type fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        byte mode = this.mode;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion empty = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        zek emptyMarker = e03.a;
        MutableState onSkip = this.onSkip;
        qpe onConfirm = this.onConfirm;
        MutableState onDismiss = this.onDismiss;
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                // The first argument is false only when the low two flag bits equal 2, for example
                // flags 2 or 6. When shouldExecute returns false, the else branch calls
                // skipToGroupEnd and the earlier output is kept.
                if (((ComposerImpl) composer).shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    Modifier modifier = x9e.c(empty, 1.0f);
                    // The pointer handler is rebuilt only when onDismiss differs from the last
                    // composition or the slot holds the sentinel in emptyMarker. Otherwise the
                    // remembered instance is reused.
                    boolean changed = composerImpl2.changed(onDismiss);
                    Object nextSlot2 = composerImpl2.rememberedValue();
                    if (changed || nextSlot2 == emptyMarker) {
                        nextSlot2 = new PointerInputHandler2(onDismiss, (byte) 3);
                        composerImpl2.updateRememberedValue(nextSlot2);
                    }
                    modifier = i4f.b(modifier, unit, (PointerInputEventHandler) nextSlot2);
                    Object nextSlot3 = composerImpl2.rememberedValue();
                    // Unlike the other two handlers, this one is keyed on nothing. It is built
                    // once per slot and keeps the onSkip it first saw, even if a later instance
                    // passes another state.
                    if (nextSlot3 == emptyMarker) {
                        nextSlot3 = new StateLambda(onSkip, (byte) 26);
                        composerImpl2.updateRememberedValue(nextSlot3);
                    }
                    modifier = u3l.i(modifier, (Function1) nextSlot3);
                    changed = composerImpl2.changed(onConfirm);
                    Object nextSlot4 = composerImpl2.rememberedValue();
                    if (changed || nextSlot4 == emptyMarker) {
                        nextSlot4 = new ValueStateLambda(onConfirm, (byte) 4);
                        composerImpl2.updateRememberedValue(nextSlot4);
                    }
                    modifier = r1k.e(modifier, (Function1) nextSlot4);
                    // Everything the node needs is gathered before it is started: the measure
                    // policy, the composite key hash folded from long to int by Long.hashCode, the
                    // current local map, and the modifier after u3l.f.
                    zk9 measurePolicy = hr1.c(w47.f, false);
                    int keyHash = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                    mob locals = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier modifier2 = u3l.f(composerImpl2, modifier);
                    sz2.R.getClass();
                    // startReusableNode must be paired with the endNode below. While inserting,
                    // the node is created from ComposeUiNode's constructor; otherwise the existing
                    // node is reused.
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(nodeFactory);
                    } else {
                        composerImpl2.useNode();
                    }
                    // These dtl calls write the gathered values onto the node, so they must stay
                    // between the node's start and endNode.
                    dtl.i(composerImpl2, unl.i, measurePolicy);
                    dtl.i(composerImpl2, unl.h, locals);
                    Integer boxedKeyHash = keyHash;
                    dtl.i(composerImpl2, unl.l, boxedKeyHash);
                    dtl.h(composerImpl2);
                    dtl.i(composerImpl2, unl.f, modifier2);
                    // Both branches draw the same resource string with identical arguments, so any
                    // change to the text or its styling has to be made in both.
                    String text = pgl.d(composerImpl2, R.string.thin_face_body_freeze_guide);
                    Modifier paddingModifier = f4l.j(empty, 20.0f, 0.0f, 2);
                    long packInt = sml.i(18);
                    long color2 = xo2.e;
                    wef.a(text, paddingModifier, color2, null, packInt, b96.e, 0L, new x8f(3), 0L, 0, false, 0, 0, null, null, composerImpl2, 1597872, 0, 261032);
                    composerImpl2.endNode();
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            default:
                // Matches mode 0 step for step, apart from the three handler tags.
                Composer composer2 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer2).shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    Modifier modifier = x9e.c(empty, 1.0f);
                    boolean changed = composerImpl2.changed(onDismiss);
                    Object nextSlot2 = composerImpl2.rememberedValue();
                    if (changed || nextSlot2 == emptyMarker) {
                        nextSlot2 = new PointerInputHandler2(onDismiss, (byte) 4);
                        composerImpl2.updateRememberedValue(nextSlot2);
                    }
                    modifier = i4f.b(modifier, unit, (PointerInputEventHandler) nextSlot2);
                    Object nextSlot3 = composerImpl2.rememberedValue();
                    if (nextSlot3 == emptyMarker) {
                        nextSlot3 = new StateLambda(onSkip, (byte) 25);
                        composerImpl2.updateRememberedValue(nextSlot3);
                    }
                    modifier = u3l.i(modifier, (Function1) nextSlot3);
                    changed = composerImpl2.changed(onConfirm);
                    Object nextSlot4 = composerImpl2.rememberedValue();
                    if (changed || nextSlot4 == emptyMarker) {
                        nextSlot4 = new ValueStateLambda(onConfirm, (byte) 3);
                        composerImpl2.updateRememberedValue(nextSlot4);
                    }
                    modifier = r1k.e(modifier, (Function1) nextSlot4);
                    zk9 measurePolicy = hr1.c(w47.f, false);
                    int keyHash = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                    mob locals = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier modifier2 = u3l.f(composerImpl2, modifier);
                    sz2.R.getClass();
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(nodeFactory);
                    } else {
                        composerImpl2.useNode();
                    }
                    dtl.i(composerImpl2, unl.i, measurePolicy);
                    dtl.i(composerImpl2, unl.h, locals);
                    Integer boxedKeyHash = keyHash;
                    dtl.i(composerImpl2, unl.l, boxedKeyHash);
                    dtl.h(composerImpl2);
                    dtl.i(composerImpl2, unl.f, modifier2);
                    String text = pgl.d(composerImpl2, R.string.thin_face_body_freeze_guide);
                    Modifier paddingModifier = f4l.j(empty, 20.0f, 0.0f, 2);
                    long packInt = sml.i(18);
                    long color2 = xo2.e;
                    wef.a(text, paddingModifier, color2, null, packInt, b96.e, 0L, new x8f(3), 0L, 0, false, 0, 0, null, null, composerImpl2, 1597872, 0, 261032);
                    composerImpl2.endNode();
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                break;
        }
        return unit;
    }
}
