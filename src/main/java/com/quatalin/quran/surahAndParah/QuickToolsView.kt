/*
 * Shows the Quran screen's quick-tools panel. QuickToolsCard collects the view model's last-seen
 * and last-played values as Compose state and turns their numbers into names from the surah and
 * para string arrays. It shows up to two LastSavedStateCard entries, and each posts its own
 * QuranEvents value to the view model's quranEvent when tapped. Below those entries,
 * QuickToolsLazyRow lays out the view model's quickTools list as a horizontal row of
 * QuickToolsItem cells, and each cell runs its tool's onClick. All state lives in the view model,
 * and these composables only read it and post events.
 */
package com.quatalin.quran.surahAndParah

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import colors.CardTextColor
import colors.SubtitleColor
import com.quatalin.Islam360
import com.quatalin.R
import com.quatalin.authentication.ui.theme.currentColors as currentTheme
import com.quatalin.core.common.enums.QuranChapterListSource
import com.quatalin.core.common.enums.QuranEvents
import com.quatalin.core.models.SurahLastSeen
import dimens.scaledSp
import app.data.OneTimeValue as Event
import app.quran.adapter.QuickToolsModel as QuickTool

/**
 * Draws a header row with the name and subtitle, then a clickable green card of fixed 170dp width
 * with the icon on the left and a right-aligned text column. The same modifier goes to both the
 * outer column and the card, so any padding or size the caller passes is applied twice.
 */
@Composable
fun LastSavedStateCard(
    modifier: Modifier,
    name : String,
    subtitle : String,
    ayahText : String,
    ayahNumber : String,
    @DrawableRes iconRes : Int,
    contentDescription : String,
    onClick :() -> Unit,

    ) {

    Column(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier
        ) {

            Text(
                text = name,
                modifier = Modifier
                    .padding(start = 10.dp),
                color = currentTheme().textColor
            )
            // The subtitle is centred vertically against the name, and its size comes from
            // scaledSp rather than a fixed sp.
            Text(
                text = subtitle,
                modifier = Modifier.padding(start = 5.dp).align(Alignment.CenterVertically),
                color = SubtitleColor,
                fontSize = scaledSp(6)
            )
        }

        // clickable comes after padding, so the 8dp side margins and 5dp top margin are outside
        // the tap area.
        Card(
            modifier = modifier
                .width(170.dp)
                .padding(start = 8.dp, top = 5.dp, end = 8.dp)
                .clickable(onClick = onClick),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = Color(0xFF4B9663)),
            elevation = CardDefaults.cardElevation(defaultElevation = 5.dp),
        ) {
            Row(
                modifier = Modifier.padding(
                    start = 5.dp,
                    top = 10.dp,
                    end = 5.dp,
                    bottom = 10.dp
                )
            ) {
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = contentDescription,
                    modifier = Modifier.padding(
                        start = 10.dp,
                        end = 20.dp,
                    )
                )

                Column(
                    horizontalAlignment = Alignment.End
                ) {
                    // Callers pass the surah or para name here, and it is cut to one line with an
                    // ellipsis so that a long name cannot widen the fixed-width card.
                    Text(
                        text = ayahText,
                        modifier = (
                            Modifier.padding(end = 10.dp)
                        ),
                        color = CardTextColor,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.body2
                    )
                    Text(
                        text = ayahNumber,
                        modifier = Modifier.padding(end = 10.dp),
                        color = CardTextColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.body2
                    )
                }
            }
        }
    }
}


/**
 * Builds the whole panel. The viewModel() default gives the view model scoped to the current
 * owner, so it is shared with other composables that ask for the same type there.
 */
