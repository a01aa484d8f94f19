/*
 * Room's open delegate for this schema, driven entirely by the CREATE_STATEMENTS array.
 * createAllTables runs every statement and records the identity hash in room_master_table.
 * dropAllTables and onValidateSchema re-read the same statements through two regular expressions,
 * so a table's name and columns come from its CREATE TABLE text alone. onOpen hands the connection
 * to the database's invalidation tracker, which is why the RoomDatabase is kept.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The open delegate of TelsaTecDatabase (schema version 7): creates, drops and checks its 18
 * tables. Each CREATE TABLE is Room's form of the table's bean (columns in the bean's order; the
 * names, keys and null columns follow the tree's own INSERT/UPDATE/DELETE statements where they
 * give them). The identity hash is the MD5 of these statements.
 */
public final class DatabaseOpenDelegate extends RoomOpenDelegate {
    /**
     * Passed as both hashes to the constructor and written into room_master_table; Room compares
     * the stored hash with this one on open, so changing it without the statements makes an
     * existing database look like a different schema.
     */
    private static final String IDENTITY_HASH = "80e10aa3662aa4015356d696e4b28a61";
    /**
     * Table statements come before the two MuscleBean indexes, so the indexes are created after
     * their table; the index lines do not match TABLE_NAME and are skipped by tableNames and
     * validation.
     */
    static final String[] CREATE_STATEMENTS = {
            "CREATE TABLE IF NOT EXISTS `PhotoAlbum` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `album_name` TEXT NOT NULL, `is_lock` INTEGER NOT NULL, `password` TEXT, `sort_type` INTEGER NOT NULL, `modification_thumb_id` INTEGER NOT NULL, `shooting_thumb_id` INTEGER NOT NULL, `photos_count` INTEGER NOT NULL, `modification_max_time` INTEGER NOT NULL, `shooting_thumb_max_time` INTEGER NOT NULL, `create_time` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `PhotoBean` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `album_id` INTEGER NOT NULL, `modification_time` INTEGER NOT NULL, `shooting_time` INTEGER NOT NULL, `path` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `HairBean` (`id` INTEGER NOT NULL, `small` TEXT NOT NULL, `big` TEXT NOT NULL, `viewNum` INTEGER NOT NULL, `pay` INTEGER NOT NULL, `style` INTEGER NOT NULL, `isMan` INTEGER NOT NULL, `isDomestic` INTEGER NOT NULL, PRIMARY KEY(`id`, `isDomestic`))",
            "CREATE TABLE IF NOT EXISTS `FontBean` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `coverUrl` TEXT NOT NULL, `fontUrl` TEXT NOT NULL, `viewNum` INTEGER NOT NULL, `likeNum` INTEGER NOT NULL, `region` TEXT NOT NULL, `fontLanguage` TEXT NOT NULL, PRIMARY KEY(`id`, `region`))",
            "CREATE TABLE IF NOT EXISTS `UpdateInfo` (`name` TEXT NOT NULL, `signature` TEXT, `updateTime` TEXT NOT NULL, PRIMARY KEY(`name`))",
            "CREATE TABLE IF NOT EXISTS `StickersBean` (`id` INTEGER NOT NULL, `small` TEXT NOT NULL, `big` TEXT NOT NULL, `viewNum` INTEGER NOT NULL, `pay` INTEGER NOT NULL, `style` INTEGER NOT NULL, `isDomestic` INTEGER NOT NULL, `type` TEXT, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `GetStickersIdBean` (`className` TEXT NOT NULL, `names` TEXT NOT NULL, `classNameUrl` TEXT NOT NULL, `updateTime` TEXT NOT NULL, `isDomestic` INTEGER NOT NULL, PRIMARY KEY(`className`, `isDomestic`))",
            "CREATE TABLE IF NOT EXISTS `BackgroundBean` (`id` INTEGER NOT NULL, `small` TEXT NOT NULL, `big` TEXT NOT NULL, `viewNum` INTEGER NOT NULL, `isLock` INTEGER NOT NULL, `isDomestic` INTEGER NOT NULL, `type` TEXT, `order` INTEGER NOT NULL, PRIMARY KEY(`id`, `isDomestic`))",
            "CREATE TABLE IF NOT EXISTS `GetBackgroundIdBean` (`className` TEXT NOT NULL, `names` TEXT NOT NULL, `classNameUrl` TEXT NOT NULL, `updateTime` TEXT NOT NULL, `isDomestic` INTEGER NOT NULL, PRIMARY KEY(`className`, `isDomestic`))",
            "CREATE TABLE IF NOT EXISTS `TutorialAllBean` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `desc` TEXT NOT NULL, `cover_url` TEXT NOT NULL, `items` TEXT NOT NULL, `sign` TEXT NOT NULL, `baseSign` TEXT NOT NULL, `keyword` TEXT NOT NULL, `view_num` INTEGER NOT NULL, `like_num` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `order` INTEGER NOT NULL, `isDomestic` INTEGER NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `PuzzleTextureBean` (`id` INTEGER NOT NULL, `small` TEXT NOT NULL, `big` TEXT NOT NULL, `viewNum` INTEGER NOT NULL, `vip` INTEGER NOT NULL, `isDomestic` INTEGER NOT NULL, `className` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `MaterialTypeBean` (`className` TEXT NOT NULL, `names` TEXT NOT NULL, `classNameUrl` TEXT NOT NULL, `updateTime` TEXT NOT NULL, `isDomestic` INTEGER NOT NULL, PRIMARY KEY(`className`))",
            "CREATE TABLE IF NOT EXISTS `MuscleBean` (`id` INTEGER NOT NULL, `small` TEXT NOT NULL, `big` TEXT NOT NULL, `viewNum` INTEGER NOT NULL, `vip` INTEGER NOT NULL, `className` TEXT NOT NULL, `name` TEXT NOT NULL, `isMan` INTEGER NOT NULL, `isDomestic` INTEGER NOT NULL, PRIMARY KEY(`id`, `name`, `className`))",
            "CREATE TABLE IF NOT EXISTS `MaskTypeBean` (`className` TEXT NOT NULL, `names` TEXT NOT NULL, `classNameUrl` TEXT NOT NULL, `updateTime` TEXT NOT NULL, `isDomestic` INTEGER NOT NULL, PRIMARY KEY(`className`, `isDomestic`))",
            "CREATE TABLE IF NOT EXISTS `MaskBean` (`id` INTEGER NOT NULL, `small` TEXT NOT NULL, `big` TEXT NOT NULL, `viewNum` INTEGER NOT NULL, `isVip` INTEGER NOT NULL, `className` TEXT NOT NULL, `isDomestic` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`, `isDomestic`))",
            "CREATE TABLE IF NOT EXISTS `CollectionBean` (`collectionType` INTEGER NOT NULL, `collectionKey` INTEGER NOT NULL, `isDomestic` INTEGER NOT NULL, `collectionTime` INTEGER NOT NULL, `collectionParameter` TEXT NOT NULL, PRIMARY KEY(`collectionType`, `collectionKey`, `isDomestic`))",
            "CREATE TABLE IF NOT EXISTS `PuzzleTypeBean` (`className` TEXT NOT NULL, `names` TEXT NOT NULL, `classNameUrl` TEXT NOT NULL, `updateTime` TEXT NOT NULL, `isDomestic` INTEGER NOT NULL, PRIMARY KEY(`className`, `isDomestic`))",
            "CREATE TABLE IF NOT EXISTS `PhotoCollection` (`path` TEXT NOT NULL, PRIMARY KEY(`path`))",
            "CREATE INDEX IF NOT EXISTS `idx_small` ON `MuscleBean` (`small`)",
            "CREATE INDEX IF NOT EXISTS `idx_className` ON `MuscleBean` (`className`)"
    };
    /**
     * Captures the backticked name after the fixed prefix, e.g. `PhotoCollection` from its
     * statement; CREATE INDEX lines never match.
     */
    private static final Pattern TABLE_NAME = Pattern.compile("^CREATE TABLE IF NOT EXISTS `(\\w+)`");
    /**
     * A name counts as a column only when it follows "(" or "," and is followed by a space and an
     * uppercase type word. So ", `order` INTEGER" gives order, while "KEY(`id`, `isDomestic`)"
     * adds nothing, because each name there is followed by "," or ")".
     */
    private static final Pattern COLUMN_NAME = Pattern.compile("[(,] ?`(\\w+)` [A-Z]");

