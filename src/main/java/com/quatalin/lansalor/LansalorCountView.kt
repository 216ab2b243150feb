/*
 * Draws the counting screen. At the top is a card with the current lansalor's background image,
 * its text and a flower tally; below it sit the sound and reset controls, a curved goal picker and
 * a circular progress counter. LansalorCountView collects lansalorCountFlow and passes the count
 * down to LansalorCard and LansalorCounter, while the goal comes from zikrCountFlow. User actions
 * write straight into the view model: taps on the ring call updateCounter, the picker writes
 * mutableZikrCount, and refresh and goal changes write 0 to mutableLansalorCount. Back and sound
 * taps post events through eventLiveData.
 */
package com.quatalin.lansalor

import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quatalin.R
import com.quatalin.authentication.ui.theme.currentColors as currentTheme
import com.quatalin.core.common.enums.Language
import com.quatalin.core.common.enums.LansalorEvents
import com.quatalin.core.models.LansalorModel
import com.quatalin.core.models.LansalorSoundState
import com.quatalin.profiledeletion.ProfileDeletionScreensKt
import com.quatalin.ui.CountBorder
import dimens.scaledDp
import dimens.scaledSp
import app.data.OneTimeValue as EventResult
import coil.compose.rememberAsyncImagePainter as backgroundPainter
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import timber.log.Timber
import palette.CounterColor
import palette.CounterHighlightColor
import palette.CounterTrackColor
import colors.ZikrTextColor
import app.lansalor.ui.LansalorViewModel as TasbeehViewModel

/**
 * The column fills its space and stacks its content at the bottom, so both border images sit
 * centered along the lower edge inside a 5 scaledDp inset.
 */
