/*
 * Static helpers for text layout line lookup, Compose modifier construction, and SQLite table
 * upkeep. The schema helper creates a missing table, checks required columns, adds optional
 * columns and logs extras. The file helper restricts database file permissions to the owner.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.Layout;
import android.text.TextUtils;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import androidx.compose.ui.Modifier;

public abstract class LayoutUtils {
    public static final int adjustLineForOffset(Layout layout, int offset, boolean prefer) {
        if (offset <= 0) {
            return 0;
        }
        if (offset >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        }
        int offset2 = layout.getLineForOffset(offset);
        int start2 = layout.getLineStart(offset2);
        int end = layout.getLineEnd(offset2);
        if (start2 == offset || end == offset) {
            // start2 equals a positive offset only on lines after the first, so subtracting one
            // never yields a negative line.
            if (start2 == offset) {
                if (prefer) {
                    return offset2 - 1;
                }
            } else if (!prefer) {
                return offset2 + 1;
            }
        }
        return offset2;
    }

    public static Modifier withCallbackModifier(int i, Function0 function0, Modifier modifier, boolean enabled) {
        // Mask bit 2 marks enabled as omitted, so it defaults to true whatever was passed.
        if ((i & 2) != 0) {
            enabled = true;
        }
        // These getClass calls throw NullPointerException early on a null modifier or callback.
        modifier.getClass();
        function0.getClass();
        return ClickableOptions.applyInteraction(modifier, null, null, enabled, null, function0);
    }

    public static final Modifier withLayoutListener(Modifier modifier, Function1 function1) {
        return modifier.then(new OffsetPxModifierElement(function1, new TypedFunctionWrapper(function1, (byte) 15)));
    }

    public static final Modifier withOffset(Modifier modifier, float f, float f2) {
        return modifier.then(new OffsetModifierElement(f, f2, new OffsetOrPaddingWriter(f, f2, (byte) 0)));
    }

    public static Modifier withOffsetDefaults(Modifier modifier, float f, float f2, int i) {
        // Mask bits 1 and 2 replace an omitted x or y offset with 0.
        if ((i & 1) != 0) {
            f = 0.0f;
        }
        if ((i & 2) != 0) {
            f2 = 0.0f;
        }
        return withOffset(modifier, f, f2);
    }

    public static final Modifier wrapModifier(Modifier modifier) {
        return SwitchHelper.applyProperties(modifier, false, new ModifierLambdas((byte) 27));
    }

    /**
     * Runs in this order: create if absent, verify required columns, add optional columns, then
     * log any columns left over. str names the table, str2 is its create statement, and columnsDef
     * lists required columns separated by commas.
     */
    public static void ensureTableSchema(AnalyticsLogger analyticsLogger, SQLiteDatabase db, String str, String str2, String columnsDef, String[] addColumnsAndDefs) {
        LogUtils logger;
        Cursor query;
        boolean hasTable;
        HashSet hashSet;
        logger = analyticsLogger.logger;
        query = null;
        hasTable = false;
        try {
            query = db.query("SQLITE_MASTER", new String[]{"name"}, "name=?", new String[]{str}, null, null, null);
            hasTable = query.moveToFirst();
        } catch (SQLiteException e) {
            logger.logWithValues("Error querying for table", str, e);
        } finally {
            if (query != null) {
                query.close();
            }
        }
        if (!hasTable) {
            // An error from this create statement is not caught here and goes straight to the
            // caller.
            db.execSQL(str2);
        }
        try {
            hashSet = new HashSet();
            // LIMIT 0 returns no rows but still reports the column names.
            Cursor columns = db.rawQuery("SELECT * FROM " + str + " LIMIT 0", null);
            try {
                Collections.addAll(hashSet, columns.getColumnNames());
            } finally {
                columns.close();
            }
            // Names are split on bare commas and matched exactly, so "a, b" requires a column
            // named " b". Each match is removed from the set, so only unrequired columns stay in
            // it.
            for (String col : columnsDef.split(",")) {
                if (!hashSet.remove(col)) {
                    throw new SQLiteException("Table " + str + " is missing required column: " + col);
                }
            }
            // pairs of column name and the statement that adds the column
            if (addColumnsAndDefs != null) {
                // The array is read in steps of two, so it must hold an even number of entries.
                // The add statement runs only when the column is not already present.
                for (int i = 0; i < addColumnsAndDefs.length; i += 2) {
                    if (!hashSet.remove(addColumnsAndDefs[i])) {
                        db.execSQL(addColumnsAndDefs[i + 1]);
                    }
                }
            }
            if (!hashSet.isEmpty()) {
                logger.logWithValues("Table has extra columns. table, columns", str, TextUtils.join(", ", hashSet));
            }
        } catch (SQLiteException e2) {
            analyticsLogger.reporter.report(str, "Failed to verify columns on table that was just created");
            throw e2;
        }
    }

    /**
     * Leaves the database file readable and writable by its owner only. Each failed permission
     * change is logged and does not stop the remaining steps.
     */
    public static void restrictDatabaseFile(AnalyticsLogger analyticsLogger, SQLiteDatabase sQLiteDatabase) {
        LogUtils logger2;
        logger2 = analyticsLogger.logger;
        File file = new File(sQLiteDatabase.getPath());
        if (!file.setReadable(false, false)) {
            logger2.log("Failed to turn off database read permission");
        }
        if (!file.setWritable(false, false)) {
            logger2.log("Failed to turn off database write permission");
        }
        // Owner rights are granted only after everyone's rights are cleared; the reverse order
        // would remove the owner's bits again.
        if (!file.setReadable(true, true)) {
            logger2.log("Failed to turn on database read permission for owner");
        }
        if (!file.setWritable(true, true)) {
            logger2.log("Failed to turn on database write permission for owner");
        }
    }
}
