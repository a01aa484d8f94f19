/*
 * Holds two 500-item lists in Compose state for reorder screens: one of cats, and one of dogs in
 * which every tenth entry is locked. Each move builds a new list and writes it back, so observers
 * see a new value.
 */
package com.ralbenex.commont.reorderable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import reorder.ReorderItem
import reorder.SliderState

class ReorderListViewModel : ViewModel() {

    private val catItems: MutableState<List<ReorderItem>> = mutableStateOf(
        buildList {
            for (i in 0 until 500) {
                add(
                    ReorderItem(label = "Cat $i", id = "id$i")
                )
            }
        }
    )

    private val dogItems: MutableState<List<ReorderItem>> = mutableStateOf(
        buildList {
            for (i in 0 until 500) {
                add(
                    if (i % 10 == 0) {
                        ReorderItem(label = "Locked", id = "id$i", isLocked = true)
                    } else {
                        ReorderItem(label = "Dog $i", id = "id$i")
                    }
                )
            }
        }
    )

    fun getCatItems(): List<ReorderItem> = catItems.value

    fun getDogItems(): List<ReorderItem> = dogItems.value

    /**
     * Only the dog list is checked, and the dragging state is not read. An index past the end
     * gives null, which is not true, so the drop is allowed.
     */
    fun canDrop(draggedOver: SliderState, dragging: SliderState): Boolean =
        getDogItems().getOrNull(draggedOver.index)?.isLocked != true

    fun moveCat(from: SliderState, to: SliderState) {
        val list = getCatItems().toMutableList()
        // removeAt shifts later items left before the insert. Moving index 2 to 5 in [A,B,C,D,E,F]
        // gives [A,B,D,E,F] and then [A,B,D,E,F,C].
        list.add(to.index, list.removeAt(from.index))
        setCatItems(list)
    }

    fun moveDog(from: SliderState, to: SliderState) {
        val list = getDogItems().toMutableList()
        list.add(to.index, list.removeAt(from.index))
        setDogItems(list)
    }

    fun setCatItems(value: List<ReorderItem>) {
        catItems.value = value
    }

    fun setDogItems(value: List<ReorderItem>) {
        dogItems.value = value
    }
}
