/*
 * UndoRedoManager subclass that adds and overrides nothing, so it behaves exactly as its parent.
 */
package unnamed;

public final class NoOpDelegate extends UndoRedoManager
{
}
