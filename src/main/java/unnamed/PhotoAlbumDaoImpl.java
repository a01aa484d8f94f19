package unnamed;

import com.ralbenex.database.bean.PhotoAlbum;
import com.ralbenex.database.bean.PhotoBean;
import com.ralbenex.database.dao.PhotoAlbumDao;

import java.util.List;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;

public final class PhotoAlbumDaoImpl implements PhotoAlbumDao {
    public final RoomDatabase __db;
    public final StatementAdapter __photoFlowHelperA;
    public final StatementAdapter __photoFlowHelperB;
    public final Card __photoStatementHelperA;
    public final Card __photoStatementHelperB;
    public final Card __photoStatementHelperC;
    public final Card __photoStatementHelperD;

    public PhotoAlbumDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__photoFlowHelperA = new StatementAdapter((byte) 10);
        this.__photoFlowHelperB = new StatementAdapter((byte) 11);
        this.__photoStatementHelperA = new Card((byte) 3);
        this.__photoStatementHelperB = new Card((byte) 4);
        this.__photoStatementHelperC = new Card((byte) 5);
        this.__photoStatementHelperD = new Card((byte) 6);
    }

    @Override
    public void insertPhoto(final PhotoBean... photoBeanArr) {
        final PhotoWriteAction function1 = new PhotoWriteAction(this, photoBeanArr, (byte) 1);
        ContextRunner.execute(__db, false, true, function1);
    }

    @Override
    public void deleteAlbum(final PhotoAlbum... photoAlbumArr) {
        final AlbumWriteAction function1 = new AlbumWriteAction(this, photoAlbumArr, (byte) 2);
        ContextRunner.execute(__db, false, true, function1);
    }

    @Override
    public void deleteDuplicatesPhotosOne() {
        final MediaDbTask function1 = new MediaDbTask((byte) 10);
        ContextRunner.execute(__db, false, true, function1);
    }

    @Override
    public void deleteDuplicatesPhotosTwo() {
        final MediaDbTask function1 = new MediaDbTask((byte) 8);
        ContextRunner.execute(__db, false, true, function1);
    }

    @Override
    public long[] insertAlbum(final PhotoAlbum... photoAlbumArr) {
        final AlbumWriteAction function1 = new AlbumWriteAction(this, photoAlbumArr, (byte) 0);
        return (long[]) ContextRunner.execute(__db, false, true, function1);
    }

    @Override
    public void updateAlbum(final PhotoAlbum... photoAlbumArr) {
        final AlbumWriteAction function1 = new AlbumWriteAction(this, photoAlbumArr, (byte) 1);
        ContextRunner.execute(__db, false, true, function1);
    }

    @Override
    public long[] insertPhoto(final List<PhotoBean> list) {
        final DatabaseTask function1 = new DatabaseTask(this, list, (byte) 1);
        return (long[]) ContextRunner.execute(__db, false, true, function1);
    }

    @Override
    public void updatePhoto(final List<PhotoBean> list) {
        final DatabaseTask function1 = new DatabaseTask(this, list, (byte) 0);
        ContextRunner.execute(__db, false, true, function1);
    }

    @Override
    public PhotoBean findPhoto(int i) {
        final IdTask function1 = new IdTask(i, (byte) 18);
        return (PhotoBean) ContextRunner.execute(__db, true, false, function1);
    }

    @Override
    public List<PhotoBean> findPhotos(int i) {
        final IdTask function1 = new IdTask(i, (byte) 19);
        return (List) ContextRunner.execute(__db, true, false, function1);
    }

    @Override
    public List<PhotoBean> findAllPhotos() {
        final MediaDbTask function1 = new MediaDbTask((byte) 15);
        return (List) ContextRunner.execute(__db, true, false, function1);
    }

    @Override
    public PhotoBean findPhoto(int i, String str) {
        final PhotoLookupTask function1 = new PhotoLookupTask(i, str, (byte) 0);
        return (PhotoBean) ContextRunner.execute(__db, true, false, function1);
    }

    @Override
    public List<PhotoBean> findPhotosByNme(String str) {
        final QueryTask function1 = new QueryTask(str, (byte) 20);
        return (List) ContextRunner.execute(__db, true, false, function1);
    }

    @Override
    public PhotoAlbum findPhotoAlbum(String str) {
        final QueryTask function1 = new QueryTask(str, (byte) 18);
        return (PhotoAlbum) ContextRunner.execute(__db, true, false, function1);
    }

    @Override
    public PhotoAlbum findAlbumByName(String str) {
        final QueryTask function1 = new QueryTask(str, (byte) 19);
        return (PhotoAlbum) ContextRunner.execute(__db, true, false, function1);
    }

    @Override
    public PhotoAlbum findAlbumById(int i) {
        final IdTask function1 = new IdTask(i, (byte) 17);
        return (PhotoAlbum) ContextRunner.execute(__db, true, false, function1);
    }

    @Override
    public List<PhotoAlbum> getAlbumsList() {
        final MediaDbTask function1 = new MediaDbTask((byte) 9);
        return (List) ContextRunner.execute(__db, true, false, function1);
    }

    @Override
    public int getAllPhotosSize() {
        final MediaDbTask function1 = new MediaDbTask((byte) 14);
        return ((Number) ContextRunner.execute(__db, true, false, function1)).intValue();
    }

    @Override
    public int getPhotosSizeByAlbumId(int i) {
        final IdTask function1 = new IdTask(i, (byte) 13);
        return ((Number) ContextRunner.execute(__db, true, false, function1)).intValue();
    }

    @Override
    public List<PhotoAlbum> getAlbumsWithPhotos() {
        final ActionDispatcher4 function1 = new ActionDispatcher4(this, (byte) 5);
        return (List) ContextRunner.execute(__db, true, true, function1);
    }

    @Override
    public void updatePhotoAlbumId(int i, int i2) {
        final AlbumIdUpdateTask function1 = new AlbumIdUpdateTask(i2, i, (byte) 1);
        ContextRunner.execute(__db, false, true, function1);
    }

    @Override
    public void deletePhotosByPath(List<String> list) {
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM PhotoBean WHERE  path IN (");
        MathUtils.appendPlaceholders(builder, list.size());
        builder.append(")");
        final PathStatementTask function1 = new PathStatementTask(builder.toString(), list, (byte) 1);
        ContextRunner.execute(__db, false, true, function1);
    }

    @Override
    public void setToDirtyDataByPath(List<String> list) {
        StringBuilder builder = new StringBuilder();
        builder.append("UPDATE PhotoAlbum SET photos_count = -1 ,modification_thumb_id = -1,shooting_thumb_id=-1  WHERE uid in (SELECT album_id FROM PhotoBean WHERE path IN (");
        MathUtils.appendPlaceholders(builder, list.size());
        builder.append("))");
        final PathStatementTask function1 = new PathStatementTask(builder.toString(), list, (byte) 0);
        ContextRunner.execute(__db, false, true, function1);
    }

    @Override
    public int deletePhoto(List<PhotoBean> list) {
        final DatabaseTask function1 = new DatabaseTask(this, list, (byte) 2);
        return ((Number) ContextRunner.execute(__db, false, true, function1)).intValue();
    }

    @Override
    public void updatePhoto(PhotoBean... photoBeanArr) {
        final PhotoWriteAction function1 = new PhotoWriteAction(this, photoBeanArr, (byte) 0);
        ContextRunner.execute(__db, false, true, function1);
    }

    @Override
    public void deletePhoto(PhotoBean... photoBeanArr) {
        final PhotoWriteAction function1 = new PhotoWriteAction(this, photoBeanArr, (byte) 2);
        ContextRunner.execute(__db, false, true, function1);
    }

    @Override
    public Flow getAlbumsFlow() {
        final MediaDbTask function1 = new MediaDbTask((byte) 11);
        return UriUtils.observeTables(__db, new String[]{"PhotoAlbum"}, function1);
    }

    @Override
    public Flow findPhotosByShootingTime(int i) {
        final IdTask function1 = new IdTask(i, (byte) 14);
        return UriUtils.observeTables(__db, new String[]{"PhotoBean"}, function1);
    }

    @Override
    public Flow findPhotosByModificationTime(int i) {
        final IdTask function1 = new IdTask(i, (byte) 16);
        return UriUtils.observeTables(__db, new String[]{"PhotoBean"}, function1);
    }

    @Override
    public Flow findAllPhotosByShootingTime() {
        final MediaDbTask function1 = new MediaDbTask((byte) 6);
        return UriUtils.observeTables(__db, new String[]{"PhotoBean"}, function1);
    }

    @Override
    public Flow findAllPhotosByModificationTime() {
        final MediaDbTask function1 = new MediaDbTask((byte) 7);
        return UriUtils.observeTables(__db, new String[]{"PhotoBean"}, function1);
    }

    @Override
    public PhotoBean findThumbByModificationTime(int i) {
        final IdTask function1 = new IdTask(i, (byte) 12);
        return (PhotoBean) ContextRunner.execute(__db, true, false, function1);
    }

    @Override
    public PhotoBean findThumbByShootingTime() {
        final MediaDbTask function1 = new MediaDbTask((byte) 12);
        return (PhotoBean) ContextRunner.execute(__db, true, false, function1);
    }

    @Override
    public PhotoBean findThumbByModificationTime() {
        final MediaDbTask function1 = new MediaDbTask((byte) 13);
        return (PhotoBean) ContextRunner.execute(__db, true, false, function1);
    }

    @Override
    public PhotoBean findThumbByShootingTime(int i) {
        final IdTask function1 = new IdTask(i, (byte) 15);
        return (PhotoBean) ContextRunner.execute(__db, true, false, function1);
    }

    @Override
    public PagingSource getAlbumPagingSource() {
        final StringQuery stringQueryM = new StringQuery("SELECT * FROM PhotoAlbum", new RowMapper((byte) 5));
        return new LiveQuery(stringQueryM, this, __db, new String[]{"PhotoAlbum"}, (byte) 7);
    }

    public void loadPhotosByAlbumIds(SqlConnection sQLiteConnection, Cursor2 longSparseArray) throws Exception {
        if (longSparseArray.size() == 0) {
            return;
        }
        // Large id sets are split into batches of 999 bound parameters each
        if (longSparseArray.size() > 999) {
            int iH = longSparseArray.size();
            int i = 0;
            Cursor2 longSparseArray2 = new Cursor2(999);
            int size2 = 0;
            while (i < iH) {
                longSparseArray2.put(longSparseArray.keyAt(i), longSparseArray.valueAt(i));
                i++;
                size2++;
                if (size2 == 999) {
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
        StringBuilder queryBuilder = ProtoMethods.newStringBuilder("SELECT `uid`,`name`,`album_id`,`modification_time`,`shooting_time`,`path` FROM `PhotoBean` WHERE `album_id` IN (");
        MathUtils.appendPlaceholders(queryBuilder, longSparseArray.size());
        queryBuilder.append(")");
        SqlPreparedStatement statementPrepareStatement = sQLiteConnection.prepareStatement(queryBuilder.toString());
        int iH2 = longSparseArray.size();
        int i3 = 0;
        for (int i4 = 0; i4 < iH2; i4++) {
            statementPrepareStatement.bindLong(i3 + 1, longSparseArray.keyAt(i4));
            i3++;
        }
        try {
            int columnIndex = FlowDispatchers.getColumnIndex(statementPrepareStatement, "album_id");
            if (columnIndex == -1) {
                return;
            }
            while (statementPrepareStatement.moveToNext()) {
                List list = (List) longSparseArray.get(statementPrepareStatement.getLong(columnIndex));
                if (list != null) {
                    list.add(new PhotoBean((int) statementPrepareStatement.getLong(0), statementPrepareStatement.getString(1), (int) statementPrepareStatement.getLong(2), statementPrepareStatement.getLong(3), statementPrepareStatement.getLong(4), statementPrepareStatement.getString(5)));
                }
            }
        } finally {
            statementPrepareStatement.close();
        }
    }
}
