package unnamed;

/**
 * The background list's item editor, which BackgroundItemHandler.getEditor hands out (written: it
 * existed nowhere). Nothing in this version calls a member of it, so it declares none.
 */
public interface ItemEditor {
}
