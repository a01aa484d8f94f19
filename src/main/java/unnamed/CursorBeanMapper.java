/*
 * Turns the rows of a database query into lists of bean objects, with a byte kind fixed at
 * construction choosing the row layout and bean type. Each call to invoke takes a connection,
 * prepares the request's SQL, hands the statement to the request's binder, then steps through the
 * rows, reading columns at positions looked up once, building one bean per row and closing the
 * statement in a finally block. Kind 9 is the exception: it receives an existing statement and
 * returns a single integer. Kinds 12, 13, 14 and every unlisted value all produce tutorial lists
 * from the same fourteen columns. Any failure is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.ralbenex.database.bean.BackgroundBean;
import com.ralbenex.database.bean.FontBean;
import com.ralbenex.database.bean.GetBackgroundIdBean;
import com.ralbenex.database.bean.GetStickersIdBean;
import com.ralbenex.database.bean.HairBean;
import com.ralbenex.database.bean.MaskTypeBean;
import com.ralbenex.database.bean.MaterialTypeBean;
import com.ralbenex.database.bean.PhotoAlbum;
import com.ralbenex.database.bean.PuzzleTextureBean;
import com.ralbenex.database.bean.PuzzleTypeBean;
import com.ralbenex.database.bean.StickersBean;
import com.ralbenex.database.bean.TutorialAllBean;

import java.util.ArrayList;

// Runs a query and maps its rows to beans; the kind selects which table is read.
public final class CursorBeanMapper implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 14 pick a layout, and any other byte, including
     * negatives such as -1 or values from 15 to 127, falls to the default tutorial mapping.
     * Because it is final, an instance yields the same result type on every call.
     */
    public final byte kind;
    /**
     * Supplies the SQL text and the binder. Invoke reads both on every call, so one instance can
     * run several times, and the binder is applied again to each newly prepared statement.
     */
    public final QueryRequest query;

    /**
     * Stores both arguments as given, with no checks. A null request only fails later, when invoke
     * reads its sql or binder field.
     */
    public CursorBeanMapper(QueryRequest queryRequest, byte kind) {
        this.kind = kind;
        this.query = queryRequest;
    }

    /**
     * Handles kind 12. obj must be a SqlConnection, or the cast fails. It prepares the statement,
     * lets the binder act on it, and maps fourteen columns per row into a TutorialAllBean list. It
     * declares Exception so that checked failures can reach invoke, whose catch rethrows them.
     */
    private final Object readTutorialAll(Object obj) throws Exception {
        SqlConnection db = (SqlConnection) obj;
        QueryRequest q = this.query;
        Cursor2 stmt = db.prepareStatement(q.sql);
        // The binder receives the statement before the try and before the first step call, so
        // whatever it sets up is already in place when the rows are read.
        q.binder.invoke(stmt);
        try {
            // All fourteen positions are resolved once, before the loop, and each row then reads
            // by index only. The lookup order does not matter, but each index must be passed to
            // the matching constructor argument below.
            int col1 = SerializableState.findColumnIndex(stmt, "id");
            int col2 = SerializableState.findColumnIndex(stmt, "name");
            int col3 = SerializableState.findColumnIndex(stmt, "desc");
            int col4 = SerializableState.findColumnIndex(stmt, "cover_url");
            int col5 = SerializableState.findColumnIndex(stmt, "items");
            int col6 = SerializableState.findColumnIndex(stmt, "sign");
            int col7 = SerializableState.findColumnIndex(stmt, "baseSign");
            int col8 = SerializableState.findColumnIndex(stmt, "keyword");
            int col9 = SerializableState.findColumnIndex(stmt, "view_num");
            int col10 = SerializableState.findColumnIndex(stmt, "like_num");
            int col11 = SerializableState.findColumnIndex(stmt, "created_at");
            int col12 = SerializableState.findColumnIndex(stmt, "order");
            int col13 = SerializableState.findColumnIndex(stmt, "isDomestic");
            int col14 = SerializableState.findColumnIndex(stmt, "language");
            // Starts empty, so a query that returns no rows gives an empty list, never null.
            ArrayList tutorials = new ArrayList();
            // Each true result from step stands for one row. The loop ends on the first false
            // result.
            while (stmt.step()) {
                // Narrowing the long keeps only its low 32 bits. A stored 4294967297 would read as
                // 1, and 42 stays 42.
                int id = (int) stmt.getLong(col1);
                String name = stmt.getText(col2);
                String desc = stmt.getText(col3);
                String coverUrl = stmt.getText(col4);
                // The items column is checked for SQL NULL before its text is read, so a NULL
                // never reaches parseItems.
                boolean itemsNull = stmt.isNull(col5);
                ArrayList items = null;
                String itemsJson;
                if (itemsNull) {
                    itemsJson = null;
                } else {
                    itemsJson = stmt.getText(col5);
                }
                if (itemsJson != null) {
                    // Parsing happens only for non-null text. The helper's result is still checked
                    // below, because null from either source ends in the same way.
                    items = TutorialUiHelper.parseItems(itemsJson);
                }
                // Both a NULL items column and a null parse result end up here. The exception
                // aborts the whole call and discards the rows gathered so far, while the finally
                // block still closes the statement.
                if (items == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.ralbenex.database.bean.TutorialItemBean>', but it was NULL.");
                }
                // isDomestic becomes a boolean by casting to int and comparing with zero. A stored
                // 1 or 2 gives true and 0 gives false, as does 4294967296, whose low 32 bits are
                // all zero. The arguments follow the lookup order from id through language.
                tutorials.add(new TutorialAllBean(id, name, desc, coverUrl, items, stmt.getText(col6), stmt.getText(col7), stmt.getText(col8), (int) stmt.getLong(col9), (int) stmt.getLong(col10), stmt.getText(col11), (int) stmt.getLong(col12), ((int) stmt.getLong(col13)) != 0, stmt.getText(col14)));
            }
            // The fresh list goes back to invoke, which returns it to the caller as an Object.
            return tutorials;
        } finally {
            // Runs on every exit from the try, normal or thrown, so the prepared statement is
            // released even when the items check throws.
            stmt.close();
        }
    }

    /**
     * Handles kind 13. It reads the same fourteen columns, in the same way, as readTutorialAll, so
     * for the same query both kinds return equal bean lists.
     */
    private final Object readTutorialAllSecond(Object obj) throws Exception {
        SqlConnection db = (SqlConnection) obj;
        QueryRequest q = this.query;
        Cursor2 stmt = db.prepareStatement(q.sql);
        q.binder.invoke(stmt);
        try {
            int col1 = SerializableState.findColumnIndex(stmt, "id");
            int col2 = SerializableState.findColumnIndex(stmt, "name");
            int col3 = SerializableState.findColumnIndex(stmt, "desc");
            int col4 = SerializableState.findColumnIndex(stmt, "cover_url");
            int col5 = SerializableState.findColumnIndex(stmt, "items");
            int col6 = SerializableState.findColumnIndex(stmt, "sign");
            int col7 = SerializableState.findColumnIndex(stmt, "baseSign");
            int col8 = SerializableState.findColumnIndex(stmt, "keyword");
            int col9 = SerializableState.findColumnIndex(stmt, "view_num");
            int col10 = SerializableState.findColumnIndex(stmt, "like_num");
            int col11 = SerializableState.findColumnIndex(stmt, "created_at");
            int col12 = SerializableState.findColumnIndex(stmt, "order");
            int col13 = SerializableState.findColumnIndex(stmt, "isDomestic");
            int col14 = SerializableState.findColumnIndex(stmt, "language");
            ArrayList tutorials = new ArrayList();
            while (stmt.step()) {
                int id = (int) stmt.getLong(col1);
                String name = stmt.getText(col2);
                String desc = stmt.getText(col3);
                String coverUrl = stmt.getText(col4);
                boolean itemsNull = stmt.isNull(col5);
                ArrayList items = null;
                String itemsJson;
                if (itemsNull) {
                    itemsJson = null;
                } else {
                    itemsJson = stmt.getText(col5);
                }
                if (itemsJson != null) {
                    items = TutorialUiHelper.parseItems(itemsJson);
                }
                // Same rule as in readTutorialAll: a NULL items column or a null parse result
                // aborts the whole call, not just the row.
                if (items == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.ralbenex.database.bean.TutorialItemBean>', but it was NULL.");
                }
                tutorials.add(new TutorialAllBean(id, name, desc, coverUrl, items, stmt.getText(col6), stmt.getText(col7), stmt.getText(col8), (int) stmt.getLong(col9), (int) stmt.getLong(col10), stmt.getText(col11), (int) stmt.getLong(col12), ((int) stmt.getLong(col13)) != 0, stmt.getText(col14)));
            }
            return tutorials;
        } finally {
            // Closes the statement whether the loop finished or threw.
            stmt.close();
        }
    }

    /**
     * Handles kind 14, with the same column set, null rule for items and boolean conversion as the
     * two methods above.
     */
    private final Object readTutorialAllThird(Object obj) throws Exception {
        SqlConnection db = (SqlConnection) obj;
        QueryRequest q = this.query;
        Cursor2 stmt = db.prepareStatement(q.sql);
        q.binder.invoke(stmt);
        try {
            int col1 = SerializableState.findColumnIndex(stmt, "id");
            int col2 = SerializableState.findColumnIndex(stmt, "name");
            int col3 = SerializableState.findColumnIndex(stmt, "desc");
            int col4 = SerializableState.findColumnIndex(stmt, "cover_url");
            int col5 = SerializableState.findColumnIndex(stmt, "items");
            int col6 = SerializableState.findColumnIndex(stmt, "sign");
            int col7 = SerializableState.findColumnIndex(stmt, "baseSign");
            int col8 = SerializableState.findColumnIndex(stmt, "keyword");
            int col9 = SerializableState.findColumnIndex(stmt, "view_num");
            int col10 = SerializableState.findColumnIndex(stmt, "like_num");
            int col11 = SerializableState.findColumnIndex(stmt, "created_at");
            int col12 = SerializableState.findColumnIndex(stmt, "order");
            int col13 = SerializableState.findColumnIndex(stmt, "isDomestic");
            int col14 = SerializableState.findColumnIndex(stmt, "language");
            ArrayList tutorials = new ArrayList();
            while (stmt.step()) {
                int id = (int) stmt.getLong(col1);
                String name = stmt.getText(col2);
                String desc = stmt.getText(col3);
                String coverUrl = stmt.getText(col4);
                boolean itemsNull = stmt.isNull(col5);
                ArrayList items = null;
                String itemsJson;
                if (itemsNull) {
                    itemsJson = null;
                } else {
                    itemsJson = stmt.getText(col5);
                }
                if (itemsJson != null) {
                    items = TutorialUiHelper.parseItems(itemsJson);
                }
                // A row without parsable items stops the mapping. Rows already added are lost,
                // because the list is never returned.
                if (items == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.ralbenex.database.bean.TutorialItemBean>', but it was NULL.");
                }
                tutorials.add(new TutorialAllBean(id, name, desc, coverUrl, items, stmt.getText(col6), stmt.getText(col7), stmt.getText(col8), (int) stmt.getLong(col9), (int) stmt.getLong(col10), stmt.getText(col11), (int) stmt.getLong(col12), ((int) stmt.getLong(col13)) != 0, stmt.getText(col14)));
            }
            return tutorials;
        } finally {
            // The statement is closed on every path out of the try, normal or thrown.
            stmt.close();
        }
    }

    /**
     * Implements the single method of Function1. obj must be a SqlConnection for every kind except
     * 9, where it must be a Cursor2, and a mismatch fails at the cast. Each list branch builds a
     * new ArrayList, while kind 9 returns a boxed Integer.
     */
    @Override
    public final Object invoke(Object obj) {
        // Declared once at the top, and each is assigned in only one branch of the switch.
        ArrayList backgroundIds;
        ArrayList materialTypes;
        ArrayList maskTypes;
        ArrayList albums;
        ArrayList textures;
        ArrayList fonts;
        ArrayList stickers;
        ArrayList backgrounds;
        ArrayList hairs;
        ArrayList puzzleTypes;
        ArrayList stickerIds;
        ArrayList tutorials;
        // The try covers the whole switch, so any failure, checked or unchecked, reaches the
        // single catch at the end.
        try {
            switch (this.kind) {
                case 0:
                    // Kind 0 maps eight background columns per row into BackgroundBean.
                    SqlConnection db = (SqlConnection) obj;
                    QueryRequest q = this.query;
                    Cursor2 stmt = db.prepareStatement(q.sql);
                    q.binder.invoke(stmt);
                    try {
                        int col1 = SerializableState.findColumnIndex(stmt, "id");
                        int col2 = SerializableState.findColumnIndex(stmt, "small");
                        int col3 = SerializableState.findColumnIndex(stmt, "big");
                        int col4 = SerializableState.findColumnIndex(stmt, "viewNum");
                        int col5 = SerializableState.findColumnIndex(stmt, "isLock");
                        int col6 = SerializableState.findColumnIndex(stmt, "isDomestic");
                        int col7 = SerializableState.findColumnIndex(stmt, "type");
                        int col8 = SerializableState.findColumnIndex(stmt, "order");
                        backgrounds = new ArrayList();
                        // An empty result leaves the list empty, and it is returned as is.
                        while (stmt.step()) {
                            int id = (int) stmt.getLong(col1);
                            String small = stmt.getText(col2);
                            String big = stmt.getText(col3);
                            int viewNum = (int) stmt.getLong(col4);
                            // isLock and isDomestic both use the non-zero test, so any value whose
                            // low 32 bits are not all zero counts as true.
                            boolean isLock = ((int) stmt.getLong(col5)) != 0;
                            boolean isDomestic = ((int) stmt.getLong(col6)) != 0;
                            // type is the only column in this branch read through isNull, so a SQL
                            // NULL there becomes a Java null. The order column is narrowed to int
                            // last.
                            backgrounds.add(new BackgroundBean(id, small, big, viewNum, isLock, isDomestic, stmt.isNull(col7) ? null : stmt.getText(col7), (int) stmt.getLong(col8)));
                        }
                        return backgrounds;
                    } finally {
                        // Releases the statement on both normal and exceptional exits from this
                        // branch.
                        stmt.close();
                    }
                case 1:
                    SqlConnection db2 = (SqlConnection) obj;
                    QueryRequest q2 = this.query;
                    Cursor2 stmt2 = db2.prepareStatement(q2.sql);
                    q2.binder.invoke(stmt2);
                    try {
                        // Kinds 1, 4, 5, 8 and 11 all read these same five columns and differ only
                        // in the bean class they build.
                        int col9 = SerializableState.findColumnIndex(stmt2, "className");
                        int col10 = SerializableState.findColumnIndex(stmt2, "names");
                        int col11 = SerializableState.findColumnIndex(stmt2, "classNameUrl");
                        int col12 = SerializableState.findColumnIndex(stmt2, "updateTime");
                        int col13 = SerializableState.findColumnIndex(stmt2, "isDomestic");
                        backgroundIds = new ArrayList();
                        while (stmt2.step()) {
                            // className, names, classNameUrl and updateTime are passed as text in
                            // lookup order, and only isDomestic is converted, by the non-zero
                            // test.
                            backgroundIds.add(new GetBackgroundIdBean(stmt2.getText(col9), stmt2.getText(col10), stmt2.getText(col11), stmt2.getText(col12), ((int) stmt2.getLong(col13)) != 0));
                        }
                        return backgroundIds;
                    } finally {
                        stmt2.close();
                    }
                case 2:
                    SqlConnection db3 = (SqlConnection) obj;
                    QueryRequest q3 = this.query;
                    Cursor2 stmt3 = db3.prepareStatement(q3.sql);
                    q3.binder.invoke(stmt3);
                    try {
                        int col14 = SerializableState.findColumnIndex(stmt3, "id");
                        int col15 = SerializableState.findColumnIndex(stmt3, "name");
                        int col16 = SerializableState.findColumnIndex(stmt3, "type");
                        int col17 = SerializableState.findColumnIndex(stmt3, "coverUrl");
                        int col18 = SerializableState.findColumnIndex(stmt3, "fontUrl");
                        int col19 = SerializableState.findColumnIndex(stmt3, "viewNum");
                        int col20 = SerializableState.findColumnIndex(stmt3, "likeNum");
                        int col21 = SerializableState.findColumnIndex(stmt3, "region");
                        int col22 = SerializableState.findColumnIndex(stmt3, "fontLanguage");
                        fonts = new ArrayList();
                        while (stmt3.step()) {
                            // Kind 2 reads nine font columns with no NULL checks. id, viewNum and
                            // likeNum are narrowed to int, and region and fontLanguage stay text.
                            fonts.add(new FontBean((int) stmt3.getLong(col14), stmt3.getText(col15), stmt3.getText(col16), stmt3.getText(col17), stmt3.getText(col18), (int) stmt3.getLong(col19), (int) stmt3.getLong(col20), stmt3.getText(col21), stmt3.getText(col22)));
                        }
                        return fonts;
                    } finally {
                        stmt3.close();
                    }
                case 3:
                    SqlConnection db4 = (SqlConnection) obj;
                    QueryRequest q4 = this.query;
                    Cursor2 stmt4 = db4.prepareStatement(q4.sql);
                    q4.binder.invoke(stmt4);
                    try {
                        int col23 = SerializableState.findColumnIndex(stmt4, "id");
                        int col24 = SerializableState.findColumnIndex(stmt4, "small");
                        int col25 = SerializableState.findColumnIndex(stmt4, "big");
                        int col26 = SerializableState.findColumnIndex(stmt4, "viewNum");
                        int col27 = SerializableState.findColumnIndex(stmt4, "pay");
                        int col28 = SerializableState.findColumnIndex(stmt4, "style");
                        int col29 = SerializableState.findColumnIndex(stmt4, "isMan");
                        int col30 = SerializableState.findColumnIndex(stmt4, "isDomestic");
                        hairs = new ArrayList();
                        while (stmt4.step()) {
                            // pay and style stay ints, while isMan and isDomestic become booleans
                            // through the non-zero test. The constructor receives them in the
                            // order they were looked up.
                            hairs.add(new HairBean((int) stmt4.getLong(col23), stmt4.getText(col24), stmt4.getText(col25), (int) stmt4.getLong(col26), (int) stmt4.getLong(col27), (int) stmt4.getLong(col28), ((int) stmt4.getLong(col29)) != 0, ((int) stmt4.getLong(col30)) != 0));
                        }
                        return hairs;
                    } finally {
                        stmt4.close();
                    }
                case 4:
                    SqlConnection db5 = (SqlConnection) obj;
                    QueryRequest q5 = this.query;
                    Cursor2 stmt5 = db5.prepareStatement(q5.sql);
                    q5.binder.invoke(stmt5);
                    try {
                        int col31 = SerializableState.findColumnIndex(stmt5, "className");
                        int col32 = SerializableState.findColumnIndex(stmt5, "names");
                        int col33 = SerializableState.findColumnIndex(stmt5, "classNameUrl");
                        int col34 = SerializableState.findColumnIndex(stmt5, "updateTime");
                        int col35 = SerializableState.findColumnIndex(stmt5, "isDomestic");
                        maskTypes = new ArrayList();
                        while (stmt5.step()) {
                            // Kind 4 builds MaskTypeBean from the shared five-column layout.
                            maskTypes.add(new MaskTypeBean(stmt5.getText(col31), stmt5.getText(col32), stmt5.getText(col33), stmt5.getText(col34), ((int) stmt5.getLong(col35)) != 0));
                        }
                        return maskTypes;
                    } finally {
                        stmt5.close();
                    }
                case 5:
                    SqlConnection db6 = (SqlConnection) obj;
                    QueryRequest q6 = this.query;
                    Cursor2 stmt6 = db6.prepareStatement(q6.sql);
                    q6.binder.invoke(stmt6);
                    try {
                        int col36 = SerializableState.findColumnIndex(stmt6, "className");
                        int col37 = SerializableState.findColumnIndex(stmt6, "names");
                        int col38 = SerializableState.findColumnIndex(stmt6, "classNameUrl");
                        int col39 = SerializableState.findColumnIndex(stmt6, "updateTime");
                        int col40 = SerializableState.findColumnIndex(stmt6, "isDomestic");
                        materialTypes = new ArrayList();
                        while (stmt6.step()) {
                            // Kind 5 builds MaterialTypeBean from the same layout.
                            materialTypes.add(new MaterialTypeBean(stmt6.getText(col36), stmt6.getText(col37), stmt6.getText(col38), stmt6.getText(col39), ((int) stmt6.getLong(col40)) != 0));
                        }
                        return materialTypes;
                    } finally {
                        stmt6.close();
                    }
                case 6:
                    SqlConnection db7 = (SqlConnection) obj;
                    QueryRequest q7 = this.query;
                    Cursor2 stmt7 = db7.prepareStatement(q7.sql);
                    q7.binder.invoke(stmt7);
                    try {
                        // Kind 6 uses snake_case column names and maps eleven columns per row into
                        // PhotoAlbum.
                        int col41 = SerializableState.findColumnIndex(stmt7, "uid");
                        int col42 = SerializableState.findColumnIndex(stmt7, "album_name");
                        int col43 = SerializableState.findColumnIndex(stmt7, "is_lock");
                        int col44 = SerializableState.findColumnIndex(stmt7, "password");
                        int col45 = SerializableState.findColumnIndex(stmt7, "sort_type");
                        int col46 = SerializableState.findColumnIndex(stmt7, "modification_thumb_id");
                        int col47 = SerializableState.findColumnIndex(stmt7, "shooting_thumb_id");
                        int col48 = SerializableState.findColumnIndex(stmt7, "photos_count");
                        int col49 = SerializableState.findColumnIndex(stmt7, "modification_max_time");
                        int col50 = SerializableState.findColumnIndex(stmt7, "shooting_thumb_max_time");
                        int col51 = SerializableState.findColumnIndex(stmt7, "create_time");
                        albums = new ArrayList();
                        while (stmt7.step()) {
                            // password is the only column read through isNull. The three time
                            // columns go in as full longs, while uid, sort_type, both thumb ids
                            // and photos_count are narrowed to int. is_lock uses the non-zero
                            // test.
                            albums.add(new PhotoAlbum((int) stmt7.getLong(col41), stmt7.getText(col42), ((int) stmt7.getLong(col43)) != 0, stmt7.isNull(col44) ? null : stmt7.getText(col44), (int) stmt7.getLong(col45), (int) stmt7.getLong(col46), (int) stmt7.getLong(col47), (int) stmt7.getLong(col48), stmt7.getLong(col49), stmt7.getLong(col50), stmt7.getLong(col51)));
                        }
                        return albums;
                    } finally {
                        stmt7.close();
                    }
                case 7:
                    SqlConnection db8 = (SqlConnection) obj;
                    QueryRequest q8 = this.query;
                    Cursor2 stmt8 = db8.prepareStatement(q8.sql);
                    q8.binder.invoke(stmt8);
                    try {
                        int col52 = SerializableState.findColumnIndex(stmt8, "id");
                        int col53 = SerializableState.findColumnIndex(stmt8, "small");
                        int col54 = SerializableState.findColumnIndex(stmt8, "big");
                        int col55 = SerializableState.findColumnIndex(stmt8, "viewNum");
                        int col56 = SerializableState.findColumnIndex(stmt8, "vip");
                        int col57 = SerializableState.findColumnIndex(stmt8, "isDomestic");
                        int col58 = SerializableState.findColumnIndex(stmt8, "className");
                        textures = new ArrayList();
                        while (stmt8.step()) {
                            // Kind 7 keeps vip as an int rather than a boolean. Only isDomestic is
                            // converted, and className is read as text last.
                            textures.add(new PuzzleTextureBean((int) stmt8.getLong(col52), stmt8.getText(col53), stmt8.getText(col54), (int) stmt8.getLong(col55), (int) stmt8.getLong(col56), ((int) stmt8.getLong(col57)) != 0, stmt8.getText(col58)));
                        }
                        return textures;
                    } finally {
                        stmt8.close();
                    }
                case 8:
                    SqlConnection db9 = (SqlConnection) obj;
                    QueryRequest q9 = this.query;
                    Cursor2 stmt9 = db9.prepareStatement(q9.sql);
                    q9.binder.invoke(stmt9);
                    try {
                        int col59 = SerializableState.findColumnIndex(stmt9, "className");
                        int col60 = SerializableState.findColumnIndex(stmt9, "names");
                        int col61 = SerializableState.findColumnIndex(stmt9, "classNameUrl");
                        int col62 = SerializableState.findColumnIndex(stmt9, "updateTime");
                        int col63 = SerializableState.findColumnIndex(stmt9, "isDomestic");
                        puzzleTypes = new ArrayList();
                        while (stmt9.step()) {
                            // Kind 8 builds PuzzleTypeBean from the shared five-column layout.
                            puzzleTypes.add(new PuzzleTypeBean(stmt9.getText(col59), stmt9.getText(col60), stmt9.getText(col61), stmt9.getText(col62), ((int) stmt9.getLong(col63)) != 0));
                        }
                        return puzzleTypes;
                    } finally {
                        stmt9.close();
                    }
                case 9:
                    // Kind 9 takes a statement, not a connection. It neither prepares the
                    // statement nor closes it, so the caller owns its lifetime.
                    Cursor2 statement = (Cursor2) obj;
                    QueryRequest queryRequest = this.query;
                    queryRequest.binder.invoke(statement);
                    // Only the first row is consulted. With no row the result is 0, and otherwise
                    // it is the statement's getInt value, boxed.
                    return Integer.valueOf(statement.step() ? statement.getInt() : 0);
                case 10:
                    SqlConnection db10 = (SqlConnection) obj;
                    QueryRequest q10 = this.query;
                    Cursor2 stmt10 = db10.prepareStatement(q10.sql);
                    q10.binder.invoke(stmt10);
                    try {
                        int col64 = SerializableState.findColumnIndex(stmt10, "id");
                        int col65 = SerializableState.findColumnIndex(stmt10, "small");
                        int col66 = SerializableState.findColumnIndex(stmt10, "big");
                        int col67 = SerializableState.findColumnIndex(stmt10, "viewNum");
                        int col68 = SerializableState.findColumnIndex(stmt10, "pay");
                        int col69 = SerializableState.findColumnIndex(stmt10, "style");
                        int col70 = SerializableState.findColumnIndex(stmt10, "isDomestic");
                        int col71 = SerializableState.findColumnIndex(stmt10, "type");
                        int col72 = SerializableState.findColumnIndex(stmt10, "order");
                        stickers = new ArrayList();
                        while (stmt10.step()) {
                            int id2 = (int) stmt10.getLong(col64);
                            String small2 = stmt10.getText(col65);
                            String big2 = stmt10.getText(col66);
                            int viewNum2 = (int) stmt10.getLong(col67);
                            int pay = (int) stmt10.getLong(col68);
                            int style = (int) stmt10.getLong(col69);
                            boolean isDomestic2 = ((int) stmt10.getLong(col70)) != 0;
                            // Kind 10 mirrors the background layout with pay and style added. type
                            // is again the only column read through isNull, and the order column
                            // comes last.
                            stickers.add(new StickersBean(id2, small2, big2, viewNum2, pay, style, isDomestic2, stmt10.isNull(col71) ? null : stmt10.getText(col71), (int) stmt10.getLong(col72)));
                        }
                        return stickers;
                    } finally {
                        stmt10.close();
                    }
                case 11:
                    SqlConnection db11 = (SqlConnection) obj;
                    QueryRequest q11 = this.query;
                    Cursor2 stmt11 = db11.prepareStatement(q11.sql);
                    q11.binder.invoke(stmt11);
                    try {
                        int col73 = SerializableState.findColumnIndex(stmt11, "className");
                        int col74 = SerializableState.findColumnIndex(stmt11, "names");
                        int col75 = SerializableState.findColumnIndex(stmt11, "classNameUrl");
                        int col76 = SerializableState.findColumnIndex(stmt11, "updateTime");
                        int col77 = SerializableState.findColumnIndex(stmt11, "isDomestic");
                        stickerIds = new ArrayList();
                        while (stmt11.step()) {
                            // Kind 11 builds GetStickersIdBean from the shared five-column layout.
                            stickerIds.add(new GetStickersIdBean(stmt11.getText(col73), stmt11.getText(col74), stmt11.getText(col75), stmt11.getText(col76), ((int) stmt11.getLong(col77)) != 0));
                        }
                        return stickerIds;
                    } finally {
                        stmt11.close();
                    }
                case 12:
                    // Kinds 12 to 14 delegate to the helper methods, whose declared Exception is
                    // caught and rethrown by the catch below.
                    return readTutorialAll(obj);
                case 13:
                    return readTutorialAllSecond(obj);
                case 14:
                    return readTutorialAllThird(obj);
                default:
                    // Reached for every kind value not listed above, for example 15 or -1. It
                    // reads the tutorial layout inline, with the same columns and rules as
                    // readTutorialAll.
                    SqlConnection db12 = (SqlConnection) obj;
                    QueryRequest q12 = this.query;
                    Cursor2 stmt12 = db12.prepareStatement(q12.sql);
                    q12.binder.invoke(stmt12);
                    try {
                        int col78 = SerializableState.findColumnIndex(stmt12, "id");
                        int col79 = SerializableState.findColumnIndex(stmt12, "name");
                        int col80 = SerializableState.findColumnIndex(stmt12, "desc");
                        int col81 = SerializableState.findColumnIndex(stmt12, "cover_url");
                        int col82 = SerializableState.findColumnIndex(stmt12, "items");
                        int col83 = SerializableState.findColumnIndex(stmt12, "sign");
                        int col84 = SerializableState.findColumnIndex(stmt12, "baseSign");
                        int col85 = SerializableState.findColumnIndex(stmt12, "keyword");
                        int col86 = SerializableState.findColumnIndex(stmt12, "view_num");
                        int col87 = SerializableState.findColumnIndex(stmt12, "like_num");
                        int col88 = SerializableState.findColumnIndex(stmt12, "created_at");
                        int col89 = SerializableState.findColumnIndex(stmt12, "order");
                        int col90 = SerializableState.findColumnIndex(stmt12, "isDomestic");
                        int col91 = SerializableState.findColumnIndex(stmt12, "language");
                        tutorials = new ArrayList();
                        while (stmt12.step()) {
                            int id3 = (int) stmt12.getLong(col78);
                            String name3 = stmt12.getText(col79);
                            String desc3 = stmt12.getText(col80);
                            String coverUrl3 = stmt12.getText(col81);
                            String itemsJson3;
                            // As in the helpers, the items text is read only after isNull says it
                            // is present.
                            if (stmt12.isNull(col82)) {
                                itemsJson3 = null;
                            } else {
                                itemsJson3 = stmt12.getText(col82);
                            }
                            ArrayList items3;
                            if (itemsJson3 == null) {
                                items3 = null;
                            } else {
                                items3 = TutorialUiHelper.parseItems(itemsJson3);
                            }
                            // A NULL items column or a null parse result throws here, and the
                            // finally block still closes the statement.
                            if (items3 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.ralbenex.database.bean.TutorialItemBean>', but it was NULL.");
                            }
                            // isDomestic uses the same int cast and non-zero test, and the
                            // remaining text and number columns are passed in lookup order.
                            tutorials.add(new TutorialAllBean(id3, name3, desc3, coverUrl3, items3, stmt12.getText(col83), stmt12.getText(col84), stmt12.getText(col85), (int) stmt12.getLong(col86), (int) stmt12.getLong(col87), stmt12.getText(col88), (int) stmt12.getLong(col89), ((int) stmt12.getLong(col90)) != 0, stmt12.getText(col91)));
                        }
                        return tutorials;
                    } finally {
                        stmt12.close();
                    }
            }
        } catch (Throwable thrown) {
            // Any Throwable, including the checked Exception the helpers declare, leaves through
            // sneakyThrow with its original type. The throw keyword here only satisfies the
            // compiler, because sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so it cannot fail. The original
        // throwable propagates with its own type and stack trace, and the declared
        // RuntimeException return is never produced.
        throw (T) thrown;
    }
}
