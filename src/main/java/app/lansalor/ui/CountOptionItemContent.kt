package app.lansalor.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import colors.ChipBorder
import colors.SelectedChipBackground
import com.quatalin.authentication.ui.theme.currentColors
import dimens.scaledDp
import dimens.scaledSp

/**
 * One chip of the add/edit dialog's count row (AlarmScheduleOrRowItems kind 0 hands it to LazyRow's items): the
 * count at this position of [counts]. The chip whose count the count field holds (viewModel.subtitleText, which
 * SaveLansalorAction saves as the zikr count) is filled; a tap puts its count in that field.
 * The composable lambda is a ComposableLambda, taken as such: a cast to a function type checks its first arity (2).
 */
class CountOptionItemContent(counts: List<Int>, viewModel: LansalorViewModel) :
    (LazyItemScope, Int, Composer, Int) -> Any? by (countItem(counts, viewModel) as ComposableLambda)

private fun countItem(counts: List<Int>, viewModel: LansalorViewModel): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val count = counts[index]
    val selected = viewModel.subtitleText.value == count.toString()
    Surface(
        modifier = Modifier
            .padding(start = scaledDp(10), top = scaledDp(8), end = scaledDp(10), bottom = scaledDp(8))
            .width(scaledDp(44))
            .height(scaledDp(22))
            .border(scaledDp(1), if (selected) SelectedChipBackground else ChipBorder, RoundedCornerShape(scaledDp(4)))
            .clickable { viewModel.subtitleText.value = count.toString() },
        shape = RoundedCornerShape(scaledDp(4)),
        color = if (selected) SelectedChipBackground else currentColors().surfaceColor,
    ) {
        Text(
            text = count.toString(),
            modifier = Modifier.wrapContentSize(Alignment.Center),
            color = if (selected) currentColors().surfaceColor else currentColors().textColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h6.copy(fontSize = scaledSp(15)),
        )
    }
}
