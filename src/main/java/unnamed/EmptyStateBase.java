/*
 * Declares a final subclass of UndoRedoManager that adds no members.
 */
package unnamed;

public final class EmptyStateBase extends UndoRedoManager {
}
