package app.lansalor.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import colors.AppColors

/**
 * One entry of the add/edit dialog's icon row (MultiActionLambda kind 0 hands it to LazyRow's items): the icon at
 * this position of [icons]; the chosen one (viewModel.iconResId) is outlined, and a tap chooses it.
 * The composable lambda is a ComposableLambda, taken as such: a cast to a function type checks its first arity (2).
 */
class LansalorIconItemContent(icons: List<Int>, viewModel: LansalorViewModel) :
    (LazyItemScope, Int, Composer, Int) -> Any? by (iconItem(icons, viewModel) as ComposableLambda)

private fun iconItem(icons: List<Int>, viewModel: LansalorViewModel): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val icon = icons[index]
    val outline = if (viewModel.iconResId.value == icon) 2.dp else 0.dp
    Image(
        painter = painterResource(icon),
        contentDescription = null,
        modifier = Modifier
            .padding(4.dp)
            .size(55.dp)
            .border(outline, AppColors.accent, RoundedCornerShape(4.dp))
            .clickable { SetValueAction(viewModel, icon).invoke() },
    )
}
