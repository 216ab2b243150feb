/*
 * Builds a Compose points screen. PointCenterView holds a modal bottom sheet and puts
 * ShowWinnerDetails inside it. ShowWinnerDetails reads the view model's uiState and referral link,
 * then lays out a toolbar, a points card, two promotional cards and, when flagged, an error
 * dialog. ReferralPointCard turns the points into three PointsRow lines, and each line shows a
 * pulsing TextPlaceholder while loading. User taps either call the view model or run callbacks
 * that show or hide the sheet through a coroutine scope.
 */
package com.quatalin.referralLink

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import colors.EarnPointsCardColor
import colors.PointCardColor
import com.quatalin.R
import com.quatalin.authentication.ui.theme.currentTheme
import com.quatalin.authentication.ui.theme.mirror
import kotlinx.coroutines.launch
import model.ReferralPoints

/**
 * Wraps a Material AlertDialog. It takes three callbacks so that an outside tap or back press
 * (onDismissRequest) can be handled apart from the two buttons. ShowWinnerDetails passes an empty
 * onDismissRequest, so that dialog closes only through its buttons.
 */
@Composable
fun InternalErrorDialog(
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    dialogTitle: String,
    dialogText: String,
) {
    AlertDialog(
        onDismissRequest = { onDismissRequest() },
        title = {
            Text(
                dialogTitle,
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.h3
            )
        },
        text = { Text(dialogText, style = MaterialTheme.typography.body1) },
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text(stringResource(R.string.alert))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(R.string.alert))
            }
        }
    )
}

/**
 * Owns the bottom sheet state and a coroutine scope tied to this composition. Sheet show() and
 * hide() are suspend functions, so the callbacks passed down must launch them in that scope rather
 * than call them directly.
 */
@Composable
fun PointCenterView(viewModel: ReferralViewModel) {

    // Starts hidden, so the first frame shows only the page content.
    val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = currentTheme().colors.background
    ) {
        // The page is the layout's body content; when the sheet is shown it is drawn over this
        // body.
        ModalBottomSheetLayout(
            sheetState = sheetState,
            sheetBackgroundColor = currentTheme().colors.background,
            sheetContent = {}) {
            Column {
                ShowWinnerDetails(
                    modifier = Modifier,
                    viewModel = viewModel,
                    onAction = {
                        scope.launch {
                            sheetState.show()
                        }
                    },
                    onDismiss = {
                        scope.launch { sheetState.hide() }
                    },
                )
            }
        }
    }
}

/**
 * The visible flag means "still loading". When it is true the row shows a placeholder and the
 * value is hidden. When it is false the placeholder is removed and the value animates in.
 * ReferralPointCard passes its isLoading flag here.
 */
@Composable
fun PointsRow(
    visible: Boolean,
    label: String, points: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            label,
            color = Color.Gray
        )
        // The placeholder leaves at once, with no exit animation, while the value text runs its
        // enter animation beside it.
        if (visible) {
            TextPlaceholder(
                modifier = Modifier
                    .width(30.dp)
                    .height(10.dp)
            )
        }
        // Inside the Row this resolves to the RowScope overload, so the value fades in and expands
        // horizontally when loading ends.
        AnimatedVisibility(
            visible = !visible,
            content = {
                Text(points)
            }
        )
    }
}

/**
 * The whole card reacts to clicks. The row splits its width one part image to two parts text. For
 * example, a 300 dp card minus 20 dp of horizontal padding leaves 280 dp, so the image gets about
 * 93 dp and the text column about 187 dp.
 */
