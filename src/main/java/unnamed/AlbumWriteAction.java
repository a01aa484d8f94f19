/*
 * Runs one of three batch writes of PhotoAlbum rows on a SQLite connection, chosen by the mode
 * byte passed to the constructor. Mode 0 inserts each album through one prepared INSERT OR ABORT
 * statement and returns the new row ids. Mode 1, and every other mode value, hands the whole array
 * to one of two statement helpers on the DAO and returns Unit.
 */
package unnamed;

import kotlin.jdk7.AutoCloseableKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.ralbenex.database.bean.PhotoAlbum;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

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
        SQLiteConnection sqlConnection = (SQLiteConnection) obj;
        switch (b) {
            case 0:
                // Throws a NullPointerException here if the connection is null, before any SQL
                // runs.
                sqlConnection.getClass();
                InsertAdapter photoFlowHelperA = photoAlbumDaoImpl.__photoFlowHelperA;
                // nullif turns a bound uid of 0 into NULL, so SQLite assigns a fresh rowid instead
                // of inserting a row with id 0.
                SQLiteStatement preparedStatement = sqlConnection.prepare("INSERT OR ABORT INTO `PhotoAlbum` (`uid`,`album_name`,`is_lock`,`password`,`sort_type`,`modification_thumb_id`,`shooting_thumb_id`,`photos_count`,`modification_max_time`,`shooting_thumb_max_time`,`create_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)");
                long[] jArr;
                try {
                    jArr = new long[photoAlbumArr.length];
                    for (int i = 0; i < photoAlbumArr.length; i++) {
                        PhotoAlbum photoAlbum = photoAlbumArr[i];
                        // A null album is skipped and keeps -1 in its slot, so an input of [a,
                        // null, b] yields [idA, -1, idB].
                        long rowId = -1;
                        if (photoAlbum != null) {
                            photoFlowHelperA.bind(preparedStatement, photoAlbum);
                            preparedStatement.step();
                            // The reset lets the same prepared statement be bound and stepped
                            // again for the next album.
                            preparedStatement.reset();
                            rowId = SQLiteConnectionUtil.getLastInsertedRowId(sqlConnection);
                        }
                        jArr[i] = rowId;
                    }
                } catch (Throwable th) {
                    // Rethrows the original failure while closeFinally closes the statement, so
                    // the cause is not lost if closing also fails.
                    try {
                        throw th;
                    } finally {
                        AutoCloseableKt.closeFinally(preparedStatement, th);
                    }
                }
                // On success, the statement is closed with no pending cause before the row ids are
                // returned.
                AutoCloseableKt.closeFinally(preparedStatement, (Throwable) null);
                return jArr;
            case 1:
                sqlConnection.getClass();
                photoAlbumDaoImpl.__photoStatementHelperC.handleMultiple(sqlConnection, photoAlbumArr);
                return unit;
            default:
                sqlConnection.getClass();
                photoAlbumDaoImpl.__photoStatementHelperA.handleMultiple(sqlConnection, photoAlbumArr);
                return unit;
        }
    }

}
