/*
 * Renders the Umrah streak screens in Jetpack Compose: a rewards list where products are redeemed
 * against streak points, a status page that picks one of three cards from the streak state, a
 * paged tutorial, and a registration form with phone validation. The screen-level composables take
 * an UmrahViewModel, read its observable values with collectAsState or its state holders directly,
 * and send user actions back through calls such as close, navigate, redeem and register. The
 * stateless pieces, such as StatusScreen's layout overload, TutorialScreenDesign, RowInAppProduct
 * and the cards, receive their data and callbacks as parameters. Loading overlays and
 * LeftToRightLayout are layered over or around this content.
 */
package com.quatalin.umrah360

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale
import com.google.accompanist.pager.rememberPagerState
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.quatalin.R
import com.quatalin.authentication.ui.theme.currentColors as appColors
import com.quatalin.authentication.ui.theme.diagonalGradientBackground as gradientBackground
import com.quatalin.core.models.InAppProduct
import com.quatalin.core.models.TutorialModel
import com.quatalin.umrah360.slider.DotsIndicator
import com.quatalin.umrah360.slider.SliderView
import com.togitech.ccp.component.TogiCountryCodePicker
import kotlinx.coroutines.launch
import app.data.OneTimeValue as Event
import com.togitech.ccp.data.CountryData
import com.togitech.ccp.data.countryList
import dimens.scaledDp
import dimens.scaledSp
import theme.appTypography
import uievents.OpenStreakClaim as ShowRewards
import uievents.SaveButtonListener as HideKeyboard

/**
 * Shows the streak point total above a lazily built list of redeemable products. The Surface
 * stacks a footer image, the content column and, while loading is true, a touch-blocking overlay.
 * Points and products are both collected as state, so a change to either recomposes the list and
 * re-evaluates each row's Redeem enablement.
 */
@Composable
fun StreakClaimScreen(viewModel: UmrahViewModel = viewModel()) {

    // Collected at the top of the function so the overlay, which sits outside the inner Box, can
    // read it.
    val loading = viewModel.isLoading.collectAsState()

    // Surface lays out its content in a box, so the overlay emitted after the inner Box is drawn
    // over it and receives touches first.
    Surface(color = UmrahColors.Background) {

        Box {

            // Drawn first and aligned to the bottom, so the content column is painted over the
            // footer.
            Image(
                painter = painterResource(id = R.drawable.streak_claim_footer),
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
            )

            Column {

                Toolbar(R.string.umrah_title) { viewModel.close() }

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    Spacer(modifier = Modifier.padding(10.dp))

                    // Read inside the column and also passed to every product row, where it
                    // decides whether Redeem is enabled.
                    val points = viewModel.streakPoints.collectAsState()

                    // The string resource takes the point total as its format argument.
                    Text(
                        text = stringResource(id = R.string.streak_points, points.value),
                        color = UmrahColors.Secondary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h1.copy(fontSize = 26.sp)
                    )

                    Spacer(modifier = Modifier.padding(10.dp))

                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(12.dp),
                        border = BorderStroke(2.dp, UmrahColors.Primary)
                    ) {
                        Text(
                            text = stringResource(id = R.string.gain_streak_points),
                            modifier = Modifier.padding(10.dp),
                            textAlign = TextAlign.Center
                        )
                    }

                    Spacer(modifier = Modifier.padding(10.dp))

                    // The product list comes from the view model as state, so replacing it, for
                    // example after a redemption, rebuilds the rows.
                    val products = viewModel.products.collectAsState()

                    LazyColumn(verticalArrangement = Arrangement.spacedBy(10.dp)) {

                        // Each product becomes one RowInAppProduct, and redeem passes the tapped
                        // product unchanged to viewModel.redeem.
                        items(products.value) { product ->

                            RowInAppProduct(streaks = points.value, model = product, redeem = {
                                viewModel.redeem(it)
                            })
                        }
                    }
                }
            }
        }

        // Overlay that blocks touches while loading
        if (loading.value) Box(
            modifier = Modifier
                .fillMaxSize()
                .background(UmrahColors.Dark.copy(alpha = 0.3f))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {

                }
        ) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center), color = UmrahColors.Primary)
        }
    }
}


