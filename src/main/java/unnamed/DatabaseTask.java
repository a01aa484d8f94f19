/*
 * Runs one of three batch operations for PhotoAlbumDaoImpl on the SQLiteConnection given to
 * invoke, chosen by a kind byte. Kind 0 hands the list to __photoStatementHelperD and returns
 * Unit. Kind 1 inserts each PhotoBean through a single prepared statement and returns a long array
 * of row ids. Every other kind returns what __photoStatementHelperB.handleMultiple yields.
 */
package unnamed;

import kotlin.jdk7.AutoCloseableKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

import java.util.List;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class DatabaseTask implements Function1 {
    public final byte $kind;
    public final List $items;
    public final PhotoAlbumDaoImpl dao;

    public DatabaseTask(PhotoAlbumDaoImpl photoAlbumDaoImpl, List descriptors, byte kind) {
        this.$kind = kind;
        this.dao = photoAlbumDaoImpl;
        this.$items = descriptors;
    }

    @Override
    public final Object invoke(Object p0) {
        int i;
        int i2 = this.$kind;
        List list = this.$items;
        PhotoAlbumDaoImpl photoAlbumDaoImpl = this.dao;
        SQLiteConnection sqLiteConnection = (SQLiteConnection) p0;
        switch (i2) {
            case 0:
                photoAlbumDaoImpl.__photoStatementHelperD.handleMultiple(sqLiteConnection, (Iterable) list);
                return Unit.INSTANCE;
            case 1:
                InsertAdapter insertAdapter = photoAlbumDaoImpl.__photoFlowHelperB;
                // nullif(?, 0) stores NULL wherever the bound uid is 0. INSERT OR ABORT fails the
                // current statement on a constraint conflict, and the resulting throw reaches the
                // catch below.
                SQLiteStatement prepareStatement = sqLiteConnection.prepare("INSERT OR ABORT INTO `PhotoBean` (`uid`,`name`,`album_id`,`modification_time`,`shooting_time`,`path`) VALUES (nullif(?, 0),?,?,?,?,?)");
                long[] jArr;
                try {
                    int size = list.size();
                    // One slot per list position, filled in list order, so the array length always
                    // equals the list size.
                    jArr = new long[size];
                    for (i = 0; i < size; i++) {
                        Object photoBean = CollectionsKt.elementAtOrNull((Iterable) list, i);
                        long lastInsertRowId;
                        if (photoBean != null) {
                            // The same prepared statement serves every element. Binding, stepping
                            // and then resetting lets it be reused for the next row.
                            insertAdapter.bind(prepareStatement, photoBean);
                            prepareStatement.step();
                            prepareStatement.reset();
                            // The row id is read right after this element's step, before the next
                            // insert replaces it.
                            lastInsertRowId = SQLiteConnectionUtil.getLastInsertedRowId(sqLiteConnection);
                        } else {
                            // A null element is skipped and recorded as -1. For example, [a, null,
                            // b] gives [id of a, -1, id of b].
                            lastInsertRowId = -1;
                        }
                        jArr[i] = lastInsertRowId;
                    }
                } catch (Throwable th) {
                    // close with the failure attached, then rethrow it
                    try {
                        throw th;
                    } finally {
                        AutoCloseableKt.closeFinally(prepareStatement, th);
                    }
                }
                // On the success path the statement is closed with no cause. The failure path
                // closes it in the finally instead, so the statement is closed once on either
                // path.
                AutoCloseableKt.closeFinally(prepareStatement, null);
                return jArr;
            default:
                return photoAlbumDaoImpl.__photoStatementHelperB.handleMultiple(sqLiteConnection, (Iterable) list);
        }
    }
}
