/*
 * Represents a named album stored as a LitePal row, with a lock flag and a password, and can be
 * passed between components as a Parcelable. The static HAS_CHANGE is a dirty flag shared by every
 * instance. save(), delete() and invalidate() raise it, and hasChange() reads and clears it in one
 * call, so after a change only the first caller sees true. getAlbumBean() copies rows from the
 * com.zalnero.removal AlbumBean table into this one a single time, records that in MMKV under
 * MIGRATE_KEY, and then returns every row.
 */
package com.ralbenex.telsatec.database.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

import unnamed.LogUtils;
import unnamed.StoragePaths;

public class AlbumBean extends LitePalSupport implements Parcelable {
    public static final Creator<AlbumBean> CREATOR = new Creator<AlbumBean>() {
        @Override
        public AlbumBean createFromParcel(Parcel in) {
            return new AlbumBean(in);
        }

        @Override
        public AlbumBean[] newArray(int size) {
            return new AlbumBean[size];
        }
    };
    /**
     * Shared by all instances. It is raised on save, delete and invalidate, and cleared by
     * hasChange or clearChange.
     */
    @Column(ignore = true)
    private static boolean HAS_CHANGE = false;

    @Column(ignore = true)
    private static final String MIGRATE_KEY = "ALBUM_BEAN_MIGRATE_KEY";
    /**
     * albumName is a unique column, so two rows cannot share a name.
     */
    @Column(unique = true)
    private String albumName;
    private int id;
    private boolean isLock;
    private String password;

    public AlbumBean() {
    }

    public AlbumBean(String albumName) {
        this.albumName = albumName;
    }

    public AlbumBean(String albumName, boolean isLock, String password) {
        this.albumName = albumName;
        this.isLock = isLock;
        this.password = password;
    }

    public AlbumBean(int id, String albumName, boolean isLock, String password) {
        this.id = id;
        this.albumName = albumName;
        this.isLock = isLock;
        this.password = password;
    }

    /**
     * Reads id, albumName, isLock (stored as a byte, where any nonzero value means true) and
     * password, in the order writeToParcel writes them.
     */
    public AlbumBean(Parcel in) {
        id = in.readInt();
        albumName = in.readString();
        isLock = in.readByte() != 0;
        password = in.readString();
    }

    public static void clearChange() {
        HAS_CHANGE = false;
    }

    public static List<AlbumBean> getAlbumBean() {
        MMKV mmkv = MMKV.defaultMMKV();
        // The default is false, so the very first call on a fresh MMKV store performs the copy.
        boolean aBoolean = mmkv.decodeBool(MIGRATE_KEY, false);
        if (!aBoolean) {
            List<com.zalnero.removal.database.bean.AlbumBean> albumBeans = LitePal.findAll(com.zalnero.removal.database.bean.AlbumBean.class);
            if (albumBeans != null && !albumBeans.isEmpty()) {
                for (com.zalnero.removal.database.bean.AlbumBean albumBean : albumBeans) {
                    // Each copied row keeps the name, lock flag and password but not the old id.
                    // Each save() here also raises HAS_CHANGE.
                    AlbumBean album = new AlbumBean(albumBean.getAlbumName(), albumBean.isLock(), albumBean.getPassword());
                    album.save();
                }

            }
            // Once this flag is stored the copy is never attempted again, even if the old table
            // had no rows.
            MMKV.defaultMMKV().encode(MIGRATE_KEY, true);
        }
        List<AlbumBean> albumBeans = LitePal.findAll(AlbumBean.class);
        // The result is never null; with no rows it is an empty list.
        if (albumBeans == null) {
            albumBeans = new ArrayList<>();
        }
        return albumBeans;
    }

    /**
     * Test-and-clear: a true result also resets the flag, so a second call returns false until the
     * next change.
     */
    public static boolean hasChange() {
        if (HAS_CHANGE) {
            HAS_CHANGE = false;
            return true;
        }
        return false;
    }

    public static void invalidate() {
        // Logs the flag's previous value before raising it.
        LogUtils.error("test_", HAS_CHANGE);
        HAS_CHANGE = true;
    }

    /**
     * The flag is raised before the delete runs, whether or not the delete succeeds.
     */
    @Override
    public int delete() {
        HAS_CHANGE = true;
        return super.delete();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAlbumName() {
        return albumName;
    }

    /**
     * Builds the album's directory as a child of StoragePaths.albumRoot named after albumName. A
     * null albumName makes the File constructor throw NullPointerException.
     */
    public File getDirFile() {
        return new File(StoragePaths.albumRoot, getAlbumName());
    }

    public int getId() {
        return id;
    }

    public String getPassword() {
        return password;
    }

    public boolean isLock() {
        return isLock;
    }

    @Override
    public boolean save() {
        HAS_CHANGE = true;
        return super.save();
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String toString() {
        return "AlbumBean{" +
                "id=" + id +
                ", albumName='" + albumName + '\'' +
                ", isLock=" + isLock +
                ", password='" + password + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(albumName);
        dest.writeByte((byte) (isLock ? 1 : 0));
        dest.writeString(password);
    }
}