/**
 * Draws one product card split into an info pane and a cost pane. Its Redeem button is enabled
 * only when streaks covers the product's streak cost. A redeemed product is covered by an overlay
 * that swallows taps.
 */
@Composable
fun RowInAppProduct(streaks: Int, model: InAppProduct, redeem: (InAppProduct) -> Unit) {

    // The card has a fixed 100 dp height, and the left pane's three description texts share that
    // height.
    Card(
        modifier = Modifier
            .height(100.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        border = BorderStroke(2.dp, UmrahColors.OnPrimary)
    ) {

        Box {

            Row {

                // Weights 1.3 and 0.7 split the row width 65 to 35 percent between this pane and
                // the cost pane, because 1.3 / 2.0 = 0.65 and 0.7 / 2.0 = 0.35.
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1.3f)
                        .background(UmrahColors.Secondary)
                        .padding(10.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // Loads model.image asynchronously with Coil and shows the local placeholder
                    // drawable until the request completes.
                    Image(
                        painter = rememberAsyncImagePainter(
                            ImageRequest.Builder(LocalContext.current)
                                .data(model.image)
                                .placeholder(R.drawable.image_placeholder)
                                .scale(Scale.FILL)
                                .build()
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(40.dp)
                    )

                    Spacer(modifier = Modifier.padding(5.dp))

                    Image(painter = painterResource(id = R.drawable.vertical_line), contentDescription = null)

                    Spacer(modifier = Modifier.padding(5.dp))

                    Column(modifier = Modifier.weight(1f)) {

                        // name, shortDescription and longDescription are string resource ids,
                        // resolved here with stringResource.
                        Text(
                            text = stringResource(id = model.name),
                            color = UmrahColors.OnPrimary,
                            style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold)
                        )

                        Text(
                            text = stringResource(id = model.shortDescription),
                            color = UmrahColors.OnPrimary,
                            style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Medium)
                        )

                        Text(
                            text = stringResource(id = model.longDescription),
                            color = UmrahColors.OnPrimary,
                            style = MaterialTheme.typography.body2.copy(fontSize = 8.sp)
                        )

                    }
                }

                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(0.7f)
                        .background(UmrahColors.Primary)
                        .padding(10.dp)
                ) {

                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        // Shows the product's streak cost using the same _streaks format that
                        // RemainingStreaksCard uses for the user's own count.
                        Text(
                            text = stringResource(id = R.string._streaks, model.streaks),
                            color = UmrahColors.OnPrimary,
                            style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold)
                        )

                        // enabled compares the available points with the cost. With 30 points, a
                        // 25-streak product gives 30 - 25 = 5 and is enabled, and a 40-streak
                        // product gives -10 and is disabled. An exact match, such as 25 - 25 = 0,
                        // is allowed.
                        Button(
                            onClick = { redeem(model) },
                            modifier = Modifier.width(140.dp),
                            enabled = streaks - model.streaks >= 0,
                            shape = RoundedCornerShape(50),
                            colors = ButtonDefaults.buttonColors(backgroundColor = UmrahColors.OnPrimary)
                        ) {

                            Text(text = stringResource(id = R.string.redeem))

                        }
                    }
                }
            }

            // For a redeemed product the overlay image fills the card above both panes. Its
            // clickable has an empty handler and no indication, so taps are consumed and never
            // reach the Redeem button underneath.
            if (model.isRedeemed) Image(
                painter = painterResource(id = R.drawable.card_overlay),
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { }
            )
        }
    }
}

/**
 * Binds StatusScreen's layout to the view model. The points come from streaks, and the buttons map
 * to close, navigating to videoRoute, posting the rewards event and opening the terms route. The
 * content slot chooses one card from the streak state.
 */
