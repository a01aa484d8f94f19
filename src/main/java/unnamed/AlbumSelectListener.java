/*
 * Callback that receives the album picked in a cloud album dialog, along with that dialog.
 */
package unnamed;

import com.ralbenex.database.bean.PhotoAlbum;

public interface AlbumSelectListener {
    void onAlbumSelected(CloudAlbumDialog dialog, PhotoAlbum album);
}
