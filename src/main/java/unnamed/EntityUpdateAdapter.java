/*
 * Builds one SQL statement for the DAOs' updates and deletes and binds each entity's fields into
 * it. The choice rests on the single kind byte fixed at construction. Room's base class prepares
 * the text from createQuery() and calls bind() for each entity. Deletes bind only the columns in
 * their WHERE clause. Updates bind every column in SET order, then bind the key columns again for
 * WHERE. Kinds 3 and 5 both act on PhotoAlbum, and kinds 4 and 6 both act on PhotoBean: one
 * deletes and the other updates.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.ralbenex.database.bean.BackgroundBean;
import com.ralbenex.database.bean.GetBackgroundIdBean;
import com.ralbenex.database.bean.PhotoAlbum;
import com.ralbenex.database.bean.PhotoBean;
import com.ralbenex.database.bean.PuzzleTextureBean;
import com.ralbenex.database.bean.StickersBean;
import com.ralbenex.database.bean.TutorialAllBean;
import com.ralbenex.database.bean.collection.CollectionBean;

/**
 * The DAOs' update/delete adapter (Room's EntityDeleteOrUpdateAdapter; moved out of Card, where it
 * was the first of three groups): kinds 0 to 8 each name one table, and any other value means
 * TutorialAllBean. bind() and createQuery() must switch on kind the same way. Room's base class runs
 * the statement once per entity (handle, handleMultiple) and returns the changed row count.
 */
public final class EntityUpdateAdapter extends EntityDeleteOrUpdateAdapter<Object> {
    /**
     * Set once and never changed, so one adapter always issues the same statement, against the
     * same table, for every entity it handles.
     */
    public final byte kind;

    /**
     * No range check is made: a byte outside 0 to 8, including a negative one, quietly selects the
     * TutorialAllBean update.
     */
    public EntityUpdateAdapter(byte kind) {
        this.kind = kind;
    }

