@file:JvmName("MaterialJava")

package app.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

/*
 * Java forms of material (M2) composables whose JVM names are mangled (value-class parameters), taking the
 * arguments in the order the Java callers pass them.
 */

/**
 * ModalBottomSheetLayout (app/lanrolix/SheetLayoutHost): every argument is given; a null
 * modifier or shape and a colour of 0 (what the Java callers pass for an argument left to its default) take
 * material's defaults.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@JvmName("ModalBottomSheetLayout")
fun modalBottomSheetLayout(
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier?,
    sheetState: ModalBottomSheetState,
    sheetGesturesEnabled: Boolean,
    sheetShape: Shape?,
    sheetElevation: Dp,
    sheetBackgroundColor: Color,
    sheetContentColor: Color,
    scrimColor: Color,
    content: @Composable () -> Unit,
) = ModalBottomSheetLayout(
    sheetContent, modifier ?: Modifier, sheetState, sheetGesturesEnabled, sheetShape ?: MaterialTheme.shapes.large,
    sheetElevation, sheetBackgroundColor,
    if (sheetContentColor.value == 0UL) contentColorFor(sheetBackgroundColor) else sheetContentColor,
    if (scrimColor.value == 0UL) ModalBottomSheetDefaults.scrimColor else scrimColor, content
)

/** CircularProgressIndicator (app/lanrolix/ButtonLabelContent, com/quatalin/referralLink/UmrahWinnersScreen). */
@Composable
@JvmName("CircularProgressIndicator")
fun circularProgressIndicator(
    modifier: Modifier,
    color: Color,
    strokeWidth: Dp,
    backgroundColor: Color = Color.Transparent,
    strokeCap: StrokeCap = StrokeCap.Square,
) = CircularProgressIndicator(modifier, color, strokeWidth, backgroundColor, strokeCap)

/**
 * The clickable material Card (app/lanrolix/WinnersComposables' watch-video button): enabled, no border, the
 * content colour that suits the background.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@JvmName("Card")
fun card(
    onClick: () -> Unit,
    modifier: Modifier,
    shape: Shape,
    backgroundColor: Color,
    elevation: Dp,
    content: @Composable () -> Unit,
) = Card(onClick = onClick, modifier = modifier, shape = shape, backgroundColor = backgroundColor, elevation = elevation,
    content = content)
