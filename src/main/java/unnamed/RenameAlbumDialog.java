/*
 * Turns the shared add-album dialog into a rename variant. After the base view setup it relabels
 * the cancel view with the rename string, and it empties the input each time before showing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.text.Editable;

import com.ralbenex.album.databinding.DialogAddAlbumsBinding;
import com.zalnero.removal.R;

public final class RenameAlbumDialog extends LoadController {


    public RenameAlbumDialog(Context context, Function1 onAdd, Function1 onCancel) {
        super(context, onAdd, onCancel);
    }

    @Override
    public final void initViews() {
        super.initViews();
        ((DialogAddAlbumsBinding) getBinding()).cancel.setText(R.string.album_rename_album);
    }



    @Override
    public final void show() {
        Editable text = ((DialogAddAlbumsBinding) getBinding()).input.getText();
        // getText can return null, in which case there is nothing to clear.
        if (text != null) {
            text.clear();
        }
        super.show();
    }
}
