package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The makeup state's render callback (its ContentRenderer is the
 * editor's MakeupLayer): the layer's last render becomes the editor's renderResult and the editor's
 * mode is refreshed. The layer runs it after each render.
 */
public final class MakeupRenderRefresh implements Function0 {
    public final Object first;
    public final Object second;

    public MakeupRenderRefresh(BodyBeautifyFragment8 fragment, MakeupLayer layer) {
        this.first = fragment;
        this.second = layer;
    }

    @Override
    public final Object invoke() {
        BodyBeautifyFragment8 bodyBeautifyFragment8 = (BodyBeautifyFragment8) this.first;
        bodyBeautifyFragment8.renderResult = ((MakeupLayer) this.second).render();
        bodyBeautifyFragment8.refreshMode();
        return Unit.INSTANCE;
    }
}
