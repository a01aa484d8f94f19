/*
 * Runs one of four fixed SQL statements on the connection passed to invoke, chosen by kind: kinds
 * 0 and 2 look up one BackgroundBean or StickersBean row matching firstArg and secondArg, kind 1
 * deletes FontBean rows, and any other kind deletes TutorialAllBean rows. Each branch passes its
 * SQL text to the connection, supplies the fixed marker string and the two arguments by position,
 * and closes the resulting statement in a finally block. Lookups return the bean or null, deletes
 * return Unit.INSTANCE, and any throwable leaves invoke unchanged.
 */
package unnamed;

import com.ralbenex.database.bean.BackgroundBean;
import com.ralbenex.database.bean.StickersBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatabaseQuery implements Function1 {
    /**
     * Selects the statement; 0, 1 and 2 have their own branches and every other value falls
     * through to the TutorialAllBean delete.
     */
    public final byte kind;
    /**
     * Goes to the small placeholder in the lookups and to the first placeholder (region or
     * language) in the deletes.
     */
    public final String firstArg;
    /**
     * Follows firstArg: big in the lookups, fontLanguage or name in the deletes.
     */
    public final String secondArg;

    public DatabaseQuery(String str, String str2, byte b) {
        this.kind = b;
        this.firstArg = str;
        this.secondArg = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    fed connection = (fed) obj;
                    // Throws NullPointerException at once when no connection is passed, before any
                    // SQL text is handed over.
                    connection.getClass();
                    String aSql = "SELECT * FROM BackgroundBean WHERE type = ? AND small = ? AND big = ?";
                    med st = connection.K1(aSql);
                    Object result = null;
                    try {
                        // Placeholder 1 is always the fixed type marker, so only rows with that
                        // type can match; firstArg and secondArg fill small and big.
                        st.J(1, "__bing_search_field__");
                        st.J(2, this.firstArg);
                        st.J(3, this.secondArg);
                        // Column positions are resolved by name once, so the reads below do not
                        // depend on the column order that SELECT * returns.
                        int idColumn = s6k.d(st, "id");
                        int smallColumn = s6k.d(st, "small");
                        int bigColumn = s6k.d(st, "big");
                        int viewNumColumn = s6k.d(st, "viewNum");
                        int isLockColumn = s6k.d(st, "isLock");
                        int isDomesticColumn = s6k.d(st, "isDomestic");
                        int typeColumn = s6k.d(st, "type");
                        int orderColumn = s6k.d(st, "order");
                        // Only the first matching row is read; when this check is false, result
                        // stays null and null is returned.
                        if (st.F1()) {
                            // Integer columns are read as long and narrowed to int; flags are true
                            // for any nonzero value, e.g. 1 gives true and 0 gives false.
                            int id_ = (int) st.getLong(idColumn);
                            String small = st.h1(smallColumn);
                            String big = st.h1(bigColumn);
                            int viewNum = (int) st.getLong(viewNumColumn);
                            boolean isLock = (int) st.getLong(isLockColumn) != 0;
                            boolean isDomestic = (int) st.getLong(isDomesticColumn) != 0;
                            // type is the only column checked for SQL NULL; the other text columns
                            // are read directly.
                            String type = st.isNull(typeColumn) ? null : st.h1(typeColumn);
                            int order = (int) st.getLong(orderColumn);
                            result = new BackgroundBean(id_, small, big, viewNum, isLock, isDomestic, type, order);
                        }
                    } finally {
                        // Runs even when a read throws, so the statement is closed on every path
                        // out of the branch.
                        st.close();
                    }
                    return result;
                }
                case 1: {
                    fed connection = (fed) obj;
                    connection.getClass();
                    String aSql = "DELETE FROM FontBean WHERE region = ? AND fontLanguage = ?";
                    med st = connection.K1(aSql);
                    try {
                        st.J(1, this.firstArg);
                        st.J(2, this.secondArg);
                        // The return value of this call is ignored; the branch yields
                        // Unit.INSTANCE however many rows matched.
                        st.F1();
                    } finally {
                        st.close();
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    fed connection = (fed) obj;
                    connection.getClass();
                    String aSql = "SELECT * FROM StickersBean WHERE type = ? AND small = ? AND big = ?";
                    med st = connection.K1(aSql);
                    Object result = null;
                    try {
                        // Same marker as the background lookup, so stickers are filtered by that
                        // type too.
                        st.J(1, "__bing_search_field__");
                        st.J(2, this.firstArg);
                        st.J(3, this.secondArg);
                        int idColumn = s6k.d(st, "id");
                        int smallColumn = s6k.d(st, "small");
                        int bigColumn = s6k.d(st, "big");
                        int viewNumColumn = s6k.d(st, "viewNum");
                        int payColumn = s6k.d(st, "pay");
                        int styleColumn = s6k.d(st, "style");
                        int isDomesticColumn = s6k.d(st, "isDomestic");
                        int typeColumn = s6k.d(st, "type");
                        int orderColumn = s6k.d(st, "order");
                        // As in kind 0, at most one row becomes a bean; pay and style take the
                        // place of isLock.
                        if (st.F1()) {
                            int id_ = (int) st.getLong(idColumn);
                            String small = st.h1(smallColumn);
                            String big = st.h1(bigColumn);
                            int viewNum = (int) st.getLong(viewNumColumn);
                            int pay = (int) st.getLong(payColumn);
                            int style = (int) st.getLong(styleColumn);
                            boolean isDomestic = (int) st.getLong(isDomesticColumn) != 0;
                            String type = st.isNull(typeColumn) ? null : st.h1(typeColumn);
                            int order = (int) st.getLong(orderColumn);
                            result = new StickersBean(id_, small, big, viewNum, pay, style, isDomestic, type, order);
                        }
                    } finally {
                        st.close();
                    }
                    return result;
                }
                default: {
                    fed connection = (fed) obj;
                    connection.getClass();
                    String aSql = "DELETE FROM TutorialAllBean WHERE language = ? AND name = ?";
                    med st = connection.K1(aSql);
                    try {
                        st.J(1, this.firstArg);
                        st.J(2, this.secondArg);
                        st.F1();
                    } finally {
                        st.close();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the statement calls leave invoke with their own type instead
            // of being wrapped, since invoke cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast only satisfies the compiler; at run time the original object is
        // thrown, so the return type is never reached.
        throw (T) thrown;
    }
}
