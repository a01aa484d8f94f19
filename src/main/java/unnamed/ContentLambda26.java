/*
 * Adapts one of two composable calls to the two-argument (Composer, changed) form that a restart
 * scope invokes. The constructor that is used decides the mode. Mode 0 forwards to ModalSheet.show
 * and mode 1 to PhotoEffectUi.SliderRow. Both pass the stored arguments and the recorded changed
 * bits with the force bit set.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ContentLambda26 implements Function2 {
    public final byte mode;
    /**
     * In mode 1 this holds the first constructor argument; in mode 0 it holds the defaults mask.
     * Both are narrowed to a byte, so values above 127 wrap.
     */
    public final byte flags;
    /**
     * The four Object fields hold different types per mode (offset, dismiss callback, window
     * flags, content in mode 0; modifier, label, slider, view model in mode 1); invoke casts them
     * back by mode.
     */
    public final Object modifier;
    public final Object label;
    public final Object state;
    public final Object viewModel;
    public final int changedBits;

    public ContentLambda26(int flags, Modifier modifier, String label, SnappingSlider state, CloneState2 viewModel, int changedBits) {
        this.mode = 1;
        this.flags = (byte) flags;
        this.modifier = modifier;
        this.label = label;
        this.state = state;
        this.viewModel = viewModel;
        this.changedBits = changedBits;
    }

    public ContentLambda26(Positioner dpOffset, Function0 onDismissRequest, WindowFlags properties, ComposableLambda3 content, int changed, int defaults) {
        this.mode = 0;
        this.modifier = dpOffset;
        this.label = onDismissRequest;
        this.state = properties;
        this.viewModel = content;
        this.changedBits = changed;
        this.flags = (byte) defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        int changedBits = this.changedBits;
        Object viewModel = this.viewModel;
        Object state = this.state;
        Object label = this.label;
        Object modifier = this.modifier;
        // Only mode 0 has its own case, so mode 1 and any other value take the SliderRow branch.
        switch (mode) {
            case 0:
                // OR-ing 1 sets bit 0, the force-recompose flag, before updateChangedFlags adjusts
                // the recorded bits for the restarted call.
                ModalSheet.show((Positioner) modifier, (Function0) label, (WindowFlags) state, (ComposableLambda3) viewModel, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), this.flags);
                return unit;
            default:
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                PhotoEffectUi.SliderRow(this.flags, (Modifier) modifier, (String) label, (SnappingSlider) state, (CloneState2) viewModel, (Composer) p1, changed);
                return unit;
        }
    }
}
