/*
 * Each invocation runs the one branch its opcode names and returns that branch's result. Results
 * are a Boolean for the sticker existence check, a TutorialAllBean or null for the tutorial
 * lookup, and ArrayLists of MuscleBean, StickersBean or MaskBean for the list queries. Deletes and
 * bind-only steps return Unit. Statements this class prepares itself are closed in a finally block
 * before returning, while statements passed in are left open. Any Throwable from a branch,
 * including one from close, reaches the caller unchanged through sneakyThrow.
 */
package unnamed;

import com.ralbenex.database.bean.MaskBean;
import com.ralbenex.database.bean.MuscleBean;
import com.ralbenex.database.bean.StickersBean;
import com.ralbenex.database.bean.TutorialAllBean;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs one fixed database step or report chosen by opcode, using the stored type and domestic
 * values. What input must be depends on the opcode: a DbConnection where the step prepares its own
 * SQL, or a Cursor2 where it only fills the two placeholders of a statement the caller already holds.
 */
public final class DatabaseOperation implements Function1 {
    /**
     * Selects the branch in invoke; values with no case of their own, such as 8 or 12, fall to the
     * default bind-only branch.
     */
    public final byte opcode;
    /**
     * Bound as a string parameter in every branch; only the sticker list branch checks it for null
     * first.
     */
    public final String type;
    /**
     * Bound as SQL integer 1 for true and 0 for false in every branch.
     */
    public final boolean domestic;

    public DatabaseOperation(String type, boolean domestic, byte opcode) {
        this.opcode = opcode;
        this.type = type;
        this.domestic = domestic;
    }

    /**
     * Differs from the other constructor only in parameter order; both give identical objects for
     * the same values.
     */
    public DatabaseOperation(boolean domestic, String type, byte opcode) {
        this.opcode = opcode;
        this.domestic = domestic;
        this.type = type;
    }

