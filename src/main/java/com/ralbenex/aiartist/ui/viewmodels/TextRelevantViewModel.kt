/*
 * Holds the screen state for a text-to-image prompt: the typed text, a chosen suggestion and a
 * chosen style, all kept in one immutable state object behind a StateFlow. Each mutator replaces
 * that object with a copy, so the UI only observes the read-only uiState. Suggestion taps write
 * text into the field and remember which suggestion filled it, so a second tap on the same one can
 * deselect it. At request time, getPromptText and getStylePrompt read the current state and turn
 * the style index into a fixed prompt fragment.
 */
package com.ralbenex.aiartist.ui.viewmodels

import android.content.Context
import android.content.res.Resources

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.ralbenex.aiartist.R
import com.ralbenex.codeutils.LogUtils

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import model.StyleItem
import model.TextRelevantState

class TextRelevantViewModel : AIViewModel() {

    /**
     * The only writable source of state; every change goes through update with copy, so collectors
     * always see whole, consistent snapshots.
     */
    private val uiStateFlow = MutableStateFlow(TextRelevantState())

    val uiState = uiStateFlow.asStateFlow()

    var focusManager : FocusManager? = null

    /**
     * Resource ids whose list position is the suggestionIndex stored in state.
     */
    var suggestions: List<Int> = mutableListOf(
        R.string.ai_pre_suggestion_1,
        R.string.ai_pre_suggestion_2,
        R.string.ai_pre_suggestion_3,
        R.string.ai_pre_suggestion_4,
        R.string.ai_pre_suggestion_5,
        R.string.ai_pre_suggestion_6,
    )

    /**
     * Assigned once in init, after the list has been reordered, so styleIndex values refer to the
     * reordered positions.
     */
    var styleItems : List<StyleItem>

    var expanded by mutableStateOf(false)

    init {

        val tempList = mutableListOf(
            StyleItem(icon = R.drawable.ai_style_none, textRes = R.string.ai_style_nothing),
            StyleItem(icon = R.drawable.ai_style_cyberpunk, textRes = R.string.ai_style_cyberpunk),
            StyleItem(icon = R.drawable.ai_style_epic, textRes = R.string.ai_style_epic),
            StyleItem(icon = R.drawable.ai_style_film_lab, textRes = R.string.ai_style_film_lab),
            StyleItem(icon = R.drawable.ai_style_future, textRes = R.string.ai_style_future),
            StyleItem(icon = R.drawable.ai_style_moody, textRes = R.string.ai_style_moody),
            StyleItem(icon = R.drawable.ai_style_sky, textRes = R.string.ai_style_sky),
            StyleItem(icon = R.drawable.ai_style_3d, textRes = R.string.ai_style_3d),
            StyleItem(icon = R.drawable.ai_style_steampunk, textRes = R.string.ai_style_steampunk),
            StyleItem(icon = R.drawable.ai_style_colorful, textRes = R.string.ai_style_colorful),
        )
        // With these 10 items the order becomes none, moody, cyberpunk, sky, epic, 3d, film lab,
        // steampunk, future, colorful, and "none" stays at index 0.
        interleaveStyles(tempList)

        styleItems = tempList
    }


    fun updateFieldValue(fieldValue: TextFieldValue) {
        uiStateFlow.update {
            it.copy(
                fieldValue = if (fieldValue.text.length > 200) {
                    // TextFieldValue clamps the selection to the text length, so Int.MAX_VALUE
                    // places the cursor at the end of the cut text.
                    TextFieldValue(fieldValue.text.subSequence(0 , 200).toString(), selection = TextRange(Int.MAX_VALUE))
                }else fieldValue,
            )
        }
    }

    fun selectStyle(newStyleIndex: Int) {
        uiStateFlow.update {
            it.copy(
                styleIndex = newStyleIndex,
            )
        }
    }

    /**
     * The chosen style index is kept, so only the text and the suggestion are reset.
     */
    fun clearPrompt(){
        uiStateFlow.update {
            it.copy(
                fieldValue = TextFieldValue(""),
                stylePrompt = "",
                suggestionIndex = -1,
                suggestionText = ""
            )
        }
    }

    fun getPromptText() : String {
        return uiStateFlow.value.fieldValue.text.trim()
    }

