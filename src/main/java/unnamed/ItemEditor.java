package unnamed;

/**
 * The background list's item editor, which BackgroundItemHandler.getEditor hands out. Nothing
 * in this version calls a member of it, so it declares none.
 */
public interface ItemEditor {
}
