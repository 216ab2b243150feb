/*
 * Runs one of two jobs, chosen by taskId. For 0, it casts its four arguments to a dispatcher, a
 * listener, a load event and media data, then passes them, with two fields of the dispatcher, to a
 * method on the listener. For any other id, it treats the arguments as a view tree, button text,
 * click tracker and path id. It then runs an app-event prediction and records the result. The four
 * constructor slots are untyped, so each branch relies on the caller passing the matching types.
 */
package app.tasks

import com.facebook.appevents.ml.ModelManager
import com.facebook.internal.A_2
import errors.ErrorReporter
import java.util.Locale
import org.json.JSONObject
import prediction.ClickTracker
import prediction.PredictionFeatures
import prediction.PredictionLogger
import sdk.AppLanguage

/**
 * Arguments are held as Any, so a wrong type for the chosen taskId throws ClassCastException when
 * run() casts it.
 */
class BackgroundTask(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val fourth: Any,
    private val taskId: Int
) : Runnable {
    override fun run() {
        // Only 0 is matched explicitly; every other value, including negatives, takes the
        // prediction path.
        when (taskId) {
            // Forwards a load event to the listener
            0 -> {
                val dispatcher = first as com.google.android.exoplayer2.source.k.a_2
                val listener = second as com.google.android.exoplayer2.source.k
                val loadEvent = third as LoadEvent
                val mediaData = fourth as MediaData

                listener.C(dispatcher.a, dispatcher.b, loadEvent, mediaData)
            }
            // Predicts the app event for a clicked view and records it
            else -> {
                val viewTree = first as JSONObject
                val buttonText = second as String
                val clickTracker = third as ClickTracker
                val pathId = fourth as String
                // The casts above run before this check, so a type mismatch still throws even when
                // the work is skipped.
                if (!ErrorReporter.shouldSkip(ClickTracker::class.java)) {
                    try {
                        // The inner catch drops any Exception from the prediction steps, so only
                        // throwables that are not Exceptions reach the outer handler and
                        // ErrorReporter.
                        try {
                            val languageSettings = AppLanguage.current()
                            // The !! throws NullPointerException when no language comes back; the
                            // inner catch absorbs it and nothing is recorded.
                            val inferredLanguage = A_2.m(languageSettings)!!.lowercase(Locale.getDefault())
                            val features = PredictionFeatures.extractDenseFeatures(
                                inferredLanguage,
                                viewTree
                            )

                            val contextNameNew = PredictionFeatures.buildTextFeature(
                                buttonText,
                                clickTracker.screenName,
                                inferredLanguage
                            )
                            // When no dense features are extracted, no prediction runs and nothing
                            // is logged.
                            if (features != null) {
                                val predictions = ModelManager.f(
                                    ModelManager.Task.MTML_APP_EVENT_PREDICTION,
                                    arrayOf(features),
                                    arrayOf(contextNameNew)
                                )
                                if (predictions != null) {
                                    // Only the first entry is read, matching the single feature
                                    // row and text passed in.
                                    val predictedEvent = predictions[0]
                                    PredictionLogger.record(pathId, predictedEvent)
                                    // Every prediction is logged against pathId, but a result
                                    // equal to "other" is not handed to ClickTracker.
                                    if (predictedEvent != "other") {
                                        ClickTracker.handlePredictedEvent(predictedEvent, buttonText, features)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                    } catch (t: Throwable) {
                        ErrorReporter.report(ClickTracker::class.java, t)
                    }
                }
            }
        }
    }
}
