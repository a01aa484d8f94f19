/*
 * Observes undo availability (type 0) or redo availability (any other type) for a
 * PhotoEraserFragment2 and updates the header views in its binding. Equality and hash code come
 * from a FunctionReference to the fragment's undoStateChange or redoStateChange, so two observers
 * for the same fragment and type compare equal. Each change also recomputes the selected state of
 * header view s from the sizes of the dao's a and b collections through isCompareEnable.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;

import android.view.View;

import com.ralbenex.photoeraser.databinding.FragmentPhotoEraserBinding;

public final class UndoRedoObserver implements ChangeListener, FunctionDelegateHolder {
    public final PhotoEraserFragment2 owner;
    public final byte type;

    public UndoRedoObserver(PhotoEraserFragment2 photoEraserFragment2, byte b) {
        this.type = b;
        this.owner = photoEraserFragment2;
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.type) {
            case 0:
                // Any object that is both a ChangeListener and a FunctionDelegateHolder is
                // compared by delegate, so it need not be this class to match.
                if ((obj instanceof ChangeListener) && (obj instanceof FunctionDelegateHolder)) {
                    return getFunctionDelegate().equals(((FunctionDelegateHolder) obj).getFunctionDelegate());
                }
                return false;
            default:
                if ((obj instanceof ChangeListener) && (obj instanceof FunctionDelegateHolder)) {
                    return getFunctionDelegate().equals(((FunctionDelegateHolder) obj).getFunctionDelegate());
                }
                return false;
        }
    }

    @Override // unnamed.FunctionDelegateHolder
    public final ContentLambda14 getFunctionDelegate() {
        switch (this.type) {
            case 0:
                // A new reference is built on each call. Kotlin's FunctionReference equality
                // compares the bound receiver, owner, name and signature, so separate instances
                // for the same fragment still compare equal.
                return new FunctionReference(1, this.owner, PhotoEraserFragment2.class, "undoStateChange", "undoStateChange(Z)V", 0);
            default:
                return new FunctionReference(1, this.owner, PhotoEraserFragment2.class, "redoStateChange", "redoStateChange(Z)V", 0);
        }
    }

    @Override
    public final int hashCode() {
        switch (this.type) {
            case 0:
                // The hash code derives from the same reference as equals, so equal observers hash
                // alike.
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }

    @Override // unnamed.ChangeListener
    public final void onChanged(Object obj) {
        ServiceDispatcher serviceDispatcher;
        ServiceDispatcher serviceDispatcher2;
        switch (this.type) {
            case 0:
                // For undo, view w shows the received flag and view u is selected when the dao's
                // b() returns false.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ((FragmentPhotoEraserBinding) this.owner.R()).headBinding.w.setSelected(booleanValue);
                ((FragmentPhotoEraserBinding) this.owner.R()).headBinding.u.setSelected(!ImageCacheManager.EMPTY_KEY.getInstance().getDao().b());
                // The compare toggle depends on both collection sizes, so it is refreshed after
                // either undo or redo changes.
                View view = ((FragmentPhotoEraserBinding) this.owner.R()).headBinding.s;
                serviceDispatcher2 = ImageCacheManager.EMPTY_KEY;
                ImageCacheManager instance = serviceDispatcher2.getInstance();
                int size = instance.getDao().a.size();
                int size2 = instance.getDao().b.size();
                view.setSelected(instance.keys.isCompareEnable(size, size2));
                return;
            default:
                // For redo, only view t takes the received flag before the same compare toggle
                // refresh.
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                ((FragmentPhotoEraserBinding) this.owner.R()).headBinding.t.setSelected(booleanValue2);
                View view2 = ((FragmentPhotoEraserBinding) this.owner.R()).headBinding.s;
                serviceDispatcher = ImageCacheManager.EMPTY_KEY;
                ImageCacheManager instance2 = serviceDispatcher.getInstance();
                int size3 = instance2.getDao().a.size();
                int size4 = instance2.getDao().b.size();
                view2.setSelected(instance2.keys.isCompareEnable(size3, size4));
                return;
        }
    }
}
