/*
 * Deferred call that, when invoke runs, picks one of four static LegacyShowUseCase functions by
 * mode and calls it with the stored listeners and placement. Modes 0, 1 and 2 each choose a
 * separate function, and any other value uses the last one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.unity3d.ads.core.data.model.Listeners;
import com.unity3d.ads.core.domain.LegacyShowUseCase;

public final class ShowOperation implements Function0 {
    public final byte mode;
    public final Listeners listeners;
    public final String placement;

    @Override
    public final Object invoke() {
        byte b = this.mode;
        String str = this.placement;
        Listeners listeners = this.listeners;
        switch (b) {
            case 0:
                return LegacyShowUseCase.c(listeners, str);
            case 1:
                return LegacyShowUseCase.d(listeners, str);
            case 2:
                return LegacyShowUseCase.a(listeners, str);
            default:
                return LegacyShowUseCase.b(listeners, str);
        }
    }

    public ShowOperation(Listeners listeners, String str, byte b) {
        this.mode = b;
        this.listeners = listeners;
        this.placement = str;
    }
}
