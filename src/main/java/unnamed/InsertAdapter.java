/*
 * Builds Room insert statements for several tables. The kind field picks both the SQL text and how
 * an entity's fields are bound. Room prepares the statement from createQuery and then calls bind
 * for each entity. For every kind the two switches must therefore agree: the n-th ? gets the n-th
 * bind call, and the entity must be that kind's bean or the cast fails.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.ralbenex.database.bean.GetBackgroundIdBean;
import com.ralbenex.database.bean.GetStickersIdBean;
import com.ralbenex.database.bean.HairBean;
import com.ralbenex.database.bean.MaskBean;
import com.ralbenex.database.bean.MaskTypeBean;
import com.ralbenex.database.bean.MaterialTypeBean;
import com.ralbenex.database.bean.MuscleBean;
import com.ralbenex.database.bean.PhotoAlbum;
import com.ralbenex.database.bean.PhotoBean;
import com.ralbenex.database.bean.PuzzleTextureBean;
import com.ralbenex.database.bean.StickersBean;
import com.ralbenex.database.bean.TutorialAllBean;

/**
 * The DAOs' insert adapter (Room's EntityInsertAdapter), one table per kind; the DAO
 * implementations create it by kind under several names. Columns are bound in the order of the
 * table's CREATE TABLE (DatabaseOpenDelegate). Written: kind 1 GetBackgroundIdBean, 13
 * PuzzleTextureBean, 15 StickersBean, 16 GetStickersIdBean (the sticker classes, REPLACE as their siblings'), 18 TutorialAllBean, 6 MaskBean, 7 MaskTypeBean, 10 PhotoAlbum and 11 PhotoBean
 * (their INSERT OR ABORT as PhotoAlbumDaoImpl's writes give it), 5 HairBean, 8 MaterialTypeBean and
 * 9 MuscleBean (REPLACE, as the other resource lists). Kinds 3 and 4 (FontBean) wait for their
 * beans to compile.
 */
public final class InsertAdapter extends EntityInsertAdapter<Object> {
    /**
     * Fixed for the adapter's lifetime, so createQuery and bind always see the same table.
     */
    public final byte kind;

