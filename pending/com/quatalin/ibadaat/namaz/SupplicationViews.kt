/*
 * Renders a searchable list of supplications as cards inside a horizontal pager, with an optional
 * tab row for switching between Urdu and English content. SupplicationListScreen reads the view
 * model's flows and the stored language, then decides how many tabs exist and which dua source and
 * layout direction each card uses. Tab clicks and pager swipes both write viewModel.selectedTab,
 * refilter the list, reapply pins and leave selection mode. Each row is drawn by SupplicationCard.
 * Its click and long-click callbacks drive either navigation to the namaz screen or
 * multi-selection through the view model.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package com.quatalin.ibadaat.namaz

import android.graphics.Color
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.quatalin.R
import com.quatalin.authentication.ui.theme.currentColors as currentTheme
import com.quatalin.authentication.ui.theme.diagonalGradientBackgroundDefault
import com.quatalin.core.common.enums.Language
import com.quatalin.core.common.enums.NamazEvents
import dimens.scaledDp as sdp
import dimens.scaledSp as ssp
import app.data.OneTimeValue as EventResult
import java.text.DecimalFormat
import kotlinx.coroutines.launch
import okhttp3.internal.format
import palette.CardAccent
import viewmodel.NamazViewModel
import viewmodel.SupplicationItem

/**
 * Draws one tab per category title, with the tab indicator tied to the pager's current page.
 * Swiping and tapping therefore show the same selection.
 */
@Composable
fun CategoryTabRow(
    pagerState: PagerState,
    categories: List<String>,
    onTabSelected: (Int) -> Unit
) {
    // The caller builds the pager with exactly categories.size pages, so
    // tabPositions[pagerState.currentPage] stays in range.
    TabRow(selectedTabIndex = pagerState.currentPage,
        backgroundColor = currentTheme().surfaceColor,
        contentColor = currentTheme().textColor,
        indicator = { tabPositions: List<TabPosition> ->
            Box(
                Modifier
                    .tabIndicatorOffset(tabPositions[pagerState.currentPage])
                    .height(2.dp)
                    .diagonalGradientBackgroundDefault(currentTheme().gradientColors)
            )
        }) {
        // Selection is derived from the pager page rather than held locally. A click only reports
        // the index, and the caller is responsible for scrolling the pager.
        categories.forEachIndexed { index, title ->
            val selected = pagerState.currentPage == index

            Tab(
                selected = selected,
                onClick = {
                    onTabSelected(index)
                }
            ) {
                Text(
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 16.dp),
                    text = title,
                    style = MaterialTheme.typography.body1.copy(
                        fontSize = 12.ssp,
                        fontWeight = FontWeight.Bold
                    ),
                )
            }
        }
    }
}

/**
 * Draws one supplication row: a left column with a status icon and a two-digit index, a divider,
 * and a coloured panel with the count sentence, title and remote image. The passed modifier is
 * reused on several inner nodes, while the outer Card builds its own, so whatever the caller
 * passes appears on each of those nodes.
 */
