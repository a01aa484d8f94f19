/*
 * Holds the editable state of one style parameter: its resources, an offer flag, per-group states
 * and the source StyleParameter. It also keeps a Compose state for the selected group.
 * toStyleParameter writes each group's current intensity back into a copy of the source.
 */
package unnamed

import com.ralbenex.bodybeautify.controller.onekey.data.StyleParameter

class StyleParameterState(
  @JvmField val nameRes: Int,
  @JvmField val iconRes: Int,
  @JvmField val limitedTimeOffer: Boolean,
  @JvmField val groupedParameterStates: ArrayList<GroupedParameterState>,
  @JvmField val sourceStyleParameter: StyleParameter,
) {
  /**
   * Computed once at construction from the first group, or null when the list is empty.
   */
  @JvmField val selectedGroupState = androidx.compose.runtime.mutableStateOf(groupedParameterStates.firstOrNull())

  /**
   * groupedParameters is replaced by one copy per state in list order, each carrying that state's
   * current intensityState value.
   */
  fun toStyleParameter(): StyleParameter = sourceStyleParameter.copy(
    groupedParameters = groupedParameterStates.map { state ->
      state.sourceGroupedParameter.copy(groupIntensity = state.intensityState.floatValue)
    },
  )

  /**
   * selectedGroupState is compared as a holder object through its own equals, not by reading its
   * value.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StyleParameterState) return false
    return nameRes == other.nameRes &&
        iconRes == other.iconRes &&
        limitedTimeOffer == other.limitedTimeOffer &&
        groupedParameterStates == other.groupedParameterStates &&
        selectedGroupState == other.selectedGroupState &&
        sourceStyleParameter == other.sourceStyleParameter
  }

  override fun hashCode(): Int {
    var result = nameRes.hashCode()
    result = 31 * result + iconRes.hashCode()
    result = 31 * result + limitedTimeOffer.hashCode()
    result = 31 * result + groupedParameterStates.hashCode()
    result = 31 * result + selectedGroupState.hashCode()
    result = 31 * result + sourceStyleParameter.hashCode()
    return result
  }

  override fun toString(): String {
    return "StyleParameterState(nameRes=$nameRes, iconRes=$iconRes, limitedTimeOffer=$limitedTimeOffer" +
        ", groupedParameterStates=$groupedParameterStates, selectedGroupState=$selectedGroupState" +
        ", sourceStyleParameter=$sourceStyleParameter)"
  }
}
