/*
 * Builds one of three album dialogs from the owner pair, with kind choosing which. owner.first
 * must be the footer binding whose container supplies the Context, and requireNonNull throws if
 * that context is null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.ralbenex.album.databinding.FooterPhotoAlbumEditDisabledBinding;

import java.util.Objects;

public final class PhotoAlbumProvider
        implements Function0 {
    public final byte kind;
    public final BodySnapshotList owner;

    public PhotoAlbumProvider(BodySnapshotList owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        BodySnapshotList owner = this.owner;
        switch (kind) {
            case 0:
                return new LockAlbumsDialog(Objects.requireNonNull(((FooterPhotoAlbumEditDisabledBinding) owner.first).container.getContext()));
            case 1: {
                PhotoAlbumFragment fragment;
                // The sort dialog starts at the album's current sort type and reports back to the
                // fragment held in owner.second.
                AlbumSortDialog albumSortDialog = new AlbumSortDialog(Objects.requireNonNull(((FooterPhotoAlbumEditDisabledBinding) owner.first).container.getContext()),
                        (fragment = (PhotoAlbumFragment) owner.second).getAlbum().getSortType());
                albumSortDialog.listener = fragment;
                return albumSortDialog;
            }
            default:
                // Any kind other than 0 or 1 builds the rename dialog, with two AlbumLookupAction
                // callbacks of kinds 0 and 1 over the same owner.
                return new RenameAlbumDialog(Objects.requireNonNull(((FooterPhotoAlbumEditDisabledBinding) owner.first).container.getContext()),
                        new AlbumLookupAction(owner, (byte) 0), new AlbumLookupAction(owner, (byte) 1));
        }
    }
}
