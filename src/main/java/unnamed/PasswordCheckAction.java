/*
 * Callback over a photo album with two behaviours, and the constructor's argument order picks
 * which one. In the first, it checks an entered password and, on a match, passes a
 * MultiStateCoroutine to the host's loadPhotos. In the second, it takes an entered album name and
 * passes an AlbumActionContinuation carrying that name.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.ralbenex.database.bean.PhotoAlbum;

public final class PasswordCheckAction implements Function1 {

    public final byte mode;
    public final PhotoAlbum album;
    public final BodySnapshotList viewModel;

    /**
     * Passing the view model first selects mode 1, the album-name path.
     */
    public PasswordCheckAction(BodySnapshotList viewModel, PhotoAlbum album) {
        this.mode = 1;
        this.viewModel = viewModel;
        this.album = album;
    }

    public PasswordCheckAction(PhotoAlbum album, BodySnapshotList viewModel) {
        this.mode = 0;
        this.album = album;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                String input = (String) obj;
                // getClass throws NullPointerException on a null input before the comparison is
                // made.
                input.getClass();
                boolean matches = input.equals(this.album.getPassword());
                if (matches) {
                    ((PhotoAlbumFragment) this.viewModel.host).loadPhotos(new MultiStateCoroutine(this.album, this.viewModel, null, (byte) 6));
                }
                // Returns the match result boxed as a Boolean; nothing is loaded on a mismatch.
                return matches;
            default:
                String albumName = (String) obj;
                albumName.getClass();
                ((PhotoAlbumFragment) this.viewModel.host).loadPhotos(new AlbumActionContinuation(this.album, albumName, this.viewModel, null, (byte) 2));
                return Boolean.TRUE;
        }
    }
}
