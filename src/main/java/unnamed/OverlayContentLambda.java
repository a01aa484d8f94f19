package unnamed;

/**
 * kind is fixed by the constructor used. 0 builds the full-size box and layout inline, and any
 * other value delegates to HairComposables2.StyleContainer.
 */
public final class OverlayContentLambda implements xf6 {
    public final byte kind;
    public final long backgroundColor;
    public final EditTarget target;
    public final if6 onAction;

    public OverlayContentLambda(long backgroundColor, EditTarget target, if6 onAction) {
        this.kind = 0;
        this.backgroundColor = backgroundColor;
        this.target = target;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        s6g unit = s6g.a;
        switch (kind) {
            case 0: {
                f03 composer = (f03) obj;
                int changed = (Integer) obj2;
                // shouldCompose is false only when the low two bits equal 2; for example, changed
                // = 6 gives 6 & 3 = 2. Bit 0 is passed separately as forced.
                boolean shouldCompose = (changed & 3) != 2;
                int forced = changed & 1;
                al6 composerImpl = (al6) composer;
                if (composerImpl.R(forced, shouldCompose)) {
                    mw9 emptyModifier = mw9.a;
                    // Width and height are both filled at fraction 1.0, and the background is
                    // drawn in backgroundColor with shape e6l.a.
                    pw9 fillModifier = x9e.b(x9e.d(emptyModifier, 1.0F), 1.0F);
                    u77 shape = e6l.a;
                    pw9 boxModifier = d3l.f(v19.c(fillModifier, this.backgroundColor, shape));
                    zk9 boxPolicy = hr1.c(w47.c, false);
                    int compositeKeyHash = Long.hashCode(composerImpl.T);
                    mob localMap = composerImpl.l();
                    pw9 materializedModifier = u3l.f(composerImpl, boxModifier);
                    composerImpl.e0();
                    if (composerImpl.S) {
                        composerImpl.k(cg8.l1);
                    } else {
                        composerImpl.n0();
                    }
                    dtl.i(composerImpl, unl.i, boxPolicy);
                    dtl.i(composerImpl, unl.h, localMap);
                    Integer keyHash = compositeKeyHash;
                    dtl.i(composerImpl, unl.l, keyHash);
                    dtl.h(composerImpl);
                    dtl.i(composerImpl, unl.f, materializedModifier);
                    pw9 layoutModifier = x9e.b(x9e.d(emptyModifier, 1.0F), 1.0F);
                    composerImpl.a0(-1003410150);
                    composerImpl.a0(212064437);
                    composerImpl.q(false);
                    p54 density = (p54) composerImpl.j(p13.h);
                    // Slots are read in call order. Adding, removing or reordering these blocks
                    // shifts every later slot read on recomposition. A stored value is reused, and
                    // only the empty marker causes a new one to be created and stored.
                    Object measurerSlot = composerImpl.M();
                    zek emptyMarker = e03.a;
                    if (measurerSlot == emptyMarker) {
                        measurerSlot = new jl9(density);
                        composerImpl.k0(measurerSlot);
                    }
                    jl9 measurer = (jl9) measurerSlot;
                    Object scopeSlot = composerImpl.M();
                    if (scopeSlot == emptyMarker) {
                        scopeSlot = new l53();
                        composerImpl.k0(scopeSlot);
                    }
                    l53 layoutScope = (l53) scopeSlot;
                    Object flagSlot = composerImpl.M();
                    if (flagSlot == emptyMarker) {
                        flagSlot = androidx.compose.runtime.c.f(Boolean.FALSE);
                        composerImpl.k0(flagSlot);
                    }
                    z6a flagState = (z6a) flagSlot;
                    Object constraintSlot = composerImpl.M();
                    if (constraintSlot == emptyMarker) {
                        constraintSlot = new c63(layoutScope);
                        composerImpl.k0(constraintSlot);
                    }
                    c63 constraintSet = (c63) constraintSlot;
                    Object stateSlot = composerImpl.M();
                    if (stateSlot == emptyMarker) {
                        stateSlot = androidx.compose.runtime.c.e(unit, rl2.h);
                        composerImpl.k0(stateSlot);
                    }
                    z6a contentState = (z6a) stateSlot;
                    // The measure policy is rebuilt whenever measurer differs from the stored one
                    // or d(257) reports true, and it is reused otherwise.
                    boolean policyChanged = composerImpl.h(measurer) | composerImpl.d(257);
                    Object policySlot = composerImpl.M();
                    if (policyChanged || policySlot == emptyMarker) {
                        policySlot = new vd1(contentState, measurer, constraintSet, flagState, (byte) 2);
                        composerImpl.k0(policySlot);
                    }
                    zk9 measurePolicy = (zk9) policySlot;
                    Object callbackSlot = composerImpl.M();
                    if (callbackSlot == emptyMarker) {
                        callbackSlot = new wd1(flagState, constraintSet, (byte) 2);
                        composerImpl.k0(callbackSlot);
                    }
                    if6 callback = (if6) callbackSlot;
                    boolean measurerChanged = composerImpl.h(measurer);
                    Object semanticsSlot = composerImpl.M();
                    // The semantics lambda depends only on measurer, so it is rebuilt only when
                    // measurer changes or on first use.
                    if (measurerChanged || semanticsSlot == emptyMarker) {
                        semanticsSlot = new xd1(measurer, (byte) 2);
                        composerImpl.k0(semanticsSlot);
                    }
                    // The content lambda captures contentState, layoutScope and callback from the
                    // slots above, so they keep the same instances across recompositions.
                    u3l.a(tsd.b(layoutModifier, false, (mf6) semanticsSlot),
                            g2g.p(1200550679, new HairEditorComposable(contentState, layoutScope, callback, this.target, this.onAction, (byte) 0), composerImpl),
                            measurePolicy, composerImpl, 48);
                    composerImpl.q(false);
                    composerImpl.q(true);
                } else {
                    composerImpl.U();
                }
                return unit;
            }
            default: {
                f03 composer = (f03) obj;
                int updatedFlags = lbi.h(65);
                HairComposables2.StyleContainer(this.backgroundColor, this.target, this.onAction, composer, updatedFlags);
                return unit;
            }
        }
    }

    /**
     * secondVariant is ignored. This overload exists only to select kind 1.
     */
    public OverlayContentLambda(long backgroundColor, EditTarget target, if6 onAction, int secondVariant) {
        this.kind = 1;
        this.backgroundColor = backgroundColor;
        this.target = target;
        this.onAction = onAction;
    }
}
