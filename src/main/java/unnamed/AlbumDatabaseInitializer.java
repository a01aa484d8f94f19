/*
 * Fills a fresh database with one default album row, then one PhotoAlbum row per AlbumBean and one
 * PhotoBean row per file found in that album's directory. An exception stops the remaining
 * inserts; it is logged and not rethrown.
 */
package unnamed;

import android.content.ContentValues;

import com.ralbenex.telsatec.database.bean.AlbumBean;

import java.io.File;
import java.util.List;

public final class AlbumDatabaseInitializer extends jad {
    @Override
    public final void a(f2f db) {
        Integer value = 0;
        db.getClass();
        try {
            ContentValues defaultAlbum = new ContentValues();
            defaultAlbum.put("album_name", "");
            defaultAlbum.put("is_lock", false);
            defaultAlbum.put("sort_type", value);
            defaultAlbum.put("create_time", value);
            db.insert("PhotoAlbum", 0, defaultAlbum);
            List<AlbumBean> albumList = AlbumBean.getAlbumBean();
            albumList.getClass();

            ContentValues album = new ContentValues();
            ContentValues photo = new ContentValues();
            long timestamp = System.currentTimeMillis();

            for(AlbumBean bean : albumList) {
                // Incrementing before each album gives distinct, rising create_time values in list
                // order, e.g. T+1 and T+2 for two albums.
                timestamp += 1;
                album.clear();
                album.put("album_name", bean.getAlbumName());
                album.put("is_lock", bean.isLock());
                album.put("password", bean.getPassword());
                album.put("sort_type", value);
                album.put("create_time", timestamp);
                // Put again on each pass because the reused ContentValues may still hold the
                // previous album's file count.
                album.put("photos_count", value);

                File albumDir = bean.getDirFile();
                // A missing directory, or a listing that is null or empty, still inserts the
                // album, with a photo count of 0 and no photo rows.
                if(!albumDir.exists()) {
                    db.insert("PhotoAlbum", 0, album);
                    continue;
                }

                File[] photoFiles = albumDir.listFiles();
                if(photoFiles == null || photoFiles.length == 0) {
                    db.insert("PhotoAlbum", 0, album);
                    continue;
                }

                album.put("photos_count", photoFiles.length);
                // The returned row id links each photo row below to this album.
                long albumId = db.insert("PhotoAlbum", 0, album);

                for(File f : photoFiles) {
                    photo.clear();
                    photo.put("name", f.getName());
                    photo.put("album_id", albumId);
                    photo.put("modification_time", f.lastModified());
                    photo.put("shooting_time", value);
                    // Paths are relative to the album name, e.g. album "Trips" and file "a.jpg"
                    // give "Trips", the separator, then "a.jpg".
                    photo.put("path", bean.getAlbumName() + File.separator + f.getName());
                    db.insert("PhotoBean", 0, photo);
                }
            }

            LogUtils.error("test_", "数据库初始化成功");
        } catch(Exception e) {
            LogUtils.error("test_", "数据库初始化失败", e);
        }
    }
}
