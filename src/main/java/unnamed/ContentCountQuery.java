/*
 * Runs content provider queries for a paged loader, with subclasses supplying the URI, projection,
 * selection, arguments and sort order. Paged reads go through one private helper. On API 26 and
 * above it sends sort, limit and offset as query-argument bundle keys, and on older releases it
 * folds them into the sort-order string. The row count reuses the helper with no paging or sort.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import kotlin.coroutines.Continuation;

public abstract class ContentCountQuery extends PagedCursorLoader {
    public final LazyValue countState;

    public ContentCountQuery(ContentResolver contentResolver) {
        super(contentResolver);
        this.countState = new LazyValue(new DispatchTask3(this, (byte) 15), null);
    }

    @Override // unnamed.PagedCursorLoader
    public final Integer countRows(ContentResolver contentResolver) {
        try {
            // An offset and limit of 0 and a null sort add no paging keys, so the cursor covers
            // every matching row and its count is the total. A null cursor, or any Exception from
            // the query or the count, gives 0.
            Cursor query = query(contentResolver, getContentUri(), (String[]) this.countState.getValue(), getSelection(), getSelectionArgs(), 0, 0, null);
            if (query == null) {
                return new Integer(0);
            }
            Integer num;
            try {
                num = new Integer(query.getCount());
            } catch (Throwable th) {
                // closes the cursor while keeping the original failure
                CloseUtils.closeFinally(query, th);
                throw th;
            }
            query.close();
            return num;
        } catch (Exception e) {
            return new Integer(0);
        }
    }

    public abstract String[] getProjection();

    public abstract String getSelection();

    public abstract String[] getSelectionArgs();

    public abstract String getSortOrder();

    public abstract Uri getContentUri();

    private final Cursor query(ContentResolver contentResolver, Uri uri, String[] strArr, String str, String[] strArr2, int i, int i2, String str2) {
        if (Build.VERSION.SDK_INT >= 26) {
            Bundle bundle = new Bundle();
            bundle.putString("android:query-arg-sql-selection", str);
            bundle.putStringArray("android:query-arg-sql-selection-args", strArr2);
            // Direction 1 is ContentResolver's descending constant, matching the DESC used on
            // older releases; limit and offset are added only when positive.
            if (str2 != null && str2.length() != 0) {
                bundle.putStringArray("android:query-arg-sort-columns", new String[]{str2});
                bundle.putInt("android:query-arg-sort-direction", 1);
            }
            if (i2 > 0) {
                bundle.putInt("android:query-arg-limit", i2);
            }
            if (i > 0) {
                bundle.putInt("android:query-arg-offset", i);
            }
            return contentResolver.query(uri, strArr, bundle, null);
        }
        String str3 = null;
        // Example: sort "date", limit 20, offset 40 builds "date DESC LIMIT 20 OFFSET 40" before
        // normalizing; with none of the three the sort order stays null.
        if ((str2 != null && str2.length() != 0) || i2 > 0 || i > 0) {
            StringBuilder sb = new StringBuilder();
            if (str2 != null && str2.length() != 0) {
                sb.append(str2 + " DESC ");
            }
            if (i2 > 0) {
                sb.append("LIMIT " + i2 + " ");
            }
            if (i > 0) {
                sb.append("OFFSET " + i);
            }
            str3 = StringUtils.normalize(sb.toString()).toString();
        }
        return contentResolver.query(uri, strArr, str, strArr2, str3);
    }

    @Override // unnamed.PagedCursorLoader
    public Object query(ContentResolver contentResolver, int i, int i2, Continuation<? super Cursor> continuation2) {
        return query(contentResolver, getContentUri(), getProjection(), getSelection(), getSelectionArgs(), i, i2, getSortOrder());
    }
}
