/*
 * Builds the prayer-location screen: a search card with a text field and a locate-me row, and
 * below it a city list that appears while a search is active or the field has focus. Typed text
 * goes from SearchTextView through SearchView to PrayerLocationScreen, which passes each change to
 * the view model's searchCity. The view model's uiState then supplies the cities and list type
 * that ResultsView draws. Taps in the list go back up as callbacks: picking a city saves it as
 * recent, selects it and resets the search, while removing or clearing recent entries updates both
 * the prayer service and the view model's recentSearches state. Colours are read from currentTheme
 * at composition, and most sizes are scaled with sdp.
 */
package com.quatalin.prayer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quatalin.R
import com.quatalin.authentication.ui.theme.currentColors as currentTheme
import com.quatalin.core.models.CityModel
import com.quatalin.entity.formatCity
import dimens.scaledDp as sdp
import palette.AccentColor

/**
 * Text and colour are looked up each time this composes, not fixed once when it loads.
 */
internal val searchCityLambda = @Composable {
    Text(
        text = stringResource(id = R.string.search_by_city),
        style = TextStyle(color = currentTheme().textColor)
    )
}


/**
 * Collects three flows as Compose state, so the screen recomposes when the search state, the
 * searching flag or the view-model focus flag changes; uiState is kept as a State object and read
 * through .value where the list is built.
 */
@Composable
fun PrayerLocationScreen(viewModel: PrayerViewModel) {
    val uiState = viewModel.uiState.collectAsState()
    val isSearching by viewModel.isSearching.collectAsState()
    val isFocused by viewModel.isFocused.collectAsState()
    val prayerService = viewModel.prayerService

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 10.sdp)
    ) {
        // The onClick here belongs to the locate-me row inside SearchView; it clears the service's
        // search cache first and then resets the view model's search.
        SearchView(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 7.sdp),
            onValueChange = { newValue ->
                viewModel.searchCity(newValue)
            },
            onClick = {
                prayerService.clearSearchCache()
                viewModel.resetSearch()
            }
        )
        Spacer(modifier = Modifier.height(18.sdp))
        // Results stay visible while either a search is active or the field has focus.
        if (isSearching || isFocused) {
            // The type falls back to RECENT_SEARCHES when uiState has no list type, so the header
            // then offers clear all and each row a remove icon. onRemove applies the row index to
            // recentSearches.value.cities, deletes that city from the service, and assigns a new
            // state built from a copy without that entry rather than editing the list in place.
            // For recent [A, B, C], removing index 1 drops B's cityId and leaves [A, C].
            // onSearchTextChanged is called afterwards so the view model can refresh.
            ResultsView(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .background(currentTheme().materialColors.surface)
                    .padding(horizontal = 21.sdp),
                searchResults = uiState.value.cities,
                type = uiState.value.listType ?: PrayerLocationUiState.ListType.RECENT_SEARCHES,
                onItemClick = { result ->
                    prayerService.saveRecentCity(result)
                    prayerService.selectCity(result)
                    viewModel.resetSearch()
                },
                onRemove = { index ->
                    val recentSearches = viewModel.recentSearches
                    prayerService.removeRecentCity(recentSearches.value.cities[index].cityId)
                    val updated = recentSearches.value.cities.toMutableList()
                    updated.removeAt(index)
                    recentSearches.value = PrayerLocationUiState(
                        updated,
                        PrayerLocationUiState.ListType.RECENT_SEARCHES
                    )
                    viewModel.onSearchTextChanged()
                },
                onClearAll = {
                    prayerService.clearRecentSearches()
                    viewModel.recentSearches.value = PrayerLocationUiState(
                        emptyList(),
                        PrayerLocationUiState.ListType.RECENT_SEARCHES
                    )
                    viewModel.onSearchTextChanged()
                }
            )
        }
    }
}

/**
 * Shows the city as city, country through formatCity, and adds a remove icon only for recent
 * searches. The text has weight 2 and the icon weight 0.1, so a 210 wide row gives the text 200
 * and the icon 10. Without the icon the text is the only weighted child and takes the full width.
 */
@Composable
fun ResultItem(
    modifier: Modifier,
    cityModel: CityModel,
    viewType: PrayerLocationUiState.ListType,
    onRemoveItemClick: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = formatCity(cityModel.city, ", ", cityModel.country),
            modifier = Modifier.weight(2f),
            style = TextStyle(color = currentTheme().accentColor, fontSize = 14.sp)
        )
        if (viewType == PrayerLocationUiState.ListType.RECENT_SEARCHES) {
            // The icon has its own clickable inside a row the caller also makes clickable; this
            // handler only calls onRemoveItemClick, which ResultsView binds to the row's index.
            Icon(
                painter = painterResource(R.drawable.ic_remove_recent_location),
                contentDescription = null,
                modifier = Modifier
                    .weight(0.1f)
                    .clickable {
                        onRemoveItemClick()
                    },
                tint = currentTheme().accentVariantColor
            )
        }
    }
}

/**
 * Draws a header row, a 1-thick divider between two 5-high spacers, and a lazy list of the given
 * cities; every row gets the same type, so either all rows show a remove icon or none do.
 */
