package com.ralbenex.photoeraser.controller.lineerase.stack

import android.os.Parcelable
import com.ralbenex.newphotofix.controller.liquify.FloatArrayParcelable
import kotlinx.parcelize.Parcelize
import unnamed.CoroutineScope2
import unnamed.EraseModel
import unnamed.ObservableMatrix

/** One stored line of a line-erase undo entry: the key its points are kept under, and its width. */
@Parcelize
class ManualEraseLineData(val key: String?, val width: Float) : Parcelable

/** The lines of a line-erase undo entry, as StackEntryFactory stores them. */
@Parcelize
class ManualEraseData(val linesData: List<ManualEraseLineData>) : Parcelable {

    /** Puts the stored lines back into [model] as its strokes; the last becomes the current one. */
    fun recoveryStrokePathList(store: CoroutineScope2, model: EraseModel, matrix: ObservableMatrix) {
        model.strokes.clear()
        model.currentStroke = null
        val width = model.brushWidth
        for (line in linesData) {
            val points = line.key?.let { store.getParcelable(it, FloatArrayParcelable.CREATOR) }?.array ?: continue
            model.brushWidth = line.width
            model.storeStroke(points, matrix, line.key)
        }
        model.brushWidth = width
    }
}
