/*
 * Wraps one side's list of history entries. It writes the list with Parcel.writeList and reads it
 * back into a new list with readList.
 */
package com.ralbenex.newphotofix.util.stack;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One side of a photo fix history (its entries, each a Parcelable), as a draft saves it.
 */
public final class TransitionListParcelable implements Parcelable {
    /**
     * The constructor keeps the caller's list itself, so later changes to that list show here.
     */
    public final ArrayList<Object> transitionList;

    public TransitionListParcelable(ArrayList<Object> transitionList) {
        this.transitionList = transitionList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeList writes each entry by its type. An entry of a type a Parcel can't write makes
        // it throw.
        parcel.writeList(transitionList);
    }

    public static final Creator<TransitionListParcelable> CREATOR = new Creator<TransitionListParcelable>() {
        @Override
        public TransitionListParcelable createFromParcel(Parcel parcel) {
            ArrayList<Object> list = new ArrayList<>();
            // This class's loader is used to create the Parcelable entries as they are read.
            parcel.readList(list, TransitionListParcelable.class.getClassLoader());
            return new TransitionListParcelable(list);
        }

        @Override
        public TransitionListParcelable[] newArray(int size) {
            return new TransitionListParcelable[size];
        }
    };
}