@Composable
fun QuickToolsCard(
    modifier: Modifier = Modifier,
    viewModel: SurahAndParahViewModel = viewModel()

) {
    // collectAsState makes the composable recompose whenever the last-played or last-seen value
    // changes.
    val lastPlay = viewModel.lastPlayedAudio.collectAsState()
    val lastSeen = viewModel.lastSeen.collectAsState()
    // A para number takes precedence over a surah number, so a para entry is labelled from the
    // para names; when both are null the id falls back to 1. A para number holding the text
    // "null" counts as missing.
    val lastSeenParaNumber = lastSeen.value?.paraNumber?.takeUnless { it == "null" }
    val lastSeenSurahNumber = lastSeenParaNumber ?: lastSeen.value?.suratNumber
    // Example: a paraNumber of "3" gives id 3 and a lookup of paraName[2]. With no para number and
    // a suratNumber of "2", the id is 2 and the lookup is surahName[1].
    val lastSeenSurahId = lastSeenSurahNumber?.toInt() ?: 1
    // The para id is preferred here too, and it is used without toInt. Example: paraId null and
    // suratNumber 36 give surahName[35].
    val lastPlaySurahNumber = lastPlay.value?.paraId ?: lastPlay.value?.suratNumber
    val lastPlaySurahId = lastPlaySurahNumber ?: 1
    val surahName = stringArrayResource(R.array.surah_name)
    val paraName = stringArrayResource(R.array.parah_names)
    // The arrays are indexed at id - 1 because they start at 0 while the numbers start at 1. The
    // name is null when there is no last-seen entry at all.
    val lastSeenSurahName = lastSeen.value?.let {
        if (lastSeenParaNumber != null) paraName[lastSeenSurahId - 1] else {
            surahName[lastSeenSurahId - 1]
        }
    }
    val lastPlaySurahName = lastPlay.value?.let {
        // This branches on it.paraId, the same value that chose lastPlaySurahId, so the id and the
        // array it indexes always match.
        if (it.paraId != null) paraName[lastPlaySurahId - 1] else {
            surahName[lastPlaySurahId - 1]
        }
    }

    // The outer card fills the width with the theme surface colour, and the elevated card inside
    // is inset 20dp with rounded corners.
    androidx.compose.material.Card(
        backgroundColor = currentTheme().surfaceColor,
        modifier = modifier
            .fillMaxWidth(),
    ) {
        ElevatedCard(
            modifier = modifier.padding(20.dp),
            shape = RoundedCornerShape(20.dp),
            colors = CardDefaults.cardColors(containerColor = currentTheme().surfaceColor),
            elevation = CardDefaults.cardElevation(defaultElevation = 10.dp),
        ) {
            Column(
                modifier = modifier.padding(top = 10.dp)

            ) {
                // AnimatedVisibility keeps its content composed while the exit animation runs,
                // when the value may already be null. The inner null check stops that content from
                // reading null, so on exit the card's content is removed rather than faded out.
                AnimatedVisibility(lastSeen.value != null) {
                    val value = lastSeen.value
                    if (value != null) {
                        val name = stringResource(id = R.string.last_seen)
                        val timeStamp = value.timeStamp
                        val date = viewModel.formatTimeStamp(timeStamp)
                        // Only a surah entry from the QURAN list source goes through SurahLastSeen
                        // with the "SURAH" type to get displayAyatNumber. A para entry or any
                        // other source shows the stored ayatNumber unchanged. Both branches read
                        // viewModel.lastSeen.value directly rather than the collected value.
                        val ayatNumber =
                            if (viewModel.chapterListSource.get() == QuranChapterListSource.QURAN && viewModel.lastSeen.value?.paraNumber == null) {
                                viewModel.lastSeen.value?.let {
                                    SurahLastSeen(
                                        it.suratNumber.toString(),
                                        it.ayatNumber,
                                        "SURAH",
                                        it.position,
                                        it.timeStamp
                                    ).displayAyatNumber.toString()
                                } ?: ""
                            } else {
                                viewModel.lastSeen.value?.ayatNumber ?: ""
                            }
                        // The formatted date fills the subtitle slot and the surah or para name
                        // fills the ayahText slot. The number line reads surah, then ayat, for
                        // example "2 : 255". A para entry still shows suratNumber.
                        LastSavedStateCard(
                            modifier,
                            name,
                            date,
                            lastSeenSurahName ?: "",
                            "${value.suratNumber} : ${ayatNumber}",
                            R.drawable.last_seen,
                            stringResource(R.string.content_last_seen),
                            onClick = { viewModel.quranEvent.postValue(Event(QuranEvents.CLICK_ON_LAST_SEEN)) },
                        )
                    }
                }
                AnimatedVisibility(
                    visible = lastPlay.value != null,
                ) {
                    val value = lastPlay.value
                    if (value != null) {
                        val name = stringResource(id = R.string.last_audio)
                        val timeStamp = value.timeStamp
                        val date = viewModel.formatTimeStamp(timeStamp)
                        // This number line has no space before the colon, for example "36: 12",
                        // unlike the last-seen line.
                        LastSavedStateCard(
                            modifier,
                            name,
                            date,
                            lastPlaySurahName ?: "",
                            "${value.suratNumber}: ${value.ayatnumber}",
                            R.drawable.last_audio,
                            stringResource(R.string.content_last_audio),
                            onClick = { viewModel.quranEvent.postValue(Event(QuranEvents.CLICK_ON_LAST_PLAY)) },
                        )
                    }
                }
            }
            // The tools row sits after the column, inside the elevated card, so it always appears
            // below any last-state cards.
            QuickToolsLazyRow(list = viewModel.quickTools,)
        }
    }
}

/**
 * Stacks the icon, a 3dp spacer and the label, all centred. Because padding follows the caller's
 * modifier, a clickable passed in also covers the 10dp padding.
 */
@Composable
fun QuickToolsItem(
    @StringRes textRes: Int,
    @StringRes contentDescriptionRes: Int,
    @DrawableRes iconRes: Int,
    modifier: Modifier
) {
   Column(
       modifier = modifier
           .padding(10.dp),
       verticalArrangement = Arrangement.Center,
       horizontalAlignment = Alignment.CenterHorizontally
   ) {

       val painter = painterResource(id = iconRes)
       // The context may be null. In that case the image gets no content description, so
       // accessibility services have no text for it.
       val context = Islam360.getContext()

       Image(
           painter = painter,
           contentDescription = context?.getString(contentDescriptionRes)
       )
       Spacer(
           modifier = Modifier
               .padding(3.dp)
       )
       QuickToolsText(
           textRes = textRes,
       )
   }
}

@Composable
fun QuickToolsLazyRow(
    modifier: Modifier? = null,
    list: List<QuickTool>
) {

    // A null modifier falls back to Modifier. SpaceEvenly spreads the cells across the width only
    // when they all fit. Otherwise the row scrolls.
    LazyRow(
         modifier = (modifier ?: Modifier)
           .fillMaxWidth()
           .padding(top = 10.dp, bottom = 10.dp),
          horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        // Each cell gets its tool's own onClick through the modifier, so the whole padded cell
        // responds to a tap.
        items(list) { item ->
            QuickToolsItem(
                textRes = item.textRes,
                contentDescriptionRes = item.contentDescriptionRes,
                iconRes = item.iconRes,
                modifier = Modifier.clickable(onClick = item.onClick)
            )
        }
    }
}

/**
 * The fixed 53dp width and two-line limit make long labels wrap or cut off instead of widening the
 * cell, which keeps the row's spacing even.
 */
@Composable
fun QuickToolsText(
    textRes: Int,
) {
    Text(
        text = stringResource(id = textRes),
        modifier = Modifier.width(53.dp),
        fontSize = 10.sp,
        color = currentTheme().textColor,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        maxLines = 2,
        style = MaterialTheme.typography.body2
    )
}
