/*
 * Describes a MediaStore query for videos (kind 1) or images (any other kind) and turns its cursor
 * rows into MediaFile objects. The constructor fixes the content URI, column projection, selection
 * with its arguments, and sort order. The getter overrides return these unchanged to the
 * ContentCountQuery base. parseCursor reads columns by position, so its indices must follow the
 * projection order. In both modes the selection filters out rows whose size is 0.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.ralbenex.album.datasource.bean.MediaFile;

import java.util.ArrayList;

public final class MediaStoreQuery extends ContentCountQuery {
    public final MediaType mediaType;
    public final Uri contentUri;
    public final String[] projection;
    public final String selection;
    public final String[] selectionArgs;
    public final String sortOrder;
    public final byte kind;

    public MediaStoreQuery(final MediaType mediaType, final ContentResolver contentResolver, final byte kind1) {
        super(contentResolver);
        this.kind = kind1;
        // The base filter, paired with the argument "0", drops zero-byte entries; the image branch
        // may append a mime_type test to it.
        String selection = "_size!=?";
        switch (kind1) {
            case 1: {
                this.mediaType = mediaType;
                this.contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                // Same columns as the image projection plus duration at index 8, which parseCursor
                // reads for every non-zero kind.
                this.projection = new String[] { "_id", "_data", "_display_name", "bucket_id", "bucket_display_name", "mime_type", "date_modified", "_size", "duration" };
                this.selection = "_size!=?";
                this.selectionArgs = new String[] { "0" };
                // A column name with no direction, so ordering by date_modified is ascending.
                this.sortOrder = "date_modified";
                return;
            }
            default: {
                this.mediaType = mediaType;
                this.contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                this.projection = new String[] { "_id", "_data", "_display_name", "bucket_id", "bucket_display_name", "mime_type", "date_modified", "_size" };
                // GIF keeps only gif files, IMAGE excludes them
                if (mediaType != null) {
                    switch (mediaType) {
                        case GIF:
                            selection = selection.concat(" AND mime_type = ?");
                            break;
                        case IMAGE:
                            selection = selection.concat(" AND mime_type != ?");
                            break;
                        default:
                            break;
                    }
                }
                // Example: GIF gives "_size!=? AND mime_type = ?" with args ["0", "image/gif"]; a
                // null or any other type keeps "_size!=?" with ["0"].
                this.selection = selection;
                final ArrayList<String> list = new ArrayList<String>();
                list.add("0");
                // One argument per placeholder: the second is added exactly when a mime_type
                // clause was appended above.
                if (mediaType == MediaType.GIF || mediaType == MediaType.IMAGE) {
                    list.add("image/gif");
                }
                this.selectionArgs = (String[]) list.toArray(new String[0]);
                this.sortOrder = "date_modified";
            }
        }
    }

    @Override
    public final ArrayList parseCursor(final Cursor cursor) {
        final byte kind = this.kind;
        final Uri contentUri = this.contentUri;
        // Kind 0 parses image rows; every other kind takes the branch below, which also reads
        // duration from column 8.
        if (kind == 0) {
            final ArrayList list = new ArrayList<Object>(cursor.getCount());
            while (cursor.moveToNext()) {
                final long id = cursor.getLong(0);
                final String path = cursor.getString(1);
                String s;
                if (path == null) {
                    s = "";
                }
                else {
                    s = path;
                }
                final String displayName = cursor.getString(2);
                String s2;
                if (displayName == null) {
                    s2 = "";
                }
                else {
                    s2 = displayName;
                }
                final long bucketId = cursor.getLong(3);
                final String bucketName = cursor.getString(4);
                final String mimeType = cursor.getString(5);
                String s3;
                if (mimeType == null) {
                    s3 = "image/*";
                }
                else {
                    s3 = mimeType;
                }
                final long dateModified = cursor.getLong(6);
                final long size = cursor.getLong(7);
                MediaType mediaType = this.mediaType;
                // When the query was not limited to IMAGE or GIF, each row is classified by
                // ShaderStrings.contains on its mime type and "gif": a match gives GIF, otherwise
                // IMAGE.
                if (mediaType != MediaType.IMAGE && mediaType != MediaType.GIF) {
                    if (ShaderStrings.contains(s3, "gif", false)) {
                        mediaType = MediaType.GIF;
                    }
                    else {
                        mediaType = MediaType.IMAGE;
                    }
                }
                // The item URI is the collection URI with the row id appended as a path segment,
                // e.g. id 42 gives the collection URI followed by /42.
                final Uri withAppendedPath = Uri.withAppendedPath(contentUri, String.valueOf(id));
                // Images carry no duration, so -1 goes into that slot.
                list.add(new MediaFile(id, mediaType, s2, s, withAppendedPath, bucketId, bucketName, -1L, s3, size, dateModified));
            }
            return list;
        }
        // Video rows pass nullable strings straight through and keep this.mediaType as given.
        final ArrayList list2 = new ArrayList<Object>(cursor.getCount());
        while (cursor.moveToNext()) {
            final long id = cursor.getLong(0);
            final String path = cursor.getString(1);
            final String displayName = cursor.getString(2);
            final long bucketId = cursor.getLong(3);
            final String bucketName = cursor.getString(4);
            final String mimeType = cursor.getString(5);
            final long dateModified = cursor.getLong(6);
            final long size = cursor.getLong(7);
            final long duration = cursor.getLong(8);
            final Uri withAppendedPath2 = Uri.withAppendedPath(contentUri, String.valueOf(id));
            list2.add(new MediaFile(id, this.mediaType, displayName, path, withAppendedPath2, bucketId, bucketName, duration, mimeType, size, dateModified));
        }
        return list2;
    }

    @Override
    public final String[] getProjection() {
        // Both branches return the same field, as in every getter below.
        switch (this.kind) {
            default: {
                return this.projection;
            }
            case 0: {
                return this.projection;
            }
        }
    }

    @Override
    public final String getSelection() {
        switch (this.kind) {
            default: {
                return this.selection;
            }
            case 0: {
                return this.selection;
            }
        }
    }

    @Override
    public final String[] getSelectionArgs() {
        switch (this.kind) {
            default: {
                return this.selectionArgs;
            }
            case 0: {
                return this.selectionArgs;
            }
        }
    }

    @Override
    public final String getSortOrder() {
        switch (this.kind) {
            default: {
                return this.sortOrder;
            }
            case 0: {
                return this.sortOrder;
            }
        }
    }

    @Override
    public final Uri getContentUri() {
        switch (this.kind) {
            default: {
                return this.contentUri;
            }
            case 0: {
                return this.contentUri;
            }
        }
    }
}
