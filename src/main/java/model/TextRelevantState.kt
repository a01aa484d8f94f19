package model

import androidx.compose.ui.text.input.TextFieldValue

/**
 * The prompt panel: the typed text, the chosen style, and the suggestion that filled the text
 * (-1 and "" when none did).
 */
data class TextRelevantState(
    val fieldValue: TextFieldValue = TextFieldValue(""),
    val styleIndex: Int = 0,
    val stylePrompt: String = "",
    val suggestionIndex: Int = -1,
    val suggestionText: String = "",
)