@Composable
fun StatusScreen(viewModel: UmrahViewModel = viewModel()) {

    // Called from the composable body, so it runs on the first composition and again on every
    // recomposition of this function.
    viewModel.observeStreaks()

    val streaks = viewModel.streaks.collectAsState()

    // more does not navigate: it assigns a new Event wrapping ShowRewards to viewModel.events, for
    // whatever observes that value.
    StatusScreen(
        totalPoints = streaks.value.points,
        back = { viewModel.close() },
        watch = { viewModel.navigate(viewModel.videoRoute) },
        more = { viewModel.events.value = Event(ShowRewards) },
        link = { viewModel.navigate(Routes.TermsAndConditions) }
    ) {

        // The branch order sets precedence. A non-null endingIn wins even when points are 25 or
        // more. Otherwise 25 is the threshold, so 25 points shows CongratulationsCard and 24 shows
        // RemainingStreaksCard.
        when {
            streaks.value.endingIn != null -> {
                // The elvis fallback only satisfies the nullable type, because this branch is
                // reached only when endingIn is non-null.
                EndingInCard(streaks.value.endingIn ?: 0L)
            }

            streaks.value.points >= 25 -> {
                CongratulationsCard()
            }

            else -> {
                RemainingStreaksCard(streaks.value.points)
            }
        }
    }
}

/**
 * Lays out the status page around a caller-supplied content slot: the title and total points on
 * top, then the slot, then the Watch and View more buttons side by side, then an underlined terms
 * link. It holds no state and only invokes the lambdas it is given.
 */
@Composable
fun StatusScreen(totalPoints: Int = 0, back: () -> Unit, watch: () -> Unit, more: () -> Unit, link: () -> Unit, content: @Composable () -> Unit) {

    Surface(color = UmrahColors.Background) {

        Box {

            Image(
                painter = painterResource(id = R.drawable.status_screen_footer),
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
            )

            Column {

                Toolbar(R.string.umrah_title, back)

                Spacer(modifier = Modifier.padding(10.dp))

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 30.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(id = R.string.total_streak_points),
                        color = UmrahColors.Secondary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h1.copy(fontSize = scaledSp(22))
                    )

                    // totalPoints is shown as a plain number; its default of 0 applies only when a
                    // caller omits it.
                    Text(
                        text = totalPoints.toString(),
                        color = UmrahColors.Secondary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h1.copy(fontSize = scaledSp(28))
                    )

                    Spacer(modifier = Modifier.padding(top = scaledDp(5)))

                    // The slot sits between the point total and the button row, so whichever card
                    // StatusScreen chose appears here.
                    content()

                    Spacer(modifier = Modifier.padding(scaledDp(15)))

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = scaledDp(10)),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // Both buttons take weight 1f, so they share the row equally around the
                        // 4-unit spacer whatever their label lengths.
                        Button(
                            onClick = watch,
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            shape = RoundedCornerShape(50),
                            colors = ButtonDefaults.buttonColors(backgroundColor = UmrahColors.Secondary)
                        ) {
                            Text(text = stringResource(id = R.string.watch_video))
                        }

                        Spacer(modifier = Modifier.padding(horizontal = scaledDp(4)))

                        Button(
                            onClick = more,
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            shape = RoundedCornerShape(50),
                            colors = ButtonDefaults.buttonColors(backgroundColor = UmrahColors.Secondary)
                        ) {
                            Text(text = stringResource(id = R.string.view_more_rewards))
                        }
                    }

                    Spacer(modifier = Modifier.padding(top = scaledDp(7)))

                    // The terms link is clickable with no ripple indication, and its remembered
                    // interaction source keeps the same instance across recompositions.
                    Text(
                        text = stringResource(R.string.terms_and_conditions),
                        modifier = Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = link
                        ),
                        color = UmrahColors.Dark,
                        textDecoration = TextDecoration.Underline,
                        style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Bold)
                    )
                }
            }
        }
    }
}

/**
 * close and start both call viewModel.close, so finishing the tutorial and dismissing it lead to
 * the same call. Only watch navigates, to Routes.Tutorial.
 */
@Composable
fun TutorialScreen(viewModel: UmrahViewModel = viewModel()) {

    TutorialScreenDesign(viewModel.tutorials, close = viewModel::close, watch = { viewModel.navigate(Routes.Tutorial) }, start = { viewModel.close() })
}

