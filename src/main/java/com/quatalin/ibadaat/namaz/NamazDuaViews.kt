/*
 * Draws the prayer supplication screen pieces: a card for each supplication, a scrolling list of
 * those cards that reports scroll direction, a tab row tied to a pager, an action dialog shown on
 * demand, and a full-screen themed surface for the view model's content. NamazDuaList builds one
 * NamazDuaItem per model and forwards each card's menu tap through menuItemClicked. The caller is
 * expected to use that tap to flip the State that ConditionalActionDialog reads, which then shows
 * ActionMenuDialog with its play, share and copy callbacks. Scroll direction leaves NamazDuaList
 * only through the isScroll callback.
 */
package com.quatalin.ibadaat.namaz

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.namaz.ui.ContentHost
import app.namaz.ui.TabIndicatorDrawer
import app.namaz.ui.TabRowContent
import com.quatalin.core.models.NamazDuaModel
import dimens.scaledDp
import dimens.scaledSp
import kotlinx.coroutines.delay
import app.namaz.ui.SupplicationViewModel
import com.quatalin.authentication.ui.theme.currentColors
import androidx.compose.runtime.currentComposer

/**
 * Card for one supplication, split into a text column taking 0.9 of the row width and a menu
 * button taking 0.1. Every text block is skipped when its value is null or blank, so a model with
 * only Arabic shows just the Arabic line, the divider and the menu button.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NamazDuaItem(
    modifier: Modifier,
    item: NamazDuaModel,
    viewMode: LayoutDirection,
    menuItemClicked: (NamazDuaModel) -> Unit,
    fontSize: Int
) {
    Card(
        modifier = Modifier.padding(scaledDp(4)), // Padding
        shape = RoundedCornerShape(5), // Rounded corners
        backgroundColor = currentColors().surfaceColor, // Surface color from theme
        elevation = 2.dp
    ) {
        Row(modifier = modifier.padding(scaledDp(4))) {
            // Text layout
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(scaledDp(8))
                    .weight(0.9f)
            ) {
                // The description is right-aligned at the base font size, with no bottom padding
                // so it sits close to the Arabic line below it.
                if (!item.description.isNullOrBlank()) {
                    Text(
                        text = item.description,
                        modifier = Modifier
                            .padding(
                                start = scaledDp(8),
                                end = scaledDp(8),
                                top = scaledDp(8),
                                bottom = scaledDp(0)
                            )
                            .fillMaxWidth(),
                        color = currentColors().textColor,
                        style = MaterialTheme.typography.body2.copy(
                            fontSize = scaledSp(fontSize),
                            fontWeight = FontWeight.Normal
                        ),
                        textAlign = TextAlign.Right
                    )
                }

                // Arabic is drawn 6 sp larger than the base size and in bold, so with fontSize 16
                // it is scaled from 22.
                if (!item.arabic.isNullOrBlank()) {
                    Text(
                        text = item.arabic,
                        modifier = modifier.padding(scaledDp(8)),
                        color = currentColors().accentColor,
                        style = MaterialTheme.typography.body2.copy(
                            fontSize = scaledSp(fontSize + 6),
                            fontWeight = FontWeight.Bold
                        ),
                        textAlign = TextAlign.Right
                    )
                }

                // Urdu for right-to-left layouts, English otherwise
                val textToShow = if (viewMode == LayoutDirection.Rtl) {
                    item.urdu
                } else {
                    item.english
                }

                // The Rtl check selects urdu; any other direction selects english, even if only
                // the other language has text.
                if (!textToShow.isNullOrBlank()) {
                    Text(
                        text = textToShow,
                        modifier = modifier.padding(scaledDp(8)),
                        color = currentColors().textColor,
                        style = MaterialTheme.typography.body2.copy(
                            fontSize = scaledSp(fontSize),
                            fontWeight = FontWeight.Normal
                        )
                    )
                }

                Divider(
                    modifier = Modifier
                        .padding(scaledDp(8))
                        .fillMaxWidth()
                        .height(scaledDp(1)),
                    color = currentColors().neutralColor
                )

                // The reference is centred, unlike the right-aligned description and Arabic blocks
                // above the divider.
                if (!item.reference.isNullOrBlank()) {
                    Text(
                        text = item.reference,
                        modifier = modifier.padding(scaledDp(8)),
                        color = currentColors().textColor,
                        style = MaterialTheme.typography.body2.copy(
                            fontSize = scaledSp(fontSize),
                            fontWeight = FontWeight.Normal
                        ),
                        textAlign = TextAlign.Center
                    )
                }
            }

            // Menu button
            Card(
                onClick = { menuItemClicked(item) },
                modifier = Modifier
                    .padding(scaledDp(4))
                    .weight(0.1f),
                backgroundColor = currentColors().surfaceColor,
                elevation = 0.dp
            ) {
                // Runs the composable returned by MenuIconContent for this font size inside the
                // menu card, so the icon scales with the text.
                MenuIconContent(fontSize).invoke(currentComposer, 0)
            }
        }
    }
}

/**
 * Lazily lists the supplications and tells the caller through isScroll whether the user is moving
 * back towards the top of the list.
 */