@Composable
fun ResultsView(
    modifier: Modifier,
    searchResults: List<CityModel>,
    type: PrayerLocationUiState.ListType,
    onItemClick: (CityModel) -> Unit,
    onRemove: (Int) -> Unit,
    onClearAll: () -> Unit
) {
    Column(
        modifier = modifier
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = stringResource(type.titleRes),
                style = TextStyle(color = currentTheme().materialColors.onSurface, fontSize = 14.sp)
            )
            // Search results get only the title; this text is the only place onClearAll can be
            // triggered.
            if (type == PrayerLocationUiState.ListType.RECENT_SEARCHES) {
                Text(
                    text = stringResource(R.string.clear_all),
                    modifier = Modifier.clickable { onClearAll() },
                    style = TextStyle(color = currentTheme().materialColors.onSurface, fontSize = 14.sp)
                )
            }
        }
        Spacer(modifier = Modifier.height(5.sdp))
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.sdp,
            color = currentTheme().neutralColor
        )
        Spacer(modifier = Modifier.height(5.sdp))
        // In each row, clickable is applied before padding, so the 5 vertical padding is part of
        // the tap area and a tap anywhere on the row passes that CityModel to onItemClick.
        LazyColumn {
            // Each row captures its own index at composition, and that index is what the remove
            // callback reports back.
            itemsIndexed(searchResults) { index, result ->
                ResultItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(currentTheme().materialColors.surface)
                        .clickable { onItemClick(result) }
                        .padding(vertical = 5.sdp),
                    cityModel = result,
                    viewType = type,
                    onRemoveItemClick = { onRemove(index) }
                )
            }
        }
    }
}

/**
 * Every edit is stored locally first and then forwarded, so the caller sees each change, including
 * an empty string when the field is cleared.
 */
@Composable
fun SearchTextView(onValueChange: (String) -> Unit) {
    // The field's text lives only here and survives configuration changes. Nothing outside can
    // clear it, so resetting the search leaves the typed text in place.
    var text by rememberSaveable { mutableStateOf("") }
    // One interaction source is shared by the field, the decoration box and the container, so the
    // decoration's focused and unfocused styling follows the real field's focus.
    val interactionSource = remember { MutableInteractionSource() }
    // This local focus flag only drives the placeholder and icon colour. The focus flag used to
    // show the results list comes from the view model.
    var isFocused by remember { mutableStateOf(false) }
    // Only the leading search icon uses this tint; the placeholder text keeps its default style.
    val placeholderColor = if (isFocused) AccentColor else currentTheme().accentVariantColor
    // The container has corner radius 30 and both indicator lines have thickness 0, so the focused
    // and unfocused indicator colours draw no visible line, while the surface colour fills the
    // container in both states. Content padding is start 8, top 12 and bottom 7, with none at the
    // end.
    BasicTextField(
        value = text,
        onValueChange = { newValue ->
            text = newValue
            onValueChange(newValue)
        },
        modifier = Modifier.fillMaxWidth().onFocusChanged { focusState ->
            isFocused = focusState.isFocused
        },
        textStyle = TextStyle(color = currentTheme().accentColor),
        maxLines = 1,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(currentTheme().accentColor),
        decorationBox = { innerTextField ->
            TextFieldDefaults.DecorationBox(
                value = text,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                placeholder = { Text(stringResource(R.string.search_city)) },
                leadingIcon = { Icon(Icons.Default.Search, contentDescription = null, tint = placeholderColor) },
                container = {
                    TextFieldDefaults.Container(
                        enabled = true,
                        isError = false,
                        interactionSource = interactionSource,
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = currentTheme().materialColors.surface,
                            unfocusedContainerColor = currentTheme().materialColors.surface,
                            focusedIndicatorColor = AccentColor,
                            unfocusedIndicatorColor = currentTheme().neutralColor
                        ),
                        shape = RoundedCornerShape(30.sdp),
                        focusedIndicatorLineThickness = 0.dp,
                        unfocusedIndicatorLineThickness = 0.dp
                    )
                },
                contentPadding = PaddingValues(start = 8.sdp, top = 12.sdp, bottom = 7.sdp)
            )
        }
    )
}

/**
 * A card with elevation 5 and corner radius 10 holds the text field, a divider between two 18-high
 * spacers, and the locate-me row. onValueChange goes straight to SearchTextView, and onClick is
 * attached only to that row.
 */
@Composable
fun SearchView(
    modifier: Modifier,
    onValueChange: (String) -> Unit,
    onClick: () -> Unit
) {
    Card(
        modifier = modifier,
        elevation = CardDefaults.cardElevation(defaultElevation = 5.sdp),
        colors = CardDefaults.cardColors(containerColor = currentTheme().surfaceColor),
        shape = RoundedCornerShape(10.sdp)
    ) {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .padding(start = 13.sdp, top = 14.sdp, end = 13.sdp, bottom = 12.sdp)
        ) {
            SearchTextView(onValueChange)
            Spacer(modifier = Modifier.height(18.sdp))
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.sdp,
                color = currentTheme().neutralColor
            )
            Spacer(modifier = Modifier.height(18.sdp))
            // wrapContentWidth comes before clickable, so the tap area covers only the icon, the
            // 13 gap and the text, not the card's full width.
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .clickable { onClick() },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_locate_me),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.width(13.sdp))
                // The label uses AccentColor from palette rather than a currentTheme colour, the
                // same colour the focused field uses for its search icon.
                Text(
                    text = stringResource(id = R.string.locate_me),
                    style = TextStyle(
                        color = AccentColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight(700)
                    )
                )
            }
        }
    }
}
