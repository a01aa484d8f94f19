/*
 * LiveData observer that forwards each Integer value to a delegate. It detaches itself once the
 * value is 1 or -1 and clears the holder's pending callback.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class SelfRemovingObserver implements ChangeListener, Observer<Object> {
    public final ChangeListener delegate;
    public final MutableLiveData<Integer> liveData;
    public final AdProvider holder;

    public SelfRemovingObserver(ChangeListener changeListener, MutableLiveData<Integer> boolLiveData, AdProvider adProvider) {
        this.delegate = changeListener;
        this.liveData = boolLiveData;
        this.holder = adProvider;
    }

    @Override
    public final void onChanged(Object object) {
        int n2 = ((Number) object).intValue();
        this.delegate.onChanged(n2);
        // Other values such as 0 keep the observer attached; removal happens only after the
        // delegate has seen the final value.
        if (n2 != -1 && n2 != 1) {
            return;
        }
        this.liveData.removeObserver(this);
        this.holder.pendingCallback = null;
    }
}
