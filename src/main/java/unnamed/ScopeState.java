package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The skin panel's callbacks: BeautySkinController makes
 * them once, in this order (indicator changed, reset, item click, slider values, slider touch start
 * and end), and the panel, CropInfoPanel (which names it PanelCallbacks), hands
 * them to its pieces: the header, the back (reset) button, the option list and the slider. Which
 * slider callback is which of the panel's specAction/specChangeAction/specFinishAction is read from
 * their names: start, change, finish (a reading).
 */
public final class ScopeState {
    public final Function2 headerAction;
    public final Function0 backAction;
    public final Function2 optionAction;
    public final Function3 specChangeAction;
    public final Function1 specAction;
    public final Function1 specFinishAction;

    public ScopeState(Function2 headerAction, Function0 backAction, Function2 optionAction, Function3 specChangeAction, Function1 specAction, Function1 specFinishAction) {
        this.headerAction = headerAction;
        this.backAction = backAction;
        this.optionAction = optionAction;
        this.specChangeAction = specChangeAction;
        this.specAction = specAction;
        this.specFinishAction = specFinishAction;
    }
}
