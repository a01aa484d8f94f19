/*
 * Holds a saved history of two TransitionListParcelable sides plus a key string, and carries them
 * through a Parcel. Callers fill it with the setters and ask isNotEmpty before using it.
 * writeToParcel and CREATOR must keep the same field order.
 */
package com.ralbenex.newphotofix.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralbenex.newphotofix.util.stack.TransitionListParcelable;

/**
 * A photo fix draft: both sides of the history and the key of the bitmap shown when it was saved.
 */
public final class UndoRedoParcelableData implements Parcelable {
    private TransitionListParcelable undoStack;
    private TransitionListParcelable redoStack;
    private String currentKey;

    public UndoRedoParcelableData() {
    }

    public void setUndoStack(TransitionListParcelable undoStack) {
        this.undoStack = undoStack;
    }

    public void setRedoStack(TransitionListParcelable redoStack) {
        this.redoStack = redoStack;
    }

    public void setCurrentKey(String currentKey) {
        this.currentKey = currentKey;
    }

    /** True when either side of the history holds a step. */
    public boolean isNotEmpty() {
        // A null side counts as empty. && binds tighter than ||, so each side is checked as its
        // own pair.
        return undoStack != null && !undoStack.transitionList.isEmpty()
                || redoStack != null && !redoStack.transitionList.isEmpty();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeParcelable marks a null side, so that side reads back as null.
        parcel.writeParcelable(undoStack, flags);
        parcel.writeParcelable(redoStack, flags);
        parcel.writeString(currentKey);
    }

    public static final Creator<UndoRedoParcelableData> CREATOR = new Creator<UndoRedoParcelableData>() {
        @Override
        public UndoRedoParcelableData createFromParcel(Parcel parcel) {
            UndoRedoParcelableData data = new UndoRedoParcelableData();
            // This loader lets the Parcel find TransitionListParcelable's CREATOR.
            ClassLoader loader = TransitionListParcelable.class.getClassLoader();
            // Reads must follow the write order: undo, then redo, then key.
            data.undoStack = parcel.readParcelable(loader);
            data.redoStack = parcel.readParcelable(loader);
            data.currentKey = parcel.readString();
            return data;
        }

        @Override
        public UndoRedoParcelableData[] newArray(int size) {
            return new UndoRedoParcelableData[size];
        }
    };
}
