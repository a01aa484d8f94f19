/*
 * Rebuilds a PageKey from a saved Parcelable: only a LongParcelable yields a key, made from its
 * packed long value, and any other Parcelable, or null, gives null.
 */
package com.ralbenex.photoeraser.searchmaterial;

import android.os.Parcelable;

import unnamed.PageKey;

public abstract class LongParcelableConverter {
    public static PageKey fromParcelable(Parcelable parcel) {
        LongParcelable longParcelable = null;
        if (parcel instanceof LongParcelable) {
            longParcelable = (LongParcelable) parcel;
        }
        if (longParcelable == null) {
            return null;
        }
        long packedValue = longParcelable.getPackedValue();
        return new PageKey(packedValue);
    }
}
