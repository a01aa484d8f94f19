/*
 * Zero-argument lambda over an AlbumManagerFragment: type 0 reports whether the fragment is not
 * visible, and any other type creates a LockAlbumsDialog.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.Objects;

public final class VisibilityOrInitLambda implements Function0 {
	public final byte type;
	public final AlbumManagerFragment fragment;

	public VisibilityOrInitLambda(AlbumManagerFragment albumManagerFragment, byte type) {
		this.type = type;
		this.fragment = albumManagerFragment;
	}

	@Override // unnamed.Function0
	public final Object invoke() {
		byte type = this.type;
		AlbumManagerFragment albumManagerFragment = this.fragment;
		switch (type) {
			case 0:
				return !albumManagerFragment.isVisible();
			default:
				// The new dialog is stored on the fragment's lockDialog and also returned;
				// requireContext throws if the fragment has no context.
				return albumManagerFragment.lockDialog = new LockAlbumsDialog(Objects.requireNonNull(albumManagerFragment.requireContext()));
		}
	}
}
