/*
 * Builds the lansalor screen in Compose: a header, a tab row and a horizontal pager. Tabs and
 * LansalorPager share one PagerState, so a tab click scrolls the pager and the pager's current
 * page selects the tab. LansalorPager reads two lists from the repository and hands them to one of
 * two page composables, chosen by each tab's string resource id. Each page shows a spinner, an
 * empty state or a LazyColumn, and wires card callbacks to small action classes. Those actions
 * reach the dialogs only through view-model flags and countLiveData: when a flag is true, the page
 * composes the matching dialog, and the dialog's callbacks clear the flag or call the view model
 * to add, update or delete.
 */
package com.quatalin.lansalor

import com.quatalin.R
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.quatalin.core.models.LansalorModel
import colors.Primary as PrimaryColor
import com.quatalin.authentication.ui.theme.currentColors as appTheme
import ui.ConfirmDialog
import ui.EmptyState
import ui.LansalorEditDialog
import ui.LansalorItem
import app.lansalor.ui.LansalorViewModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.lansalor.ui.BackClickAction2
import com.google.accompanist.pager.rememberPagerState
import com.quatalin.profiledeletion.ProfileDeletionScreensKt
import dimens.scaledDp

/**
 * Full-screen spinner shown while a lansalor list has not arrived yet (its value is still null).
 */
@Composable
fun LoadingIndicator() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            color = PrimaryColor,
            strokeWidth = 5.dp
        )
    }
}

/**
 * Shows the user's list with a round add button at the bottom-right, plus the three dialogs its
 * callbacks and the button can open.
 */
@Composable
fun MyLansalorScreen(viewModel: LansalorViewModel, popularLansalor: List<LansalorModel>?) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(5.dp)
    ) {
        if (popularLansalor != null) {
            if (popularLansalor.isNotEmpty()) {
                LazyColumn {
                    // onEditModel does nothing here. The delete slot stores the item's Int in
                    // countLiveData and opens the edit dialog through isAddDialogVisible. The add
                    // slot stores it and opens the confirm dialog through isSoundDialogVisible.
                    items(popularLansalor) { model ->
                        LansalorItem(model, onEditModel = {}, onDeleteModel = ShowCounterDialogAction(viewModel), onAddModel = ShowCounterSheetAction(viewModel), onCardClick = SelectModelAction(viewModel))
                    }
                }
            } else {
                EmptyState()
            }
        } else {
            LoadingIndicator()
        }
        // Composed after the list inside the same Box, so the button draws on top of the list's
        // bottom-right corner.
        Box(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(20.dp)
        ) {
            // The corner radius of 55.dp is at least half the 55.dp size, so the card, its shadow
            // and its border are all circles.
            Card(
                modifier = Modifier
                    .size(55.dp)
                    .shadow(8.dp, RoundedCornerShape(55.dp)),
                shape = RoundedCornerShape(55.dp),
                border = BorderStroke(3.dp, appTheme().neutralColor)
            ) {
                // Only raises the flag; the block below reads it to compose the new-lansalor
                // dialog.
                IconButton(
                    onClick = { viewModel.isEditDialogVisible.value = true },
                    modifier = Modifier.background(PrimaryColor)
                ) {
                    Icon(imageVector = Icons.Default.Add, contentDescription = null)
                }
            }
        }
    }

    if (viewModel.isEditDialogVisible.value) {
        // When the new-lansalor dialog opens, the count is set back to 0 once,
        // so the dialog always starts from zero.
        LaunchedEffect(Unit) {
            // The effect leaves composition when the flag turns false, so each new opening runs it
            // again.
            viewModel.mutableLansalorCount.value = 0
        }
        // onAddModel only clears the flag to close the dialog; the model to save arrives through
        // onAddNewLansalor.
        LansalorEditDialog(
            viewModel,
            onAddModel = { viewModel.isEditDialogVisible.value = false },
            onAddNewLansalor = { viewModel.addLansalor(it) }
        )
    }
    if (viewModel.isAddDialogVisible.value) {
        // The item is looked up by matching each id with countLiveData's value. With ids 3 and 7
        // and a stored 7, the model with id 7 is edited; a null list or no match gives null.
        // Saving calls updateLansalor.
        LansalorEditDialog(
            viewModel,
            edit = true,
            item = (popularLansalor ?: emptyList()).find { it.id == viewModel.countLiveData.observeAsState().value },
            onAddModel = { viewModel.isAddDialogVisible.value = false },
            onAddNewLansalor = { viewModel.updateLansalor(it) }
        )
    }
    if (viewModel.isSoundDialogVisible.value) {
        // deleteLansalor takes no argument, so it works from state already in the view model;
        // ShowCounterSheetAction stores the item's Int in countLiveData just before this dialog
        // opens.
        ConfirmDialog(
            onCancelclick = { viewModel.isSoundDialogVisible.value = false },
            onConfirmClick = { viewModel.deleteLansalor() }
        )
    }
}

/**
 * Shows the generic list and marks the entries the user already has. A card's edit action opens
 * the edit dialog below, and a card click opens the lansalor.
 */
