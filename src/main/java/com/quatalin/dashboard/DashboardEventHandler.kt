/*
 * Turns one-shot dashboard events into UI actions: dialogs, new screens, tab switches, ad wiring,
 * analytics and sign-in. DashboardEventHandler is itself a function `(Any?) -> Unit`, so it can be
 * handed straight to an observer of a stream of OneTimeValue-wrapped DashboardEvents. Each call
 * unwraps the value once and runs exactly one branch. It reads state from both the constructor
 * view model and `activity.viewModel`, and most branches need the activity's binding, navigation
 * host and fragment manager to exist already.
 */
package com.quatalin.dashboard

import com.quatalin.R
import app.alarm.DeferredInit
import app.dashboard.ui2.DelegatingAction
import app.analytics.util.TransportComponentFactory
import android.app.AlertDialog
import android.content.Intent
import androidx.navigation.findNavController
import app.player.ChoiceHandler
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.quatalin.authentication.AuthenticationActivity
import com.quatalin.common.isAccessibilityServiceEnabled
import com.quatalin.common.openUrl
import com.quatalin.core.common.enums.DashboardEvents
import com.quatalin.quran.search.QuranSearchActivity
import com.quatalin.settings.SettingsActivity
import com.quatalin.subscriptions.SubscriptionActivity
import app.lansalor.ui.CounterResetAction
import app.data.OneTimeValue
import app.analytics.AnalyticsLogger
import app.lansalor.ui.CounterResetAction as ChoiceHandler4
import app.lansalor.ui.SoundToggleAction as PrimaryChoiceAction
import app.alarm.ViewModelInit
import app.dashboard.ui3.DashboardIntentListener
import app.dashboard.ui3.DismissListener2
import app.dashboard.ui3.HideBannerAdAction
import app.dashboard.ui3.PhoneNumberFragment
import ui.PositiveClickListener
import app.dashboard.ui3.ShowBannerAdAction

