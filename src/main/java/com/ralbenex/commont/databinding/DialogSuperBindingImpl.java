/*
 * Concrete dialog_super binding that turns one ClickHandler into click listeners on four views.
 * setViewModel stores the handler and sets dirty bit 1, and invalidateAll sets bit 2.
 * executeBindings takes and clears the bits under the lock. If either bit was set, it attaches a
 * ClickDispatcher to each view, each dispatcher created once with its own byte code and pointed at
 * the current handler. Only the icon, the simple text, the title text and the first content text
 * receive listeners.
 */
package com.ralbenex.commont.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbenex.commont.widget.autofit.AutoFitTextView;
import com.zalnero.removal.R;

import unnamed.ClickDispatcher;
import unnamed.ClickHandler;
import androidx.databinding.DataBindingComponent;

public class DialogSuperBindingImpl extends DialogSuperBinding {
    /**
     * Pairs eight view ids with indexes 5 through 12; it is filled once in the static initializer.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * Bit 1 means the handler changed and bit 2 means a full rebind was requested; every read and
     * write happens under the instance lock.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_simple, 5);
        sparseIntArray.put(R.id.tv_title, 6);
        sparseIntArray.put(R.id.tv_content1, 7);
        sparseIntArray.put(R.id.ed_input, 8);
        sparseIntArray.put(R.id.tv_content2, 9);
        sparseIntArray.put(R.id.rv_textList, 10);
        sparseIntArray.put(R.id.horizontal_dividing, 11);
        sparseIntArray.put(R.id.vertical_dividing, 12);
    }

    public DialogSuperBindingImpl(DataBindingComponent component, View root, ConstraintLayout layout, EditText etInput, View horizontalDividing, ImageView ivIcon, RecyclerView rvList, AutoFitTextView simpleText, AutoFitTextView titleText, AutoFitTextView contentText1, AutoFitTextView contentText2, AutoFitTextView listTitleText, AppCompatTextView textView, AutoFitTextView autoFitTextView, View verticalDividing) {
        // Forwards every argument unchanged and in the same order, so the mapping to fields is the
        // parent constructor's.
        super(
                component,
                root,
                layout,
                etInput,
                horizontalDividing,
                ivIcon,
                rvList,
                simpleText,
                titleText,
                contentText1,
                contentText2,
                listTitleText,
                textView,
                autoFitTextView, verticalDividing);
    }

    /**
     * Each dispatcher is made on the first bind that has a handler and is then reused, so a view
     * keeps the same listener object across rebinds. The byte codes are 3 for title, 0 for
     * content, 1 for simple and 2 for icon.
     */
    public ClickDispatcher titleClickDispatcher;
    public ClickDispatcher contentClickDispatcher;
    public ClickDispatcher simpleClickDispatcher;
    public ClickDispatcher iconClickDispatcher;

    @Override
    public final void executeBindings() {
        long flags;
        View.OnClickListener onClickListener;
        View.OnClickListener onClickListener2;
        View.OnClickListener onClickListener3;
        View.OnClickListener onClickListener4;
        // Copying and zeroing the flags inside one lock means a change arriving during the pass
        // sets bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ClickHandler clickHandler = this.clickHandler;
        // Bit 1 comes from setViewModel and bit 2 from invalidateAll, and either one rebinds the
        // listeners. With a null handler all four listeners become null. For example, flags 2 with
        // no handler set clears every click listener.
        if ((flags & 3L) == 0 || clickHandler == null) {
            onClickListener4 = null;
            onClickListener3 = null;
            onClickListener2 = null;
            onClickListener = null;
        } else {
            // Dispatchers are created once and re-pointed at the current handler
            ClickDispatcher clickDispatcher = this.titleClickDispatcher;
            if (clickDispatcher == null) {
                clickDispatcher = new ClickDispatcher((byte) 3);
                this.titleClickDispatcher = clickDispatcher;
            }
            clickDispatcher.handler = clickHandler;
            onClickListener4 = clickDispatcher;
            ClickDispatcher clickDispatcher2 = this.contentClickDispatcher;
            if (clickDispatcher2 == null) {
                clickDispatcher2 = new ClickDispatcher((byte) 0);
                this.contentClickDispatcher = clickDispatcher2;
            }
            clickDispatcher2.handler = clickHandler;
            onClickListener3 = clickDispatcher2;
            ClickDispatcher clickDispatcher3 = this.simpleClickDispatcher;
            if (clickDispatcher3 == null) {
                clickDispatcher3 = new ClickDispatcher((byte) 1);
                this.simpleClickDispatcher = clickDispatcher3;
            }
            clickDispatcher3.handler = clickHandler;
            onClickListener2 = clickDispatcher3;
            ClickDispatcher clickDispatcher4 = this.iconClickDispatcher;
            if (clickDispatcher4 == null) {
                clickDispatcher4 = new ClickDispatcher((byte) 2);
                this.iconClickDispatcher = clickDispatcher4;
            }
            clickDispatcher4.handler = clickHandler;
            onClickListener = clickDispatcher4;
        }
        // Listeners are applied only when a bit was set; with flags 0 the views keep their current
        // listeners. For example, setViewModel(null) leaves flags 1 and a null handler, so all
        // four listeners are cleared.
        if ((flags & 3L) != 0) {
            this.iconView.setOnClickListener(onClickListener);
            this.simpleText.setOnClickListener(onClickListener2);
            this.titleText.setOnClickListener(onClickListener4);
            this.contentText1.setOnClickListener(onClickListener3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is replaced by 2. executeBindings treats
            // both bits the same, so the rebind result does not change.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object sender) {
        return false;
    }

    @Override
    public final void setViewModel(ClickHandler viewModel) {
        // The field is assigned before the flag is set, so the next executeBindings reads the new
        // handler.
        this.clickHandler = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies property id 3 as changed before the rebind is scheduled.
        notifyPropertyChanged(3);
        requestRebind();
    }
}
