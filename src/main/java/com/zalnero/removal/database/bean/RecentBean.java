/*
 * Recently opened media entry stored through LitePal with a unique path and a video flag. Its Uri
 * is mirrored as marshalled bytes: setUri fills both, getUri rebuilds and caches the Uri when only
 * bytes exist, and getUriWrapper chooses Uri or path.
 */
package com.zalnero.removal.database.bean;

import android.net.Uri;
import android.os.Build;
import android.os.Parcel;

import com.ralbenex.commont.source.UriWrapper;

import java.util.Arrays;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

@Deprecated(since = "com.ralbenex.telsatec.database.bean.RecentBean")
public class RecentBean extends LitePalSupport {

    private int id;

    @Column(unique = true)
    private String path;

    public RecentBean(UriWrapper uriWrapper, boolean video) {
        setPath(uriWrapper.getPath());
        setUri(uriWrapper.getUri());
        setVideo(video);
    }

    public RecentBean() {

    }

    public RecentBean(String path, boolean isVideo) {
        this.path = path;
        this.isVideo = isVideo;
    }

    /**
     * Any non-zero value counts as video, so 1 and 2 both give true and 0 gives false.
     */
    public RecentBean(String path, int isVideo) {
        this.path = path;
        this.isVideo = isVideo != 0;
    }

    public RecentBean(int id) {
        this.id = id;
    }

    private boolean isVideo;

    private Uri uri;

    // Parcel-marshalled form of uri, used for persistence
    private byte[] uriData;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Uri getUri() {
        // Rebuilds only when the Uri is absent but bytes exist, then caches it so later calls skip
        // the parcel.
        if (uri == null && uriData != null) {
            Parcel parcel = Parcel.obtain();
            parcel.unmarshall(uriData, 0, uriData.length);
            // Rewinds so the Uri is read from the first byte.
            parcel.setDataPosition(0);
            uri = (Uri) Uri.CREATOR.createFromParcel(parcel);
            parcel.recycle();
        }
        return uri;
    }

    public void setUri(Uri value) {
        uri = value;
        // Clearing the Uri also clears the bytes so getUri cannot later bring back the old value.
        if (uri == null) {
            uriData = null;
        } else {
            Parcel parcel = Parcel.obtain();
            uri.writeToParcel(parcel, 0);
            uriData = parcel.marshall();
            parcel.recycle();
        }
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    @Override
    public String toString() {
        return "RecentBean{" + "id=" + id + ", path='" + path + '\'' + ", uriData=" + Arrays.toString(uriData) + ", isVideo=" + isVideo + ", uri=" + uri + '}';
    }

    public UriWrapper getUriWrapper() {
        // Android 10 (Q) and above uses the Uri when one exists; older versions, or no Uri, fall
        // back to the path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && getUri() != null) {
            return new UriWrapper(getUri());
        } else {
            return new UriWrapper(path);
        }
    }

    public byte[] getUriData() {
        return uriData;
    }
}
