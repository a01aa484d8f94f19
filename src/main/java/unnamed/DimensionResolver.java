/*
 * Declares, for each of two dimensions, a way to build a Modifier from a float and a way to apply
 * one onto a base Modifier, plus access to a SlotRenderer.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface DimensionResolver {
    Modifier applyFirst(Modifier base, float value);

    Modifier fromFirst(float value);

    SlotRenderer renderer();

    Modifier fromSecond(float value);

    Modifier applySecond(Modifier base, float value);
}
