package unnamed;

import kotlin.jvm.functions.Function0;

public final class TaggedInvoker2 implements Function0
{
    public final byte mode;
    public final Object payload;
    public final byte tag;

    public TaggedInvoker2(final ColorAdjustState payload, final int tag)
    {
        this.mode = 0;
        this.payload = payload;
        this.tag = (byte)tag;
    }

    @Override
    public final Object invoke() {
        // Mode 0 reads a value from the adjust state. Mode 1 (reporting the photo-fix event) moved to
        // PhotoFixTracker.
        return ((ColorAdjustState)this.payload).getLevel(this.tag);
    }
}
