/*
 * Observable wrapper around an RgbaColorModel. update stores the new colour in data, forces a
 * change mark and notifies observers with state. Every notification clears data afterwards, so
 * observers can read it only during the callback.
 */
package unnamed;

import java.util.Observable;

public final class ObservableState
    extends Observable {

    public final RgbaColorModel state = new RgbaColorModel();

    public boolean changed;
    public Object data;

    public final void update(ColorPickerAdapter
                                     newColor) {
        data = newColor;

        changed = true;

        setChanged();

        notifyObservers(state);

        changed = false;
    }

    @Override
    public final void notifyObservers() {
        if (state.hasChange) {
            setChanged();
        }

        notifyObservers(state);
    }

    @Override
    public final void notifyObservers(Object arg) {
        super.notifyObservers(arg);
        data = null;
    }
}
