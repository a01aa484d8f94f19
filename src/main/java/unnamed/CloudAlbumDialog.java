/*
 * Album-picker dialog: setupViews sizes the window, fills a vertical list through a
 * PhotoAlbumAdapter and wires the close and submit buttons. A coroutine on the dialog's lifecycle
 * scope is handed that same adapter, so it can feed the list after the view is built. The submit
 * handler receives both the adapter and the dialog, so the confirm action can read the adapter's
 * selected album. The caller fixes the submit label and the listener at construction, and these
 * stay fixed for the dialog's lifetime.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.commont.widget.card.CardTextView;
import com.ralbenex.telsatec.databinding.DialogCloudChooseAlbumBinding;
import com.zalnero.removal.R;

public final class CloudAlbumDialog extends BaseDialog {
    /**
     * Listener given at construction and kept for the dialog's lifetime; it is final, so it cannot
     * be swapped later.
     */
    public final AlbumSelectListener callback;
    /**
     * String resource id shown as the submit button's label in setupViews.
     */
    public final int titleResId;

    public CloudAlbumDialog(FragmentActivity activity, int confirmTitle, AlbumSelectListener listener) {
        super(activity);
        this.titleResId = confirmTitle;
        this.callback = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_cloud_choose_album;
    }

    @Override
    public void setupViews() {
        // The list is taken from the binding before anything else, so the adapter and decoration
        // below attach to the same view.
        RecyclerView recyclerView = ((DialogCloudChooseAlbumBinding) this.getBinding()).albumList;
        Window window = this.getWindow();
        // With no window there is nothing to size, so this step is skipped and the dialog keeps
        // its default width.
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // A fresh LayoutParams stands in when the window returns none, so the width can still
            // be applied.
            if (attributes == null) {
                attributes = new WindowManager.LayoutParams();
            }
            // Fixed dialog width of 300dp
            attributes.width = DisplayUnits.dpToPx(ReflectionTypes.getApplication(), 300.0f);
            window.setAttributes(attributes);
        }
        ((DialogCloudChooseAlbumBinding) this.getBinding()).submitButton.setText(this.titleResId);
        Context context = this.getContext();
        // Vertical, non-reversed list
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
        Context spacingContext = this.getContext();
        // Adds a 6dp gap converted to pixels for the dialog's context; the first argument is
        // passed through unchanged.
        recyclerView.addItemDecoration(new SpacingItemDecoration2(1002, DisplayUnits.dpToPx(spacingContext, 6.0f)));
        PhotoAlbumAdapter adapter = new PhotoAlbumAdapter(R.layout.item_cloud_choose_album, null);
        // Position 0 starts selected, so submitting without a tap uses the first album.
        adapter.setSelectedPosition(0);
        // Item animations are turned off for this adapter.
        adapter.setAnimationEnable(false);
        recyclerView.setAdapter(adapter);
        ActivityHelper helper = BaseActivity.helper;
        CardTextView closeButton = ((DialogCloudChooseAlbumBinding) this.getBinding()).closeButton;
        // The close button gets a DialogAction bound to this dialog.
        ViewClickUtils.setOnClick(closeButton, new DialogAction(this, (byte) 6));

        ((DialogCloudChooseAlbumBinding) this.getBinding()).submitButton.setOnClickListener(new ClickActionListener(adapter, this, (byte) 5));
        // The adapter is its own item-click listener, so taps are handled inside the adapter.
        adapter.setOnItemClickListener(adapter);
        // Starts at once on the lifecycle scope, so the work is cancelled when that owner is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendLambdaTask(adapter, null, (byte) 27));
    }

    @Override
    public Drawable createBackground() {
        // A colour of -1 is 0xFFFFFFFF, an opaque white fill.
        PaintDrawable drawable = new PaintDrawable(-1);
        // A 12dp corner radius is converted to pixels through the application context.
        float radius = DisplayUnits.dpToPx(ReflectionTypes.getApplication(), 12.0f);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
