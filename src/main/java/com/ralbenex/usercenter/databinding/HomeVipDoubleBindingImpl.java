/*
 * Double-VIP home binding whose only state is a dirty-flag word. `invalidateAll` sets the word to
 * 1 and requests a rebind, `hasPendingBindings` checks it for non-zero, and `executeBindings`
 * resets it to 0 without writing to any view.
 */
package com.ralbenex.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalnero.removal.R;

public class HomeVipDoubleBindingImpl extends HomeVipDoubleBinding  {

    /**
     * Five ids take slots 1 to 5; `R.id.textView7` sits at 3 and `R.id.textView4` at 5, so slot
     * order follows this table, not the digits in the names.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.textView, 1);
        viewsWithIds.put(R.id.stv_double_open, 2);
        viewsWithIds.put(R.id.textView7, 3);
        viewsWithIds.put(R.id.stv_double_open_2, 4);
        viewsWithIds.put(R.id.textView4, 5);
    }


    /**
     * Starts at 0 and the constructor does not invalidate, so nothing is pending after
     * construction.
     */
    public long dirtyFlags;

    public HomeVipDoubleBindingImpl(View view, int localFieldCount, Object bindingComponent) {
        super( view, localFieldCount, bindingComponent );
    }

    @Override
    public final void invalidateAll() {
        // Locked so that readers in `hasPendingBindings` see a consistent value.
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
