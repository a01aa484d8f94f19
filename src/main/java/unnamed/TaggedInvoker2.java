package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TaggedInvoker2 implements Function0
{
    public final byte mode;
    public final Object payload;
    public final byte tag;

    public TaggedInvoker2(final int tag, final String payload)
    {
        this.mode = 1;
        // tag is narrowed to a byte, so values outside -128..127 wrap around.
        this.tag = (byte)tag;
        this.payload = payload;
    }

    public TaggedInvoker2(final ColorAdjustState payload, final int tag)
    {
        this.mode = 0;
        this.payload = payload;
        this.tag = (byte)tag;
    }

    @Override
    public final Object invoke() {
        // Mode 1 (the String constructor) takes the default branch and reports an analytics event;
        // mode 0 reads a value from the adjust state.
        switch (this.mode) {
            default: {
                final String s = (String)this.payload;
                final byte n = this.tag;
                final String s2 = "\u4fee\u56fe";
                AnalyticsHolder.INSTANCE.track(n, s2, s);
                return Unit.INSTANCE;
            }
            case 0: {
                return ((ColorAdjustState)this.payload).getValue(this.tag);
            }
        }
    }
}
