package unnamed;

/**
 * No-op listener: every callback ignores its arguments.
 */
public final class EmptyCallback extends ViewEventListener {
    @Override
    public final void onBindItem(int index, ItemHolder viewHolder) {
    }

    @Override
    public final void onAttach(int index, ItemView view) {
    }

    @Override
    public final void onRemoved(int index) {
    }
}
