package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasurable;

public final class ComponentFactory4 implements Provider4 {
    public static final ComponentFactory4 INSTANCE = new ComponentFactory4();

    @Override
    public final IntrinsicMeasurable create(final DataSourceProvider dataSourceProvider) {
        dataSourceProvider.getClass();
        return new CanvasDrawModifier();
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof ComponentFactory4;
    }

    @Override
    public final int hashCode() {
        return ComponentFactory4.class.hashCode();
    }
}
