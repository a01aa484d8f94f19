/*
 * Cursor factory whose kind byte selects how cursors are built. Kind 0 binds the wrapped
 * SupportQuery's arguments into the SQLite query, then returns a plain SQLiteCursor. Any other
 * kind passes all four arguments to a wrapped LambdaAdapter and casts its result to Cursor.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import java.util.Objects;

public final class CursorFactoryAdapter implements SQLiteDatabase.CursorFactory {
    public final byte kind;
    public final Object target;

    public CursorFactoryAdapter(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        switch (this.kind) {
            case 0:
                ((SupportQuery) this.target).bindTo(new SqliteProgramWrapper(Objects.requireNonNull(query)));
                return new SQLiteCursor(driver, editTable, query);
            default:
                return (Cursor) ((LambdaAdapter) this.target).invoke(database, driver, editTable, query);
        }
    }
}
