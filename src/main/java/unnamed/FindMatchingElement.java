/*
 * Looks up the OptionItem whose value equals an integer held in a RangeStateHolder: mode 0
 * compares with resultState, any other mode with typeState. The state is read on every comparison,
 * so each call reflects the current value; the list is scanned in order and the first match wins
 * when values repeat.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.List;

public final class FindMatchingElement implements Function0 {
    public final byte mode;
    public final List options;
    public final RangeStateHolder holder;

    public FindMatchingElement(List options, RangeStateHolder holder, byte mode) {
        this.mode = mode;
        this.options = options;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        OptionItem match = null;
        RangeStateHolder holder = this.holder;
        List options = this.options;
        switch (mode) {
            case 0:
                for (OptionItem option : (List<OptionItem>) options) {
                    if (option.value == holder.resultState.getIntValue()) {
                        match = option;
                        return match;
                    }
                }
                // When nothing matches, the failure goes to Preconditions.throwNoSuchElement with
                // the standard no-match message.
                Preconditions.throwNoSuchElement("Collection contains no element matching the predicate.");
                return match;
            default:
                for (OptionItem option : (List<OptionItem>) options) {
                    if (option.value == holder.typeState.getIntValue()) {
                        match = option;
                        return match;
                    }
                }
                Preconditions.throwNoSuchElement("Collection contains no element matching the predicate.");
                return match;
        }
    }
}
