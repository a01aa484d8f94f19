package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.zalnero.removal.R;

/**
 * Compose content with two variants picked by mode. Both build the same box with three input
 * handlers around the freeze guide text, and differ only in the tag bytes given to those handlers.
 */
public final class ThinFaceFreezeGuide implements xf6 {
    public final byte mode;
    public final qpe onConfirm;
    public final z6a onDismiss;
    public final z6a onSkip;

    /**
     * Arguments map to fields out of declaration order: the first becomes onDismiss, the second
     * onConfirm and the third onSkip.
     */
    public ThinFaceFreezeGuide(z6a mutableState, z6a animatedValue, z6a mutableState2, byte mode) {
        this.mode = mode;
        this.onDismiss = mutableState;
        this.onConfirm = animatedValue;
        this.onSkip = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        byte mode = this.mode;
        qd7 nodeFactory = cg8.l1;
        mw9 empty = mw9.a;
        s6g unit = s6g.a;
        zek emptyMarker = e03.a;
        z6a onSkip = this.onSkip;
        qpe onConfirm = this.onConfirm;
        z6a onDismiss = this.onDismiss;
        switch (mode) {
            case 0:
                f03 composer = (f03) obj;
                intValue = ((Integer) obj2).intValue();
                // Bit 0 of the changed flags and whether the low two bits differ from 2 are passed
                // to R. When it returns false, the else branch calls U and nothing is emitted.
                if (((al6) composer).R(intValue & 1, (intValue & 3) != 2)) {
                    al6 composerImpl2 = (al6) composer;
                    pw9 modifier = x9e.c(empty, 1.0f);
                    boolean changed = composerImpl2.f(onDismiss);
                    Object nextSlot2 = composerImpl2.M();
                    // Rebuilt when onDismiss changed or the slot still holds emptyMarker, so the
                    // stored handler always captures the current onDismiss.
                    if (changed || nextSlot2 == emptyMarker) {
                        nextSlot2 = new PointerInputHandler2(onDismiss, (byte) 3);
                        composerImpl2.k0(nextSlot2);
                    }
                    modifier = i4f.b(modifier, unit, (PointerInputEventHandler) nextSlot2);
                    Object nextSlot3 = composerImpl2.M();
                    // Keyed only on emptyMarker. Once stored, this StateLambda is reused even if a
                    // different onSkip is passed later.
                    if (nextSlot3 == emptyMarker) {
                        nextSlot3 = new StateLambda(onSkip, (byte) 26);
                        composerImpl2.k0(nextSlot3);
                    }
                    modifier = u3l.i(modifier, (mf6) nextSlot3);
                    // Same rule as the dismiss handler, keyed on onConfirm.
                    changed = composerImpl2.f(onConfirm);
                    Object nextSlot4 = composerImpl2.M();
                    if (changed || nextSlot4 == emptyMarker) {
                        nextSlot4 = new ValueStateLambda(onConfirm, (byte) 4);
                        composerImpl2.k0(nextSlot4);
                    }
                    modifier = r1k.e(modifier, (mf6) nextSlot4);
                    zk9 measurePolicy = hr1.c(w47.f, false);
                    int keyHash = Long.hashCode(composerImpl2.T);
                    mob locals = composerImpl2.l();
                    pw9 modifier2 = u3l.f(composerImpl2, modifier);
                    sz2.R.getClass();
                    composerImpl2.e0();
                    if (composerImpl2.S) {
                        composerImpl2.k(nodeFactory);
                    } else {
                        composerImpl2.n0();
                    }
                    dtl.i(composerImpl2, unl.i, measurePolicy);
                    dtl.i(composerImpl2, unl.h, locals);
                    Integer boxedKeyHash = keyHash;
                    dtl.i(composerImpl2, unl.l, boxedKeyHash);
                    dtl.h(composerImpl2);
                    dtl.i(composerImpl2, unl.f, modifier2);
                    String text = pgl.d(composerImpl2, R.string.thin_face_body_freeze_guide);
                    pw9 paddingModifier = f4l.j(empty, 20.0f, 0.0f, 2);
                    long packInt = sml.i(18);
                    long color2 = xo2.e;
                    wef.a(text, paddingModifier, color2, null, packInt, b96.e, 0L, new x8f(3), 0L, 0, false, 0, 0, null, null, composerImpl2, 1597872, 0, 261032);
                    composerImpl2.q(true);
                } else {
                    ((al6) composer).U();
                }
                break;
            default:
                // Mirrors case 0 except for the handler tags: 4, 25 and 3 here versus 3, 26 and 4
                // there. A layout edit has to be made in both branches.
                f03 composer2 = (f03) obj;
                intValue = ((Integer) obj2).intValue();
                if (((al6) composer2).R(intValue & 1, (intValue & 3) != 2)) {
                    al6 composerImpl2 = (al6) composer2;
                    pw9 modifier = x9e.c(empty, 1.0f);
                    boolean changed = composerImpl2.f(onDismiss);
                    Object nextSlot2 = composerImpl2.M();
                    if (changed || nextSlot2 == emptyMarker) {
                        nextSlot2 = new PointerInputHandler2(onDismiss, (byte) 4);
                        composerImpl2.k0(nextSlot2);
                    }
                    modifier = i4f.b(modifier, unit, (PointerInputEventHandler) nextSlot2);
                    Object nextSlot3 = composerImpl2.M();
                    if (nextSlot3 == emptyMarker) {
                        nextSlot3 = new StateLambda(onSkip, (byte) 25);
                        composerImpl2.k0(nextSlot3);
                    }
                    modifier = u3l.i(modifier, (mf6) nextSlot3);
                    changed = composerImpl2.f(onConfirm);
                    Object nextSlot4 = composerImpl2.M();
                    if (changed || nextSlot4 == emptyMarker) {
                        nextSlot4 = new ValueStateLambda(onConfirm, (byte) 3);
                        composerImpl2.k0(nextSlot4);
                    }
                    modifier = r1k.e(modifier, (mf6) nextSlot4);
                    zk9 measurePolicy = hr1.c(w47.f, false);
                    int keyHash = Long.hashCode(composerImpl2.T);
                    mob locals = composerImpl2.l();
                    pw9 modifier2 = u3l.f(composerImpl2, modifier);
                    sz2.R.getClass();
                    composerImpl2.e0();
                    if (composerImpl2.S) {
                        composerImpl2.k(nodeFactory);
                    } else {
                        composerImpl2.n0();
                    }
                    dtl.i(composerImpl2, unl.i, measurePolicy);
                    dtl.i(composerImpl2, unl.h, locals);
                    Integer boxedKeyHash = keyHash;
                    dtl.i(composerImpl2, unl.l, boxedKeyHash);
                    dtl.h(composerImpl2);
                    dtl.i(composerImpl2, unl.f, modifier2);
                    String text = pgl.d(composerImpl2, R.string.thin_face_body_freeze_guide);
                    pw9 paddingModifier = f4l.j(empty, 20.0f, 0.0f, 2);
                    long packInt = sml.i(18);
                    long color2 = xo2.e;
                    wef.a(text, paddingModifier, color2, null, packInt, b96.e, 0L, new x8f(3), 0L, 0, false, 0, 0, null, null, composerImpl2, 1597872, 0, 261032);
                    composerImpl2.q(true);
                } else {
                    ((al6) composer2).U();
                }
                break;
        }
        // Both variants return unit, whether or not content was emitted.
        return unit;
    }
}