val countBorderLambda: @Composable () -> Unit = {
    Column(
        Modifier
            .fillMaxSize()
            .padding(horizontal = 5.scaledDp, vertical = 5.scaledDp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The first border is drawn mirrored
        repeat(2) {
            // Flipping through graphicsLayer changes only the drawing, not the layout, so both
            // copies take the same space and the mirror happens about each image's own center.
            Image(
                painterResource(id = R.drawable.lansalor_count_screen_border),
                null,
                Modifier
                    .graphicsLayer(scaleX = if (it == 0) -1f else 1f),
                contentScale = ContentScale.Fit
            )
        }
    }
}


/**
 * Draws a round counter: a gradient disc, a track ring and a progress arc on its edge, 101 short
 * radial ticks just outside, and the count in the middle. A tap anywhere in the box calls onClick.
 * The fill shown is progressCount out of totalCount.
 */
@Composable
fun CustomCircularProgressIndicator(
    modifier: Modifier,
    progressColor: Color,
    backgroundColor: Color,
    totalCount: Int,          // total count (e.g., 50 beads)
    size: Float,              // size of the entire progress indicator
    strokeWidth: Dp,          // radius of the progress ring
    progressCount: Int,       // current progress (e.g., 10 beads)
    onClick: () -> Unit,      // Click callback for the entire counter
    isRtl: Boolean
) {
    // Holds the canvas center, recomputed on each draw pass; every shape below reads it, so all of
    // them share one center.
    var centerState by remember { mutableStateOf(Offset.Zero) }

    // The size parameter is read as dp. A scaleX of -1 mirrors the whole drawing in RTL, turning
    // the clockwise arc and tick order counterclockwise.
    val canvasModifier = modifier.size(size.dp)
        .graphicsLayer { scaleX = if (isRtl) -1f else 1f }


    Box(modifier = canvasModifier) {
        // indication = null gives taps no ripple, and the click target is the whole canvas, not
        // just the ring.
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick
                )
        ) {
            // Here size is the DrawScope's pixel size, which shadows the size parameter.
            val canvasWidth = this.size.width
            val canvasHeight = this.size.height
            // Stroke width of the rings and length of the beads
            val textOffset = canvasWidth / 70f

            // Calculate the center of the canvas
            val centerX = canvasWidth / 2
            val centerY = canvasHeight / 2
            val center = Offset(centerX, centerY)
            centerState = center


            // This disc, the track and the arc all use radius strokeWidth. The arc's bounds are a
            // square of side 2 × strokeWidth centered in the canvas, so it lies on the same
            // circle. It starts at 90°, the bottom, and sweeps 360 / totalCount degrees per count:
            // 10 of 50 gives 72°.
            drawCircle(
                brush = Brush.radialGradient(
                    listOf(Color(0xFF6EBC83), Color(0xFF94DBA6))
                ),
                radius = strokeWidth.toPx(),
                center = centerState
            )

            // Draw background circle (empty beads)
            drawCircle(
                color = backgroundColor,
                radius = strokeWidth.toPx(),
                center = centerState,
                style = Stroke(width = textOffset)
            )

            // Draw progress arc
            drawArc(
                color = progressColor,
                startAngle = 90f,
                sweepAngle = (360f / totalCount) * (progressCount),
                useCenter = false,
                topLeft = Offset(
                    (canvasWidth - strokeWidth.toPx() * 2f) / 2f,
                    (canvasHeight - strokeWidth.toPx() * 2f) / 2f
                ),
                size = Size(strokeWidth.toPx() * 2f, strokeWidth.toPx() * 2f),
                alpha = 1f,
                style = Stroke(width = textOffset, cap = StrokeCap.Round)
            )

            // Draw beads as short rotated lines around the ring
            val beadRadius = strokeWidth.toPx() + textOffset / 2f
            // Ticks go in 1% steps of a full turn, and i = 0 and i = 100 both land at the bottom.
            // A tick is lit when i / 100 is below progressCount / totalCount. For 10 of 50 the
            // fraction is 0.2, so ticks 0 to 19 are full color and ticks 20 to 100 have alpha 0.3.
            for (i in 0..100) {
                val percentage = i / 100f
                val progressBeadColor = if (percentage < (progressCount.toFloat() / totalCount)) {
                    progressColor
                } else {
                    progressColor.copy(alpha = 0.3f)
                }

                // Because screen y grows downward, increasing degrees run clockwise. beadAngle
                // adds 90° so tick 0 sits at the bottom, where the arc starts.
                val degrees = 360f * i / 100
                // Convert degrees to radians
                val angle = degrees * PI / 180f
                val beadAngle = PI / 2 + angle

                // Calculate bead position
                val y = cos(angle) * 8f
                // (x, y) equals 8 px × (cos beadAngle, sin beadAngle), since -sin a = cos(a + 90°)
                // and cos a = sin(a + 90°). This pushes each tick 8 px outward, so ticks start at
                // beadRadius + 8 px from the center.
                val x = -sin(angle) * 8f
                val start = Offset(
                    (cos(beadAngle) * beadRadius + centerState.x + x).toFloat(),
                    (sin(beadAngle) * beadRadius + centerState.y + y).toFloat()
                )
                // end is start moved textOffset straight down, so before rotation every tick
                // points downward.
                val end = Offset(
                    (cos(beadAngle) * beadRadius + centerState.x + x).toFloat(),
                    (sin(beadAngle) * beadRadius + textOffset + centerState.y + y).toFloat()
                )

                // Rotating by degrees about start turns the downward line to the direction 90° +
                // degrees, which is beadAngle, so each tick points radially outward. At 90°, for
                // example, the tick sits at the left and points left.
                rotate(degrees = degrees, pivot = start) {
                    drawLine(
                        color = progressBeadColor,
                        start = start,
                        end = end,
                        strokeWidth = 2.dp.toPx()
                    )
                }
            }
            // Draw the progress count in the center of the circle
            drawContext.canvas.nativeCanvas.apply {
                // The native canvas draws text from a baseline. With Paint.Align.CENTER, x is the
                // text's center, and the baseline is 40 dp / 1.6 = 25 dp below the ring's center,
                // so the digits, which rise above the baseline, sit around the middle.
                drawText(
                    "$progressCount",
                    centerState.x,  // No textCenterX needed, text is automatically centered
                    40.dp.toPx() / 1.6f + centerState.y,
                    Paint().apply {
                        // The canvas is already mirrored in RTL, and a -1 text scale flips the
                        // glyphs back so the number does not read reversed.
                        textScaleX = if (isRtl) -1f else 1f
                        // The text size follows the indicator size. For a size of 133.33, 133.33 /
                        // 3 = 44.44 rounds to 44; adding 15 gives 59 sp, which is converted to
                        // pixels for the native Paint.
                        textSize = ((size / 3).roundToInt() + 15).sp.toPx()
                        textAlign = Paint.Align.CENTER
                        isFakeBoldText = true
                        color = CounterHighlightColor.toArgb()
                        typeface = Typeface.DEFAULT_BOLD
                    }
                )
            }



        }
    }
}

