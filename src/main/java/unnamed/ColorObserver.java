package unnamed;

import java.util.Observable;
import java.util.Observer;

/**
 * A view or helper that follows the colour picker's shared colour: each notification of the
 * ObservableState arrives as onColorChanged with the colour model.
 */
public interface ColorObserver extends Observer {
    void onColorChanged(ObservableState observable, RgbaColorModel state);

    @Override
    default void update(Observable observable, Object arg) {
        onColorChanged((ObservableState) observable, (RgbaColorModel) arg);
    }
}