/**
 * Pages through tutorialSteps with a pager. The slider shows each step's image, and a bottom panel
 * shows the current step's number, description, arrows, dots and buttons, all driven by
 * pagerState.currentPage. tutorialSteps must be non-empty and currentPage must stay below its
 * size, because the description is read by index.
 */
@Composable
fun TutorialScreenDesign(tutorialSteps: List<TutorialModel>, close: () -> Unit, watch: () -> Unit, start: () -> Unit) {
    // The slider, the arrows, the dots and the conditional texts all read this one pager state, so
    // they stay in step with each other.
    val pagerState = rememberPagerState()

    // animateScrollToPage suspends, so the arrow handlers launch it in this scope, which is tied
    // to the composition.
    val scope = rememberCoroutineScope()

    // Only each step's image goes to the slider. Descriptions are looked up from tutorialSteps by
    // page index further down.
    val images = tutorialSteps.map { it.image }

    Box {

        // Fills the whole Box, and the later children (close button, heading, bottom panel) are
        // drawn over it.
        SliderView(pagerState, Modifier.fillMaxSize(), images)

        // Aligned to the top-end corner and emitted after the slider, so it sits above the images.
        IconButton(
            onClick = { close() },
            modifier = Modifier
                .align(Alignment.TopEnd)
        ) {
            Icon(ImageVectors.close(), null)
        }

        // The how-it-works heading appears only on the first page.
        if (pagerState.currentPage == 0) {

            Text(
                text = stringResource(R.string.heading_how_it_works),
                modifier = Modifier
                    .padding(top = scaledDp(20))
                    .align(Alignment.TopCenter),
                color = UmrahColors.OnPrimary,
                style = MaterialTheme.typography.body1.copy(fontSize = 20.sp, fontWeight = FontWeight.Bold)
            )
        }

        // Clipped to rounded top corners only and aligned to the bottom, this fixed-height panel
        // overlays the lower part of the slider.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = scaledDp(15), topEnd = scaledDp(15), bottomEnd = 0.dp, bottomStart = 0.dp))
                .align(Alignment.BottomEnd)
                .background(UmrahColors.Primary)
                .height(scaledDp(220))
                .fillMaxWidth()
                .padding(scaledDp(10)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // currentPage is zero-based, so page 0 is shown as step 1.
            Text(
                text = stringResource(id = R.string.steps, pagerState.currentPage + 1),
                color = UmrahColors.OnPrimary,
                style = MaterialTheme.typography.h2.copy(fontSize = 24.sp, fontWeight = FontWeight.Bold)
            )

            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(onClick = {
                    scope.launch {
                        // The guard stops at page 0. It runs inside the launched coroutine, so it
                        // checks the page at that moment.
                        if (pagerState.currentPage > 0) {
                            pagerState.animateScrollToPage(pagerState.currentPage - 1)
                        }
                    }
                }) {

                    // On the first page the arrow is tinted with Primary, the panel's own
                    // background, so it blends in. On other pages Color.Unspecified leaves the
                    // drawable's colours untouched.
                    Icon(painter = painterResource(id = R.drawable.ic_left), contentDescription = null, tint = if (pagerState.currentPage != 0) Color.Unspecified else UmrahColors.Primary)
                }

                // Indexes tutorialSteps by the pager's current page and resolves that step's
                // description resource id.
                Text(
                    text = stringResource(id = tutorialSteps[pagerState.currentPage].description),
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = scaledDp(10))
                        .padding(20.dp),
                    color = UmrahColors.OnPrimary,
                    textAlign = TextAlign.Start
                )

                IconButton(onClick = {
                    scope.launch {
                        // The upper bound is size - 1. With 4 steps, pages 0 to 2 advance and page
                        // 3 does nothing.
                        if (pagerState.currentPage < tutorialSteps.size - 1) {
                            pagerState.animateScrollToPage(pagerState.currentPage + 1)
                        }
                    }
                }) {

                    // Mirrors the left arrow: on the last page it takes the panel colour and
                    // disappears into the background.
                    Icon(painter = painterResource(id = R.drawable.ic_right), contentDescription = null, tint = if (pagerState.currentPage != tutorialSteps.size - 1) Color.Unspecified else UmrahColors.Primary)
                }

            }

            // The dots show the current page out of tutorialSteps.size.
            DotsIndicator(pagerState.currentPage, tutorialSteps.size)

            Spacer(modifier = Modifier.padding(bottom = 20.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = scaledDp(10)),
                horizontalArrangement = Arrangement.Center
            ) {

                Button(
                    onClick = { watch() },
                    modifier = Modifier.width(140.dp),
                    shape = RoundedCornerShape(50),
                    colors = ButtonDefaults.buttonColors(backgroundColor = UmrahColors.OnPrimary)
                ) {

                    Text(text = stringResource(id = R.string.watch_video))
                }

                Spacer(modifier = Modifier.padding(10.dp))

                // Start appears only on the last page; before that, Watch video is the only button
                // in this row.
                if (pagerState.currentPage == tutorialSteps.size - 1) Button(
                    onClick = { start() },
                    modifier = Modifier.width(140.dp),
                    shape = RoundedCornerShape(50),
                    colors = ButtonDefaults.buttonColors(backgroundColor = UmrahColors.OnPrimary)
                ) {

                    Text(text = stringResource(id = R.string.start))
                }
            }
        }
    }


}

