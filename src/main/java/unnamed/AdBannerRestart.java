/*
 * Re-runs PhotoFixComposables.renderAdBanner when Compose restarts its scope, using three captured
 * values. The composer comes from the call, and the State, the callback and the ImageFixHost come
 * from the fields.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Re-runs PhotoFixComposables.renderAdBanner with its captured arguments (SwitchLambda5 case 4). */
public final class AdBannerRestart implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;

    public AdBannerRestart(Object object, Function0 function0, Object object2, int n) {
        this.first = object;
        // The callback goes into third and the host into second, and invoke casts them back by
        // this same mapping.
        this.third = function0;
        this.second = object2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        State mutableState = (State)this.first;
        Function0 function0 = (Function0)this.third;
        ImageFixHost adBannerState = (ImageFixHost)this.second;
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();
        // The Integer argument is only null-checked. The changed flags passed on are always
        // updateChangedFlags(1), not taken from that argument.
        PhotoFixComposables.renderAdBanner(mutableState, function0, adBannerState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
