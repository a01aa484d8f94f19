package unnamed;

/**
 * Builds a painter for the given press state.
 */
public interface PainterFactory {
    Factory2 createPainter(PressState pressState);
}