/**
 * Top bar with a centred title from a string resource and a back arrow that calls navigateUp. The
 * bar is transparent with no elevation, so the gradient applied through its modifier shows
 * through.
 */
@Composable
fun Toolbar(title: Int, navigateUp: () -> Unit) {

    // The title's end padding offsets the navigation icon on the start side, which keeps the
    // centred text nearer the middle of the bar.
    TopAppBar(
        title = {
            Text(
                text = stringResource(id = title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 40.dp),
                color = appColors().textColor,
                textAlign = TextAlign.Center,
                style = appTypography().h6
            )
        },
        modifier = Modifier.gradientBackground(appColors().gradientColors, Offset.Zero, Offset.Infinite),
        navigationIcon = {
            IconButton(onClick = { navigateUp() }) {
                Icon(imageVector = ImageVectors.arrowBack(), contentDescription = "back")
            }
        },
        backgroundColor = Color.Transparent,
        elevation = 0.dp
    )

}

/**
 * A card wrapping a labelled TogiCountryCodePicker. The initial country is the countryList entry
 * whose code equals defaultLang. Country picks and text edits go straight to the two callbacks.
 */
@Composable
fun SelectCountryWithCountryCode(
    value: String,
    isError: Boolean,
    defaultLang: String,
    pickedCountry: (CountryData) -> Unit,
    onValueChange: (String) -> Unit,
) {

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        elevation = 10.dp
    ) {

        Column {

            Text(
                text = stringResource(id = R.string.mobile_no),
                modifier = Modifier.padding(start = 15.dp, top = 10.dp),
                color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium),
                fontSize = 11.sp
            )

            // single needs exactly one match: it throws if no country has this code or if several
            // do, so defaultLang must occur exactly once among the codes. The lookup is redone on
            // every recomposition.
            val countryCode = countryList().single { it.code == defaultLang }

            // value and onValueChange are passed by position, so their order must match the
            // picker's parameter order.
            TogiCountryCodePicker(
                value,
                onValueChange,
                Modifier.fillMaxHeight(),
                countryCode = countryCode,
                pickedCountry = pickedCountry,
                focusedBorderColor = appColors().neutralColor,
                unfocusedBorderColor = appColors().neutralColor,
                cursorColor = UmrahColors.Primary,
                isError = isError,
                rowPadding = Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
            )
        }
    }

}

/**
 * Registration screen. It greets the user by name, takes a phone number through the country picker
 * and requires accepted terms. When everything validates, it marks loading and calls register.
 * Errors appear as the picker's error state or as a short snackbar driven by showError and
 * errorMessage.
 */
