/*
 * Holds a media location as either a Uri or a file path, remembering which one it was built from.
 * The missing form is derived on first request through UriUtils and cached. Setters replace one
 * form and clear the other so the cache is rebuilt. delete removes the item by path or through the
 * app's ContentResolver, and Parcelable support carries both forms and the origin flag.
 */
package com.yanzhenjie.album.wrapper;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbenex.codeutils.AppContextHolder;

import java.io.File;

import unnamed.FileUtils;
import util.UriUtils;

/**
 * <p>Unified path and Uri.</p>
 */
public class UriWrapper implements Parcelable {

    /**
     * Android uses this to rebuild instances from a Parcel through the Parcel constructor.
     */
    @Keep
    public static final Creator<UriWrapper> CREATOR = new Creator<UriWrapper>() {
        @Override
        public UriWrapper createFromParcel(Parcel source) {
            return new UriWrapper(source);
        }

        @Override
        public UriWrapper[] newArray(int size) {
            return new UriWrapper[size];
        }
    };

    @Nullable
    private Uri uri;
    @Nullable
    private String path;

    /**
     * Set only by the constructors and left unchanged by the setters; delete chooses its strategy
     * from it.
     */
    private boolean fromUri;

    /**
     * Each public constructor passes exactly one non-null argument.
     */
    private UriWrapper(@Nullable Uri uri, @Nullable String path) {
        this.uri = uri;
        this.path = path;
    }

    public UriWrapper(@NonNull Uri uri) {
        this(uri, null);
        this.fromUri = true;
    }

    public UriWrapper(@NonNull String path) {
        this(null, path);
        this.fromUri = false;
    }

    public UriWrapper(Parcel source) {
        this.uri = source.readParcelable(Uri.class.getClassLoader());
        this.path = source.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 written by writeToParcel.
        this.fromUri = source.readByte() != 0;
    }

    public boolean fromUri() {
        return fromUri;
    }

    public boolean fromFile() {
        return !fromUri;
    }

    @NonNull
    public Uri getUri() {
        // Derived lazily from path and cached, so later calls reuse it until setPath clears it.
        if (uri == null) {
            uri = UriUtils.getUri(FileUtils.toFile(path), false);
        }
        return uri;
    }

    @NonNull
    public String getPath() {
        if (path == null) {
            File file = UriUtils.getFile(uri);
            // If the uri maps to no file, path stays null and the lookup runs again on the next
            // call.
            if (file != null) {
                path = file.getPath();
            }
        }
        return path;
    }

    public void setUri(@NonNull Uri uri) {
        this.uri = uri;
        // Clearing path drops the form derived from the old uri, so getPath recomputes it.
        this.path = null;
    }

    public void setPath(@NonNull String path) {
        this.path = path;
        this.uri = null;
    }

    public boolean delete() {
        if (fromFile()) {
            return FileUtils.delete(path);
        } else {
            // Counts as deleted only when the resolver reports more than zero rows removed.
            return uri != null && AppContextHolder.getContext().getContentResolver().delete(uri, null, null) > 0;
        }
    }

    @Override
    @NonNull
    public String toString() {
        return "UriWrapper{" +
                "uri=" + uri +
                ", path='" + path + '\'' +
                ", fromUri=" + fromUri +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the same order the Parcel constructor reads them, uri first, then path, then
        // fromUri, so a change to one side must be mirrored in the other.
        dest.writeParcelable(this.uri, flags);
        dest.writeString(this.path);
        dest.writeByte((byte) (this.fromUri ? 1 : 0));
    }
}
