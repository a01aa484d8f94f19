package unnamed;

import kotlin.io.CloseableKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.ralbenex.database.bean.PhotoAlbum;

public final class AlbumWriteAction implements Function1 {
    public final byte mode;
    public final PhotoAlbum[] albums;
    public final PhotoAlbumDaoImpl dao;


    public AlbumWriteAction(PhotoAlbumDaoImpl photoAlbumDaoImpl, PhotoAlbum[] photoAlbumArr, byte b) {
        this.mode = b;
        this.dao = photoAlbumDaoImpl;
        this.albums = photoAlbumArr;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        PhotoAlbum[] photoAlbumArr = this.albums;
        PhotoAlbumDaoImpl photoAlbumDaoImpl = this.dao;
        SqlConnection sqlConnection = (SqlConnection) obj;
        switch (b) {
            case 0:
                sqlConnection.getClass();
                PhotoAlbumInserter photoFlowHelperA = photoAlbumDaoImpl.photoFlowHelperA;
                Cursor2 preparedStatement = sqlConnection.prepareStatement("INSERT OR ABORT INTO `PhotoAlbum` (`uid`,`album_name`,`is_lock`,`password`,`sort_type`,`modification_thumb_id`,`shooting_thumb_id`,`photos_count`,`modification_max_time`,`shooting_thumb_max_time`,`create_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)");
                long[] jArr;
                try {
                    jArr = new long[photoAlbumArr.length];
                    for (int i = 0; i < photoAlbumArr.length; i++) {
                        PhotoAlbum photoAlbum = photoAlbumArr[i];
                        long rowId = -1;
                        if (photoAlbum != null) {
                            photoFlowHelperA.bind(preparedStatement, photoAlbum);
                            preparedStatement.executeInsert();
                            preparedStatement.reset();
                            rowId = DatabaseUtils.lastInsertRowId(sqlConnection);
                        }
                        jArr[i] = rowId;
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(preparedStatement, th);
                    }
                }
                CloseableKt.closeFinally(preparedStatement, (Throwable) null);
                return jArr;
            case 1:
                sqlConnection.getClass();
                photoAlbumDaoImpl.photoStatementHelperC.execute(sqlConnection, photoAlbumArr);
                return unit;
            default:
                sqlConnection.getClass();
                photoAlbumDaoImpl.photoStatementHelperA.execute(sqlConnection, photoAlbumArr);
                return unit;
        }
    }

}