@Composable
fun RegistrationForm(modifier: Modifier = Modifier, viewModel: UmrahViewModel = viewModel()) {

    // Called from the composable body, so it runs on the first composition and on every
    // recomposition of this function.
    viewModel.getUserInfo()

    val loading = viewModel.isLoading.collectAsState()

    // Remembered so the same host, and the LaunchedEffect keyed on it, survive recompositions.
    val snackbarHostState = remember { SnackbarHostState() }

    // The effect sits inside this if, so it enters composition when showError turns true. It is
    // cancelled and dropped when showError turns false, and the next error starts a fresh effect.
    if (viewModel.showError.value) {

        // Resolved here because stringResource is composable and cannot be called inside the
        // effect's coroutine.
        val message = stringResource(id = viewModel.errorMessage.value)

        // showSnackbar suspends until the snackbar is dismissed or its short duration ends; only
        // then do the flags below reset.
        LaunchedEffect(snackbarHostState) {

            snackbarHostState.showSnackbar(
                message = message,
                duration = SnackbarDuration.Short
            )

            // Clearing showError removes this block from composition. errorMessage goes back to
            // the generic message, so a later error raised without a specific id shows that one.
            viewModel.showError.value = false
            viewModel.errorMessage.value = R.string.error_message
        }
    }

    // The footer, the scrolling form and the snackbar host share this Box, and the host is emitted
    // last so it sits above the form.
    Box(modifier = modifier.fillMaxSize()) {

        Image(
            painter = painterResource(id = R.drawable.umrah360_form_footer),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
        )

        // verticalScroll lets the form scroll when its content is taller than the space available.
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(15.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Toolbar(R.string.umrah_title) { viewModel.close() }

            Card(
                modifier = Modifier.padding(horizontal = 20.dp),
                shape = RoundedCornerShape(12.dp),
                border = BorderStroke(2.dp, UmrahColors.Primary)
            ) {
                TutorialButtonRow()
            }

            Row(
                modifier = Modifier
                    .padding(vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                Text(text = stringResource(R.string.hello_greeting), textAlign = TextAlign.Center, style = MaterialTheme.typography.body1.copy(fontSize = 20.sp))

                // The exclaimation resource takes viewModel.name.value as its argument, so the
                // greeting follows the name state.
                Text(text = stringResource(id = R.string.exclaimation, viewModel.name.value), textAlign = TextAlign.Center, style = MaterialTheme.typography.h2)
            }

            // Forced left-to-right so the country code and the digits keep their order whatever
            // the surrounding layout direction.
            LeftToRightLayout {
                SelectCountryWithCountryCode(
                    value = viewModel.phone.value,
                    isError = viewModel.phoneError.value,
                    defaultLang = viewModel.countryCode.value,
                    pickedCountry = { viewModel.onCountryPicked(it) },
                    onValueChange = { viewModel.onPhoneChanged(it) }
                )
            }

            // On tap, the handler first posts HideKeyboard through events and builds phoneNumber
            // by joining countryCodeValue and phone. It checks the name and the phone separately,
            // so both errors can show at once. It checks terms only if those pass, and registers
            // only when all three checks hold.
            Button(onClick = {

                viewModel.events.value = Event(HideKeyboard)

                val phoneNumber = viewModel.countryCodeValue.value + viewModel.phone.value

                val isPhoneNumberValid = if (viewModel.phone.value.length > 6) { try {

                    // parse gets no default region, so it succeeds only when phoneNumber is in
                    // international form starting with a plus sign; otherwise it throws and the
                    // catch returns false. The parsed number must then be valid for the region
                    // given by countryCode, uppercased to match libphonenumber's region codes.
                    PhoneNumberUtil.getInstance().run {

                        isValidNumberForRegion(parse(phoneNumber, null), viewModel.countryCode.value.uppercase())

                    }

                } catch (e: Exception) {
                    // Any parse failure counts as an invalid number instead of escaping the click
                    // handler.
                    false
                }
                } else {
                    // Six characters or fewer are rejected without parsing: a phone value of
                    // 123456 is invalid, while 1234567 goes on to libphonenumber.
                    false
                }

                var isFormValid = true

                if (viewModel.name.value == "") {
                    // Only an exactly empty name fails here; a name made of spaces passes.
                    viewModel.nameError.value = true
                    isFormValid = false
                }

                if (isPhoneNumberValid.not()) {
                    viewModel.phoneError.value = true
                    isFormValid = false
                }

                if (isFormValid && viewModel.termsAccepted.value.not()) {
                    // Reached only when name and phone are both valid, so the terms snackbar never
                    // appears alongside a field error.
                    viewModel.errorMessage.value = R.string.please_accept_terms_conditions
                    viewModel.showError.value = true
                    isFormValid = false
                }

                if (isFormValid) {
                    // Runs only if isFormValid survived all three checks. loading is raised before
                    // register is invoked.
                    viewModel.loading.value = true
                    viewModel.register()
                }
            },
                modifier = Modifier.width(140.dp),
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = UmrahColors.Secondary
                )
            ) {
                Text(text = stringResource(R.string.register))
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // CircleCheckbox only reports taps; termsAccepted is flipped here by the caller.
                CircleCheckbox(
                    checked = viewModel.termsAccepted.value,
                    onChecked = { viewModel.termsAccepted.value = !viewModel.termsAccepted.value }
                )

                Text(
                    text = stringResource(R.string.umrah_terms_and_conditions),
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // Tapping the label opens the terms route; the checkbox to its left is the
                        // separate control that accepts them.
                        viewModel.navigate(Routes.TermsAndConditions)
                    },
                    textDecoration = TextDecoration.Underline,
                    style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Bold)
                )
            }
        }

        // Aligned to the bottom of the Box, over the footer image.
        SnackbarHost(hostState = snackbarHostState, modifier = Modifier
            .align(Alignment.BottomCenter)
        )
    }

    // Overlay that blocks touches while loading
    if (loading.value) Box(
        modifier = Modifier
            .fillMaxSize()
            .background(UmrahColors.Dark.copy(alpha = 0.3f))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {

            }
    ) {
        // This overlay is emitted after the Box, at the caller's level rather than inside it, so
        // it covers the form only when the caller's layout stacks its children.
        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center), color = UmrahColors.Primary)
    }
}

