/*
 * Builds a Compose screen that shows the user's earned points and a card inviting them to refer
 * others, all driven by a ReferralViewModel. PointCenterView puts ReferralScreenView into both
 * slots of a modal bottom sheet. The refer card in the main content opens the sheet, and the same
 * card inside the sheet hides it. ReferralScreenView reads a state flow and a referral-link
 * LiveData from the view model, then passes the loading flag and points down to ReferralPointCard,
 * PointsRow and ReferCard. User actions go back to the view model as Event-wrapped ReferralEvent
 * values written to mutableEvents, or as analytics sent through actions.track. While loading,
 * value texts are swapped for pulsing TextPlaceholder boxes, and an error state raises
 * InternalErrorDialog.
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.ripple.rememberRipple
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quatalin.R
import com.quatalin.authentication.ui.theme.currentColors
import com.quatalin.authentication.ui.theme.mirror
import dimens.sdp
import dimens.ssp
import event.AnalyticsEvent
import event.Event
import kotlinx.coroutines.launch
import model.ReferralPoints
import palette.CoinGradientEnd
import palette.CoinGradientStart
import palette.PointCardBackground
import palette.ReferCardBackground
import referral.ReferralEvent
import referral.ReferralState

/**
 * Entry point; the view model defaults to the one scoped to the current ViewModelStoreOwner, so
 * both sheet slots below get the same instance.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PointCenterView(viewModel: ReferralViewModel = viewModel()) {
    // The sheet's show and hide are suspend functions, so they need a coroutine scope; this one is
    // tied to the composition, so a running sheet animation is cancelled if the screen leaves.
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts hidden, so only the content slot is visible until the refer card is tapped.
    val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.currentColors.background
    ) {
        // Both slots render the same screen against the same view model, so they show identical
        // state; only the onClick action differs (show in content, hide in sheet).
        ModalBottomSheetLayout(
            sheetContent = {
                ReferralScreenView(viewModel = viewModel,
                    onClick = { coroutineScope.launch { sheetState.hide() } })
            },
            sheetState = sheetState,
            sheetElevation = 0.sdp,
            sheetBackgroundColor = Color.Green,
            content = {
                ReferralScreenView(viewModel = viewModel,
                    onClick = { coroutineScope.launch { sheetState.show() } })
            }
        )
    }
}

/**
 * Lays out the toolbar, the points summary and the refer card, and raises the error dialog;
 * onClick is called only from the refer card.
 */
