/*
 * View holder for a DialogSuperBinding layout. It keeps references to the binding's icon, three
 * auto-fit text views and recycler list, along with adapter, dialog and layout-watcher state that
 * is assigned from outside. release detaches the current global-layout watcher from its view's
 * tree observer.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralbenex.commont.databinding.DialogSuperBinding;
import com.ralbenex.commont.widget.autofit.AutoFitTextView;

public final class SuperDialogViewHolder extends BindingViewHolder {
    public final Context2 presenter;
    public AdapterState adapterState;
    public DialogState dialogState;
    public final AutoFitTextView buttonView, subtitleView, titleView;
    public GlobalLayoutWatcher layoutListener;
    public final ImageView imageView;
    public final RecyclerView recyclerView;


    public SuperDialogViewHolder(DialogSuperBinding binding, Context2 presenter) {
        super(binding);
        this.presenter = presenter;
        this.imageView = binding.iconView;
        // Views are taken from the binding once here and kept for the holder's lifetime.
        this.titleView = binding.footerText;
        this.subtitleView = binding.simpleText;
        this.buttonView = binding.contentText2;
        this.recyclerView = binding.recyclerList;
    }


    @Override
    public final void release() {
        // Reads the field once into a local. The watcher, its view and the tree observer may each
        // be null, and release then does nothing.
        GlobalLayoutWatcher listener = layoutListener;
        if (listener != null) {
            View view = listener.view;
            if (view != null) {
                ViewTreeObserver observer = view.getViewTreeObserver();
                if (observer != null) {
                    // layoutListener stays assigned after removal, so calling release again
                    // repeats the removal on the same observer.
                    observer.removeOnGlobalLayoutListener(listener);
                }
            }
        }
    }
}
