/*
 * Serves many small zero-argument lambdas with one class: the mode byte chosen at construction
 * selects which query or action runs against the shared ScrollState2 on each invoke. Most modes
 * read the count or info, and a few mutate the state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionCheck implements Function0 {
    public final byte mode;
    public final ScrollState2 state;

    public ConditionCheck(ScrollState2 scrollState, byte b) {
        this.mode = b;
        this.state = scrollState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return Integer.valueOf(this.state.getCount());
            case 1:
                // A zero count yields 2, otherwise count plus one; counts 0 and 1 both give 2, and
                // 5 gives 6.
                return Integer.valueOf(this.state.getCount() != 0 ? this.state.getCount() + 1 : 2);
            case 2:
                return Boolean.valueOf(this.state.getCount() == 0);
            // case 3 (HairComposables2.GenderSelector's empty-list check) moved there
            case 4:
                return Boolean.valueOf(this.state.getCount() == 0);
            case 5:
                return Boolean.valueOf(this.state.getCount() == 0);
            case 6:
                return Boolean.valueOf(this.state.getCount() == 0);
            case 7:
                return Boolean.valueOf(this.state.getCount() == 0 && this.state.getInfo().config.enabled);
            case 8:
                // Modes 8 and 10 act the same way: they reset the state and return Unit.
                this.state.reset();
                return Unit.INSTANCE;
            case 9:
                return this.state.getInfo().value;
            case 10:
                this.state.reset();
                return Unit.INSTANCE;
            case 11:
                return this.state.getInfo().value;
            case 12:
                // Advances only while the count is still zero, so repeated calls after the first
                // advance do nothing.
                if (this.state.getCount() == 0) {
                    this.state.advance();
                }
                return Unit.INSTANCE;
            case 13:
                // This is the only mode that accepts a null state, which it treats like an empty
                // one.
                return Boolean.valueOf(this.state == null || this.state.getCount() == 0);
            default:
                // Any mode without its own case, including 3, takes this branch: empty and enabled
                // in the info's config.
                return Boolean.valueOf(this.state.getCount() == 0 && this.state.getInfo().config.enabled);
        }
    }
}
