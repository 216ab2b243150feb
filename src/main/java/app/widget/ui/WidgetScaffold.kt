package app.widget.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.LocalGlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.background
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.quatalin.R
import com.quatalin.widget.DeepLink
import com.quatalin.widget.UpdateCallback

/**
 * The trending question UpdateCallback stored in the widget's state; the widget shows it.
 */
val scaffoldStateParamKey = stringPreferencesKey("trending_question")

/**
 * Body of AiTrendingQuestionsWidget: the header row with its refresh icon (RefreshRowContent), the
 * current trending question, which opens in the AI web view (DeepLink), and the three icon rows.
 */
object WidgetScaffold {
    /** Key under which the clicked question travels to DeepLink. */
    @JvmField
    val trendingQuestionKey = ActionParameters.Key<String>("trending_question")

    /** The text style the three icon rows share. */
    @JvmStatic
    fun labelStyle(context: Context, composer: Composer): TextStyle =
        TextStyle(color = ColorProvider(Color(context.getColor(R.color.bold_title_text_color2))), fontSize = 12.sp)

    @JvmStatic
    @Composable
    fun content(context: Context) {
        val question = currentState(scaffoldStateParamKey)
        val glanceId = LocalGlanceId.current
        // A new widget has no question yet: it fetches its first one as the refresh icon does.
        LaunchedEffect(question == null) {
            if (question == null) UpdateCallback().onAction(context, glanceId, actionParametersOf())
        }
        Column(GlanceModifier.fillMaxSize().background(ImageProvider(R.drawable.last_played_widget_background)).padding(10.dp)) {
            Row(GlanceModifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                RefreshRowContent(context).invoke(this, currentComposer, 0)
            }
            if (question != null) {
                Text(
                    question,
                    GlanceModifier.fillMaxWidth().padding(vertical = 10.dp)
                        .clickable(actionRunCallback<DeepLink>(actionParametersOf(trendingQuestionKey to question))),
                    TextStyle(color = ColorProvider(Color(context.getColor(R.color.bold_title_text_color2))), fontSize = 16.sp, fontWeight = FontWeight.Bold),
                )
            }
            Row(GlanceModifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                ThreeRowsContent(context).invoke(this, currentComposer, 0)
            }
        }
    }
}