@Composable
fun ReferralScreenView(
    modifier: Modifier = Modifier,
    viewModel: ReferralViewModel,
    onClick: () -> Unit
) {
    // Collects the state flow only while the lifecycle is at least STARTED; each new state value
    // recomposes this function.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Null until points are available; every consumer below maps null to zero or to an empty
    // display.
    val points: ReferralPoints? = state.points

    // The toolbar and the Column below are stacked in an outer Column here, so the toolbar sits
    // above the content, and the same modifier is applied to both.
    Column {
    // Back only publishes a Back event. Watch-video first logs an analytics event with action
    // "point_center_screen", then publishes WatchVideo, so tracking happens before any observer
    // reacts.
    ReferralToolBar(
        modifier = modifier
            .height(50.sdp)
            .background(Brush.linearGradient(MaterialTheme.currentColors.gradient))
            .padding(end = 10.sdp),
        onBackClick = {
            viewModel.mutableEvents.value = Event(ReferralEvent.Back)
        }, onWatchVideoClick = {
            viewModel.actions.track(
                AnalyticsEvent(
                    "umrah_explore_tutorial", mapOf<String, String>(
                        Pair(
                            "action",
                            "point_center_screen"
                        )
                    )
                )
            )
            viewModel.mutableEvents.value = Event(ReferralEvent.WatchVideo)
        })

    // Main content column; it gets the same caller modifier as the toolbar, plus the background
    // and a 10 sdp side inset.
    Column(
        modifier = modifier
            .background(MaterialTheme.currentColors.background, RectangleShape)
            .padding(horizontal = 10.sdp)
    ) {
        // The 0.6 and 0.4 weights split the row width between heading and link, for example 300 dp
        // gives 180 dp and 120 dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 10.sdp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.your_earned_points),
                modifier = Modifier.weight(0.6f),
                color = MaterialTheme.currentColors.primary,
                style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold)
            )
            // Right-aligned tappable link; its font size is reduced to 15 sp from the h6 style so
            // it fits the narrower 40 percent share.
            Text(
                text = stringResource(R.string.terms_and_conditions),
                modifier = Modifier
                    .weight(0.4f)
                    .clickable {
                        // Wrapping the event in Event lets an observer consume it once even if the
                        // LiveData value is re-delivered.
                        viewModel.mutableEvents.value = Event(ReferralEvent.Terms)
                    },
                color = Color(0xFF0038FF),
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.h6.copy(fontSize = 15.sp, fontWeight = FontWeight.Normal)
            )
        }

        // observeAsState yields null until the LiveData has emitted, hence the nullable type.
        val link: String? by viewModel.referralLink.observeAsState()

        val isLoading = state.isLoading

        // The loading flag drives every placeholder in the card; a null link is passed on as an
        // empty string.
        ReferralPointCard(
            showSpacer = isLoading, remainingTime = link ?: "", points = points
        )

        Text(
            text = stringResource(R.string.refer_islam360),
            modifier = Modifier.padding(vertical = 10.sdp),
            color = MaterialTheme.currentColors.primary,
            style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold)
        )
        // Stays null when points have not arrived; ReferCard then formats the value as 0.
        val integer: Int? = points?.totalPoints()

        // Forwards the tap to the caller's onClick, which in PointCenterView opens or closes the
        // sheet.
        ReferCard(integer = integer, onClick = {
            onClick.invoke()
        })
    }
    }

    // The dialog stays on screen as long as state.showError is true. Its onDismissRequest does
    // nothing, so tapping outside or pressing back leaves it open. Retry calls getEarnedPoints,
    // while Cancel replaces the whole state with a freshly constructed ReferralState().
    if (state.showError) {
        InternalErrorDialog(onDismissRequest = { }, onConfirmation = {
            viewModel.getEarnedPoints()
        }, onDismiss = {
            viewModel.updateState(ReferralState())
        }, dialogTitle = stringResource(
            R.string.alert, modifier.mirror()
        ), dialogText = stringResource(R.string.internet_error_description)
        )

    }
}

/**
 * Toolbar row: back button, a title that takes the remaining width, and a bordered watch-video
 * button; the caller supplies height, background and padding through modifier.
 */
@Composable
fun ReferralToolBar(
    modifier: Modifier = Modifier, onBackClick: () -> Unit, onWatchVideoClick: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Decorative only to accessibility services, since contentDescription is null.
        IconButton(onClick = onBackClick) {
            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
        }
        // weight(1f) lets the title absorb all leftover width, pushing the watch-video button to
        // the row's end.
        Text(
            text = stringResource(R.string.islam_point_center),
            modifier = Modifier
                .weight(1f)
                .padding(start = 2.sdp),
            color = MaterialTheme.currentColors.onPrimary,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.h3.copy(fontSize = 17.sp)
        )
        // Remembering the interaction source keeps the same instance across recompositions, so an
        // in-progress press and its ripple are not reset.
        Box(
            modifier = Modifier
                .height(28.sdp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = rememberRipple(),
                    onClick = {
                        onWatchVideoClick.invoke()
                    }
                )
                .border(BorderStroke(1.sdp, MaterialTheme.currentColors.onPrimary), RoundedCornerShape(5.sdp))
                .background(Color.Green)
                .padding(horizontal = 10.sdp), contentAlignment = Alignment.Center
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.vector_play),
                    contentDescription = null,
                    modifier = Modifier.size(18.sdp),
                    tint = MaterialTheme.currentColors.onPrimary
                )
                // A 1 sdp gap keeps the play icon and its label visually joined.
                Spacer(modifier = Modifier.width(1.sdp))
                Text(
                    text = stringResource(R.string.watch_video),
                    color = MaterialTheme.currentColors.onPrimary,
                    style = MaterialTheme.typography.button
                )
            }
        }
    }
}

