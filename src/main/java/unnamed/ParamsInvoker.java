/*
 * Stores the arguments of one AgreementComposables.ImageFixSettings call so the call can be
 * repeated. invoke casts its first argument to the Composer, ignores the second, and calls
 * ImageFixSettings again with the stored values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ParamsInvoker implements Function2 {
    public final Modifier modifier;
    public final ItemClickHandler clickHandler;
    public final Config config;
    public final Config3 secondaryConfig;
    public final LayoutArrangement arrangement;
    public final short changed;
    public final byte defaultFlags;

    public ParamsInvoker(final Modifier modifier, final ItemClickHandler clickHandler, final Config config, final Config3 secondaryConfig, final LayoutArrangement arrangement, final int changed, final int defaultFlags) {
        this.modifier = modifier;
        this.clickHandler = clickHandler;
        this.config = config;
        this.secondaryConfig = secondaryConfig;
        this.arrangement = arrangement;
        // Narrowed to short, so only the low 16 bits of the passed int are kept.
        this.changed = (short) changed;
        // Narrowed to byte, so only the low 8 bits of the passed int survive.
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The short is sign-extended to int before bit 0 is set, so a stored value with bit 15 set
        // reaches ChangedFlags.update as a negative int.
        AgreementComposables.ImageFixSettings(this.modifier, this.clickHandler, this.config, this.secondaryConfig, this.arrangement, (Composer) o, ChangedFlags.update(this.changed | 0x1), defaultFlags);
        return Unit.INSTANCE;
    }
}
