/*
 * Adapter that implements four callback interfaces: window insets, a point callback, image
 * availability and a platform result. Each call is forwarded to target after casting target to the
 * type that call expects. A call made through an interface whose type target lacks throws
 * ClassCastException.
 */
package unnamed;

import android.util.Log;
import android.view.View;

public final class DelegatingCallback implements InsetsListener,
        EventSink2, Function1Like, com.vungle.ads.internal.ui.view.b {
    public final Object target;

    public DelegatingCallback(Object target) {
        super();
        this.target = target;
    }

    @Override
    public InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        return com.vungle.ads.internal.ui.l.a(((com.vungle.ads.internal.ui.l)this.target), view, insets);
    }

    @Override
    public void a(float x, float y) {
        com.vungle.ads.internal.ui.view.m.a(((com.vungle.ads.internal.ui.view.m)this.target), x, y);
    }

    @Override
    public void onImageAvailable(CameraSurfaceProvider provider) {
        FrameReader reader = (FrameReader)this.target;
        // A null image or an IllegalStateException from getCurrentRequest drops the frame. The
        // failure is logged under tag CXCP only while CrashReporting.isDebugEnabled is true.
        try {
            CapturedImage image = provider.getCurrentRequest();
            if(image != null) {
                reader.frameSink.accept(image);
                return;
            }
        }
        catch(IllegalStateException e) {
            if (CrashReporting.isDebugEnabled()) {
                Log.e("CXCP", "Failed to acquire latest image");
            }
        }
    }

    @Override
    public void onSuccess(Object result) {
        com.vungle.ads.internal.platform.c.a(((com.vungle.ads.internal.platform.c)this.target), ((PlatformResult)result));
    }
}
