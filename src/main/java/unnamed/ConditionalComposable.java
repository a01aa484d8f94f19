package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConditionalComposable implements BinaryInvoker {
    public final byte id;
    public final Modifier2 content;
    public final Function0 state;
    public final boolean enabled;
    public final byte flags;

    public ConditionalComposable(Modifier2 content, int enabled, Function0 state, int flags) {
        id = (byte) 1;
        this.content = content;
        this.enabled = enabled != 0;
        this.state = state;
        this.flags = (byte) flags;
    }

    public ConditionalComposable(int flags, Function0 state, Modifier2 content, boolean enabled) {
        id = (byte) 0;
        this.content = content;
        this.state = state;
        this.enabled = enabled;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (id) {
            case 0:
                Composer composer = (Composer) p1;
                ConditionalRowKt.conditionalRow(Bits.updateChangedFlags(flags | 1), composer, state, content, enabled);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                DtsUtil.drawChevronRow(enabled ? 1 : 0, Bits.updateChangedFlags(flags | 1), composer2, state, content);
                return Unit.INSTANCE;
        }
    }
}