@Composable
fun SupplicationCard(modifier: Modifier, item: SupplicationItem, searchText: String, layoutDirection: LayoutDirection, onClick: (SupplicationItem) -> Unit, onLongClick: (SupplicationItem) -> Unit, selected: Boolean, highlighted: Boolean) {
    // The fixed card height keeps rows uniform in the LazyColumn. combinedClickable routes a tap
    // to onClick and a long press to onLongClick, both with this item.
    Card(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(105.sdp)
            .combinedClickable(
                onLongClick = { onLongClick(item) },
                onClick = { onClick(item) }),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = currentTheme().surfaceColor,
        elevation = 2.dp
    ) {
        // Overriding the layout direction here mirrors the Row. For Rtl the index column sits on
        // the right and the image on the left.
        CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
            Row(
                modifier = modifier.fillMaxHeight()
            ) {
                // Weights 0.2 here and 0.8 on the panel split the row width one to four between
                // the index column and the content.
                Column(
                    modifier = modifier
                        .padding(4.sdp)
                        .fillMaxHeight()
                        .weight(0.2f),
                ) {
                    // Only one marker is shown. A selection highlight wins over a pin, and a
                    // Spacer with the same weight keeps the index text at the same height when
                    // neither applies.
                    when {
                        highlighted -> {
                            Image(
                                modifier = Modifier
                                    .padding(4.sdp)
                                    .weight(0.3f)
                                    .size(16.sdp),
                                painter = painterResource(id = R.drawable.ic_check_colored),
                                contentDescription = "check icon",
                            )
                        }

                        item.isPinned -> {
                            Icon(
                                modifier = Modifier
                                    .padding(4.sdp)
                                    .weight(0.2f),
                                painter = painterResource(id = R.drawable.ic_pin),
                                contentDescription = "pin icon",
                                tint = currentTheme().accentColor
                            )
                        }

                        else -> {
                            Spacer(
                                modifier = Modifier
                                    .padding(4.sdp)
                                    .weight(0.2f)
                            )
                        }
                    }
                    // The "00" pattern pads to at least two digits: index 7 becomes "07", 12 stays
                    // "12", and 123 stays "123".
                    val decimalFormat = DecimalFormat("00")
                    val formattedIndex = decimalFormat.format(item.model.index)
                    Text(
                        modifier = modifier
                            .padding(horizontal = 4.sdp, vertical = 12.sdp)
                            .weight(0.7f),
                        text = formattedIndex,
                        color = CardAccent,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h3.copy(
                            fontSize = 18.ssp,
                            fontWeight = FontWeight.Black
                        )
                    )
                }
                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp),
                    color = CardAccent
                )

                val supplication = item.model
                // supplication.color must be a string that android.graphics.Color.parseColor
                // accepts, such as "#RRGGBB". Otherwise parseColor throws during composition.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(0.8f)
                        .background(ComposeColor(Color.parseColor(supplication.color)))
                ) {
                    // ContentScale.None draws the background art at its natural size, centred and
                    // clipped to the panel, without stretching.
                    Image(
                        modifier = Modifier.matchParentSize(),
                        painter = painterResource(id = R.drawable.bg_item_supplications),
                        contentDescription = null,
                        contentScale = ContentScale.None
                    )
                    Row(
                        modifier = modifier.padding(4.sdp)
                    ) {
                        // Weight 0.8 against the image's 0.4 gives the text about two thirds of
                        // the inner row, since 0.8 / (0.8 + 0.4) = 0.667.
                        Column(
                            modifier = modifier
                                .weight(0.8f)
                                .padding(4.sdp)
                        ) {
                            // The Urdu or English sentence is chosen by the layout direction the
                            // caller passes, with Rtl meaning Urdu. searchText, which holds the
                            // count, is formatted into the chosen string resource.
                            val fullText = if (layoutDirection == LayoutDirection.Rtl) {
                                format(
                                    stringResource(R.string.dua_count_urdu),
                                    searchText
                                )
                            } else {
                                format(
                                    stringResource(R.string.dua_count_english),
                                    searchText
                                )
                            }
                            // The count inside the sentence is shown in bold
                            val startIndex = fullText.indexOf(searchText)
                            // indexOf returns the first occurrence. For a sentence such as
                            // "Contains 3 duas" with searchText "3", the span is 9 to 10. If the
                            // number also appeared earlier in the sentence, that earlier match
                            // would be bolded instead.
                            val endIndex = startIndex + searchText.length
                            val countTextUrdu = buildAnnotatedString {
                                append(fullText)
                                addStyle(
                                    style = SpanStyle(fontWeight = FontWeight.Bold),
                                    start = startIndex,
                                    end = endIndex
                                )
                            }
                            Text(
                                text = countTextUrdu,
                                color = ComposeColor.Black,
                                style = MaterialTheme.typography.body1.copy(
                                    fontSize = 18.ssp,
                                    fontWeight = FontWeight.Medium
                                )
                            )
                            Text(
                                text = supplication.title,
                                color = ComposeColor.Black,
                                style = MaterialTheme.typography.body1.copy(
                                    fontSize = 16.ssp,
                                    fontWeight = FontWeight.Medium
                                )
                            )
                        }
                        // The image URL is built from supplication.id, so each supplication is
                        // expected to have a matching PNG named by its id.
                        Image(
                            modifier = modifier
                                .fillMaxHeight()
                                .weight(0.4f),
                            painter = rememberAsyncImagePainter("https://cdn.example/supplication_images/" + supplication.id + ".png"),
                            contentDescription = null
                        )
                    }
                }
            }
            // Dims the whole card while it is the selected one
            if (selected) {
                // This overlay is placed after the Row inside the card content, so it paints on
                // top of everything already drawn.
                Card(
                    modifier = modifier.fillMaxHeight(),
                    backgroundColor = ComposeColor.Black.copy(alpha = 0.3f),
                    elevation = 0.dp
                ) {}
            }
        }
    }
}

/**
 * Top-level screen for the supplication list. Its state lives in the NamazViewModel: the filtered
 * list, the selection-mode flag, the current selected id, selectedTab and selectedIds.
 */
