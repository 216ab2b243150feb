/*
 * Turns each one-time splash action into calls on the given RoutingActivity: enabling or disabling
 * its listeners, running the entrance animation, navigating onward, or showing a low-storage
 * message dialog. As a function type taking a nullable OneTimeValue, it can be registered directly
 * as an observer. Each event is acted on only once, and nothing is stored between calls except the
 * activity reference.
 */
package com.quatalin.splash

import com.quatalin.R
import android.os.Bundle
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import androidx.lifecycle.lifecycleScope
import app.data.OneTimeValue
import com.quatalin.dialogFragment.AlertDialogFragment as MessageDialog
import app.splash.callbacks.DialogCallback
import com.quatalin.core.common.enums.SplashActions
import kotlinx.coroutines.launch

class SplashEventObserver(private val activity: RoutingActivity) : (OneTimeValue<SplashActions>?) -> Unit {
    override fun invoke(dataEvent: OneTimeValue<SplashActions>?) {
        // Returns early when the event itself is null or getContentIfUnhandled yields null, so a
        // repeated delivery of an already consumed event does nothing.
        val action = dataEvent?.getContentIfUnhandled() ?: return
        when (action) {
            SplashActions.START_UPDATE_DATABASE_ANIMATION, SplashActions.SHOW_PRIVACY_POLICY -> {
                // The database-update animation and the privacy-policy case both pass true; an
                // already accepted policy passes false below.
                activity.setupListeners(true)
            }

            SplashActions.START_UPDATE_ANIMATION -> {
                activity.binding.delete
                    .animate()
                    .alpha(0f)
                    .setDuration(500L)

                // The container slides from one full height below its resting place to a sixteenth
                // of its height above it; with a height of 800 px it moves from +800 to -50.
                val distanceY = -(activity.binding.childContainer.height
                    .toFloat() / 16f)

                val slideUp = TranslateAnimation(
                    0f,
                    0f,
                    activity.binding.childContainer.height
                        .toFloat(), distanceY
                )
                val fadeIn = AlphaAnimation(0f, 1f)

                // Passing true makes the set's DecelerateInterpolator apply to both the slide and
                // the fade, and setDuration gives each child the same 1000 ms.
                val animationSet = AnimationSet(true)
                animationSet.setDuration(1000L)
                animationSet.addAnimation(slideUp)
                animationSet.addAnimation(fadeIn)
                animationSet.setInterpolator(DecelerateInterpolator())

                // The property animation sets the view's real alpha to 1, which keeps the
                // container visible after the AlphaAnimation in the set has ended.
                activity.binding.childContainer.animate()
                    .alpha(1f)
                    .setDuration(1000L)
                activity.binding.childContainer.startAnimation(animationSet)
            }

            SplashActions.NAVIGATE, SplashActions.UPDATE_COMPLETE -> activity.navigateToNextScreen()

            SplashActions.PRIVACY_POLICY_ALREADY_ACCEPTED -> activity.setupListeners(false)

            SplashActions.LAUNCH_APP_ROUTING -> {
                // lifecycleScope ties this coroutine to the activity's lifecycle, so it is
                // cancelled if the activity is destroyed first.
                activity.lifecycleScope.launch {
                    activity.navigateToNextScreen()
                }
            }

            SplashActions.SHOW_LOW_STORAAGE_DIALOG -> {
                val msg = activity.getString(R.string.phone_storage_full_message)
                val handler = DialogCallback(activity)
                try {
                    val dialog = MessageDialog()
                    val args = Bundle()
                    args.putString("massage", msg)
                    args.putString("txt_positive", "OK")
                    args.putBoolean("IS_NEGATIVE_BUTTON", false)
                    dialog.setArguments(args)
                    // The click handler is set through MessageDialog rather than on this dialog
                    // instance.
                    MessageDialog.mDialogClickListener = handler
                    dialog.show(activity.supportFragmentManager, "Dialog")
                } catch (e: Exception) {
                }
            }
        }
    }
}
