/*
 * Adapts an error callback: for any mode byte it casts the argument to Throwable, calls
 * showLoading on the owning BodyBeautifyFragment7 and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelOnErrorAction implements Function1 {

    public final BodyBeautifyFragment7 owner;
    public final byte mode;
    @Override
    public final Object invoke(Object obj) {

        // Both branches do the same thing, so mode does not change the behaviour. An argument that
        // is not a Throwable throws ClassCastException.
        switch (this.mode) {
            case 0:
                BodyBeautifyFragment7 fragment = this.owner;
                Throwable it = (Throwable) obj;

                fragment.showLoading();
                return Unit.INSTANCE;
            default:
                BodyBeautifyFragment7 fragment1 = this.owner;
                Throwable it1 = (Throwable) obj;

                fragment1.showLoading();
                return Unit.INSTANCE;

        }
    }

    public CancelOnErrorAction(BodyBeautifyFragment7 fragment, byte mode) {
        this.mode = mode;
        this.owner = fragment;
    }
}
