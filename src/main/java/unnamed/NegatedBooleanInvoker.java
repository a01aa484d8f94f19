package unnamed;

import kotlin.jvm.functions.Function0;

public final class NegatedBooleanInvoker implements Function0 {
    public final byte kind;
    public final mf6 callback;
    public final boolean value;

    public NegatedBooleanInvoker(mf6 callback, boolean value, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(Boolean.valueOf(!this.value));
                return s6g.a;
            case 1:
                this.callback.invoke(Boolean.valueOf(!this.value));
                return s6g.a;
            case 2:
                this.callback.invoke(Boolean.valueOf(!this.value));
                return s6g.a;
            case 3:
                this.callback.invoke(Boolean.valueOf(!this.value));
                return s6g.a;
            case 4:
                this.callback.invoke(Boolean.valueOf(!this.value));
                return s6g.a;
            case 5:
                this.callback.invoke(Boolean.valueOf(!this.value));
                return s6g.a;
            default:
                this.callback.invoke(Boolean.valueOf(!this.value));
                return s6g.a;
        }
    }
}