    /**
     * Parameter n must match the nth ? in createQuery() for the same kind. Reordering or adding a
     * column in one place without the other silently binds the wrong field. The entity must be the
     * class the kind expects, or the cast throws ClassCastException.
     */
    protected void bind(SQLiteStatement sqlStatementBinder, Object entity) {
        // The parameter positions here start at 1, as SQLite's bind indexes do. Booleans are
        // stored as 1 or 0 because SQLite has no boolean column type.
        switch (this.kind) {
            case 0:
                // Worked case: a domestic BackgroundBean with id 7 binds 7 at position 1 and again
                // at position 9, and binds 1 at position 10. The statement therefore rewrites the
                // columns of the row whose id is 7 and whose isDomestic is 1. The key values it
                // sets are the same ones it matched.
                BackgroundBean backgroundBean = (BackgroundBean) entity;
                sqlStatementBinder.bindLong(1, backgroundBean.getId());
                sqlStatementBinder.bindText(2, backgroundBean.getSmall());
                sqlStatementBinder.bindText(3, backgroundBean.getBig());
                sqlStatementBinder.bindLong(4, backgroundBean.getViewNum());
                sqlStatementBinder.bindLong(5, backgroundBean.isLock() ? 1L : 0L);
                sqlStatementBinder.bindLong(6, backgroundBean.isDomestic() ? 1L : 0L);
                // Only type is checked for null here. A null type is bound as SQL NULL in the type
                // column.
                String type = backgroundBean.getType();
                if (type == null) {
                    sqlStatementBinder.bindNull(7);
                } else {
                    sqlStatementBinder.bindText(7, type);
                }
                sqlStatementBinder.bindLong(8, backgroundBean.getOrder());
                sqlStatementBinder.bindLong(9, backgroundBean.getId());
                // The WHERE key is the pair (id, isDomestic), so the same id can exist once as
                // domestic and once as not.
                sqlStatementBinder.bindLong(10, backgroundBean.isDomestic() ? 1L : 0L);
                break;
            case 1:
                // The row is keyed by className together with isDomestic. Both are bound a second
                // time at positions 6 and 7 for the WHERE clause.
                GetBackgroundIdBean getBackgroundIdBean = (GetBackgroundIdBean) entity;
                sqlStatementBinder.bindText(1, getBackgroundIdBean.getClassName());
                sqlStatementBinder.bindText(2, getBackgroundIdBean.getNames());
                sqlStatementBinder.bindText(3, getBackgroundIdBean.getClassNameUrl());
                sqlStatementBinder.bindText(4, getBackgroundIdBean.getUpdateTime());
                sqlStatementBinder.bindLong(5, getBackgroundIdBean.isDomestic() ? 1L : 0L);
                sqlStatementBinder.bindText(6, getBackgroundIdBean.getClassName());
                sqlStatementBinder.bindLong(7, getBackgroundIdBean.isDomestic() ? 1L : 0L);
                break;
            case 2:
                // This is a delete by the three-part key only. The entity's other fields play no
                // part, so any bean carrying these three values removes the matching row.
                CollectionBean collectionBean = (CollectionBean) entity;
                sqlStatementBinder.bindLong(1, collectionBean.getCollectionType());
                sqlStatementBinder.bindLong(2, collectionBean.getCollectionKey());
                sqlStatementBinder.bindLong(3, collectionBean.isDomestic() ? 1L : 0L);
                break;
            case 3:
                // The PhotoAlbum delete needs only uid. It shares its entity class with kind 5, so
                // a caller picks delete or update by the kind byte alone.
                PhotoAlbum photoAlbum = (PhotoAlbum) entity;
                sqlStatementBinder.bindLong(1, photoAlbum.getUid());
                break;
            case 4:
                PhotoBean photoBean = (PhotoBean) entity;
                sqlStatementBinder.bindLong(1, photoBean.getUid());
                break;
            case 5:
                // Eleven SET values are bound, in the column order of the kind 5 query, and uid
                // comes last for the WHERE clause. Position 10 takes getShootingMaxTime() for the
                // shooting_thumb_max_time column.
                PhotoAlbum photoAlbum2 = (PhotoAlbum) entity;
                sqlStatementBinder.bindLong(1, photoAlbum2.getUid());
                sqlStatementBinder.bindText(2, photoAlbum2.getAlbumName());
                sqlStatementBinder.bindLong(3, photoAlbum2.isLock() ? 1L : 0L);
                // Password is the only nullable field checked in this case. A null password is
                // stored as SQL NULL.
                String password = photoAlbum2.getPassword();
                if (password == null) {
                    sqlStatementBinder.bindNull(4);
                } else {
                    sqlStatementBinder.bindText(4, password);
                }
                sqlStatementBinder.bindLong(5, photoAlbum2.getSortType());
                sqlStatementBinder.bindLong(6, photoAlbum2.getModificationThumbId());
                sqlStatementBinder.bindLong(7, photoAlbum2.getShootingThumbId());
                sqlStatementBinder.bindLong(8, photoAlbum2.getPhotosCount());
                sqlStatementBinder.bindLong(9, photoAlbum2.getModificationMaxTime());
                sqlStatementBinder.bindLong(10, photoAlbum2.getShootingMaxTime());
                sqlStatementBinder.bindLong(11, photoAlbum2.getCreateTime());
                sqlStatementBinder.bindLong(12, photoAlbum2.getUid());
                break;
            case 6:
                // The PhotoBean update sets six columns, and the uid bound at position 7 selects
                // the row.
                PhotoBean photoBean2 = (PhotoBean) entity;
                sqlStatementBinder.bindLong(1, photoBean2.getUid());
                sqlStatementBinder.bindText(2, photoBean2.getName());
                sqlStatementBinder.bindLong(3, photoBean2.getAlbumId());
                sqlStatementBinder.bindLong(4, photoBean2.getModificationTime());
                sqlStatementBinder.bindLong(5, photoBean2.getShootingTime());
                sqlStatementBinder.bindText(6, photoBean2.getPath());
                sqlStatementBinder.bindLong(7, photoBean2.getUid());
                break;
            case 7:
                PuzzleTextureBean puzzleTextureBean = (PuzzleTextureBean) entity;
                sqlStatementBinder.bindLong(1, puzzleTextureBean.getId());
                sqlStatementBinder.bindText(2, puzzleTextureBean.getSmall());
                sqlStatementBinder.bindText(3, puzzleTextureBean.getBig());
                sqlStatementBinder.bindLong(4, puzzleTextureBean.getViewNum());
                sqlStatementBinder.bindLong(5, puzzleTextureBean.getVip());
                sqlStatementBinder.bindLong(6, puzzleTextureBean.isDomestic() ? 1L : 0L);
                sqlStatementBinder.bindText(7, puzzleTextureBean.getClassName());
                sqlStatementBinder.bindLong(8, puzzleTextureBean.getId());
                break;
            case 8:
                // Stickers are deleted by id alone, so one bind is enough.
                StickersBean stickersBean = (StickersBean) entity;
                sqlStatementBinder.bindLong(1, stickersBean.getId());
                break;
            default:
                // Any kind without its own case lands here, so the entity must be a
                // TutorialAllBean whatever the kind byte was.
                TutorialAllBean tutorialAllBean = (TutorialAllBean) entity;
                sqlStatementBinder.bindLong(1, tutorialAllBean.getId());
                sqlStatementBinder.bindText(2, tutorialAllBean.getName());
                sqlStatementBinder.bindText(3, tutorialAllBean.getDesc());
                sqlStatementBinder.bindText(4, tutorialAllBean.getCover_url());
                // The item list is turned into a single text value by TutorialItemsConverter. The
                // items column therefore holds that serialized form, not a separate table.
                sqlStatementBinder.bindText(5, TutorialItemsConverter.serializeTutorialItems(tutorialAllBean.getItems()));
                sqlStatementBinder.bindText(6, tutorialAllBean.getSign());
                sqlStatementBinder.bindText(7, tutorialAllBean.getBaseSign());
                sqlStatementBinder.bindText(8, tutorialAllBean.getKeyword());
                sqlStatementBinder.bindLong(9, tutorialAllBean.getView_num());
                sqlStatementBinder.bindLong(10, tutorialAllBean.getLike_num());
                sqlStatementBinder.bindText(11, tutorialAllBean.getCreated_at());
                sqlStatementBinder.bindLong(12, tutorialAllBean.getOrder());
                sqlStatementBinder.bindLong(13, tutorialAllBean.isDomestic() ? 1L : 0L);
                sqlStatementBinder.bindText(14, tutorialAllBean.getLanguage());
                // The fifteenth parameter repeats the id for WHERE, matching the fourteen SET
                // columns before it.
                sqlStatementBinder.bindLong(15, tutorialAllBean.getId());
                break;
        }
    }

