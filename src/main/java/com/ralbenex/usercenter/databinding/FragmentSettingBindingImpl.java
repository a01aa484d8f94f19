/*
 * Settings-layout binding whose only state is a dirty-flag word. `invalidateAll` sets the word to
 * 1 and requests a rebind, `hasPendingBindings` tests it for non-zero, and `executeBindings`
 * resets it to 0 without writing to any view.
 */
package com.ralbenex.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalnero.removal.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding  {

    /**
     * Slots 1 to 3 go to `R.id.iv_back`, `R.id.tv_set_subtitle` and `R.id.rl_set`.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_back, 1);
        viewsWithIds.put(R.id.tv_set_subtitle, 2);
        viewsWithIds.put(R.id.rl_set, 3);
    }


    /**
     * Starts at 0, and the constructor does not invalidate, so nothing is pending right after
     * construction.
     */
    public long dirtyFlags;

    public FragmentSettingBindingImpl(View view, int localFieldCount, Object bindingComponent) {
        super( view, localFieldCount, bindingComponent );
    }

    @Override
    public final void invalidateAll() {
        // Locked so `hasPendingBindings` and `executeBindings` never see a half-done update.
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
