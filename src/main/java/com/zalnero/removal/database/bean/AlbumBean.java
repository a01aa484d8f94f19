/*
 * Album record stored through LitePal and passed between Android components as a Parcelable; it
 * holds an id, a unique album name, a lock flag and a password, and its parcel constructor must
 * read fields in exactly the order writeToParcel writes them.
 */
package com.zalnero.removal.database.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class AlbumBean extends LitePalSupport implements Parcelable {

    private int id;

    /**
     * Marked unique so that no two stored albums can share a name.
     */
    @Column(unique = true)
    private String albumName;

    private boolean isLock;// 是否加密

    private String password;// 密码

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
     * Reads id, name, lock byte and password in the same order writeToParcel writes them; swapping
     * any two would shift every later field. A lock byte of 1, or any non-zero value, becomes
     * true.
     */
    public AlbumBean(Parcel in) {
        id = in.readInt();
        albumName = in.readString();
        isLock = in.readByte() != 0;
        password = in.readString();
    }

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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public boolean isLock() {
        return isLock;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }

    public String getPassword() {
        return password;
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
    public int describeContents() {
        // No file descriptors are written, so no content flags are needed.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(albumName);
        // Stored as one byte, 1 for locked and 0 otherwise, matching the non-zero test on read.
        dest.writeByte((byte) (isLock ? 1 : 0));
        dest.writeString(password);
    }
}
