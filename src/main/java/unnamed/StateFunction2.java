/*
 * Function1 over a Scope whose kind byte selects the tag of the returned ResourceReleaser4. Kinds
 * 0 to 2 first null-check the scope and release the captured LocalBackHandler when it is non-null.
 * Any other kind skips both steps and only wraps the handler with tag 3.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateFunction2 implements Function1 {
    public final byte kind;
    public final LocalBackHandler inner;

    public StateFunction2(LocalBackHandler inner, byte kind) {
        this.kind = kind;
        this.inner = inner;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        LocalBackHandler localBackHandler = this.inner;
        Scope scope = (Scope) obj;
        switch (b) {
            case 0:
                scope.getClass();
                if (localBackHandler != null) {
                    localBackHandler.release();
                }
                return new ResourceReleaser4(localBackHandler, (byte) 0);
            case 1:
                scope.getClass();
                if (localBackHandler != null) {
                    localBackHandler.release();
                }
                return new ResourceReleaser4(localBackHandler, (byte) 1);
            case 2:
                scope.getClass();
                if (localBackHandler != null) {
                    localBackHandler.release();
                }
                return new ResourceReleaser4(localBackHandler, (byte) 2);
            default:
                // The handler may be null here as well; it is passed through unchanged.
                return new ResourceReleaser4(localBackHandler, (byte) 3);
        }
    }
}