    public InsertAdapter(byte kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // Each string lists its columns in the same order that the matching bind case binds them.
        // Adding or reordering a column means changing both places and the count of ? marks.
        switch (this.kind) {
            case 1:
                // OR REPLACE means a row whose key clashes with an existing one deletes that row
                // and takes its place. Inserting the same key twice therefore overwrites instead
                // of failing.
                return "INSERT OR REPLACE INTO `GetBackgroundIdBean` (`className`,`names`,`classNameUrl`,`updateTime`,`isDomestic`) VALUES (?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `HairBean` (`id`,`small`,`big`,`viewNum`,`pay`,`style`,`isMan`,`isDomestic`) VALUES (?,?,?,?,?,?,?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `MaskTypeBean` (`className`,`names`,`classNameUrl`,`updateTime`,`isDomestic`) VALUES (?,?,?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `MaskBean` (`id`,`small`,`big`,`viewNum`,`isVip`,`className`,`isDomestic`,`order`) VALUES (?,?,?,?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `MaterialTypeBean` (`className`,`names`,`classNameUrl`,`updateTime`,`isDomestic`) VALUES (?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `MuscleBean` (`id`,`small`,`big`,`viewNum`,`vip`,`className`,`name`,`isMan`,`isDomestic`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 10:
                // OR ABORT makes a key clash fail the statement instead of overwriting. nullif(?,
                // 0) turns a bound uid of 0 into NULL, while any other uid, say 42, is inserted as
                // given. The statement has eleven columns and eleven placeholders.
                return "INSERT OR ABORT INTO `PhotoAlbum` (`uid`,`album_name`,`is_lock`,`password`,`sort_type`,`modification_thumb_id`,`shooting_thumb_id`,`photos_count`,`modification_max_time`,`shooting_thumb_max_time`,`create_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            case 11:
                // Handles uid the same way as PhotoAlbum: a uid of 0 goes in as NULL. It has six
                // columns.
                return "INSERT OR ABORT INTO `PhotoBean` (`uid`,`name`,`album_id`,`modification_time`,`shooting_time`,`path`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 13:
                return "INSERT OR REPLACE INTO `PuzzleTextureBean` (`id`,`small`,`big`,`viewNum`,`vip`,`isDomestic`,`className`) VALUES (?,?,?,?,?,?,?)";
            case 15:
                return "INSERT OR REPLACE INTO `StickersBean` (`id`,`small`,`big`,`viewNum`,`pay`,`style`,`isDomestic`,`type`,`order`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 16:
                return "INSERT OR REPLACE INTO `GetStickersIdBean` (`className`,`names`,`classNameUrl`,`updateTime`,`isDomestic`) VALUES (?,?,?,?,?)";
            case 18:
                // Has fourteen columns. `desc` and `order` are SQL keywords, and the backticks let
                // them serve as column names.
                return "INSERT OR REPLACE INTO `TutorialAllBean` (`id`,`name`,`desc`,`cover_url`,`items`,`sign`,`baseSign`,`keyword`,`view_num`,`like_num`,`created_at`,`order`,`isDomestic`,`language`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Any kind without a case, such as 3 or 4, fails here when the statement is
                // prepared. With kind 2 the message reads "No insert statement for kind 2".
                throw new IllegalStateException("No insert statement for kind " + this.kind);
        }
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        // Placeholder indexes start at 1 and follow the column list of the same kind's query.
        switch (this.kind) {
            case 1: {
                GetBackgroundIdBean bean = (GetBackgroundIdBean) entity;
                statement.bindText(1, bean.getClassName());
                statement.bindText(2, bean.getNames());
                statement.bindText(3, bean.getClassNameUrl());
                statement.bindText(4, bean.getUpdateTime());
                // Booleans are stored as integers, 1 for true and 0 for false. The same pattern
                // recurs in every case below.
                statement.bindLong(5, bean.isDomestic() ? 1L : 0L);
                break;
            }
            case 5: {
                HairBean bean = (HairBean) entity;
                statement.bindLong(1, bean.getId());
                statement.bindText(2, bean.getSmall());
                statement.bindText(3, bean.getBig());
                statement.bindLong(4, bean.getViewNum());
                statement.bindLong(5, bean.getPay());
                statement.bindLong(6, bean.getStyle());
                statement.bindLong(7, bean.isMan() ? 1L : 0L);
                statement.bindLong(8, bean.isDomestic() ? 1L : 0L);
                break;
            }
            case 7: {
                MaskTypeBean bean = (MaskTypeBean) entity;
                statement.bindText(1, bean.getClassName());
                statement.bindText(2, bean.getNames());
                statement.bindText(3, bean.getClassNameUrl());
                statement.bindText(4, bean.getUpdateTime());
                statement.bindLong(5, bean.isDomestic() ? 1L : 0L);
                break;
            }
            case 6: {
                MaskBean bean = (MaskBean) entity;
                statement.bindLong(1, bean.getId());
                statement.bindText(2, bean.getSmall());
                statement.bindText(3, bean.getBig());
                statement.bindLong(4, bean.getViewNum());
                // MaskBean's vip is a boolean bound as 1 or 0. MuscleBean's and
                // PuzzleTextureBean's vip values are bound as numbers instead.
                statement.bindLong(5, bean.isVip() ? 1L : 0L);
                statement.bindText(6, bean.getClassName());
                statement.bindLong(7, bean.isDomestic() ? 1L : 0L);
                statement.bindLong(8, bean.getOrder());
                break;
            }
            case 8: {
                MaterialTypeBean bean = (MaterialTypeBean) entity;
                statement.bindText(1, bean.getClassName());
                statement.bindText(2, bean.getNames());
                statement.bindText(3, bean.getClassNameUrl());
                statement.bindText(4, bean.getUpdateTime());
                statement.bindLong(5, bean.isDomestic() ? 1L : 0L);
                break;
            }
            case 9: {
                MuscleBean bean = (MuscleBean) entity;
                statement.bindLong(1, bean.getId());
                statement.bindText(2, bean.getSmall());
                statement.bindText(3, bean.getBig());
                statement.bindLong(4, bean.getViewNum());
                // The value is bound as the number the getter returns, not mapped to a 0/1 flag.
                statement.bindLong(5, bean.getVip());
                statement.bindText(6, bean.getClassName());
                statement.bindText(7, bean.getName());
                statement.bindLong(8, bean.isMan() ? 1L : 0L);
                statement.bindLong(9, bean.isDomestic() ? 1L : 0L);
                break;
            }
            case 10: {
                PhotoAlbum album = (PhotoAlbum) entity;
                // A uid of 0 bound here is turned into NULL by the query's nullif.
                statement.bindLong(1, album.getUid());
                statement.bindText(2, album.getAlbumName());
                statement.bindLong(3, album.isLock() ? 1L : 0L);
                // password is the only nullable column in this case, so it gets an explicit
                // bindNull instead of bindText.
                if (album.getPassword() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, album.getPassword());
                }
                statement.bindLong(5, album.getSortType());
                statement.bindLong(6, album.getModificationThumbId());
                statement.bindLong(7, album.getShootingThumbId());
                statement.bindLong(8, album.getPhotosCount());
                statement.bindLong(9, album.getModificationMaxTime());
                // getShootingMaxTime fills the column named shooting_thumb_max_time, which is
                // tenth in the query.
                statement.bindLong(10, album.getShootingMaxTime());
                statement.bindLong(11, album.getCreateTime());
                break;
            }
            case 11: {
                PhotoBean photo = (PhotoBean) entity;
                statement.bindLong(1, photo.getUid());
                statement.bindText(2, photo.getName());
                statement.bindLong(3, photo.getAlbumId());
                statement.bindLong(4, photo.getModificationTime());
                statement.bindLong(5, photo.getShootingTime());
                statement.bindText(6, photo.getPath());
                break;
            }
            case 13: {
                PuzzleTextureBean bean = (PuzzleTextureBean) entity;
                statement.bindLong(1, bean.getId());
                statement.bindText(2, bean.getSmall());
                statement.bindText(3, bean.getBig());
                statement.bindLong(4, bean.getViewNum());
                statement.bindLong(5, bean.getVip());
                // Column 6 is isDomestic and column 7 is className, the reverse of MaskBean's
                // order, matching this kind's own query.
                statement.bindLong(6, bean.isDomestic() ? 1L : 0L);
                statement.bindText(7, bean.getClassName());
                break;
            }
            case 16: {
                GetStickersIdBean bean = (GetStickersIdBean) entity;
                statement.bindText(1, bean.getClassName());
                statement.bindText(2, bean.getNames());
                statement.bindText(3, bean.getClassNameUrl());
                statement.bindText(4, bean.getUpdateTime());
                statement.bindLong(5, bean.isDomestic() ? 1L : 0L);
                break;
            }
            case 15: {
                StickersBean bean = (StickersBean) entity;
                statement.bindLong(1, bean.getId());
                statement.bindText(2, bean.getSmall());
                statement.bindText(3, bean.getBig());
                statement.bindLong(4, bean.getViewNum());
                statement.bindLong(5, bean.getPay());
                statement.bindLong(6, bean.getStyle());
                statement.bindLong(7, bean.isDomestic() ? 1L : 0L);
                // A null type is bound as SQL NULL; otherwise it is bound as text.
                if (bean.getType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, bean.getType());
                }
                // order goes last here because `order` is the ninth and final column of the
                // StickersBean statement.
                statement.bindLong(9, bean.getOrder());
                break;
            }
            // Reached by kind 18 and by any kind without its own case. Kinds that createQuery
            // rejects have already failed when the statement was prepared, so only kind 18 gets
            // this far and binds a TutorialAllBean.
            default: {
                TutorialAllBean bean = (TutorialAllBean) entity;
                statement.bindLong(1, bean.getId());
                statement.bindText(2, bean.getName());
                statement.bindText(3, bean.getDesc());
                statement.bindText(4, bean.getCover_url());
                // The items list is turned into a single string before binding, so the column
                // holds text rather than a collection.
                statement.bindText(5, TutorialItemsConverter.serializeTutorialItems(bean.getItems()));
                statement.bindText(6, bean.getSign());
                statement.bindText(7, bean.getBaseSign());
                statement.bindText(8, bean.getKeyword());
                statement.bindLong(9, bean.getView_num());
                statement.bindLong(10, bean.getLike_num());
                statement.bindText(11, bean.getCreated_at());
                statement.bindLong(12, bean.getOrder());
                statement.bindLong(13, bean.isDomestic() ? 1L : 0L);
                // language is bound in column 14, the last one in the TutorialAllBean query, so
                // the counts of columns and binds both end at 14.
                statement.bindText(14, bean.getLanguage());
                break;
            }
        }
    }
}
