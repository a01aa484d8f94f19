package unnamed;

import androidx.compose.ui.Modifier;

public interface DimensionResolver {
    Modifier applyFirst(EmptyModifier base, float value);

    Modifier fromFirst(float value);

    SlotRenderer renderer();

    Modifier fromSecond(float value);

    Modifier applySecond(EmptyModifier base, float value);
}