/**
 * Provides LayoutDirection.Ltr to content only. Rows inside lay out from the left even under a
 * right-to-left locale, and the rest of the screen keeps its own direction.
 */
@Composable
fun LeftToRightLayout(content: @Composable () -> Unit) = CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {

    content()

}

/**
 * Shows a countdown split into three boxes by timeParts, above a hurry-up banner. The parameter is
 * passed to timeParts unchanged.
 */
@Composable
fun EndingInCard(endingInDays: Long = 0) {

    // The first three components of timeParts's result are shown, in that order, with the d, h and
    // m labels below.
    val (days, hours, minutes) = timeParts(endingInDays)

    Column {

        Text(
            text = stringResource(id = R.string.ending_in),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth(Alignment.CenterHorizontally),
            color = UmrahColors.Secondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h2.copy(fontSize = scaledSp(22))
        )

        Spacer(modifier = Modifier.padding(scaledDp(5)))

        // A vertical gradient from y 60 to y 70 pixels. With the default clamp tiling, everything
        // above 60 is GradientStart, everything below 70 is Secondary, and only the 10 pixels
        // between blend, giving each box a near-sharp two-tone split.
        val brush = Brush.linearGradient(
            colors = listOf(UmrahColors.GradientStart, UmrahColors.Secondary),
            start = Offset(0f, 60f),
            end = Offset(0f, 70f)
        )

        // Forced left-to-right so days, hours and minutes keep that order under right-to-left
        // layouts. Each text also sets TextDirection.Ltr so the number stays before its unit
        // letter.
        LeftToRightLayout {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentWidth(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.spacedBy(scaledDp(5))
            ) {

                // shadow with a positive elevation also clips by default, so the gradient
                // background drawn after it stays inside the 10 dp rounded shape.
                Text(
                    text = "$days d",
                    modifier = Modifier
                        .shadow(10.dp, RoundedCornerShape(10.dp))
                        .background(brush)
                        .padding(scaledDp(10)),
                    color = UmrahColors.OnPrimary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h2.copy(textDirection = TextDirection.Ltr)
                )
                Text(
                    text = "$hours h",
                    modifier = Modifier
                        .shadow(10.dp, RoundedCornerShape(10.dp))
                        .background(brush)
                        .padding(scaledDp(10)),
                    color = UmrahColors.OnPrimary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h2.copy(textDirection = TextDirection.Ltr)
                )
                Text(
                    text = "$minutes m",
                    modifier = Modifier
                        .shadow(10.dp, RoundedCornerShape(10.dp))
                        .background(brush)
                        .padding(scaledDp(10)),
                    color = UmrahColors.OnPrimary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h2.copy(textDirection = TextDirection.Ltr)
                )

            }
        }

        Spacer(modifier = Modifier.padding(scaledDp(10)))

        // The banner image fills the width and the text column is drawn over it; the Box's height
        // comes from the taller of the two.
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
        ) {

            Image(
                painter = painterResource(id = R.drawable.bg_ending_in),
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
                modifier = Modifier
                    .fillMaxWidth()
            )

            Column(
                modifier = Modifier.padding(top = scaledDp(10)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Text(
                    text = stringResource(id = R.string.hurry_up),
                    color = UmrahColors.Secondary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h2.copy(fontSize = scaledSp(22))
                )

                Spacer(modifier = Modifier.padding(2.dp))

                Text(
                    text = stringResource(id = R.string.gain_streak_points_),
                    modifier = Modifier
                        .padding(horizontal = scaledDp(20))
                        .padding(bottom = scaledDp(20)),
                    color = UmrahColors.Secondary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1
                )
            }
        }
    }
}

