/*
 * Controls the edit-mode footer of a photo album screen. It sets the enabled state, opacity and
 * tag visibility of the add, delete and export buttons from an EditSelectionState, wires throttled
 * click listeners with modes 0 to 2, and opens a lazily created delete dialog for the host's
 * album. The constructor also gives the state a back-reference to this footer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.ralbenex.album.databinding.FooterPhotoAlbumEditEnabledBinding;
import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.commont.widget.SuperTextView;
import com.ralbenex.database.bean.PhotoAlbum;

public final class PhotoAlbumFooter {
    public final FooterPhotoAlbumEditEnabledBinding binding;
    public final PhotoAlbumFragment activityHost;
    public final EditSelectionState editState;
    public final LazyValue albumViewModel;

    public PhotoAlbumFooter(FooterPhotoAlbumEditEnabledBinding binding, PhotoAlbumFragment activityHost) {
        EditSelectionState state = new EditSelectionState();
        // getClass() on a null binding throws at once, before any field is read.
        binding.getClass();
        this.binding = binding;
        this.activityHost = activityHost;
        this.editState = state;
        // The state was just created, so these reads give its initial values.
        boolean anySelected = this.editState.wasAnySelected;
        SuperTextView addTo = binding.addTo;
        setEnabledWithAlpha(addTo, anySelected);
        View delete = binding.delete;
        setEnabledWithAlpha(delete, anySelected);
        SuperTextView exportTo = binding.exportTo;
        setEnabledWithAlpha(exportTo, anySelected);
        int selectedCount = this.editState.selectedCount;
        View exportToVipTag = binding.exportToVipTag;
        // 0 and 8 are View.VISIBLE and View.GONE, so the tag shows only when at least six items
        // are selected.
        exportToVipTag.setVisibility(selectedCount >= 6 ? 0 : 8);
        boolean allSelected = this.editState.allSelected;
        // This runs after setEnabledWithAlpha and so overrides its opacity: with every item
        // selected, delete stays enabled but at half opacity.
        if (this.editState.wasAnySelected) {
            if (allSelected) {
                delete.setAlpha(0.5F);
            } else {
                delete.setAlpha(1.0F);
            }
        }
        // The back-reference is set after the initial pass, so that pass only reads the state.
        this.editState.footer = this;
        LambdaDispatcher7 companion = BaseActivity.Companion;
        BaseActivity.Companion.setThrottledClickListener(addTo, new AlbumClickListener(this, (byte) 0));
        BaseActivity.Companion.setThrottledClickListener(delete, new AlbumClickListener(this, (byte) 1));
        BaseActivity.Companion.setThrottledClickListener(exportTo, new AlbumClickListener(this, (byte) 2));
        DispatchLambda13 factory = new DispatchLambda13(this, (byte) 25);
        // The factory builds the delete dialog on the first getValue call, and later calls reuse
        // it.
        albumViewModel = new LazyValue(factory, null);
    }

    public static final void onDeleteClicked(PhotoAlbumFooter footer, View view) {
        view.getClass();
        footer.delete(view);
    }

    public static void setEnabledWithAlpha(View view, boolean enabled) {
        // Alpha changes only when enabled changes, so an opacity set elsewhere, such as on the
        // delete button, survives repeated calls with the same value.
        if (enabled == view.isEnabled()) {
            return;
        }
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1.0F : 0.5F);
    }

    private final void delete(View view) {
        PulseAnimator.pulse(view);
        DeletePhotosDialog dialog = (DeletePhotosDialog) this.albumViewModel.getValue();
        PhotoAlbum album = activityHost.album;
        if (album == null) {
            // album is a late-initialised property on the host; deleting before it is set throws
            // instead of showing the dialog.
            Intrinsics.throwUninitializedPropertyAccessException("album");
            throw null;
        }
        dialog.showForAlbum(album);
    }
}