    /**
     * Used only by onOpen.
     */
    private final RoomDatabase database;

    public DatabaseOpenDelegate(RoomDatabase database) {
        // Room compares version 7 with the stored version to decide whether migrations run.
        super(7, IDENTITY_HASH, IDENTITY_HASH);
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        // Array order is kept, so each index's table already exists when the index is created.
        for (String sql : CREATE_STATEMENTS) {
            SQLite.execSQL(connection, sql);
        }
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row, so a repeated call overwrites the
        // hash instead of adding one.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        // Only table names are dropped; SQLite removes a table's indexes with it, and IF EXISTS
        // lets this run on a partly created database.
        for (String table : tableNames()) {
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        // Without this, the invalidation tracker is not set up for this connection.
        database.getInvalidationTracker().internalInit$room_runtime_release(connection);
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
        // Room's helper runs before any migration step.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    /** Each table must hold exactly the columns its CREATE TABLE names. */
    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        for (String sql : CREATE_STATEMENTS) {
            Matcher table = TABLE_NAME.matcher(sql);
            // Index statements have no table name and are skipped here.
            if (!table.find()) {
                continue;
            }
            // A LinkedHashSet keeps the declared order for the message below, while equals
            // compares the two sets regardless of order. Only names are checked, not types,
            // nullability or keys.
            Set<String> expected = new LinkedHashSet<>();
            Matcher column = COLUMN_NAME.matcher(sql);
            while (column.find()) {
                expected.add(column.group(1));
            }
            // A table that does not exist reads back with no columns, so it fails the comparison.
            Set<String> found = TableInfo.read(connection, table.group(1)).columns.keySet();
            if (!expected.equals(found)) {
                // Stops at the first table that differs; for example, a missing `order` column on
                // MaskBean reports MaskBean with both column sets.
                return new RoomOpenDelegate.ValidationResult(false, table.group(1) + ".\n Expected:\n" + expected + "\n Found:\n" + found);
            }
        }
        // Reached only when every table's column names match exactly.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }

    /**
     * Yields the 18 table names in declaration order.
     */
    static List<String> tableNames() {
        List<String> names = new ArrayList<>();
        for (String sql : CREATE_STATEMENTS) {
            Matcher table = TABLE_NAME.matcher(sql);
            if (table.find()) {
                names.add(table.group(1));
            }
        }
        return names;
    }
}
