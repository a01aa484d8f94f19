/*
 * Lazily calls one of four providers in a ResultSources, chosen by a fixed index, and returns its
 * result as the callable's value.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {

    public final int index;

    public final ResultSources source;

    public ResultCallable(ResultSources source, int index){
        this.source = source;
        this.index = index;
    }

    @Override
    public final Object call() {
        // The switch is on index minus one, so index 2 calls first, 3 second, 4 third and 5
        // fourth; any other index reports through BranchGuard and returns null.
        return switch (index - 1) {
            case 1 -> (ServiceResult) source.first.provide();
            case 2 -> (ServiceResult) source.second.provide();
            case 3 -> (ServiceResult) source.third.provide();
            case 4 -> (ServiceResult) source.fourth.provide();
            default -> {
                BranchGuard.onUnhandled();
                yield null;
            }
        };
    }
}
