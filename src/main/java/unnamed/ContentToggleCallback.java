package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ContentToggle.renderContent: replays the call with the same arguments when its
 * group is invalidated. kind is the tag of the mode that stored it (7 or 10).
 */
public final class ContentToggleCallback implements Function2 {
    public final ContentToggle toggle;
    public final int value;
    public final boolean actionEnabled;
    public final Function0 action;
    public final int modifierFlags;
    public final byte kind;

    public ContentToggleCallback(ContentToggle toggle, int value, boolean actionEnabled, Function0 action, int modifierFlags, byte kind) {
        this.toggle = toggle;
        this.value = value;
        this.actionEnabled = actionEnabled;
        this.action = action;
        this.modifierFlags = modifierFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        this.toggle.renderContent(this.value, RecomposeScopeImplKt.updateChangedFlags(this.modifierFlags | 1), (Composer) composer, this.action, this.actionEnabled);
        return Unit.INSTANCE;
    }
}
