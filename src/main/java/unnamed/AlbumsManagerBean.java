/*
 * Wraps a photo album with its photo count, a thumbnail file and whether the album's name is
 * empty, all fixed at construction. Equality and hashing use only the album, count and thumbnail.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralbenex.database.bean.PhotoAlbum;

import java.io.File;

public final class AlbumsManagerBean {
    public final PhotoAlbum album;
    public final int count;
    public final boolean isNameEmpty;
    public final File thumbFile;

    public AlbumsManagerBean(PhotoAlbum album, File file) {
        this.album = album;
        // Reads the count once, so this field keeps the value getPhotosCount returned at
        // construction; a null album throws NullPointerException here.
        this.count = album.getPhotosCount();
        this.thumbFile = file;
        this.isNameEmpty = album.getAlbumName().length() == 0;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false) + (IntHasher.hashInt(this.count, this.album.hashCode() * 31, 31) + (this.thumbFile == null ? 0 : this.thumbFile.hashCode())) * 31;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlbumsManagerBean)) {
            return false;
        }
        AlbumsManagerBean that = (AlbumsManagerBean) other;
        return Intrinsics.areEqual(this.album, that.album) && this.count == that.count && Intrinsics.areEqual(this.thumbFile, that.thumbFile);
    }

    @Override
    public final String toString() {
        // isSelected is written as the fixed text false, and no field backs it.
        return "AlbumsManagerBean(bean=" + this.album + ", count=" + this.count + ", thumbFile=" + this.thumbFile + ", isSelected=false)";
    }
}
