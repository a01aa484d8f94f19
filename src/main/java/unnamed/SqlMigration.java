package unnamed;

public abstract class SqlMigration {
    public final byte startVersion;

    public final byte endVersion;

    /**
     * Versions are narrowed to byte, so only values from -128 to 127 keep their value.
     */
    public SqlMigration(int startVersion, int endVersion) {
        this.startVersion = (byte) startVersion;
        this.endVersion = (byte) endVersion;
    }

    /**
     * Migrates through the given connection; only a connection that wraps a support database
     * falls back to {@link #migrate2}.
     */
    public void migrate3(SqlConnection connection) {
        // Only a SupportConnection can fall back. Any other connection throws NotImplementedError
        // unless this method is overridden.
        if (!(connection instanceof SupportConnection)) {
            throw new NotImplementedError("Migration functionality with a provided SQLiteDriver requires overriding the migrate(SQLiteConnection) function.");
        }
        migrate2(((SupportConnection) connection).database);
    }

    /**
     * Migrates the given support database; subclasses that use it must override this method.
     */
    public void migrate2(SupportDatabase database) {
        throw new NotImplementedError("Migration functionality with a SupportSQLiteDatabase (without a provided SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) function.");
    }
}