/**
 * Summary card showing total, task and referral points. While showSpacer is true, each value is
 * replaced by a pulsing placeholder.
 */
@Composable
fun ReferralPointCard(
    showSpacer: Boolean = true, remainingTime: String, points: ReferralPoints?
) {
    // Each part falls back to 0 when points is null, so the rows below show "-" rather than
    // failing.
    val taskPoints: Long = points?.taskPoints() ?: 0
    val referralPoints: Long = points?.referralPoints() ?: 0
    // The total is the sum of the two parts, for example 40 task plus 60 referral gives 100; a
    // null points object gives 0L.
    val totalPoints: Long = points?.taskPoints()?.plus(points.referralPoints()) ?: 0L

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(size = 8.sdp),
        backgroundColor = PointCardBackground
    ) {
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.sdp, vertical = 10.sdp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 75 sdp gradient circle holding a 35 sdp coin image centred inside it.
                Box(
                    modifier = Modifier
                        .size(75.sdp)
                        .background(
                            Brush.linearGradient(listOf(CoinGradientStart, CoinGradientEnd)),
                            CircleShape
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        modifier = Modifier.size(35.sdp),
                        painter = painterResource(id = R.drawable.ic_coin_without_background),
                        contentDescription = null,
                        contentScale = ContentScale.Fit
                    )
                }
                Spacer(modifier = Modifier.width(10.sdp))
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The placeholder is added or removed at once, while the total fades in
                    // through AnimatedVisibility. When loading ends, the placeholder disappears
                    // immediately and the number animates in.
                    if (showSpacer) {
                        TextPlaceholder(
                            modifier = Modifier
                                .width(100.sdp)
                                .height(15.sdp)
                        )
                    }
                    AnimatedVisibility(visible = !showSpacer) {
                        Text(
                            text = totalPoints.toString()
                        )
                    }

                    Spacer(modifier = Modifier.width(5.sdp))

                    // The suffix is blank for a zero total, so 0 is shown without the "points"
                    // word. Any non-zero total, such as 100, gets the localized suffix.
                    Text(
                        text = if (totalPoints == 0L) "" else stringResource(R.string.points),
                        modifier = Modifier.padding(top = 5.sdp),
                        color = Color.LightGray,
                        fontSize = 14.ssp
                    )
                }
            }
            // A zero value is shown as "-", for example 0 task points display "-" while 25 display
            // "25".
            PointsRow(
                showSpacer = showSpacer,
                label = stringResource(R.string.points_earn_through_task),
                points = if (taskPoints == 0L) "-" else taskPoints.toString()
            )
            Spacer(modifier = Modifier.height(5.sdp))
            PointsRow(
                showSpacer = showSpacer,
                label = stringResource(R.string.points_earn_through_referral),
                points = if (referralPoints == 0L) "-" else referralPoints.toString()
            )
            Spacer(modifier = Modifier.height(10.sdp))
        }
    }
}

/**
 * One label-and-value line inside the points card; SpaceEvenly spreads the free width equally
 * around the label and the value.
 */
@Composable
fun PointsRow(
    showSpacer: Boolean = false, label: String, points: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.sdp),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        Text(
            text = label,
            color = Color.Gray
        )
        // Same swap as the total: an immediate placeholder while loading, then the value animates
        // in.
        if (showSpacer) {
            TextPlaceholder(
                modifier = Modifier
                    .width(30.sdp)
                    .height(10.sdp)
            )
        }
        AnimatedVisibility(visible = !showSpacer) {
            Text(
                text = points,
                color = Color.LightGray,
                style = MaterialTheme.typography.h6.copy(fontSize = 14.ssp, fontWeight = FontWeight.Bold)
            )
        }
    }
}