    fun getStylePrompt(context: Context): String{
        var stylePrompt = ""
        // An index outside styleItems gives null, which matches no branch and yields an empty
        // fragment.
        val currentStyleId = styleItems.getOrNull(uiStateFlow.value.styleIndex)?.textRes

        // Styles with no branch here, such as "none", also give an empty fragment.
        when(currentStyleId) {
            R.string.ai_style_old_school -> {
                stylePrompt = "(((relating to ancient Greek or Latin literature)))"
            }
            R.string.ai_style_disney -> {
                stylePrompt = "((Disney theme))"
            }
            R.string.ai_style_fantastic -> {
                stylePrompt = "(((imaginative))), (((fanciful))), (((remote from reality)))"
            }
            R.string.ai_style_animal -> {
                stylePrompt = "(((must contain animals or pets)))"
            }
            R.string.ai_style_dream -> {
                stylePrompt = "(((dreamlike)))"
            }
            R.string.ai_style_field -> {
                stylePrompt = "(((On crops or pasture)))"
            }
            R.string.ai_style_city -> {
                stylePrompt = "(((city)))"
            }
            R.string.ai_style_epic -> {
                stylePrompt = "(relating to ancient Latin literature:1.2)"
            }
            R.string.ai_style_landscapes -> {
                stylePrompt = "(((countryside or land)))"
            }
            R.string.ai_style_cyberpunk -> {
                stylePrompt = "(in the style of cyberpunk futurism:1.2)"
            }
            R.string.ai_style_film_lab -> {
                stylePrompt = "(8k uhd, film grain, cinematic composition,  soft lighting, dslr:0.3)"
            }
            R.string.ai_style_future -> {
                stylePrompt = "(inside futuristic lab:1.3)"
            }
            R.string.ai_style_moody -> {
                stylePrompt = "(moody lighting, tranquil, calm, mystical, magical, rim lighting:1.0)"
            }
            R.string.ai_style_sky -> {
                stylePrompt = "(floating in the sky:1.0)"
            }
            R.string.ai_style_3d -> {
                stylePrompt = "(3d:1.0)"
            }
            R.string.ai_style_steampunk -> {
                stylePrompt = "(Steampunk:1.0)"
            }
            R.string.ai_style_colorful -> {
                stylePrompt = "(Various colors:1.0)"
            }

        }
        return  stylePrompt
    }

    /**
     * Only the highlight is cleared; the field text and the remembered suggestionText stay.
     */
    fun clearSelection () {
        uiStateFlow.update {
            it.copy(
                suggestionIndex = -1
            )
        }
    }

    /**
     * 重复点击或者点击非选中的点
     */
    fun applySuggestion(newSuggestionIndex:Int, resources: Resources) :Boolean {
        var suggestion = ""

        // An index out of range leaves the suggestion empty, so the field is cleared but that
        // index is still stored.
        if (newSuggestionIndex in 0 until suggestions.size) {
            suggestion = resources.getString(suggestions[newSuggestionIndex])
        }

        // Tapping the suggestion that is already selected deselects it and returns false instead
        // of writing it again.
        if (uiStateFlow.value.suggestionIndex == newSuggestionIndex) {
            LogUtils.e("tvm", "inverse")

            // 再次触发
            uiStateFlow.update {
                // The field is refilled with the remembered suggestion text and the cursor goes to
                // its end, so any edits made since the first tap are replaced.
                it.copy(
                    fieldValue = TextFieldValue(
                        text = it.suggestionText,
                        selection = TextRange(it.suggestionText.length)
                    ),
                    suggestionText = "",
                    suggestionIndex = -1
                )
            }

            return false
        }


        // A different suggestion replaces the field text completely and clears any style prompt,
        // then returns true.
        uiStateFlow.update {
            it.copy(
                fieldValue = TextFieldValue(
                    text = suggestion,
                    selection = TextRange(Int.MAX_VALUE)
                ),
                stylePrompt = "",
                suggestionText = suggestion,
                suggestionIndex = newSuggestionIndex
            )
        }

        return true
    }

    /**
     * 将前半部分与后半部分的样式交替排列
     */
    fun interleaveStyles(list: MutableList<StyleItem>) {
        try {
            // For an even size, item i of the result takes from the first half at even i and from
            // the second half at odd i; with 10 items, i = 3 gives (1 * 5) + 1 = 6.
            val half = list.size / 2

            val result = Array(list.size) { i ->
                list[(i % 2) * half + (i / 2)]
            }

            // The list is cleared only after the whole result array is built, so the source items
            // are all read before they are removed.
            list.clear()
            list.addAll(result)
        } catch (e: Exception) {
            LogUtils.e("tvm", "sortStyleList error: ${e.message}")
        }
    }

}
