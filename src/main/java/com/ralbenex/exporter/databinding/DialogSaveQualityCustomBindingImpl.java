/*
 * Concrete DialogSaveQualityCustomBinding with a static table mapping six view ids to indices 1 to
 * 6 and a dirty flag. invalidateAll sets the flag to 1 and requests a rebind, executeBindings
 * resets it, and hasPendingBindings reports it.
 */
package com.ralbenex.exporter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ralbenex.commont.widget.autofit.AutoFitTextView;
import com.ralbenex.exporter.widget.SaveProgressBar;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class DialogSaveQualityCustomBindingImpl extends DialogSaveQualityCustomBinding {

    /**
     * Indices follow layout order: title 1, saveProgressBar 2, cancel 3, confirm 4, then the
     * horizontal and vertical dividers 5 and 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.saveProgressBar, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.confirm, 4);
        sViewsWithIds.put(R.id.horizontal_dividing, 5);
        sViewsWithIds.put(R.id.vertical_dividing, 6);
    }

    public DialogSaveQualityCustomBindingImpl(DataBindingComponent __bindingComponent, View __root, AutoFitTextView title,
            AutoFitTextView confirm, View horizontalDividing,
            SaveProgressBar saveProgressBar, View verticalDividing) {
        super(__bindingComponent, __root, title, confirm, horizontalDividing, saveProgressBar, verticalDividing);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Always false, so the flag changes only through invalidateAll and executeBindings.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no bound variables, resetting the flag is the whole of executeBindings.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Runs after the synchronized block, so the lock is not held during the rebind request.
        this.requestRebind();
    }

}
