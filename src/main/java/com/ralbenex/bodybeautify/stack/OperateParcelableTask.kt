/*
 * Holds a body-beauty edit's undo and redo step lists, its source string and its original Uri, and
 * parcels them by hand. The fields change only through initData, which callers and the parcel
 * constructor both use. writeToParcel and the reading constructor must therefore keep the same
 * order: undo list, redo list, source, Uri.
 */
package com.ralbenex.bodybeautify.stack

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/** A saved body-beauty edit: its undo and redo steps, the saved source and the original image. */
class OperateParcelableTask() : Parcelable {
    /**
     * The private setters leave initData as the only way to replace any of the four values.
     */
    var undoStack: List<OperateParcelableData> = emptyList()
        private set
    var redoStack: List<OperateParcelableData> = emptyList()
        private set
    var sourceUrl: String? = null
        private set
    var originUri: Uri? = null
        private set

    fun initData(undo: List<OperateParcelableData>, redo: List<OperateParcelableData>, sourceUrl: String?, originUri: Uri?) {
        undoStack = undo
        redoStack = redo
        this.sourceUrl = sourceUrl
        this.originUri = originUri
    }

    /**
     * Reads in exactly the order writeToParcel writes. Reordering either side would misread every
     * later field. OperateParcelableData's class loader lets readList rebuild the saved steps.
     */
    @Suppress("DEPRECATION")
    private constructor(parcel: Parcel) : this() {
        val loader = OperateParcelableData::class.java.classLoader
        initData(
            ArrayList<OperateParcelableData>().also { parcel.readList(it, loader) },
            ArrayList<OperateParcelableData>().also { parcel.readList(it, loader) },
            parcel.readString(),
            parcel.readParcelable(loader)
        )
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeList(undoStack)
        dest.writeList(redoStack)
        dest.writeString(sourceUrl)
        dest.writeParcelable(originUri, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OperateParcelableTask> = object : Parcelable.Creator<OperateParcelableTask> {
            override fun createFromParcel(source: Parcel) = OperateParcelableTask(source)
            override fun newArray(size: Int) = arrayOfNulls<OperateParcelableTask>(size)
        }
    }
}
