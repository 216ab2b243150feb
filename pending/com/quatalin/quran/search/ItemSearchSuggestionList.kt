/*
 * Shows a "did you mean" heading above a horizontally scrolling row of suggestion buttons.
 * ItemSearchSuggestionList picks one background color from the dark-theme setting and lays out the
 * row, and ItemSearchSuggestion draws each entry from its position. The entry at index 0 is
 * treated as the current choice: it is disabled, outlined in the selected color and overlaid with
 * a badge. Every other entry is enabled and, when tapped, passes its word and translation to the
 * listener. The same background color is handed to every button, so each button's fill matches the
 * column behind it.
 */
package com.quatalin.quran.search

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quatalin.R
import com.quatalin.authentication.AppTheme
import com.quatalin.core.models.SearchUiModel
import com.quatalin.quran.search.FeatureSearchAdapter.SuggestionListener
import repository.LocalRepository
import androidx.compose.ui.graphics.Color
import theme.selectedSuggestionColor
import theme.unselectedSuggestionColor

@Composable
fun ItemSearchSuggestion(
    suggestion: SearchUiModel.SuggestionModel,
    ind: Int,
    listener: SuggestionListener,
    themeHelper: LocalRepository,
    buttonBg: Color
) {
    // One color serves both the border and the icon tint, so they always match; for example, ind 0
    // gets selectedSuggestionColor and ind 3 gets unselectedSuggestionColor.
    val outlineColor = if (ind == 0) selectedSuggestionColor else unselectedSuggestionColor

    // The Box lets the badge Image sit on top of the button instead of being placed beside it.
    Box(contentAlignment = Alignment.TopStart) {
        // Because the button is disabled at index 0, this handler never runs there, and the null
        // branch does nothing; for every other index, word and translation are forwarded.
        OutlinedButton(
            onClick = {
                if (ind == 0) null else listener.onSuggestionClicked(suggestion.word, suggestion.translation)
            },
            modifier = Modifier.padding(end = 5.dp),
            enabled = ind != 0,
            border = BorderStroke(1.5.dp, outlineColor),
            shape = RoundedCornerShape(5.dp),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = buttonBg
            ),
            contentPadding = PaddingValues(horizontal = 10.dp)
        ) {
            Icon(
                t0.i_2.a(),
                contentDescription = "",
                modifier = Modifier
                    .size(14.dp)
                    .padding(PaddingValues(all = 0.dp)),
                tint = outlineColor
            )
            // Button content is laid out in a row, so this adds a 7dp horizontal gap between the
            // icon and the word.
            Spacer(modifier = Modifier.size(7.dp))
            Text(
                suggestion.word,
                style = TextStyle(
                    color = MaterialTheme.colors.c(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                    lineHeight = 18.11.sp,
                )
            )
        }
        // Only the first entry gets a badge, and isDarkTheme chooses which drawable to use.
        // CenterEnd places the badge over the right edge of the Box, which includes the button's
        // 5dp end padding.
        if (ind == 0) Image(
            painter = painterResource(id = if (themeHelper.isDarkTheme()) R.drawable.tick_badge else R.drawable.selected_light),
            contentDescription = "",
            modifier = Modifier.align(Alignment.CenterEnd)
        )

    }
}

@Composable
fun ItemSearchSuggestionList(
    list: SearchUiModel.SuggestionList,
    listener: SuggestionListener,
    themeHelper: LocalRepository
) {
    AppTheme(themeHelper, false) {
        // Computed once per composition and shared by the column background and every button fill.
        val buttonsBackground = if (themeHelper.isDarkTheme()) Color.c else Color.e
        Column(
            modifier = Modifier
                .background(
                    buttonsBackground, shape = RectangleShape
                )
                .padding(PaddingValues(horizontal = 5.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                stringResource(id = R.string.did_you_mean),
                style = TextStyle(
                    color = MaterialTheme.colors.c(),
                    fontSize = 18.sp,
                    fontWeight = FontWeight(700),
                    lineHeight = 23.28.sp,
                )
            )
            // spacedBy(19.dp) plus each button's 5dp end padding leaves a 24dp visible gap between
            // neighbouring outlines.
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(19.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // itemsIndexed supplies the position that decides the selected state; with an
                // empty suggestions list, only the heading is shown.
                itemsIndexed(list.suggestions) { ind, suggestion ->
                    ItemSearchSuggestion(
                        suggestion,
                        ind,
                        listener,
                        themeHelper,
                        buttonsBackground
                    )
                }
            }
        }
    }
}
