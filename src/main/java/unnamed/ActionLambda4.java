/*
 * Adapts a Flags object to a no-argument function: invoking it calls handleAction on the captured
 * Flags and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ActionLambda4 implements Function0 {
    public final byte opcode;
    public final Flags flags;

    public ActionLambda4(Flags flags, byte opcode) {
        this.opcode = opcode;
        this.flags = flags;
    }

    @Override
    public final Object invoke() {
        byte opcode = this.opcode;
        Unit unit = Unit.INSTANCE;
        Flags flags = this.flags;
        // Opcode 0 and the default branch both call handleAction and return Unit, so the opcode
        // given to the constructor does not change the behaviour.
        switch (opcode) {
            case 0:
                flags.handleAction();
                return unit;
            default:
                flags.handleAction();
                return unit;
        }
    }
}
