/*
 * Maps a press state to a zero-argument function supplied by implementations.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface PainterFactory {
    Function0 createPainter(PressState pressState);
}
