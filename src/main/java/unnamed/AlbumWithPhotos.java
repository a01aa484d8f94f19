/*
 * Value pair of a PhotoAlbum and its list of photo beans, with equality, hash and text built from
 * both fields in that order.
 */
package unnamed;

import com.ralbenex.database.bean.PhotoAlbum;

import java.util.List;

public final class AlbumWithPhotos {
    public final PhotoAlbum album;

    public final List photoBeans;

    static {
        // Reading PhotoAlbum.CREATOR makes the JVM initialize PhotoAlbum as soon as this class is
        // initialized.
        Object creator = PhotoAlbum.CREATOR;
    }

    public AlbumWithPhotos(PhotoAlbum photoAlbum, List list) {
        this.album = photoAlbum;
        this.photoBeans = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlbumWithPhotos)) {
            return false;
        }
        AlbumWithPhotos albumWithPhotos = (AlbumWithPhotos) obj;
        return this.album.equals(albumWithPhotos.album) && this.photoBeans.equals(albumWithPhotos.photoBeans);
    }

    @Override
    public final int hashCode() {
        // The album hash is multiplied by 31 and the list hash is added; for example, album hash 2
        // and list hash 5 give 67.
        int result = this.album.hashCode() * 31;
        return this.photoBeans.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "AlbumWithPhotos(album=" + this.album + ", photoBeans=" + this.photoBeans + ")";
    }
}
