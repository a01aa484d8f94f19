package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The liquify tool's save ended, done or failed: the
 * event bus gets false.
 */
public final class LiquifySaveCompletion implements Function1 {
    @Override
    public final Object invoke(Object value) {
        Throwable throwable3 = (Throwable) value;
        EventBusHelper.postFalse();
        return Unit.INSTANCE;
    }
}
