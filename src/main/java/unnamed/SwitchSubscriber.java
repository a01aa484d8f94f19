/*
 * Observer whose behavior is chosen by its constructor, with a DisposableSlot that receives every
 * subscription it is given. The active flag carries the state between signals: in mode 1 it
 * records that no item has arrived yet, and in mode 0 it records that the switch to the held
 * observable has already happened. onNext and onError read the same flag, so the order of signals
 * decides where each one goes.
 */
package unnamed;


public final class SwitchSubscriber implements Observer {
    // mode 0: subscribes to the held observable once this source signals; mode 1: falls back to source when upstream completes empty
    public final byte mode;
    public final Observer downstream;
    public final Subscribable source;
    public final DisposableSlot arbiter;
    /**
     * Mode 1 starts it as true, and the first item or the switch to source clears it; mode 0
     * starts it as false and sets it once the held observable has been subscribed.
     */
    public boolean active;

    public SwitchSubscriber(Observer downstream, Subscribable source) {
        this.mode = 1;
        this.downstream = downstream;
        this.source = source;
        this.active = true;
        this.arbiter = new DisposableSlot();
    }

    public SwitchSubscriber(ObservableHolder source, DisposableSlot arbiter, Observer downstream) {
        this.mode = 0;
        this.source = source;
        this.arbiter = arbiter;
        this.downstream = downstream;
    }

    @Override
    public final void onComplete() {
        byte mode = this.mode;
        Subscribable source = this.source;
        switch (mode) {
            case 0:
                // The flag prevents a second subscription: an item followed by completion reaches
                // this branch twice, and only the first call subscribes.
                if (!this.active) {
                    this.active = true;
                    ((Observable2) ((ObservableHolder) source).observable).subscribe(new ForwardingObserver(this, (byte) 0));
                    return;
                }
                return;
            default:
                // Example: upstream completes with no items, so active is still true; it becomes
                // false and this same observer subscribes to source, whose own completion then
                // reaches the else branch and goes downstream.
                if (this.active) {
                    this.active = false;
                    source.subscribe(this);
                    return;
                } else {
                    this.downstream.onComplete();
                    return;
                }
        }
    }

    @Override
    public final void onError(Throwable e) {
        switch (this.mode) {
            case 0:
                // Before the switch an error ends the stream downstream; after it, the error goes
                // to RxPlugins.reportError and downstream is not called.
                if (!this.active) {
                    this.active = true;
                    this.downstream.onError(e);
                    return;
                } else {
                    RxPlugins.reportError(e);
                    return;
                }
            default:
                // Mode 1 forwards errors unchanged, from both the first upstream and source.
                this.downstream.onError(e);
                return;
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.mode) {
            case 0:
                // Any item counts as the trigger, and its value is dropped.
                onComplete();
                return;
            default:
                if (this.active) {
                    // The first item clears active, so a later completion goes downstream instead
                    // of switching to source.
                    this.active = false;
                }
                this.downstream.onNext(obj);
                return;
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        byte mode = this.mode;
        DisposableSlot arbiter = this.arbiter;
        switch (mode) {
            case 0:
                // Both modes hand each new subscription to the shared slot through update,
                // including the second one made when switching.
                arbiter.update(disposable);
                return;
            default:
                arbiter.update(disposable);
                return;
        }
    }
}
