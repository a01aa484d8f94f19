/*
 * Links one observable value to an ArtistState through a CacheReference, holding the lifecycle
 * owner only weakly. setOwner moves the observation to a new owner, and rebind and unbind attach
 * or detach it for a given observable. onChanged forwards changes to the ArtistState, or
 * unregisters the binding once that state is gone.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class WeakLiveDataObserver implements ChangeListener, OwnerLinkCallback {

    public final CacheReference binding;
    public WeakReference observerRef = null;

    public WeakLiveDataObserver(ArtistState artist, int bindingClassId, ReferenceQueue referenceQueue) {
        this.binding = new CacheReference(artist, bindingClassId, this, referenceQueue);
    }

    @Override
    public final void setOwner(LifecycleHolder owner) {
        WeakReference reference = this.observerRef;
        LifecycleHolder currentOwner = reference == null ? null : (LifecycleHolder) reference.get();
        ValueSource liveData = (ValueSource) this.binding.target;
        if (liveData != null) {
            if (currentOwner != null) {
                liveData.removeObserver(this);
            }
            if (owner != null) {
                liveData.observe(owner, this);
            }
        }
        if (owner != null) {
            this.observerRef = new WeakReference(owner);
        }
    }

    @Override
    public final void unbind(Object obj) {
        ((ValueSource) obj).removeObserver(this);
    }

    @Override
    public final void rebind(Object obj) {
        ValueSource liveData = (ValueSource) obj;
        WeakReference reference = this.observerRef;
        LifecycleHolder owner = reference == null ? null : (LifecycleHolder) reference.get();
        if (owner != null) {
            liveData.observe(owner, this);
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // A null get() means the ArtistState is gone, so the binding unregisters itself. Otherwise
        // a rebind is requested only when the state is not registering observers and
        // handleFieldChange reports a change for this field id.
        CacheReference binding = this.binding;
        ArtistState artistState = (ArtistState) binding.get();
        if (artistState == null) {
            binding.unregister();
        }
        if (artistState != null) {
            byte localFieldId = binding.localFieldId;
            Object target = binding.target;
            if (!artistState.registeringObserver && artistState.handleFieldChange(localFieldId, 0, target)) {
                artistState.requestRebind();
            }
        }
    }
}
