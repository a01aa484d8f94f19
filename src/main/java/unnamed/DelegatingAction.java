package unnamed;

import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    public final byte mode;
    public final mf6 action;
    public final SkinTone argument;

    public DelegatingAction(mf6 function1, SkinTone skinTone, byte b) {
        this.mode = b;
        this.action = function1;
        this.argument = skinTone;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        s6g unit = s6g.a;
        SkinTone skinTone = this.argument;
        mf6 action = this.action;
        switch (b) {
            case 0:
                action.invoke(skinTone);
                return unit;
            default:
                action.invoke(skinTone);
                return unit;
        }
    }
}
