/*
 * Glance app widget that shows a random inspiration image, which opens the inspirations activity
 * when tapped. provideGlance lazily creates the shared file-level viewModel, asks it for a random
 * post, loads that post's bitmap and passes the bitmap back through loadRandomInspiration, then
 * renders Content. Content collects the view model's inspirationFlow and, once a model is present,
 * builds a deep-link intent that carries the model as JSON. Both methods read and write the same
 * file-level viewModel, so a widget update reuses the instance created earlier.
 */
package com.quatalin.widget.inspiration

import com.quatalin.R
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.action.clickable
import androidx.glance.appwidget.CircularProgressIndicator
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.height
import androidx.glance.layout.padding
import com.google.gson.Gson
import com.quatalin.core.models.InspirationModel
import com.quatalin.inspirations.InspirationsActivity
import com.quatalin.inspirations.InspirationsViewModel
import androidx.glance.Image
import android.content.Intent

class DailyInspirationGlanceWidget : GlanceAppWidget() {

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        if (viewModel == null) {
            viewModel = InspirationsViewModel(context.applicationContext as Application)
        }
        val inspirationsViewModel = viewModel as InspirationsViewModel

        // fetchRandomPost is called before randomInspiration is read, so the bitmap is loaded for
        // whatever post the view model holds after that call; a null post makes loadBitmapFromPost
        // return null, and null is passed on.
        inspirationsViewModel.fetchRandomPost()
        inspirationsViewModel.loadRandomInspiration(
            loadBitmapFromPost(context, inspirationsViewModel.randomInspiration)
        )

        provideContent {
            Content(context)
        }
    }

    @SuppressLint("RestrictedApi")
    @Composable
    fun Content(context: Context) {
        // Repeats the lazy creation so Content also works when the shared view model has not been
        // set by provideGlance.
        if (viewModel == null) {
            viewModel = InspirationsViewModel(context.applicationContext as Application)
        }
        // collectAsState starts from null, so until the flow emits, only the background, the row
        // and the spacer are drawn; either half of the pair may also be null.
        val inspirationImage: Pair<InspirationModel?, Bitmap?>? =
            (viewModel as InspirationsViewModel).inspirationFlow.collectAsState(null).value

        Column(
            modifier = GlanceModifier
                .fillMaxSize()
                .height(350.dp)
                .background(ImageProvider(2131232974))
        ) {

            Row(
                modifier = GlanceModifier
                    .fillMaxSize()
                    .padding(horizontal = 15.dp, vertical = 10.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalAlignment = Alignment.CenterVertically
            ) {
            }
            Spacer(modifier = GlanceModifier.height(8.dp))

            // Without a model nothing is shown below the spacer, neither the image nor the
            // progress indicator.
            inspirationImage?.first?.let { inspiration ->
                val jsonString = Gson().toJson(inspiration)

                val deepLinkUrl = context.getString(R.string.inspirations_deeplink_url)

                // Gson serializes the model and Uri.encode percent-encodes it so the JSON fits in
                // one query parameter; for example a space becomes %20 and a double quote becomes
                // %22.
                val deepLinkUri = "https://$deepLinkUrl/inspiration?model=${Uri.encode(jsonString)}".toUri()


                val intent = Intent(context, InspirationsActivity::class.java).apply {
                    data = deepLinkUri
                    // FLAG_ACTIVITY_NEW_TASK is set because the activity is started from a
                    // widget's context rather than from an activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // The extra tells the opened activity the launch came from tapping the widget
                    // image.
                    putExtra(
                        "clickedFromImage",
                        true
                    )
                }

                // Without a loaded bitmap a progress indicator is shown instead
                inspirationImage.second?.let { bitmap ->
                    Image(
                        provider = ImageProvider(bitmap),
                        contentDescription = null,
                        modifier = GlanceModifier.fillMaxSize().defaultWeight().clickable(
                            actionStartActivity(intent)
                        ),
                        contentScale = ContentScale.FillBounds
                    )
                } ?: CircularProgressIndicator()
            }

        }
    }
}
