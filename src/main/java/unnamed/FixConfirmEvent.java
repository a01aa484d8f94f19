package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills the photo fix screen's confirm event (was QueryTask case 12; LambdaByteFunction id 0):
 * the page, the country and the category, then the common and trace info.
 */
public final class FixConfirmEvent implements Function1<Bundle, Unit> {
    public final String argument;

    public FixConfirmEvent(String argument) {
        this.argument = argument;
    }

    @Override
    public Unit invoke(Bundle bundle) {
        EventCategory eventCategory = EventCategory.CONFIRM;
        // Details is argument, country and category label joined with "&", in that order.
        bundle.putString("Details", EventCategory.join(argument, IpRegion.getCountry2(), eventCategory.name()));
        // The two writers below run after Details. If either uses the same key, the later put
        // replaces the earlier value in the Bundle.
        Reporter.putBaseParams(bundle);
        TraceBundles.putTraceInfo(bundle);
        return Unit.INSTANCE;
    }
}