@Composable
fun PopularLansalorScreen(viewModel: LansalorViewModel, genericLansalor: List<LansalorModel>?, popularLansalor: List<LansalorModel>?) {
    Column(modifier = Modifier
        .fillMaxSize()
        .padding(5.dp), horizontalAlignment = Alignment.CenterHorizontally) {

        // Same null, empty and filled handling as MyLansalorScreen.
        if (genericLansalor != null) {
            if (genericLansalor.isNotEmpty()) {
                LazyColumn {
                    items(genericLansalor) { model ->
                        var isSelected = model
                        // any yields null when the user's list is null, and == true treats that as
                        // false. For example, a generic model whose zikr matches a model in the
                        // user's list is drawn with isFavourite = true.
                        if (popularLansalor?.any { it.zikr == model.zikr } == true) {
                            // copy changes only the item drawn here; genericLansalor itself is
                            // left as it is.
                            isSelected = model.copy(isFavourite = true)
                        }
                        // Add and delete do nothing on this tab; only edit and card click are
                        // wired.
                        LansalorItem(isSelected, onEditModel = EditModelAction(viewModel), onAddModel = {}, onDeleteModel = {}, onCardClick = SelectModelAltAction(viewModel), isPopular = true)
                    }
                }
            } else {
                EmptyState()
            }
        } else {
            LoadingIndicator()
        }
    }
    // The dialog closes by clearing isDeleteDialogVisible, the same flag EditModelAction raises.
    if (viewModel.isDeleteDialogVisible.value) {
        // Saving from the popular tab calls addLansalor, not updateLansalor, so the edited item is
        // added to the user's list.
        LansalorEditDialog(
            viewModel,
            edit = true,
            item = viewModel.selectedItem,
            onAddModel = { viewModel.isDeleteDialogVisible.value = false },
            onAddNewLansalor = { viewModel.addLansalor(it) },
            popular = true
        )
    }
}

/**
 * Reads both lists once above the pager, so every page uses the same values. Each page's content
 * is picked by its tab's stringResId, and a tab with any other id renders an empty page.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun LansalorPager(tabs: List<LansalorTab>, pagerState: PagerState, viewModel: LansalorViewModel) {

    // The initial empty list means the popular tab shows EmptyState, not the spinner, until the
    // flow first emits. Collection pauses while the lifecycle is below STARTED.
    val genericLansalor = viewModel.repository.observeLansalor().collectAsStateWithLifecycle(initialValue = emptyList()).value
    // This starts as null, so the my-lansalor tab shows the spinner until data arrives.
    val popularLansalor = viewModel.repository.lansalorLiveData.observeAsState(initial = null)

    // count equals tabs.size, so page index i shows tabs[i].
    HorizontalPager(count = tabs.size, state = pagerState) { page ->
        when (tabs[page].stringResId) {
            R.string.my_lansalor -> {
                MyLansalorScreen(viewModel, popularLansalor.value)
            }

            R.string.popular_lansalor -> {
                PopularLansalorScreen(viewModel, genericLansalor, popularLansalor.value)
            }
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun Tabs(tabs: List<LansalorTab>, pagerState: PagerState) {
    // animateScrollToPage is a suspend call, so clicks launch it in this scope, which is tied to
    // the composable's lifetime.
    val scope = rememberCoroutineScope()
    // divider = {} drops the default line under the row; the indicator follows the pager's scroll
    // through pagerTabIndicatorOffset.
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        backgroundColor = Color.Transparent,
        contentColor = appTheme().accentColor,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(Modifier.pagerTabIndicatorOffset(pagerState, tabPositions))
        },
        divider = {}
    ) {
        // Selected and unselected tabs use the same textColor, so only the indicator shows which
        // tab is current.
        tabs.forEachIndexed { index, tab ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = ScrollToPageAction(scope, pagerState, index),
                text = { Text(text = stringResource(id = tab.stringResId)) },
                selectedContentColor = appTheme().textColor,
                unselectedContentColor = appTheme().textColor
            )
        }
    }
}

/**
 * Puts the screen title in a Material TopAppBar on a Surface with the theme background. The same
 * modifier is applied to both the Surface and the bar.
 */
@Composable
fun TopBar(viewModel: LansalorViewModel, modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier.fillMaxSize(),
        color = appTheme().backgroundColor
    ) {
        TopAppBar(
            modifier = modifier.fillMaxWidth(),
            title = {
                Text(
                    text = stringResource(R.string.lansalor_screen_title),
                    fontSize = 18.sp,
                )
            },
        )
    }
}

/**
 * The tasbeeh screen (LansalorViewFragment): a header with the title bar (back posts BTN_BACK) and the screen's picture,
 * then the two lists' tabs over one pager. [modifier] sizes the picture; the fragment passes none.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun LansalorView(viewModel: LansalorViewModel, modifier: Modifier?) {
    Column {
        // The header is 170 scaled dp tall; the title bar sits at its top and the picture at its
        // bottom.
        Box(Modifier.fillMaxWidth().background(appTheme().backgroundColor).height(scaledDp(170))) {
            // remember keeps one back-callback instance across recompositions until the view model
            // changes.
            @Suppress("UNCHECKED_CAST") val onBack = remember(viewModel) { BackClickAction2(viewModel) as Function0<Unit> }
            // The transparent background lets the header box's theme colour show behind the title.
            ProfileDeletionScreensKt.TopAppBar(stringResource(R.string.lansalor_screen_title), Modifier.background(Color.Transparent), onBack, currentComposer, 48, 0)
            // A null modifier falls back to Modifier. The height of 140 includes the 10 of bottom
            // padding, so the image fills 130 and starts 30 below the header's top; Fit keeps its
            // aspect ratio.
            Image(
                painterResource(R.drawable.lansalor_screen_063b), null,
                (modifier ?: Modifier).height(scaledDp(140)).align(Alignment.BottomCenter).padding(bottom = scaledDp(10)),
                contentScale = ContentScale.Fit
            )
        }
        // This order sets both the tab order and the pager page order.
        val tabs = listOf(LansalorTab.ViewTab.instance, LansalorTab.CountTab.instance)
        // Starts at page 0 and survives recomposition; Tabs and LansalorPager must share this one
        // state to stay in step.
        val pagerState = rememberPagerState()
        Tabs(tabs, pagerState)
        LansalorPager(tabs, pagerState, viewModel)
    }
}
