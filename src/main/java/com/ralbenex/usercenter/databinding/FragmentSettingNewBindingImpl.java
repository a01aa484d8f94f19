/*
 * Binding for the newer settings layout that keeps one flag word as its whole rebind state.
 * `invalidateAll` sets the word to 1 and asks for a rebind, `hasPendingBindings` checks it for
 * non-zero, and `executeBindings` zeroes it without updating views.
 */
package com.ralbenex.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalnero.removal.R;

public class FragmentSettingNewBindingImpl extends FragmentSettingNewBinding  {

    /**
     * Slots 1 to 3 are `R.id.back`, `R.id.title` and `R.id.setting_group`.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.back, 1);
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(R.id.setting_group, 3);
    }


    /**
     * Zero by default; the constructor does not call `invalidateAll`, so no binding is pending at
     * first.
     */
    public long dirtyFlags;

    public FragmentSettingNewBindingImpl(View view, int localFieldCount, Object bindingComponent) {
        super( view, localFieldCount, bindingComponent );
    }

    @Override
    public final void invalidateAll() {
        // The lock is held only for the write; `requestRebind` is called outside it.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings(){
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