    /**
     * The switch returns the SQL text only, with no values in it. Each ? is filled later by bind()
     * at the same position.
     */
    protected String createQuery() {
        return switch (this.kind) {
            case 0 ->
                    "UPDATE OR ABORT `BackgroundBean` SET `id` = ?,`small` = ?,`big` = ?,`viewNum` = ?,`isLock` = ?,`isDomestic` = ?,`type` = ?,`order` = ? WHERE `id` = ? AND `isDomestic` = ?";
            // This is the only statement using OR REPLACE. If the new values clash with another
            // row's unique key, SQLite removes that row and goes on. The ABORT statements instead
            // fail and undo the statement.
            case 1 ->
                    "UPDATE OR REPLACE `GetBackgroundIdBean` SET `className` = ?,`names` = ?,`classNameUrl` = ?,`updateTime` = ?,`isDomestic` = ? WHERE `className` = ? AND `isDomestic` = ?";
            // The three conditions line up with bind positions 1 to 3 for kind 2.
            case 2 ->
                    "DELETE FROM `CollectionBean` WHERE `collectionType` = ? AND `collectionKey` = ? AND `isDomestic` = ?";
            case 3 -> "DELETE FROM `PhotoAlbum` WHERE `uid` = ?";
            case 4 -> "DELETE FROM `PhotoBean` WHERE `uid` = ?";
            case 5 ->
                    "UPDATE OR ABORT `PhotoAlbum` SET `uid` = ?,`album_name` = ?,`is_lock` = ?,`password` = ?,`sort_type` = ?,`modification_thumb_id` = ?,`shooting_thumb_id` = ?,`photos_count` = ?,`modification_max_time` = ?,`shooting_thumb_max_time` = ?,`create_time` = ? WHERE `uid` = ?";
            case 6 ->
                    "UPDATE OR ABORT `PhotoBean` SET `uid` = ?,`name` = ?,`album_id` = ?,`modification_time` = ?,`shooting_time` = ?,`path` = ? WHERE `uid` = ?";
            case 7 ->
                    "UPDATE OR ABORT `PuzzleTextureBean` SET `id` = ?,`small` = ?,`big` = ?,`viewNum` = ?,`vip` = ?,`isDomestic` = ?,`className` = ? WHERE `id` = ?";
            case 8 -> "DELETE FROM `StickersBean` WHERE `id` = ?";
            // The default branch has no table guard, so it must stay aligned with bind()'s default
            // branch.
            default ->
                    "UPDATE OR ABORT `TutorialAllBean` SET `id` = ?,`name` = ?,`desc` = ?,`cover_url` = ?,`items` = ?,`sign` = ?,`baseSign` = ?,`keyword` = ?,`view_num` = ?,`like_num` = ?,`created_at` = ?,`order` = ?,`isDomestic` = ?,`language` = ? WHERE `id` = ?";
        };
    }
}
