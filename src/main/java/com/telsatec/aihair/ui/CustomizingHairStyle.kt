/*
 * Builds a popup where the user picks one hair style template, a fringe option and up to three
 * colors, then hands a modified HairStyle to a callback. CustomizingPop places the popup using the
 * CustomizingData object, which also holds the shared state. CustomizingHairStyleColor reads and
 * writes that state (selectedTemplate, autoGenerate, selectedStyles) through the three pickers.
 * The Generate button calls copyWithHairTags, which adds the text from buildHairPrompt to the
 * template's prompts. When the panel leaves composition, customizing.reset() runs.
 */
package com.telsatec.aihair.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import theme.ColorPalette
import theme.TypographyLocal
import com.ralbenex.commont.utils.thenIf
import com.telsatec.aihair.R
import com.telsatec.aihair.style.CustomizingData
import model.ColorBean
import model.HairStyle
import model.HairTag
import java.util.LinkedList

@Composable
fun ColorPicker(
    colorList: List<ColorBean>,
    onClick: (ColorBean) -> Unit
) {
    // Splits the colors into rows of six and recomputes only when a different list instance
    // arrives, so 14 colors give rows of 6, 6 and 2.
    val groupBy = remember(colorList) { colorList.chunked(6) }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            modifier = Modifier
                .padding(bottom = 10.dp)
        ) {
            Text(
                text = stringResource(R.string.ai_hair_color),
                style = TypographyLocal.current.subtitle1
            )
            // Wraps the limit hint in parentheses and shows it after the title in the smaller body
            // style.
            Text(
                text = String.format("(%s)", stringResource(R.string.ai_hair_color_choose_lomit)),
                style = TypographyLocal.current.body1
            )
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(14.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxWidth()
        ) {
            for (subColors in groupBy) {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Always emits six slots, filling missing ones with 30dp spacers, so
                    // SpaceBetween keeps a short last row aligned with the full rows above it; a
                    // row of 2 colors gets 4 spacers.
                    for (i in 0 until 6)
                        if (i >= subColors.size) {
                            Spacer(Modifier.size(30.dp))
                        } else {
                            ColorPickerItem(colorBean = subColors[i], onClick = onClick)
                        }
                }
            }
        }
    }
}

@Composable
fun ColorPickerItem(
    colorBean: ColorBean,
    onClick: (ColorBean) -> Unit
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .size(30.dp)
            .clickable {
                onClick(colorBean)
            }
    ) {
        // The Spacer below draws the swatch as a filled circle, and the check icon is layered on
        // top of it in the same Box.
        val color = colorBean.color
        // white swatches get an outline so they stay visible
        val circleModifier = Modifier
            .fillMaxSize()
            .background(color, shape = CircleShape)
            .thenIf(color == Color.White) {
                border(
                    width = 1.dp,
                    color = ColorPalette.outline,
                    shape = CircleShape
                )
            }
        Spacer(circleModifier)
        // The check is black on a white swatch and white on any other color, so it stays visible
        // on both.
        if (colorBean.isSelected){
            Icon(
                imageVector = Icons.Default.Check,
                contentDescription = null,
                tint = if (color == Color.White) Color.Black else Color.White,
                modifier = Modifier
                    .size(18.dp)
                    .align(Alignment.Center)
            )
        }
    }
}

@Composable
private fun CustomizingHairStyleColor(
    customizing: CustomizingData,
    onGenerate:(HairStyle)->Unit
){
    // Delegated vars write straight back into the CustomizingData state, so a pick here is what
    // the Generate click later reads.
    var template by customizing.selectedTemplate
    var fringe by customizing.autoGenerate
    val selectedStyles: LinkedList<ColorBean> = customizing.selectedStyles
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth(0.9f)
            .padding(start = 14.dp, top = 14.dp, end = 14.dp, bottom = 20.dp)
    ) {
        StylePicker(
            list = customizing.templates,
            selected = template
        ) {
            template = it
        }
        FringePicker(
            fringeOn = fringe
        ) {
            fringe = it
        }
        ColorPicker(
            colorList = customizing.styles,
            onClick = {
                // at most 3 colors stay selected; the oldest one is dropped
                if (it.isSelected){
                    selectedStyles.remove(it)
                } else {
                    // With A, B, C selected, tapping D removes A and clears its flag, leaving B,
                    // C, D; the tapped bean's own flag is flipped only after the list is updated.
                    if (selectedStyles.size >= 3){
                        selectedStyles.removeFirst().isSelected = false
                    }
                    selectedStyles.add(it)
                }
                it.isSelected = !it.isSelected
            }
        )
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .padding(top = 16.dp)
                .size(width = 133.dp, height = 38.dp)
                .align(Alignment.CenterHorizontally)
                .background(ColorPalette.primary, CircleShape)
                .clickable {
                    // toSet keeps the LinkedList's insertion order, so the oldest selected color
                    // becomes the first tag and the newest the last in buildHairPrompt.
                    onGenerate(
                        template.copyWithHairTags(fringe = fringe, tags = selectedStyles.toSet())
                    )
                }
        ) {
            Text(
                text = stringResource(id = R.string.ai_hair_generate),
                color = Color.White,
                style = TypographyLocal.current.subtitle1
            )
        }
    }
    // Keyed on customizing, so the reset runs when this panel leaves composition or the data
    // object is replaced, clearing the shared selections for the next time it opens.
    DisposableEffect(customizing) {
        onDispose {
            customizing.reset()
        }
    }
}

