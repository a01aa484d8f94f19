/*
 * Offers a page-navigation step as a callback. Depending on kind, it checks whether the
 * PageNavigator has a page before or after the current one. Only if it does, it builds an
 * AdjacentPageLoader and hands it to cli.f together with the scope. invoke answers whether a
 * loader was handed over.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchIfAvailable implements Function0 {
    /**
     * Kinds 0 and 2 go back: they are guarded by hasPrevious and use loader tag 0. Kind 1 and
     * every other value go forward: they are guarded by hasNext and use loader tag 1.
     */
    public final byte kind;
    public final PageNavigator viewModel;
    public final CoroutineScope scope;

    public LaunchIfAvailable(PageNavigator viewModel, CoroutineScope scope, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        CoroutineScope coroutineScope = this.scope;
        PageNavigator navigator = this.viewModel;
        boolean launched = false;
        switch (kind) {
            case 0:
                if (navigator.hasPrevious()) {
                    cli.f(coroutineScope, null, null, new AdjacentPageLoader(navigator, null, (byte) 0), 3);
                    launched = true;
                }
                break;
            case 1:
                if (navigator.hasNext()) {
                    cli.f(coroutineScope, null, null, new AdjacentPageLoader(navigator, null, (byte) 1), 3);
                    launched = true;
                }
                break;
            case 2:
                if (navigator.hasPrevious()) {
                    cli.f(coroutineScope, null, null, new AdjacentPageLoader(navigator, null, (byte) 0), 3);
                    launched = true;
                }
                break;

            default:
                if (navigator.hasNext()) {
                    AdjacentPageLoader adjacentPageLoader = new AdjacentPageLoader(navigator, null, (byte) 1);
                    cli.f(coroutineScope, null, null, adjacentPageLoader, 3);
                    launched = true;
                }
        }
        // Boxed Boolean. It is false when the navigator has no page in that direction, in which
        // case nothing is passed to cli.f.
        return launched;
    }
}
