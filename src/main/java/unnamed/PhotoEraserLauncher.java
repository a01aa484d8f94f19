/*
 * Callback that, when given true, opens the photo eraser screen from the host's MainFragment and
 * records an analytics event; given false, it does nothing. All its inputs are fixed at
 * construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Intent;
import com.ralbenex.photoeraser.PhotoEraserActivity;


public final class PhotoEraserLauncher implements Function1 {
    public final FeatureTagHandler host;
    public final int functionType;
    public final byte fromBanner;
    public final byte analyticsType;
    public final String source;

    public PhotoEraserLauncher(FeatureTagHandler featureTagHandler, int i, int i2, int i3, String str) {
        this.host = featureTagHandler;
        this.functionType = i;
        // Narrowed to a byte, so only the low eight bits survive: 1 and 257 both later read as
        // from_banner true.
        this.fromBanner = (byte) i2;
        this.analyticsType = (byte) i3;
        this.source = str;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        MainFragment mainFragment = this.host.host;
        if (((Boolean) p1).booleanValue()) {
            Intent intent = new Intent(mainFragment.requireContext(), PhotoEraserActivity.class);
            intent.putExtra("FUNCTION_TYPE", this.functionType);
            intent.putExtra("from_banner", this.fromBanner == 1);
            mainFragment.startActivity(intent);
            // Logged only after startActivity returns, with the stored analytics type, a fixed
            // label and the source string.
            AnalyticsHolder.INSTANCE.trackEvent(this.analyticsType, "照片擦除", this.source);
        }
        return unit;
    }
}
