package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The background panel's default loader factory: gives no loader.
 */
public final class NoBackgroundLoader implements Function1 {
    @Override
    public Object invoke(Object arg) {
                return null;
    }
}