@Composable
fun CustomizingPop(
    data: CustomizingData,
    onDismissRequest: () -> Unit,
    onGenerate: (HairStyle) -> Unit
) {
    // The same data object supplies the popup's position, its properties and the bubble background
    // modifier used below.
    Popup(
        popupPositionProvider = data,
        onDismissRequest = onDismissRequest,
        properties = data.popupProperties
    ) {
        Box(
            modifier = Modifier
                .then(data.bubbleBackground)
                .padding(bottom = data.bubbleWidthDp),
            contentAlignment = Alignment.TopStart
        ) {
            CustomizingHairStyleColor(customizing = data, onGenerate)
        }
    }
}

@Composable
fun FringePicker(fringeOn: Boolean, onChange: (Boolean) -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

        ) {
        Text(
            text = stringResource(R.string.ai_hair_fringe),
            style = TypographyLocal.current.subtitle1,
            modifier = Modifier.padding(bottom = 10.dp)
        )
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The two options plus three weighted spacers give five equal slots, so each button is
            // as wide as one cell of the five-column style grid.
            TextPickerItem(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.ai_hair_none),
                selected = !fringeOn,
                onClick = {
                    onChange(false)
                }
            )
            TextPickerItem(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.ai_hair_must_have),
                selected = fringeOn,
                onClick = {
                    onChange(true)
                }
            )
            repeat(3) {
                Spacer(Modifier
                    .weight(1f)
                    .height(32.dp))
            }
        }

    }
}

@Composable
private fun StylePicker(list: List<HairStyle>, selected: HairStyle?, onSelect: (HairStyle) -> Unit) {
    // Rows of five templates, recomputed only when the list instance changes; for example, 7
    // templates give rows of 5 and 2.
    val chunked = remember(list) { list.chunked(5) }
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.ai_hair_style),
            style = TypographyLocal.current.subtitle1,
            modifier = Modifier.padding(bottom = 2.dp)
        )
        chunked.forEach {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Missing cells in the last row become weighted 32dp spacers, so the remaining
                // buttons keep the same width as in full rows.
                for (i in 0 until 5) {
                    val item = it.getOrNull(i)
                    if (item != null) {
                        TextPickerItem(
                            modifier = Modifier.weight(1f),
                            text = item.name,
                            selected = item == selected, onClick = { onSelect(item) })
                    } else {
                        Spacer(Modifier
                            .weight(1f)
                            .height(32.dp))
                    }
                }
            }
        }
    }
}

@Composable
fun TextPickerItem(modifier: Modifier, text: String, selected: Boolean, onClick: () -> Unit) {
    // Fills the weighted width given by the caller, then paints a rounded background in the
    // primary color when selected and in surfaceVariant otherwise.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(32.dp)
            .background(
                color = if (selected) {
                    ColorPalette.primary
                } else {
                    ColorPalette.surfaceVariant
                },
                shape = RoundedCornerShape(8.dp)
            )
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // Unspecified lets an unselected label take its color from the style or the surrounding
        // content, while a selected label is forced to white on the primary background.
        Text(
            text = text,
            color = if (selected) Color.White else Color.Unspecified,
            style = TypographyLocal.current.body1
        )
    }
}

/**
 * With no tags the prompts list is reused unchanged; otherwise a new list holds the original
 * prompts plus one generated entry, so the template's own list is not added to. The fringe flag is
 * always replaced, and every other field comes from copy.
 */
private fun HairStyle.copyWithHairTags(fringe: Boolean, tags: Set<HairTag>): HairStyle {
    val positive: List<String> = if (tags.isEmpty()) {
        prompts
    } else {
        val hair = ArrayList<String>()
        hair.addAll(this.prompts)
        hair.add(tags.buildHairPrompt())
        hair
    }

    return copy(
        prompts = positive,
        fringe = fringe
    )
}

/**
 * Builds one prompt string from the tags' text in set order. The empty case returns an empty
 * string, but copyWithHairTags never calls this with an empty set.
 */
private fun Set<HairTag>.buildHairPrompt(): String {
    return if (isEmpty()) {
        ""
    } else if (size == 1) {
        // A single tag with text red gives ((red hair:1.2)).
        String.format("((%s hair:1.2))", first().text)
    } else if (size == 2) {
        // Tags red then blue give ((hlfcol haired person with red and blue hair:1.0)).
        String.format(
            "((hlfcol haired person with %s and %s hair:1.0))",
            first().text, last().text
        )
    } else {
        // All but the last tag are joined with commas and no spaces, so red, blue, green give
        // ((hlfcol haired person with red,blue and green hair:1.0)).
        String.format(
            "((hlfcol haired person with %s and %s hair:1.0))",
            this.take(size - 1).joinToString(",") { it.text },
            last().text
        )
    }
}
