package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.Objects;

/**
 * The face-beauty filter's beauty model: the beauty config's shared engine, or a new one of its own
 * (from BooleanSwitchAction, case 1).
 */
public final class BeautyEngineProvider implements Function0 {
    public final boolean flag;

    public BeautyEngineProvider(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        boolean flag = this.flag;
        return flag ? BeautyConfig.config : new FaceBeautyEngine(new BindItem(Objects.requireNonNull(BeautyModelPaths.GRAPHICS_PATH), 0));
    }
}