@Composable
fun PromotionalCard(
    modifier: Modifier = Modifier,
    imageRes: Int,
    imageHeight: Dp = 100.dp,
    title: String,
    pointsText: String,
    backgroundColor: Color,
    onClick: () -> Unit
) {
    Card(
        modifier = modifier
            .clickable { onClick() }
            .fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        elevation = 1.dp,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor)
                .padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // size() asks for a square of imageHeight, but weight(1f) sets the width from the
            // row's share, so in practice imageHeight mainly sets the height. ContentScale.Fit
            // keeps the picture's aspect ratio inside that box.
            Image(
                painter = painterResource(imageRes),
                contentDescription = null,
                modifier = Modifier
                    .size(imageHeight)
                    .weight(1f),
                contentScale = ContentScale.Fit
            )
            // The End alignment pushes the points line to the right edge. The title overrides it
            // with its own Start alignment.
            Column(
                modifier = Modifier
                    .weight(2f)
                    .padding(start = 8.dp)
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.End
            ) {
                Text(
                    title,
                    modifier = Modifier.align(Alignment.Start),
                    color = Color.LightGray,
                    style = MaterialTheme.typography.body2.copy(fontSize = 16.sp)
                )

                Spacer(modifier = Modifier.height(5.dp))

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        pointsText,
                        color = Color.LightGray,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.h6.copy(fontSize = 17.sp)
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    Icon(
                        imageVector = Icons.Filled.ArrowForward,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .mirror(),
                        tint = Color.LightGray
                    )
                }
            }
        }
    }
}

/**
 * A null points value, such as before data arrives, shows zeros in all three rows. The total is
 * computed here as the sum of task and referral points; it is not read from the model. For
 * example, taskPoints 40 and referralPoints 120 show a total of 160.
 */
@Composable
fun ReferralPointCard(
    isLoading: Boolean,
    message: String,
    points: ReferralPoints?
) {

    // The let runs only when points is non-null, and the elvis operator supplies 0L otherwise, so
    // the value is never null.
    val totalPoints = points?.let { it.taskPoints + it.referralPoints } ?: 0L
    val taskPoints = points?.taskPoints ?: 0L
    val referralPoints = points?.referralPoints ?: 0L

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = PointCardColor
    ) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            // Rows appear top to bottom as referral, task, then total. All three share the same
            // loading flag, so they switch from placeholder to value together.
            PointsRow(
                isLoading,
                "Referral Points",
                referralPoints.toString(),
            )

            PointsRow(
                isLoading,
                "Task Points",
                taskPoints.toString(),
            )

            PointsRow(
                isLoading,
                "Total Points",
                totalPoints.toString(),
            )
        }
    }
}

/**
 * Lays out a back button, a title that takes all leftover width through weight(1f), and a bordered
 * action box at the right end. ShowWinnerDetails wires onShare to the view model's watch-video
 * handler.
 */
@Composable
fun ReferralToolBar(
    modifier: Modifier,
    onBack: () -> Unit,
    onShare: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onBack) {
            Icon(
                imageVector = AppIcons.ArrowBackIcon,
                contentDescription = null,
            )
        }

        Text(
            stringResource(R.string.islam_point_center),
            modifier = Modifier
                .weight(1f)
                .padding(start = 2.dp),
            color = currentTheme().accentColor,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.h3.copy(fontSize = 17.sp)
        )

        // The remembered MutableInteractionSource keeps one interaction source across
        // recompositions, so the ripple state is not reset each time this redraws.
        Box(
            modifier = Modifier
                .height(28.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = { onShare() }
                )
                .border(BorderStroke(1.dp, currentTheme().accentColor), RoundedCornerShape(5.dp))
                .background(Color.Green)
                .padding(horizontal = 10.dp),
            contentAlignment = Alignment.Center
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.vector_play),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = currentTheme().accentColor
                )
                Spacer(modifier = Modifier.width(1.dp))
                Text(
                    stringResource(R.string.watch_video),
                    color = currentTheme().accentColor,
                    style = MaterialTheme.typography.button
                )
            }
        }
    }
}

/**
 * Emits the toolbar and the content Column as two siblings, so the caller's Column stacks them.
 * The same modifier is applied to both. Every new uiState recomposes this function, which
 * refreshes the loading flag, the points and the error flag together.
 */
