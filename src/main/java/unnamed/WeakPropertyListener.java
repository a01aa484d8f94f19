/*
 * Forwards property changes from an observable: in mode 0 by notifying a view model, in mode 1 by
 * telling an ArtistState reached through a CacheReference whose referent can be cleared. bind and
 * unbind add and remove this listener as the observable's callback, draw is the change handler,
 * and lifecycle owners are ignored.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public final class WeakPropertyListener extends DrawOperation implements ObservableListener
{
    // 0: forwards changes to the view model, 1: forwards them to the weakly held binding
    public final byte mode;
    public final Object target;
    
    public WeakPropertyListener(final ArtistState artistState, final int localFieldId, final ReferenceQueue referenceQueue) {
        super();
        this.mode = 1;
        // The reference is tied to referenceQueue and this listener; its get() may later return
        // null, which draw handles.
        this.target = new CacheReference(artistState, localFieldId, this, referenceQueue);
    }
    
    public WeakPropertyListener(final ObservableViewModel target) {
        super();
        this.mode = 0;
        this.target = target;
    }
    
    @Override
    public void setLifecycleOwner(final LifecycleHolder lifecycleHolder) {
    }
    
    @Override
    public void unbind(final Object o) {
        ((PropertyObservable)o).removeOnPropertyChangedCallback(this);
    }
    
    @Override
    public final void draw(final PropertySender sender, final int propertyId) {
        switch (this.mode) {
            // Covers every mode other than 0, that is, the CacheReference form from the first
            // constructor.
            default: {
                final CacheReference reference = (CacheReference)target;
                final ArtistState artistState = (ArtistState)reference.get();
                // A cleared referent means the state is gone, so the reference unregisters itself
                // and the change is dropped.
                if (artistState == null) {
                    reference.unregister();
                }
                // Only changes from the observable this reference tracks count; events from other
                // senders are ignored.
                if (artistState != null && (PropertyObservable)reference.target == sender) {
                    final byte fieldId = reference.localFieldId;
                    // Changes arriving while the state is registering an observer are ignored;
                    // otherwise a rebind is requested only when onFieldChange reports the change
                    // as relevant.
                    if (!artistState.isRegisteringObserver && artistState.onFieldChange(fieldId, propertyId, sender)) {
                        artistState.requestRebind();
                    }
                }
                break;
            }
            case 0: {
                ((ObservableViewModel)target).notifyChange();
                break;
            }
        }
    }
    
    @Override
    public void bind(final Object o) {
        ((PropertyObservable)o).addOnPropertyChangedCallback(this);
    }
}
