/*
 * Concrete DialogQuestionnaireBinding that holds a static table mapping seven view ids to indices
 * 1 through 7, plus a single dirty flag. invalidateAll sets the flag to 1 and requests a rebind,
 * and executeBindings clears it. hasPendingBindings is true only between those two calls, and
 * onFieldChange never reports a change.
 */
package com.ralbenex.exporter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralbenex.commont.widget.card.CardTextView;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class DialogQuestionnaireBindingImpl extends DialogQuestionnaireBinding {

    /**
     * Filled once by the static block when the class loads; it also lists R.id.close at index 2,
     * which has no field in DialogQuestionnaireBinding.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0 means nothing is pending; 1 is the only other value any method here writes.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.whatsApp, 5);
        sViewsWithIds.put(R.id.email, 6);
        sViewsWithIds.put(R.id.start, 7);
    }

    public DialogQuestionnaireBindingImpl(DataBindingComponent __bindingComponent, View __root,
                                          AppCompatImageView icon,
                                          TextView title,
                                          TextView content,
                                          CardTextView whatsApp,
                                          TextView email,
                                          TextView start) {
        super(__bindingComponent, __root, icon, title, content, whatsApp, email, start);
    }


    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from variables, so clearing the flag is all the work this does.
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
        // Runs outside the lock, after the flag is visible as 1 to hasPendingBindings.
        this.requestRebind();
    }

}
