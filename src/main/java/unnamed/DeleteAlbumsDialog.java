/*
 * Shows a delete-albums prompt whose title formats the album summary into a string resource, and
 * wires the content area and the delete button to one listener class, told apart by kind 0 and 1
 * and given this dialog.
 */
package unnamed;

import android.content.Context;

import com.ralbenex.album.databinding.DialogDeleteAlbumsBinding;
import com.zalnero.removal.R;
import com.telsatec.video.widget.edit.controller.filter.FilterUtils;

public final class DeleteAlbumsDialog extends BindingDialog {
	public final String albumSummary;
	public final SwitchRunnable3 callback;

	public DeleteAlbumsDialog(Context context, String albumSummary, SwitchRunnable3 callback) {
		super(context);
		// The getClass calls throw NullPointerException on a null context or summary before any
		// field is set.
		context.getClass();
		albumSummary.getClass();
		this.albumSummary = albumSummary;
		this.callback = callback;
	}

	@Override
	public final void onBindViews() {
		((DialogDeleteAlbumsBinding) binding()).title.setText(FilterUtils.formatString(R.string.album_delete_albums_tip, this.albumSummary));
		((DialogDeleteAlbumsBinding) binding()).content.setOnClickListener(new DeleteAlbumsClickListener(this, (byte)0));
		((DialogDeleteAlbumsBinding) binding()).deleteButton.setOnClickListener(new DeleteAlbumsClickListener(this, (byte)1));
	}
}
