/*
 * Room-style data access for the PhotoBean and PhotoAlbum tables. Each method puts its SQL in a
 * lambda that takes a SQLiteConnection. The lambda then goes to DBUtil.performBlocking for a
 * one-shot call, to FlowUtil.createFlow for results that are rerun when the named tables change,
 * or to a LimitOffsetPagingSource. Reads run read-only and outside a transaction, and writes run
 * writable inside one. Some writes go through adapter objects or AlbumWriteAction and
 * DatabaseTask. Every prepared statement is closed in a finally block. getAlbumsWithPhotos reads
 * the albums first and then calls loadPhotosByAlbumIds to attach their photos.
 */
package unnamed;

import com.ralbenex.database.bean.PhotoAlbum;
import com.ralbenex.database.bean.PhotoBean;
import com.ralbenex.database.dao.PhotoAlbumDao;

import java.util.List;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import kotlinx.coroutines.flow.Flow;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import androidx.collection.LongSparseArray;
import androidx.room.util.StringUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PhotoAlbumDaoImpl implements PhotoAlbumDao {
    /**
     * Every method runs against this database; it is the only state the queries share.
     */
    public final RoomDatabase __db;
    public final InsertAdapter __photoFlowHelperA;
    public final InsertAdapter __photoFlowHelperB;
    public final EntityUpdateAdapter __photoStatementHelperA;
    public final EntityUpdateAdapter __photoStatementHelperB;
    public final EntityUpdateAdapter __photoStatementHelperC;
    public final EntityUpdateAdapter __photoStatementHelperD;

    /**
     * The byte passed to each adapter is fixed per field and is not changed later.
     */
    public PhotoAlbumDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__photoFlowHelperA = new InsertAdapter((byte) 10);
        this.__photoFlowHelperB = new InsertAdapter((byte) 11);
        this.__photoStatementHelperA = new EntityUpdateAdapter((byte) 3);
        this.__photoStatementHelperB = new EntityUpdateAdapter((byte) 4);
        this.__photoStatementHelperC = new EntityUpdateAdapter((byte) 5);
        this.__photoStatementHelperD = new EntityUpdateAdapter((byte) 6);
    }

    @Override
    public void insertPhoto(final PhotoBean... photoBeanArr) {
        // The varargs overload goes through the second insert adapter and returns nothing to the
        // caller.
        final Function1<SQLiteConnection, Object> function1 = connection -> {
            __photoFlowHelperB.insert(connection, photoBeanArr);
            return Unit.INSTANCE;
        };
        // The arguments to performBlocking are the database, read-only, in-transaction and the
        // block, so this write runs writable inside a transaction.
        DBUtil.performBlocking(__db, false, true, function1);
    }

    @Override
    public void deleteAlbum(final PhotoAlbum... photoAlbumArr) {
        // The byte given to AlbumWriteAction picks the action: 2 here, 0 for insertAlbum and 1 for
        // updateAlbum.
        final AlbumWriteAction function1 = new AlbumWriteAction(this, photoAlbumArr, (byte) 2);
        DBUtil.performBlocking(__db, false, true, function1);
    }

    @Override
    public void deleteDuplicatesPhotosOne() {
        final Function1<SQLiteConnection, Object> function1 = p0 -> {
            Object obj = null;
            Unit unit2 = Unit.INSTANCE;
            SQLiteConnection sqlConnection5 = (SQLiteConnection) p0;
            // Removes rows in album 0 whose path also appears in a row with a non-zero album id.
            // For example, if path p is in albums 0 and 5, the album-0 row goes and the album-5
            // row stays.
            SQLiteStatement _stmt5 = sqlConnection5.prepare("DELETE FROM PhotoBean WHERE  album_id =0 AND  path IN (SELECT path  FROM PhotoBean WHERE  album_id !=0  GROUP BY  path )");
            try {
                _stmt5.step();
            } finally {
                _stmt5.close();
            }
            return unit2;
        };
        DBUtil.performBlocking(__db, false, true, function1);
    }

    @Override
    public void deleteDuplicatesPhotosTwo() {
        final Function1<SQLiteConnection, Object> function1 = p0 -> {
            Object obj = null;
            Unit unit2 = Unit.INSTANCE;
            SQLiteConnection sqlConnection3 = (SQLiteConnection) p0;
            // Among album-0 rows that share a path, every row except the one with the lowest uid
            // is removed. For example, rows with uids 3, 7 and 9 on path p in album 0 leave only
            // uid 3. Paths that appear once are not touched.
            SQLiteStatement _stmt3 = sqlConnection3.prepare("DELETE FROM PhotoBean WHERE album_id=0 AND path IN (SELECT path FROM PhotoBean WHERE album_id =0 GROUP BY path HAVING COUNT(path) >1)  AND uid NOT IN (SELECT MIN(uid) FROM PhotoBean WHERE album_id =0 GROUP BY path HAVING COUNT(path) >1)");
            try {
                _stmt3.step();
            } finally {
                _stmt3.close();
            }
            return unit2;
        };
        DBUtil.performBlocking(__db, false, true, function1);
    }

    @Override
    public long[] insertAlbum(final PhotoAlbum... photoAlbumArr) {
        final AlbumWriteAction function1 = new AlbumWriteAction(this, photoAlbumArr, (byte) 0);
        // The action's result is cast to long[] and returned as is.
        return (long[]) DBUtil.performBlocking(__db, false, true, function1);
    }

    @Override
    public void updateAlbum(final PhotoAlbum... photoAlbumArr) {
        final AlbumWriteAction function1 = new AlbumWriteAction(this, photoAlbumArr, (byte) 1);
        DBUtil.performBlocking(__db, false, true, function1);
    }

    @Override
    public long[] insertPhoto(final List<PhotoBean> list) {
        // DatabaseTask takes byte 1 here, 0 for updatePhoto(List) and 2 for deletePhoto(List).
        final DatabaseTask function1 = new DatabaseTask(this, list, (byte) 1);
        return (long[]) DBUtil.performBlocking(__db, false, true, function1);
    }

    @Override
    public void updatePhoto(final List<PhotoBean> list) {
        final DatabaseTask function1 = new DatabaseTask(this, list, (byte) 0);
        DBUtil.performBlocking(__db, false, true, function1);
    }

    @Override
    public PhotoBean findPhoto(int i) {
        final int mode = i;
        final Function1<SQLiteConnection, Object> function1 = obj -> {
            SQLiteConnection _connection = (SQLiteConnection) obj;
            // The single placeholder takes the uid bound from the argument.
            SQLiteStatement statement = _connection.prepare("SELECT * FROM PhotoBean  WHERE uid = (?)");
            try {
                statement.bindLong(1, mode);
                // Column positions are looked up by name, so the mapping holds whatever order
                // SELECT * gives; getColumnIndexOrThrow fails if a column is missing.
                int uidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uid");
                int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                int albumIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "album_id");
                int modificationTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "modification_time");
                int shootingTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shooting_time");
                int pathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "path");
                PhotoBean photoBean;
                // Only the first row is read. No match gives null, not an exception.
                if (statement.step()) {
                    // Integer columns are read as long and narrowed to int for the PhotoBean
                    // constructor.
                    photoBean = new PhotoBean((int) statement.getLong(uidIndex), statement.getText(nameIndex), (int) statement.getLong(albumIdIndex), statement.getLong(modificationTimeIndex), statement.getLong(shootingTimeIndex), statement.getText(pathIndex));
                } else {
                    photoBean = null;
                }
                return photoBean;
            } finally {
                statement.close();
            }
        };
        // Read-only and without a transaction; the same pair is used by every single-shot read
        // except getAlbumsWithPhotos.
        return (PhotoBean) DBUtil.performBlocking(__db, true, false, function1);
    }

    @Override
    public List<PhotoBean> findPhotos(int i) {
        final int mode = i;
        final Function1<SQLiteConnection, Object> function1 = obj -> {
            SQLiteConnection _connection = (SQLiteConnection) obj;
            SQLiteStatement statement = _connection.prepare("SELECT * FROM PhotoBean  WHERE album_id= (?) ");
            try {
                statement.bindLong(1, mode);
                int uidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uid");
                int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                int albumIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "album_id");
                int modificationTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "modification_time");
                int shootingTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shooting_time");
                int pathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "path");
                ArrayList photoBeans = new ArrayList();
                // Rows are added in the order the database returns them, because no ORDER BY is
                // given. An album with no photos gives an empty list.
                while (statement.step()) {
                    photoBeans.add(new PhotoBean((int) statement.getLong(uidIndex), statement.getText(nameIndex), (int) statement.getLong(albumIdIndex), statement.getLong(modificationTimeIndex), statement.getLong(shootingTimeIndex), statement.getText(pathIndex)));
                }
                return photoBeans;
            } finally {
                statement.close();
            }
        };
        return (List) DBUtil.performBlocking(__db, true, false, function1);
    }

    @Override
    public List<PhotoBean> findAllPhotos() {
        final Function1<SQLiteConnection, Object> function1 = p0 -> {
            Object obj = null;
            Unit unit2 = Unit.INSTANCE;
            SQLiteConnection sqlConnection10 = (SQLiteConnection) p0;
            // Every row comes back, so a path stored in several albums appears once per album.
            SQLiteStatement _stmt10 = sqlConnection10.prepare("SELECT * FROM PhotoBean ");
            try {
                int _columnIndexOfUid7 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt10, "uid");
                int _columnIndexOfName5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt10, "name");
                int _columnIndexOfAlbumId5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt10, "album_id");
                int _columnIndexOfModificationTime5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt10, "modification_time");
                int _columnIndexOfShootingTime5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt10, "shooting_time");
                int _columnIndexOfPath5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt10, "path");
                ArrayList _result5 = new ArrayList();
                while (_stmt10.step()) {
                    PhotoBean photoBean5 = new PhotoBean(((int) _stmt10.getLong(_columnIndexOfUid7)), _stmt10.getText(_columnIndexOfName5), ((int) _stmt10.getLong(_columnIndexOfAlbumId5)), _stmt10.getLong(_columnIndexOfModificationTime5), _stmt10.getLong(_columnIndexOfShootingTime5), _stmt10.getText(_columnIndexOfPath5));
                    _result5.add(photoBean5);
                }
                obj = _result5;
            } finally {
                _stmt10.close();
            }
            return obj;
        };
        return (List) DBUtil.performBlocking(__db, true, false, function1);
    }

    @Override
    public PhotoBean findPhoto(int i, String str) {
        final Function1<SQLiteConnection, Object> function1 = connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM PhotoBean  WHERE album_id= (?) AND path=(?)");
            try {
                // Parameter 1 is the album id and 2 is the path; both must match for a row to be
                // returned.
                statement.bindLong(1, i);
                statement.bindText(2, str);
                int uidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uid");
                int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                int albumIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "album_id");
                int modificationTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "modification_time");
                int shootingTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shooting_time");
                int pathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "path");
                // No match returns null, and the finally block still closes the statement.
                if (!statement.step()) {
                    return null;
                }
                return new PhotoBean((int) statement.getLong(uidIndex), statement.getText(nameIndex), (int) statement.getLong(albumIdIndex), statement.getLong(modificationTimeIndex), statement.getLong(shootingTimeIndex), statement.getText(pathIndex));
            } finally {
                statement.close();
            }
        };
        return (PhotoBean) DBUtil.performBlocking(__db, true, false, function1);
    }

    @Override
    public List<PhotoBean> findPhotosByNme(String str) {
        final String argument = str;
        final Function1<SQLiteConnection, Object> function1 = conn -> {
            SQLiteConnection conn2 = (SQLiteConnection) conn;
            // Despite the method name, this matches on the path column, not on name.
            SQLiteStatement st = conn2.prepare("SELECT * FROM PhotoBean WHERE path= (?)  ");
            try {
                st.bindText(1, argument);
                int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(st, "uid");
                int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(st, "name");
                int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(st, "album_id");
                int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(st, "modification_time");
                int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(st, "shooting_time");
                int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(st, "path");
                ArrayList result = new ArrayList();
                while (st.step()) {
                    int uid = (int) st.getLong(columnIndex);
                    String name = st.getText(columnIndex2);
                    int albumId = (int) st.getLong(columnIndex3);
                    long modificationTime = st.getLong(columnIndex4);
                    long shootingTime = st.getLong(columnIndex5);
                    String path = st.getText(columnIndex6);
                    result.add(new PhotoBean(uid, name, albumId, modificationTime, shootingTime, path));
                }

                return result;
            } finally {
                st.close();
            }
        };
        return (List) DBUtil.performBlocking(__db, true, false, function1);
    }

    @Override
    public PhotoAlbum findPhotoAlbum(String str) {
        final String argument = str;
        final Function1<SQLiteConnection, Object> function1 = conn -> {
            SQLiteConnection conn2 = (SQLiteConnection) conn;
            // Only the first album with this name is returned; further rows with the same name are
            // ignored.
            SQLiteStatement st = conn2.prepare("SELECT * FROM PhotoAlbum WHERE album_name=(?)");
            try {
                st.bindText(1, argument);
                int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(st, "uid");
                int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(st, "album_name");
                int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(st, "is_lock");
                int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(st, "password");
                int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(st, "sort_type");
                int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(st, "modification_thumb_id");
                int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(st, "shooting_thumb_id");
                int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(st, "photos_count");
                int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(st, "modification_max_time");
                int columnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(st, "shooting_thumb_max_time");
                int columnIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(st, "create_time");
                PhotoAlbum album = null;
                if (st.step()) {
                    int uid = (int) st.getLong(columnIndex);
                    String albumName = st.getText(columnIndex2);
                    // is_lock is stored as an integer, and any non-zero value means locked.
                    boolean isLock = ((int) st.getLong(columnIndex3)) != 0;
                    // password is the only nullable album column here; it is checked with isNull
                    // before getText.
                    String password = (st.isNull(columnIndex4) ? null : st.getText(columnIndex4));
                    int sortType = (int) st.getLong(columnIndex5);
                    int modificationThumbId = (int) st.getLong(columnIndex6);
                    int shootingThumbId = (int) st.getLong(columnIndex7);
                    int photosCount = (int) st.getLong(columnIndex8);
                    long modificationMaxTime = st.getLong(columnIndex9);
                    long shootingThumbMaxTime = st.getLong(columnIndex10);
                    long createTime = st.getLong(columnIndex11);
                    album = new PhotoAlbum(uid, albumName, isLock, password, sortType, modificationThumbId, shootingThumbId, photosCount, modificationMaxTime, shootingThumbMaxTime, createTime);
                }

                return album;
            } finally {
                st.close();
            }
        };
        return (PhotoAlbum) DBUtil.performBlocking(__db, true, false, function1);
    }

    @Override
    public PhotoAlbum findAlbumByName(String str) {
        final String argument = str;
        final Function1<SQLiteConnection, Object> function1 = conn -> {
            SQLiteConnection conn2 = (SQLiteConnection) conn;
            // Runs the same lookup as findPhotoAlbum, apart from trailing spaces in the SQL, and
            // also returns only the first match or null.
            SQLiteStatement st = conn2.prepare("SELECT * FROM PhotoAlbum WHERE album_name= (?)  ");
            try {
                st.bindText(1, argument);
                int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(st, "uid");
                int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(st, "album_name");
                int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(st, "is_lock");
                int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(st, "password");
                int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(st, "sort_type");
                int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(st, "modification_thumb_id");
                int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(st, "shooting_thumb_id");
                int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(st, "photos_count");
                int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(st, "modification_max_time");
                int columnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(st, "shooting_thumb_max_time");
                int columnIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(st, "create_time");
                PhotoAlbum album = null;
                if (st.step()) {
                    int uid = (int) st.getLong(columnIndex);
                    String albumName = st.getText(columnIndex2);
                    boolean isLock = ((int) st.getLong(columnIndex3)) != 0;
                    String password = (st.isNull(columnIndex4) ? null : st.getText(columnIndex4));
                    int sortType = (int) st.getLong(columnIndex5);
                    int modificationThumbId = (int) st.getLong(columnIndex6);
                    int shootingThumbId = (int) st.getLong(columnIndex7);
                    int photosCount = (int) st.getLong(columnIndex8);
                    long modificationMaxTime = st.getLong(columnIndex9);
                    long shootingThumbMaxTime = st.getLong(columnIndex10);
                    long createTime = st.getLong(columnIndex11);
                    album = new PhotoAlbum(uid, albumName, isLock, password, sortType, modificationThumbId, shootingThumbId, photosCount, modificationMaxTime, shootingThumbMaxTime, createTime);
                }

                return album;
            } finally {
                st.close();
            }
        };
        return (PhotoAlbum) DBUtil.performBlocking(__db, true, false, function1);
    }

    @Override
    public PhotoAlbum findAlbumById(int i) {
        final int mode = i;
        final Function1<SQLiteConnection, Object> function1 = obj -> {
            SQLiteConnection _connection = (SQLiteConnection) obj;
            // Looks up one album by primary key and returns null when it is not there.
            SQLiteStatement statement = _connection.prepare("SELECT * FROM PhotoAlbum WHERE uid= (?)  ");
            try {
                statement.bindLong(1, mode);
                int uidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uid");
                int albumNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "album_name");
                int isLockIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_lock");
                int passwordIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "password");
                int sortTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sort_type");
                int modificationThumbIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "modification_thumb_id");
                int shootingThumbIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shooting_thumb_id");
                int photosCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "photos_count");
                int modificationMaxTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "modification_max_time");
                int shootingThumbMaxTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shooting_thumb_max_time");
                int createTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_time");
                PhotoAlbum photoAlbum;
                if (statement.step()) {
                    photoAlbum = new PhotoAlbum((int) statement.getLong(uidIndex), statement.getText(albumNameIndex), ((int) statement.getLong(isLockIndex)) != 0, statement.isNull(passwordIndex) ? null : statement.getText(passwordIndex), (int) statement.getLong(sortTypeIndex), (int) statement.getLong(modificationThumbIdIndex), (int) statement.getLong(shootingThumbIdIndex), (int) statement.getLong(photosCountIndex), statement.getLong(modificationMaxTimeIndex), statement.getLong(shootingThumbMaxTimeIndex), statement.getLong(createTimeIndex));
                } else {
                    photoAlbum = null;
                }
                return photoAlbum;
            } finally {
                statement.close();
            }
        };
        return (PhotoAlbum) DBUtil.performBlocking(__db, true, false, function1);
    }

    @Override
    public List<PhotoAlbum> getAlbumsList() {
        final Function1<SQLiteConnection, Object> function1 = p0 -> {
            Object obj = null;
            Unit unit2 = Unit.INSTANCE;
            SQLiteConnection sqlConnection4 = (SQLiteConnection) p0;
            // Returns every album in database order as a one-time snapshot; getAlbumsFlow runs the
            // same query but keeps emitting.
            SQLiteStatement _stmt4 = sqlConnection4.prepare("SELECT * FROM PhotoAlbum");
            try {
                int _columnIndexOfUid3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "uid");
                int _columnIndexOfAlbumName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "album_name");
                int _columnIndexOfIsLock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "is_lock");
                int _columnIndexOfPassword = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "password");
                int _columnIndexOfSortType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "sort_type");
                int _columnIndexOfModificationThumbId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "modification_thumb_id");
                int _columnIndexOfShootingThumbId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "shooting_thumb_id");
                int _columnIndexOfPhotosCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "photos_count");
                int _columnIndexOfModificationMaxTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "modification_max_time");
                int _columnIndexOfShootingThumbMaxTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "shooting_thumb_max_time");
                int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "create_time");
                ArrayList _result3 = new ArrayList();
                while (_stmt4.step()) {
                    PhotoAlbum photoAlbum = new PhotoAlbum(((int) _stmt4.getLong(_columnIndexOfUid3)), _stmt4.getText(_columnIndexOfAlbumName), (((int) _stmt4.getLong(_columnIndexOfIsLock)) != 0 ? true : false), ((!_stmt4.isNull(_columnIndexOfPassword) ? _stmt4.getText(_columnIndexOfPassword) : null)), ((int) _stmt4.getLong(_columnIndexOfSortType)), ((int) _stmt4.getLong(_columnIndexOfModificationThumbId)), ((int) _stmt4.getLong(_columnIndexOfShootingThumbId)), ((int) _stmt4.getLong(_columnIndexOfPhotosCount)), _stmt4.getLong(_columnIndexOfModificationMaxTime), _stmt4.getLong(_columnIndexOfShootingThumbMaxTime), _stmt4.getLong(_columnIndexOfCreateTime));
                    _result3.add(photoAlbum);
                }
                obj = _result3;
            } finally {
                _stmt4.close();
            }
            return obj;
        };
        return (List) DBUtil.performBlocking(__db, true, false, function1);
    }

    @Override
    public int getAllPhotosSize() {
        final Function1<SQLiteConnection, Object> function1 = p0 -> {
            Object obj = null;
            Unit unit2 = Unit.INSTANCE;
            SQLiteConnection sqlConnection9 = (SQLiteConnection) p0;
            // Counts distinct paths, so a photo stored in two albums counts once. For example,
            // path p in albums 0 and 5 plus path q in album 0 gives 2.
            SQLiteStatement _stmt9 = sqlConnection9.prepare("SELECT  COUNT(DISTINCT path ) FROM PhotoBean ");
            try {
                if (_stmt9.step()) {
                    int i2 = (int) _stmt9.getLong(0);
                    obj = i2;
                } else {
                    // COUNT always yields a row, so this branch is a fallback that reports 0.
                    obj = 0;
                }
                return obj;
            } finally {
                _stmt9.close();
            }
        };
        return ((Number) DBUtil.performBlocking(__db, true, false, function1)).intValue();
    }

    @Override
    public int getPhotosSizeByAlbumId(int i) {
        final int mode = i;
        final Function1<SQLiteConnection, Object> function1 = obj -> {
            SQLiteConnection _connection = (SQLiteConnection) obj;
            // Counts rows rather than distinct paths, unlike getAllPhotosSize.
            SQLiteStatement statement = _connection.prepare("SELECT COUNT(*) FROM PhotoBean WHERE album_id = (?) ");
            try {
                statement.bindLong(1, mode);
                if (statement.step()) {
                    return Integer.valueOf((int) statement.getLong(0));
                }
                return 0;
            } finally {
                statement.close();
            }
        };
        return ((Number) DBUtil.performBlocking(__db, true, false, function1)).intValue();
    }

    @Override
    public List<AlbumWithPhotos> getAlbumsWithPhotos() {
        // The albums are read twice through one statement: the first pass collects their ids and
        // the second builds the albums after the photos are loaded.
        final Function1<SQLiteConnection, Object> function1 = param1 -> {
                PhotoAlbumDaoImpl dao = PhotoAlbumDaoImpl.this;
                String sql = "SELECT * FROM PhotoAlbum";
                SQLiteConnection connection = (SQLiteConnection) param1;
                SQLiteStatement stmt = connection.prepare(sql);
                ArrayList albums;
                try {
                   int uidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "uid");
                   int albumNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "album_name");
                   int isLockIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "is_lock");
                   int passwordIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "password");
                   int sortTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sort_type");
                   int modificationThumbIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "modification_thumb_id");
                   int shootingThumbIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "shooting_thumb_id");
                   int photosCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "photos_count");
                   int modificationMaxTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "modification_max_time");
                   int shootingThumbMaxTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "shooting_thumb_max_time");
                   int createTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "create_time");
                   // Maps each album uid to the list that loadPhotosByAlbumIds fills in; the same
                   // list objects end up in the result.
                   LongSparseArray photosByAlbum = new LongSparseArray();

                   // First pass: one empty photo list per album id.
                   while (stmt.step()) {
                      long albumId = stmt.getLong(uidIndex);
                      // indexOfKey keeps a repeated uid from replacing a list already created.
                      boolean known = photosByAlbum.indexOfKey(albumId) >= 0;
                      if (!known) {
                         photosByAlbum.put(albumId, new ArrayList<>());
                      }
                   }

                   // reset rewinds the statement so the second loop reads the same album rows
                   // again.
                   stmt.reset();
                   // Runs on the same connection inside the same transaction, so the photos match
                   // the album rows just read.
                   dao.loadPhotosByAlbumIds(connection, photosByAlbum);
                   albums = new ArrayList<>();

                   while (stmt.step()) {
                      int uid = (int) stmt.getLong(uidIndex);
                      String albumName = stmt.getText(albumNameIndex);
                      boolean isLock = (int) stmt.getLong(isLockIndex) != 0;
                      String password;
                      if (stmt.isNull(passwordIndex)) {
                         password = null;
                      } else {
                         password = stmt.getText(passwordIndex);
                      }

                      int sortType = (int) stmt.getLong(sortTypeIndex);
                      int modificationThumbId = (int) stmt.getLong(modificationThumbIdIndex);
                      int shootingThumbId = (int) stmt.getLong(shootingThumbIdIndex);
                      int photosCount = (int) stmt.getLong(photosCountIndex);
                      long modificationMaxTime = stmt.getLong(modificationMaxTimeIndex);
                      long shootingThumbMaxTime = stmt.getLong(shootingThumbMaxTimeIndex);
                      long createTime = stmt.getLong(createTimeIndex);
                      PhotoAlbum album = new PhotoAlbum(uid, albumName, isLock, password, sortType, modificationThumbId,
                            shootingThumbId, photosCount, modificationMaxTime, shootingThumbMaxTime, createTime);
                      // The first pass put a list under every uid, so this lookup finds one for
                      // each album row.
                      Object photos = photosByAlbum.get(stmt.getLong(uidIndex));
                      if (photos == null) {
                         throw new IllegalStateException("Required value was null.");
                      }

                      List photoList = (List) photos;
                      albums.add(new AlbumWithPhotos(album, photoList));
                   }
                } finally {
                   stmt.close();
                }

                return albums;
        };
        // Read-only but inside a transaction, so both queries see one consistent state of the two
        // tables.
        return (List) DBUtil.performBlocking(__db, true, true, function1);
    }

    @Override
    public void updatePhotoAlbumId(int i, int i2) {
        final Function1<SQLiteConnection, Object> function1 = connection -> {
            // Moves every photo from album i into album i2.
            SQLiteStatement statement = connection.prepare("UPDATE PhotoBean SET album_id = (?) WHERE album_id= (?)");
            try {
                // The new id goes in placeholder 1 and the old id in placeholder 2, the reverse of
                // the argument order.
                statement.bindLong(1, i2);
                statement.bindLong(2, i);
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        };
        DBUtil.performBlocking(__db, false, true, function1);
    }

    @Override
    public void deletePhotosByPath(List<String> list) {
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM PhotoBean WHERE  path IN (");
        // One placeholder is added per list element, and each element is bound as text in list
        // order starting at index 1. The SQL is built outside the lambda, so the list size must
        // not change before the block runs.
        StringUtil.appendPlaceholders(builder, list.size());
        builder.append(")");
        final String sql = builder.toString();
        final Function1<SQLiteConnection, Object> function1 = connection -> {
            SQLiteStatement statement = connection.prepare(sql);
            try {
                int index = 1;
                for (String path : list) {
                    statement.bindText(index, path);
                    index++;
                }
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        };
        DBUtil.performBlocking(__db, false, true, function1);
    }

    @Override
    public void setToDirtyDataByPath(List<String> list) {
        StringBuilder builder = new StringBuilder();
        // Sets photos_count, modification_thumb_id and shooting_thumb_id to -1 on every album that
        // holds a photo with one of the given paths; the photo rows themselves are left alone.
        builder.append("UPDATE PhotoAlbum SET photos_count = -1 ,modification_thumb_id = -1,shooting_thumb_id=-1  WHERE uid in (SELECT album_id FROM PhotoBean WHERE path IN (");
        StringUtil.appendPlaceholders(builder, list.size());
        builder.append("))");
        final String sql = builder.toString();
        final Function1<SQLiteConnection, Object> function1 = connection -> {
            SQLiteStatement statement = connection.prepare(sql);
            try {
                int index = 1;
                for (String path : list) {
                    statement.bindText(index, path);
                    index++;
                }
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        };
        DBUtil.performBlocking(__db, false, true, function1);
    }

    @Override
    public int deletePhoto(List<PhotoBean> list) {
        final DatabaseTask function1 = new DatabaseTask(this, list, (byte) 2);
        // The action's result is read as a Number and returned as an int.
        return ((Number) DBUtil.performBlocking(__db, false, true, function1)).intValue();
    }

    @Override
    public void updatePhoto(PhotoBean... photoBeanArr) {
        final Function1<SQLiteConnection, Object> function1 = connection -> {
            // The fourth update adapter handles all the given beans in one transaction.
            __photoStatementHelperD.handleMultiple(connection, photoBeanArr);
            return Unit.INSTANCE;
        };
        DBUtil.performBlocking(__db, false, true, function1);
    }

    @Override
    public void deletePhoto(PhotoBean... photoBeanArr) {
        final Function1<SQLiteConnection, Object> function1 = connection -> {
            // The varargs delete goes through the second update adapter, not through DatabaseTask
            // like the List overload.
            __photoStatementHelperB.handleMultiple(connection, photoBeanArr);
            return Unit.INSTANCE;
        };
        DBUtil.performBlocking(__db, false, true, function1);
    }

    @Override
    public Flow getAlbumsFlow() {
        final Function1<SQLiteConnection, Object> function1 = p0 -> {
            Object obj = null;
            Unit unit2 = Unit.INSTANCE;
            SQLiteConnection sqlConnection6 = (SQLiteConnection) p0;
            SQLiteStatement _stmt6 = sqlConnection6.prepare("SELECT * FROM PhotoAlbum");
            try {
                int _columnIndexOfUid4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "uid");
                int _columnIndexOfAlbumName2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "album_name");
                int _columnIndexOfIsLock2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "is_lock");
                int _columnIndexOfPassword2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "password");
                int _columnIndexOfSortType2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "sort_type");
                int _columnIndexOfModificationThumbId2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "modification_thumb_id");
                int _columnIndexOfShootingThumbId2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "shooting_thumb_id");
                int _columnIndexOfPhotosCount2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "photos_count");
                int _columnIndexOfModificationMaxTime2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "modification_max_time");
                int _columnIndexOfShootingThumbMaxTime2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "shooting_thumb_max_time");
                int _columnIndexOfCreateTime2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "create_time");
                ArrayList _result4 = new ArrayList();
                while (_stmt6.step()) {
                    PhotoAlbum photoAlbum2 = new PhotoAlbum(((int) _stmt6.getLong(_columnIndexOfUid4)), _stmt6.getText(_columnIndexOfAlbumName2), (((int) _stmt6.getLong(_columnIndexOfIsLock2)) != 0 ? true : false), ((!_stmt6.isNull(_columnIndexOfPassword2) ? _stmt6.getText(_columnIndexOfPassword2) : null)), ((int) _stmt6.getLong(_columnIndexOfSortType2)), ((int) _stmt6.getLong(_columnIndexOfModificationThumbId2)), ((int) _stmt6.getLong(_columnIndexOfShootingThumbId2)), ((int) _stmt6.getLong(_columnIndexOfPhotosCount2)), _stmt6.getLong(_columnIndexOfModificationMaxTime2), _stmt6.getLong(_columnIndexOfShootingThumbMaxTime2), _stmt6.getLong(_columnIndexOfCreateTime2));
                    _result4.add(photoAlbum2);
                }
                obj = _result4;
            } finally {
                _stmt6.close();
            }
            return obj;
        };
        // The flow reruns the block whenever the PhotoAlbum table changes and emits the new list;
        // false means no transaction is opened around each run.
        return FlowUtil.createFlow(__db, false, new String[]{"PhotoAlbum"}, function1);
    }

    @Override
    public Flow findPhotosByShootingTime(int i) {
        final int mode = i;
        final Function1<SQLiteConnection, Object> function1 = obj -> {
            SQLiteConnection _connection = (SQLiteConnection) obj;
            // Newest shooting time first. The flow watches PhotoBean, so a change to any photo
            // reruns it, not only changes in this album.
            SQLiteStatement statement = _connection.prepare("SELECT * FROM PhotoBean WHERE album_id = (?) ORDER BY shooting_time DESC");
            try {
                statement.bindLong(1, mode);
                int uidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uid");
                int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                int albumIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "album_id");
                int modificationTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "modification_time");
                int shootingTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shooting_time");
                int pathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "path");
                ArrayList photoBeans = new ArrayList();
                while (statement.step()) {
                    photoBeans.add(new PhotoBean((int) statement.getLong(uidIndex), statement.getText(nameIndex), (int) statement.getLong(albumIdIndex), statement.getLong(modificationTimeIndex), statement.getLong(shootingTimeIndex), statement.getText(pathIndex)));
                }
                return photoBeans;
            } finally {
                statement.close();
            }
        };
        return FlowUtil.createFlow(__db, false, new String[]{"PhotoBean"}, function1);
    }

    @Override
    public Flow findPhotosByModificationTime(int i) {
        final int mode = i;
        final Function1<SQLiteConnection, Object> function1 = obj -> {
            SQLiteConnection _connection = (SQLiteConnection) obj;
            SQLiteStatement statement = _connection.prepare("SELECT * FROM PhotoBean WHERE album_id = (?) ORDER BY modification_time DESC");
            try {
                statement.bindLong(1, mode);
                int uidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uid");
                int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                int albumIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "album_id");
                int modificationTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "modification_time");
                int shootingTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shooting_time");
                int pathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "path");
                ArrayList photoBeans = new ArrayList();
                while (statement.step()) {
                    photoBeans.add(new PhotoBean((int) statement.getLong(uidIndex), statement.getText(nameIndex), (int) statement.getLong(albumIdIndex), statement.getLong(modificationTimeIndex), statement.getLong(shootingTimeIndex), statement.getText(pathIndex)));
                }
                return photoBeans;
            } finally {
                statement.close();
            }
        };
        return FlowUtil.createFlow(__db, false, new String[]{"PhotoBean"}, function1);
    }

    @Override
    public Flow findAllPhotosByShootingTime() {
        final Function1<SQLiteConnection, Object> function1 = p0 -> {
            Object obj = null;
            Unit unit2 = Unit.INSTANCE;
            SQLiteConnection sqlConnection = (SQLiteConnection) p0;
            // Keeps one row per path by taking the lowest uid in each path group, so photos copied
            // into several albums appear once. For example, path p with uids 4 and 11 yields only
            // uid 4.
            SQLiteStatement _stmt = sqlConnection.prepare("SELECT * FROM PhotoBean WHERE  uid in (SELECT MIN(uid) FROM PhotoBean  GROUP BY path )  ORDER BY shooting_time DESC ");
            try {
                int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
                int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                int _columnIndexOfAlbumId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "album_id");
                int _columnIndexOfModificationTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modification_time");
                int _columnIndexOfShootingTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shooting_time");
                int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path");
                ArrayList _result = new ArrayList();
                while (_stmt.step()) {
                    PhotoBean photoBean = new PhotoBean(((int) _stmt.getLong(_columnIndexOfUid)), _stmt.getText(_columnIndexOfName), ((int) _stmt.getLong(_columnIndexOfAlbumId)), _stmt.getLong(_columnIndexOfModificationTime), _stmt.getLong(_columnIndexOfShootingTime), _stmt.getText(_columnIndexOfPath));
                    _result.add(photoBean);
                }
                obj = _result;
            } finally {
                _stmt.close();
            }
            return obj;
        };
        return FlowUtil.createFlow(__db, false, new String[]{"PhotoBean"}, function1);
    }

    @Override
    public Flow findAllPhotosByModificationTime() {
        final Function1<SQLiteConnection, Object> function1 = p0 -> {
            Object obj = null;
            Unit unit2 = Unit.INSTANCE;
            SQLiteConnection sqlConnection2 = (SQLiteConnection) p0;
            // Uses the same one-row-per-path rule, sorted by modification time instead.
            SQLiteStatement _stmt2 = sqlConnection2.prepare("SELECT * FROM PhotoBean WHERE  uid in (SELECT MIN(uid) FROM PhotoBean  GROUP BY path )  ORDER BY modification_time DESC");
            try {
                int _columnIndexOfUid2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "uid");
                int _columnIndexOfName2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "name");
                int _columnIndexOfAlbumId2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "album_id");
                int _columnIndexOfModificationTime2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "modification_time");
                int _columnIndexOfShootingTime2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "shooting_time");
                int _columnIndexOfPath2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "path");
                ArrayList _result2 = new ArrayList();
                while (_stmt2.step()) {
                    PhotoBean photoBean2 = new PhotoBean(((int) _stmt2.getLong(_columnIndexOfUid2)), _stmt2.getText(_columnIndexOfName2), ((int) _stmt2.getLong(_columnIndexOfAlbumId2)), _stmt2.getLong(_columnIndexOfModificationTime2), _stmt2.getLong(_columnIndexOfShootingTime2), _stmt2.getText(_columnIndexOfPath2));
                    _result2.add(photoBean2);
                }
                obj = _result2;
            } finally {
                _stmt2.close();
            }
            return obj;
        };
        return FlowUtil.createFlow(__db, false, new String[]{"PhotoBean"}, function1);
    }

    @Override
    public PhotoBean findThumbByModificationTime(int i) {
        final int mode = i;
        final Function1<SQLiteConnection, Object> function1 = obj -> {
            SQLiteConnection _connection = (SQLiteConnection) obj;
            // Picks a photo in the album whose modification time equals the album's largest.
            SQLiteStatement statement = _connection.prepare("SELECT * FROM PhotoBean WHERE album_id= (?) AND modification_time= (SELECT MAX(modification_time) FROM PhotoBean   WHERE album_id = (?))  ");
            try {
                statement.bindLong(1, mode);
                // The album id is bound twice because the outer query and the subquery each have a
                // placeholder.
                statement.bindLong(2, mode);
                int uidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uid");
                int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                int albumIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "album_id");
                int modificationTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "modification_time");
                int shootingTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shooting_time");
                int pathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "path");
                PhotoBean photoBean;
                // When several photos tie on the largest time, only the first row returned is
                // used. An empty album makes MAX null, nothing matches, and null is returned.
                if (statement.step()) {
                    photoBean = new PhotoBean((int) statement.getLong(uidIndex), statement.getText(nameIndex), (int) statement.getLong(albumIdIndex), statement.getLong(modificationTimeIndex), statement.getLong(shootingTimeIndex), statement.getText(pathIndex));
                } else {
                    photoBean = null;
                }
                return photoBean;
            } finally {
                statement.close();
            }
        };
        return (PhotoBean) DBUtil.performBlocking(__db, true, false, function1);
    }

    @Override
    public PhotoBean findThumbByShootingTime() {
        final Function1<SQLiteConnection, Object> function1 = p0 -> {
            Object obj = null;
            Unit unit2 = Unit.INSTANCE;
            SQLiteConnection sqlConnection7 = (SQLiteConnection) p0;
            // Looks across all albums with no album filter, and returns null when the table is
            // empty.
            SQLiteStatement _stmt7 = sqlConnection7.prepare("SELECT * FROM PhotoBean WHERE shooting_time= (SELECT MAX(shooting_time) FROM PhotoBean)  ");
            try {
                int _columnIndexOfUid5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "uid");
                int _columnIndexOfName3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "name");
                int _columnIndexOfAlbumId3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "album_id");
                int _columnIndexOfModificationTime3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "modification_time");
                int _columnIndexOfShootingTime3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "shooting_time");
                int _columnIndexOfPath3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "path");
                // A failed step leaves obj null, so the cast after performBlocking returns null.
                if (_stmt7.step()) {
                    PhotoBean photoBean3 = new PhotoBean(((int) _stmt7.getLong(_columnIndexOfUid5)), _stmt7.getText(_columnIndexOfName3), ((int) _stmt7.getLong(_columnIndexOfAlbumId3)), _stmt7.getLong(_columnIndexOfModificationTime3), _stmt7.getLong(_columnIndexOfShootingTime3), _stmt7.getText(_columnIndexOfPath3));
                    obj = photoBean3;
                }
            } finally {
                _stmt7.close();
            }
            return obj;
        };
        return (PhotoBean) DBUtil.performBlocking(__db, true, false, function1);
    }

    @Override
    public PhotoBean findThumbByModificationTime() {
        final Function1<SQLiteConnection, Object> function1 = p0 -> {
            Object obj = null;
            Unit unit2 = Unit.INSTANCE;
            SQLiteConnection sqlConnection8 = (SQLiteConnection) p0;
            SQLiteStatement _stmt8 = sqlConnection8.prepare("SELECT * FROM PhotoBean WHERE modification_time= (SELECT MAX(modification_time) FROM PhotoBean) ");
            try {
                int _columnIndexOfUid6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt8, "uid");
                int _columnIndexOfName4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt8, "name");
                int _columnIndexOfAlbumId4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt8, "album_id");
                int _columnIndexOfModificationTime4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt8, "modification_time");
                int _columnIndexOfShootingTime4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt8, "shooting_time");
                int _columnIndexOfPath4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt8, "path");
                if (_stmt8.step()) {
                    PhotoBean photoBean4 = new PhotoBean(((int) _stmt8.getLong(_columnIndexOfUid6)), _stmt8.getText(_columnIndexOfName4), ((int) _stmt8.getLong(_columnIndexOfAlbumId4)), _stmt8.getLong(_columnIndexOfModificationTime4), _stmt8.getLong(_columnIndexOfShootingTime4), _stmt8.getText(_columnIndexOfPath4));
                    obj = photoBean4;
                }
            } finally {
                _stmt8.close();
            }
            return obj;
        };
        return (PhotoBean) DBUtil.performBlocking(__db, true, false, function1);
    }

    @Override
    public PhotoBean findThumbByShootingTime(int i) {
        final int mode = i;
        final Function1<SQLiteConnection, Object> function1 = obj -> {
            SQLiteConnection _connection = (SQLiteConnection) obj;
            // Same pattern as the album-specific modification-time lookup, but on shooting_time.
            SQLiteStatement statement = _connection.prepare("SELECT * FROM PhotoBean WHERE album_id= (?) AND shooting_time= (SELECT MAX(shooting_time) FROM PhotoBean   WHERE album_id = (?))  ");
            try {
                statement.bindLong(1, mode);
                statement.bindLong(2, mode);
                int uidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uid");
                int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                int albumIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "album_id");
                int modificationTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "modification_time");
                int shootingTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shooting_time");
                int pathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "path");
                PhotoBean photoBean;
                if (statement.step()) {
                    photoBean = new PhotoBean((int) statement.getLong(uidIndex), statement.getText(nameIndex), (int) statement.getLong(albumIdIndex), statement.getLong(modificationTimeIndex), statement.getLong(shootingTimeIndex), statement.getText(pathIndex));
                } else {
                    photoBean = null;
                }
                return photoBean;
            } finally {
                statement.close();
            }
        };
        return (PhotoBean) DBUtil.performBlocking(__db, true, false, function1);
    }

    @Override
    public PagingSource getAlbumPagingSource() {
        // The paging source adds its own limit and offset to this query for each page and listens
        // to the PhotoAlbum table.
        final RoomRawQuery query = new RoomRawQuery("SELECT * FROM PhotoAlbum");
        return new LimitOffsetPagingSource<PhotoAlbum>(query, __db, "PhotoAlbum") {
            @Override
            protected List<PhotoAlbum> convertRows(SQLiteStatement statement) {
                // Column indexes are looked up again on every page, because each page has its own
                // statement.
                int uidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uid");
                int albumNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "album_name");
                int isLockIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_lock");
                int passwordIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "password");
                int sortTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sort_type");
                int modificationThumbIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "modification_thumb_id");
                int shootingThumbIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shooting_thumb_id");
                int photosCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "photos_count");
                int modificationMaxTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "modification_max_time");
                int shootingThumbMaxTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shooting_thumb_max_time");
                int createTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_time");
                List<PhotoAlbum> albums = new ArrayList<>();
                while (statement.step()) {
                    albums.add(new PhotoAlbum((int) statement.getLong(uidIndex), statement.getText(albumNameIndex), ((int) statement.getLong(isLockIndex)) != 0, statement.isNull(passwordIndex) ? null : statement.getText(passwordIndex), (int) statement.getLong(sortTypeIndex), (int) statement.getLong(modificationThumbIdIndex), (int) statement.getLong(shootingThumbIdIndex), (int) statement.getLong(photosCountIndex), statement.getLong(modificationMaxTimeIndex), statement.getLong(shootingThumbMaxTimeIndex), statement.getLong(createTimeIndex)));
                }
                return albums;
            }
        };
    }

    /**
     * Fills the lists in the given array with every PhotoBean whose album_id is one of its keys.
     * The caller supplies the connection and keeps it open, and an empty array returns at once.
     */
    public void loadPhotosByAlbumIds(SQLiteConnection sQLiteConnection, LongSparseArray longSparseArray) {
        if (longSparseArray.size() == 0) {
            return;
        }
        // Large id sets are split into batches of 999 bound parameters each
        if (longSparseArray.size() > 999) {
            // For example, 2500 ids make batches of 999, 999 and 502: each time the counter
            // reaches 999 the batch is loaded and cleared, and the 502 left over are loaded after
            // the loop.
            int iH = longSparseArray.size();
            int i = 0;
            LongSparseArray longSparseArray2 = new LongSparseArray(999);
            int size2 = 0;
            while (i < iH) {
                // The batch holds the same list objects as the full array, so photos loaded for a
                // batch land in the caller's lists.
                longSparseArray2.put(longSparseArray.keyAt(i), longSparseArray.valueAt(i));
                i++;
                size2++;
                if (size2 == 999) {
                    // A batch never holds more than 999 keys, so the recursive call always takes
                    // the single-query path below.
                    loadPhotosByAlbumIds(sQLiteConnection, longSparseArray2);
                    longSparseArray2.clear();
                    size2 = 0;
                }
            }
            if (size2 > 0) {
                loadPhotosByAlbumIds(sQLiteConnection, longSparseArray2);
                return;
            }
            return;
        }
        // The columns are named in a fixed order so the rows can be read by position 0 to 5.
        StringBuilder queryBuilder = new StringBuilder("SELECT `uid`,`name`,`album_id`,`modification_time`,`shooting_time`,`path` FROM `PhotoBean` WHERE `album_id` IN (");
        StringUtil.appendPlaceholders(queryBuilder, longSparseArray.size());
        queryBuilder.append(")");
        SQLiteStatement statementPrepareStatement = sQLiteConnection.prepare(queryBuilder.toString());
        int iH2 = longSparseArray.size();
        int i3 = 0;
        for (int i4 = 0; i4 < iH2; i4++) {
            // Keys are bound in the array's index order to placeholders 1 to n.
            statementPrepareStatement.bindLong(i3 + 1, longSparseArray.keyAt(i4));
            i3++;
        }
        try {
            int columnIndex = SQLiteStatementUtil.getColumnIndex(statementPrepareStatement, "album_id");
            // If album_id is missing from the result, nothing is filled; the finally block still
            // closes the statement.
            if (columnIndex == -1) {
                return;
            }
            while (statementPrepareStatement.step()) {
                List list = (List) longSparseArray.get(statementPrepareStatement.getLong(columnIndex));
                // A row whose album id has no list in the array is skipped.
                if (list != null) {
                    list.add(new PhotoBean((int) statementPrepareStatement.getLong(0), statementPrepareStatement.getText(1), (int) statementPrepareStatement.getLong(2), statementPrepareStatement.getLong(3), statementPrepareStatement.getLong(4), statementPrepareStatement.getText(5)));
                }
            }
        } finally {
            statementPrepareStatement.close();
        }
    }
}
