package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.runtime.ComposerImpl;

public final class ContentLambda implements Function2 {
    public final byte kind;

    public ContentLambda(NavEntry entry, byte kind2) {
        this.kind = kind2;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl obj3 = (ComposerImpl) obj;
        // All three kinds run the same body. `kind` does not change behavior.
        switch (this.kind) {
            case 0: {
                int iIntValue = ((Integer) obj2).intValue();
                // The flags come from `obj2`. Bit 0 is passed through, and the second argument is
                // false only when the low two bits equal 2. Flags 2 give false; flags 3 give true.
                if (obj3.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    this.entry.Content(obj3, 0);
                } else {
                    obj3.skipToGroupEnd();
                }

                // `Unit.INSTANCE` is returned whether the content ran or the group was
                // skipped.
                return Unit.INSTANCE;
            }
            case 1: {
                int iIntValue2 = ((Integer) obj2).intValue();
                if (obj3.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    this.entry.Content(obj3, 0);
                } else {
                    obj3.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                int iIntValue3 = ((Integer) obj2).intValue();
                if (obj3.shouldExecute((iIntValue3 & 3) != 2, iIntValue3 & 1)) {
                    this.entry.Content(obj3, 0);
                } else {
                    obj3.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }

    public final NavEntry entry;
}
