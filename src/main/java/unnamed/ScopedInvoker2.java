package unnamed;

import androidx.compose.runtime.Composer;

public final class ScopedInvoker2 implements BinaryInvoker {

    public final long key;
    public final ComposeState state;
    public final BinaryInvoker content;
    public final short flags;

    public ScopedInvoker2(long key, ComposeState composeState, BinaryInvoker content, int flags) {
        this.key = key;
        this.state = composeState;
        this.content = content;
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        int h = BitUtils.updateChangedFlags(this.flags | 1);
        TextFieldKt.DecorationLabel(this.key, this.state, this.content, composer, h);
        return Unit.INSTANCE;
    }
}
