/*
 * Fills in an album's photo count only when the album has none stored. loadPhotoCount reads the
 * count from the repository's album DAO and sets countApplied. applyPhotoCount later writes that
 * cached count onto an album, but only if a load happened. reset clears both values so the
 * instance can be reused.
 */
package unnamed;

import com.ralbenex.database.bean.PhotoAlbum;

public final class AlbumPhotoCounter implements AlbumAttributeProtocol {
    public boolean countApplied;
    public int photoCount;

    public AlbumPhotoCounter() {
    }

    @Override
    public final void applyPhotoCount(CloudPhotoRepository repository, PhotoAlbum album) {
        if (!this.countApplied) {
            return;
        }
        album.setPhotosCount(this.photoCount);
    }

    @Override
    public final boolean getCountApplied() {
        return this.countApplied;
    }

    @Override
    public final void loadPhotoCount(CloudPhotoRepository repository, PhotoAlbum album) {
        // -1 means the album has no stored count yet
        if (album.getPhotosCount() != -1) {
            return;
        }
        // An empty album name selects the total across all photos; any other name counts photos by
        // the album's uid.
        boolean allPhotosAlbum = album.getAlbumName().length() == 0;
        this.photoCount = allPhotosAlbum ? repository.getAlbumDao().getAllPhotosSize() : repository.getAlbumDao().getPhotosSizeByAlbumId(album.getUid());
        this.countApplied = true;
    }

    @Override
    public final void reset() {
        this.countApplied = false;
        this.photoCount = 0;
    }
}