class DashboardEventHandler(
    private val activity: DashboardActivity,
    private val viewModel: DashboardViewModel
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        // The cast assumes every non-null event is a OneTimeValue; any other type throws
        // ClassCastException here. A null event or a null unwrapped content matches no enum
        // constant and falls through to the else branch.
        when ((event as OneTimeValue<*>?)?.getContentIfUnhandled() as DashboardEvents?) {
            DashboardEvents.OPEN_PROMOTION_DIALOG -> {
                // Each ChoiceHandler pairs two no-argument actions, cast to `() -> Unit`. This
                // first pair does nothing in either case.
                val positiveHandler = ChoiceHandler(
                    {}, // non-disruptive ads: AdsConfigProvider.getAd reads its own flag
                    {}
                )

                val surahToggleHandler = ChoiceHandler(
                    ShowBannerAdAction() as () -> Unit,
                    HideBannerAdAction() as () -> Unit
                )

                // The second action of this pair switches the activity's in-app review manager off
                // directly, instead of going through a separate action class.
                val translationChangeHandler = ChoiceHandler(
                    DeferredInit(activity, 1) as () -> Unit,
                    { activity.inAppReviewManager.isEnabled = false }
                )

                val clickPage = ChoiceHandler(
                    ViewModelInit(activity, 4) as () -> Unit,
                    DelegatingAction(activity, 1) as () -> Unit
                )

                val resetEvent = ChoiceHandler(
                    PrimaryChoiceAction(activity, 1) as () -> Unit,
                    ChoiceHandler4(activity, 1) as () -> Unit
                )

                // The five handlers are passed by position, so changing their order here changes
                // which handler setAdViews applies to each slot.
                viewModel.bannerAdDisplay.setAdViews(
                    positiveHandler,
                    surahToggleHandler,
                    translationChangeHandler,
                    clickPage,
                    resetEvent,
                )
            }

            DashboardEvents.SHARE_APPLICATION -> {
                // Title and message use raw numeric resource ids, while the buttons use named
                // `R.string` ids.
                AlertDialog.Builder(activity)
                    .setTitle(2132019278)
                    .setMessage(2132019291)
                    .setPositiveButton(R.string.yes, PositiveClickListener(activity))
                    .setNegativeButton(R.string.no, DismissListener2())
                    .create().show()
            }

            DashboardEvents.JUMP_ALRIRO_TAB -> {
                // Assigning `selectedItemId` switches the bottom navigation to the alriro item, as
                // if it had been chosen.
                activity.binding.bottomNav.selectedItemId = R.id.navigation_alriro
            }

            DashboardEvents.ON_ALERT_CLICK -> {
                // The dialog cannot be dismissed by back or an outside tap, so the user must press
                // OK or Cancel.
                AlertDialog.Builder(activity).setTitle(activity.getString(R.string.location_permission_required))
                    .setCancelable(false)
                    .apply {
                        // The message is set only when `messageResId` is non-null; otherwise the
                        // dialog shows just the title and the two buttons.
                        activity.viewModel.messageResId?.let {
                            setMessage(it)
                        }
                    }.setPositiveButton(
                        activity.getString(R.string.dialog_ok),
                        DashboardIntentListener(
                            activity
                        )
                    )
                    .setNegativeButton(
                        activity.getString(R.string.cancel),
                        DismissListener2()
                    ).create().show()
            }

            DashboardEvents.AVAIL_PROMOTION -> {
                activity.startActivity(Intent(activity, SubscriptionActivity::class.java))
            }

            DashboardEvents.NAVIGATE_TO_LOGIN -> {
                activity.startActivity(Intent(activity, AuthenticationActivity::class.java))
            }

            DashboardEvents.START_OBSERVER_AD -> {
                // This uses `activity.viewModel`, not the constructor's viewModel.
                val repository = activity.viewModel.dashboardRepository
                // The activity is the lifecycle owner, so the observer stops when the activity is
                // destroyed. Each time this event arrives, another observe call is made.
                repository.getAdBanner(activity).observe(activity, activity.viewModel.adObserver)
            }

            DashboardEvents.CLOSE_PROMOTION_DIALOG -> {
                TransportComponentFactory.sendSessionEvent("close_promotion", viewModel.router)
            }

            DashboardEvents.NAV_TO_SEARCH -> {
                val intent = Intent(activity, QuranSearchActivity::class.java)

                // `findNavController` throws if no NavController is attached to
                // `nav_host_fragment`. A null current destination leaves `currentDestination`
                // null, so no case below matches.
                val navigation = activity.findNavController(R.id.nav_host_fragment).currentDestination
                val currentDestination = navigation?.id

                // Example: on the worship destination, the event is logged with source "Worship
                // Screen" and search opens with no extra. Only the alriro and quran destinations
                // also add a "comingFrom" extra. Any other or null destination still opens search,
                // but logs nothing.
                when (currentDestination) {
                    R.id.home -> {
                        AnalyticsLogger.logEvent(
                            "on_search_click",
                            linkedMapOf(Pair("source", "Home Screen")), activity.analytics
                        )
                    }

                    R.id.worship -> {
                        AnalyticsLogger.logEvent(
                            "on_search_click",
                            linkedMapOf(Pair("source", "Worship Screen")), activity.analytics
                        )
                    }

                    R.id.more_menu -> {
                        AnalyticsLogger.logEvent(
                            "on_search_click",
                            linkedMapOf(Pair("source", "More Screen")), activity.analytics
                        )
                    }

                    R.id.navigation_alriro -> {
                        AnalyticsLogger.logEvent(
                            "on_search_click",
                            linkedMapOf(Pair("source", "Hadith Screen")), activity.analytics
                        )
                        intent.putExtra("comingFrom", "alriro")
                    }

                    R.id.navigation_quran -> {
                        AnalyticsLogger.logEvent(
                            "on_search_click",
                            linkedMapOf(Pair("source", "Quran Screen")), activity.analytics
                        )
                        intent.putExtra("comingFrom", "quran")
                    }
                }

                // Search is started on every path through the when above, whether or not an
                // analytics event was logged.
                activity.startActivity(intent)
            }

            DashboardEvents.LAUNCH_WHATSAPP -> {
                // The direct flag overrides the country check. Only an exact `true` takes this
                // branch; false or null go on to the country lookup.
                if (activity.viewModel.isDirectWhatsApp.value == true) {
                    val url = String.format("https://api.whatsapp.com/send?phone=%s", 15550100001)
                    activity.openUrl(url)
                } else {
                    // Any null link in this chain makes `countryName` null.
                    val countryName = activity.viewModel.adModelEvent.value?.content?.squareAd?.countryName
                    // Kotlin's nullable `equals` returns false for a null receiver, so a missing
                    // country name uses the third number. The comparison ignores case, so
                    // "pakistan" also matches.
                    if (countryName.equals("Pakistan", ignoreCase = true)) {
                        val url = String.format("https://api.whatsapp.com/send?phone=%s", 15550100002)
                        activity.openUrl(url)
                    } else {
                        val url = String.format("https://api.whatsapp.com/send?phone=%s", 15550100003)
                        activity.openUrl(url)
                    }
                }
            }

            DashboardEvents.SHOW_WHATSAPP_DIALOG -> {
                PhoneNumberFragment().show(activity.supportFragmentManager, "")
            }

            DashboardEvents.NAVIGATE_TO_CLEAR_AUDIO_SETTING -> {
                // The extra carries a navigation destination id as an Int under the key "action".
                activity.startActivity(Intent(activity, SettingsActivity::class.java).apply {
                    putExtra("action", R.id.pronunciationFragment)
                })
            }

            DashboardEvents.CHECK_ACCESSIBILTY -> {
                // Nothing is posted when the service is disabled. `postValue` delivers the true
                // value on the main thread later, not immediately.
                if (isAccessibilityServiceEnabled(activity)) {
                    activity.viewModel.accessibilityPrompt.postValue(true)
                }
            }

            DashboardEvents.SILENT_SIGN_IN -> {
                // Silent sign-in only when a Google account has signed in before
                if (GoogleSignIn.getLastSignedInAccount(activity) != null) {
                    activity.silentSignIn()
                }
            }

            else -> return
        }
    }
}