    @Override
    public final Object invoke(Object input) {
        // Wraps every branch so any Throwable, checked or not, is handed to sneakyThrow and
        // rethrown as is.
        try {
            switch (opcode) {
                // Existence check on StickersBean binds type at 1 and the flag at 2, then reads
                // column 0 of the first row if F1 reports one. An EXISTS value of 1 gives true,
                // while 0 or no row gives false; the result boxes to Boolean.
                case 11: {
                    String searchType = type;
                    boolean isDomestic = domestic;
                    DbConnection connection = (DbConnection) input;
                    // Throws NullPointerException for a null connection before any statement is
                    // prepared.
                    connection.getClass();
                    Cursor2 sqlStatement = connection.prepareStatement("SELECT EXISTS(SELECT 1 FROM StickersBean WHERE type = ? AND isDomestic = ? LIMIT 1)");
                    boolean exists;
                    try {
                        boolean found;
                        sqlStatement.J(1, searchType);
                        sqlStatement.g(2, isDomestic ? 1 : 0);
                        if (sqlStatement.F1()) {
                            // The long is narrowed to int before the zero test.
                            found = (int) sqlStatement.getLong(0) != 0;
                        } else {
                            found = false;
                        }
                        exists = found;
                    } finally {
                        sqlStatement.close();
                    }
                    return exists;
                }
                // Tutorial lookup by baseSign reads only the first row when F1 reports one, so
                // later matching rows are ignored. With no row the result is null.
                case 14: {
                    TutorialAllBean entity;
                    String query = type;
                    boolean isDomestic = domestic;
                    Cursor2 cursor = ((DbConnection) input).prepareStatement("SELECT * FROM TutorialAllBean WHERE baseSign = ?  AND isDomestic = ?");
                    try {
                        cursor.J(1, query);
                        cursor.g(2, isDomestic ? 1 : 0);
                        // Indexes are found by column name because the query uses SELECT *, so
                        // reading does not depend on the table's column order.
                        int idIdx = somethingApp.findColumnIndex(cursor, "id");
                        int nameIdx = somethingApp.findColumnIndex(cursor, "name");
                        int descIdx = somethingApp.findColumnIndex(cursor, "desc");
                        int coverUrlIdx = somethingApp.findColumnIndex(cursor, "cover_url");
                        int itemsIdx = somethingApp.findColumnIndex(cursor, "items");
                        int signIdx = somethingApp.findColumnIndex(cursor, "sign");
                        int baseSignIdx = somethingApp.findColumnIndex(cursor, "baseSign");
                        int keywordIdx = somethingApp.findColumnIndex(cursor, "keyword");
                        int viewNumIdx = somethingApp.findColumnIndex(cursor, "view_num");
                        int likeNumIdx = somethingApp.findColumnIndex(cursor, "like_num");
                        int createdAtIdx = somethingApp.findColumnIndex(cursor, "created_at");
                        int orderIdx = somethingApp.findColumnIndex(cursor, "order");
                        int isDomesticIdx = somethingApp.findColumnIndex(cursor, "isDomestic");
                        int languageIdx = somethingApp.findColumnIndex(cursor, "language");
                        if (cursor.F1()) {
                            ArrayList items;
                            // Integer columns are read as long and narrowed to int, which keeps
                            // only the low 32 bits: 4294967301 becomes 5.
                            int id = (int) cursor.getLong(idIdx);
                            String name = cursor.h1(nameIdx);
                            String desc = cursor.h1(descIdx);
                            String coverUrl = cursor.h1(coverUrlIdx);
                            // Only the items column is null-checked here; an SQL NULL skips
                            // parsing and leaves items null.
                            String itemsJson = cursor.isNull(itemsIdx) ? null : cursor.h1(itemsIdx);
                            if (itemsJson == null) {
                                items = null;
                            } else {
                                items = TutorialUiHelper.parseTutorialItems(itemsJson);
                            }
                            // A NULL items column, or a parse that returns null, aborts the lookup
                            // with IllegalStateException; the finally block still closes the
                            // cursor.
                            if (items == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.ralbenex.database.bean.TutorialItemBean>', but it was NULL.");
                            }
                            String sign = cursor.h1(signIdx);
                            String baseSign = cursor.h1(baseSignIdx);
                            String keyword = cursor.h1(keywordIdx);
                            int viewNum = (int) cursor.getLong(viewNumIdx);
                            int likeNum = (int) cursor.getLong(likeNumIdx);
                            String createdAt = cursor.h1(createdAtIdx);
                            int order = (int) cursor.getLong(orderIdx);
                            // Any nonzero value reads as true, so a stored 2 gives true just as 1
                            // does.
                            boolean isDomesticValue = (int) cursor.getLong(isDomesticIdx) != 0;
                            String language = cursor.h1(languageIdx);
                            TutorialAllBean tutorialAllBean = new TutorialAllBean(id, name, desc, coverUrl, items, sign, baseSign, keyword, viewNum, likeNum, createdAt, order, isDomesticValue, language);
                            entity = tutorialAllBean;
                        } else {
                            entity = null;
                        }
                    } finally {
                        cursor.close();
                    }
                    return entity;
                }
                // Muscle list binds the flag at 1 and className at 2, the reverse of the tutorial
                // lookup's order. It collects every row the loop yields into a new list, which is
                // empty, not null, when nothing matches.
                case 5: {
                    String query = type;
                    boolean isDomestic = domestic;
                    Cursor2 cursor = ((DbConnection) input).prepareStatement("SELECT * FROM MuscleBean WHERE isDomestic = ? AND className = ?");
                    ArrayList arrayList;
                    try {
                        cursor.g(1, isDomestic ? 1 : 0);
                        cursor.J(2, query);
                        int id = somethingApp.findColumnIndex(cursor, "id");
                        int small = somethingApp.findColumnIndex(cursor, "small");
                        int big = somethingApp.findColumnIndex(cursor, "big");
                        int viewNum = somethingApp.findColumnIndex(cursor, "viewNum");
                        int muscleVip = somethingApp.findColumnIndex(cursor, "vip");
                        int muscleClassName = somethingApp.findColumnIndex(cursor, "className");
                        int muscleName = somethingApp.findColumnIndex(cursor, "name");
                        int isManIdx = somethingApp.findColumnIndex(cursor, "isMan");
                        int domesticFlag = somethingApp.findColumnIndex(cursor, "isDomestic");
                        arrayList = new ArrayList();
                        // Each F1 call that returns true adds one MuscleBean built from the
                        // current row; the first false ends the loop.
                        while (cursor.F1()) {
                            int muscleId = (int) cursor.getLong(id);
                            String smallUrl = cursor.h1(small);
                            String bigUrl = cursor.h1(big);
                            int viewCount = (int) cursor.getLong(viewNum);
                            int vipFlag = (int) cursor.getLong(muscleVip);
                            String className = cursor.h1(muscleClassName);
                            String name = cursor.h1(muscleName);
                            boolean isMan = (int) cursor.getLong(isManIdx) != 0;
                            boolean isDomesticResult = (int) cursor.getLong(domesticFlag) != 0;
                            arrayList.add(new MuscleBean(muscleId, smallUrl, bigUrl, viewCount, vipFlag, className, name, isMan, isDomesticResult));
                        }
                    } finally {
                        cursor.close();
                    }
                    return arrayList;
                }
                // Bind-only step sets the flag at 1 and type at 2 on the caller's statement and
                // neither calls F1 nor closes it, leaving execution and closing to the caller.
                case 10: {
                    String deleteSearch = type;
                    boolean isDomestic = domestic;
                    Cursor2 deleteStatement = (Cursor2) input;
                    deleteStatement.getClass();
                    deleteStatement.g(1, isDomestic ? 1 : 0);
                    deleteStatement.J(2, deleteSearch);
                    Unit unit = Unit.INSTANCE;
                    return unit;
                }
                // Sticker list sorted by the order column ascending; the order of rows with equal
                // order values is left to the database.
                case 9: {
                    String query = type;
                    boolean isDomestic = domestic;
                    Cursor2 cursor = ((DbConnection) input).prepareStatement("SELECT * FROM StickersBean WHERE type = ? AND isDomestic = ? ORDER BY `order` ASC");
                    ArrayList arrayList;
                    try {
                        // A null type goes to j(1) instead of J; this is the only branch that
                        // tests type for null.
                        if (query == null) {
                            cursor.j(1);
                        } else {
                            cursor.J(1, query);
                        }
                        cursor.g(2, isDomestic ? 1 : 0);
                        int stickerId = somethingApp.findColumnIndex(cursor, "id");
                        int stickerSmall = somethingApp.findColumnIndex(cursor, "small");
                        int stickerBig = somethingApp.findColumnIndex(cursor, "big");
                        int viewNumIdx = somethingApp.findColumnIndex(cursor, "viewNum");
                        int payIdx = somethingApp.findColumnIndex(cursor, "pay");
                        int style = somethingApp.findColumnIndex(cursor, "style");
                        int domesticIdx = somethingApp.findColumnIndex(cursor, "isDomestic");
                        int typeIdx = somethingApp.findColumnIndex(cursor, "type");
                        int orderIdx = somethingApp.findColumnIndex(cursor, "order");
                        arrayList = new ArrayList();
                        while (cursor.F1()) {
                            int id = (int) cursor.getLong(stickerId);
                            String smallUrl = cursor.h1(stickerSmall);
                            String bigUrl = cursor.h1(stickerBig);
                            int viewNum = (int) cursor.getLong(viewNumIdx);
                            int pay = (int) cursor.getLong(payIdx);
                            int styleValue = (int) cursor.getLong(style);
                            boolean isDomesticValue = (int) cursor.getLong(domesticIdx) != 0;
                            // The type column is the only one read here with an isNull check, so
                            // an SQL NULL gives a null stickerType.
                            String stickerType = cursor.isNull(typeIdx) ? null : cursor.h1(typeIdx);
                            int order = (int) cursor.getLong(orderIdx);
                            StickersBean stickersBean = new StickersBean(id, smallUrl, bigUrl, viewNum, pay, styleValue, isDomesticValue, stickerType, order);
                            arrayList.add(stickersBean);
                        }
                    } finally {
                        cursor.close();
                    }
                    return arrayList;
                }
                // Same binds as opcode 10, with the flag at 1 and type at 2, on a statement the
                // caller owns.
                case 13: {
                    String deleteType = type;
                    boolean isDomestic = domestic;
                    Cursor2 cursor = (Cursor2) input;
                    cursor.getClass();
                    cursor.g(1, isDomestic ? 1 : 0);
                    cursor.J(2, deleteType);
                    Unit unit = Unit.INSTANCE;
                    return unit;
                }
                case 6: {
                    String query = type;
                    boolean isDomestic = domestic;
                    Cursor2 cursor = (Cursor2) input;
                    cursor.getClass();
                    cursor.g(1, isDomestic ? 1 : 0);
                    cursor.J(2, query);
                    Unit unit2 = Unit.INSTANCE;
                    return unit2;
                }
                // Deletes MuscleBean rows matching className and flag. F1 is called once and its
                // result ignored, and the statement is closed even if binding throws.
                case 4: {
                    String query = type;
                    boolean isDomestic = domestic;
                    DbConnection connection = (DbConnection) input;
                    Cursor2 sqlStatement = connection.prepareStatement("DELETE FROM MuscleBean WHERE className = ? AND isDomestic = ?");
                    try {
                        sqlStatement.J(1, query);
                        sqlStatement.g(2, isDomestic ? 1 : 0);
                        sqlStatement.F1();
                    } finally {
                        sqlStatement.close();
                    }
                    Unit unit = Unit.INSTANCE;
                    return unit;
                }
                // Same shape as opcode 4 but against PuzzleTextureBean, with the type value bound
                // as className.
                case 7: {
                    String dbTable = type;
                    boolean isDomestic = domestic;
                    DbConnection connection = (DbConnection) input;
                    Cursor2 sqlStatement = connection.prepareStatement("DELETE FROM PuzzleTextureBean WHERE className = ? AND isDomestic = ?");
                    try {
                        sqlStatement.J(1, dbTable);
                        sqlStatement.g(2, isDomestic ? 1 : 0);
                        sqlStatement.F1();
                    } finally {
                        sqlStatement.close();
                    }
                    Unit unit = Unit.INSTANCE;
                    return unit;
                }
                // BackgroundBean delete binds the flag first and type second, matching this SQL's
                // placeholder order.
                case 1: {
                    String query = type;
                    boolean isDomestic = domestic;
                    Cursor2 cursor = ((DbConnection) input).prepareStatement("DELETE FROM BackgroundBean WHERE isDomestic = ? AND type = ?");
                    try {
                        cursor.g(1, isDomestic ? 1 : 0);
                        cursor.J(2, query);
                        cursor.F1();
                    } finally {
                        cursor.close();
                    }
                    Unit unit = Unit.INSTANCE;
                    return unit;
                }
                // MaskBean delete by className and flag, binding in the same order as opcodes 4
                // and 7.
                case 3: {
                    String query = type;
                    boolean isDomestic = domestic;
                    Cursor2 sqlStatement = ((DbConnection) input).prepareStatement("DELETE FROM MaskBean WHERE className = ? AND isDomestic = ?");
                    try {
                        sqlStatement.J(1, query);
                        sqlStatement.g(2, isDomestic ? 1 : 0);
                        sqlStatement.F1();
                    } finally {
                        sqlStatement.close();
                    }
                    return Unit.INSTANCE;
                }
                // Bind-only like opcodes 6, 10 and 13, so the caller's SQL must place the flag
                // placeholder first.
                case 0: {
                    String query = type;
                    boolean isDomestic = domestic;
                    Cursor2 cursor = (Cursor2) input;
                    cursor.getClass();
                    cursor.g(1, isDomestic ? 1 : 0);
                    cursor.J(2, query);
                    Unit unit3 = Unit.INSTANCE;
                    return unit3;
                }
                // Binds in the opposite order from the other bind-only branches: type at 1, flag
                // at 2. Listed before case 2, but Java matches labels regardless of position, so
                // opcode 2 still reaches its own branch.
                default: {
                    String query = type;
                    boolean isDomestic = domestic;
                    Cursor2 cursor = (Cursor2) input;
                    cursor.getClass();
                    cursor.J(1, query);
                    cursor.g(2, isDomestic ? 1 : 0);
                    Unit unit4 = Unit.INSTANCE;
                    return unit4;
                }
                // Mask list binds the flag at 1 and className at 2, like the muscle list, and
                // returns an empty list when nothing matches.
                case 2: {
                    ArrayList entity;
                    String query = type;
                    boolean isDomestic = domestic;
                    DbConnection connection = (DbConnection) input;
                    Cursor2 cursor = connection.prepareStatement("SELECT * FROM MaskBean WHERE isDomestic = ? AND className = ?");
                    try {
                        cursor.g(1, isDomestic ? 1 : 0);
                        cursor.J(2, query);
                        int maskId = somethingApp.findColumnIndex(cursor, "id");
                        int maskSmall = somethingApp.findColumnIndex(cursor, "small");
                        int maskBig = somethingApp.findColumnIndex(cursor, "big");
                        int viewNumIdx = somethingApp.findColumnIndex(cursor, "viewNum");
                        int maskIsVip = somethingApp.findColumnIndex(cursor, "isVip");
                        int maskClassName = somethingApp.findColumnIndex(cursor, "className");
                        int domesticIdx = somethingApp.findColumnIndex(cursor, "isDomestic");
                        int orderIdx = somethingApp.findColumnIndex(cursor, "order");
                        entity = new ArrayList();
                        while (cursor.F1()) {
                            int id = (int) cursor.getLong(maskId);
                            String smallUrl = cursor.h1(maskSmall);
                            String bigUrl = cursor.h1(maskBig);
                            int viewNum = (int) cursor.getLong(viewNumIdx);
                            // isVip is stored as an integer and converted with the same nonzero
                            // test as isDomestic.
                            boolean isVip = (int) cursor.getLong(maskIsVip) != 0;
                            String className = cursor.h1(maskClassName);
                            boolean status = (int) cursor.getLong(domesticIdx) != 0;
                            int order = (int) cursor.getLong(orderIdx);
                            entity.add(new MaskBean(id, smallUrl, bigUrl, viewNum, isVip, className, status, order));
                        }
                    } finally {
                        cursor.close();
                    }
                    return entity;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this throw is never reached; writing it as a throw
            // lets invoke end without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from closing the statement without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so the original Throwable is thrown unchanged,
        // with no wrapping and no cast check at run time.
        throw (T) thrown;
    }
}
