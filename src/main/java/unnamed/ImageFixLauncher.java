/*
 * When invoked with true, starts ImageFixActivity from the host fragment with functionType as
 * FUNCTION_TYPE. The optional setup function may add extras to the intent, and onStarted runs
 * after startActivity. With false it does nothing, and it returns Unit either way.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Intent;


/**
 * Opens the image fix screen with functionType as its FUNCTION_TYPE extra, once the host's
 * permission check answers (FeatureTagHandler.dispatchTagged). Moved out of LambdaDispatch2 (case 5).
 */
public final class ImageFixLauncher implements Function1 {
    public final Object payload;
    public final int functionType;
    public final Object extra;
    public final Object callback;

    public ImageFixLauncher(FeatureTagHandler featureTagHandler, int i, Function1 function1, Function0 factory2) {
        this.payload = featureTagHandler;
        this.functionType = i;
        this.extra = function1;
        this.callback = factory2;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        int functionType = this.functionType;
        MainFragment main = ((FeatureTagHandler) payload).host;
        Function1 setup = (Function1) extra;
        Function0 onStarted = (Function0) callback;
        if (((Boolean) arg).booleanValue()) {
            Intent intent = new Intent(main.requireContext(), com.ralbenex.newphotofix.ImageFixActivity.class);
            intent.putExtra("FUNCTION_TYPE", functionType);
            if (setup != null) {
                setup.invoke(intent);
            }
            main.startActivity(intent);
            onStarted.invoke();
        }
        return unit;
    }
}
