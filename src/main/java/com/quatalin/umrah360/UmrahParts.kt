/*
 * Small shared pieces of the Umrah campaign's Compose screens: the Material icons they draw, a
 * splitter of millisecond spans into days, hours and minutes, and the heading row that starts the
 * tutorial. timeParts truncates each unit, so seconds are dropped: 59999 ms gives (0, 0, 0). A
 * negative span gives negative parts, so -90061000 gives (-1, -1, -1).
 */
package com.quatalin.umrah360

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quatalin.R
import java.util.concurrent.TimeUnit

/** The icons the campaign's screens draw, from Material's core set. */
object ImageVectors {
    fun close() = Icons.Filled.Close
    fun arrowBack() = Icons.Filled.ArrowBack
    fun checkCircleFilled() = Icons.Filled.CheckCircle
    fun checkCircleOutlined() = Icons.Outlined.CheckCircle
}

/** A span of milliseconds as whole days, hours and minutes, e.g. 90061000 gives (1, 1, 1). */
fun timeParts(millis: Long): Triple<Long, Long, Long> =
    Triple(TimeUnit.MILLISECONDS.toDays(millis), TimeUnit.MILLISECONDS.toHours(millis) % 24, TimeUnit.MILLISECONDS.toMinutes(millis) % 60)

/** The registration form's card: how the campaign works, and a button that opens its tutorial. */
@Composable
fun TutorialButtonRow() {
    // Read during composition, because composition locals can't be read from inside an onClick;
    // the click lambda below captures it instead.
    val context = LocalContext.current
    // SpaceBetween pushes the heading to the start and the button to the end of the full-width
    // row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = stringResource(R.string.heading_how_it_works))
        // RoundedCornerShape(50) sets a 50 percent corner, which turns the button into a pill;
        // each tap starts TutorialActivity.
        Button(
            onClick = { context.startActivity(Intent(context, TutorialActivity::class.java)) },
            shape = RoundedCornerShape(50),
            colors = ButtonDefaults.buttonColors(backgroundColor = UmrahColors.Secondary)
        ) {
            // White OnPrimary text over the Secondary fill set in the button colors.
            Text(text = stringResource(R.string.watch_video), color = UmrahColors.OnPrimary)
        }
    }
}