@Composable
fun NamazDuaList(
    list: List<NamazDuaModel>,
    viewMode: LayoutDirection,
    menuItemClicked: (NamazDuaModel) -> Unit,
    isScroll: (Boolean) -> Unit,
    fontSize: Int
) {
    val listState = rememberLazyListState()
    // Holds the last reported first-visible index and pixel offset. It is remembered, so it keeps
    // its value across separate scroll gestures and starts at (0, 0).
    var lastRange by remember { mutableStateOf(0 to 0) }

    // The effect is only in composition while a scroll is in progress, so collection starts with a
    // gesture and is cancelled when scrolling stops.
    if (listState.isScrollInProgress) {
        LaunchedEffect(listState) {
            snapshotFlow {
                listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset
            }.collect { (currentIndex, currentOffset) ->
                val (lastIndex, lastOffset) = lastRange
                // True when the list moved back towards its start since the last emission
                val isScrollingUp = !(currentIndex >= lastIndex &&
                        (currentIndex != lastIndex || currentOffset >= lastOffset))
                // Each report waits 100 ms. The baseline in lastRange is only updated after the
                // report, so the next emission is compared against the position that was last
                // reported.
                delay(100)
                // Example with last position (3, 40): current (3, 20) keeps the index with a
                // smaller offset and reports true; (4, 0) has a larger index and reports false;
                // (3, 40) is unchanged and reports false.
                isScroll(isScrollingUp)
                lastRange = currentIndex to currentOffset
            }
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each model's hashCode is its key, and LazyColumn requires keys to be distinct, so
            // the list must not hold two models with the same hash code.
            items(list, key = { it.hashCode() }) { item ->
                NamazDuaItem(
                    modifier = Modifier.fillMaxWidth(),
                    item = item,
                    viewMode = viewMode,
                    menuItemClicked = { menuItemClicked(it) },
                    fontSize = fontSize
                )
            }
        }
    }
}

/**
 * Shows the play, share and copy actions in a dialog that closes through onDismissRequest.
 */
@Composable
fun ActionMenuDialog(
    onDismissRequest: () -> Unit,
    onPlayBtnClick: () -> Unit,
    onShareBtnClick: () -> Unit,
    onCopyBtnClick: () -> Unit
) {
    // Forces left-to-right layout inside the dialog, so its contents keep the same arrangement
    // when the surrounding screen uses Rtl for Urdu.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = DialogProperties(),
        ) {
            NamazDialogSurface(
                onDismissRequest,
                onPlayBtnClick,
                onShareBtnClick,
                onCopyBtnClick
            ).invoke(currentComposer, 0)
        }
    }
}

/**
 * The selected tab follows the pager's current page, so swiping the pager moves the highlight. Tab
 * taps only reach the caller through onTabSelected, which TabRowContent receives together with the
 * nullable titles.
 */
@Composable
fun SupplicationTabs(
    pagerState: PagerState,
    tabTitles: ArrayList<String>?,
    onTabSelected: (Int) -> Unit,
) {
    ScrollableTabRow(
        selectedTabIndex = pagerState.currentPage,
        backgroundColor = currentColors().surfaceColor,
        contentColor = currentColors().textColor,
        edgePadding = scaledDp(16),
        indicator = {
            TabIndicatorDrawer(pagerState).invoke(it, currentComposer, 0)
        },
        tabs = {
            TabRowContent(tabTitles, pagerState, onTabSelected).invoke(currentComposer, 0)
        }
    )
}

/**
 * Reads showDialog during composition, so the dialog appears or disappears as soon as that State
 * changes. Dismissal only reaches the caller through onDismissRequest, so the caller must reset
 * the State there to hide the dialog.
 */
@Composable
fun ConditionalActionDialog(
    showDialog: State<Boolean>,
    onDismissRequest: () -> Unit,
    onPlayBtnClick: () -> Unit,
    onShareBtnClick: () -> Unit,
    onCopyBtnClick: () -> Unit
) {
    if (showDialog.value) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            ActionMenuDialog(
                onDismissRequest,
                onPlayBtnClick,
                onShareBtnClick,
                onCopyBtnClick
            )
        }
    }
}

/**
 * Fills the screen with the theme background and hosts the composable that ContentHost builds from
 * the supplied view model.
 */
@Composable
fun ThemedSurface(
    viewModel: SupplicationViewModel,
) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colors.background
    ) {
        ContentHost(viewModel).invoke(currentComposer, 0)
    }
}