@Composable
fun SupplicationListScreen(viewModel: NamazViewModel) {
    // collectAsState makes the screen recompose whenever the filtered list, selection mode or
    // selected id changes.
    val filteredList = viewModel.filteredSupplications.collectAsState()
    val selectedSupplications = viewModel.isSelectionMode.collectAsState()
    val selectedItem = viewModel.selectedId.collectAsState()

    val language = viewModel.preferences.getLanguage()

    // DEFAULT shows both languages as two tabs. URDU shows a single Urdu tab, and selectedTab is
    // left unchanged. Any other language shows one English tab and forces selectedTab to 1, so
    // cards use the English duas and Ltr layout.
    val categories = when (language) {
        Language.DEFAULT -> listOf(
            stringResource(R.string.urdu_capitalize),
            stringResource(R.string.english_capitalize)
        )

        Language.URDU -> listOf(stringResource(R.string.urdu))
        else -> {
            viewModel.selectedTab = 1
            listOf(stringResource(R.string.english))
        }
    }

    // The page count follows the category count, so the pager has two pages for DEFAULT and one
    // otherwise.
    val pagerState = rememberPagerState { categories.size }
    val scope = rememberCoroutineScope()

    // Runs when the page changes, for example after a swipe. The inequality check skips the work
    // when a tab click has already set selectedTab to the new page, so filtering and pinning run
    // once per change.
    LaunchedEffect(pagerState.currentPage) {
        if (language == Language.DEFAULT && viewModel.selectedTab != pagerState.currentPage) {
            viewModel.selectedTab = pagerState.currentPage
            // Refiltering comes before applyPins so pins are applied to the list for the new tab.
            // A null pinned list is treated as empty.
            viewModel.mutableFilteredSupplications.value = viewModel.filterSupplications()
            viewModel.applyPins(viewModel.pinnedSupplications.value ?: emptyList())
            // Leaving selection mode on a tab change stops a selection made in one language from
            // carrying over to the other.
            viewModel.setSelectionMode(false)
        }
    }

    Surface(color = currentTheme().materialColors.background) {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // The tab row is shown only in DEFAULT mode. That is the only case with more than one
            // category.
            if (viewModel.preferences.getLanguage() == Language.DEFAULT) {
                CategoryTabRow(
                    pagerState = pagerState,
                    categories = categories,
                    onTabSelected = { newTabIndex ->
                        scope.launch {
                            // The scroll is launched in the coroutine scope and runs on its own.
                            // The state updates below happen immediately, before the page actually
                            // changes.
                            pagerState.animateScrollToPage(newTabIndex)
                        }
                        if (viewModel.preferences.getLanguage() != Language.ENGLISH) {
                            viewModel.selectedTab = newTabIndex
                            val currentFilteredList = viewModel.filterSupplications()
                            viewModel.mutableFilteredSupplications.value = currentFilteredList
                            val findAllSupplications = viewModel.pinnedSupplications.value
                            viewModel.applyPins(findAllSupplications ?: emptyList())
                            viewModel.setSelectionMode(false)
                        }
                    })
            }
            // Every page renders the same filteredList. Which language's duas are counted depends
            // on viewModel.selectedTab.
            HorizontalPager(
                state = pagerState
            ) { page ->
                LazyColumn(
                    contentPadding = PaddingValues(8.sdp),
                    verticalArrangement = Arrangement.spacedBy(8.sdp)
                ) {
                    // LazyColumn keys must be unique, so filteredList is expected to hold each
                    // model.id at most once. Stable keys also keep item state tied to the
                    // supplication when the list reorders after pinning.
                    items(filteredList.value, key = { it.model.id }) { f ->
                        val list = if (viewModel.selectedTab == 0) {
                            viewModel.urduDuas
                        } else {
                            viewModel.englishDuas
                        }
                        // Number of duas that belong to this supplication
                        val groupedByKey = list?.groupBy { it.id }
                        // When the list is null or holds no dua with this id, grouped is 0.
                        val grouped = groupedByKey?.get(f.model.id)?.size ?: 0
                        // The count is passed as searchText. For example, if three duas in the
                        // chosen list share this id, the card shows "3" in bold within its
                        // sentence.
                        SupplicationCard(
                            modifier = Modifier.fillMaxWidth(1f),
                            item = f,
                            searchText = grouped.toString(),
                            layoutDirection = if (viewModel.selectedTab == 0) {
                                LayoutDirection.Rtl
                            } else {
                                LayoutDirection.Ltr
                            },
                            onClick = { it ->
                                val isSelectionModeActive = selectedSupplications.value
                                if (!isSelectionModeActive) {
                                    viewModel.selectDua(it.model)
                                    viewModel.events.value = EventResult(NamazEvents.NAVIGATE_TO_NAMAZ)
                                } else {
                                    // In selection mode a tap toggles this id. If that leaves
                                    // nothing selected, selection mode is turned off, so the mode
                                    // never stays on with an empty set.
                                    viewModel.toggleSelection(f.model.id)
                                    if (viewModel.selectedIds.isEmpty()) {
                                        viewModel.setSelectionMode(false)
                                    }
                                }
                            },
                            onLongClick = {
                                viewModel.setSelectionMode(true)
                                viewModel.toggleSelection(f.model.id)
                                if (viewModel.selectedIds.isEmpty()) {
                                    viewModel.setSelectionMode(false)
                                }
                            },
                            selected = selectedSupplications.value && selectedItem.value == f.model.id,
                            highlighted = selectedSupplications.value && viewModel.selectedIds.contains(f.model.id)
                        )
                    }
                }
            }
        }
    }
}
