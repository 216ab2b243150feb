/*
 * Renders a full-screen list of Umrah winners grouped by season, under a top bar, with a video
 * button for each winner. UmrahWinnersView observes the view model's featured-winners data as
 * Compose state. It shows a centered spinner while that state is null, and otherwise lays out one
 * WinnerListCard per season in a vertically scrolling column. Each card shows a bold season title
 * followed by a WinnerRow per winner. Clicks flow upward as callbacks until the screen wraps them
 * as BackAction or OpenVideoAction inside EventResult and sets them on the model's mutableEvents.
 */
package com.quatalin.referralLink

import actions.BackAction
import actions.OpenVideoAction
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.font.FontWeight
import coil.compose.AsyncImage
import com.quatalin.R
import com.quatalin.authentication.ui.theme.currentColors as currentTheme
import com.quatalin.core.models.Winner
import com.quatalin.profiledeletion.topbar
import app.data.OneTimeValue as EventResult
import palette.AccentColor as accentColor
import palette.progressColor

/**
 * Holds no state of its own beyond scroll position, so what it shows depends only on the observed
 * data.
 */
@Composable
fun UmrahWinnersView( model :ReferralViewModel){
    Surface(
        Modifier
            .fillMaxSize(),
        color = currentTheme().surfaceColor
    ) {
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top
        ) {
            // The back handler does not navigate by itself; it only sets a BackAction event for
            // whatever observes mutableEvents.
            topbar(stringResource(id = R.string.umrah_winners)) {
                model.mutableEvents.setValue(EventResult(BackAction))
            }

            // observeAsState without an initial value yields null until the source emits, which is
            // why the loading branch shows first.
            val winnersView by model.getFeaturedUmrahWinnersDate().observeAsState()


            // Copying the delegated property into a local val lets the compiler smart-cast it to
            // non-null in the else branch; delegated properties cannot be smart-cast.
            val data = winnersView
            // While the data is null, the whole area below the top bar is given to a centered
            // 50.dp spinner.
            if (data == null) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 15.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(50.dp),
                        color = progressColor,
                        strokeWidth = 4.dp
                    )
                }
            } else {
                // Scrolling is applied to this inner column only, so the top bar stays fixed while
                // the seasons scroll.
                Column(
                    Modifier
                        .fillMaxSize()
                        .padding(horizontal = 15.dp)
                        .verticalScroll(rememberScrollState())
                ) {
                    // If data.data is null or empty, only this spacer is drawn, leaving a blank
                    // screen instead of the spinner.
                    Spacer(modifier = Modifier.height(15.dp))
                    // Loop through the list of Umrah seasons and their winners
                    data.data?.forEach { umrahSeason ->
                        val seasonTitle =
                            umrahSeason.season

                        // Each season's video callback turns the winner's video string into an
                        // OpenVideoAction event on the model.
                        WinnerListCard(
                            title = seasonTitle,
                            winners = umrahSeason.winners,
                            onWatchVideoClick = { videoUrl ->
                                // Request opening the winner's video
                                model.mutableEvents.setValue(EventResult(OpenVideoAction(videoUrl)))


                            }
                        )
                        // Follows every card, including the last, so the list ends with a 15.dp
                        // bottom margin.
                        Spacer(modifier = Modifier.height(15.dp))
                    }
                }

            }


        }
    }
}

/**
 * The caller's modifier is applied before fillMaxWidth, so outer modifiers wrap the full-width
 * card.
 */
@Composable
fun WinnerListCard(
    title: String,
    winners: List<Winner>,
    onWatchVideoClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        elevation = 4.dp
    ) {
        // Inner padding keeps the content 15.dp inside the card's rounded edges.
        Column(modifier = Modifier.padding(15.dp)) {

            // Title of the Winner Card (Season Name)
            Text(
                text = title,
                style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold),
                color = accentColor
            )

            Spacer(modifier = Modifier.height(10.dp))

            // Loop through the list of winners and display each winner
            winners.forEach { winner ->
                WinnerRow(
                    winner = winner,
                    onWatchVideoClick = { videoUrl -> onWatchVideoClick(videoUrl) }
                )
                // Runs after every row, including the last, so the final row sits 10.dp plus the
                // 15.dp column padding, 25.dp in total, above the card's bottom edge.
                Spacer(modifier = Modifier.height(10.dp))
            }
        }
    }
}

/**
 * The opt-in is needed for the clickable Card overload with onClick that is used below.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WinnerRow(winner: Winner, onWatchVideoClick: (String) -> Unit) {
    // The image (50.dp), spacer (10.dp) and button (100.dp) have fixed widths, so the text column
    // gets the rest; for example, a 300.dp row leaves 140.dp for name and city.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Winner's image
        AsyncImage(
            model = winner.image,
            contentDescription = winner.name,
            modifier = Modifier
                .size(50.dp)
                .clip(RoundedCornerShape(10.dp)),
            placeholder = painterResource(id = R.drawable.img_authentication),
            error = painterResource(id = R.drawable.img_authentication),
            contentScale = ContentScale.Crop
        )

        Spacer(modifier = Modifier.width(10.dp))

        // weight(1f) lets long names use the leftover width without pushing the button out of the
        // row.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            // Winner's name and city
            Text(
                text = winner.name,
                color = currentTheme().textColor,
                style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Bold)
            )
            // The city line uses the smaller body2 style beneath the bold name.
            Text(text = winner.city, color = currentTheme().textColor, style = MaterialTheme.typography.body2)
        }
        // Link to watch video (button styled)
        Card(
            onClick = { onWatchVideoClick(winner.winnerVideo) },
            modifier = Modifier
                .height(30.dp)
                .width(100.dp)
                .padding(2.dp),
            shape = RoundedCornerShape(20.dp),
            backgroundColor = accentColor,
            elevation = 2.dp
        ) {
            // Padding comes after the size, so the 100x30.dp slot holds a 96x26.dp pill, and the
            // Box centers the label within it.
            Box(contentAlignment = Alignment.Center) {
                Text(text = "Watch Video", color = Color.White)
            }
        }
    }
}
