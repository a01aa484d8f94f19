/*
 * Presents a muscle-classification view of a MuscleDataState, reading and writing its selected
 * index and material types, while keeping per-class "new" tag flags itself. isNewTag creates each
 * flag lazily and caches it in stateMap by className. clearNewTag works only on a flag cached
 * earlier, stores the read mark through FunctionUtils and sets the Compose state to false so that
 * readers recompose.
 */
package com.ralbenex.bodybeautify.controller.muscle.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.ralbenex.commont.utils.FunctionUtils
import com.ralbenex.database.bean.MaterialTypeBean
import y5.MuscleDataState

class MuscleClassificationState(
    val muscleDataState: MuscleDataState
) {
    val tagPrefix = "MuscleClassification"

    val newClassNames: List<String> = listOf()

    private val stateMap by lazy { mutableMapOf<String, State<Boolean>>() }

    fun setSelectedIndex(index: Int, materialTypeBean: MaterialTypeBean?) {
        muscleDataState.selectedIndexState.intValue = index
    }

    // Shared state for classes that never show the "new" tag
    private val notNewFuncTagState by lazy {
        object : State<Boolean> {
            override val value: Boolean = false
        }
    }



    /**
     * The shared false state is not a MutableState, so only a flag that is still true gets
     * persisted and cleared; for class Chest the stored key is MuscleClassification_Chest.
     */
    fun clearNewTag(materialTypeBean: MaterialTypeBean) {
        val state = stateMap[materialTypeBean.className] ?: return
        if (state.value && state is MutableState) {
            FunctionUtils.markRead("${tagPrefix}_${materialTypeBean.className}")
            state.value = false
        }
    }

    /**
     * Returns the shared false state unless the class is in newClassNames and has no read mark, in
     * which case a new observable true state is made.
     */
    private fun createTagState(className: String): State<Boolean> {
        if (className !in newClassNames) {
            return notNewFuncTagState
        }

        val isRead = FunctionUtils.isRead("${tagPrefix}_$className")
        if (isRead) {
            return notNewFuncTagState
        }

        return mutableStateOf(true)
    }

    fun isNewTag(materialTypeBean: MaterialTypeBean): Boolean {
        if (newClassNames.isEmpty()) {
            return false
        }

        // Caching means FunctionUtils.isRead is queried at most once per class name.
        val state = stateMap.getOrPut(materialTypeBean.className) {
            createTagState(materialTypeBean.className)
        }
        return state.value
    }

    val selectedIndex: Int
        get() = muscleDataState.selectedIndexState.intValue

    val materialTypes: List<MaterialTypeBean>
        get() {
            return muscleDataState.materialTypes
        }

}