/**
 * A bordered card with the current streak count in the _streaks format, followed by the
 * gain-points hint. StatusScreen uses it when the total is under 25 and endingIn is null.
 */
@Composable
fun RemainingStreaksCard(streaks: Int = 0) {

    Column {

        Card(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            border = BorderStroke(2.dp, UmrahColors.Primary)
        ) {

            Text(text = stringResource(id = R.string._streaks, streaks), modifier = Modifier.padding(10.dp))

        }

        Spacer(modifier = Modifier.padding(top = scaledDp(5)))

        Text(
            text = stringResource(id = R.string.gain_streak_points),
            color = UmrahColors.Dark,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Medium)
        )
    }
}

/**
 * A congratulations banner over a background image, followed by the gain-points hint. StatusScreen
 * shows it at 25 points or more when endingIn is null.
 */
@Composable
fun CongratulationsCard() {

    Column {

        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            Image(
                painter = painterResource(id = R.drawable.bg_congratulations),
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
                modifier = Modifier
                    .fillMaxWidth()
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp)
                    .padding(vertical = scaledDp(10)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Text(text = stringResource(R.string.congratulations), style = MaterialTheme.typography.h2.copy(fontSize = scaledSp(22)), color = UmrahColors.Highlight)

                Spacer(modifier = Modifier.padding(2.dp))

                Text(text = stringResource(id = R.string.now_eligible_for_balloting), style = MaterialTheme.typography.body1, color = UmrahColors.OnPrimary, textAlign = TextAlign.Center, modifier = Modifier.padding(horizontal = 20.dp, vertical = 0.dp))
            }
        }

        Spacer(modifier = Modifier.padding(top = scaledDp(5)))

        Text(text = stringResource(id = R.string.gain_streak_points), style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Medium), color = UmrahColors.Dark, textAlign = TextAlign.Center)
    }
}

/**
 * Circular check control: checked selects the filled or the outlined check vector. A tap calls
 * onChecked with no value, so the caller flips its own state, and enabled set to false disables
 * the IconButton.
 */
@Composable
fun CircleCheckbox(
    checked: Boolean,
    enabled: Boolean = true,
    onChecked: () -> Unit,
) {
    val icon = if (checked) {
        ImageVectors.checkCircleFilled()
    } else {
        ImageVectors.checkCircleOutlined()
    }
    // The 4 dp x offset moves the drawn button without changing its measured slot, so the
    // neighbouring text keeps its position.
    IconButton(
        onClick = { onChecked() },
        modifier = Modifier.offset(x = 4.dp, y = 0.dp),
        enabled = enabled
    ) {
        // A circular OnPrimary background is drawn behind the Primary-tinted icon.
        Icon(imageVector = icon, contentDescription = "checkbox", modifier = Modifier.background(UmrahColors.OnPrimary, CircleShape), tint = UmrahColors.Primary)
    }
}
