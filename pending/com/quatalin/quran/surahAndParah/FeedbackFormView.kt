/*
 * Shows a feedback form as a web page inside a dialog that can be dismissed. The URL is built from
 * FeedbackUrlParams on every call, but the dialog is composed only while show is true. onDismiss
 * is called on back press, on a tap outside, or on the cross icon. A remembered flag, shared with
 * FeedbackWebViewClient, decides whether a loader is drawn in the dialog. The WebView is set up
 * once in its factory and loads the URL in its update step.
 */
package com.quatalin.quran.surahAndParah

import android.os.Build
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.quatalin.R
import com.quatalin.authentication.ui.theme.currentTheme
import com.quatalin.core.models.FeedbackUrlParams
import com.quatalin.subscriptions.progressBar
import ir.kaaveh.sdpcompose.sdp
import loader.LoaderType
import timber.log.Timber

@Composable
fun FeedbackWebViewDialog(
    show: Boolean,
    feedbackUrlParams: FeedbackUrlParams,
    onDismiss: () -> Unit
) {
    // The six %s placeholders are filled in argument order: language, surveyType, appVersion,
    // featureType, userId, theme. String.format inserts each value as its toString(), without URL
    // encoding.
    val feedback_url = "https://feedback-form.example/feedbackForm?language=%s&servay_type=%s&platform=android&app_version=%s&feature_type=%s&user_id=%s&theme=%s".format(
        feedbackUrlParams.language, feedbackUrlParams.surveyType,
        feedbackUrlParams.appVersion, feedbackUrlParams.featureType,
        feedbackUrlParams.userId, feedbackUrlParams.theme
    )
    if (show) {
        // This state is remembered inside the if, so it leaves composition when show becomes false
        // and starts again at false the next time the dialog opens.
        val showProgressDialogState = remember { mutableStateOf(false) }
        Dialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
                securePolicy = SecureFlagPolicy.Inherit
            )
        ) {
            // The Int overload of RoundedCornerShape takes a percent, so each corner radius is 10%
            // of the surface's shorter side. The height is fixed at 250.sdp, whatever the page
            // length.
            Surface(
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .height(250.sdp),
                shape = RoundedCornerShape(10),
                color = currentTheme().colors.surface,
                content = {
                    if (showProgressDialogState.value) {
                        // This is composed before the Column, so the form content comes after the
                        // loader in the surface's content.
                        progressBar(LoaderType.DIALOG)
                    }
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.sdp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(1.0f),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.Top
                        ) {
                            // clickable comes after padding and size, so only the 16.sdp icon area
                            // responds to taps, not its padding.
                            Icon(
                                painter = painterResource(id = R.drawable.ic_cross),
                                contentDescription = "dialog cross",
                                modifier = Modifier
                                    .padding(horizontal = 4.sdp, vertical = 12.sdp)
                                    .size(16.sdp)
                                    .fillMaxWidth(0.1f)
                                    .clickable {
                                        onDismiss()
                                    },
                                tint = currentTheme().iconTint
                            )
                            Divider(
                                modifier = Modifier
                                    .padding(horizontal = 4.sdp, vertical = 12.sdp)
                                    .fillMaxWidth(0.9f)
                            )
                        }
                        // factory runs once, when the view is created. update runs after that and
                        // again when it is re-run on recomposition, and each run logs the URL and
                        // calls loadUrl.
                        AndroidView(
                            modifier = Modifier
                                .fillMaxWidth(1.0f)
                                .verticalScroll(rememberScrollState()),
                            factory = { context ->
                                WebView(context).apply {
                                    this.webViewClient = WebViewClient()
                                    this.settings.javaScriptEnabled = true
                                    // Together with useWideViewPort, this scales the page so that
                                    // its width fits the view.
                                    this.settings.loadWithOverviewMode = true
                                    this.settings.useWideViewPort = true
                                    this.settings.setSupportZoom(true)
                                    // On API 33 and above, darkening is only allowed, not forced.
                                    // On older devices, dark mode is forced when the WebView
                                    // supports FORCE_DARK, and it is left unchanged otherwise.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                        WebSettingsCompat.setAlgorithmicDarkeningAllowed(this.settings, true)
                                    } else if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                                        WebSettingsCompat.setForceDark(this.settings, WebSettingsCompat.FORCE_DARK_ON)
                                    }

                                    // This replaces the plain client set above. It hands the
                                    // client the same state that decides whether the progress bar
                                    // is shown.
                                    this.webViewClient = FeedbackWebViewClient(showProgressDialogState)
                                }
                            }, update = {
                                Timber.i(feedback_url)
                                it.loadUrl(feedback_url)
                            }
                        )
                    }
                }
            )
        }
    }
}
