/*
 * Function1 that null-checks its Scope argument, otherwise ignores it, and returns a new
 * DisposeAction2 over the stored ConfigHelper, tagged 0 when kind is 0 and 1 for every other kind,
 * so kind 5 also yields tag 1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BranchFactory implements Function1 {
    public final byte kind;
    public final ConfigHelper source;

    public BranchFactory(ConfigHelper configHelper, byte b) {
        this.kind = b;
        this.source = configHelper;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        ((Scope) obj).getClass();
        switch (b) {
            case 0:
                return new DisposeAction2(this.source, (byte) 0);
            default:
                return new DisposeAction2(this.source, (byte) 1);
        }
    }
}
