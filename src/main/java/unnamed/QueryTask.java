/*
 * A single callable object that bundles many small operations and picks one by a byte code fixed
 * at construction, each applied to one string argument. invoke casts its parameter to whatever
 * that operation expects: an Android Bundle, an Editor, a SqlConnection, a HistoricalRecordsCache
 * or a String. The caller must pass the matching object, or the cast throws ClassCastException.
 * SQLite cases prepare one statement, bind the argument, step through the rows and close the
 * statement in a finally block, returning a scalar, list, bean, null or NoResult.INSTANCE. Bundle
 * and Editor cases only write values and return NoResult.INSTANCE.
 */
package unnamed;

import android.os.Bundle;

import com.ralbenex.database.bean.PhotoAlbum;
import com.ralbenex.database.bean.PhotoBean;
import com.ralbenex.database.bean.TutorialAllBean;
import com.ralbenex.database.bean.UpdateInfo;
import com.telsatec.search.historical.HistoricalRecordsCache;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state beyond its two final fields, so one instance can be invoked repeatedly with the
 * same operation and argument.
 */
public final class QueryTask implements ValueFunction {
    /**
     * Fixed per instance. Values 0 to 17 and 21 to 28 have their own case, and any other value takes the
     * default branch.
     */
    public final byte opType;

    /**
     * The string each operation works on: a bound SQL parameter, a bundle value or key, text for
     * the editor, a cache entry, or the comparison string in case 24.
     */
    public final String argument;

    /**
     * Stores both values unchanged; nothing checks the code here, and an unlisted code only shows
     * its effect in invoke, where it falls to the default delete.
     */
    public QueryTask(String argument, byte opType) {
        this.opType = opType;
        this.argument = argument;
    }

