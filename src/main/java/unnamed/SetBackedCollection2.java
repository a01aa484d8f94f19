/*
 * Listener set built over a given Set; notifyEvent hands the fixed
 * MediaFeatureHelper.flagCodeVersion value to forEachListener.
 */
package unnamed;

import java.util.Set;

public final class SetBackedCollection2 extends ListenerSet implements EventNotifier {
    public SetBackedCollection2(Set set) {
        super(set);
    }

    @Override
    public final void notifyEvent() {
        forEachListener(MediaFeatureHelper.flagCodeVersion);
    }
}