@Composable
fun ShowWinnerDetails(
    modifier: Modifier,
    viewModel: ReferralViewModel,
    onAction: () -> Unit,
    onDismiss: () -> Unit
) {

    // Collection pauses while the lifecycle is below STARTED and resumes afterwards, so no updates
    // are gathered while the screen is in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val points = uiState.points

    ReferralToolBar(
        modifier = modifier
            .height(50.dp)
            .background(Brush.linearGradient(currentTheme().gradientColors))
            .padding(end = 10.dp),
        onBack = { viewModel.onBackClick() },
        onShare = { viewModel.onWatchVideoClick() }
    )

    Column(
        modifier = modifier
            .background(currentTheme().colors.background)
            .padding(horizontal = 10.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(R.string.your_earned_points),
                modifier = Modifier.weight(0.6f),
                color = currentTheme().textColor,
                style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold)
            )
            Text(
                stringResource(R.string.terms_and_conditions),
                modifier = Modifier
                    .weight(0.4f)
                    .clickable { viewModel.onTermsClick() },
                color = Color(0xFF0038FF),
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.h6.copy(
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium
                )
            )
        }

        // The LiveData's current value is used as the initial state, so the first frame already
        // shows any link that was loaded earlier instead of null.
        val referralLink by viewModel.referralLink.observeAsState(viewModel.referralLink.value)

        // A null link becomes an empty string, because the card's parameter does not accept null.
        ReferralPointCard(uiState.isLoading, referralLink ?: "", points)

        Text(
            stringResource(R.string.refer_islam360),
            modifier = Modifier.padding(vertical = 10.dp),
            color = currentTheme().textColor,
            style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold)
        )

        // The points-per-referral figure is formatted into the string resource and falls back to 0
        // while points is null. A tap runs onAction, which in PointCenterView shows the bottom
        // sheet.
        PromotionalCard(
            imageRes = R.drawable.ic_earn_coins,
            title = stringResource(R.string.refer_to_your_friends_and_family),
            pointsText = stringResource(R.string.earn_points_format, points?.pointsPerReferral ?: 0),
            backgroundColor = EarnPointsCardColor,
            onClick = {
                onAction()
            }
        )

        Text(
            stringResource(R.string.previous_winners),
            modifier = Modifier.padding(vertical = 10.dp),
            color = currentTheme().textColor,
            style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold)
        )

        // This card has a fixed 125 dp height and a smaller 80 dp image. A tap runs onDismiss,
        // which in PointCenterView hides the sheet.
        PromotionalCard(
            modifier = Modifier.height(125.dp),
            imageRes = R.drawable.ic_previous_winners_card,
            imageHeight = 80.dp,
            title = stringResource(R.string.see_how_our_winners_achieved_their_umrah_dreams),
            pointsText = stringResource(R.string.watch_now),
            backgroundColor = PointCardColor,
            onClick = { onDismiss() }
        )
    }

    // The dialog is composed only while the flag is set. Both buttons call dismissError, and the
    // dialog goes away once the view model clears showErrorDialog in a later uiState.
    if (uiState.showErrorDialog) {
        InternalErrorDialog(
            onDismissRequest = {},
            onConfirm = { viewModel.dismissError() },
            onDismiss = { viewModel.dismissError() },
            dialogTitle = stringResource(R.string.alert, modifier.mirror()),
            dialogText = stringResource(id = R.string.internet_error_description)
        )
    }
}

/**
 * Draws a light grey rounded bar whose opacity pulses for as long as it is on screen. The alpha
 * goes from 0.3 to 1 over 1000 ms and then back, because RepeatMode.Reverse makes one full pulse
 * take about 2 seconds. The keyframes block defines no intermediate frames, so only the start and
 * end values shape the motion.
 */
@Composable
fun TextPlaceholder(modifier: Modifier) {
    val infiniteTransition = rememberInfiniteTransition()
    val alpha by infiniteTransition.animateFloat(
        initialValue = 0.3f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = keyframes { durationMillis = 1000 },
            repeatMode = RepeatMode.Reverse
        )
    )

    Box(
        modifier = modifier
            .clip(RoundedCornerShape(20))
            .background(Color.LightGray.copy(alpha = alpha))
    )
}
