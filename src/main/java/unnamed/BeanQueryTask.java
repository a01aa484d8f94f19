/*
 * Runs one of four fixed SQLite actions on a connection or statement, picked by the byte given to
 * the constructor, using itemId and the domestic flag as bound parameters. Types 0 and 1 look up a
 * single sticker or background row by id and origin and map it to a bean. Type 2 lists collection
 * keys for a collection type. Any other type only binds the two parameters onto a statement the
 * caller already prepared. Each statement this class prepares is closed in a finally block, so it
 * is released even when reading a column throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.ralbenex.database.bean.BackgroundBean;
import com.ralbenex.database.bean.StickersBean;

import java.util.ArrayList;
import java.util.List;

public final class BeanQueryTask implements Function1 {

    /**
     * Selects the action in invoke: 0 sticker row, 1 background row, 2 collection keys, anything
     * else binding only.
     */
    public final byte queryType;
    public final int itemId;
    public final boolean domestic;

    /**
     * The byte comes last, so callers pass the query parameters first.
     */
    public BeanQueryTask(int itemId, boolean domestic, byte b) {

        queryType = b;
        this.itemId = itemId;
        this.domestic = domestic;
    }

    @Override
    public final Object invoke(Object connection) {

        // For types 0 to 2 the argument must be a SqlConnection; for the default branch it must be
        // a Cursor2, and a mismatch throws ClassCastException.
        switch (queryType) {

            case 0: {

                SqlConnection sqlConnection = (SqlConnection) connection;
                String sql = "SELECT * FROM StickersBean WHERE id= ? AND isDomestic = ? LIMIT 1";

                Cursor2 preparedStatement = sqlConnection.prepareStatement(sql);
                try {
                    // Parameters are 1-based; the boolean is stored as 1 or 0, so domestic true
                    // binds 1L.
                    preparedStatement.bindLong(1, itemId);
                    preparedStatement.bindLong(2, domestic ? 1L : 0L);

                    // Columns are looked up by name rather than position, so the bean mapping does
                    // not depend on the table's column order under SELECT *.
                    int idIndex = SerializableState.findColumnIndex(preparedStatement, "id");
                    int smallIndex = SerializableState.findColumnIndex(preparedStatement, "small");
                    int bigIndex = SerializableState.findColumnIndex(preparedStatement, "big");
                    int viewNumIndex = SerializableState.findColumnIndex(preparedStatement, "viewNum");
                    int payIndex = SerializableState.findColumnIndex(preparedStatement, "pay");
                    int styleIndex = SerializableState.findColumnIndex(preparedStatement, "style");
                    int domesticIndex = SerializableState.findColumnIndex(preparedStatement, "isDomestic");
                    int typeIndex = SerializableState.findColumnIndex(preparedStatement, "type");
                    int orderIndex = SerializableState.findColumnIndex(preparedStatement, "order");

                    StickersBean result = null;
                    // LIMIT 1 plus a single step means at most one row is read; with no matching
                    // row the method returns null.
                    if (preparedStatement.step()) {

                        // Integer columns are read as long and narrowed, keeping only the low 32
                        // bits of a value outside int range.
                        int id = (int) preparedStatement.getLong(idIndex);
                        String small = preparedStatement.getString(smallIndex);
                        String big = preparedStatement.getString(bigIndex);
                        int viewNum = (int) preparedStatement.getLong(viewNumIndex);
                        int pay = (int) preparedStatement.getLong(payIndex);
                        int style = (int) preparedStatement.getLong(styleIndex);
                        // Any nonzero stored value counts as domestic; 0 is the only false.
                        boolean isDomestic = (int) preparedStatement.getLong(domesticIndex) != 0;
                        // type is the only column checked for SQL NULL, so it becomes a Java null
                        // rather than whatever getString gives for a null cell.
                        String type = preparedStatement.isNull(typeIndex) ? null : preparedStatement.getString(typeIndex);
                        int order = (int) preparedStatement.getLong(orderIndex);
                        result = new StickersBean(id, small, big, viewNum, pay, style, isDomestic, type, order);
                    }
                    return result;
                } finally {
                    preparedStatement.close();
                }
            }

            case 1: {

                SqlConnection sqlConnection = (SqlConnection) connection;
                String sql = "SELECT * FROM BackgroundBean WHERE id= ? AND isDomestic = ? LIMIT 1";

                Cursor2 preparedStatement = sqlConnection.prepareStatement(sql);
                try {
                    preparedStatement.bindLong(1, itemId);
                    preparedStatement.bindLong(2, domestic ? 1L : 0L);
                    int idIndex = SerializableState.findColumnIndex(preparedStatement, "id");
                    int smallIndex = SerializableState.findColumnIndex(preparedStatement, "small");
                    int bigIndex = SerializableState.findColumnIndex(preparedStatement, "big");
                    int viewNumIndex = SerializableState.findColumnIndex(preparedStatement, "viewNum");
                    int isLockIndex = SerializableState.findColumnIndex(preparedStatement, "isLock");
                    int domesticIndex = SerializableState.findColumnIndex(preparedStatement, "isDomestic");
                    int typeIndex = SerializableState.findColumnIndex(preparedStatement, "type");
                    int orderIndex = SerializableState.findColumnIndex(preparedStatement, "order");

                    // Same null-on-no-row rule as the sticker lookup; isLock uses the same
                    // nonzero-is-true conversion as isDomestic.
                    BackgroundBean result = null;
                    if (preparedStatement.step()) {

                        int id = (int) preparedStatement.getLong(idIndex);
                        String small = preparedStatement.getString(smallIndex);
                        String big = preparedStatement.getString(bigIndex);
                        int viewNum = (int) preparedStatement.getLong(viewNumIndex);
                        boolean isLock = (int) preparedStatement.getLong(isLockIndex) != 0;
                        boolean isDomestic = (int) preparedStatement.getLong(domesticIndex) != 0;
                        String type = preparedStatement.isNull(typeIndex) ? null : preparedStatement.getString(typeIndex);
                        int order = (int) preparedStatement.getLong(orderIndex);
                        result = new BackgroundBean(id, small, big, viewNum, isLock, isDomestic, type, order);
                    }
                    return result;
                } finally {
                    preparedStatement.close();
                }
            }

            case 2: {

                SqlConnection sqlConnection = (SqlConnection) connection;
                // Here itemId is bound as the collection type, not a row id, and rows come back
                // newest first by collectionTime.
                String sql = "SELECT collectionKey FROM CollectionBean WHERE collectionType = ?  AND isDomestic = ? ORDER BY collectionTime DESC";
                Cursor2 preparedStatement = sqlConnection.prepareStatement(sql);
                try {
                    preparedStatement.bindLong(1, itemId);
                    preparedStatement.bindLong(2, domestic ? 1L : 0L);

                    List<Integer> keys = new ArrayList<Integer>();
                    while (preparedStatement.step()) {
                        // Column 0 is collectionKey, the only selected column; with no matching
                        // rows the returned list is empty rather than null.
                        int key = (int) preparedStatement.getLong(0);
                        keys.add(key);
                    }
                    return keys;
                } finally {
                    preparedStatement.close();
                }
            }

            default: {

                // This branch neither prepares, steps nor closes the statement; it only binds id
                // and domestic flag, leaving execution and closing to the supplier of the
                // statement.
                Cursor2 sqLiteStatement = (Cursor2) connection;
                sqLiteStatement.bindLong(1, itemId);
                sqLiteStatement.bindLong(2, domestic ? 1L : 0L);
                return Unit.INSTANCE;
            }
        }
    }
}
