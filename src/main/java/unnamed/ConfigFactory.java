/*
 * Builds a Config from the context with byte argument 10, sets its fallback dispatcher option to
 * Unit, and returns the built result.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

public final class ConfigFactory implements ServiceFactory6 {
    @Override
    public final BitmapLoader2 create(Context context) {
        Config config = new Config(context, (byte) 10);
        ((OptionsMap) config.options).setOrRemove(DefaultRegistry.fallbackDispatcher, Unit.INSTANCE);
        return config.build();
    }
}