/**
 * Refer call-to-action card. The clickable modifier comes before fillMaxWidth, so the full-width
 * card surface is the tap target.
 */
@Composable
fun ReferCard(
    integer: Int?, onClick: () -> Unit
) {
    Card(
        modifier = Modifier
            .clickable {
                onClick.invoke()
            }
            .fillMaxWidth(), shape = RoundedCornerShape(size = 8.sdp), elevation = 1.sdp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(ReferCardBackground)
                .padding(horizontal = 10.sdp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // The image and text column share the row in a 1 to 2 weight ratio, so the image gets
            // a third of the width; size also caps its height at 100 sdp.
            Image(
                painter = painterResource(id = R.drawable.ic_earn_coins),
                contentDescription = null,
                modifier = Modifier
                    .size(100.sdp)
                    .weight(1f),
                contentScale = ContentScale.Fit
            )
            Column(
                modifier = Modifier
                    .weight(2f)
                    .padding(start = 6.sdp)
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    text = stringResource(id = R.string.refer_to_your_friends_and_family),
                    modifier = Modifier.align(Alignment.Start),
                    color = Color.LightGray,
                    style = MaterialTheme.typography.body2.copy(fontSize = 16.ssp)
                )
                Spacer(modifier = Modifier.height(5.sdp))
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Inserts the points value into the format string, using 0 when integer is
                    // null.
                    Text(
                        text = stringResource(
                            id = R.string.earn_points_format, integer ?: 0
                        ),
                        color = Color.LightGray,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.h6.copy(fontSize = 15.ssp)
                    )
                    Spacer(modifier = Modifier.width(10.sdp))
                    Icon(
                        imageVector = Icons.Filled.ArrowForward,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = 4.sdp)
                            .mirror(),
                        tint = Color.LightGray
                    )
                }
            }
        }
    }
}

/**
 * Thin wrapper over AlertDialog that forwards each callback unchanged. The dialog only goes away
 * when the caller stops composing it.
 */
@Composable
fun InternalErrorDialog(
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,
    onDismiss: () -> Unit,
    dialogTitle: String,
    dialogText: String
) {
    AlertDialog(onDismissRequest = { onDismissRequest.invoke() }, confirmButton = {
        Button(onClick = {
            onConfirmation.invoke()
        }) {
            Text(text = "Retry")
        }
    }, dismissButton = {
        Button(onClick = {
            onDismiss.invoke()
        }) {
            Text(text = "Cancel")
        }

    }, title = {
        Text(
            text = dialogTitle,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.h3
        )
    }, text = {
        Text(
            text = dialogText,
            style = MaterialTheme.typography.body1
        )
    }
    )
}

/**
 * Grey rounded box whose opacity pulses to signal loading; the caller sets its size through
 * modifier.
 */
@Composable
fun TextPlaceholder(modifier: Modifier = Modifier) {
    // The infinite transition runs for as long as the placeholder is composed and stops when it
    // leaves the composition.
    val transition = rememberInfiniteTransition()
    // Pulsing alpha for the loading placeholder
    val alpha by transition.animateFloat(
        initialValue = 1f, targetValue = 0.5f, animationSpec = infiniteRepeatable(
            animation = keyframes { durationMillis = 1000 }, repeatMode = RepeatMode.Reverse
        )
    )

    // RoundedCornerShape(20) rounds corners by 20 percent of the shorter side, for example a 100
    // by 15 sdp box gets a 3 sdp radius. The alpha runs from 1 down to 0.5 over 1000 ms and back
    // again, because of RepeatMode.Reverse.
    Box(
        modifier
            .clip(RoundedCornerShape(20))
            .background(Color.LightGray.copy(alpha = alpha))
    )
}
