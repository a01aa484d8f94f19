package unnamed;

import com.ralbenex.commont.render.view.ProxyView;

import kotlin.jvm.functions.Function0;

/**
 * A ProxyView's overlay that keeps its padding percentage around the content.
 */
public final class PaddingOverlayFactory implements Function0 {
    public final ProxyView view;

    public PaddingOverlayFactory(ProxyView view) {
        this.view = view;
    }

    @Override
    public final Object invoke() {
        return new AspectScaleLayout(view.paddingPercentage);
    }
}
