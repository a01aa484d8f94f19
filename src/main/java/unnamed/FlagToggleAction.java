/*
 * A Kotlin one-argument function whose behaviour is fixed at construction by mode and flagIndex.
 * Mode 0 reads one of three boolean flags from the Config at the given position. Mode 1 fires the
 * current Config's primaryCallback, and any other mode fires its secondaryCallback, passing
 * flagIndex as the second argument. Both callback modes return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlagToggleAction implements Function1 {
    /**
     * 0 selects the flag read and 1 the primary callback; every other value falls to the
     * secondary-callback branch.
     */
    public final byte mode;
    public final ItemClickHandler source;
    /**
     * Narrowed from an int in the constructor; only 0, 1 and 2 have any effect, in either the flag
     * read or the callbacks.
     */
    public final byte flagIndex;

    @Override
    public final Object invoke(Object obj) {
        boolean enabled;
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // The argument must be an Integer here; it picks which Config source supplies the
                // flag.
                Config state = this.source.configAt((Integer) obj);
                enabled = false;
                switch (this.flagIndex) {
                    case 0:
                        enabled = state.firstFlag;
                        break;
                    case 1:
                        enabled = state.secondFlag;
                        break;
                    case 2:
                        enabled = state.thirdFlag;
                        break;
                }
                // A flagIndex outside 0 to 2 leaves enabled false; the boolean is autoboxed to
                // Boolean for the Object return.
                return enabled;
            case 1:
                ((SliderState4) obj).getClass();
                // The argument is only null-checked and cast above; the Config comes from source,
                // not from the argument.
                Config config = this.source.currentConfig();
                switch (this.flagIndex) {
                    case 0:
                        z46 listener = config.primaryCallback;
                        // A null callback is skipped without error, so the call still returns
                        // Unit.
                        if (listener != null) {
                            listener.invoke(config, 0);
                        }
                        break;
                    case 1:
                        z46 listener2 = config.primaryCallback;
                        if (listener2 != null) {
                            listener2.invoke(config, 1);
                        }
                        break;
                    case 2:
                        z46 listener3 = config.primaryCallback;
                        if (listener3 != null) {
                            listener3.invoke(config, 2);
                        }
                        break;
                    default:
                        break;
                }
                return unit;
            default:
                ((SliderState4) obj).getClass();
                Config config2 = this.source.currentConfig();
                switch (this.flagIndex) {
                    case 0:
                        z46 listener = config2.secondaryCallback;
                        if (listener != null) {
                            listener.invoke(config2, 0);
                        }
                        break;
                    case 1:
                        z46 listener2 = config2.secondaryCallback;
                        if (listener2 != null) {
                            listener2.invoke(config2, 1);
                        }
                        break;
                    case 2:
                        z46 listener3 = config2.secondaryCallback;
                        if (listener3 != null) {
                            listener3.invoke(config2, 2);
                        }
                        break;
                    default:
                        break;
                }
                return unit;
        }
    }

    /**
     * Arguments arrive as (source, flagIndex, mode); an int flag index outside the byte range
     * wraps, e.g. 256 becomes 0.
     */
    public FlagToggleAction(ItemClickHandler itemClickHandler, int i, byte b) {
        this.mode = b;
        this.source = itemClickHandler;
        b = (byte) i;
        this.flagIndex = b;
    }
}
