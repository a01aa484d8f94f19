/*
 * Acts as a one-argument callback over an album name, with the mode choosing what it does. Mode 0
 * reports whether the name is still free among the view model's albums. Any other mode asks the
 * view model's fragment to load photos for that name.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import com.ralbenex.database.bean.PhotoAlbum;

import java.util.Iterator;
import java.util.List;

public final class AlbumLookupAction implements Function1 {
    public final byte mode;
    public final BodySnapshotList viewModel;

    public AlbumLookupAction(BodySnapshotList viewModel, byte mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object entry) {
        PhotoAlbum albumByName = null;
        byte mode = this.mode;
        BodySnapshotList viewModel = this.viewModel;
        String str = (String) entry;
        switch (mode) {
            case 0:
                // Throws on a null name before either branch uses it.
                str.getClass();
                Object obj = null;
                List<PhotoAlbum> albums = (List<PhotoAlbum>) viewModel.albumLocation;
                if (albums != null) {
                    Iterator<PhotoAlbum> it = albums.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        // Intrinsics.areEqual compares without throwing on null, so an album with
                        // a null name never matches a non-null name.
                        if (Intrinsics.areEqual(((PhotoAlbum) next).getAlbumName(), str)) {
                            obj = next;
                            break;
                        }
                    }
                    albumByName = (PhotoAlbum) obj;
                }
                // A null album list also yields true.
                return Boolean.valueOf(albumByName == null);
            default:
                str.getClass();
                PhotoAlbumFragment fragment = (PhotoAlbumFragment) viewModel.fragment;
                fragment.loadPhotos(new AlbumActionContinuation(viewModel, str, null));
                return Unit.INSTANCE;
        }
    }
}
