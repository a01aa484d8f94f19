/*
 * Dialog that offers three clickable targets, each wired through a throttled listener to a
 * DeletePhotosAction variant 0, 1 or 2. initView wires the listeners and builds a three-line
 * message. showForAlbum stores the album, sets which controls are visible for it, and then shows
 * the dialog.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralbenex.album.databinding.DialogDeletePhotosBinding;
import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.commont.widget.card.CardTextView;
import com.ralbenex.database.bean.PhotoAlbum;
import com.zalnero.removal.R;

import java.util.Arrays;

public final class DeletePhotosDialog extends BaseBindingDialog {
    public DeletePhotosDialog(Context context) {
        super(context);
    }

    /**
     * Album the dialog was last opened for; while it is null, update leaves visibility unchanged.
     */
    public PhotoAlbum album;
    public PhotoAlbumFooter binding;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_delete_photos;
    }

    @Override
    public final void initView() {
        LambdaDispatcher7 lambdaDispatcher7 = BaseActivity.Companion;
        TextView tip = ((DialogDeletePhotosBinding) getBinding()).tip;
        tip.getClass();
        // The byte passed to DeletePhotosAction picks which action a click runs: 0 for the tip, 1
        // for the delete button, 2 for the remove text.
        BaseActivity.Companion.setThrottledClickListener(tip, new DeletePhotosAction(this, (byte) 0));
        CardTextView deleteButton = ((DialogDeletePhotosBinding) getBinding()).deleteButton;
        deleteButton.getClass();
        BaseActivity.Companion.setThrottledClickListener(deleteButton, new DeletePhotosAction(this, (byte) 1));
        TextView remove = ((DialogDeletePhotosBinding) getBinding()).remove;
        remove.getClass();
        BaseActivity.Companion.setThrottledClickListener(remove, new DeletePhotosAction(this, (byte) 2));
        TextView message = ((DialogDeletePhotosBinding) getBinding()).message;
        // The message joins three string resources with newlines, one per line, in the order they
        // are listed here.
        String str = String.format("%s\n%s\n%s", Arrays.copyOf(new Object[]{getContext().getText(R.string.album_are_you_sure_delete), getContext().getText(R.string.or), getContext().getText(R.string.album_remove_from_this_albums)}, 3));
        message.setText(str);
    }

    private final void update() {
        PhotoAlbum photoAlbum = this.album;
        if (photoAlbum == null) {
            return;
        }
        // An album with an empty name hides the message, the lineOne view and the remove option (8
        // is View.GONE). A named album shows them again (0 is View.VISIBLE), so a reused dialog
        // does not keep the previous album's visibility.
        if (photoAlbum.getAlbumName().length() == 0) {
            View message = ((DialogDeletePhotosBinding) getBinding()).message;
            message.getClass();
            message.setVisibility(8);
            View lineOne = ((DialogDeletePhotosBinding) getBinding()).lineOne;
            lineOne.getClass();
            lineOne.setVisibility(8);
            View remove = ((DialogDeletePhotosBinding) getBinding()).remove;
            remove.getClass();
            remove.setVisibility(8);
            return;
        }
        View message2 = ((DialogDeletePhotosBinding) getBinding()).message;
        message2.getClass();
        message2.setVisibility(0);
        View lineOne2 = ((DialogDeletePhotosBinding) getBinding()).lineOne;
        lineOne2.getClass();
        lineOne2.setVisibility(0);
        View remove2 = ((DialogDeletePhotosBinding) getBinding()).remove;
        remove2.getClass();
        remove2.setVisibility(0);
    }

    public final void showForAlbum(PhotoAlbum albumName) {
        this.album = albumName;
        // update must run before show so that the visibility matches this album when the dialog
        // appears.
        update();
        show();
    }
}
