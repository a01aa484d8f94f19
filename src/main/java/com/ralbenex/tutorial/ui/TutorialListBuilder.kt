/*
 * Fills a lazy list with one card per entry in the bean's items. Each card shows optional text, an
 * optional remote image and a description. The highlighted flag switches the cards to a dark
 * background with the white text color; otherwise they are white with black text. itemsIndexed
 * builds the cards in list order, and only the last index gets an extra bottom spacer.
 */
package com.ralbenex.tutorial.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import android.text.TextUtils
import coil.compose.AsyncImage
import com.ralbenex.commont.utils.withShape
import com.ralbenex.database.bean.TutorialAllBean
import com.ralbenex.tutorial.R

/**
 * highlighted is fixed when the builder is constructed, so every card from one instance uses the
 * same palette, and switching it takes a new instance.
 */
class TutorialListBuilder(
    private val bean: TutorialAllBean,
    private val highlighted: Boolean,
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        p1.run {
            // The index is used only to detect the last entry. An empty items list emits no cards
            // and no spacer.
            itemsIndexed(bean.items) { index, item ->

                Column(
                    modifier = Modifier
                        .padding(
                            top = 20.dp,
                            bottom = 20.dp,
                        )
                        .fillMaxSize()
                        .withShape(
                            cornersRadius = 8.dp,
                            elevation = 6.dp,
                            shadowColor = Color(0x0F000000),
                            backgroundColor = if (highlighted) {
                                // This dark background pairs with the white text color resource
                                // chosen below.
                                Color(0xFF1D1D1D)
                            } else {
                                Color.White
                            },
                            swipeShape = RoundedCornerShape(
                                topStart = 8.dp,
                                topEnd = 8.dp,
                                bottomStart = 8.dp,
                                bottomEnd = 8.dp,
                            )
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // TextUtils.isEmpty is true for null or zero-length text, so the centered
                    // heading is left out in either case.
                    if (!TextUtils.isEmpty(item.text)) {
                        Text(
                            modifier = Modifier
                                .align(alignment = Alignment.CenterHorizontally)
                                .padding(top = 14.dp),
                            text = item.text,
                            color = colorResource(
                                id = if (highlighted) R.color.tutorial_white else R.color.tutorial_black
                            ),
                            style = TextStyle(
                                fontSize = 14.sp
                            )
                        )
                    }

                    // Only a null URL skips the image. Any other URL is passed to AsyncImage,
                    // which scales it to the card width and lets the height follow the image.
                    if (item.image_url != null) {
                        AsyncImage(
                            model = item.image_url,
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(
                                    start = 14.dp,
                                    end = 14.dp,
                                    top = 14.dp,
                                ),
                            contentScale = ContentScale.FillWidth,
                        )
                    }

                    // The description is always shown, even when the text and image are both
                    // absent, so item.desc is rendered on every card.
                    Text(
                        text = item.desc,
                        modifier = Modifier
                            .padding(
                                top = 12.dp,
                                bottom = 15.dp,
                                start = 12.dp,
                                end = 12.dp,
                            ),
                        color = colorResource(
                            id = if (highlighted) R.color.tutorial_white else R.color.tutorial_black
                        ),
                        style = TextStyle(
                            fontSize = 13.sp
                        )
                    )
                }


                // For a list of size 3, only index 2 passes this check, so the spacer follows the
                // last card within the same item.
                if (index == bean.items.size - 1) {
                    // Padding on an empty Spacer gives it 80dp of height below the final card.
                    Spacer(modifier = Modifier.padding(bottom = 80.dp))
                }

            }
        }
    }
}
