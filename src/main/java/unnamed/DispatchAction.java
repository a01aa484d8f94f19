/*
 * Packages two StateRef values and a ScreenStateSource as a no-argument function. invoke passes
 * them to ScreenStateSource.applyState or resetState, chosen by the byte given at construction.
 * The two constructors take the same values in different parameter orders but store them in the
 * same fields.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DispatchAction implements Function0 {
    /**
     * Chooses which ScreenStateSource action invoke runs.
     */
    public final byte $r8$classId;
    public final StateRef f$0;
    public final ScreenStateSource f$1;
    public final StateRef f$2;

    public DispatchAction(StateRef drcVar, StateRef drcVar2, ScreenStateSource screenStateSource, byte b) {
        this.$r8$classId = b;
        this.f$0 = drcVar;
        this.f$1 = screenStateSource;
        this.f$2 = drcVar2;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        byte b = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        StateRef drcVar = this.f$0;
        StateRef drcVar2 = this.f$2;
        ScreenStateSource screenStateSource = this.f$1;
        // Bytes 1 and 2 reset the state, while 0 and any other value apply it. The result is
        // always Unit.INSTANCE.
        switch (b) {
            case 0:
                // Arguments always go in the order f$0, f$2, f$1: first StateRef, second StateRef,
                // then the source.
                ScreenStateSource.applyState(drcVar, drcVar2, screenStateSource);
                return unit;
            case 1:
                ScreenStateSource.resetState(drcVar, drcVar2, screenStateSource);
                return unit;
            case 2:
                ScreenStateSource.resetState(drcVar, drcVar2, screenStateSource);
                return unit;
            default:
                ScreenStateSource.applyState(drcVar, drcVar2, screenStateSource);
                return unit;
        }
    }

    /**
     * Assigns the fields exactly as the first constructor does; only the parameter order differs,
     * which keeps the two overloads distinct.
     */
    public DispatchAction(StateRef drcVar, ScreenStateSource screenStateSource, StateRef drcVar2, byte b) {
        this.$r8$classId = b;
        this.f$0 = drcVar;
        this.f$1 = screenStateSource;
        this.f$2 = drcVar2;
    }
}
