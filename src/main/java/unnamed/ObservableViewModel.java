/*
 * View model that subscribes one shared WeakPropertyListener, built from itself, to each
 * observable it is given; a null or empty array, and both other constructors, register nothing.
 */
package unnamed;


public abstract class ObservableViewModel
        extends BaseViewModel {

    public ObservableViewModel(Observable... observables) {
        super();

        if (observables == null) {
            return;
        }

        if (observables.length == 0) {
            return;
        }

        WeakPropertyListener listener = new WeakPropertyListener(this);

        for (Observable observable : observables) {
            observable.addOnPropertyChangedCallback(listener);
        }
    }

    public ObservableViewModel() {
        super();
    }

    public ObservableViewModel(int unused) {
        super();
    }
}
