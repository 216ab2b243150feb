/*
 * Finishes a logout the user has confirmed: it asks logoutService for a Result2, logs success or
 * failure to analytics, dismisses the progress and confirm dialogs, then restarts at
 * RoutingActivity, finishes the activity, or shows a snackbar.
 */
package com.quatalin.settings

import app.data.AnalyticsModel
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import com.quatalin.common.showSnackbar
import com.quatalin.core.common.Result2
import com.quatalin.splash.RoutingActivity

internal class LogoutDialogAction(
    private val fragment: SettingsFragment,
    private val dialog: ProgressDialog,
    private val di: DialogInterface?,
) {
    suspend operator fun invoke() {
        with(fragment) {
            val logoutService = logoutService
            val a = logoutService.getFirebaseUser()

            when (a) {
                is Result2.Success<*> -> {

                    quranViewModel.analyticsTracker.handleEvent(AnalyticsModel(linkedMapOf("status" to "success"), "click_app_logout"))

                    dialog.dismiss()
                    di?.dismiss()
                    // A Success holding true restarts at RoutingActivity and finishes the current
                    // activity; false only finishes it. The data must be a Boolean, or the cast
                    // throws ClassCastException.
                    if (a.data as Boolean) {
                        activity?.let {
                            it.startActivity(Intent(it, RoutingActivity::class.java))
                            it.finish()
                        }
                    } else {
                        activity?.finish()
                    }
                }

                is Result2.Error -> {
                    quranViewModel.analyticsTracker.handleEvent(AnalyticsModel(linkedMapOf("status" to "fail: ${a.exception}"), "click_app_logout"))

                    dialog.dismiss()
                    di?.dismiss()

                    // On Error the user stays on the settings screen; the snackbar is skipped when
                    // the view is already gone.
                    view?.showSnackbar("Unable to logout")
                }

                else -> {}
            }
        }
    }
}
