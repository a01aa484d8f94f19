/*
 * Kotlin one-argument function that configures a u43 argument in one of six ways chosen by mode,
 * drawing on fields of the two v43 values held at construction, and returns Unit. Each branch
 * first calls q2f.v with two "wrap" strings, then links fields with kva.t and yzi.O, and ends with
 * a call to a. Modes 0 and 4 link the same fields, as do mode 1 and the default branch, and modes
 * 2 and 3.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutTransitionAction implements Function1 {
    public final byte mode;
    public final v43 startState;
    public final v43 endState;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                u43 constraints = (u43) obj;
                q2f.v(constraints, null, "wrap", null, "wrap");
                // Links f to startState.f and i to endState.f, then d and g to endState's. The
                // default branch and mode 1 instead use the i fields of both states and
                // startState's d and g.
                kva.t(constraints.f, this.startState.f, 0.0f, 6);
                kva.t(constraints.i, this.endState.f, 0.0f, 6);
                yzi.O(constraints.d, this.endState.d, 0.0f, 6);
                yzi.O(constraints.g, this.endState.g, 0.0f, 6);
                // Modes 0, 1 and 3 pass 0.0f here, while modes 2, 4 and the default branch pass
                // 1.0f; this is the only difference within each pair 0/4, 1/default and 2/3.
                constraints.a(0.0f);
                return unit;
            case 1:
                u43 constraints2 = (u43) obj;
                q2f.v(constraints2, null, "wrap", null, "wrap");
                kva.t(constraints2.f, this.startState.i, 0.0f, 6);
                kva.t(constraints2.i, this.endState.i, 0.0f, 6);
                yzi.O(constraints2.d, this.startState.d, 0.0f, 6);
                yzi.O(constraints2.g, this.startState.g, 0.0f, 6);
                constraints2.a(0.0f);
                return unit;
            case 2:
                u43 constraints3 = (u43) obj;
                q2f.v(constraints3, null, "wrap", null, "wrap");
                // Unlike the other modes, this links with a nonzero 24.0f or 2.5f and a last
                // argument of 4 rather than 6, and ties g to the argument's own c.g.
                kva.t(constraints3.i, this.startState.f, 24.0f, 4);
                yzi.O(constraints3.d, this.endState.g, 2.5f, 4);
                yzi.O(constraints3.g, constraints3.c.g, 0.0f, 6);
                // Reads the fourteenth entry of the static array u43.n; modes 2 and 3 are the only
                // branches making this call.
                constraints3.m.e0(u43.n[13], constraints3, 0.0f);
                constraints3.a(1.0f);
                return unit;
            case 3:
                u43 constraints4 = (u43) obj;
                q2f.v(constraints4, null, "wrap", null, "wrap");
                kva.t(constraints4.i, this.startState.f, 24.0f, 4);
                yzi.O(constraints4.d, this.endState.g, 2.5f, 4);
                yzi.O(constraints4.g, constraints4.c.g, 0.0f, 6);
                constraints4.m.e0(u43.n[13], constraints4, 0.0f);
                constraints4.a(0.0f);
                return unit;
            case 4:
                u43 constraints5 = (u43) obj;
                q2f.v(constraints5, null, "wrap", null, "wrap");
                kva.t(constraints5.f, this.startState.f, 0.0f, 6);
                kva.t(constraints5.i, this.endState.f, 0.0f, 6);
                yzi.O(constraints5.d, this.endState.d, 0.0f, 6);
                yzi.O(constraints5.g, this.endState.g, 0.0f, 6);
                constraints5.a(1.0f);
                return unit;
            default:
                u43 constraints6 = (u43) obj;
                q2f.v(constraints6, null, "wrap", null, "wrap");
                kva.t(constraints6.f, this.startState.i, 0.0f, 6);
                kva.t(constraints6.i, this.endState.i, 0.0f, 6);
                yzi.O(constraints6.d, this.startState.d, 0.0f, 6);
                yzi.O(constraints6.g, this.startState.g, 0.0f, 6);
                constraints6.a(1.0f);
                return unit;
        }
    }

    /**
     * The first v43 becomes startState and the second endState; any mode other than 0 to 4 selects
     * the default branch.
     */
    public LayoutTransitionAction(v43 constraintId, v43 constraintId2, byte b) {
        this.mode = b;
        this.startState = constraintId;
        this.endState = constraintId2;
    }
}