/**
 * Each flower takes 40 scaledDp of width, with 4 scaledDp padding on each side. offset moves the
 * drawn row without changing its layout slot, which lets several rows stacked in one Box be
 * staggered.
 */
@Composable
fun RowWithImages(totalImages: Int, offsetX: Dp, offsetY: Dp) {
    Row(
        modifier = Modifier
            .fillMaxWidth(1f) // Take full width
            .offset(offsetX, offsetY)
    ) {
        // Loop to display images
        for (i in 0 until totalImages) {
            Image(
                painter = painterResource(R.drawable.ic_flower),
                contentDescription = "Flower",
                modifier = Modifier
                    .size(40.scaledDp)
                    .padding(horizontal = 4.scaledDp)
            )
        }
    }
}

/**
 * Shows the current lansalor on a green gradient card: its background image anchored at the
 * bottom, the border art, its zikr text in a scrollable area, and a flower tally built from
 * counterstate.
 */
@Composable
fun LansalorCard(modifier: Modifier, item: LansalorModel?, counterstate: Int) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(10.scaledDp),
        elevation = 8.scaledDp
    ) {
        Box(
            Modifier
                .clip(RoundedCornerShape(5.scaledDp))
                .background(
                    Brush.linearGradient(
                        listOf(
                            Color(0xFFCCF4D6),  // Start color
                            Color(0xFFEBFAEF)   // End color
                        )
                    )
                ),
            contentAlignment = Alignment.BottomCenter
        ) {
            // With no current lansalor the card shows only its gradient.
            item?.run {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.BottomCenter) {
                    // rememberAsyncImagePainter, imported here as backgroundPainter, loads
                    // backgroundImage through Coil. ContentScale.None draws the image at its own
                    // size, bottom-centered in the full-width box, without scaling it.
                    Image(
                        painter = backgroundPainter(backgroundImage),
                        modifier = Modifier.fillMaxWidth(),
                        contentDescription = null,
                        contentScale = ContentScale.None
                    )
                }

                Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top) {
                    CountBorder(countBorderLambda)

                    Spacer(
                        modifier = Modifier.height(8.scaledDp)
                    )

                    // When the zikr text is taller than the space left, it scrolls vertically.
                    Box(
                        modifier = modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(horizontal = 10.scaledDp)
                            .verticalScroll(rememberScrollState())
                    ) {
                        Text(
                            text = zikr,
                            modifier = Modifier.fillMaxWidth(),
                            color = ZikrTextColor,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.body2.copy(
                                fontSize = 25.scaledSp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = FontFamily(Font(R.font.medium, FontWeight.Medium))
                            )
                        )
                    }

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 4.scaledDp, bottom = 35.scaledDp),
                        contentAlignment = Alignment.BottomStart
                    ) {
                        // Only the remainder of counterstate divided by 37 is shown, so a count of
                        // 40 shows 3 flowers in one row. For 30, j runs 0, 12, 24 and draws rows
                        // of 12, 12 and 6. The second row moves 10 scaledDp right and 15 down; the
                        // third moves 35 down with no horizontal shift.
                        val arabic = counterstate % 37
                        // One row of at most 12 flowers per step
                        for (j in 0 until arabic step 12) {
                            RowWithImages(
                                totalImages = minOf(12, arabic - j),
                                offsetX = if (j == 12) 10.scaledDp else 0.scaledDp,
                                offsetY = if (j == 0) 0.scaledDp else if (j > 12) 35.scaledDp else 15.scaledDp
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Builds the full screen: the top bar, then the card over 55% of the remaining height and the
 * controls over 45%. The count is collected from lansalorCountFlow, so each change recomposes both
 * the card and the counter.
 */
@Composable
fun LansalorCountView(viewModel: TasbeehViewModel) {
    val configuration = LocalConfiguration.current

    Surface(modifier = Modifier.fillMaxSize(), color = currentTheme().materialColors.background) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // The back action does not navigate here; it posts BTN_BACK through eventLiveData.
            ProfileDeletionScreensKt.TopAppBar(stringResource(id = R.string.Lansalor), null, {
                viewModel.eventLiveData.value = EventResult(LansalorEvents.BTN_BACK)
            }, currentComposer, 0, 2)

            viewModel.lansalorCountFlow.collectAsState().value.let { counterstate ->
                LansalorCard(
                    Modifier.weight(0.55f),
                    viewModel.selectedItem,
                    counterstate
                )

                Column(
                    modifier = Modifier
                        .weight(0.45f)
                        .padding(bottom = 8.scaledDp)
                ) {
                    // The icon shows the current sound state. Each tap cycles UNMUTE, VIBRATE,
                    // MUTE and back to UNMUTE, and posts MAKE_SOUND only after the new state is
                    // set.
                    LansalorSettingLabel(
                        icon = when (viewModel.soundState.value) {
                            LansalorSoundState.UNMUTE -> {
                                R.drawable.notification_sound

                            }

                            LansalorSoundState.MUTE -> {
                                R.drawable.notification_mute
                            }

                            LansalorSoundState.VIBRATE -> {
                                R.drawable.ic_vibrate
                            }
                        }, onSoundClick = {
                            viewModel.soundState.value = when (viewModel.soundState.value) {
                                LansalorSoundState.UNMUTE -> LansalorSoundState.VIBRATE
                                LansalorSoundState.MUTE -> LansalorSoundState.UNMUTE
                                LansalorSoundState.VIBRATE -> LansalorSoundState.MUTE
                            }

                            viewModel.eventLiveData.value = EventResult(LansalorEvents.MAKE_SOUND)
                        },
                        {
                            // Refresh resets the count to 0 and leaves the goal unchanged.
                            viewModel.mutableLansalorCount.value = 0
                        }
                    )
                    // The counter receives one third of the screen height in dp, and
                    // LansalorCounter halves it again for the ring's box.
                    LansalorCounter(
                        modifier = Modifier.weight(0.8f),
                        viewModel,
                        counterstate,
                        configuration.screenHeightDp / 3f
                    )
                }
            }
        }
    }
}

/**
 * Shows the goal picker in the top half and the ring counter below. It makes sure the saved goal
 * is among zikrCountOptions and opens the picker on it. The ring's goal and the picker's highlight
 * come from zikrCountFlow.
 */
@Composable
fun LansalorCounter(modifier: Modifier, viewModel: TasbeehViewModel, counterstate: Int, size: Float) {
    // Only Urdu counts as RTL here, and it both reverses the picker and mirrors the ring.
    val isRtl = viewModel.settingsRepository.getLanguage() == Language.URDU

    Column(modifier = modifier.fillMaxSize()) {
        val entries = viewModel.zikrCountOptions
        // `entries` is the same list object as viewModel.zikrCountOptions, so the removeAt and add
        // below also change the options the picker callback indexes. With no current lansalor the
        // goal looked up is 7.
        var selectedIndex = entries.indexOfFirst { it == (viewModel.selectedItem?.zikrCount ?: 7) }
        // The current goal is not an option yet: it replaces the last one
        if (selectedIndex == -1) {
            // For example, with a saved goal of 500 and options ending in 1000, the 1000 is
            // dropped and 500 appended at lastIndex. Later recompositions then find 500 and skip
            // this branch. With no current lansalor and no 7 among the options, the last entry is
            // replaced by 1000.
            entries.removeAt(entries.lastIndex)
            entries.add(entries.size, viewModel.selectedItem?.zikrCount ?: 1000)
            selectedIndex = entries.lastIndex
        }
        // This goal drives both the picker entry that is highlighted and the ring's total.
        val selectedGoal by viewModel.zikrCountFlow.collectAsState()

        CurvedScrollView(
            itemList = entries,
            itemCount = entries.size,
            initialIndex = selectedIndex,
            reversed = isRtl,
            // The counter starts when the user touches the picker, not when it first settles on
            // the saved goal.
            modifier = Modifier.weight(0.5f).pointerInput(Unit) {
                // awaitEachGesture repeats for every gesture. requireUnconsumed = false makes the
                // first down count even when the picker's own scroll handling has consumed it.
                awaitEachGesture {
                    awaitFirstDown(requireUnconsumed = false)
                    viewModel.isCounterStarted = true
                }
            },
            initialIndexSet = {}
        ) { position, index ->
            val current = index()
            // The counter is cleared only after a user touch, and only when the goal really
            // changes. Before isCounterStarted is set, the saved count is kept. The check runs before
            // the write below, so it compares against the previous goal.
            if (viewModel.isCounterStarted && viewModel.mutableZikrCount.value != viewModel.zikrCountOptions[current]) {
                viewModel.mutableLansalorCount.value = 0
            }
            viewModel.mutableZikrCount.value = viewModel.zikrCountOptions[current]
            Timber.d("lansalorCount" + viewModel.mutableZikrCount.value)

            // The entry whose option equals the current goal gets a 10 dp circular shadow and
            // CounterHighlightColor; every other entry has no shadow and uses CounterColor.
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 17.scaledDp, end = 17.scaledDp)
                    .shadow(
                        elevation = if (viewModel.zikrCountOptions[position] == selectedGoal) 10.dp else 0.dp,
                        shape = CircleShape,
                        spotColor = DefaultShadowColor.copy(alpha = 0.1f)
                    )
            ) {
                Text(
                    text = viewModel.zikrCountOptions[position].toString(),
                    color = if (viewModel.zikrCountOptions[position] == selectedGoal) CounterHighlightColor else CounterColor,
                    style = MaterialTheme.typography.h1.copy(fontSize = 27.scaledSp)
                )
            }
        }

        Box(modifier = Modifier.weight(0.5f)) {
            // The ring gets half of size as its box and size / 6, rounded, as its radius. For a
            // size of 266.67, that gives a 133.33 dp box and a radius of 44 scaledDp. The fill is
            // counterstate out of selectedGoal.
            CustomCircularProgressIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.scaledDp)
                    .background(Color.Green, RectangleShape),
                progressColor = CounterColor,
                backgroundColor = CounterTrackColor,
                totalCount = selectedGoal,
                size = size / 2,
                strokeWidth = (size / 6).roundToInt().scaledDp,
                progressCount = counterstate,
                onClick = viewModel::updateCounter,
                isRtl = isRtl
            )
        }
    }
}

/**
 * Lays out a row with the sound icon, the set-goals label and a refresh icon, spaced evenly and
 * all tinted with the theme's text color. The two icons only forward taps to the given callbacks.
 */
@Composable
fun LansalorSettingLabel(icon: Int, onSoundClick: () -> Unit, onRefreshClick: () -> Unit) {
    val symbolColor = currentTheme().textColor
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(4.scaledDp),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = stringResource(id = R.string.content_desc_sound_icon),
            modifier = Modifier
                .height(25.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = { onSoundClick() }
                ),
            colorFilter = ColorFilter.tint(symbolColor)
        )
        Text(
            text = stringResource(id = R.string.set_goals),
            color = symbolColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h6
        )
        Icon(
            imageVector = Icons.Filled.Refresh,
            contentDescription = stringResource(id = R.string.refresh),
            modifier = Modifier
                .height(25.scaledDp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = { onRefreshClick() }
                ),
            tint = symbolColor
        )
    }
}
