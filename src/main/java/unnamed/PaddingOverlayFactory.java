package unnamed;

import com.ralbenex.commont.render.view.ProxyView;

import kotlin.jvm.functions.Function0;

/**
 * A ProxyView's overlay that keeps its padding percentage around the content.
 */
public final class PaddingOverlayFactory implements Function0 {
    public final Object obj;

    public PaddingOverlayFactory(Object obj) {
        this.obj = obj;
    }

    @Override
    public final Object invoke() {
                    return new AspectScaleLayout(((ProxyView) obj).paddingPercentage);
    }
}