    /**
     * Returns the result of the operation chosen by opType; the runtime type of conn must match
     * that case's cast, and each database case closes its own statement, so nothing stays open
     * after a return or an exception.
     */
    @Override
    public final Object invoke(Object conn) {
        // opType selects which of the bundled operations this instance performs
        byte opType = this.opType;

        // Shared return value for cases run only for their side effects, so callers get a non-null
        // marker rather than null.
        NoResult unit = NoResult.INSTANCE;
        String argument = this.argument;

        // Codes 12 and 18 to 20 have no case of their own and, like any other unlisted value, run
        // the default WorkProgress delete.
        switch (opType) {
            case 0: {
                Bundle bundle = (Bundle) conn;
                // Stores the argument under a fixed text key; case 16 performs the same write.
                bundle.putString("广告位置", argument);
                return unit;
            }
            case 1: {
                SqlConnection conn2 = (SqlConnection) conn;
                // Finds the smallest id among BackgroundBean rows of the given type, narrowed from
                // long to int.
                SqliteStatement st = conn2.prepare("SELECT MIN(id) FROM BackgroundBean WHERE type = ?");
                try {
                    // A null argument is bound as SQL NULL; since type = NULL matches no row in
                    // SQL, MIN then yields NULL and the result is null.
                    if (argument == null) {
                        st.bindNull(1);
                    } else {
                        st.bindText(1, argument);
                    }
                    // MIN over no rows still yields one row holding NULL, so the isNull test is
                    // what turns an empty match into a null return.
                    if (!st.step() || st.isNull(0)) {
                        return null;
                    } else {
                        return (int) st.getLong(0);
                    }
                } finally {
                    // Closing in finally frees the statement on both return paths and also if
                    // binding or stepping throws.
                    st.close();
                }
            }
            case 2: {
                Editor editor = (Editor) conn;
                // Sets the int preference to 1 before writing the argument as secondary text.
                editor.set(PreferenceKeys.intValueKey, new IntValue(1));
                LayoutUtil.putSecondaryText(editor, argument);
                return unit;
            }
            case 3: {
                Bundle bundle = (Bundle) conn;
                // The category entry is skipped for a null argument, while Domain and
                // PremiumStatus are written every time.
                if (argument != null) {
                    bundle.putString("标签类别", argument);
                }
                bundle.putString("Domain", IpRegion.getCountry2());
                // The membership label is picked from the default account's VIP flag.
                bundle.putString("PremiumStatus", (AccountRepository.defaultValue.getAccount().isVip() ? "会员" : "非会员"));
                return unit;
            }
            case 4: {
                Bundle bundle = (Bundle) conn;
                // Here the argument is the key, not the value, and it is mapped to 0.
                bundle.putInt(argument, 0);
                return unit;
            }
            case 5: {
                Editor editor = (Editor) conn;
                // Cases 5, 9 and 22 all perform just this primary text write.
                LayoutUtil.putPrimaryText(editor, argument);
                return unit;
            }
            case 6: {
                SqlConnection conn2 = (SqlConnection) conn;
                SqliteStatement st = conn2.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                try {
                    st.bindText(1, argument);
                    // One entry per dependency row whose prerequisite matches, in the order SQLite
                    // returns them; an empty list when none match.
                    ArrayList result = new ArrayList<>();
                    while (st.step()) {
                        result.add(st.getText(0));
                    }
                    return result;
                } finally {
                    st.close();
                }
            }
            case 7: {
                SqlConnection conn2 = (SqlConnection) conn;
                SqliteStatement st = conn2.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                try {
                    st.bindText(1, argument);
                    // COUNT(*)>0 yields 1 or 0, so true means at least one dependency names the
                    // argument as its prerequisite.
                    if (st.step() && ((int) st.getLong(0)) != 0) {
                        return true;
                    } else {
                        return false;
                    }
                } finally {
                    st.close();
                }
            }
            case 8: {
                SqlConnection conn2 = (SqlConnection) conn;
                // True when the work spec has no prerequisite whose state is other than 2,
                // including when it has no dependencies at all; for example, two prerequisites
                // both in state 2 give true, while one in state 0 gives false.
                SqliteStatement st = conn2.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                try {
                    st.bindText(1, argument);
                    if (st.step() && ((int) st.getLong(0)) != 0) {
                        return true;
                    } else {
                        return false;
                    }
                } finally {
                    st.close();
                }
            }
            case 9: {
                Editor editor = (Editor) conn;
                LayoutUtil.putPrimaryText(editor, argument);
                return unit;
            }
            case 10: {
                SqlConnection conn2 = (SqlConnection) conn;
                SqliteStatement st = conn2.prepare("DELETE FROM UpdateInfo WHERE name = ? AND signature = ?");
                try {
                    // The name is always the constant Font; only the signature comes from the
                    // argument. Stepping once runs the delete, and nothing reports how many rows
                    // were removed.
                    st.bindText(1, "Font");
                    st.bindText(2, argument);
                    st.step();
                    return unit;
                } finally {
                    st.close();
                }
            }
            case 11: {
                SqlConnection conn2 = (SqlConnection) conn;
                SqliteStatement st = conn2.prepare("SELECT * FROM UpdateInfo WHERE name = ? AND signature = ?");
                try {
                    st.bindText(1, "Font");
                    st.bindText(2, argument);
                    // Column positions are resolved by name from the SELECT * result before
                    // stepping, so the reads below don't depend on the table's column order.
                    int columnIndex = ColumnLookup.indexOf(st, "name");
                    int columnIndex2 = ColumnLookup.indexOf(st, "signature");
                    int columnIndex3 = ColumnLookup.indexOf(st, "updateTime");

                    // Only the first matching row is used; no row gives null.
                    if (st.step()) {
                        String name = st.getText(columnIndex);

                        // Signature is the only column checked for NULL before it is read.
                        String signature = (st.isNull(columnIndex2) ? null : st.getText(columnIndex2));

                        String updateTime = st.getText(columnIndex3);
                        return new UpdateInfo(name, signature, updateTime);
                    }

                    return null;
                } finally {
                    st.close();
                }
            }
            case 13: {
                HistoricalRecordsCache Cache = (HistoricalRecordsCache) conn;
                // Returns whatever the cache's add reports for the argument.
                return Cache.add(argument);
            }
            case 14: {
                Editor editor = (Editor) conn;
                // Cases 14 and 15 are identical: primary text first, then the int value 5.
                int i2 = 5;
                LayoutUtil.putPrimaryText(editor, argument);
                LayoutUtil.putIntValue(editor, i2);
                return unit;
            }
            case 15: {
                Editor editor = (Editor) conn;
                int i2 = 5;
                LayoutUtil.putPrimaryText(editor, argument);
                LayoutUtil.putIntValue(editor, i2);
                return unit;
            }
            case 16: {
                Bundle bundle = (Bundle) conn;
                bundle.putString("广告位置", argument);
                return unit;
            }
            case 17: {
                Editor editor = (Editor) conn;
                LayoutUtil.putSecondaryText(editor, argument);
                // The float preference is reset to 0 after the secondary text is written.
                Float zero = 0.0F;
                editor.set(PreferenceKeys.floatValueKey, zero);
                return unit;
            }
            case 21: {
                SqlConnection conn2 = (SqlConnection) conn;
                SqliteStatement st = conn2.prepare("SELECT long_value FROM Preference where `key`=?");

                try {
                    st.bindText(1, argument);
                    // A missing key and a stored NULL both give null; otherwise the result is the
                    // boxed long.
                    if (!st.step() || st.isNull(0)) {
                        return null;
                    } else {
                        return (long) st.getLong(0);
                    }
                } finally {
                    st.close();
                }
            }
            case 22: {
                Editor editor = (Editor) conn;
                LayoutUtil.putPrimaryText(editor, argument);
                return unit;
            }
            case 23: {
                SqlConnection conn2 = (SqlConnection) conn;
                // Same lookup as case 1, run against StickersBean instead of BackgroundBean.
                SqliteStatement st = conn2.prepare("SELECT MIN(id) FROM StickersBean WHERE type = ?");
                try {
                    if (argument == null) {
                        st.bindNull(1);
                    } else {
                        st.bindText(1, argument);
                    }

                    if (!st.step() || st.isNull(0)) {
                        return null;
                    } else {
                        return (int) st.getLong(0);
                    }
                } finally {
                    st.close();
                }
            }
            case 24: {
                String str = (String) conn;
                String returnStr = str;
                // When StringUtils.hasValue accepts str, the longer of str and argument wins and
                // str keeps ties; for example, str "ab" with argument "xyz" gives "xyz", while str
                // "abc" with argument "xyz" stays "abc".
                if (StringUtils.hasValue(str)) {
                    if (str.length() < argument.length()) {
                        returnStr = argument;
                    }
                } else {
                    // When str has no value by StringUtils.hasValue, the argument is prefixed to
                    // it rather than replacing it.
                    returnStr = argument.concat(str);
                }

                return returnStr;
            }
            case 25: {
                SqlConnection conn2 = (SqlConnection) conn;
                // Removes every SystemIdInfo row for the work spec; nothing is returned about the
                // rows removed.
                SqliteStatement st = conn2.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");

                try {
                    st.bindText(1, argument);
                    st.step();
                    return unit;
                } finally {
                    st.close();
                }
            }
            case 26: {
                SqlConnection conn2 = (SqlConnection) conn;
                // Looks up a tutorial by baseSign and returns null when no row matches, unlike
                // case 27, which throws.
                SqliteStatement st = conn2.prepare("SELECT * FROM TutorialAllBean WHERE baseSign = ?");

                try {
                    st.bindText(1, argument);
                    int columnIndex = ColumnLookup.indexOf(st, "id");
                    int columnIndex2 = ColumnLookup.indexOf(st, "name");
                    int columnIndex3 = ColumnLookup.indexOf(st, "desc");
                    int columnIndex4 = ColumnLookup.indexOf(st, "cover_url");
                    int columnIndex5 = ColumnLookup.indexOf(st, "items");
                    int columnIndex6 = ColumnLookup.indexOf(st, "sign");
                    int columnIndex7 = ColumnLookup.indexOf(st, "baseSign");
                    int columnIndex8 = ColumnLookup.indexOf(st, "keyword");
                    int columnIndex9 = ColumnLookup.indexOf(st, "view_num");
                    int columnIndex10 = ColumnLookup.indexOf(st, "like_num");
                    int columnIndex11 = ColumnLookup.indexOf(st, "created_at");
                    int columnIndex12 = ColumnLookup.indexOf(st, "order");
                    int columnIndex13 = ColumnLookup.indexOf(st, "isDomestic");
                    int columnIndex14 = ColumnLookup.indexOf(st, "language");
                    TutorialAllBean tutorial = null;
                    if (st.step()) {
                        List items;
                        int id = (int) st.getLong(columnIndex);
                        String name = st.getText(columnIndex2);
                        String desc = st.getText(columnIndex3);
                        String coverUrl = st.getText(columnIndex4);
                        // A NULL items column, or a parse that yields null, ends the lookup with
                        // IllegalStateException rather than building a bean without items.
                        String text = (st.isNull(columnIndex5) ? null : st.getText(columnIndex5));
                        List parsedItems = text != null ? TutorialUiHelper.parseItems(text) : null;
                        if (parsedItems == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.ralbenex.database.bean.TutorialItemBean>', but it was NULL.");
                        } else {
                            items = parsedItems;
                            // The variable text is reused here to hold the sign column, which
                            // becomes the sixth constructor argument after items.
                            text = st.getText(columnIndex6);

                            String baseSign = st.getText(columnIndex7);

                            String keyword = st.getText(columnIndex8);

                            int viewNum = (int) st.getLong(columnIndex9);

                            int likeNum = (int) st.getLong(columnIndex10);

                            String createdAt = st.getText(columnIndex11);
                            int order = (int) st.getLong(columnIndex12);
                            // The stored integer maps to true for any nonzero value, such as 1 or
                            // 2, and to false only for 0.
                            boolean isDomestic = ((int) st.getLong(columnIndex13)) != 0;
                            String language = st.getText(columnIndex14);

                            // Only the first matching row is turned into a bean; any further rows
                            // are ignored.
                            tutorial = new TutorialAllBean(id, name, desc, coverUrl, items, text, baseSign, keyword, viewNum, likeNum, createdAt, order, isDomestic, language);
                        }
                    }

                    return tutorial;
                } finally {
                    st.close();
                }
            }
            case 27: {
                SqlConnection conn2 = (SqlConnection) conn;
                // Looks up a tutorial by its own sign rather than by baseSign, and requires a
                // match.
                SqliteStatement st = conn2.prepare("SELECT * FROM TutorialAllBean WHERE sign = ?");

                try {
                    st.bindText(1, argument);
                    int columnIndex = ColumnLookup.indexOf(st, "id");
                    int columnIndex2 = ColumnLookup.indexOf(st, "name");
                    int columnIndex3 = ColumnLookup.indexOf(st, "desc");
                    int columnIndex4 = ColumnLookup.indexOf(st, "cover_url");
                    int columnIndex5 = ColumnLookup.indexOf(st, "items");
                    int columnIndex6 = ColumnLookup.indexOf(st, "sign");
                    int columnIndex7 = ColumnLookup.indexOf(st, "baseSign");
                    int columnIndex8 = ColumnLookup.indexOf(st, "keyword");
                    int columnIndex9 = ColumnLookup.indexOf(st, "view_num");
                    int columnIndex10 = ColumnLookup.indexOf(st, "like_num");
                    int columnIndex11 = ColumnLookup.indexOf(st, "created_at");
                    int columnIndex12 = ColumnLookup.indexOf(st, "order");
                    int columnIndex13 = ColumnLookup.indexOf(st, "isDomestic");
                    int columnIndex14 = ColumnLookup.indexOf(st, "language");
                    // An empty result throws instead of returning null, so callers must already
                    // know the sign exists.
                    if (!st.step()) {
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.ralbenex.database.bean.TutorialAllBean'.");
                    } else {
                        List items;
                        int id = (int) st.getLong(columnIndex);
                        String name = st.getText(columnIndex2);
                        String desc = st.getText(columnIndex3);
                        String coverUrl = st.getText(columnIndex4);
                        // Items and sign handling match case 26, including the reuse of text for
                        // the sign.
                        String text = (st.isNull(columnIndex5) ? null : st.getText(columnIndex5));
                        List parsedItems = text != null ? TutorialUiHelper.parseItems(text) : null;
                        if (parsedItems == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.ralbenex.database.bean.TutorialItemBean>', but it was NULL.");
                        } else {
                            items = parsedItems;
                            text = st.getText(columnIndex6);

                            String baseSign = st.getText(columnIndex7);

                            String keyword = st.getText(columnIndex8);

                            int viewNum = (int) st.getLong(columnIndex9);

                            int likeNum = (int) st.getLong(columnIndex10);

                            String createdAt = st.getText(columnIndex11);
                            int order = (int) st.getLong(columnIndex12);
                            boolean isDomestic = ((int) st.getLong(columnIndex13)) != 0;
                            String language = st.getText(columnIndex14);

                            return new TutorialAllBean(id, name, desc, coverUrl, items, text, baseSign, keyword, viewNum, likeNum, createdAt, order, isDomestic, language);
                        }
                    }
                } finally {
                    st.close();
                }
            }
            case 28: {
                SqlConnection conn2 = (SqlConnection) conn;
                SqliteStatement st = conn2.prepare("SELECT name FROM workname WHERE work_spec_id=?");

                try {
                    st.bindText(1, argument);
                    // Collects every name recorded for the work spec; the list is empty when it
                    // has none.
                    ArrayList result = new ArrayList();
                    while (st.step()) {
                        result.add(st.getText(0));
                    }

                    return result;
                } finally {
                    st.close();
                }
            }
            default: {
                SqlConnection conn2 = (SqlConnection) conn;
                // Reached by every opType without its own case; deletes all progress rows for the
                // given work spec and returns the shared marker.
                SqliteStatement st = conn2.prepare("DELETE from WorkProgress where work_spec_id=?");
                try {
                    st.bindText(1, argument);
                    st.step();
                    return unit;
                } finally {
                    st.close();
                }
            }
        }
    }
}
