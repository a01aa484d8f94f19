/*
 * Content provider that only reports successful creation; every data operation is a no-op, with
 * insert, getType and query returning null and update and delete reporting zero rows.
 */
package com.unity3d.coherence;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public final class CoherenceInitProvider extends ContentProvider {
    @Override
    public final boolean onCreate() {
        // Returning true tells Android the provider loaded successfully; no setup happens here.
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }
}
