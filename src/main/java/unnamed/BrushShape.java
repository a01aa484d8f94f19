package unnamed;

/**
 * The eraser's brush editor, which BaseComposeEditor tells apart with instanceof (neither editable
 * nor allowed the overlay). Only that test names it.
 */
public interface BrushShape {
}
