/*
 * Runs a deferred lookup as a no-argument function. Invoking it fetches the item at index from the
 * model, passing forceRemeasure through, then hands the index and that item to callback and
 * returns Unit. Both branches of the mode switch run the same steps.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

public final class LayoutTask implements Function0 {
    public final byte mode;

    public final RatioSelectorModel model;
    public final int index;
    public final boolean forceRemeasure;
    public final Function2 callback;

    public LayoutTask(RatioSelectorModel model, int index, boolean forceRemeasure, Function2 callback, byte mode) {
        this.mode = mode;
        this.model = model;
        this.index = index;
        this.forceRemeasure = forceRemeasure;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {

        switch (this.mode) {
            case 0:
                // The item is fetched on each invocation, not when the task is built, so it
                // reflects the model's state at run time.
                RatioUiSource itemAt = this.model.getItemAt(this.index, this.forceRemeasure);

                Unit unit = Unit.INSTANCE;
                this.callback.invoke(this.index, itemAt);
                return unit;
            default:
                RatioUiSource itemAt1 = this.model.getItemAt(this.index, this.forceRemeasure);

                Unit unit1 = Unit.INSTANCE;
                this.callback.invoke(this.index, itemAt1);
                return unit1;
        }
    }
}
