package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The background renderer's listener once its editor is disposed (was LambdaDispatcher3 case 18):
 * takes the value and does nothing.
 */
public final class DisposedRendererListener implements Function1 {
    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
                {
                    arg.getClass();
                    return unit;
                }
    }
}
