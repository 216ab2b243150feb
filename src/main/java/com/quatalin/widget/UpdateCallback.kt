/*
 * Glance action that picks a random ayah translation for the current user and stores it in the
 * widget's preferences state under scaffoldStateParamKey. It then asks AiTrendingQuestionsWidget
 * to redraw the same glanceId so the new state is shown. The user id comes from UserRepository,
 * falling back to pendingNotice and then to an empty string. The work runs in a separately
 * launched Main coroutine, so onAction returns before the state is written.
 */
package com.quatalin.widget

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import app.data2.UserRepository
import app.repository.QuranReadingRepository2
import app.widget.ui.scaffoldStateParamKey
import com.quatalin.Islam360
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UpdateCallback : ActionCallback, KoinComponent {
    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters,
    ) {
        // If the repository returns null, the static pendingNotice value is used; if that is null
        // too, an empty string is passed below.
        val userId = (inject<UserRepository>().value.getUserId()
            ?: Islam360.pendingNotice)

        val translationRepo = inject<QuranReadingRepository2>()

        CoroutineScope(Dispatchers.Main).launch {
            try {
                // random() throws on an empty translation list; the catch below absorbs it, and
                // the widget state is left unchanged.
                translationRepo.value.getAyatTranslations(userId ?: "").random().let { ayah ->
                    // Store the picked entry in the widget's state, then redraw the widget
                    updateAppWidgetState(
                        context = context,
                        glanceId = glanceId,
                        definition = PreferencesGlanceStateDefinition,
                        updateState = {
                            it.toMutablePreferences().apply {
                                this[scaffoldStateParamKey] = ayah
                            }
                        }
                    )

                    // This instance, with error layout 0, is created only to call update for this
                    // glanceId, which makes Glance re-run provideGlance so the stored entry can be
                    // read.
                    AiTrendingQuestionsWidget(0).update(context = context, id = glanceId)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
