/*
 * Abstract delegate base that only carries an id, a name and a tag. Each of its seven database
 * callbacks null-checks the database argument and then throws IllegalStateException. A subclass
 * must override every callback it expects to be called.
 */
package unnamed;

public abstract class NopDelegate implements DelegateBase {
    public final int id;
    public final String name;
    public final String tag;

    public NopDelegate(int id, String name, String tag) {
        this.id = id;
        this.name = name;
        this.tag = tag;
    }

    public void onAttach(SqliteDatabase db) {
        // A null db throws NullPointerException here instead of the IllegalStateException.
        db.getClass();
        throw new IllegalStateException("NOP delegate should never be called".toString());
    }

    public void onDetach(SqliteDatabase db) {
        db.getClass();
        throw new IllegalStateException("NOP delegate should never be called".toString());
    }

    public void onBind(SqliteDatabase db) {
        db.getClass();
        throw new IllegalStateException("NOP delegate should never be called".toString());
    }

    public void onUnbind(SqliteDatabase db) {
        db.getClass();
        throw new IllegalStateException("NOP delegate should never be called".toString());
    }

    public void onEnter(SqliteDatabase db) {
        db.getClass();
        throw new IllegalStateException("NOP delegate should never be called".toString());
    }

    public void onExit(SqliteDatabase db) {
        db.getClass();
        throw new IllegalStateException("NOP delegate should never be called".toString());
    }

    /**
     * Declared to return a state, but it never returns normally.
     */
    public DelegateState createState(SqliteDatabase db) {
        db.getClass();
        throw new IllegalStateException("NOP delegate should never be called".toString());
    }
}
